package com.mitatia.rgs.app.ns.xt.ws.v10.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class EndGameSessionXTProxyV10 extends AXTProxyV10 
{
	/**
	 * Call the super class constructor. The super class sets up the port and header information. 
	 * @param serviceInfo general data used by the callout
	 */
	public EndGameSessionXTProxyV10(NSServiceInfo serviceInfo) throws NSException
	{
		super(serviceInfo);
	}
	
	/**
	 * Uses the V5 end-session request translator. Its output type must match what the V10 port's
	 * endGameSession accepts.
	 */
	@Override
	public INSResponse doXTInvoke(INSRequest requestData) throws Exception 
	{
		return messageProcessor.translateEndSessionResponse(
				port.endGameSession(messageProcessor.translateEndSessionRequestV5(requestData)));
	}
}
