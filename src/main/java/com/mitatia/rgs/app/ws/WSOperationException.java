/*
 * Base exception for web-service operation failures. The two-argument constructor takes the cause
 * first but passes the message first to AException.
 */
package com.mitatia.rgs.app.ws;

import com.mitatia.framework.exception.AException;

public class WSOperationException extends AException {

	private static final long serialVersionUID = 1L;

	public WSOperationException(String message) {
		super(message);
	}

	public WSOperationException(Throwable e, String message) {
		super(message, e);
	}

	public WSOperationException(Throwable e) {
		super(e);
	}
}
