package com.mitatia.rgs.app.ns.xt.casino.v7.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

/**
 * The {@code HeartBeatXTProxyV7} class exposes the getHeartBeat web method.
 * <p> This class will simply relay the message to BO.
 *
 */
public class HeartBeatXTProxyV7 extends ARestXTProxyV7 {
    
    /**
     * The {@code HeartBeatXTProxyV7} constructor creates the proxy for the given service.
     * @param serverData information of web service client stub.
     */
    public HeartBeatXTProxyV7(NSServiceInfo serverData) throws NSException {
        super(serverData);
    }
    
    /**
     * Sends a heartbeat request to backoffice.
     * @param request serializable request object.
     * @return serializable response from backoffice.
     */
    @Override
    protected INSResponse doXTInvoke(INSRequest request) throws Exception {
        // The factory maps both GETHEARTBEAT and XTHEARTBEAT to this proxy, so both keys take this
        // same path. Exceptions are not caught here.
        return messageProcessor.translateHeartBeatResponse( dispatcher.invoke( messageProcessor.translateHeartBeatRequest( request ) ) );
    }
    
}
