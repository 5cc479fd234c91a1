/*
 * Sends a recon call over the version 8 XT SOAP port, using the V4 recon translator to build a v4
 * Recon message and turning the v8 ReconResponse back into the generic response.
 */
package com.mitatia.rgs.app.ns.xt.ws.v8.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class ReconXTProxyV8 extends AXTProxyV8 {

	public ReconXTProxyV8(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {

		com.mitatia.rgsxt.soap.v4.Recon reconRequest = messageProcessor.translateReconRequestV4(request);
		com.mitatia.rgsxt.soap.v8.ReconResponse reconResponse = super.port.recon(reconRequest);

		return messageProcessor.translateReconResponse(reconResponse);

	}
}
