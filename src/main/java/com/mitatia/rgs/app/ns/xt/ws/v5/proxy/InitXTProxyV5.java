/*
 * Runs the XT init call: the INSRequest is translated into an init message, sent through the
 * port's init operation, and the reply is translated into an INSResponse.
 */
package com.mitatia.rgs.app.ns.xt.ws.v5.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class InitXTProxyV5 extends AXTProxyV5 {

    public InitXTProxyV5(NSServiceInfo serviceInfo) throws NSException {
        super(serviceInfo);
    }

    @Override
    public INSResponse doXTInvoke(INSRequest request) throws Exception {
        return messageProcessor.translateInitResponse(port.init(messageProcessor.translateInitRequest(request)));
    }
}
