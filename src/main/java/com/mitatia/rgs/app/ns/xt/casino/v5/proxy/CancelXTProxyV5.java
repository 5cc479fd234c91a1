/*
 * Proxies the cancel call by turning the request into a v5 cancel message, sending it through the
 * inherited dispatcher and translating the reply back into a response.
 */
package com.mitatia.rgs.app.ns.xt.casino.v5.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class CancelXTProxyV5 extends ARestXTProxyV5 {

	public CancelXTProxyV5(NSServiceInfo serverData) throws NSException {
		super(serverData);
	}

	@Override
	protected INSResponse doXTInvoke(INSRequest request) throws Exception {
		// Any exception from translation or dispatch is passed on to the caller unchanged.
		return messageProcessor.translateCancelResponse(dispatcher.invoke(messageProcessor.translateCancelRequest(request)));
	}
}
