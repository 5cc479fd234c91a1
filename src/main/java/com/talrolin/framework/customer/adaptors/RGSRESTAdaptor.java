/*
 * REST adaptor contract that adds request handling and response parsing into DOM nodes, both
 * working through the message context.
 */
package com.talrolin.framework.customer.adaptors;

import javax.xml.ws.handler.MessageContext;

import org.w3c.dom.NodeList;

public interface RGSRESTAdaptor extends IRGSFrontAdaptor
{
	public void handleWSRequest(Object oRequest, String reqWsMethod, MessageContext msgCtx) throws Exception;
	
	public NodeList handleWSResponse(String methodName, MessageContext msgCtx) throws Exception;
}
