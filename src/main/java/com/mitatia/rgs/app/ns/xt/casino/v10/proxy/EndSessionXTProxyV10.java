/*
 * End-session proxy on the V10 base, selected by the ENDGAMESESSION key. It sends the translated
 * end-session request through the dispatcher and converts the reply.
 */
package com.mitatia.rgs.app.ns.xt.casino.v10.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class EndSessionXTProxyV10 extends ARestXTProxyV10 {

	public EndSessionXTProxyV10(final NSServiceInfo serverData)	throws NSException {
		super(serverData);
	}

	@Override
	protected INSResponse doXTInvoke(final INSRequest request)
			throws Exception {
		// The request is built by translateEndSessionRequest before dispatch, and only its
		// translated reply reaches the caller.
		return messageProcessor
				.translateEndSessionResponse(dispatcher
						.invoke(messageProcessor
								.translateEndSessionRequest(request)));
	}
}
