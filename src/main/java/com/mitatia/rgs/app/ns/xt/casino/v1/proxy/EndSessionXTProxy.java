/*
 * End-session proxy on the V1 base. Its doXTInvoke builds no message, calls no dispatcher and
 * returns null to its caller.
 */
package com.mitatia.rgs.app.ns.xt.casino.v1.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class EndSessionXTProxy extends ARestXTProxyV1 {

	public EndSessionXTProxy(final NSServiceInfo serverData) throws NSException {
		super(serverData);
	}

	@Override
	protected INSResponse doXTInvoke(final INSRequest request)
			throws Exception {
		return null;
	}

}
