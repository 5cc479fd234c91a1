/*
 * Extends AException rather than NSException, so a catch for NSException won't catch it; its
 * constructors forward message and cause to AException.
 */
package com.mitatia.rgs.app.ns.exception;

import com.mitatia.framework.exception.AException;

public class NSXMLException extends AException {
	private static final long serialVersionUID = 1L;

	public NSXMLException(Throwable throwable) {
		super(throwable);
	}
	public NSXMLException(String message) {
		super(message);
	}
	
	public NSXMLException(String message, Throwable cause) {
		super(message, cause);
	}
}
