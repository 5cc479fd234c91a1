/*
 * Performs an XT cancel by translating the INSRequest into a v5 cancel message, calling the port's
 * Cancel operation, and translating the reply back into an INSResponse; exceptions propagate
 * unchanged.
 */
package com.mitatia.rgs.app.ns.xt.ws.v5.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class CancelXTProxyV5 extends AXTProxyV5 {

    public CancelXTProxyV5(NSServiceInfo serviceInfo) throws NSException {
        super(serviceInfo);
    }

    @Override
    public INSResponse doXTInvoke(INSRequest request) throws Exception {
        return messageProcessor.translateCancelResponse(port.Cancel(messageProcessor.translateCancelRequest(request)));
    }
}
