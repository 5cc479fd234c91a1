/*
 * NSException subclass for an unreachable native system; invoke throws it for a RemoteException
 * whose message does not mention a timeout.
 */
package com.mitatia.rgs.app.ns.exception;

public class NSDownException extends NSException {

	private static final long serialVersionUID = 1L;

	public NSDownException(Throwable pException) {
		super(pException);
	}

	public NSDownException(String pMessage) {
		super(pMessage);
	}
	
	public NSDownException(String message, Throwable t){
	    super(message,t);	    
	}

}
