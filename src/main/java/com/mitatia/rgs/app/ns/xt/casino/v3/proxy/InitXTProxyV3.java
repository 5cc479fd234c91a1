/*
 * Runs the init call by chaining request translation, dispatch and reply translation; the factory
 * maps both the AUTHENTICATE and XTINIT keys to this class.
 */
package com.mitatia.rgs.app.ns.xt.casino.v3.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class InitXTProxyV3 extends ARestXTProxyV3 {
	public InitXTProxyV3(NSServiceInfo serverData) throws NSException {
		super(serverData);
	}

	@Override
	protected INSResponse doXTInvoke(INSRequest request) throws Exception {
		return messageProcessor.translateInitResponse(dispatcher.invoke(messageProcessor.translateInitRequest(request)));
	}
}
