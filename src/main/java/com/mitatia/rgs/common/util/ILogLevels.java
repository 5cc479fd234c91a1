/*
 * Integer log severity constants spaced 10000 apart, ordered from FATAL as highest down to DEBUG
 * as lowest.
 */
package com.mitatia.rgs.common.util;

/**
 * ILogLevels Interface
 * 
 */
public interface ILogLevels {

	public static final int FATAL = 50000;
	public static final int ERROR = 40000;
	public static final int WARN = 30000;
	public static final int INFO = 20000;
	public static final int DEBUG = 10000;
}
