/*
 * Proxy for the V6 init operation, which the factory also picks for authenticate functions.
 * doXTInvoke converts the request with the shared message processor, calls init on the port, and
 * converts the reply.
 */
package com.mitatia.rgs.app.ns.xt.ws.v6.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class InitXTProxyV6 extends AXTProxyV6 {

	public InitXTProxyV6(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {
		
		// translate the request, invoke the service method and translate the response
		return messageProcessor.translateInitResponse(port.init(messageProcessor.translateInitRequest(request)));
	}	 
}
