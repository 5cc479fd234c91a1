/*
 * Runs the recon call by chaining the processor's request translation, the inherited dispatcher
 * and the processor's reply translation; any exception from these steps goes to the caller.
 */
package com.mitatia.rgs.app.ns.xt.casino.v3.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class ReconXTProxyV3 extends ARestXTProxyV3 {
	public ReconXTProxyV3(NSServiceInfo serverData) throws NSException {
		super(serverData);
	}

	@Override
	protected INSResponse doXTInvoke(INSRequest request) throws Exception {
		return messageProcessor.translateReconResponse(dispatcher.invoke(messageProcessor.translateReconRequest(request)));
	}
}
