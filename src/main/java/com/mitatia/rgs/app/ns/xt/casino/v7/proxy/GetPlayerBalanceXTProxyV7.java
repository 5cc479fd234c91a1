package com.mitatia.rgs.app.ns.xt.casino.v7.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

/**
 * The {@code GetPlayerBalanceXTProxyV7} class exposes the GetPlayerBalance web method.
 *
 */
public class GetPlayerBalanceXTProxyV7 extends ARestXTProxyV7 {
    
    /**
     * The {@code GetPlayerBalanceXTProxyV7} constructor creates the proxy for the given service.
     * @param serverData information of web service client stub.
     */
    public GetPlayerBalanceXTProxyV7(NSServiceInfo serverData) throws NSException {
        super(serverData);
    }
    
    /**
     * Sends a dispatch request to backoffice.
     * @param request serializable request object.
     * @return serializable response from backoffice.
     */
    @Override
    protected INSResponse doXTInvoke(INSRequest request) throws Exception {
        // Follows the same translate, dispatch, translate order as the other V7 proxies.
        // Exceptions from translation or from the dispatcher propagate unchanged.
        return messageProcessor.translateGetPlayerBalanceResponse( dispatcher.invoke( messageProcessor.translateGetPlayerBalanceRequest( request ) ) );
    }
    
}
