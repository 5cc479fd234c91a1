/*
 * Sends a cancel in three steps: the shared message processor turns the request into an outbound
 * cancel message, the inherited dispatcher sends it, and the processor turns the reply into the
 * response.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class CancelXTProxy extends AORBXTProxy {
	public CancelXTProxy(NSServiceInfo serverData) throws NSException {
		super(serverData);
	}

	@Override
	protected INSResponse doXTInvoke(INSRequest request) throws Exception {
		// Any exception from translation or dispatch propagates, since doXTInvoke declares throws
		// Exception.
		return this.messageProcessor
				.translateCancelResponse(this.dispatcher.invoke(this.messageProcessor.translateCancelRequest(request)));
	}
}
