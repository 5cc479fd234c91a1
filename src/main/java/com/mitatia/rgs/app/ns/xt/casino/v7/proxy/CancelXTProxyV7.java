package com.mitatia.rgs.app.ns.xt.casino.v7.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

/**
 * The {@code CancelXTProxyV7} class exposes the Cancel web method.
 *
 */
public class CancelXTProxyV7 extends ARestXTProxyV7 {
    
    /**
     * The {@code CancelXTProxyV7} constructor creates the proxy for the given service.
     * @param serverData information of web service client stub.
     */
    public CancelXTProxyV7(NSServiceInfo serverData) throws NSException {
        super(serverData);
    }
    
    /**
     * Sends a dispatch request to backoffice.
     * @param request serializable request object.
     * @return serializable response from backoffice.
     */
    @Override
    protected INSResponse doXTInvoke(INSRequest request) throws Exception {
        // Translates the request, dispatches it, then translates the reply, in that order. Nothing
        // is caught here, so an exception from any step reaches the caller.
        return messageProcessor.translateCancelResponse( dispatcher.invoke( messageProcessor.translateCancelRequest( request ) ) );
    }
}
