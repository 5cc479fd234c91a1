/*
 * Proxy for ending a game session. It follows the same translate, dispatch, translate path as the
 * other PD4 proxies, using the end-session pair of XTPD4MessageProcessor methods.
 */
package com.mitatia.rgs.app.ns.xt.casino.PD4.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class EndSessionXTProxy extends APD4XTProxy
{
	public EndSessionXTProxy(NSServiceInfo s) throws NSException 
	{
		super(s);
	}

	@Override
	protected INSResponse doXTInvoke(INSRequest req) throws Exception {

		return messageProcessor.translateEndSessionResponse(
			dispatcher.invoke(
				messageProcessor.translateEndSessionRequest(req)));		
	}
}
