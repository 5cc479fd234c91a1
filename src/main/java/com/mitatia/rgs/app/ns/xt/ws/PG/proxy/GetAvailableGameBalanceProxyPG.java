/*
 * Fetches the available game balance from the PG SOAP service through the port and message
 * processor that the PGXTProxy constructor sets up.
 */
package com.mitatia.rgs.app.ns.xt.ws.PG.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class GetAvailableGameBalanceProxyPG extends PGXTProxy {
	public GetAvailableGameBalanceProxyPG(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);		
	}

	/**
	 * Invokes the getAvailableGameBalance method on the PG service.
	 */
	@Override
	public INSResponse doXTInvoke(INSRequest req) throws Exception {
		// The request is converted for the port, sent with getAvailableGameBalance, and the reply
		// converted to an INSResponse; exceptions reach the caller unchanged.
		return messageProcessor.translateGetAvailableGameBalanceResponse(
				port.getAvailableGameBalance(messageProcessor.translateGetAvailableGameBalanceRequest(req))); 
	}	
}
