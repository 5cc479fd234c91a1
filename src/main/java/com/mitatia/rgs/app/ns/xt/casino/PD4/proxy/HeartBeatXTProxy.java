/*
 * Proxy for the heartbeat call. The factory maps both GETHEARTBEAT and XTHEARTBEAT here, and each
 * request takes the usual translate, dispatch, translate path.
 */
package com.mitatia.rgs.app.ns.xt.casino.PD4.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class HeartBeatXTProxy extends APD4XTProxy 
{
	public HeartBeatXTProxy(NSServiceInfo s) throws NSException 
	{
		super(s);
	}

	@Override
	protected INSResponse doXTInvoke(INSRequest req) throws Exception
	{
		return messageProcessor.translateHeartBeatResponse(dispatcher.invoke(messageProcessor.translateHeartBeatRequest(req)));
	}

}
