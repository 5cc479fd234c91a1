package com.mitatia.rgs.app.ns.xt.ws.v1.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class CancelXTProxyV1 extends AXTProxyV1 
{
	/**
	 * Call the super class constructor. The super class sets up the port and header information. 
	 * @param serviceInfo general data used by the callout
	 */
	public CancelXTProxyV1(NSServiceInfo serviceInfo) throws NSException 
	{
		super(serviceInfo);
	}
	
	/**
	 * Translates the request, calls Cancel on the port and translates the reply. Any exception
	 * from these steps reaches the caller.
	 */
	@Override
	public INSResponse doXTInvoke(INSRequest requestData) throws Exception
	{
		return messageProcessor.translateCancelResponse(port.Cancel(messageProcessor.translateCancelRequest(requestData)));
	}
}
