/*
 * Heartbeat proxy on the V1 base. It converts the platform request with the V1 processor, sends it
 * through the inherited dispatcher and converts the reply back into a platform response.
 */
package com.mitatia.rgs.app.ns.xt.casino.v1.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class HeartBeatXTProxy extends ARestXTProxyV1 {

	public HeartBeatXTProxy(final NSServiceInfo serverData) throws NSException {
		super(serverData);
	}

	@Override
	protected INSResponse doXTInvoke(final INSRequest request)
			throws Exception {
		// Translation must come before dispatch because the dispatcher receives only the
		// translated message. The raw reply is never returned; only its translated form is.
		return messageProcessor
				.translateHeartBeatResponse(dispatcher
						.invoke(messageProcessor
								.translateHeartBeatRequest(request)));
	}

}
