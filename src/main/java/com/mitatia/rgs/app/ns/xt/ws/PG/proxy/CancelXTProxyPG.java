package com.mitatia.rgs.app.ns.xt.ws.PG.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

/**
 * This class invokes the PG service on the port, to consume the Cancel XT
 * service.
 */
public class CancelXTProxyPG extends PGXTProxy {
	/**
	 * Port and message processor are built once here by the base class.
	 */
	public CancelXTProxyPG(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	/**
	 * Invoke the Cancel method on the PG service.
	 */
	@Override
	public INSResponse doXTInvoke(INSRequest req) throws Exception {
		// The request is translated before the call and the reply after it. Any exception from
		// either step or from the port goes to the caller unchanged.
		return messageProcessor
				.translateCancelResponse(port
						.Cancel(messageProcessor.translateCancelRequest(req)));
	}
}
