/*
 * Init operation over version 7 SOAP. doXTInvoke translates the generic request into an init
 * message, calls init on the port and converts the returned message into an INSResponse.
 */
package com.mitatia.rgs.app.ns.xt.ws.v7.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class InitXTProxyV7 extends AXTProxyV7 {

    public InitXTProxyV7(NSServiceInfo serviceInfo) throws NSException {
        super(serviceInfo);
    }

    @Override
    public INSResponse doXTInvoke(INSRequest request) throws Exception {
        return messageProcessor.translateInitResponse(
                port.init(messageProcessor.translateInitRequest(request)));
    }

}
