/*
 * Base for the V11 proxies. After the V10 setup it builds a V11 message processor from the same
 * service info, and subclasses use it to translate around the dispatcher call.
 */
package com.mitatia.rgs.app.ns.xt.casino.v11.proxy;

import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.xt.casino.v10.proxy.ARestXTProxyV10;
import com.mitatia.rgs.app.ns.xt.casino.v11.message.XTRestMessageProcessorV11;

/**
 * Abstract class from which all other proxy class implementations inherit. 
 * 
 *
 */
abstract public class ARestXTProxyV11 
extends ARestXTProxyV10 
{
    protected XTRestMessageProcessorV11 messageProcessor;
    
    public ARestXTProxyV11(NSServiceInfo serviceData) throws NSException 
    {
        super(serviceData);
        messageProcessor = new XTRestMessageProcessorV11(serviceData);
    }
}
