/*
 * Cancel operation over version 7 SOAP. doXTInvoke turns the generic request into a V7 cancel
 * message, sends it through the port's Cancel call and translates the reply back into an
 * INSResponse.
 */
package com.mitatia.rgs.app.ns.xt.ws.v7.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class CancelXTProxyV7 extends AXTProxyV7 {

    public CancelXTProxyV7(NSServiceInfo serviceInfo) throws NSException {
        super(serviceInfo);
    }

    @Override
    public INSResponse doXTInvoke(INSRequest request) throws Exception {
        return messageProcessor.translateCancelResponse(
                port.Cancel(messageProcessor.translateCancelRequestV7(request)));
    }
}
