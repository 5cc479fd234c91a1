/*
 * Fetches a player balance through the version 12 port: the request is translated,
 * getPlayerBalance is called, and the reply becomes an INSResponse.
 */
package com.mitatia.rgs.app.ns.xt.ws.v12.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class GetPlayerBalanceXTProxyV12 extends AXTProxyV12 {

	public GetPlayerBalanceXTProxyV12(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {
		// With no catch here, a failed translation or SOAP call reaches the caller as an
		// exception.
		return messageProcessor.translateGetPlayerBalanceResponse(port
				.getPlayerBalance(messageProcessor.translateGetPlayerBalanceRequest(request)));
	}

}
