/*
 * Proxy for the notify operation. It follows the same translate, call and translate-back sequence
 * as the other v9 proxies, with the port and message processor set up by the base constructor.
 */
package com.mitatia.rgs.app.ns.xt.ws.v9.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class NotifyXTProxyV9 extends AXTProxyV9 {

	public NotifyXTProxyV9(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	/*
	* @see com.mitatia.rgs.app.ns.xt.ws.AXTProxy#doXTInvoke(com.mitatia.rgs.app.ns.INSRequest)
	*/
	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {
		
		return messageProcessor.translateNotifyResponse(port.notify(messageProcessor.translateNotifyRequest(request)));
	}
}
