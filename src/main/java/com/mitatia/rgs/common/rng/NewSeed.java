package com.mitatia.rgs.common.rng;

import com.mitatia.rgs.common.rng.exception.RNGException;

/**
 * This is the seeding daemon.
 * 
 * Call NewSeed.getInstance() to get a reference to the single instance of this
 * object.
 * 
 * Why not use static methods/members? - Having the seed baseclass in an
 * instanceable class make passing NEWSEED into other objects possible without
 * having to have 2 seed baseclasses. Same interface...just plug and play.
 * 
 */
public class NewSeed implements ISeed, IRNGConstants {

	// for the fcg
	private static BigNum gSeedFCG;

	// for the mg
	private static int gMG1;
	private static int gMG2;

	private static SeedCounter counter;

	private static boolean gIsSeeded;

	// used when seeding manually
	private static boolean gIsSeedReady;
	private static int gSeedPosition;

	/**
	 * Created during class initialization. The constructor resets all static seed state, so each
	 * further construction would wipe a seed in progress.
	 */
	private static NewSeed instance = new NewSeed();

	protected boolean counterStarted = false;

	/**
	 * 
	 * @return true if the entropy counter has been started
	 */
	public boolean isCounterStarted() {
		return counterStarted;
	}

	/**
	 * 
	 * @return the current entropy counter value
	 */
	public long getSeedCounterValue() {
		return counter.getCount();
	}

	/**
	 * 
	 * @return the single instance
	 */
	public static final NewSeed getInstance() {
		return instance;
	}

	/**
	 * start the entropy counter for manual seeding
	 */
	public void startCounter() {
		// A Thread can be started only once, so calling this again after stopCounter() throws
		// IllegalThreadStateException.
		counter.start();
		counterStarted = true;
	}

	/**
	 * stop the entropy counter after manual seeding
	 */
	public void stopCounter() {
		counter.stopCounter();
		counterStarted = false;
	}

	/**
	 * Constructor
	 */
	protected NewSeed() {
		gIsSeeded = false;
		gIsSeedReady = false;
		gSeedPosition = 0;

		gSeedFCG = new BigNum(IRNGConstants.kRNGNumBits);
		gMG1 = 0;
		gMG2 = 0;

		// not started yet...
		counter = new SeedCounter();
	}

	/*
	 * ! ----------------------- Machine Seeding Methods -----------------------
	 */

	/**
	 * Seeds the FCG and MG with the current entropy counter's value.
	 * 
	 * @param seedSize
	 */
	public void useCounterToSeed(final int seedSize) throws RNGException {
		// get the current counter Value
		long entropy = this.getSeedCounterValue();

		// cast to an int because of the way that
		// the seed method is written
		this.seed(seedSize, (int) entropy);
	}

	/**
	 * Feeding the SeedDaemon's blueprint with manually harvested/created random
	 * seed values. The FCG is filled first, then the two MG seeds.
	 * 
	 * @param seedSize
	 *            - number of bits of randomValue to use
	 * @param randomValue
	 * @throws RNGException
	 */
	public synchronized void seed(int seedSize, int randomValue)
			throws RNGException {

		int rem = 0;
		// 607 + 2 * 32 = 671 bits in total. FCG positions 0 to 606 are filled first, then MG1 bits
		// 0 to 31, then MG2 bits 0 to 31.
		int propertyBits = kRNGNumBits + (kRNGMarsagliaSeedBits * 2);

		// Once seeding has finished, further input is ignored.
		if (gIsSeeded) {
			return;
		}

		// Each pass stores up to the room left in the current register, from the low end of
		// randomValue. Example: at position 600 with seedSize 16, 7 bits go to FCG 600 to 606,
		// then 9 bits go to MG1 bits 0 to 8.
		while (seedSize > 0) {
			int bits = 0;

			// FCG must be filled first before the Marsg...
			if (gSeedPosition < kRNGNumBits) {
				// filling the FCG
				if (gSeedPosition + seedSize <= kRNGNumBits) {
					// bits -- min(numberToWrite,LengthRemaining)
					bits = seedSize;
				} else {
					// set the value to the remaining length
					bits = kRNGNumBits - gSeedPosition;
				}

				// set the given number of bits into the FCG
				gSeedFCG.set(gSeedPosition, bits, randomValue);
			} else {
				// filling the MG registers
				rem = gSeedPosition - kRNGNumBits;

				// rem is the bit offset inside the MG register being filled.
				boolean setFirstMG = true;

				// determine if this is the second MG
				if (rem >= kRNGMarsagliaSeedBits) {
					// offset to the last seed bits of MG2
					rem -= kRNGMarsagliaSeedBits;
					setFirstMG = false;
				}

				if (rem + seedSize <= kRNGMarsagliaSeedBits) {
					// set all of seedSize into the MG
					bits = seedSize;
				} else {
					// set only the remaining bits into the MG
					bits = kRNGMarsagliaSeedBits - rem;
				}

				// clear the destination mSeed bits
				int clear = (bits >= 32 ? -1 : ((1 << bits) - 1)) << rem;
				int set;

				// Only the positions in 'clear' take new bits; the rest of the register keeps what
				// earlier calls wrote.
				if (setFirstMG) {
					// first masked-off seed
					set = ~clear & gMG1;
					// append the randomly generated amount
					gMG1 = ((randomValue << rem) & clear) | set;
				} else {
					// second masked-off seed
					set = ~clear & gMG2;
					// append the randomly generated amount
					gMG2 = ((randomValue << rem) & clear) | set;
				}
			}

			gSeedPosition += bits;

			// After the 671st bit, the position resets and finishSeed() marks the seed done.
			// Setting bits = seedSize ends the loop and discards any input bits left over.
			if (gSeedPosition >= propertyBits) {
				// complete the seeding process
				gSeedPosition = 0;
				gIsSeedReady = true;

				finishSeed();

				bits = seedSize;
			}

			// randomValue is shifted right arithmetically, so sign bits fill the top, but the next
			// pass uses only its low bits.
			seedSize -= bits;
			// shift the seed value to the LSB to start
			// the next gulp of bits at the correct point for
			// the random number creation
			randomValue = (bits >= 32) ? (randomValue >> 31) : (randomValue >> bits);
		} // while
	}

	/**
	 * Call this when manually seeding this RNG object to complete the process.
	 * 
	 * <ul>
	 * Limitations:
	 * <li>Note that the counter only runs for the process lifetime so this is
	 * not a good way to gen the seed for applications that are run multiple
	 * times in the same process such as those deployed in a state container
	 * such as Geronimo. Use a seed daemon for these type of scenarios.</li>
	 * </ul>
	 * 
	 * @throws RNGException
	 */
	public synchronized void finishSeed() throws RNGException {
		// Repeated calls after a finished seed do nothing.
		if (gIsSeeded) {
			return;
		}

		// A direct call before all 671 bits were collected requests a tilt of the RNG.
		if (!gIsSeedReady) {
			// tilt the cabinet - Freeze Computer
			RNG rng = RNG.getInstance();
			synchronized (rng) {
				rng.tilt("Seeding not complete", 200);
			}
		}

		try {
			// check to see if the values are zero
			if (gMG1 == 0) {
				// A zero MG seed is replaced by the low 32 bits of the current time, or by 1 if
				// those are zero too, so neither MG seed is zero past this point.
				gMG1 = (int) System.currentTimeMillis();
				if (gMG1 == 0) {
					gMG1 = 1;
				}
			}
			// check to see if the values are zero
			if (gMG2 == 0) {
				gMG2 = (int) System.currentTimeMillis();
				if (gMG2 == 0) {
					gMG2 = 1;
				}
			}
			// check to make sure the FCG is not all zeros
			if (gSeedFCG.equalsZero()) {
				// tilt the cabinet - Freeze Computer
				RNG rng = RNG.getInstance();
				synchronized (rng) {
					rng.tilt("Seeding not complete", 200);
				}
			}

			gIsSeeded = true;
		} catch (Exception e) {
			// Any exception from the checks or from tilt reaches the caller as an RNGException.
			throw new RNGException(e);
		}
	}

	/**
	 * Override the base isSeeded method to follow the static seed
	 * implementation.
	 * 
	 * @return
	 */
	public boolean isSeeded() {
		return gIsSeeded;
	}

	/**
	 * Check to see if the internal seeder is ready to generate a seed that can
	 * be used to seed an RNG object. Reqd.: isSeeded = true.
	 * 
	 * @return boolean
	 */
	public boolean isSeedReady() {
		// Both flags are needed: seeds given through the setters plus finishSeed() tilt instead of
		// becoming ready.
		return gIsSeeded && gIsSeedReady;
	}

	/**
	 * Replaces the FCG seed with a copy of the given BigNum.
	 * 
	 * @param bg
	 * @throws IllegalArgumentException
	 *             if bg is null
	 */
	public void setFCGSeed(BigNum bg) {
		// Stores a copy, so later changes to the caller's BigNum do not alter the seed. A null
		// argument throws IllegalArgumentException.
		gSeedFCG = new BigNum(bg);
	}

	/**
	 * setMG1(int) Seed the first Marsaglia seed.
	 * 
	 * @param int
	 *            seed to set as the first Marsaglia seed.
	 */
	public synchronized void setMG1(int mg1) {
		gMG1 = mg1;
	}

	public void setMG2(int mg2) {
		gMG2 = mg2;
	}

	/**
	 * @return BigNum FCG seed
	 */
	public BigNum getFCGSeed() {
		return gSeedFCG;
	}

	/**
	 * @return int mMG1seed
	 */
	public int getMG1() {
		return gMG1;
	}

	/**
	 * @return int mMG2seed
	 */
	public int getMG2() {
		return gMG2;
	}

	/**
	 * Internal entropy generator that is started when you choose to manually
	 * seed this RNG object. It runs until the seed is ready or it is stopped.
	 * 
	 */
	class SeedCounter extends Thread {

		protected long currentCount = 0;

		protected boolean stop = false;

		public SeedCounter() {
			super("seedcounter");
		}

		/**
		 * Counts until the seed is ready or the counter is stopped.
		 */
		@Override
		public void run() {
			// This busy loop counts until the seed is ready or the counter is stopped. The count
			// reached depends on thread scheduling and timing, which is what useCounterToSeed
			// feeds in.
			while (!NewSeed.gIsSeedReady && !stop) {
				this.incrementCounter();
			}
		}

		protected synchronized void incrementCounter() {
			currentCount++;
		}

		public long getCount() {
			return this.currentCount;
		}

		public void stopCounter() {
			stop = true;
		}
	}
}
