/*
 * Proxy for the recon operation, with the port and message processor inherited from the v9 base
 * class.
 */
package com.mitatia.rgs.app.ns.xt.ws.v9.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgsxt.soap.v6.ReconResponse;
import com.mitatia.rgsxt.soap.v9.Recon;

public class ReconXTProxyV9 extends AXTProxyV9 {

	public ReconXTProxyV9(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	/*
	 * @see com.mitatia.rgs.app.ns.xt.ws.AXTProxy#doXTInvoke(com.mitatia.rgs.app.ns.INSRequest)
	 */
	@Override
	public INSResponse doXTInvoke(INSRequest request) throws Exception {

		// Recon goes out as the v9 request type, while the port replies with the v6 ReconResponse,
		// which translateReconResponse turns into an INSResponse.
		Recon reconRequest = messageProcessor.translateReconRequestV9(request);

		ReconResponse reconResponse = port.recon(reconRequest);

		return messageProcessor.translateReconResponse(reconResponse);
	}
}
