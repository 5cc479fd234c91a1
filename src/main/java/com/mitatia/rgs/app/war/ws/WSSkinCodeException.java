/*
 * SOAP fault for skin code errors; the no-argument form carries an empty message.
 */
package com.mitatia.rgs.app.war.ws;

public class WSSkinCodeException extends WSException {
	private static final long serialVersionUID = 1L;

	public WSSkinCodeException() {
		super("");
	}

	public WSSkinCodeException(Throwable t) {
		super(t);
	}
}
