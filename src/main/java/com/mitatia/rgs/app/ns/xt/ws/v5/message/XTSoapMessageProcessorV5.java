/*
 * Extends the v4 message processor for version 5. Game details now also carry the request's
 * presentation type and, when present, its channel. End-session requests get a v5 terminate type
 * looked up from the session status in a static table that is filled once at class load.
 */
package com.mitatia.rgs.app.ns.xt.ws.v5.message;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.xt.message.AXTRequest;
import com.mitatia.rgs.app.ns.xt.message.endsession.XTEndPlaySessionRequest;
import com.mitatia.rgs.app.ns.xt.ws.v4.message.XTSoapMessageProcessorV4;
import com.mitatia.rgs.util.manager.seed.SessionStatus;
import com.mitatia.rgsxt.soap.v5.EndGameSessionReq;
import com.mitatia.rgsxt.soap.v5.GameDetailsRequest;
import com.mitatia.rgsxt.soap.v5.TerminateSessionTypEnum;

import java.util.HashMap;
import java.util.Map;

public class XTSoapMessageProcessorV5 extends XTSoapMessageProcessorV4 {
	/**
	 * Only LOGGED_OUT, TERMINATED, TIMED_OUT and OVERWRITTEN have entries. Any other status, or
	 * null, makes get return null, so the end-session request is sent with a null status.
	 */
	private static Map<SessionStatus, TerminateSessionTypEnum> endSessionReqStatusMapping = new HashMap<SessionStatus, TerminateSessionTypEnum>();
	static {
		endSessionReqStatusMapping.put(SessionStatus.LOGGED_OUT, TerminateSessionTypEnum.logged_OUT);
		endSessionReqStatusMapping.put(SessionStatus.TERMINATED, TerminateSessionTypEnum.terminated);
		endSessionReqStatusMapping.put(SessionStatus.TIMED_OUT, TerminateSessionTypEnum.time_OUT);
		endSessionReqStatusMapping.put(SessionStatus.OVERWRITTEN, TerminateSessionTypEnum.overwritten);
	}
	public XTSoapMessageProcessorV5(NSServiceInfo serviceInfo) {
		super(serviceInfo);
	}
	
	protected String getChannelString(AXTRequest request) {
		// This calls toString on the channel, so it throws on a null channel; getGameDetails
		// checks for that before calling.
		return request.getChannel().toString();
	}
	
	protected String getPresentationString(AXTRequest request) {
		return request.getUserData().getPresentationType();
	}
	
	@Override
	protected GameDetailsRequest getGameDetails(AXTRequest request) {
		GameDetailsRequest gameDetails = new GameDetailsRequest();
		gameDetails.setGameId(request.getSoftwareId());
		// The class is always the fixed CLASS_NAME ("RGS"), whatever the request holds.
		gameDetails.setClazz(CLASS_NAME);
		gameDetails.setName(request.getGameName());
		gameDetails.setPresentation(getPresentationString(request));
		// The channel is left unset rather than risking a NullPointerException from
		// getChannelString.
		if(request.getChannel() != null) {
			gameDetails.setChannel(getChannelString(request));
		}
		return gameDetails;
	}

	/**
	 * The request must be an XTEndPlaySessionRequest, or the cast throws ClassCastException. The
	 * header comes from the inherited getHeader, and the status is mapped through the static
	 * table.
	 */
	public EndGameSessionReq translateEndSessionRequestV5(INSRequest nsRequest) {
		EndGameSessionReq request = new EndGameSessionReq();
		XTEndPlaySessionRequest xtRequest = (XTEndPlaySessionRequest)nsRequest;
		request.setHeader(getHeader(xtRequest));
		request.setStatus(endSessionReqStatusMapping.get(xtRequest.getTerminateSessionStatus()));
		return request;
	}
}
