/*
 * Heartbeat operation over version 7 SOAP. doXTInvoke translates the generic request into a
 * heartbeat message, sends it through the port's heartBeat call and converts the reply into an
 * INSResponse.
 */
package com.mitatia.rgs.app.ns.xt.ws.v7.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class HeartBeatXTProxyV7 extends AXTProxyV7 {

    public HeartBeatXTProxyV7(NSServiceInfo serviceInfo) throws NSException {
        super(serviceInfo);
    }

    @Override
    public INSResponse doXTInvoke(INSRequest request) throws Exception {
        return messageProcessor.translateHeartBeatResponse(
                port.heartBeat(messageProcessor.translateHeartBeatRequest(request)));
    }

}
