package com.mitatia.rgs.app.ns.xt.ws.PG.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

/**
 * This class invokes the PG service on the port, to consume the Play XT
 * service.
 */
public class PlayXTProxyPG extends PGXTProxy {
	/**
	 * Port and message processor are built by the base class constructor.
	 */
	public PlayXTProxyPG(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	/**
	 * Invokes the Play method on the PG service.
	 */
	@Override
	public INSResponse doXTInvoke(INSRequest req) throws Exception {
		// Converts the request, calls play on the port and converts the reply. Failures go to the
		// caller.
		return messageProcessor
				.translatePlayResponse(port.play(messageProcessor
						.translatePlayRequest(req)));
	}
}
