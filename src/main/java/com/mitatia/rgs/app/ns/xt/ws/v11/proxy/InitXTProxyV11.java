/*
 * Performs the init call over the v11 port by translating the request, calling init, and
 * translating the reply. The factory maps both the authenticate and the XT init functions to this
 * class.
 */
package com.mitatia.rgs.app.ns.xt.ws.v11.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class InitXTProxyV11 extends AXTProxyV11 {

	public InitXTProxyV11(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {

		// Translation of the request happens first, then the remote call, then translation of the
		// response.
		return messageProcessor.translateInitResponse(port.init(messageProcessor.translateInitRequest(request)));
	}

}
