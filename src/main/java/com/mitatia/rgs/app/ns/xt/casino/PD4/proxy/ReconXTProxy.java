/*
 * Proxy for the recon call. translateReconRequest builds the outbound message, the inherited
 * dispatcher sends it, and translateReconResponse turns the reply into an INSResponse.
 */
package com.mitatia.rgs.app.ns.xt.casino.PD4.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class ReconXTProxy extends APD4XTProxy
{

	/**
	 * @param s
	 * @throws NSException
	 */
	public ReconXTProxy(NSServiceInfo s) throws NSException
	{
		super(s);
	}

	@Override
	protected INSResponse doXTInvoke(INSRequest req) throws Exception
	{
		return messageProcessor.translateReconResponse(dispatcher.invoke(
			messageProcessor.translateReconRequest(req)));		
	}

}
