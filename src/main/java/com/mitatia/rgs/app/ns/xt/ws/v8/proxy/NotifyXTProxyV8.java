/*
 * Sends a notify call over the version 8 XT SOAP port, translating the generic request into a v2
 * Notify message and the v8 NotifyResponse back into the generic response through the shared
 * processor.
 */
package com.mitatia.rgs.app.ns.xt.ws.v8.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class NotifyXTProxyV8 extends AXTProxyV8 {

	public NotifyXTProxyV8(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {

		com.mitatia.rgsxt.soap.v2.Notify notRequest = messageProcessor.translateNotifyRequest(request);
		com.mitatia.rgsxt.soap.v8.NotifyResponse notResponse = super.port.notify(notRequest);

		return messageProcessor.translateNotifyResponse(notResponse);

	}
}
