/*
 * Keeps one process-wide generator whose state lives entirely in static fields behind the single
 * instance from getInstance, so every caller advances the same sequence. One of the seed methods
 * must run before pulling. fullCycle then advances a shift-register state by bitsToShift bits per
 * call, while marsaglia steps two multiply-with-carry words and is used by RNGTable to pick table
 * slots. Mutating methods synchronize on the instance. A zero seed or an oversized shift calls
 * tilt, which ends the JVM.
 */
package com.mitatia.rgs.common.rng;

import com.mitatia.rgs.common.rng.exception.RNGException;

import java.math.BigInteger;

/**
 * RNG combines a feedback shift register over a 607-bit state with two
 * 16-bit Marsaglia multiply with carry generators.
 * 
 * 
 */
public class RNG implements ISourceBits, ISeed, IRNGConstants {
	/**
	 * Shift-register state of kRNGNumBits bits; fullCycle mutates it in place.
	 */
	private static BigNum mFcgSeed;

	private static long mMg1;

	private static long mMg2;

	/**
	 * Once true, seed(ISeed) returns without change, while seed(BigInteger, long, long) overwrites
	 * the state regardless.
	 */
	private static boolean mSeeded = false;

	protected static RNG instance = new RNG();

	/**
	 * Counts every fullCycle call, including states a caller later rejects; mTotalValid counts
	 * only those confirmed through incrementValidPull.
	 */
	private static long mTotalPulled;

	private static long mTotalValid;

	/**
	 * Scratch value holding the top bits shifted out during a fullCycle step.
	 */
	private static BigNum mRngSeed;

	public static final RNG getInstance() {

		return instance;
	}

	private RNG() {
	}
	
	public long getTotalPulled() {
		return mTotalPulled;
	}

	// exit the server
	public synchronized void tilt(String input, int errorCode) {
		// Terminates the JVM with status 0; input and errorCode are not used.
		System.exit(0);
	}

	public long getTotalValid() {
		return mTotalValid;
	}

	/**
	 * seed sets up a generator by seeding all of the components.
	 * 
	 * @param bigInt
	 * @param marsaglia1
	 * @param marsaglia2
	 * @throws RNGException
	 */
	public synchronized void seed(BigInteger bigInt, long marsaglia1,
			long marsaglia2) throws RNGException {
		// Unlike seed(ISeed), this path neither checks for zero seeds nor masks the
		// multiply-with-carry words.
		mFcgSeed = new BigNum(bigInt, kRNGNumBits);
		mMg1 = marsaglia1;
		mMg2 = marsaglia2;
		mSeeded = true;
		mTotalPulled = 0;
		mTotalValid = 0;
	}

	/**
	 * Primes the RGN so that it can begin the dynamic generation of numbers.
	 * 
	 * @param seeding
	 * @throws RNGException
	 */
	public synchronized void seed(ISeed seeding) throws RNGException {
		BigNum seed = null;
		long mg1 = 0;
		long mg2 = 0;
		// If already seeded, return;
		if (mSeeded) {
			// Seeding through this path happens once, so a second seed source cannot reset a
			// running generator.
			return;
		}

		if (!seeding.isSeeded()) {
			return;
		}

		seed = seeding.getFCGSeed();
		mg1 = seeding.getMG1();
		mg2 = seeding.getMG2();

		// If one of the seeds is zero the system will tilt.
		if (seed.equalsZero() || mg1 == 0 || mg2 == 0) {
			tilt("RNG seed is 0", 200);
		}

		mFcgSeed = seed;
		if (mFcgSeed == null) {
			tilt("FCG seed is null. Error creating polynomial", 200);
		}
		mMg1 = mg1;
		mMg2 = mg2;
		// Applies the same BIT_MASK[31] mask that marsaglia applies after every step.
		mMg1 &= BigNum.BIT_MASK[31];
		mMg2 &= BigNum.BIT_MASK[31];
		mSeeded = true;
		mTotalPulled = 0;
		mTotalValid = 0;
	}

	/**
	 * Returns a Marsaglia-generated, 31-bit random number.
	 * 
	 * @return
	 * @throws RNGException
	 */
	public synchronized long marsaglia() throws RNGException {
		if (!mSeeded) {
		}

		// If mg1 or mg2 is ever zero, tilt system
		if (mMg1 == 0 || mMg2 == 0) {
			tilt("marsaglias seeds are 0", 200);
		}

		// Each word becomes its multiplier times its low 16 bits plus its high bits as carry; for
		// example, mMg1 = 65537 has a low half of 1 and a high half of 1, giving 30903 + 1 =
		// 30904.
		mMg1 = 30903 * (mMg1 & 0xFFFF) + (mMg1 >>> 16);
		mMg2 = 18000 * (mMg2 & 0xFFFF) + (mMg2 >>> 16);
		mMg1 &= BigNum.BIT_MASK[31];
		mMg2 &= BigNum.BIT_MASK[31];
		// Overlaps mMg1 shifted up 16 bits with mMg2 and masks again, so both streams feed the
		// output.
		return ((mMg1 << 16) + mMg2)
				& BigNum.BIT_MASK[31];
	}

	/**
	 * Pull a whole BigNumber for fullCycle output
	 * 
	 * @param bitsToShift
	 * @return
	 * @throws RNGException
	 */
	public synchronized BigNum fullCycle(short bitsToShift) throws RNGException {

		if (!mSeeded) {
			error("RNG has not been seeded");
		}
		if (mFcgSeed.equalsZero()) {
			tilt("FCG seed is 0", 200);
		}
		if (bitsToShift > 502) {
			tilt("Shift of " + bitsToShift + " too large", 200);
		}

		// Shifting right by kRNGNumBits minus bitsToShift leaves only the top bitsToShift bits,
		// now at the low end.
		mRngSeed = mFcgSeed.shiftRightCopy(kRNGNumBits - bitsToShift);
		// The state shifts left by the same amount, which empties the low bits that the saved top
		// bits are XORed into next.
		mFcgSeed.shiftLeftBy(bitsToShift);

		mFcgSeed.xOr(mRngSeed);

		// XORing the same bits in again at offset kTrinomialTerm gives the second feedback tap;
		// both XORs depend on the left shift having run first.
		mRngSeed.shiftLeftBy(kTrinomialTerm);
		mFcgSeed.xOr(mRngSeed);

		mTotalPulled++;
		// Returns a new BigNum built from the state rather than the state object itself.
		return new BigNum(mFcgSeed);
	}
	

	/**
	 * This function serves as confirmation if a particular state should be used
	 * as a true number.
	 */
	public synchronized void incrementValidPull() {

		mTotalValid++;
	}

	public boolean isSeeded() {
		return mSeeded;
	}

	public BigNum getFCGSeed() {

		// Hands out a new BigNum built from the state, not the field itself.
		return new BigNum(mFcgSeed);
	}

	public int getMG1() {

		return (int) mMg1;
	}

	public int getMG2() {

		return (int) mMg2;
	}

	/**
	 * An RNGException will provide the calling proccess with more information
	 * on what went wrong with the RNG.
	 * 
	 * @param output
	 *            error message
	 * @throws RNGException
	 */
	private void error(String output) throws RNGException {

		throw new RNGException(output);
	}
}
