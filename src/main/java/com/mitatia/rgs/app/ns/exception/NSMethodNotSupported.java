/*
 * NSException subtype whose three constructors pass a cause, a message, or both straight to
 * NSException.
 */
package com.mitatia.rgs.app.ns.exception;

public class NSMethodNotSupported extends NSException {
	private static final long serialVersionUID = 1L;

	public NSMethodNotSupported(Throwable throwable) {
		super(throwable);
	}
	public NSMethodNotSupported(String message) {
		super(message);
	}
	
	public NSMethodNotSupported(String message, Throwable throwable) {
		super(message, throwable);
	}
}
