package com.mitatia.rgs.app.ns.xt.ws.PG.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

/**
 * This class invokes the PG service on the port, to consume the EndGameSession
 * XT service.
 */
public class EndGameSessionXTProxyPG extends PGXTProxy {
	/**
	 * Port and message processor are built by the base class constructor.
	 */
	public EndGameSessionXTProxyPG(NSServiceInfo serviceInfo)
			throws NSException {
		super(serviceInfo);
	}

	/**
	 * Invoke the endGameSession method on the PG service.
	 */
	@Override
	public INSResponse doXTInvoke(INSRequest req) throws Exception {
		// Converts the request, calls endGameSession on the port and converts the reply. Failures
		// from any step go to the caller.
		return messageProcessor
				.translateEndGameSessionResponse(port
						.endGameSession(messageProcessor
								.translateEndGameSessionRequest(req)));
	}
}
