package com.mitatia.rgs.app.authorization.exception;

import com.mitatia.framework.exception.AException;

/**
 * Failure of a geo-location lookup (IP, mobile or GPS provider) during player authorization; the
 * cause, when there is one, is the provider's own failure.
 */
public class AuthorizationException extends AException {

	private static final long serialVersionUID = 1L;

	public AuthorizationException(Throwable pException) {
		super(pException);
	}

	public AuthorizationException(String pMessage) {
		super(pMessage);
	}
}
