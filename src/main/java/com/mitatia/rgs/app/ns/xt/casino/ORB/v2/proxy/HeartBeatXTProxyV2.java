/*
 * Handles a heartbeat call. The request is translated into an XML source, the inherited dispatcher
 * sends it, and the returned source is translated into a response. Exceptions thrown at any step
 * propagate unchanged.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.v2.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

/**
 * V2 proxy between NS and ORB
 */
public class HeartBeatXTProxyV2 extends AORBV2XTProxy {

    public HeartBeatXTProxyV2(NSServiceInfo serverData)
            throws NSException {
        super(serverData);

    }

    @Override
    protected INSResponse doXTInvoke(INSRequest request) throws Exception {
        return messageProcessor.translateHeartBeatResponse(dispatcher.invoke(
                messageProcessor.translateHeartBeatRequest(request)));
    }
}
