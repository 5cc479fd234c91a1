package com.mitatia.rgs.common.rng;

import com.mitatia.rgs.common.rng.exception.RNGException;

/**
 * ISourceBits is a convenient interface that provides access to the Core/Base
 * RNGs source numbers.
 * 
 * Why an interface? 1. A single implementation on a core rng. 2. Other classes
 * want to control how the RNG core is used.
 * 
 * 
 */
public interface ISourceBits {
	/**
	 * @return long
	 */
	public long marsaglia() throws RNGException;

	/**
	 * @param pullType
	 *            of number
	 * @return BigNum object
	 */
	public BigNum fullCycle(final short pullType) throws RNGException;

	/**
	 * @return true if it has already been seeded false if not
	 */
	public abstract boolean isSeeded();

}
