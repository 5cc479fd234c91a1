/*
 * Another NSException subtype whose constructors only forward a message, a cause or both to
 * NSException.
 */
package com.mitatia.rgs.app.ns.exception;

public class NSNotSentException extends NSException {
	private static final long serialVersionUID = 1L;

	public NSNotSentException(Throwable throwable) {
		super(throwable);
	}
	public NSNotSentException(String message) {
		super(message);
	}
	
	public NSNotSentException(String message, Throwable cause) {
		super(message, cause);
	}
	
}
