/*
 * Proxy for the init call, which the factory also uses for the authenticate function.
 */
package com.mitatia.rgs.app.ns.xt.ws.v2.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class InitXTProxyV2 extends AXTProxyV2 {

	public InitXTProxyV2(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);		
	}

	/**
	 * The request is translated first, then sent through the port, and the reply is translated
	 * last.
	 */
	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {
		return messageProcessor.translateInitResponse(port.init(messageProcessor.translateInitRequest(request)));
	}
}
