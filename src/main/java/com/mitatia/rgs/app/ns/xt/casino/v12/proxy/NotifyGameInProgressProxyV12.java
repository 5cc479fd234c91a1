/*
 * Sends a game-in-progress notification over REST by passing the request through the V12 message
 * processor, the inherited dispatcher, and back through the processor to build the response.
 */
package com.mitatia.rgs.app.ns.xt.casino.v12.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

/**
 * Rest proxy for notification of a session or game in progress
 */
public class NotifyGameInProgressProxyV12 extends ARestXTProxyV12 {

    /**
     * The superclass constructor creates the V12 message processor used by each call.
     */
    public NotifyGameInProgressProxyV12(NSServiceInfo serverData) throws NSException {
        super(serverData);
    }

    @Override
    protected INSResponse doXTInvoke(INSRequest request) throws Exception {
        // Translation, dispatch and reply translation run in that order; any exception from them
        // propagates to the caller.
        return messageProcessor.translateNotifyGameInProgressResponse(dispatcher.invoke(messageProcessor.translateNotifyGameInProgressRequest(request)));
    }
}
