package com.mitatia.rgs.app.ns.xt.ws.v6.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

/**
 * Proxy for the balance query, reached through the XT1_V6_SOAP_XTGETPLAYERBALANCE key.
 */
public class GetPlayerBalanceXTProxyV6 extends AXTProxyV6 {

	public GetPlayerBalanceXTProxyV6(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}
	
	/**
	 * Nothing is caught here, so service and translation exceptions reach the caller.
	 */
	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {
		// translate the request, invoke the service method and send the response up the invocation chain...
		return messageProcessor.translateGetPlayerBalanceResponse(port.getPlayerBalance(messageProcessor.translateGetPlayerBalanceRequest(request)));
	}		 
}
