/*
 * Sends an XT V4 end-session call; the factory picks this class for the XT1_V4_REST_ENDGAMESESSION
 * key.
 */
package com.mitatia.rgs.app.ns.xt.casino.v4.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

/**
 * EndSession Proxy for XT V4.
 *
 */
public class EndSessionXTProxyV4 extends ARestXTProxyV4 {
	
    public EndSessionXTProxyV4(NSServiceInfo serverData) throws NSException {
        super(serverData);
    }
	
	@Override
	protected INSResponse doXTInvoke(INSRequest iRequest) throws Exception {
		// Uses the message processor built in the base constructor to translate out, dispatch, and
		// translate the reply back.
		return (messageProcessor.translateEndSessionResponse(dispatcher.invoke(messageProcessor.translateEndSessionRequest(iRequest))));
	}
	
}
