/*
 * Proxy for the play call: it translates the internal request, invokes play on the port and
 * translates the SOAP reply.
 */
package com.mitatia.rgs.app.ns.xt.ws.v2.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class PlayXTProxyV2 extends AXTProxyV2 {
	
	public PlayXTProxyV2(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	/**
	 * Exceptions from translation or from the port reach the caller unchanged.
	 */
	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {
		return messageProcessor.translatePlayResponse(port.play(messageProcessor.translatePlayRequest(request)));
	}
}
