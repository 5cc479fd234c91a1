/*
 * Play proxy on the V1 base. It maps a platform request to a V1 play message, sends it through the
 * dispatcher and maps the reply to a platform response.
 */
package com.mitatia.rgs.app.ns.xt.casino.v1.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class PlayXTProxy extends ARestXTProxyV1 {

	public PlayXTProxy(final NSServiceInfo serverData) throws NSException {
		super(serverData);
	}

	@Override
	protected INSResponse doXTInvoke(final INSRequest baseRequest)
			throws Exception {
		// The same processor instance handles both the outbound and the inbound translation, so
		// any state it holds is shared by both directions.
		return messageProcessor
				.translatePlayResponse(dispatcher
						.invoke(messageProcessor
								.translatePlayRequest(baseRequest)));
	}
}
