package com.mitatia.rgs.app.ns.xt.casino.v7.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

/**
 * The {@code EndSessionXTProxyV7} class exposes the EndSession web method.
 *
 */
public class EndSessionXTProxyV7 extends ARestXTProxyV7 {
    
    /**
     * The {@code EndSessionXTProxyV7} constructor creates the proxy for the given service.
     * @param serverData information of web service client stub.
     */
    public EndSessionXTProxyV7(NSServiceInfo serverData) throws NSException {
        super(serverData);
    }
    
    /**
     * Sends a dispatch request to backoffice.
     * @param request serializable request object.
     * @return serializable response from backoffice.
     */
    @Override
    protected INSResponse doXTInvoke(INSRequest request) throws Exception {
        // The dispatcher's reply goes straight into the response translator. There is no catch, so
        // a failure in any of the three calls reaches the caller.
        return messageProcessor.translateEndSessionResponse( dispatcher.invoke( messageProcessor.translateEndSessionRequest( request ) ) );
    }
    
}
