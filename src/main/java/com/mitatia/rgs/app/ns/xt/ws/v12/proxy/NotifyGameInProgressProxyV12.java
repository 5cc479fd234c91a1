/*
 * Sends a game-in-progress notice through the version 12 port, placing notifyGameInProgress
 * between the processor's request and response translations.
 */
package com.mitatia.rgs.app.ns.xt.ws.v12.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class NotifyGameInProgressProxyV12 extends AXTProxyV12{

	public NotifyGameInProgressProxyV12(NSServiceInfo serviceInfo)
			throws NSException {
		super(serviceInfo);
	}

	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {
		// The inner translation runs first, its result is the SOAP argument, and the port's reply
		// feeds the outer translation.
		return messageProcessor.translateNotifyGameInProgressResponse(
					port.notifyGameInProgress(
							messageProcessor.translateNotifyGameInProgressRequest(request)));
	}

}
