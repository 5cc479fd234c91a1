package com.mitatia.rgs.app.ns.xt.ws.v12.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

/**
 * Proxy that handles the init request to the third party supplier.
 */
public class InitXTProxyV12 extends AXTProxyV12 {

	public InitXTProxyV12(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}
	
	// This function translates, executes the soap call and returns
	// response for the request
	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {
		// The factory maps both the authenticate and the init function keys to this class, so both
		// requests use the same translation and init operation.
		return messageProcessor.translateInitResponse(port
				.init(messageProcessor.translateInitRequest(request)));
	}
}
