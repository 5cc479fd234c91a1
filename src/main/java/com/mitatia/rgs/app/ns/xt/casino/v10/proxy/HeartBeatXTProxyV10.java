/*
 * Heartbeat proxy on the V10 base, used for both the GETHEARTBEAT and XTHEARTBEAT keys. It
 * translates, dispatches and translates back a heartbeat exchange.
 */
package com.mitatia.rgs.app.ns.xt.casino.v10.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class HeartBeatXTProxyV10 extends ARestXTProxyV10 {

	public HeartBeatXTProxyV10(final NSServiceInfo serverData) throws NSException {
		super(serverData);
	}

	@Override
	protected INSResponse doXTInvoke(final INSRequest request)
			throws Exception {
		// The translated request goes to the dispatcher, and the dispatcher's raw reply goes
		// straight into translateHeartBeatResponse.
		return messageProcessor
				.translateHeartBeatResponse(dispatcher
						.invoke(messageProcessor
								.translateHeartBeatRequest(request)));
	}
}
