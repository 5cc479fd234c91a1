/*
 * Sends a V3 heartbeat. The NS request is translated by the shared processor, passed to
 * port.heartBeat, and the returned message is translated into an NS response.
 */
package com.mitatia.rgs.app.ns.xt.ws.v3.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class HeartBeatXTProxyV3 extends AXTProxyV3
{

	public HeartBeatXTProxyV3(NSServiceInfo serviceInfo) throws NSException
	{
		super(serviceInfo);
	}

	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception
	{
		return messageProcessor.translateHeartBeatResponse(port.heartBeat(messageProcessor.translateHeartBeatRequest(request)));
	}
}
