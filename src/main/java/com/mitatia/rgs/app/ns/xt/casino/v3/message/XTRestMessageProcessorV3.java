/*
 * Translates the XT casino player-balance call between the platform's INSRequest/INSResponse types
 * and the XML sent on the wire, and reuses every other call from the V2 processor it extends. The
 * request side copies only the auth header into a new GetPlayerBalanceRequest and marshals it. The
 * response side unmarshals the reply, then either passes its error block to processError or copies
 * the header, the mapped status and the message into an XTGetPlayerBalanceResponse.
 */
package com.mitatia.rgs.app.ns.xt.casino.v3.message;

import com.mitatia.framework.bean2xml.Bean2XMLException;
import com.mitatia.framework.data.accessor.formula.ParseException;
import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.xt.casino.v2.message.XTRestMessageProcessorV2;
import com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.GetPlayerBalanceRequest;
import com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.GetPlayerBalanceResponse;
import com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.GetPlayerBalanceResponseStatusEnum;
import com.mitatia.rgs.app.ns.xt.message.getPlayerBalance.XTGetPlayerBalanceRequest;
import com.mitatia.rgs.app.ns.xt.message.getPlayerBalance.XTGetPlayerBalanceResponse;

import java.util.HashMap;
import java.util.Map;

import javax.xml.transform.Source;

public class XTRestMessageProcessorV3 extends XTRestMessageProcessorV2 {

	/**
	 * Maps each wire status to a platform error code; filled once in the static block and only
	 * read after that.
	 */
	private static Map<GetPlayerBalanceResponseStatusEnum, WSErrorEnum> getPlayerBalanceResponseStatusMapping = new HashMap<GetPlayerBalanceResponseStatusEnum, WSErrorEnum>();
	
	static {
		getPlayerBalanceResponseStatusMapping.put(GetPlayerBalanceResponseStatusEnum.SUCCESS, WSErrorEnum.SUCCESS);
		getPlayerBalanceResponseStatusMapping.put(GetPlayerBalanceResponseStatusEnum.FAILURE, WSErrorEnum.XT_FAILURE);
	}
	
	public XTRestMessageProcessorV3(NSServiceInfo serviceInfo) {
		super(serviceInfo);
	}
	
	public Source translateGetPlayerBalanceRequest(INSRequest insRequest) throws Bean2XMLException {
		// The cast throws ClassCastException unless the caller passes an
		// XTGetPlayerBalanceRequest.
		XTGetPlayerBalanceRequest xtRequest = (XTGetPlayerBalanceRequest) insRequest;

		GetPlayerBalanceRequest request = new GetPlayerBalanceRequest();
		request.setHeader(getAuthHeader(xtRequest));
		
		return xmlProcessor.marshal(request, request.getClass());
	}
	
	public INSResponse translateGetPlayerBalanceResponse(Source s) throws ParseException {
		XTGetPlayerBalanceResponse xtResponse = new XTGetPlayerBalanceResponse();
		GetPlayerBalanceResponse response = xmlProcessor.unmarshal(s, GetPlayerBalanceResponse.class);

		com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Error error = response.getError();
		// An error block ends translation early, so the header, status and message are not copied.
		if(error != null){
			processError(xtResponse, error);
			return xtResponse;
		}

		setAuthHeader(xtResponse, response.getHeader());
		
		// Example: a FAILURE status becomes WSErrorEnum.XT_FAILURE, and a status with no entry
		// leaves the error code null.
		xtResponse.setErrorCode(getPlayerBalanceResponseStatusMapping.get(response.getPlayerBalance().getStatus()));
		xtResponse.setNsMessage(response.getPlayerBalance().getMsg());
		
		return xtResponse;
	}

}
