/*
 * Runs a recon through the version 12 port: translateReconRequestV12 builds the SOAP request,
 * recon sends it, and translateReconResponseV12 turns the reply into an INSResponse.
 */
package com.mitatia.rgs.app.ns.xt.ws.v12.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgsxt.soap.v12.ReconResponse;
import com.mitatia.rgsxt.soap.v9.Recon;

public class ReconXTProxyV12 extends AXTProxyV12 {


	public ReconXTProxyV12(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {
		// The request is the soap v9 Recon, while the reply on the next line is the soap v12
		// ReconResponse.
		Recon reconRequest = messageProcessor.translateReconRequestV12(request);
		ReconResponse reconResponse =  port.recon(reconRequest);
		return messageProcessor.translateReconResponseV12(reconResponse);
	}
}
