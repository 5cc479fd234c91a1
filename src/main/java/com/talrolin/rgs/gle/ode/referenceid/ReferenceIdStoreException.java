/*
 * Checked exception carrying only a message; ReferenceIdManager throws it when asked to delete a
 * null id.
 */
package com.talrolin.rgs.gle.ode.referenceid;

/**
 * A failure of the store of lottery reference ids.
 */
public class ReferenceIdStoreException extends Exception {

	private static final long serialVersionUID = 1L;

	public ReferenceIdStoreException(String message) {
		super(message);
	}
}
