/*
 * Translates between the platform's XT request and response objects and version-6 XML messages for
 * six exchanges: init, play, recon, cancel, end session and player balance. Each translate request
 * method casts its INSRequest to the matching XT type and builds a message whose header comes from
 * getHeaderV6 or getAuthHeaderV6. It then marshals the message with the inherited xmlProcessor.
 * Each translate response method unmarshals the reply and returns at once through processError
 * when the reply carries an error. Otherwise it copies body and header fields onto a new XT
 * response and maps the remote status to a WSErrorEnum through static tables filled once at class
 * load.
 */
package com.mitatia.rgs.app.ns.xt.casino.v6.message;

import com.mitatia.framework.bean2xml.Bean2XMLException;
import com.mitatia.framework.data.accessor.formula.ParseException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.manager.bean.AuthPlayerRequestAdapter;
import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.ws.authentication.NSAuthPlayerResponse;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Auth;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Customer;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.FundType;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.RGSAction;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.ResponseStatus;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.common.CancelBody;
import com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Body;
import com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Message;
import com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.RGSGame;
import com.mitatia.rgs.app.ns.xt.casino.v5.message.XTRestMessageProcessorV5;
import com.mitatia.rgs.app.ns.xt.casino.v5.message.base.common.GameDetails;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.FundMode;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelRequest;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelResponse;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelResponseStatusEnum;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionRequest;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionResponse;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionResponseStatusEnum;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.GetPlayerBalanceRequest;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.GetPlayerBalanceResponse;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.GetPlayerBalanceResponseStatusEnum;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitRequest;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitResponse;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitResponseStatusEnum;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayRequest;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayResponse;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayResponseStatusEnum;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.ReconRequest;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.ReconResponse;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.ReconResponseStatusEnum;
import com.mitatia.rgs.app.ns.xt.message.AXTRequest;
import com.mitatia.rgs.app.ns.xt.message.AXTResponse;
import com.mitatia.rgs.app.ns.xt.message.XTRestTraceHandler;
import com.mitatia.rgs.app.ns.xt.message.cancel.XTCancelRequest;
import com.mitatia.rgs.app.ns.xt.message.cancel.XTCancelResponse;
import com.mitatia.rgs.app.ns.xt.message.common.XTFundType;
import com.mitatia.rgs.app.ns.xt.message.common.XTRGSAction;
import com.mitatia.rgs.app.ns.xt.message.endsession.XTEndPlaySessionRequest;
import com.mitatia.rgs.app.ns.xt.message.endsession.XTEndPlaySessionResponse;
import com.mitatia.rgs.app.ns.xt.message.getPlayerBalance.XTGetPlayerBalanceRequest;
import com.mitatia.rgs.app.ns.xt.message.getPlayerBalance.XTGetPlayerBalanceResponse;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayRequest;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayResponse;
import com.mitatia.rgs.app.ns.xt.message.recon.XTReconRequest;
import com.mitatia.rgs.app.ns.xt.message.recon.XTReconResponse;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameUtil;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitAction;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitInfo;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitMsg;
import com.mitatia.rgs.util.type.WagerTypeEnum;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.xml.transform.Source;

/**
 * Subclasses reuse the protected convert, header and action helpers. They can also pass their own
 * response class to the recon overload, so a later version can change one message without redoing
 * the rest.
 */
public class XTRestMessageProcessorV6 extends XTRestMessageProcessorV5 {
	
	/**
	 * One lookup table per exchange turns the remote status into the platform error code. The
	 * tables are filled in the static block below and only read afterwards. A status with no entry
	 * makes get return null, and that null becomes the response's error code; the play, recon and
	 * cancel tables have no SUCCESS entry.
	 */
	protected static Map<InitResponseStatusEnum, WSErrorEnum> initResponseStatusMapping = new HashMap<InitResponseStatusEnum, WSErrorEnum>();
	private static Map<PlayResponseStatusEnum, WSErrorEnum> playResponseStatusMapping = new HashMap<PlayResponseStatusEnum, WSErrorEnum>();
	private static Map<ReconResponseStatusEnum, WSErrorEnum> reconResponseStatusMapping = new HashMap<ReconResponseStatusEnum, WSErrorEnum>();
	protected static Map<CancelResponseStatusEnum, WSErrorEnum> cancelResponseStatusMapping = new HashMap<CancelResponseStatusEnum, WSErrorEnum>();
	protected static Map<EndSessionResponseStatusEnum, WSErrorEnum> endSessionResponseStatusMapping = new HashMap<EndSessionResponseStatusEnum, WSErrorEnum>();
	protected static Map<GetPlayerBalanceResponseStatusEnum, WSErrorEnum> getPlayerBalanceResponseStatusMapping = new HashMap<GetPlayerBalanceResponseStatusEnum, WSErrorEnum>();
	
	static {
		// Init Mapping 
		initResponseStatusMapping.put(InitResponseStatusEnum.SUCCESS, WSErrorEnum.SUCCESS);
		initResponseStatusMapping.put(InitResponseStatusEnum.FAILURE, WSErrorEnum.XT_FAILURE);
		initResponseStatusMapping.put(InitResponseStatusEnum.FREESPIN_NO_REMAINING, WSErrorEnum.XT_FREESPIN_NO_REMAINING);
		initResponseStatusMapping.put(InitResponseStatusEnum.FREESPIN_TOKEN_EXPIRED, WSErrorEnum.XT_FREESPIN_TOKEN_EXPIRED);
		initResponseStatusMapping.put(InitResponseStatusEnum.FREESPIN_INVALID_CFG, WSErrorEnum.XT_FREESPIN_INVALID_CFG);
		// Play Mapping
		playResponseStatusMapping.put(PlayResponseStatusEnum.FAILURE, WSErrorEnum.XT_FAILURE);
		playResponseStatusMapping.put(PlayResponseStatusEnum.REJECTED, WSErrorEnum.XT_REJECTED);
		playResponseStatusMapping.put(PlayResponseStatusEnum.SETTLED, WSErrorEnum.XT_SETTLED);
		playResponseStatusMapping.put(PlayResponseStatusEnum.INSUFFICIENT_FUNDS, WSErrorEnum.XT_INSUFFICIENT_FUNDS);
		playResponseStatusMapping.put(PlayResponseStatusEnum.SESSION_EXPIRED, WSErrorEnum.XT_SESSION_EXPIRED);
		playResponseStatusMapping.put(PlayResponseStatusEnum.FREESPIN_NO_REMAINING, WSErrorEnum.XT_FREESPIN_NO_REMAINING);
		playResponseStatusMapping.put(PlayResponseStatusEnum.FREESPIN_TOKEN_EXPIRED, WSErrorEnum.XT_FREESPIN_TOKEN_EXPIRED);
		playResponseStatusMapping.put(PlayResponseStatusEnum.FREESPIN_INVALID_CFG, WSErrorEnum.XT_FREESPIN_INVALID_CFG);
		
		// Recon Mapping
		reconResponseStatusMapping.put(ReconResponseStatusEnum.NOT_FOUND, WSErrorEnum.XT_NOT_FOUND);
		reconResponseStatusMapping.put(ReconResponseStatusEnum.FAILURE, WSErrorEnum.XT_FAILURE);
		reconResponseStatusMapping.put(ReconResponseStatusEnum.SETTLED, WSErrorEnum.XT_SETTLED);
		reconResponseStatusMapping.put(ReconResponseStatusEnum.INSUFFICIENT_FUNDS, WSErrorEnum.XT_INSUFFICIENT_FUNDS);
		reconResponseStatusMapping.put(ReconResponseStatusEnum.FREESPIN_NO_REMAINING, WSErrorEnum.XT_FREESPIN_NO_REMAINING);
		reconResponseStatusMapping.put(ReconResponseStatusEnum.FREESPIN_TOKEN_EXPIRED, WSErrorEnum.XT_FREESPIN_TOKEN_EXPIRED);
		reconResponseStatusMapping.put(ReconResponseStatusEnum.FREESPIN_INVALID_CFG, WSErrorEnum.XT_FREESPIN_INVALID_CFG);
		// Cancel Mapping
		cancelResponseStatusMapping.put(CancelResponseStatusEnum.FAILURE, WSErrorEnum.XT_FAILURE);
		cancelResponseStatusMapping.put(CancelResponseStatusEnum.SETTLED, WSErrorEnum.XT_SETTLED);
		cancelResponseStatusMapping.put(CancelResponseStatusEnum.REJECTED, WSErrorEnum.XT_REJECTED);
		cancelResponseStatusMapping.put(CancelResponseStatusEnum.FREESPIN_NO_REMAINING, WSErrorEnum.XT_FREESPIN_NO_REMAINING);
		cancelResponseStatusMapping.put(CancelResponseStatusEnum.FREESPIN_TOKEN_EXPIRED, WSErrorEnum.XT_FREESPIN_TOKEN_EXPIRED);
		cancelResponseStatusMapping.put(CancelResponseStatusEnum.FREESPIN_INVALID_CFG, WSErrorEnum.XT_FREESPIN_INVALID_CFG);
		// End Session Mapping
		endSessionResponseStatusMapping.put(EndSessionResponseStatusEnum.SUCCESS, WSErrorEnum.SUCCESS);
		endSessionResponseStatusMapping.put(EndSessionResponseStatusEnum.FAILURE, WSErrorEnum.XT_FAILURE);
		endSessionResponseStatusMapping.put(EndSessionResponseStatusEnum.FREESPIN_NO_REMAINING, WSErrorEnum.XT_FREESPIN_NO_REMAINING);
		endSessionResponseStatusMapping.put(EndSessionResponseStatusEnum.FREESPIN_TOKEN_EXPIRED, WSErrorEnum.XT_FREESPIN_TOKEN_EXPIRED);
		endSessionResponseStatusMapping.put(EndSessionResponseStatusEnum.FREESPIN_INVALID_CFG, WSErrorEnum.XT_FREESPIN_INVALID_CFG);
		// Get Player Balance Response Mapping
		getPlayerBalanceResponseStatusMapping.put(GetPlayerBalanceResponseStatusEnum.SUCCESS, WSErrorEnum.SUCCESS);
		getPlayerBalanceResponseStatusMapping.put(GetPlayerBalanceResponseStatusEnum.FAILURE, WSErrorEnum.XT_FAILURE);
		getPlayerBalanceResponseStatusMapping.put(GetPlayerBalanceResponseStatusEnum.FREESPIN_NO_REMAINING, WSErrorEnum.XT_FREESPIN_NO_REMAINING);
		getPlayerBalanceResponseStatusMapping.put(GetPlayerBalanceResponseStatusEnum.FREESPIN_TOKEN_EXPIRED, WSErrorEnum.XT_FREESPIN_TOKEN_EXPIRED);
		getPlayerBalanceResponseStatusMapping.put(GetPlayerBalanceResponseStatusEnum.FREESPIN_INVALID_CFG, WSErrorEnum.XT_FREESPIN_INVALID_CFG);
		
	}
	
	/**
     * Constructor for XT Message processor
     * @param serviceInfo - NSServiceInfo
     */
    public XTRestMessageProcessorV6(NSServiceInfo serviceInfo) {
        super(serviceInfo);
    }
    
	/**
	 * Sends only a header carrying the player's secure token, plus an empty ResponseStatus as the
	 * init element. The cast means the caller must pass an AuthPlayerRequestAdapter, or a
	 * ClassCastException is thrown.
	 */
	@Override
	public Source translateInitRequest(INSRequest insRequest)
			throws Bean2XMLException {
		InitRequest request = new InitRequest();
		AuthPlayerRequestAdapter xtRequest = (AuthPlayerRequestAdapter) insRequest;
		request.setHeader(getAuthHeaderV6(xtRequest));
		request.setInit(new ResponseStatus());
		return xmlProcessor.marshal(request, request.getClass());
	}
	
	/**
	 * An error element wins over the body: only the error is copied and header and status are
	 * ignored. On success the header is copied through the auth variant, so the refreshed secure
	 * token reaches the caller.
	 */
	@Override
	/**
	 * Map initResponse (from NS) to NSAuthPlayerResponse
	 */
	public INSResponse translateInitResponse(Source s) throws ParseException {
		// unmarshal the response
		NSAuthPlayerResponse xtResponse = new NSAuthPlayerResponse();
		InitResponse response = xmlProcessor.unmarshal(s, InitResponse.class);
		com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Error error = response.getError();
		if (error != null) {
			processError(xtResponse, error);
			return xtResponse;
		}
		setAuthHeader(xtResponse, response.getHeader());
		xtResponse.setErrorCode(initResponseStatusMapping.get(response.getInit().getStatus()));
		xtResponse.setNsMessage(response.getInit().getMsg());
		return xtResponse;
	}

	/**
	 * Conversion is split into convertPlayRequest so subclasses can change the message without
	 * redoing the marshalling.
	 */
	@Override
	public Source translatePlayRequest(INSRequest nsRequest) throws Bean2XMLException {
		XTPlayRequest xtRequest = (XTPlayRequest) nsRequest;
		PlayRequest request = convertPlayRequest(xtRequest);
		return xmlProcessor.marshal(request, request.getClass());
	}
	
	/**
	 * Builds the play body from the XT request. The sub-game indicator defaults to "N" when none
	 * is set. The game version is filled only when the header has no external game id.
	 */
	protected PlayRequest convertPlayRequest(XTPlayRequest xtRequest) {
		PlayRequest request = new PlayRequest();
		Body play = new Body();
		RGSGame rgsGame = new RGSGame();
		play.setRgsGame(rgsGame);
		rgsGame.setFinished(encodeToYesNo(xtRequest.isFinished()));
		rgsGame.setTxnId(xtRequest.getGameTxnId());
		rgsGame.setSubGameIND(xtRequest.getUserData().getSubGameInd() == null ? "N" : xtRequest.getUserData().getSubGameInd().getStatus());
		rgsGame.setRgsActions(getRequestRgsActions(xtRequest.getRgsActions()));
		// The header must be set before the check below, because the check reads the game details
		// of this same header.
		request.setHeader(getAuthHeaderV6(xtRequest));
		if (StringUtils.isNullOrEmpty(request.getHeader().getGameDetails().getExtGameId()))
			rgsGame.setVersion(xtRequest.getSoftwareId());
		request.setPlay(play);
		return request;
	}
	
	/**
	 * Copies id, actions, mapped status and message from the play body. The finished flag is set
	 * only when the reply has one, and only an exact upper-case "Y" counts as true; a missing
	 * value leaves the response's own default. The reply must contain a play body with an rgsGame,
	 * since both are dereferenced without checks.
	 */
	protected void setXTResponseBasicInfo(XTPlayResponse xtResponse, PlayResponse response) {
		xtResponse.setId(response.getPlay().getId());
		xtResponse.addRgsActions(getResponseRGSActions(response.getPlay().getRgsGame().getRgsActions()));
		PlayResponseStatusEnum status = response.getPlay().getStatus();
		xtResponse.setErrorCode(playResponseStatusMapping.get(status));
		xtResponse.setNsMessage(response.getPlay().getMsg());
		if (response.getPlay().getRgsGame().getFinished()!= null) {
			xtResponse.setFinished("Y".equals(response.getPlay().getRgsGame().getFinished()));
		}
	}

	/**
	 * After the basic fields and the v4-style header are copied, any header messages become
	 * player-protection messages. A "CONTINUE" action, in any case, gives CONTINUE, and any other
	 * action, null included, gives CLOSE. The one exception is a REJECTED play, whose last
	 * CONTINUE message becomes RELOAD so the client reloads instead of carrying on.
	 */
	@Override
	public INSResponse translatePlayResponse(Source s)
			throws ParseException {
		XTPlayResponse xtResponse = new XTPlayResponse();
		// unmarshal the response
		PlayResponse response = xmlProcessor.unmarshal(s, PlayResponse.class);
		com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Error error = response.getError();
		if (error != null) {
			processError(xtResponse, error);
			return xtResponse;
		}
		setXTResponseBasicInfo(xtResponse, response);
		Header header = response.getHeader();
		setAuthHeaderV4(xtResponse, header);
		
		if (header.getMessages() != null) {
			PlayResponseStatusEnum status = response.getPlay().getStatus();
			List<Message> message_arr = header.getMessages().getMessage();
			if (message_arr != null && message_arr.size() > 0) {
				PlayerProtectionLimitInfo playerProtectionLimit = new PlayerProtectionLimitInfo();
				// i counts list positions, null entries included, so "last" means the final slot
				// of the list. Example: three CONTINUE messages with status REJECTED give
				// CONTINUE, CONTINUE, RELOAD; with any other status they give three CONTINUEs.
				int i=1;
				for (Message msg : message_arr){
					if(msg !=null){
						PlayerProtectionLimitMsg message = new PlayerProtectionLimitMsg();
						if("CONTINUE".equalsIgnoreCase(msg.getAction())){
							if(PlayResponseStatusEnum.REJECTED.equals(status) && i == message_arr.size()){
								message.addAction(PlayerProtectionLimitAction.ActionType.RELOAD);
							}else{
								message.addAction(PlayerProtectionLimitAction.ActionType.CONTINUE);
							}
						}else{
							message.addAction(PlayerProtectionLimitAction.ActionType.CLOSE);
						}
						message.setMassage(msg.getMessage());
						message.setType(msg.getType());
						
						playerProtectionLimit.addMessages(message);
					}
					i++;
				}
				// Set only when the list is non-empty; a null or empty list leaves no protection
				// info on the response.
				xtResponse.setPlayerProtectionLimit(playerProtectionLimit);
			}
		}
		return xtResponse;
	}

	/**
	 * Unlike play, recon and cancel marshal with an XTRestTraceHandler built from the request,
	 * which hands the request to the marshal call for tracing.
	 */
	@Override
	public Source translateReconRequest(INSRequest nsRequest) throws Bean2XMLException {
		XTReconRequest xtRequest = (XTReconRequest) nsRequest;
		ReconRequest request = convertReconRequest(xtRequest);
		return xmlProcessor.marshal(request, request.getClass(), new XTRestTraceHandler(xtRequest));
	}
	
	/**
	 * Same body as play, but the header comes from getHeaderV6, so no secure token is sent. The
	 * game version is never set here.
	 */
	protected ReconRequest convertReconRequest(XTReconRequest xtRequest) {
		ReconRequest request = new ReconRequest();
		Body recon = new Body();
		RGSGame rgsGame = new RGSGame();
		recon.setRgsGame(rgsGame);
		rgsGame.setTxnId(xtRequest.getGameTxnId());
		rgsGame.setSubGameIND(xtRequest.getUserData().getSubGameInd()==null?"N":xtRequest.getUserData().getSubGameInd().getStatus());
		rgsGame.setFinished(encodeToYesNo(xtRequest.isFinished()));
		rgsGame.setRgsActions(getRequestRgsActions(xtRequest.getRgsActions()));
		
		request.setHeader(getHeaderV6(xtRequest));
		request.setRecon(recon);
		return request;
	}
	
	/**
	 * Delegates to the class-taking overload with the base v6 ReconResponse type.
	 */
	@Override
	public INSResponse translateReconResponse(Source s)
			throws ParseException {
		return translateReconResponse(s, ReconResponse.class);
	}
	
	/**
	 * The clazz parameter lets a subclass unmarshal into its own ReconResponse subtype while this
	 * mapping stays the same. Finished is decoded case-insensitively, and a missing value counts
	 * as false. The plain header copy is used, so no secure token is taken from the reply.
	 */
	protected INSResponse translateReconResponse(Source s, Class<? extends ReconResponse> clazz)
			throws ParseException {
		XTReconResponse xtResponse = new XTReconResponse();
		// unmarshal the response
		ReconResponse response = xmlProcessor.unmarshal(s, clazz, new XTRestTraceHandler(xtResponse));
		com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Error error = response.getError();
		if (error != null) {
			processError(xtResponse, error);
			return xtResponse;
		}
		xtResponse.setId(response.getRecon().getId());
		xtResponse.setAction(response.getRecon().getAction());
		xtResponse.setFinished(decodeFromYesNo(response.getRecon().getRgsGame().getFinished()));
		xtResponse.addRgsActions(getResponseRGSActions(response.getRecon().getRgsGame().getRgsActions()));
		xtResponse.setErrorCode(reconResponseStatusMapping.get(response.getRecon().getStatus()));
		xtResponse.setNsMessage(response.getRecon().getMsg());
		setHeader(xtResponse, response.getHeader());
		return xtResponse;
	}

	/**
	 * Marshalled with a trace handler, the same way as recon.
	 */
	@Override
	public Source translateCancelRequest(INSRequest nsRequest)
			throws Bean2XMLException {
		XTCancelRequest xtRequest = (XTCancelRequest) nsRequest;
		CancelRequest request = convertCancelRequest(xtRequest);
		return xmlProcessor.marshal(request, request.getClass(), new XTRestTraceHandler(xtRequest));
	}
	
	/**
	 * Uses the v1 RGSGame type and carries the admin id and reason. It sends no sub-game
	 * indicator. The version is filled only when the header's external game id is null or empty,
	 * as in play.
	 */
	protected CancelRequest convertCancelRequest(XTCancelRequest xtRequest) {
		CancelRequest request = new CancelRequest();
		CancelBody cancelBody = new CancelBody();
		cancelBody.setAdminId(xtRequest.getAdminId());
		cancelBody.setReason(xtRequest.getReason());
		com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.RGSGame rgsGame = new com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.RGSGame();
		cancelBody.setRgsGame(rgsGame);
		rgsGame.setFinished(encodeToYesNo(xtRequest.isFinished()));
		rgsGame.setTxnId(xtRequest.getGameTxnId());
		rgsGame.setRgsActions(getRequestRgsActions(xtRequest.getRgsActions()));
		request.setHeader(getHeaderV6(xtRequest));
		// Reads the header set just above, so the order of these two steps matters.
		if (StringUtils.isNullOrEmpty(request.getHeader().getGameDetails().getExtGameId()))
			rgsGame.setVersion(xtRequest.getSoftwareId());
		request.setCancel(cancelBody);
		return request;
	}

	/**
	 * Besides the id, actions and mapped status, the game transaction id is echoed back from the
	 * reply's rgsGame.
	 */
	@Override
	public INSResponse translateCancelResponse(Source s)
			throws ParseException {
		XTCancelResponse xtResponse = new XTCancelResponse();
		// unmarshal the response
		CancelResponse response = xmlProcessor.unmarshal(s, CancelResponse.class, new XTRestTraceHandler(xtResponse));
		com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Error error = response.getError();
		if (error != null) {
			processError(xtResponse, error);
			return xtResponse;
		}
		xtResponse.setId(response.getCancel().getId());
		xtResponse.setGameTxnId(response.getCancel().getRgsGame().getTxnId());
		xtResponse.addRgsActions(getResponseRGSActions(response.getCancel().getRgsGame().getRgsActions()));
		xtResponse.setErrorCode(cancelResponseStatusMapping.get(response.getCancel().getStatus()));
		xtResponse.setNsMessage(response.getCancel().getMsg());
		setHeader(xtResponse, response.getHeader());
		return xtResponse;
	}
	
	/**
	 * Sends the plain v6 header, without a secure token, plus the reason for ending the session
	 * taken from the request's terminate status.
	 */
	@Override
	public Source translateEndSessionRequest(INSRequest request)
			throws Bean2XMLException {
		XTEndPlaySessionRequest xtRequest = (XTEndPlaySessionRequest) request;
		EndSessionRequest endSessionReq = new EndSessionRequest();
		endSessionReq.setHeader(getHeaderV6(xtRequest));
		endSessionReq.setEndSessionReason(xtRequest.getTerminateSessionStatus());
		return xmlProcessor.marshal(endSessionReq, endSessionReq.getClass());
	}
	
	/**
	 * Only the player id, mapped status and message are copied. Balances, token and session id
	 * from the header are not read.
	 */
	@Override
	public INSResponse translateEndSessionResponse(Source s)
			throws ParseException {
		XTEndPlaySessionResponse xtResponse = new XTEndPlaySessionResponse();
		// unmarshal the response
		EndSessionResponse response = xmlProcessor.unmarshal(s,
				EndSessionResponse.class);
		com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Error error = response.getError();
		if (error != null) {
			processError(xtResponse, error);
			return xtResponse;
		}
		xtResponse.setNSPlayerId(response.getHeader().getCustomer().getUserId());
		xtResponse.setErrorCode(endSessionResponseStatusMapping.get(response.getBody().getStatus()));
		xtResponse.setNsMessage(response.getBody().getMsg());
		return xtResponse;
	}

	/**
	 * The request carries nothing but the auth header; the balances come back in the reply header.
	 */
	@Override
	public Source translateGetPlayerBalanceRequest(INSRequest insRequest)
			throws Bean2XMLException {
		XTGetPlayerBalanceRequest xtRequest = (XTGetPlayerBalanceRequest) insRequest;
		GetPlayerBalanceRequest request = new GetPlayerBalanceRequest();
		request.setHeader(getAuthHeaderV6(xtRequest));
		return xmlProcessor.marshal(request, request.getClass());
	}

	/**
	 * The balances and secure token are read from the reply header through setAuthHeader. The
	 * status comes from the playerBalance element.
	 */
	@Override
	public INSResponse translateGetPlayerBalanceResponse(Source s)
			throws ParseException {
		XTGetPlayerBalanceResponse xtResponse = new XTGetPlayerBalanceResponse();
		// unmarshal the response
		GetPlayerBalanceResponse response = xmlProcessor.unmarshal(s, GetPlayerBalanceResponse.class);
		com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Error error = response.getError();
		if (error != null) {
			processError(xtResponse, error);
			return xtResponse;
		}
		setAuthHeader(xtResponse, response.getHeader());
		xtResponse.setErrorCode(getPlayerBalanceResponseStatusMapping.get(response.getPlayerBalance().getStatus()));
		xtResponse.setNsMessage(response.getPlayerBalance().getMsg());
		return xtResponse;
	}
	
	/**
	 * Builds the plain header first, then adds the secure token as the customer's userAuth. Init,
	 * play and balance use this form; recon, cancel and end session use getHeaderV6 alone.
	 */
	public com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.Header getAuthHeaderV6(AXTRequest request) {
		com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.Header header =  getHeaderV6(request);
		header.getCustomer().setUserAuth(request.getSecureToken());
		return header;
	}
	
	/**
	 * Builds a new header on each call from four parts: credentials, customer, game details and
	 * fund mode. The fund mode may be null when the play is neither freespin nor try mode.
	 */
	protected com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.Header getHeaderV6(AXTRequest request) {
		com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.Header header = new com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.Header();
		header.setAuth(getAuth(request));
		header.setCustomer(getCustomerV6(request));
		header.setGameDetails(getGameDetailsV5(request));
		header.setFundMode(getFundMode(request));
		return header;
	}
	
	/**
	 * Username and password come from the shared serviceInfo, so every message from this processor
	 * carries the same credentials. An empty XT token is turned into null.
	 */
	protected Auth getAuth(AXTRequest request) {
		Auth auth = new Auth();
		auth.setUserName(serviceInfo.mUserName);
		auth.setPassword(serviceInfo.mPassword);
		auth.setToken(StringUtils.defaultIfEmpty(request.getXtToken(), null));
		return auth;
	}
	
	/**
	 * The numeric session id is sent as its decimal string, for example 12345 becomes "12345".
	 * Empty affiliate and language values are turned into null, while the other fields are copied
	 * as they are.
	 */
	protected Customer getCustomerV6(AXTRequest request) {
		Customer customer = new Customer();
		customer.setAffiliate(StringUtils.defaultIfEmpty(request.getXtAffiliate(), null));
		customer.setCurCode(request.getCurrencyCode());
		customer.setSessionId(Long.toString(request.getSessionId()));
		customer.setUserId(request.getPlayerUniqueId());
		customer.setCountryCode(request.getCountryCode());
		customer.setLanguage(StringUtils.defaultIfEmpty(request.getLanguageCode(), null));
		customer.setSkinCode(request.getSkinCode());
		return customer;
	}

	/**
	 * The external game id is the request's software id. The channel is set only when the request
	 * has one.
	 */
	protected GameDetails getGameDetailsV5(AXTRequest request) {
		GameDetails gameDetails = new GameDetails();
		gameDetails.setExtGameId(request.getSoftwareId());
		gameDetails.setClazz(getClassname());
		gameDetails.setName(request.getGameName());
		if (request.getChannel() != null)
			gameDetails.setChannel(getChannelString(request));
		gameDetails.setPresentation(getPresentationString(request));
		return gameDetails;
	}
	
	/**
	 * Freespin is checked first and wins over try mode. A try-mode skin gets id "TRY", zero lines
	 * and a zero stake. The method returns null when user data is absent or neither case applies.
	 */
	protected FundMode getFundMode(AXTRequest request) {
		FundMode fundMode = null;
		if (request.getUserData() != null && request.getUserData().isFreespin()) {
			fundMode = new FundMode();
			fundMode.setType(FundMode.FREESPIN);
			fundMode.setId(request.getUserData().getFreespinTokenID());
			fundMode.setNumLines(request.getUserData().getFreespinLines());
			fundMode.setStakePerLine(request.getUserData().getFreespinBetPerLine());
		} else if (request.getUserData() != null && GameUtil.isTryModePlay(request.getUserData().getSkinCode())) {
			fundMode = new FundMode();
			fundMode.setId("TRY");
			fundMode.setNumLines(0);
			fundMode.setStakePerLine(new BigDecimal("0"));
			fundMode.setType(WagerTypeEnum.TRY.toString());
		}
		return fundMode;
	}
	
	/**
	 * Adds the secure token from the customer's userAuth on top of the plain header copy. The
	 * reply header must therefore contain a customer.
	 */
	@Override
	protected void setAuthHeader(AXTResponse xtResponse, com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Header header) {
		setHeader(xtResponse, header);
		Customer customer = header.getCustomer();
		xtResponse.setSecureToken(customer.getUserAuth());
	}
	
	/**
	 * Same as setAuthHeader, but for the v4 Header type used by the play reply.
	 */
	protected void setAuthHeaderV4(AXTResponse xtResponse, Header header) {
		setHeaderV4(xtResponse, header);
		Customer customer = header.getCustomer();
		xtResponse.setSecureToken(customer.getUserAuth());
	}
	
	/**
	 * Copies customer, game and auth fields onto the response; a missing auth element gives a null
	 * token. The balance list is scanned only when the balances map has a "FREESPIN" key, which
	 * also keeps it from iterating a null list. Each FREESPIN entry must be a v6 FundType instance
	 * or the cast throws. With several FREESPIN entries the last one's count is kept.
	 */
	protected void setHeader(AXTResponse xtResponse, com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Header header) {
		Customer customer = header.getCustomer();
		com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.GameDetails gameDetails = header.getGameDetails();
		Auth auth = header.getAuth();
		xtResponse.setCurrencyCode(customer.getCurCode());
		xtResponse.setGameName(gameDetails.getName());
		xtResponse.setNSPlayerId(customer.getUserId());
		xtResponse.setSessionId(customer.getSessionId());
		xtResponse.setSoftwareId(gameDetails.getExtGameId());
		xtResponse.setXtBalances(getBalancesMap(customer.getBalances()));
		xtResponse.setXtToken(auth != null ? auth.getToken() : null);
		if (xtResponse.getXtBalances().containsKey("FREESPIN")) {
			List<FundType> balanceList = customer.getBalances();
			for (FundType ft : balanceList) {
				if ("FREESPIN".equals(ft.getType())) {
					xtResponse.setFreespin(true);
					int count = ((com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.FundType) ft).getCount();
					xtResponse.setFreespinCount(count);
				}	
			}
		}
	}
	
	/**
	 * Mirrors setHeader field for field, but takes the v4 Header type.
	 */
	private void setHeaderV4(AXTResponse xtResponse, Header header) {
		Customer customer = header.getCustomer();
		com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.GameDetails gameDetails = header.getGameDetails();
		Auth auth = header.getAuth();
		xtResponse.setCurrencyCode(customer.getCurCode());
		xtResponse.setGameName(gameDetails.getName());
		xtResponse.setNSPlayerId(customer.getUserId());
		xtResponse.setSessionId(customer.getSessionId());
		xtResponse.setSoftwareId(gameDetails.getExtGameId());
		xtResponse.setXtBalances(getBalancesMap(customer.getBalances()));
		xtResponse.setXtToken(auth != null ? auth.getToken() : null);
		if (xtResponse.getXtBalances().containsKey("FREESPIN")) {
			List<FundType> balanceList = customer.getBalances();
			for (FundType ft : balanceList) {
				if ("FREESPIN".equals(ft.getType())) {
					xtResponse.setFreespin(true);
					int count = ((com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.FundType) ft).getCount();
					xtResponse.setFreespinCount(count);
				}	
			}
		}
	}
	
	/**
	 * Keys are fund types in reply order, and every amount is rounded to two places half-up:
	 * 10.125 becomes 10.13 and 5 becomes 5.00. A repeated type overwrites the earlier amount but
	 * keeps its first position. Each amount must be non-null. A null list gives an empty map.
	 */
	private Map<String, BigDecimal> getBalancesMap(List<FundType> balances) {
		Map<String, BigDecimal> balanceMap = new LinkedHashMap<String, BigDecimal>();
		if (balances != null) {
			for (FundType balance : balances) {
				balanceMap.put(balance.getType(), balance.getAmount().setScale(2, RoundingMode.HALF_UP));
			}
		}
		return balanceMap;
	}
	
	protected String encodeToYesNo(boolean value) {
		return value ? "Y" : "N";
	}
	
	/**
	 * Null or anything other than "y" or "Y" gives false.
	 */
	protected boolean decodeFromYesNo(String value) {
		return "Y".equalsIgnoreCase(value);
	}
	
	/**
	 * A null or empty list gives null rather than an empty list. This is the reverse of
	 * getResponseRGSActions, which always returns a list.
	 */
	protected List<RGSAction> getRequestRgsActions(List<XTRGSAction> actions) {
		if (actions != null && !actions.isEmpty()) {
			List<RGSAction> rgsActions = new LinkedList<RGSAction>();
			for (XTRGSAction xtRgsAction : actions) {
				RGSAction rgsAction = new RGSAction();
				fillRequestRgsAction(xtRgsAction, rgsAction);		
				rgsActions.add(rgsAction);
			}
			return rgsActions;
		} else {
			return null;
		}
	}

	/**
	 * Force is written only when true, so a false flag leaves the field unset instead of sending
	 * "N".
	 */
	protected void fillRequestRgsAction(XTRGSAction xtRgsAction, RGSAction rgsAction) {
		rgsAction.setAction(xtRgsAction.getAction());
		rgsAction.setAmount(xtRgsAction.getAmount());
		rgsAction.setId(xtRgsAction.getId());
		if (xtRgsAction.isForce()) {
			rgsAction.setForce(encodeToYesNo(xtRgsAction.isForce()));
		}	
	}
	
	/**
	 * A fund-type lookup failure is logged and rethrown unchecked, so the translate methods keep
	 * their ParseException-only signatures. A null input gives an empty list.
	 */
	protected List<XTRGSAction> getResponseRGSActions(List<RGSAction> actions) {
		try {
			List<XTRGSAction> xtActions = new LinkedList<XTRGSAction>();
			if (actions != null) {
				for (RGSAction rgsAction : actions) {
					XTRGSAction xtRgsAction = new XTRGSAction();
					fillResponseRGSAction(rgsAction, xtRgsAction);
					xtActions.add(xtRgsAction);
				}
			}
			return xtActions;
		} catch (GameException e) {
			LogFacade.logErrorExplicit(this.getClass(), "Fund type mapping error");
			throw new RuntimeException(e);
		}
	}

	/**
	 * Force is decoded only when present, leaving the XT default otherwise. Each remote fund type
	 * is turned into a generic fund type id through DataManager, using the operator config id from
	 * serviceInfo.
	 */
	protected void fillResponseRGSAction(RGSAction rgsAction,
			XTRGSAction xtRgsAction) throws GameException {
		xtRgsAction.setAction(rgsAction.getAction());
		xtRgsAction.setAmount(rgsAction.getAmount());
		xtRgsAction.setId(rgsAction.getId());
		xtRgsAction.setStatus(rgsAction.getStatus());
		xtRgsAction.setActionRef(rgsAction.getActionRef());
		if (StringUtils.isNotEmpty(rgsAction.getForce())) {
			xtRgsAction.setForce(decodeFromYesNo(rgsAction.getForce()));
		}
		if (rgsAction.getFundTypes() != null) {
			for (FundType rgsFundType : rgsAction.getFundTypes()) {
				XTFundType xtFundType = new XTFundType();
				xtFundType.setAmount(rgsFundType.getAmount());
				xtFundType.setType(DataManager.getInstance().getGenericFundTypeId(serviceInfo.mOperConfigId, rgsFundType.getType()));
				xtRgsAction.addFundType(xtFundType);
			}
		}
	}
	
	/**
	 * @param playRespStatus
	 * @return WSErrorEnum
	 */
	public WSErrorEnum playResponseStatusMapping(PlayResponseStatusEnum playRespStatus) {
		// Exposes the play status table to other code. An unmapped status returns null.
		return playResponseStatusMapping.get(playRespStatus);
	}
	
	/**
	 * Exposes the recon status table; an unmapped status, such as one with no entry in the static
	 * block, returns null.
	 */
	public WSErrorEnum reconResponseStatusMapping(ReconResponseStatusEnum reconRespStatus) {
		return reconResponseStatusMapping.get(reconRespStatus);
	}
}
