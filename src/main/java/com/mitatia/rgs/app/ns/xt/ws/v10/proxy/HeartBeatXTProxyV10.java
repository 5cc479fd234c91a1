package com.mitatia.rgs.app.ns.xt.ws.v10.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgsxt.soap.v1.HeartBeat;
import com.mitatia.rgsxt.soap.v1.HeartBeatResponse;

public class HeartBeatXTProxyV10 extends AXTProxyV10 
{
	/**
	 * Call the super class constructor. The super class sets up the port and header information. 
	 * @param serviceInfo general data used by the callout
	 */
	public HeartBeatXTProxyV10(NSServiceInfo serviceInfo) throws NSException 
	{
		super(serviceInfo);
	}
	
	/**
	 * The V10 port still exchanges the soap.v1 HeartBeat and HeartBeatResponse types. Exceptions
	 * from translating or calling reach the caller.
	 */
	@Override
	public INSResponse doXTInvoke(INSRequest requestData) throws Exception
	{
		HeartBeat heartbeatRequest = messageProcessor.translateHeartBeatRequest(requestData);
		HeartBeatResponse hearbeatResponse = port.heartBeat(heartbeatRequest);
		
		return messageProcessor.translateHeartBeatResponse(hearbeatResponse);
	}
}
