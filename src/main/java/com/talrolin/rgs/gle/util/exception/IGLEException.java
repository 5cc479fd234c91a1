package com.talrolin.rgs.gle.util.exception;

import com.talrolin.rgs.util.exception.IException;

/**
 * Broad exception interface for all game and GLE exceptions.
 */
public interface IGLEException extends IException {
	/**
	 * Returns message arguments that support the original exception.  The
	 * returned array is used as parameters substituted into the message
	 * resource displayed for the exception.
	 */
	String[] getMessageArgs();
}
