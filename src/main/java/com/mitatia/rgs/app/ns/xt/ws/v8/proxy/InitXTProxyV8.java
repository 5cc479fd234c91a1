/*
 * Performs the XT init call over the version 8 port: a v3 Init message built from the generic
 * request goes out, and the v8 InitResponse is translated back into the generic response.
 */
package com.mitatia.rgs.app.ns.xt.ws.v8.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class InitXTProxyV8 extends AXTProxyV8 {

	public InitXTProxyV8(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {

		com.mitatia.rgsxt.soap.v3.Init initRequest = messageProcessor.translateInitRequest(request);
		com.mitatia.rgsxt.soap.v8.InitResponse initResponse = super.port.init(initRequest);
		return messageProcessor.translateInitResponse(initResponse);

	}
}
