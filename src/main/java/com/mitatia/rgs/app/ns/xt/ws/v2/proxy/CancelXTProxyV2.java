/*
 * Proxy for the cancel call: it translates the request, sends it through the port and translates
 * the reply.
 */
package com.mitatia.rgs.app.ns.xt.ws.v2.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class CancelXTProxyV2 extends AXTProxyV2 {

	public CancelXTProxyV2(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);	
	}

	/**
	 * Any translation or SOAP exception propagates to the caller through the throws clause.
	 */
	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {
		return messageProcessor.translateCancelResponse(port.Cancel(messageProcessor.translateCancelRequest(request)));
	}

}
