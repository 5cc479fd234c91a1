/*
 * Base class for the version 2 proxies. Each subclass gets an XTRestMessageProcessorV2 built from
 * the proxy's service info and uses it around the inherited dispatcher call.
 */
package com.mitatia.rgs.app.ns.xt.casino.v2.proxy;

import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.xt.ARestXTProxy;
import com.mitatia.rgs.app.ns.xt.casino.v2.message.XTRestMessageProcessorV2;

public abstract class ARestXTProxyV2 extends ARestXTProxy {
    protected XTRestMessageProcessorV2 messageProcessor;
    
    public ARestXTProxyV2(NSServiceInfo serverData) throws NSException {
        super(serverData);
        messageProcessor = new XTRestMessageProcessorV2(serverData);
    }
}
