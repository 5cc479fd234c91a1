/*
 * SOAP fault for authentication failures; the no-argument form carries an empty fault string.
 */
package com.mitatia.rgs.app.war.ws;

public class WSAuthenticationException extends WSException {
	private static final long serialVersionUID = 1L;

	public WSAuthenticationException() {
		super("");
	}

	public WSAuthenticationException(Throwable t) {
		super(t);
	}
}
