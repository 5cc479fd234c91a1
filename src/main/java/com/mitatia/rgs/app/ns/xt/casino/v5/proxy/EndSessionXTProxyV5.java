/*
 * Proxies the end-session call by translating the request into a v5 end-session message, sending
 * it through the inherited dispatcher and converting the reply into a response.
 */
package com.mitatia.rgs.app.ns.xt.casino.v5.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class EndSessionXTProxyV5  extends ARestXTProxyV5 {

	public EndSessionXTProxyV5(NSServiceInfo serverData) throws NSException {
		super(serverData);
	}

	@Override
	protected INSResponse doXTInvoke(INSRequest request) throws Exception {
		// Any exception from translation or dispatch is passed on to the caller.
		return messageProcessor.translateEndSessionResponse(dispatcher.invoke(messageProcessor.translateEndSessionRequest(request)));
	}
}
