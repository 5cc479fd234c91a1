/*
 * Reconciliation proxy on the V1 base. It translates the platform request into a V1 recon message,
 * dispatches it and translates the reply back for the caller.
 */
package com.mitatia.rgs.app.ns.xt.casino.v1.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class ReconXTProxy extends ARestXTProxyV1 {

	public ReconXTProxy(final NSServiceInfo serverData) throws NSException {
		super(serverData);
	}

	@Override
	protected INSResponse doXTInvoke(final INSRequest baseRequest)
			throws Exception {
		// Each step feeds the next: the translated request goes to the dispatcher, and the
		// dispatcher's reply goes to translateReconResponse.
		return messageProcessor
				.translateReconResponse(dispatcher
						.invoke(messageProcessor
								.translateReconRequest(baseRequest)));
	}
}
