/*
 * Proxy for ending a game session. It reuses the base class's port and message processor, builds
 * the SOAP request with translateEndSessionRequestV5 and converts the endGameSession reply with
 * translateEndSessionResponse.
 */
package com.mitatia.rgs.app.ns.xt.ws.v9.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class EndGameSessionXTProxyV9 extends AXTProxyV9 {

	public EndGameSessionXTProxyV9(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	/*
	* @see com.mitatia.rgs.app.ns.xt.ws.AXTProxy#doXTInvoke(com.mitatia.rgs.app.ns.INSRequest)
	*/
	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {

		return messageProcessor.translateEndSessionResponse(port.endGameSession(messageProcessor.translateEndSessionRequestV5(request)));
	}
}
