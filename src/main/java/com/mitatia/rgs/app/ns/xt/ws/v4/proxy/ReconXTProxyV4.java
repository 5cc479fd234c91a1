/*
 * Handles recon calls. doXTInvoke builds the message with the V4-specific recon request
 * translator, calls recon on the port, and converts the reply with the plain recon response
 * translator.
 */
package com.mitatia.rgs.app.ns.xt.ws.v4.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class ReconXTProxyV4 extends AXTProxyV4 {

	public ReconXTProxyV4(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {
		return messageProcessor.translateReconResponse(port.recon(messageProcessor.translateReconRequestV4(request)));
	}
	
}
