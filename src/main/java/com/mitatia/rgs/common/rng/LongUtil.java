/*
 * Turns a long into its decimal text through Long.toString; the class holds nothing else.
 */
package com.mitatia.rgs.common.rng;

public class LongUtil {

	/**
	 * Gives the decimal text of a long, as the duplicate checks of RNGTable keep it.
	 * @param value - the number
	 * @return its decimal digits, with a leading minus sign when negative
	 */
	public static String toString(long value) {
		return Long.toString(value);
	}
}
