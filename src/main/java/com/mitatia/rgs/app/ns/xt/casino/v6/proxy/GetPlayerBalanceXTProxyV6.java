/*
 * Handles the player-balance call: doXTInvoke translates the internal request with the V6 message
 * processor, sends it through the dispatcher and translates the returned Source into an internal
 * response.
 */
package com.mitatia.rgs.app.ns.xt.casino.v6.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

import javax.xml.transform.Source;

public class GetPlayerBalanceXTProxyV6 extends ARestXTProxyV6
{

	public GetPlayerBalanceXTProxyV6(final NSServiceInfo pServerData) throws NSException
	{
		super(pServerData);
	}
	@Override
	protected INSResponse doXTInvoke(final INSRequest pNSRequest) throws Exception
	{
		// The response is translated only after the dispatcher returns, and any failure propagates
		// unchanged.
		final Source xtResponse = dispatcher.invoke(messageProcessor.translateGetPlayerBalanceRequest(pNSRequest));
		return messageProcessor.translateGetPlayerBalanceResponse(xtResponse);
	}
}
