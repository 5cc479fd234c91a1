/*
 * Handles cancel requests by choosing the void operation itself before the first GSR call; the
 * other two steps delegate unchanged to the inherited handler.
 */
package com.mitatia.rgs.app.ns.gsr;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.util.exception.GameException;

public class CancelGsrHandler extends DefaultGsrHandler{

	@Override
	public INSResponse sendFirstGsrRequest(INSRequest request,
			ServiceMethods requestType, boolean invokeNss) throws GameException {
		
		// The caller's requestType is overwritten: invokeNss true selects the refunding void,
		// false the plain void.
		if (invokeNss){
			requestType = ServiceMethods.voidPasTransactionWithRefund;
		} else {
			requestType = ServiceMethods.voidPasTransaction;
		}
		return super.sendFirstGsrRequest(request, requestType, invokeNss);
	}

	@Override
	public void prepareNSRequest(INSResponse firstResp, INSRequest req) {
		super.prepareNSRequest(firstResp, req);
	}

	@Override
	public INSResponse sendSecondGsrRequest(INSResponse firstResp,
			INSResponse responseNs, INSRequest req) throws GameException {
		return super.sendSecondGsrRequest(firstResp, responseNs, req);
	}

}
