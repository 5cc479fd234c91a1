/*
 * Cancels through the version 12 port: the processor translates the request, Cancel is called, and
 * its reply is translated back.
 */
package com.mitatia.rgs.app.ns.xt.ws.v12.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class CancelXTProxyV12 extends AXTProxyV12{
	public CancelXTProxyV12(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {
		// With no catch here, exceptions from either translation or the SOAP call reach the
		// caller.
		return messageProcessor.translateCancelResponse(port.Cancel(messageProcessor
				.translateCancelRequestV12(request)));
	}
}
