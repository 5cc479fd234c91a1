/*
 * End-game-session operation over version 7 SOAP. doXTInvoke builds the outgoing message with the
 * processor's V5 end-session request translator, calls endGameSession on the port and translates
 * the reply into an INSResponse.
 */
package com.mitatia.rgs.app.ns.xt.ws.v7.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class EndGameSessionXTProxyV7 extends AXTProxyV7 {

    public EndGameSessionXTProxyV7(NSServiceInfo serviceInfo) throws NSException {
        super(serviceInfo);
    }

    @Override
    public INSResponse doXTInvoke(INSRequest request) throws Exception {
        return messageProcessor.translateEndSessionResponse(
                port.endGameSession(messageProcessor.translateEndSessionRequestV5(request)));
    }

}
