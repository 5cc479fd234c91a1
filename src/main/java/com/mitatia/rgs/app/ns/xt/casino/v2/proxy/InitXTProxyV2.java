/*
 * Proxy for init calls, serving both the AUTHENTICATE and XTINIT functions in the factory table.
 */
package com.mitatia.rgs.app.ns.xt.casino.v2.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class InitXTProxyV2 extends ARestXTProxyV2 {

    public InitXTProxyV2(NSServiceInfo serverData) throws NSException {
        super(serverData);
    }

    @Override
    protected INSResponse doXTInvoke(INSRequest request) throws Exception {
        // The translated request goes through the dispatcher, and its reply goes through the
        // inherited init reply translator.
        return messageProcessor.translateInitResponse(dispatcher.invoke(messageProcessor.translateInitRequest(request)));
    }

}
