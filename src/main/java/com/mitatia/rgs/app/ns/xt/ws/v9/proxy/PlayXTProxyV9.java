/*
 * Proxy for the play operation, which mixes message versions.
 */
package com.mitatia.rgs.app.ns.xt.ws.v9.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class PlayXTProxyV9 extends AXTProxyV9 {

	public PlayXTProxyV9(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	/*
	 * @see com.mitatia.rgs.app.ns.xt.ws.AXTProxy#doXTInvoke(com.mitatia.rgs.app.ns.INSRequest)
	 */
	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {

		// The request is built as the v9 Play type, but the port's play call answers with a v8
		// PlayResponse, so the v8 response translator converts it.
		com.mitatia.rgsxt.soap.v9.Play translatePlayRequestV9 = messageProcessor.translatePlayRequestV9(request);

		com.mitatia.rgsxt.soap.v8.PlayResponse playResponse = port.play(translatePlayRequestV9);

		return messageProcessor.translatePlayResponseV8(playResponse);
	}
}
