package com.mitatia.rgs.app.ns.xt.ws.v10.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgsxt.soap.v6.ReconResponse;
import com.mitatia.rgsxt.soap.v9.Recon;

public class ReconXTProxyV10 extends AXTProxyV10 
{
	/**
	 * Call the super class constructor. The super class sets up the port and header information. 
	 * @param serviceInfo general data used by the callout
	 */
	public ReconXTProxyV10(NSServiceInfo serviceInfo) throws NSException 
	{
		super(serviceInfo);
	}
	
	@Override
	public INSResponse doXTInvoke(INSRequest requestData) throws Exception
	{
		// The V10 port takes a soap.v9 Recon and returns a soap.v6 ReconResponse. That is why the
		// V9 request translator is paired with the unversioned response translator.
		Recon reconRequest = messageProcessor.translateReconRequestV9(requestData);
		ReconResponse reconResponse = port.recon(reconRequest);
		
		 return messageProcessor.translateReconResponse(reconResponse);
	}
}
