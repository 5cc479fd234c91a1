/*
 * Proxy for init. The factory routes both AUTHENTICATE and XTINIT here, so both functions share
 * the same init request and response translation.
 */
package com.mitatia.rgs.app.ns.xt.casino.PD4.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class InitXTProxy extends APD4XTProxy
{
	
	public InitXTProxy(NSServiceInfo s) throws NSException
	{
		super(s);
	}

	@Override
	protected INSResponse doXTInvoke(INSRequest req) throws Exception
	{
		return messageProcessor.translateInitResponse(dispatcher.invoke(
								messageProcessor.translateInitRequest(req)));
	}

}
