/*
 * Proxy for a play call. It translates the request with XTPD4MessageProcessor, dispatches it, and
 * translates the reply back into an INSResponse.
 */
package com.mitatia.rgs.app.ns.xt.casino.PD4.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class PlayXTProxy extends APD4XTProxy
{
	public PlayXTProxy(NSServiceInfo s) throws NSException
	{
		super(s);
	}

	@Override
	protected INSResponse doXTInvoke(INSRequest req)
			throws Exception {
		// Any exception from translation or dispatch goes to the caller unchanged, since nothing
		// here catches it.
		return messageProcessor.translatePlayResponse(dispatcher.invoke(
							messageProcessor.translatePlayRequest(req)));
	}

}
