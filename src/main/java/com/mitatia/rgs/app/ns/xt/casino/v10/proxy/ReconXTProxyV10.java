/*
 * Reconciliation proxy on the V10 base. It runs the recon request and its reply through the V10
 * processor, with the inherited dispatcher in between.
 */
package com.mitatia.rgs.app.ns.xt.casino.v10.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class ReconXTProxyV10 extends ARestXTProxyV10 {

	public ReconXTProxyV10(final NSServiceInfo serverData) throws NSException {
		super(serverData);
	}

	@Override
	protected INSResponse doXTInvoke(final INSRequest baseRequest)
			throws Exception {
		// Each step consumes the previous step's result. An exception from translation or dispatch
		// goes straight to the caller.
		return messageProcessor
				.translateReconResponse(dispatcher
						.invoke(messageProcessor
								.translateReconRequest(baseRequest)));
	}
}
