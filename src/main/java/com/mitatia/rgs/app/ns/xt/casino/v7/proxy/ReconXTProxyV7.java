package com.mitatia.rgs.app.ns.xt.casino.v7.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

/**
 * The {@code ReconXTProxyV7} class exposes the Recon web method.
 *
 */
public class ReconXTProxyV7 extends ARestXTProxyV7 {
    
    /**
     * The {@code ReconXTProxyV7} constructor creates the proxy for the given service.
     * @param serverData information of web service client stub.
     */
    public ReconXTProxyV7(NSServiceInfo serverData) throws NSException {
        super(serverData);
    }
    
    /**
     * Sends a dispatch request to backoffice.
     * @param request serializable request object.
     * @return serializable response from backoffice.
     */
    @Override
    protected INSResponse doXTInvoke(INSRequest request) throws Exception {
        // Translates the request, dispatches it, and translates the reply. Nothing is caught, so
        // failures reach the caller unchanged.
        return messageProcessor.translateReconResponse( dispatcher.invoke( messageProcessor.translateReconRequest( request ) ) );
    }
}
