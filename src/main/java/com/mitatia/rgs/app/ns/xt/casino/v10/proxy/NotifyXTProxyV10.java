/*
 * Notify proxy on the V10 base, selected by the XTNOTIFY key. It converts the request into a
 * notify message, dispatches it and converts the reply.
 */
package com.mitatia.rgs.app.ns.xt.casino.v10.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class NotifyXTProxyV10 extends ARestXTProxyV10 {

	public NotifyXTProxyV10(final NSServiceInfo serverData) throws NSException {
		super(serverData);
	}

	@Override
	protected INSResponse doXTInvoke(final INSRequest baseRequest)
			throws Exception {
		// The processor's notify translations wrap the dispatcher call, so the dispatcher sees
		// only the translated form of the platform request.
		return messageProcessor
				.translateNotifyResponse(dispatcher.invoke(messageProcessor
						.translateNotifyRequest(baseRequest)));
	}
}
