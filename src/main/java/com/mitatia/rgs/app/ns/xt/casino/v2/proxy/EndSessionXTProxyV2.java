/*
 * Proxy for end-session calls, chosen by the factory for the ENDGAMESESSION function.
 */
package com.mitatia.rgs.app.ns.xt.casino.v2.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class EndSessionXTProxyV2 extends ARestXTProxyV2 {

    public EndSessionXTProxyV2(NSServiceInfo serverData) throws NSException {
        super(serverData);
    }

    @Override
    protected INSResponse doXTInvoke(INSRequest request) throws Exception {
        // Uses the two end-session methods added in XTRestMessageProcessorV2. A reply carrying an
        // error element returns a response filled by processError.
        return messageProcessor.translateEndSessionResponse(dispatcher.invoke(messageProcessor.translateEndSessionRequest(request)));
    }

}
