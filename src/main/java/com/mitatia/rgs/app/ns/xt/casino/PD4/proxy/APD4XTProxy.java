/*
 * Base for the PD4 proxies. It keeps the REST setup of ARestXTProxyV7, switches a JWDispatch
 * dispatcher to XML for both Accept and Content-Type, and creates the XTPD4MessageProcessor that
 * each subclass uses to translate its request before dispatch and its reply after.
 */
package com.mitatia.rgs.app.ns.xt.casino.PD4.proxy;

import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.xt.casino.PD4.message.XTPD4MessageProcessor;
import com.mitatia.rgs.app.ns.xt.casino.v7.proxy.ARestXTProxyV7;
import com.mitatia.rgs.app.ns.xt.dispatch.jaxWS.JWDispatch;

import java.util.Arrays;
import java.util.List;

public abstract class APD4XTProxy extends ARestXTProxyV7
{
    /**
     * Set once by the constructor and shared by every doXTInvoke in the subclasses.
     */
    protected XTPD4MessageProcessor messageProcessor = null;

    /**
     * @param s
     * @throws NSException
     */
    public APD4XTProxy(NSServiceInfo s) throws NSException
    {
        super(s);
        
        // Only a JWDispatch gets the XML headers; any other dispatcher keeps the settings its
        // parent gave it.
        if ( dispatcher instanceof JWDispatch )
        {
            List<String> accept = Arrays.asList("application/xml");
            List<String> contentType = Arrays.asList("application/xml");
            ((JWDispatch)dispatcher).setAcceptAndContentType(accept, contentType);
        }
        
        messageProcessor = new XTPD4MessageProcessor(s);
    }
    
}
