/*
 * Static helpers that compare with compareTo instead of BigDecimal.equals, because
 * BigDecimal.equals also compares scale.
 */
package com.talrolin.util;

import java.math.BigDecimal;

/**
 * Comparisons of BigDecimal amounts by value, so that the scale does not matter (1.0 equals 1.00).
 */
public class BigDecimalUtil {

	public static final BigDecimal ZERO = BigDecimal.ZERO;

	/**
	 * True when both amounts have the same value, whatever their scale.
	 */
	public static boolean equals(BigDecimal one, BigDecimal two) {
		// For 1.0 against 1.00 this gives true, while BigDecimal.equals gives false.
		return one.compareTo(two) == 0;
	}

	/**
	 * True when the first amount is greater than the second.
	 */
	public static boolean greaterThan(BigDecimal one, BigDecimal two) {
		return one.compareTo(two) > 0;
	}
}
