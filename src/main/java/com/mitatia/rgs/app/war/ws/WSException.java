/*
 * Base SOAP fault whose fault string is the given text or the cause's message; fault code, actor
 * and detail stay null.
 */
package com.mitatia.rgs.app.war.ws;

import javax.xml.rpc.soap.SOAPFaultException;

public class WSException extends SOAPFaultException{
	private static final long serialVersionUID = 1L;

	public WSException(Throwable t) {
		super(null, t.getMessage(), null, null);
	}
	
	public WSException(String message) {
		super(null, message, null, null);
	}	
}
