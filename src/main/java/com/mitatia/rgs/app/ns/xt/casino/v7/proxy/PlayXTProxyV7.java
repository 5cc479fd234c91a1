package com.mitatia.rgs.app.ns.xt.casino.v7.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

/**
 * The {@code PlayXTProxyV7} class exposes the Play web method.
 *
 */
public class PlayXTProxyV7 extends ARestXTProxyV7 {
    
    /**
     * The {@code PlayXTProxyV7} constructor creates the proxy for the given service.
     * @param serverData information of web service client stub.
     */
    public PlayXTProxyV7(NSServiceInfo serverData) throws NSException {
        super(serverData);
    }
    
    /**
     * Sends a dispatch request to backoffice.
     * @param request serializable request object.
     * @return serializable response from backoffice.
     */
    @Override
    protected INSResponse doXTInvoke(INSRequest request) throws Exception {
        // The request translation must succeed before dispatch, and the reply is translated only
        // after dispatch returns. Exceptions are not caught here.
        return messageProcessor.translatePlayResponse( dispatcher.invoke( messageProcessor.translatePlayRequest( request ) ) );
    }
}
