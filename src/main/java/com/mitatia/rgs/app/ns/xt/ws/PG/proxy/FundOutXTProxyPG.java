/*
 * Handles the fund-out call to the PG SOAP service, using the port and message processor that the
 * PGXTProxy constructor builds.
 */
package com.mitatia.rgs.app.ns.xt.ws.PG.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class FundOutXTProxyPG extends PGXTProxy {
	public FundOutXTProxyPG(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	/**
	 * Invokes the fundOut method on the PG service.
	 */
	@Override
	public INSResponse doXTInvoke(INSRequest req) throws Exception {
		// The request is translated to the PG type, sent with fundOut, and the reply translated
		// back; nothing is caught here.
		return messageProcessor
				.translateFundOutResponse(port
						.fundOut(messageProcessor.translateFundOutRequest(req)));

	}
}
