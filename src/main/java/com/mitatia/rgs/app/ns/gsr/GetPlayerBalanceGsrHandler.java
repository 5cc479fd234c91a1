/*
 * Handles balance requests, adding a freespin balance to the NS response when the player is in
 * freespin mode. The first step calls the GSR with the caller's invokeNss and enriches the
 * converted response; the second step copies those freespin fields onto the response of the later
 * NS call, but only for V2 freespin integration.
 */
package com.mitatia.rgs.app.ns.gsr;

import com.talrolin.microservice.common.vo.ws.WSRequest;
import com.talrolin.microservice.common.vo.ws.init.GetPlayerBalanceWSResponse;
import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.app.ns.xt.message.getPlayerBalance.XTGetPlayerBalanceResponse;
import com.mitatia.rgs.util.exception.GameException;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;

public class GetPlayerBalanceGsrHandler extends DefaultGsrHandler {

	@Override
	public INSResponse sendFirstGsrRequest(INSRequest request,
			ServiceMethods requestType, boolean invokeNss) throws GameException {
		try {
			WSRequest req = getWSRequest(request);
			req.setInvokeNss(invokeNss);
			GetPlayerBalanceWSResponse wsResponse = (GetPlayerBalanceWSResponse) callGSRClient(
					req, null, requestType);
			XTGetPlayerBalanceResponse response = (XTGetPlayerBalanceResponse) getNSResponse(wsResponse);
			
			// The amount is rounded half-up to two places, e.g. 3.456 becomes 3.46, and stored
			// under the freespin balance type, creating the map when the response had none.
			if (req.getUserData().isFreespin() && wsResponse.getFreespinBalanceAmt() != null){
	            BigDecimal freespinBalance = wsResponse.getFreespinBalanceAmt().setScale(2, RoundingMode.HALF_UP);
	            if (response.getXtBalances() == null) {
	                response.setXtBalances(new HashMap<String, BigDecimal>());
	            }
	            response.getXtBalances().put(BALANCE_TYPE_FREESPIN, freespinBalance);
	            response.setFreespinCount(wsResponse.getFreespinCount());
		    }
			return response;
		} catch (Exception e) {
			throw new GameException(e);
		}
	}

	@Override
	public void prepareNSRequest(INSResponse firstResp, INSRequest req) {
		super.prepareNSRequest(firstResp, req);
	}

	@Override
	public INSResponse sendSecondGsrRequest(INSResponse firstResp,
			INSResponse responseNs, INSRequest request) throws GameException {
		XTGetPlayerBalanceResponse firstGsrResponse = (XTGetPlayerBalanceResponse)firstResp;
		XTGetPlayerBalanceResponse nsResponse = (XTGetPlayerBalanceResponse)responseNs;
		WSRequest req = getWSRequest(request);
		if (WSRequest.FreespinIntegrationType.V2 == req.getFreespinIntegrationType() && req.getUserData().isFreespin()){
			// This replaces the NS response's balance map with the first response's map rather
			// than merging the two.
			nsResponse.setXtBalances(firstGsrResponse.getXtBalances());
			nsResponse.setFreespinCount(firstGsrResponse.getFreespinCount());
            nsResponse.setFreespinTotalWin(firstGsrResponse.getFreespinTotalWin());
		}
		return nsResponse;
	}
}
