/*
 * NSException subclass for timeouts; invoke throws it when a RemoteException's message contains
 * "timed out".
 */
package com.mitatia.rgs.app.ns.exception;

public class NSTimeOutException extends NSException {

	private static final long serialVersionUID = 1L;

	public NSTimeOutException(Throwable pException) {
		super(pException);
	}

	public NSTimeOutException(String pMessage) {
		super(pMessage);
	}
	
	public NSTimeOutException(String message, Throwable t){
	    super(message,t);	    
	}

}
