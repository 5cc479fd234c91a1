/*
 * Proxy for the end-game-session call, using the end-session translations that the v2 processor
 * adds to the V1 ones.
 */
package com.mitatia.rgs.app.ns.xt.ws.v2.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class EndGameSessionXTProxyV2 extends AXTProxyV2{
	
	public EndGameSessionXTProxyV2(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);		
	}

	/**
	 * An unmapped session status reaches the service as null, and an unmapped reply status comes
	 * back as a null error code.
	 */
	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {
		return messageProcessor.translateEndSessionResponse(port.endGameSession(messageProcessor.translateEndSessionRequest(request)));
	}
}
