/*
 * Balance-query proxy on the V10 base, selected by the XTGETPLAYERBALANCE key. It translates the
 * request, dispatches it and turns the reply into a platform response.
 */
package com.mitatia.rgs.app.ns.xt.casino.v10.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class GetPlayerBalanceXTProxyV10 extends ARestXTProxyV10 {

	public GetPlayerBalanceXTProxyV10(final NSServiceInfo serverData)
			throws NSException {
		super(serverData);
	}

	@Override
	protected INSResponse doXTInvoke(final INSRequest baseRequest)
			throws Exception {
		// Both translations go through the V10 processor, so the channel and presentation values
		// come from the request's newer fields.
		return messageProcessor
				.translateGetPlayerBalanceResponse(dispatcher
						.invoke(messageProcessor
								.translateGetPlayerBalanceRequest(baseRequest)));
	}
}
