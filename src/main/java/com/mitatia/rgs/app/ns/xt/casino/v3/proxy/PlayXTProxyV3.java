/*
 * Runs the play call: the processor's inherited translation turns the request into XML, the
 * dispatcher sends it, and the reply is translated back.
 */
package com.mitatia.rgs.app.ns.xt.casino.v3.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class PlayXTProxyV3 extends ARestXTProxyV3 {
	public PlayXTProxyV3(NSServiceInfo serverData) throws NSException {
		super(serverData);
	}

	@Override
	protected INSResponse doXTInvoke(INSRequest request) throws Exception {
		return messageProcessor.translatePlayResponse(dispatcher.invoke(messageProcessor.translatePlayRequest(request)));
	}
}
