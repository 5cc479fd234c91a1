/*
 * Proxy for the cancel operation: the shared message processor translates the request, the
 * inherited port's Cancel call sends it, and the SOAP reply is translated back into an
 * INSResponse.
 */
package com.mitatia.rgs.app.ns.xt.ws.v9.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class CancelXTProxyV9 extends AXTProxyV9 {

	public CancelXTProxyV9(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	/*
	* @see com.mitatia.rgs.app.ns.xt.ws.AXTProxy#doXTInvoke(com.mitatia.rgs.app.ns.INSRequest)
	*/
	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {

		return messageProcessor.translateCancelResponse(port.Cancel(messageProcessor.translateCancelRequest(request)));
	}
}
