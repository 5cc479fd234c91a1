/*
 * Handles a play call. The request is translated into an XML source and sent through the inherited
 * dispatcher, and the reply becomes the response.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.v2.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

import javax.xml.transform.Source;

/**
 * V2 proxy between NS and ORB
 */
public class PlayXTProxyV2 extends AORBV2XTProxy {

    public PlayXTProxyV2(NSServiceInfo serverData)
            throws NSException {
        super(serverData);

    }

    @Override
    protected INSResponse doXTInvoke(INSRequest request) throws Exception {
        Source orbRequest = messageProcessor.translatePlayRequest(request);
        Source orbResponse = dispatcher.invoke(orbRequest);

        // Unlike the other calls, the play response translation also receives the original request
        // alongside the returned source.
        return messageProcessor.translatePlayResponse(request, orbResponse);
    }
}
