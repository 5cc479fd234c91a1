/*
 * Base for every V3 REST XT proxy: after the parent constructor runs, it builds one
 * XTRestMessageProcessorV3 from the same service info, and subclasses use it to translate requests
 * and replies.
 */
package com.mitatia.rgs.app.ns.xt.casino.v3.proxy;

import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.xt.ARestXTProxy;
import com.mitatia.rgs.app.ns.xt.casino.v3.message.XTRestMessageProcessorV3;

public abstract class ARestXTProxyV3 extends ARestXTProxy {
	
	protected XTRestMessageProcessorV3 messageProcessor;
	
	public ARestXTProxyV3(NSServiceInfo serverData) throws NSException {
		super(serverData);
		messageProcessor = new XTRestMessageProcessorV3(serverData);
	}
}
