/*
 * Sends a heartbeat over the version 8 XT SOAP port: the generic request becomes a v2 HeartBeat
 * message, and the port's v7 HeartBeatResponse is translated back, both through the shared message
 * processor.
 */
package com.mitatia.rgs.app.ns.xt.ws.v8.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class HeartBeatXTProxyV8 extends AXTProxyV8 {

	public HeartBeatXTProxyV8(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {

		com.mitatia.rgsxt.soap.v2.HeartBeat hbRequest = messageProcessor.translateHeartBeatRequest(request);
		com.mitatia.rgsxt.soap.v7.HeartBeatResponse hbResponse = super.port.heartBeat(hbRequest);

		return messageProcessor.translateHeartBeatResponse(hbResponse);

	}
}
