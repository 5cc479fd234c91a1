package com.mitatia.rgs.app.ns.xt.casino.v7.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

/**
 * The {@code NotifyGameInProgressProxyV7} class exposes the notifyGameInProgress web method.
 *
 */
public class NotifyGameInProgressProxyV7 extends ARestXTProxyV7 {
    
    /**
     * The {@code NotifyGameInProgressProxyV7} constructor creates the proxy for the given service.
     * @param serverData information of web service client stub.
     */
    public NotifyGameInProgressProxyV7(NSServiceInfo serverData) throws NSException {
        super(serverData);
    }
    
    /**
     * Relays request and response to a dispatch client.
     * @param request serializable request object.
     * @return serializable response from backoffice.
     */
    @Override
    protected INSResponse doXTInvoke(INSRequest request) throws Exception {
        // Translates the request, passes it to the dispatcher, and translates its reply. Any
        // exception from the translators or the dispatcher propagates to the caller.
        return messageProcessor.translateNotifyGameInProgressResponse( dispatcher.invoke( messageProcessor.translateNotifyGameInProgressRequest( request ) ) );
    }
}
