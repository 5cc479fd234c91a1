/*
 * Base for the v5 REST proxies: it keeps the v4 proxy setup and adds a v5 message processor, built
 * from the same service info, which each subclass's doXTInvoke uses to translate calls.
 */
package com.mitatia.rgs.app.ns.xt.casino.v5.proxy;

import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.xt.casino.v4.proxy.ARestXTProxyV4;
import com.mitatia.rgs.app.ns.xt.casino.v5.message.XTRestMessageProcessorV5;

public abstract class ARestXTProxyV5 extends ARestXTProxyV4 {

	protected XTRestMessageProcessorV5 messageProcessor;
	
	public ARestXTProxyV5(NSServiceInfo serverData) throws NSException {
		super(serverData);
		messageProcessor = new XTRestMessageProcessorV5(serverData);
	}
	
}
