/*
 * Proxy for cancel calls, chosen by the factory for the XTCANCEL function.
 */
package com.mitatia.rgs.app.ns.xt.casino.v2.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class CancelXTProxyV2 extends ARestXTProxyV2 {

    public CancelXTProxyV2(NSServiceInfo serverData) throws NSException {
        super(serverData);
    }
    
    @Override
    protected INSResponse doXTInvoke(INSRequest request) throws Exception {
        // Translates the request to XML, sends it through the dispatcher and translates the reply,
        // with both translators inherited from XTRestMessageProcessorV1.
        return messageProcessor.translateCancelResponse(dispatcher.invoke(messageProcessor.translateCancelRequest(request)));
    }
}
