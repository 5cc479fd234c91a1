/*
 * Handles balance lookups. doXTInvoke translates the generic request into a v4 balance message,
 * calls getPlayerBalance on the inherited port, and converts the reply into a generic response;
 * any failure propagates.
 */
package com.mitatia.rgs.app.ns.xt.ws.v4.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class GetPlayerBalanceXTProxyV4 extends AXTProxyV4 {

	public GetPlayerBalanceXTProxyV4(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {
		return messageProcessor.translateGetPlayerBalanceResponse(port.getPlayerBalance(messageProcessor.translateGetPlayerBalanceRequest(request)));
	}

}
