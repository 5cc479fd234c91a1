package com.mitatia.rgs.app.ns.xt.casino.v4.proxy;

import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.xt.casino.v3.proxy.ARestXTProxyV3;
import com.mitatia.rgs.app.ns.xt.casino.v4.message.XTRestMessageProcessorV4;

/**
 * Abstract XT V4 proxy base class.
 *
 */
public abstract class ARestXTProxyV4 extends ARestXTProxyV3{

	/**
	 * Set once in the constructor from the same server data; subclasses translate each request
	 * before dispatch and each reply after it.
	 */
	protected XTRestMessageProcessorV4 messageProcessor;

    /**
     * Constructor.
     * @param serverData The server data
     * @throws NSException if reqs fail.
     */
    public ARestXTProxyV4(NSServiceInfo serverData) throws NSException {
        super(serverData);

       messageProcessor = new XTRestMessageProcessorV4(serverData);
}

    
}
