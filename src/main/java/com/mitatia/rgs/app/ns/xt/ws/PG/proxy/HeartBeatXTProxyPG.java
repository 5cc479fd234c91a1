/*
 * Sends a heartbeat to the PG SOAP service, reusing the port and message processor that the
 * PGXTProxy constructor prepares.
 */
package com.mitatia.rgs.app.ns.xt.ws.PG.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class HeartBeatXTProxyPG extends PGXTProxy {
	public HeartBeatXTProxyPG(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	/**
	 * Invoke the HeartBeat method on the PG service.
	 */
	@Override
	public INSResponse doXTInvoke(INSRequest req) throws Exception {
		// Request and reply both pass through the message processor; any exception from
		// translation or the port goes to the caller.
		return messageProcessor.translateHeartBeatResponse(port
				.heartBeat(messageProcessor.translateHeartBeatRequest(req)));
	}
}
