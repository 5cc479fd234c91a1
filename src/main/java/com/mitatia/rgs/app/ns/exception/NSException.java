package com.mitatia.rgs.app.ns.exception;

import com.mitatia.framework.exception.AException;

/**
 * Base of the failures of a call to an operator (NS) server: the server is down, timed out, sent
 * a reply that cannot be read, or the call failed otherwise.
 */
public class NSException extends AException {

	private static final long serialVersionUID = 1L;

	public NSException(Throwable pException) {
		super(pException);
	}

	public NSException(String pMessage) {
		super(pMessage);
	}

	public NSException(String message, Throwable t) {
		super(message, t);
	}
}
