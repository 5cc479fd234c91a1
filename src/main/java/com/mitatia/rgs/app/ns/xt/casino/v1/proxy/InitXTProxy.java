/*
 * Init proxy on the V1 base, chosen by the factory for both the AUTHENTICATE and XTINIT keys. It
 * translates, dispatches and translates back the init exchange.
 */
package com.mitatia.rgs.app.ns.xt.casino.v1.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class InitXTProxy extends ARestXTProxyV1 {
	
	public InitXTProxy(final NSServiceInfo serverData) throws NSException {
		super(serverData);
	}

	@Override
	protected INSResponse doXTInvoke(final INSRequest baseRequest)
			throws Exception {
		// Request translation, dispatch and response translation are nested calls, so a failure in
		// any one of them skips the later steps.
		return messageProcessor
				.translateInitResponse(dispatcher
						.invoke(messageProcessor
								.translateInitRequest(baseRequest)));
	}

}
