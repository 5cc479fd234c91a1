/*
 * Handles the V3 Cancel call. The shared processor translates the NS request, port.Cancel sends
 * it, and the reply is translated back into an NS response.
 */
package com.mitatia.rgs.app.ns.xt.ws.v3.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class CancelXTProxyV3 extends AXTProxyV3
{

	public CancelXTProxyV3(NSServiceInfo serviceInfo) throws NSException
	{
		super(serviceInfo);
	}

	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception
	{
		return messageProcessor.translateCancelResponse(port.Cancel(messageProcessor.translateCancelRequest(request)));
	}

}
