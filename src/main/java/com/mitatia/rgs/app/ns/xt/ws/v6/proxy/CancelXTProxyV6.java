/*
 * Proxy for the V6 Cancel operation. doXTInvoke converts the INSRequest with the inherited message
 * processor, calls Cancel on the inherited port, and converts the reply back into an INSResponse.
 */
package com.mitatia.rgs.app.ns.xt.ws.v6.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class CancelXTProxyV6 extends AXTProxyV6 {

	public CancelXTProxyV6(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {
		// translate the request, invoke the service method and translate the response
		return messageProcessor.translateCancelResponse(port.Cancel(messageProcessor.translateCancelRequest(request)));
	}
	
	 
}
