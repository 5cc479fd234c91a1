/*
 * Handles GSR calls around a notification. GSR is called first only when NSS is also invoked;
 * otherwise an empty notify response is returned without any GSR call. The preparation and
 * second-call steps keep the base behaviour unchanged.
 */
package com.mitatia.rgs.app.ns.gsr;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.app.ns.xt.message.notify.XTNotifyResponse;
import com.mitatia.rgs.util.exception.GameException;

public class NotifyGsrHandler extends DefaultGsrHandler
{
	@Override
	public INSResponse sendFirstGsrRequest(final INSRequest request, final ServiceMethods reqType, final boolean invokeNss) throws GameException
	{
		//send first GSR request while isInvokeNss is true;
		if (invokeNss)
		{
			return super.sendFirstGsrRequest(request, reqType, invokeNss);
		}
		else
		{
			// No GSR call is made in this case, and the later steps receive a new empty response.
			return new XTNotifyResponse();
		}
	}

	@Override
	public void prepareNSRequest(final INSResponse firstResp, final INSRequest req)
	{
		super.prepareNSRequest(firstResp, req);
	}

	@Override
	public INSResponse sendSecondGsrRequest(final INSResponse firstResp, final INSResponse responseNs, final INSRequest req) throws GameException
	{
		return super.sendSecondGsrRequest(firstResp, responseNs, req);
	}

}
