package com.mitatia.rgs.app.ns.xt.casino.v12.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

/**
 * REST proxy for getting recon.
 */
public class ReconXTProxyV12 extends ARestXTProxyV12 {


	/**
	 * Constructor sets server data.
	 * @param serverData the ns server data
	 */
	public ReconXTProxyV12(NSServiceInfo serverData) throws NSException {
		super(serverData);
	}

	@Override
	protected INSResponse doXTInvoke(INSRequest request) throws Exception {
		// The recon request is translated, dispatched, and its reply translated, in that order.
		// Any exception from a step propagates to the caller.
		return messageProcessor.translateReconResponse(dispatcher.invoke(messageProcessor.translateReconRequest(request)));
	}
}
