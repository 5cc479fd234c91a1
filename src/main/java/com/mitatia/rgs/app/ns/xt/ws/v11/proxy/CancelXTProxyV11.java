/*
 * Performs the cancel operation over the v11 port. It translates the internal request into a SOAP
 * cancel message, calls Cancel, and translates the reply back into an INSResponse.
 */
package com.mitatia.rgs.app.ns.xt.ws.v11.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class CancelXTProxyV11 extends AXTProxyV11 {

	public CancelXTProxyV11(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {

		// The request is translated before the remote call, and any exception from the call
		// propagates to the caller unchanged.
		return messageProcessor.translateCancelResponse(port.Cancel(messageProcessor.translateCancelRequest(request)));
	}
	
}
