/*
 * A checked exception that the factory raises when an operation name has no registered entry.
 */
package com.mitatia.rgs.app.ws;

public class WSOperationFactoryException extends Exception {

	private static final long serialVersionUID = 1L;

	public WSOperationFactoryException(String message) {
		super(message);
	}
}
