/*
 * Sends a play call over the version 8 XT SOAP port: the imported Play type is the v4 request and
 * PlayResponse is the v8 reply, so the V4 request translator is paired here with the V8 response
 * translator.
 */
package com.mitatia.rgs.app.ns.xt.ws.v8.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgsxt.soap.v4.Play;
import com.mitatia.rgsxt.soap.v8.PlayResponse;

public class PlayXTProxyV8 extends AXTProxyV8 {

	public PlayXTProxyV8(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {

		Play playRequest = messageProcessor.translatePlayRequestV4(request);
		PlayResponse playResponse = super.port.play(playRequest);

		return messageProcessor.translatePlayResponseV8(playResponse);
	}
}
