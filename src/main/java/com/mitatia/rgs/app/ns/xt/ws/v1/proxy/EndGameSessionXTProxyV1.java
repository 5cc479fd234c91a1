package com.mitatia.rgs.app.ns.xt.ws.v1.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

/**
 * The V1 factory map has no end-game-session key, so lookups there never return this class.
 */
public class EndGameSessionXTProxyV1 extends AXTProxyV1 
{
	/**
	 * Call the super class constructor. The super class sets up the port and header information. 
	 * @param serviceInfo general data used by the callout
	 */
	public EndGameSessionXTProxyV1(NSServiceInfo serviceInfo) throws NSException
	{
		super(serviceInfo);
	}
	
	@Override
	public INSResponse doXTInvoke(INSRequest requestData) throws Exception 
	{
		return null;
	}
}
