/*
 * Sends a heartbeat through the v11 port using the v1 HeartBeat message types. The internal
 * request is translated to a v1 HeartBeat, sent with heartBeat, and the v1 response is translated
 * back into an INSResponse. Each step depends on the previous result.
 */
package com.mitatia.rgs.app.ns.xt.ws.v11.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgsxt.soap.v1.HeartBeat;
import com.mitatia.rgsxt.soap.v1.HeartBeatResponse;

public class HeartBeatXTProxyV11 extends AXTProxyV11 {

	public HeartBeatXTProxyV11(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	/**
	 * Each call makes one remote round trip, and exceptions propagate to the caller.
	 */
	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {
		
		//get heartbeat_request_v1
		HeartBeat heartbeatRequest = messageProcessor.translateHeartBeatRequest(request);

		//call jws -> heartbeat_response_v1
		HeartBeatResponse hearbeatResponse = port.heartBeat(heartbeatRequest);

		//translate to InsResposne
		return messageProcessor.translateHeartBeatResponse(hearbeatResponse);
	}




	
}
