/*
 * NSException subclass for format errors; each constructor passes its message, its cause or both
 * to NSException.
 */
package com.mitatia.rgs.app.ns.exception;

public class NSFormatException extends NSException {

	private static final long serialVersionUID = 1L;

	public NSFormatException(Throwable pException) {
		super(pException);
	}

	public NSFormatException(String pMessage) {
		super(pMessage);
	}
	
	public NSFormatException(String message, Throwable t){
	    super(message,t);	    
	}

}
