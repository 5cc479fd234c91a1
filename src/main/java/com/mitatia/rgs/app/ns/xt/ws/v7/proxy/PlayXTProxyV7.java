/*
 * Play operation over version 7 SOAP. doXTInvoke uses the processor's V7 play translators on both
 * sides of the port's play call, so the request goes out and the reply returns as an INSResponse.
 */
package com.mitatia.rgs.app.ns.xt.ws.v7.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class PlayXTProxyV7 extends AXTProxyV7 {

    public PlayXTProxyV7(NSServiceInfo serviceInfo) throws NSException {
        super(serviceInfo);
    }


    @Override
    public INSResponse doXTInvoke(INSRequest request) throws Exception {
        return messageProcessor.translatePlayResponseV7(
                port.play(messageProcessor.translatePlayRequestV7(request)));
    }
}
