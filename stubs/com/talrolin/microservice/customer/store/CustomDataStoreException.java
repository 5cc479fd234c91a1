/*
 * Stand-in for the exception of the custom data store microservice client (see CustomDataStore
 * in this package).
 */
package com.talrolin.microservice.customer.store;

/**
 * Thrown when the store refuses a call.
 */
public class CustomDataStoreException extends Exception {

	private static final long serialVersionUID = 1L;

	public CustomDataStoreException(String message) {
		super(message);
	}
}
