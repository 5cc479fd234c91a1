/*
 * Performs the end-game-session operation over the v11 port. It translates the request, calls
 * endGameSession, and converts the SOAP reply back into an INSResponse.
 */
package com.mitatia.rgs.app.ns.xt.ws.v11.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class EndGameSessionXTProxyV11 extends AXTProxyV11 {

	public EndGameSessionXTProxyV11(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {

		// The request is built with the V5 translator, even though it is sent through the v11
		// port.
		return messageProcessor.translateEndSessionResponse(port.endGameSession(messageProcessor.translateEndSessionRequestV5(request)));
	}

	
}
