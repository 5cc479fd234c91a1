/*
 * Runs the end-session call as one chain: translate the request, send it with the inherited
 * dispatcher, translate the reply; any exception from these steps goes to the caller.
 */
package com.mitatia.rgs.app.ns.xt.casino.v3.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class EndSessionXTProxyV3 extends ARestXTProxyV3 {
	public EndSessionXTProxyV3(NSServiceInfo serverData) throws NSException {
		super(serverData);
	}

	@Override
	protected INSResponse doXTInvoke(INSRequest request) throws Exception {
		return messageProcessor.translateEndSessionResponse(dispatcher.invoke(messageProcessor.translateEndSessionRequest(request)));
	}
}
