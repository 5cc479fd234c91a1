/*
 * Proxy for the game in progress notice. XTPD4MessageProcessor translates the request, the
 * inherited dispatcher sends it, and the raw reply is translated back into an INSResponse before
 * it is returned.
 */
package com.mitatia.rgs.app.ns.xt.casino.PD4.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class NotifyGameInProgressProxy extends APD4XTProxy
{
    public NotifyGameInProgressProxy(NSServiceInfo s) throws NSException 
    {
        super(s);
    }

    @Override
    protected INSResponse doXTInvoke(INSRequest req) throws Exception {

        return messageProcessor.translateNotifyGameInProgressResponse(
            dispatcher.invoke(
                messageProcessor.translateNotifyGameInProgressRequest(req)));       
    }
}
