/*
 * Play proxy on the V10 base. It translates the platform request into a play message, sends it
 * through the dispatcher and maps the reply back.
 */
package com.mitatia.rgs.app.ns.xt.casino.v10.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class PlayXTProxyV10 extends ARestXTProxyV10 {

	public PlayXTProxyV10(final NSServiceInfo serverData) throws NSException {
		super(serverData);
	}

	@Override
	protected INSResponse doXTInvoke(final INSRequest baseRequest)
			throws Exception {
		// The same V10 processor instance handles both directions of the play exchange, so any
		// state it holds is shared by both translations.
		return messageProcessor
				.translatePlayResponse(dispatcher
						.invoke(messageProcessor
								.translatePlayRequest(baseRequest)));
	}
}
