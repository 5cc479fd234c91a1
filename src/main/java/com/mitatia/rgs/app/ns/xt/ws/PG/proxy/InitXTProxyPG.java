package com.mitatia.rgs.app.ns.xt.ws.PG.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

/**
 * This class invokes the PG service on the port, to consume the <code>Init</code> XT service.
 */
public class InitXTProxyPG extends PGXTProxy {

	/**
	 * Constructor for this class
	 * @param serviceInfo The NSServiceInfo to use for this call
	 */
	public InitXTProxyPG(NSServiceInfo serviceInfo) throws NSException {
		super(serviceInfo);
	}

	@Override
	public INSResponse doXTInvoke(INSRequest req) throws Exception {
		// Both the AUTHENTICATE and XTINIT factory keys resolve here, so both use the same init
		// call and translation.
		return messageProcessor.translateInitResponse(port.init(messageProcessor.translateInitRequest(req)));
	}
}
