/*
 * Handles play calls. doXTInvoke uses the processor's V4-specific play translators on both sides
 * of the port's play call, turning a generic request into a generic response.
 */
package com.mitatia.rgs.app.ns.xt.ws.v4.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class PlayXTProxyV4 extends AXTProxyV4 {
	
	public PlayXTProxyV4(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {
		return messageProcessor.translatePlayResponseV4(port.play(messageProcessor.translatePlayRequestV4(request)));
	}
	
}
