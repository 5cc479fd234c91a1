/*
 * Base class for the V1 REST proxies. It runs the parent setup with the given service info, then
 * builds one V1 message processor that every subclass uses for its translations.
 */
package com.mitatia.rgs.app.ns.xt.casino.v1.proxy;

import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.xt.ARestXTProxy;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.XTRestMessageProcessorV1;

public abstract class ARestXTProxyV1 extends ARestXTProxy {

	protected XTRestMessageProcessorV1 messageProcessor;

	public ARestXTProxyV1(final NSServiceInfo serverData)
			throws NSException {
		super(serverData);
		// Built after super returns, from the same service info, so the processor and the parent
		// proxy share one configuration.
		messageProcessor = new XTRestMessageProcessorV1(serverData);
	}
}
