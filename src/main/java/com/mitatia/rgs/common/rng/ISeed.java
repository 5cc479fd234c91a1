package com.mitatia.rgs.common.rng;

/**
 * ISeed is an interface used during the seeding of the RNG. It provides the
 * FCG seed and the two Marsaglia seeds.
 * 
 */

public interface ISeed {
	/**
	 * @return boolean true if the seed is available
	 */
	public abstract boolean isSeeded();

	// ------------------------------------------------------------

	/**
	 * @return BigNum mFCGSeed
	 */
	public abstract BigNum getFCGSeed();

	/**
	 * @return int mg1
	 */
	public abstract int getMG1();

	/**
	 * @return int mg2
	 */
	public abstract int getMG2();

}
