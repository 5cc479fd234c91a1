package com.mitatia.rgs.app.ns.xt.ws.v6.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

/**
 * Heartbeat proxy, reached through both the XT1_V6_SOAP_GETHEARTBEAT and XT1_V6_SOAP_XTHEARTBEAT
 * keys.
 */
public class HeartBeatXTProxyV6 extends AXTProxyV6 {

	public HeartBeatXTProxyV6(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}
	
	/**
	 * Nothing is caught here, so exceptions reach the caller.
	 */
	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception 
	{
		// translate the request, invoke the service method and send the response up the invocation chain...
		return messageProcessor.translateHeartBeatResponse(port.heartBeat(messageProcessor.translateHeartBeatRequest(request)));
	}
}
