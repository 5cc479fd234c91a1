/*
 * Plays a round by translating the INSRequest with the processor's play request translator,
 * calling the port's play operation, and translating the reply back into an INSResponse.
 */
package com.mitatia.rgs.app.ns.xt.ws.v5.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class PlayXTProxyV5 extends AXTProxyV5 {

    public PlayXTProxyV5(NSServiceInfo serviceInfo) throws NSException {
        super(serviceInfo);
    }

    @Override
    public INSResponse doXTInvoke(INSRequest request) throws Exception {
        return messageProcessor.translatePlayResponseV4(port.play(messageProcessor.translatePlayRequestV4(request)));
    }

}
