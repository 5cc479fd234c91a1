/*
 * Cancel proxy on the V1 base. It turns a platform request into a V1 cancel message, sends it
 * through the inherited dispatcher and turns the reply back into a platform response.
 */
package com.mitatia.rgs.app.ns.xt.casino.v1.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class CancelXTProxy extends ARestXTProxyV1 {

	public CancelXTProxy(final NSServiceInfo serverData) throws NSException {
		super(serverData);
	}

	@Override
	protected INSResponse doXTInvoke(final INSRequest baseRequest)
			throws Exception {
		// The steps run from the inside out: translate the request, dispatch it, translate the
		// reply. An exception at any step leaves doXTInvoke at once.
		return messageProcessor
				.translateCancelResponse(dispatcher
						.invoke(messageProcessor
								.translateCancelRequest(baseRequest)));
	}

}
