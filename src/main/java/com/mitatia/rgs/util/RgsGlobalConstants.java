package com.mitatia.rgs.util;

/**
 * This class holds all the global constants for the RGS.
 *
 */
public class RgsGlobalConstants {
	/**
	 * Number of days back used to compute the partition date.
	 */
	public static final int DAYS_AGO_FOR_PARTITION_DATE = 30;
}
