/*
 * Ends a game session through the version 12 port by translating the request, calling
 * endGameSession and translating the reply.
 */
package com.mitatia.rgs.app.ns.xt.ws.v12.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class EndGameSessionXTProxyV12 extends AXTProxyV12 {
    public EndGameSessionXTProxyV12(NSServiceInfo serviceInfo) throws NSException {
        super(serviceInfo);
    }

    @Override
    public INSResponse doXTInvoke(INSRequest request) throws Exception {
        // The request goes through translateEndSessionRequestV5 and the reply through
        // translateEndSessionResponse, both on the V12 processor.
        return messageProcessor.translateEndSessionResponse(port.endGameSession(messageProcessor
                .translateEndSessionRequestV5(request)));
    }
}
