/*
 * Proxy for the V6 play operation. doXTInvoke converts the request with the processor's V4 play
 * translators, calls play on the port, and converts the reply into an INSResponse.
 */
package com.mitatia.rgs.app.ns.xt.ws.v6.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class PlayXTProxyV6 extends AXTProxyV6 {

	public PlayXTProxyV6(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}
	
	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {
		
		// translate the request, invoke the service method and return our response
		return messageProcessor.translatePlayResponseV4(port.play(messageProcessor.translatePlayRequestV4(request)));
	}		 
}
