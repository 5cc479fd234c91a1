package com.mitatia.rgs.app.ns.xt.casino.v7.proxy;

import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.xt.casino.v6.proxy.ARestXTProxyV6;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.XTRestMessageProcessorV7;

/**
 * The {@code ARestXTProxyV7} class is the base class for all V7 REST XT proxies.
 */
public abstract class ARestXTProxyV7 extends ARestXTProxyV6 {
    
    protected XTRestMessageProcessorV7 messageProcessor;
    
    /**
     * The {@code ARestXTProxyV7} constructor sets up the V7 REST message processor.
     * @param serverData information of web service client stub.
     */
    public ARestXTProxyV7(NSServiceInfo serverData) throws NSException {
        super(serverData);
        // This field is assigned only after super(serverData) returns, so code run from the
        // superclass constructor sees it as null.
        messageProcessor = new XTRestMessageProcessorV7(serverData);
    }
    
}
