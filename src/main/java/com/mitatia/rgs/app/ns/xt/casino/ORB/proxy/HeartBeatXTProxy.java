/*
 * Sends a heartbeat in three steps: the message processor translates the request, the inherited
 * dispatcher sends the result, and the processor translates the reply back into the response
 * returned here.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class HeartBeatXTProxy extends AORBXTProxy {
	public HeartBeatXTProxy(NSServiceInfo serverData) throws NSException {
		super(serverData);
	}

	@Override
	protected INSResponse doXTInvoke(INSRequest request) throws Exception {
		return this.messageProcessor.translateHeartBeatResponse(
				this.dispatcher.invoke(this.messageProcessor.translateHeartBeatRequest(request)));
	}
}
