package com.mitatia.rgs.common.rng;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Random;

/**
	This is primarily intended for developing applications that are not
	deployed into a state container such as Geronimo.  It seeds the RNG
	from a shared random source.
	
	Do not use this class if your application is deployed into Geronimo
	or any other app server.  Instead, use a tool like the seeddaemon
	to generate the FCG/MG seed and configure manually.
*/
public class AutoSeed implements ISeed {
	
	/**
	 * One SecureRandom is shared by every instance and by the static helpers, so all seeds come
	 * from the same cryptographic source.
	 */
	protected static final Random gRandom = new SecureRandom();
	
	// for the fcg
	protected final BigNum mFCG = bigNumSeed(IRNGConstants.kRNGNumBits);
	
	// for the mg
	protected final int mMG1 = intSeed();
	/**
	 * Field initializers run in declaration order, so the FCG seed is drawn first, then MG1, then
	 * MG2, each as an independent draw.
	 */
	protected final int mMG2 = intSeed();
	

	// generate a non-zero seed for an FCG Base RNG
	public static BigNum bigNumSeed( int numBits ) {
		BigNum seed;
		// BigInteger(numBits, rnd) is uniform over 0 to 2^numBits - 1, so zero can come up; it is
		// redrawn until some bit is set.
		do {
			seed = new BigNum(new BigInteger( numBits, gRandom ), numBits);
		} while ( seed.equalsZero() );
		
		return seed;
	}
	
	// generate a non-zero 32-bit seed for an MG Base RNG
	public static int intSeed() {
		int seed = 0;
		
		// nextInt() can return 0, so the loop redraws until the value is non-zero.
		while ( seed == 0 ) {
			seed = gRandom.nextInt();
		}
		
		return seed;
	}

	/* 
	 * (non-Javadoc)
	 * @see com.mitatia.rgs.common.rng.ISeed#isSeeded()
	 */
	public boolean isSeeded() {
		return true;
	}

	/* 
	 * (non-Javadoc)
	 * @see com.mitatia.rgs.common.rng.ISeed#getFCGSeed()
	 */
	public BigNum getFCGSeed() {
		return mFCG;
	}

	/* 
	 * (non-Javadoc)
	 * @see com.mitatia.rgs.common.rng.ISeed#getMG1()
	 */
	public int getMG1() {
		return mMG1;
	}

	/* 
	 * (non-Javadoc)
	 * @see com.mitatia.rgs.common.rng.ISeed#getMG2()
	 */
	public int getMG2() {
		return mMG2;
	}
	
}
