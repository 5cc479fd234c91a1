/*
 * Handles ending a game session. doXTInvoke translates the generic request into a v4 end-session
 * message, calls endGameSession on the inherited port, and converts the reply into a generic
 * response.
 */
package com.mitatia.rgs.app.ns.xt.ws.v4.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class EndGameSessionXTProxyV4 extends AXTProxyV4 {

	public EndGameSessionXTProxyV4(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {
		return messageProcessor.translateEndSessionResponse(port.endGameSession(messageProcessor.translateEndSessionRequest(request)));
	}

}
