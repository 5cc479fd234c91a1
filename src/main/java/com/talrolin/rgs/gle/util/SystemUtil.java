package com.talrolin.rgs.gle.util;

import org.apache.commons.lang.SystemUtils;

/**
 * Utility class for time
 * 
 */
public class SystemUtil extends SystemUtils {

	public static long timeInNs() {
		return System.nanoTime();
	}

	public static long timeInMs() {
		// Based on nanoTime, not the wall clock. Only differences between two readings mean
		// anything.
		return nsToMs(System.nanoTime());
	}

	/**
	 * Convert time in nanoseconds to milliseconds
	 * 
	 * @param ns
	 *            time in nanoseconds
	 * @return time in milliseconds
	 */
	public static long nsToMs(long ns) {
		// Integer division truncates toward zero: 1,999,999 ns gives 1 ms, and -1,999,999 gives
		// -1.
		return ns / 1000000;
	}

	/**
	 * Convert time in nanoseconds to seconds
	 * 
	 * @param ns
	 *            time in nanoseconds
	 * @return time in seconds
	 */
	public static long nsToSec(long ns) {
		return msToSec(nsToMs(ns));
	}

	/**
	 * Convert time in nanoseconds to minutes
	 * 
	 * @param ns
	 *            time in nanoseconds
	 * @return time in minutes
	 */
	public static long nsToMin(long ns) {
		// Each step truncates. 119,999,999,999 ns gives 119,999 ms, then 119 s, then 1 min.
		return secToMin(msToSec(nsToMs(ns)));
	}

	/**
	 * Convert time in milliseconds to nanoseconds
	 * 
	 * @param ms
	 *            time in milliseconds
	 * @return time in nanoseconds
	 */
	public static long msToNs(long ms) {
		// Overflows silently above about 9.2e12 ms, since the result must fit in a long.
		return ms * 1000000;
	}

	/**
	 * Convert time in milliseconds to seconds
	 * 
	 * @param ms
	 *            time in milliseconds
	 * @return time in seconds
	 */
	public static long msToSec(long ms) {
		return ms / 1000;
	}

	/**
	 * Convert time in milliseconds to minutes
	 * 
	 * @param ms
	 *            time in milliseconds
	 * @return time in minutes
	 */
	public static long msToMin(long ms) {
		return secToMin(msToSec(ms));
	}

	/**
	 * Convert time in seconds to nanoseconds
	 * 
	 * @param sec
	 *            time in seconds
	 * @return time in nanoseconds
	 */
	public static long secToNs(long sec) {
		// Goes through milliseconds, so it overflows above about 9.2e9 seconds.
		return msToNs(secToMs(sec));
	}

	/**
	 * Convert time in seconds to milliseconds
	 * 
	 * @param sec
	 *            time in seconds
	 * @return time in milliseconds
	 */
	public static long secToMs(long sec) {
		return sec * 1000;
	}

	/**
	 * Convert time in seconds to minutes
	 * 
	 * @param sec
	 *            time in seconds
	 * @return time in minutes
	 */
	public static long secToMin(long sec) {
		return sec / 60;
	}

	/**
	 * Convert time in minutes to milliseconds
	 * 
	 * @param min
	 *            time in minutes
	 * @return time in milliseconds
	 */
	public static long minToMs(long min) {
		return secToMs(minToSec(min));
	}

	/**
	 * Convert time in minutes to seconds
	 * 
	 * @param min
	 *            time in minutes
	 * @return time in seconds
	 */
	public static long minToSec(long min) {
		return min * 60;
	}

}
