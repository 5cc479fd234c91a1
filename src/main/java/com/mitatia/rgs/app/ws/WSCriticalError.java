/*
 * Marks an operation failure as critical; each constructor passes its cause and message straight
 * to WSOperationException.
 */
package com.mitatia.rgs.app.ws;

public class WSCriticalError extends WSOperationException {

	public WSCriticalError(Throwable e) {
		super(e);
	}

	public WSCriticalError(Throwable e, String message) {
		super(e, message);
	}

	public WSCriticalError(String message) {
		super(message);
	}
}
