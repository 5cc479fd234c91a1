/*
 * Runs the cancel call: the request is translated to XML, sent through the inherited dispatcher,
 * and the XML that comes back is translated into a platform response.
 */
package com.mitatia.rgs.app.ns.xt.casino.v3.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class CancelXTProxyV3 extends ARestXTProxyV3 {
	public CancelXTProxyV3(NSServiceInfo serverData) throws NSException {
		super(serverData);
	}

	@Override
	protected INSResponse doXTInvoke(INSRequest request) throws Exception {
		return messageProcessor.translateCancelResponse(dispatcher.invoke(messageProcessor.translateCancelRequest(request)));
	}
}
