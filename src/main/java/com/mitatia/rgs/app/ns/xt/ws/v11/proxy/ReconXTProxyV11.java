/*
 * Performs a recon call over the v11 port. The request type comes from the v9 SOAP package and the
 * response type from the v6 package. The request is translated with the V9 translator and the
 * reply with translateReconResponse.
 */
package com.mitatia.rgs.app.ns.xt.ws.v11.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgsxt.soap.v6.ReconResponse;
import com.mitatia.rgsxt.soap.v9.Recon;

public class ReconXTProxyV11 extends AXTProxyV11 {

	public ReconXTProxyV11(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {

		Recon reconRequest = messageProcessor.translateReconRequestV9(request);
		
		// This is one remote call, and its exceptions propagate to the caller.
		ReconResponse reconResponse = port.recon(reconRequest);
		
		return messageProcessor.translateReconResponse(reconResponse);
	}	
}
