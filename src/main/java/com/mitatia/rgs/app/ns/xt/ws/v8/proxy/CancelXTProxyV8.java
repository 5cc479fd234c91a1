/*
 * Sends a cancel call over the version 8 XT SOAP port: doXTInvoke converts the generic request
 * with the shared message processor, calls Cancel on the port and converts the reply back into the
 * generic response.
 */
package com.mitatia.rgs.app.ns.xt.ws.v8.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class CancelXTProxyV8 extends AXTProxyV8 {

	public CancelXTProxyV8(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {

		com.mitatia.rgsxt.soap.v8.Cancel cancelRequest = messageProcessor.translateCancelRequest(request);
		com.mitatia.rgsxt.soap.v8.CancelResponse cancelResponse = super.port.Cancel(cancelRequest);

		return messageProcessor.translateCancelResponse(cancelResponse);

	}
}
