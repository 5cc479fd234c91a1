/*
 * Handles the init call. doXTInvoke translates the generic request into a v4 init message, sends
 * it through the inherited port, and converts the reply back into a generic response.
 */
package com.mitatia.rgs.app.ns.xt.ws.v4.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class InitXTProxyV4 extends AXTProxyV4 {

	public InitXTProxyV4(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {
		return messageProcessor.translateInitResponse(port.init(messageProcessor.translateInitRequest(request)));
	}

}
