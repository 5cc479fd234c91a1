/*
 * Ends a game session over the version 8 XT SOAP port: the generic request is translated into a v3
 * EndGameSession message, which the v8 port accepts, and the v8 reply is translated back into the
 * generic response.
 */
package com.mitatia.rgs.app.ns.xt.ws.v8.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class EndGameSessionXTProxyV8 extends AXTProxyV8 {

	public EndGameSessionXTProxyV8(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {
		com.mitatia.rgsxt.soap.v3.EndGameSession endGamRequest = messageProcessor.translateEndSessionRequestV5(request);
		com.mitatia.rgsxt.soap.v8.EndGameSessionResponse setGamResponse = super.port.endGameSession(endGamRequest);

		return messageProcessor.translateEndSessionResponse(setGamResponse);

	}
}
