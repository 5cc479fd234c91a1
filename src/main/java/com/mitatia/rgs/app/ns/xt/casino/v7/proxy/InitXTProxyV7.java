package com.mitatia.rgs.app.ns.xt.casino.v7.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

/**
 * The {@code InitXTProxyV7} class exposes the XTInit web method.
 *
 */
public class InitXTProxyV7 extends ARestXTProxyV7 {
    
    /**
     * The {@code InitXTProxyV7} constructor creates the proxy for the given service.
     * @param serverData information of web service client stub.
     */
    public InitXTProxyV7(NSServiceInfo serverData) throws NSException {
        super(serverData);
    }
    
    /**
     * Sends a XTInit request to backoffice.
     * @param request serializable request object.
     * @return serializable response from backoffice.
     */
    @Override
    protected INSResponse doXTInvoke(INSRequest request) throws Exception {
        // Serves both the AUTHENTICATE and XTINIT keys in the factory. Exceptions from translation
        // or dispatch propagate unchanged.
        return messageProcessor.translateInitResponse( dispatcher.invoke( messageProcessor.translateInitRequest( request ) ) );
    }
}
