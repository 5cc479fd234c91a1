package com.mitatia.rgs.app.ns.xt.ws.v12.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgsxt.soap.v1.HeartBeat;
import com.mitatia.rgsxt.soap.v1.HeartBeatResponse;

/**
 * Proxy that handles the heartbeat request to the third party supplier.
 */
public class HeartBeatXTProxyV12 extends AXTProxyV12 {

	public HeartBeatXTProxyV12(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}
	
	// This function translates, executes the soap call and returns
	// response for the request
	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {
		// Translate
		HeartBeat heartbeatRequest = messageProcessor.translateHeartBeatRequest(request);

		// Heartbeat messages use the v1 SOAP types even on the V12 port. A SOAP fault or transport
		// failure surfaces here as an exception, and no response is translated.
		HeartBeatResponse hearbeatResponse = port.heartBeat(heartbeatRequest);

		return messageProcessor.translateHeartBeatResponse(hearbeatResponse);
	}
}
