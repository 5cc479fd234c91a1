/*
 * Sends a notify call through the version 12 port; the processor translates the request before the
 * call and the reply after it.
 */
package com.mitatia.rgs.app.ns.xt.ws.v12.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class NotifyXTProxyV12 extends AXTProxyV12{

	public NotifyXTProxyV12(NSServiceInfo serviceInfo)
			throws NSException {
		super(serviceInfo);
	}

	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {
		// With no catch here, exceptions from translation or the port call reach the caller.
		return messageProcessor.translateNotifyResponse(
					port.notify(
							messageProcessor.translateNotifyRequest(request)));
	}

}
