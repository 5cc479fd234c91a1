package com.mitatia.rgs.app.ns.xt.casino.v12.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

/**
 * Rest proxy for notification of a session or game.
 */
public class NotifyXTProxyV12 extends ARestXTProxyV12 {

	/**
	 * Constructor sets server data.
	 * @param serverData the ns server data
	 */
	public NotifyXTProxyV12(NSServiceInfo serverData) throws NSException {
		super(serverData);
	}

	@Override
	protected INSResponse doXTInvoke(INSRequest request) throws Exception {
		// The notify request is translated, dispatched, and its reply translated in that order.
		// Any exception from these steps goes straight to the caller.
		return messageProcessor.translateNotifyResponse(dispatcher.invoke(messageProcessor.translateNotifyRequest(request)));
	}
}
