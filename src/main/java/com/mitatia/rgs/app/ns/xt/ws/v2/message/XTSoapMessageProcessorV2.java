/*
 * Converts end-game-session messages between the internal request and response objects and the v2
 * SOAP types, on top of the V1 translations it inherits. Two static maps are filled once when the
 * class loads and are only read afterwards, so all instances share them. On the way out, the
 * request is cast, given the inherited header, and its session status is mapped to a terminate
 * type. On the way back, the SOAP header is copied, the body status is mapped to an error code,
 * and the body message is copied. A status missing from either map becomes null.
 */
package com.mitatia.rgs.app.ns.xt.ws.v2.message;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.xt.message.endsession.XTEndPlaySessionRequest;
import com.mitatia.rgs.app.ns.xt.message.endsession.XTEndPlaySessionResponse;
import com.mitatia.rgs.app.ns.xt.ws.v1.message.XTSoapMessageProcessorV1;
import com.mitatia.rgs.util.manager.seed.SessionStatus;
import com.mitatia.rgsxt.soap.v2.EndGameSessionReq;
import com.mitatia.rgsxt.soap.v2.EndGameSessionResp;
import com.mitatia.rgsxt.soap.v2.EndGameSessionResponseStatusEnum;
import com.mitatia.rgsxt.soap.v2.TerminateSessionTypEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is designed to translate the SOAP api messages
 */
public class XTSoapMessageProcessorV2 extends XTSoapMessageProcessorV1 {

	/**
	 * HashMap.get returns null for a key that was never put, so any response status other than
	 * success or failure yields a null error code.
	 */
	private static Map<EndGameSessionResponseStatusEnum , WSErrorEnum> endSessionResponseStatusMapping = new HashMap<EndGameSessionResponseStatusEnum , WSErrorEnum>();
	/**
	 * Only LOGGED_OUT and TERMINATED are mapped; any other session status sends a request whose
	 * status is null.
	 */
	private static Map<SessionStatus , TerminateSessionTypEnum> endSessionReqStatusMapping = new HashMap<SessionStatus , TerminateSessionTypEnum>();
	
	static {
		endSessionResponseStatusMapping.put(EndGameSessionResponseStatusEnum.success, WSErrorEnum.SUCCESS);
		endSessionResponseStatusMapping.put(EndGameSessionResponseStatusEnum.failure, WSErrorEnum.XT_FAILURE);		
		
		endSessionReqStatusMapping.put(SessionStatus.LOGGED_OUT, TerminateSessionTypEnum.logged_OUT);
		endSessionReqStatusMapping.put(SessionStatus.TERMINATED, TerminateSessionTypEnum.terminated);
			
	}
	
	public XTSoapMessageProcessorV2(NSServiceInfo serviceInfo) {
		super(serviceInfo);
	}	
    
    /**
     * The cast below throws ClassCastException unless nsRequest is an XTEndPlaySessionRequest; the
     * header is built by the inherited getHeader.
     */
    public EndGameSessionReq translateEndSessionRequest(INSRequest nsRequest) {
    	EndGameSessionReq request = new EndGameSessionReq();
    	XTEndPlaySessionRequest xtRequest = (XTEndPlaySessionRequest)nsRequest;   	
    	    	
    	request.setHeader(getHeader(xtRequest));    	
    	request.setStatus(endSessionReqStatusMapping.get(xtRequest.getTerminateSessionStatus()));
    	    	
    	return request;
    }
    
    /**
     * A null body makes response.getBody().getStatus() throw a NullPointerException, which reaches
     * the caller as is.
     */
    public INSResponse translateEndSessionResponse(EndGameSessionResp response) {
    	XTEndPlaySessionResponse xtResponse = new XTEndPlaySessionResponse();    	    	
    	    	
    	setHeader(xtResponse, response.getHeader());
    	xtResponse.setErrorCode(endSessionResponseStatusMapping.get(response.getBody().getStatus()));
    	xtResponse.setNsMessage(response.getBody().getMsg()); 
    	    	    	
    	return xtResponse;
    }
	
}
