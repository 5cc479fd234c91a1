/*
 * Performs a play call over the v11 port. The request type comes from the v9 SOAP package and the
 * response type from the v8 package. The matching V9 request translator and V8 response translator
 * are used.
 */
package com.mitatia.rgs.app.ns.xt.ws.v11.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgsxt.soap.v8.PlayResponse;
import com.mitatia.rgsxt.soap.v9.Play;

public class PlayXTProxyV11 extends AXTProxyV11 {

	public PlayXTProxyV11(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {

		Play playRequest = messageProcessor.translatePlayRequestV9(request);
		
		// This is one remote round trip; a failure here propagates before any response translation
		// is attempted.
		PlayResponse playResponse = port.play(playRequest);
				
		return messageProcessor.translatePlayResponseV8(playResponse);
	}	
}
