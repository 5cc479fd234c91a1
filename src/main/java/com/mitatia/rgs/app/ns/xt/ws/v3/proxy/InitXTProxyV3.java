package com.mitatia.rgs.app.ns.xt.ws.v3.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

/**
 * Implements main functionality for NS cross the wire for V3 version of WS.
 * this proxy is used for authenticate nad xtint methods.
 */
public class InitXTProxyV3 extends AXTProxyV3
{
	public InitXTProxyV3(NSServiceInfo serviceInfo) throws NSException
	{
		super(serviceInfo);
	}

	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception	
	{
		// The factory maps both the authenticate and xtinit functions to this proxy, so both go
		// through the remote init operation.
		return messageProcessor.translateInitResponse(port.init(messageProcessor.translateInitRequest(request)));
	}

}
