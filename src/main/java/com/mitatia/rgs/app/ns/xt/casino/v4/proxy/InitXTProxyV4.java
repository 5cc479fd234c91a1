/*
 * Sends an XT V4 init call; the factory maps both the XT1_V4_REST_AUTHENTICATE and
 * XT1_V4_REST_XTINIT keys to this class.
 */
package com.mitatia.rgs.app.ns.xt.casino.v4.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

/**
 * InitProxy for v4.
 *
 */
public class InitXTProxyV4 extends ARestXTProxyV4{
	
	/**
	 * Constructor
	 * @param serverData
	 * @throws NSException
	 */
    public InitXTProxyV4(NSServiceInfo serverData) throws NSException {
        super(serverData);
    }

	@Override
	protected INSResponse doXTInvoke(INSRequest iRequest) throws Exception {
		// The request is translated to XML, sent by the inherited dispatcher, and its reply is
		// translated back.
		return (messageProcessor.translateInitResponse(dispatcher.invoke(messageProcessor.translateInitRequest(iRequest))));
	}

}
