package com.mitatia.rgs.app.ns.xt.casino.v6.proxy;

import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.xt.casino.v5.proxy.ARestXTProxyV5;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.XTRestMessageProcessorV6;

/**
 * Base for the V6 REST proxies; subclasses translate through the V6 message processor and send via
 * the inherited dispatcher.
 */
public abstract class ARestXTProxyV6 extends ARestXTProxyV5 {

    /**
     * Message Processor used for conversion between RGS Internal Object Message and XT Request/Response
     */
    protected XTRestMessageProcessorV6 messageProcessor;

    /**
     * Instantiates a new xT rest proxy v6.
     * 
     * @param pServerData
     *            the server data
     * @throws NSException
     *             the nS exception
     */
    public ARestXTProxyV6(final NSServiceInfo pServerData) throws NSException {
        super(pServerData);
        // Built after super() so every V6 subclass translates with a processor configured from the
        // same server data as the dispatcher.
        this.messageProcessor = new XTRestMessageProcessorV6(pServerData);
    }

}
