/*
 * Proxy for the Play call on the XT G2 interface: it reuses the V2 base proxy's port and message
 * processor, but builds the outgoing request through a G2 processor that can swap in the session
 * id stored for the current transaction.
 */
package com.mitatia.rgs.app.ns.xt.ws.G2.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.xt.ws.G2.message.XTSoapMessageProcessorG2;
import com.mitatia.rgs.app.ns.xt.ws.v2.proxy.AXTProxyV2;

/**
 * Provides the service implementation for the Play  service
 * for  XT/G2 version   of the game service.
 *
 */
public class PlayXTProxyG2 extends AXTProxyV2 {
	
	XTSoapMessageProcessorG2 messagePlayProcessor = null;
	
	public PlayXTProxyG2(NSServiceInfo serviceInfo) throws NSException {
	    super(serviceInfo);
	    messagePlayProcessor = new 	XTSoapMessageProcessorG2(messageProcessor); 
	}
	
	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {
		// Only the request goes through the G2 processor; the response is translated by the
		// inherited V2 processor unchanged.
		return messageProcessor.translatePlayResponse(port.play(messagePlayProcessor.translatePlayRequest(request)));
	}
}
