/*
 * Reads a player's balance over the version 8 XT SOAP port using the v7 GetPlayerBalance request
 * and response types: doXTInvoke translates the generic request, calls the port and translates the
 * reply into the generic response.
 */
package com.mitatia.rgs.app.ns.xt.ws.v8.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class GetPlayerBalanceXTProxyV8 extends AXTProxyV8 {

	public GetPlayerBalanceXTProxyV8(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {

		com.mitatia.rgsxt.soap.v7.GetPlayerBalance playerRequest = messageProcessor.translateGetPlayerBalanceRequest(request);
		com.mitatia.rgsxt.soap.v7.GetPlayerBalanceResponse playerResponse = super.port.getPlayerBalance(playerRequest);

		return messageProcessor.translateGetPlayerBalanceResponse(playerResponse);

	}
}
