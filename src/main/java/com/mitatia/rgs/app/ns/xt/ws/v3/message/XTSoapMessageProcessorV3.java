/*
 * Adds get-player-balance translation to the v2 processor. The request carries only an
 * authentication header, while the response gets its header copied, its status mapped to an error
 * code through a static map, and its message copied. A NullPointerException raised while either
 * message is being read or built is rethrown as an NSFormatException. A status the map does not
 * hold gives a null error code without any exception.
 */
package com.mitatia.rgs.app.ns.xt.ws.v3.message;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.exception.NSFormatException;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.xt.message.getPlayerBalance.XTGetPlayerBalanceRequest;
import com.mitatia.rgs.app.ns.xt.message.getPlayerBalance.XTGetPlayerBalanceResponse;
import com.mitatia.rgs.app.ns.xt.ws.v2.message.XTSoapMessageProcessorV2;
import com.mitatia.rgsxt.soap.v3.GetPlayerBalance;
import com.mitatia.rgsxt.soap.v3.GetPlayerBalanceResponse;
import com.mitatia.rgsxt.soap.v3.GetPlayerBalanceResponseStatusEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is designed to translate the SOAP api messages
 * for V3 Requests
 * 
 */
public class XTSoapMessageProcessorV3 extends XTSoapMessageProcessorV2 {
	
	/**
	 * Filled once at class load and only read afterwards; statuses other than success and failure
	 * get no entry.
	 */
	private static Map<GetPlayerBalanceResponseStatusEnum , WSErrorEnum> getPlayerBalanceResponseStatusMapping = new HashMap<GetPlayerBalanceResponseStatusEnum , WSErrorEnum>();
	static {		
		getPlayerBalanceResponseStatusMapping.put(GetPlayerBalanceResponseStatusEnum.success, WSErrorEnum.SUCCESS);
		getPlayerBalanceResponseStatusMapping.put(GetPlayerBalanceResponseStatusEnum.failure, WSErrorEnum.XT_FAILURE);
	}

	public XTSoapMessageProcessorV3(NSServiceInfo serviceInfo) {
		super(serviceInfo);
	}	
	
	/**
	 * The cast comes before the try block, so a request of the wrong type throws
	 * ClassCastException rather than NSFormatException.
	 */
	public GetPlayerBalance translateGetPlayerBalanceRequest(INSRequest insRequest) throws NSException {
		XTGetPlayerBalanceRequest xtRequest = (XTGetPlayerBalanceRequest)insRequest;			
		GetPlayerBalance request = null;
		
		// The try block covers only building the request and its header, so a null field read by
		// getAuthHeader becomes an NSFormatException.
		try {
			request = new GetPlayerBalance();
		
			request.setHeader(getAuthHeader(xtRequest));		
			
		}catch (NullPointerException npe) {
			// This exception will be thrown if a request object field is null
			throw new NSFormatException("GetPlayerBalance Request invalid");
		}	
		
		return request;
	}
	
	/**
	 * A null body, or a NullPointerException from setAuthHeader, is rethrown as an
	 * NSFormatException. An unmapped status leaves the error code null.
	 */
	public INSResponse translateGetPlayerBalanceResponse(GetPlayerBalanceResponse response) throws NSException {
		XTGetPlayerBalanceResponse xtResponse = new XTGetPlayerBalanceResponse();		
		
		try {
			setAuthHeader(xtResponse, response.getHeader());
			xtResponse.setErrorCode(getPlayerBalanceResponseStatusMapping.get(response.getBody().getStatus()));
			xtResponse.setNsMessage(response.getBody().getMsg());
			
		}catch (NullPointerException npe) {
			// This exception will be thrown if a response object field is null
			throw new NSFormatException("GetPlayerBalance response invalid");
		}
		
		return xtResponse;	
	}
}
