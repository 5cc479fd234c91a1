/*
 * Sends a heartbeat by translating the INSRequest into the port's heartbeat message, calling
 * heartBeat, and converting the reply into an INSResponse; failures are thrown to the caller.
 */
package com.mitatia.rgs.app.ns.xt.ws.v5.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class HeartBeatXTProxyV5 extends AXTProxyV5 {

    public HeartBeatXTProxyV5(NSServiceInfo serviceInfo) throws NSException {
        super(serviceInfo);
    }

    @Override
    public INSResponse doXTInvoke(INSRequest request) throws Exception {
        return messageProcessor.translateHeartBeatResponse(port.heartBeat(messageProcessor.translateHeartBeatRequest(request)));
    }
}
