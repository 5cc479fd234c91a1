/*
 * Ends a game session by translating the INSRequest with the v5 end-session translator, calling
 * the port's endGameSession operation, and converting its reply into an INSResponse; any exception
 * from these steps propagates.
 */
package com.mitatia.rgs.app.ns.xt.ws.v5.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class EndGameSessionXTProxyV5 extends AXTProxyV5 {

    public EndGameSessionXTProxyV5(NSServiceInfo serviceInfo) throws NSException {
        super(serviceInfo);
    }

    @Override
    public INSResponse doXTInvoke(INSRequest request) throws Exception {
        return messageProcessor.translateEndSessionResponse(port
                .endGameSession(messageProcessor.translateEndSessionRequestV5(request)));
    }

}
