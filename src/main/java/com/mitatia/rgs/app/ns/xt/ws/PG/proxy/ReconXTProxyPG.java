package com.mitatia.rgs.app.ns.xt.ws.PG.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

/**
 * This class invokes the PG service on the port, to consume the Recon XT
 * service.
 */
public class ReconXTProxyPG extends PGXTProxy {
	/**
	 * Port and message processor are built by the base class constructor.
	 */
	public ReconXTProxyPG(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	/**
	 * Invokes the Recon method on the PG service.
	 */
	@Override
	public INSResponse doXTInvoke(INSRequest req) throws Exception {
		// Converts the request, calls recon on the port and converts the reply. Exceptions are not
		// caught.
		return messageProcessor
				.translateReconResponse(port.recon(messageProcessor
						.translateReconRequest(req)));
	}
}
