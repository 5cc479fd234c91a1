package com.mitatia.rgs.app.ns.xt.ws.v6.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

/**
 * Recon proxy, reached through the XT1_V6_SOAP_XTRECON key.
 */
public class ReconXTProxyV6 extends AXTProxyV6 {

	public ReconXTProxyV6(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}
	
	/**
	 * The request uses the V4 recon translator; the response translator is unversioned.
	 */
	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception { 
		
		// translate the request, invoke the service method and send the response back up the chain...
		return messageProcessor.translateReconResponse(port.recon(messageProcessor.translateReconRequestV4(request)));
	}		 
}
