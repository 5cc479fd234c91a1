/*
 * Base class for the V10 REST proxies. After the V9 setup it creates a V10 message processor for
 * its subclasses to use.
 */
package com.mitatia.rgs.app.ns.xt.casino.v10.proxy;

import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.xt.casino.v10.message.XTRestMessageProcessorV10;
import com.mitatia.rgs.app.ns.xt.casino.v9.proxy.ARestXTProxyV9;

public abstract class ARestXTProxyV10 extends ARestXTProxyV9 {
	
	/**
	 * Subclasses in this package resolve messageProcessor to this field, so their translations use
	 * the V10 channel and presentation overrides.
	 */
	protected XTRestMessageProcessorV10 messageProcessor;
	
	public ARestXTProxyV10(final NSServiceInfo serverData)
			throws NSException {
		super(serverData);
		messageProcessor = new XTRestMessageProcessorV10(serverData);
	}

}
