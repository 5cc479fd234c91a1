package com.mitatia.rgs.app.ns.xt.casino.v12.proxy;

import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.xt.casino.v11.proxy.ARestXTProxyV11;
import com.mitatia.rgs.app.ns.xt.casino.v12.message.XTRestMessageProcessorV12;

/**
 * Base for the v12 REST proxies. Each subclass only defines doXTInvoke, and all of them use the
 * v12 message processor created here.
 */
public abstract class ARestXTProxyV12 extends ARestXTProxyV11 {
	/**
	 * the message processor for this proxy
	 */
	protected XTRestMessageProcessorV12 messageProcessor;

	/**
	 * the constructor takes the ns server data bean, and sets up the messageProcessor.
	 * @param serverData the ns service info
	 */
	public ARestXTProxyV12(NSServiceInfo serverData) throws NSException {
		super(serverData);
		// This is set only after super(serverData) returns, so code run from the superclass
		// constructor sees messageProcessor as null.
		messageProcessor = new XTRestMessageProcessorV12(serverData);
	}

}
