/*
 * Runs a play through the version 12 port: translatePlayRequestV12 builds the SOAP request, play
 * sends it, and translatePlayResponseV12 turns the reply into an INSResponse.
 */
package com.mitatia.rgs.app.ns.xt.ws.v12.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgsxt.soap.v12.PlayResponse;
import com.mitatia.rgsxt.soap.v9.Play;

public class PlayXTProxyV12 extends AXTProxyV12 {

	public PlayXTProxyV12(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {
		// The request is the soap v9 Play, while the reply on the next line is the soap v12
		// PlayResponse.
		Play playRequest = messageProcessor.translatePlayRequestV12(request);
		PlayResponse playResponse =  port.play(playRequest);
		return messageProcessor.translatePlayResponseV12(playResponse);
	}
}
