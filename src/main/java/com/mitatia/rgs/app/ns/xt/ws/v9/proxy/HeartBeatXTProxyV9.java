/*
 * Proxy for the heartbeat check, using the port and message processor that the base class sets up.
 */
package com.mitatia.rgs.app.ns.xt.ws.v9.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgsxt.soap.v1.HeartBeat;
import com.mitatia.rgsxt.soap.v1.HeartBeatResponse;

public class HeartBeatXTProxyV9 extends AXTProxyV9 {
	public HeartBeatXTProxyV9(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	/*
	 * @see com.mitatia.rgs.app.ns.xt.ws.AXTProxy#doXTInvoke(com.mitatia.rgs.app.ns.INSRequest)
	 */
	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {

		// The heartbeat request and response types are imported from the v1 SOAP package, so the
		// v9 port exchanges v1 heartbeat messages.
		HeartBeat heartbeatRequest = messageProcessor.translateHeartBeatRequest(request);

		HeartBeatResponse hearbeatResponse = port.heartBeat(heartbeatRequest);

		// Converting back here means callers only ever handle an INSResponse.
		return messageProcessor.translateHeartBeatResponse(hearbeatResponse);

	}
}
