/*
 * Runs the player-balance call: translateGetPlayerBalanceRequest builds XML that holds only the
 * auth header, the dispatcher sends it, and translateGetPlayerBalanceResponse turns the reply into
 * an XTGetPlayerBalanceResponse.
 */
package com.mitatia.rgs.app.ns.xt.casino.v3.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class GetPlayerBalanceXTProxyV3 extends ARestXTProxyV3 {
	public GetPlayerBalanceXTProxyV3(NSServiceInfo serverData) throws NSException {
		super(serverData);
	}

	@Override
	protected INSResponse doXTInvoke(INSRequest request) throws Exception {
		return messageProcessor.translateGetPlayerBalanceResponse(dispatcher.invoke(messageProcessor.translateGetPlayerBalanceRequest(request)));
	}
}
