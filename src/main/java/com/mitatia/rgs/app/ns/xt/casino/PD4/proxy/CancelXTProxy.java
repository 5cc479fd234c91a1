/*
 * Proxy for the cancel call: it turns the request into the PD4 cancel form, sends it through the
 * inherited dispatcher, and turns the raw reply back into an INSResponse.
 */
package com.mitatia.rgs.app.ns.xt.casino.PD4.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class CancelXTProxy extends APD4XTProxy
{

	/**
	 * @param s
	 * @throws NSException
	 */
	public CancelXTProxy(NSServiceInfo s) throws NSException
	{
		super(s);
	}


	@Override
	protected INSResponse doXTInvoke(INSRequest req) throws Exception
	{
		return messageProcessor.translateCancelResponse(dispatcher.invoke(messageProcessor.translateCancelRequest(req)));		
	}

}
