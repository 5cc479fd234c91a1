/*
 * NSException subtype whose constructors forward a message, a cause or both, so a catch for
 * NSException catches it too.
 */
package com.mitatia.rgs.app.ns.exception;

public class NSNoAccessException extends NSException {
	private static final long serialVersionUID = 1L;

	public NSNoAccessException(Throwable throwable) {
		super(throwable);
	}
	public NSNoAccessException(String message) {
		super(message);
	}
	
	public NSNoAccessException(String message, Throwable cause) {
		super(message, cause);
	}
}
