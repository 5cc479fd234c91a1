/*
 * Proxy for play calls, chosen by the factory for the XTPLAY function.
 */
package com.mitatia.rgs.app.ns.xt.casino.v2.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class PlayXTProxyV2 extends ARestXTProxyV2 {

    public PlayXTProxyV2(NSServiceInfo serverData) throws NSException {
        super(serverData);
    }

    @Override
    protected INSResponse doXTInvoke(INSRequest request) throws Exception {
        // Any exception from translation or dispatch propagates to the caller, because nothing
        // here catches it.
        return messageProcessor.translatePlayResponse(dispatcher.invoke(messageProcessor.translatePlayRequest(request)));
    }

}
