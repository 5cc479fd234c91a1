/*
 * Cancel proxy on the V10 base. It translates a platform request into a cancel message with the
 * V10 processor, dispatches it and translates the reply back.
 */
package com.mitatia.rgs.app.ns.xt.casino.v10.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class CancelXTProxyV10 extends ARestXTProxyV10 {

	public CancelXTProxyV10(final NSServiceInfo serverData) throws NSException {
		super(serverData);
	}

	@Override
	protected INSResponse doXTInvoke(INSRequest baseRequest) throws Exception {
		// Same three-step order as the other proxies. Any exception from translation or dispatch
		// propagates to the caller of doXTInvoke.
		return messageProcessor
				.translateCancelResponse(dispatcher
						.invoke(messageProcessor
								.translateCancelRequest(baseRequest)));
	}
}
