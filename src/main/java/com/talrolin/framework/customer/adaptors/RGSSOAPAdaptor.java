/*
 * SOAP adaptor contract with the same request and response handler signatures as the REST one,
 * sharing the message context.
 */
package com.talrolin.framework.customer.adaptors;

import javax.xml.ws.handler.MessageContext;

import org.w3c.dom.NodeList;

public interface RGSSOAPAdaptor extends IRGSFrontAdaptor
{
	public void handleWSRequest(Object oRequest, String reqWsMethod, MessageContext msgCtx) throws Exception;
	
	public NodeList handleWSResponse(String methodName, MessageContext msgCtx) throws Exception;
}
