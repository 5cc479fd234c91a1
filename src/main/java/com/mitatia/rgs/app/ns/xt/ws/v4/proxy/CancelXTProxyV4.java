/*
 * Handles the cancel call. doXTInvoke turns the generic request into a v4 cancel message, sends it
 * through the inherited port, and translates the reply back into a generic response.
 */
package com.mitatia.rgs.app.ns.xt.ws.v4.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class CancelXTProxyV4 extends AXTProxyV4 {

	public CancelXTProxyV4(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {
		return messageProcessor.translateCancelResponse(port.Cancel(messageProcessor.translateCancelRequest(request)));
	}

}
