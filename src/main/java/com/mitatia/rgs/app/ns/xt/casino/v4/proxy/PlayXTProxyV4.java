/*
 * Sends an XT V4 play call through the processor the base class builds; the factory picks this
 * class for the XT1_V4_REST_XTPLAY key.
 */
package com.mitatia.rgs.app.ns.xt.casino.v4.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

/**
 * PlayProxy for XT v4.
 * 
 *
 */
public class PlayXTProxyV4 extends ARestXTProxyV4 {
	
	/**
	 * Constructor
	 * @param serverData
	 * @throws NSException
	 */
	public PlayXTProxyV4(NSServiceInfo serverData) throws NSException {
		
		super(serverData);
	}
	
	@Override
	protected INSResponse doXTInvoke(INSRequest iRequest) throws Exception {
		// The nesting fixes the order: translate, dispatch, translate the reply. Errors propagate
		// unchanged.
		return (messageProcessor.translatePlayResponse(dispatcher.invoke(messageProcessor.translatePlayRequest(iRequest))));
	}
	
}
