package com.mitatia.rgs.app.ns.xt.ws.v6.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

/**
 * Proxy for ending a game session, reached through the XT1_V6_SOAP_ENDGAMESESSION key.
 */
public class EndGameSessionXTProxyV6 extends AXTProxyV6 {

	public EndGameSessionXTProxyV6(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}
		
	/**
	 * The request goes through the V5 translator while the call uses the V6 port.
	 */
	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {
		
		// translate the request, invoke the service method and send the response back up the chain...
		return messageProcessor.translateEndSessionResponse(port.endGameSession(messageProcessor.translateEndSessionRequestV5(request)));
	}	 
}
