package com.mitatia.rgs.app.ns.xt.casino.v12.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

/**
 * Rest proxy for cancelling the transaction.
 */
public class CancelXTProxyV12 extends ARestXTProxyV12 {

	/**
	 * Constructor sets server data.
	 * @param serverData the ns server data
	 */
	public CancelXTProxyV12(NSServiceInfo serverData) throws NSException {
		super(serverData);
	}

	@Override
	protected INSResponse doXTInvoke(INSRequest request) throws Exception {
		// The request is translated first, then dispatched, then the reply is translated back. An
		// exception from any step propagates to the caller unchanged.
		return messageProcessor.translateCancelResponse(dispatcher.invoke(messageProcessor.translateCancelRequest(request)));
	}
}
