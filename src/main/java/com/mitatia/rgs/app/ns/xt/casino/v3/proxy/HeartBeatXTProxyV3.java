/*
 * Runs the heartbeat call by chaining request translation, dispatch and reply translation; the
 * factory maps both the GETHEARTBEAT and XTHEARTBEAT keys to this class.
 */
package com.mitatia.rgs.app.ns.xt.casino.v3.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class HeartBeatXTProxyV3 extends ARestXTProxyV3 {
	public HeartBeatXTProxyV3(NSServiceInfo serverData) throws NSException {
		super(serverData);
	}

	@Override
	protected INSResponse doXTInvoke(INSRequest request) throws Exception {
		return messageProcessor.translateHeartBeatResponse(dispatcher.invoke(messageProcessor.translateHeartBeatRequest(request)));
	}
}
