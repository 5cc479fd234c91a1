package com.mitatia.rgs.common.rng;

import com.mitatia.rgs.common.rng.exception.RNGException;

/**
 * This interface defines the RNG Storage methods of the RNG
 * 
 */
public interface ING {

	// Marsaglia multiplier
	public static final long mMulti = 269959685L;
	// Marsaglia added term
	public static final long mAdd = 51532545L;

	/**
	 * @param pullType
	 * @param targetBits
	 * @return
	 */
	public BigNum fullCycle(final short pullType, final int targetBits) throws RNGException;

	/**
	 * increment the valid offset
	 */
	public void incrementValidPull();
}
