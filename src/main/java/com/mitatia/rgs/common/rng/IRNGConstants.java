package com.mitatia.rgs.common.rng;

/**
 * 607 bits fill 10 longs, with 31 bits in the top one. Adding the two 32-bit Marsaglia seeds,
 * NewSeed.seed collects 671 bits in all.
 */
public interface IRNGConstants {
	/*
	 * ---------------------------------------------------------------- Generator
	 * Constants ------------------------------------------
	 */
	/**
	 * Number of bits in the source LFG number
	 */
	public static final int kRNGNumBits = 607;

	/**
	 * Number of bits in each of the two seeds for the Marsaglia generator
	 */
	public static final int kRNGMarsagliaSeedBits = 32;

	/**
	 * The size of the table for the final value
	 */
	public static final int kRNGTableSize = 251;

	/**
	 * Middle term position of the bit stream Use as a trinomial
	 */
	public static final int kTrinomialTerm = 105;
}
