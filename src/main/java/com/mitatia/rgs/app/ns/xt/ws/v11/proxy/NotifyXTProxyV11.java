/*
 * Sends a notify message through the v11 port. The request is translated, sent with notify, and
 * the SOAP reply is converted back into an INSResponse.
 */
package com.mitatia.rgs.app.ns.xt.ws.v11.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class NotifyXTProxyV11 extends AXTProxyV11 {

	public NotifyXTProxyV11(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {

		// Exceptions from the translation or from the remote call reach the caller uncaught.
		return messageProcessor.translateNotifyResponse(port.notify(messageProcessor.translateNotifyRequest(request)));
	}
	
	
}
