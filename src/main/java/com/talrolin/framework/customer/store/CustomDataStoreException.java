/*
 * Checked exception for data store failures; its constructors mirror those of Exception.
 */
package com.talrolin.framework.customer.store;

public class CustomDataStoreException extends Exception {
	/**
	 * Fixed so that serialized instances stay compatible across builds of this class.
	 */
	private static final long serialVersionUID = 8482732090255544958L;

	/**
	 * The no-argument form leaves both message and cause null.
	 */
	public CustomDataStoreException() {

	}

	public CustomDataStoreException(String message, Throwable cause, boolean enableSuppression,
			boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

	public CustomDataStoreException(String message, Throwable cause) {
		super(message, cause);
	}

	public CustomDataStoreException(String message) {
		super(message);
	}

	public CustomDataStoreException(Throwable cause) {
		super(cause);
	}

}
