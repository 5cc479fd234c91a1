/*
 * Proxy for the init operation: doXTInvoke translates the request, calls init on the inherited
 * port and translates the reply. The factory maps both the AUTHENTICATE and XTINIT functions to
 * this class.
 */
package com.mitatia.rgs.app.ns.xt.ws.v9.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class InitXTProxyV9 extends AXTProxyV9 {

	public InitXTProxyV9(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	/*
	 * @see com.mitatia.rgs.app.ns.xt.ws.AXTProxy#doXTInvoke(com.mitatia.rgs.app.ns.INSRequest)
	 */
	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {
		return messageProcessor.translateInitResponse(port.init(messageProcessor.translateInitRequest(request)));
	}
}
