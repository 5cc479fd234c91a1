/*
 * Converts gateway-side XT requests into version-12 message beans marshalled to an XML Source, and
 * unmarshals version-12 replies back into XT response objects. Each request translator casts the
 * generic INSRequest to its concrete XT type and builds a header through getHeaderV12 or
 * getAuthHeaderV12. Game-bearing requests then fill an RGSGame body, and some override the
 * game-details class for auto-complete or partial payout before marshalling with the inherited
 * xmlProcessor. Each response translator first checks for an error element and hands it to
 * processError. Otherwise it maps status codes through tables held on the V7 processor; play
 * replies also copy header fields, balances and player protection limit messages.
 */
package com.mitatia.rgs.app.ns.xt.casino.v12.message;

import com.talrolin.rgs.util.dto.WagerDTO;
import com.mitatia.framework.bean2xml.Bean2XMLException;
import com.mitatia.framework.data.accessor.formula.ParseException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.manager.bean.AuthPlayerRequestAdapter;
import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Auth;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Customer;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.FundType;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.ResponseStatus;
import com.mitatia.rgs.app.ns.xt.casino.v11.message.XTRestMessageProcessorV11;
import com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.Body;
import com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.RGSGame;
import com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.ResponseHeader;
import com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel.CancelRequest;
import com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel.common.CancelBody;
import com.mitatia.rgs.app.ns.xt.casino.v12.message.endsession.EndSessionRequest;
import com.mitatia.rgs.app.ns.xt.casino.v12.message.getPlayerBalance.GetPlayerBalanceRequest;
import com.mitatia.rgs.app.ns.xt.casino.v12.message.init.InitRequest;
import com.mitatia.rgs.app.ns.xt.casino.v12.message.notifyGameInProgress.NotifyGameInProgressRequest;
import com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayRequest;
import com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayResponse;
import com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.ReconRequest;
import com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.ReconResponse;
import com.mitatia.rgs.app.ns.xt.casino.v5.message.base.common.GameDetails;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.XTRestMessageProcessorV7;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.Notification;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressRequestBody;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressResponse;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayResponseStatusEnum;
import com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.ActionParameter;
import com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.ActionParameters;
import com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.Message;
import com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.MessageAction;
import com.mitatia.rgs.app.ns.xt.message.AXTRequest;
import com.mitatia.rgs.app.ns.xt.message.AXTResponse;
import com.mitatia.rgs.app.ns.xt.message.XTRestTraceHandler;
import com.mitatia.rgs.app.ns.xt.message.cancel.XTCancelRequest;
import com.mitatia.rgs.app.ns.xt.message.endsession.XTEndPlaySessionRequest;
import com.mitatia.rgs.app.ns.xt.message.getPlayerBalance.XTGetPlayerBalanceRequest;
import com.mitatia.rgs.app.ns.xt.message.notifyGameInProgress.XTNotification;
import com.mitatia.rgs.app.ns.xt.message.notifyGameInProgress.XTNotificationTypeEnum;
import com.mitatia.rgs.app.ns.xt.message.notifyGameInProgress.XTNotifyGameInProgressRequest;
import com.mitatia.rgs.app.ns.xt.message.notifyGameInProgress.XTNotifyGameInProgressResponse;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayRequest;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayResponse;
import com.mitatia.rgs.app.ns.xt.message.recon.XTReconRequest;
import com.mitatia.rgs.app.ns.xt.message.recon.XTReconResponse;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitAction.ActionType;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitInfo;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitMsg;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.transform.Source;

import org.apache.commons.collections.CollectionUtils;

public class XTRestMessageProcessorV12 extends XTRestMessageProcessorV11{
	
	/**
	 * Written into the game-details class of play and cancel requests when the XT request is an
	 * auto-complete.
	 */
	protected static final String AUTO_COMPLETE_CLASS_NAME = "RGS-AUTO-REVEAL";
	
	/**
	 * Class value for partial payout on play and recon requests; it is set after the auto-complete
	 * class, so it wins when both flags are true.
	 */
	private static final String PARTIAL_PAYOUT_CLASS_NAME = "PARTIAL_PAYOUT";
	
	/**
	 * Recon's auto-complete class, used there in place of AUTO_COMPLETE_CLASS_NAME.
	 */
	protected static final String RECON_RGS = "RGS";
	
	/**
	 * Supplies the notify, play, recon and cap-status mapping tables. The response translators
	 * dereference it directly, so it must reference a processor before any of them runs.
	 */
	private XTRestMessageProcessorV7 xtRestMessageProcessorV7;
	
	public XTRestMessageProcessorV12(NSServiceInfo serviceInfo) {
		super(serviceInfo);
	}
	
	/**
	 * Sends the player's secure token in the header, because getAuthHeaderV12 is used.
	 */
	public Source translateNotifyGameInProgressRequest(INSRequest req)  throws Bean2XMLException{
		
		XTNotifyGameInProgressRequest xtReq = (XTNotifyGameInProgressRequest) req;
		NotifyGameInProgressRequest request = new NotifyGameInProgressRequest();
		request.setHeader(getAuthHeaderV12(xtReq));
		
		// The body is created before the null/empty check, so a request with no notifications
		// still marshals an empty notification list rather than a missing body.
		request.setBody(new NotifyGameInProgressRequestBody());
		if (CollectionUtils.isNotEmpty(xtReq.getNotifications())) {
			for(XTNotification noti : xtReq.getNotifications()) {
				request.getBody().getNotification().add(convertNotification(noti));
			}
		}
		
		return xmlProcessor.marshal(request, NotifyGameInProgressRequest.class);
	}

	/**
	 * The notification type must be non-null because value() is called on it. A null start time
	 * stays null, while a present one becomes epoch milliseconds.
	 */
	protected Notification convertNotification(XTNotification noti) {
		Notification result = new Notification();
		result.setType(noti.getType().value());
		result.setTxnId(noti.getTxnId());
		result.setTxnStartTime(noti.getTxnStartTime() == null ? null : noti.getTxnStartTime().getTime());
		result.setWagerAmount(noti.getWagerAmount());
		return result;
	}
	
	public INSResponse translateNotifyGameInProgressResponse(Source s) throws ParseException{
		NotifyGameInProgressResponse resp = xmlProcessor.unmarshal(s,NotifyGameInProgressResponse.class);
		
		XTNotifyGameInProgressResponse xtResp = new XTNotifyGameInProgressResponse();
		
		// An error element takes precedence, and the body is not read at all in that case.
		if(resp.getError() != null) {
			processError(xtResp, resp.getError());
		} else {
			// A status missing from the table, or mapped to null, becomes XT_FAILURE. So any
			// unrecognised status is reported as a failure rather than as success.
			WSErrorEnum error = xtRestMessageProcessorV7.notifyGameInProgressResponseStatusMapping.get(resp.getBody().getStatus());
			xtResp.setErrorCode(error == null ? WSErrorEnum.XT_FAILURE : error);
			xtResp.setNsMessage(resp.getBody().getMessage());
		}
		return xtResp;
	}
	

	/**
	 * Cancel uses the plain header without the user auth token; only the auto-complete flag
	 * changes the game-details class.
	 */
	@Override
	public Source translateCancelRequest(INSRequest nsRequest) throws Bean2XMLException {
		
		XTCancelRequest xtRequest = (XTCancelRequest) nsRequest;
		CancelRequest request = convertCancelRequestV12(xtRequest);
		if (xtRequest.isAutoComplete()) {
			request.getHeader().getGameDetails().setClazz(AUTO_COMPLETE_CLASS_NAME);
		}
		
		return xmlProcessor.marshal(request, request.getClass());
	}
	
	/**
	 * Builds the cancel message. Unlike play, it carries the admin id and reason, and sets no
	 * stake, jackpot, lottery or notification-type fields.
	 */
	protected CancelRequest convertCancelRequestV12(XTCancelRequest xtRequest) {
		CancelRequest request = new CancelRequest();
		request.setHeader(getHeaderV12(xtRequest));
		CancelBody cancelBody = new CancelBody();
		cancelBody.setAdminId(xtRequest.getAdminId());
		cancelBody.setReason(xtRequest.getReason());
		RGSGame rgsGame = new RGSGame();
		cancelBody.setRgsGame(rgsGame);
		rgsGame.setFinished(encodeToYesNo(xtRequest.isFinished()));
		// When the user data has no sub-game indicator, "N" is sent; otherwise that indicator's
		// status string is used.
		rgsGame.setSubGameIND(xtRequest.getUserData().getSubGameInd() == null ? "N" : xtRequest.getUserData().getSubGameInd().getStatus());
		rgsGame.setTxnId(xtRequest.getGameTxnId());
		rgsGame.setRgsActions(getRequestRgsActions(xtRequest.getRgsActions()));
		setTxnStartTime(rgsGame, xtRequest.getTxnStartTime());
		
		if (StringUtils.isNullOrEmpty(request.getHeader().getGameDetails().getExtGameId())) {
			// no external game id in the header, send the software id as version instead
			rgsGame.setVersion(xtRequest.getSoftwareId());
		}

		request.setCancel(cancelBody);
		return request;
	}
	
	
	@Override
	public Source translatePlayRequest(INSRequest nsRequest) throws Bean2XMLException {
		
		XTPlayRequest xtRequest = (XTPlayRequest) nsRequest;	 
		 
		// Auto-complete is checked first and partial payout second, so a request with both flags
		// is sent with PARTIAL_PAYOUT.
		PlayRequest request = convertPlayRequestV12((XTPlayRequest) nsRequest);
		if (xtRequest.isAutoComplete()) {
			request.getHeader().getGameDetails().setClazz(AUTO_COMPLETE_CLASS_NAME);
		} 
		if (xtRequest.isPartialPayout()) {
			request.getHeader().getGameDetails().setClazz(PARTIAL_PAYOUT_CLASS_NAME);
		}
		
		return xmlProcessor.marshal(request, request.getClass());
	}
	
	/**
	 * Shares the RGSGame filling with recon, but also sends the software id as version when the
	 * header lacks an external game id.
	 */
	protected PlayRequest convertPlayRequestV12(XTPlayRequest xtRequest) {
		PlayRequest request = new PlayRequest();
		request.setHeader(getAuthHeaderV12(xtRequest));
		Body play = new Body();
		RGSGame rgsGame = new RGSGame();
		play.setRgsGame(rgsGame);
		rgsGame.setFinished(encodeToYesNo(xtRequest.isFinished()));
		rgsGame.setTxnId(xtRequest.getGameTxnId());
		rgsGame.setSubGameIND(xtRequest.getUserData().getSubGameInd() == null ? "N" : xtRequest.getUserData().getSubGameInd().getStatus());
		rgsGame.setRgsActions(getRequestRgsActions(xtRequest.getRgsActions()));
		rgsGame.setTotalStake(xtRequest.getTotalStake());
		rgsGame.setHasJackpot(encodeToYesNo(xtRequest.isHasJackpot()));
		setTxnStartTime(rgsGame, xtRequest.getTxnStartTime());
		setLotteryTransactionInfo(rgsGame, xtRequest.getLotteryTransactionInfo());
		// The XT notification type is converted to its wire value through
		// XTNotificationTypeEnum.toValue.
		rgsGame.setNotificationType(XTNotificationTypeEnum.toValue(xtRequest.getNotificationType()));
		
		if (StringUtils.isNullOrEmpty(request.getHeader().getGameDetails().getExtGameId())) {
			// no external game id in the header, send the software id as version instead
			rgsGame.setVersion(xtRequest.getSoftwareId());
		}
		
		request.setPlay(play);
		return request;
	}
	
	/**
	 * Builds the ordinary header, then adds the request's secure token as the customer's user
	 * auth. This relies on getCustomerV6 having put a customer on the header.
	 */
	public Header getAuthHeaderV12(AXTRequest request) {
		Header header = getHeaderV12(request);
		header.getCustomer().setUserAuth(request.getSecureToken());
		return header;
	}

	/**
	 * Each header part comes from an inherited helper: auth, fund mode, V5 game details and V6
	 * customer.
	 */
	public Header getHeaderV12(AXTRequest request) {
		Header header = new Header();
		header.setAuth(getAuth(request));
		header.setFundMode(getFundMode(request));
		header.setGameDetails(getGameDetailsV5(request));
		header.setCustomer(getCustomerV6(request));
		return header;
	}
	
	/**
	 * A null date leaves txnStartTime unset instead of writing a zero timestamp; otherwise epoch
	 * milliseconds are stored.
	 */
	protected void setTxnStartTime(RGSGame rgsGame, Date date) {
		if (date == null) {
			return;
		}
		rgsGame.setTxnStartTime(date.getTime());
	}
	
	/**
	 * Without a wager DTO, division and refExternalId stay unset; with one, the prize division and
	 * external transaction id are copied.
	 */
	protected void setLotteryTransactionInfo(RGSGame rgsGame, WagerDTO txn) {
		if (txn == null) {
			return;
		}
		rgsGame.setDivision(txn.getPrizeDivision());
		rgsGame.setRefExternalId(txn.getExternalTransactionId());
	}
	
	@Override
	public Source translateReconRequest(INSRequest nsRequest) throws Bean2XMLException {

		
		XTReconRequest xtRequest = (XTReconRequest) nsRequest;
		ReconRequest request = convertReconRequestV12(xtRequest);
		// Recon marks auto-complete with "RGS" rather than the auto-reveal class that play and
		// cancel use; a partial payout still overrides it.
		if (xtRequest.isAutoComplete()) {
			request.getHeader().getGameDetails().setClazz(RECON_RGS);
		} 
		if (xtRequest.isPartialPayout()) {
			request.getHeader().getGameDetails().setClazz(PARTIAL_PAYOUT_CLASS_NAME);
		}
		
		return xmlProcessor.marshal(request, request.getClass());
	}
	
	/**
	 * Uses the header without user auth and never sets version from the software id, even when the
	 * external game id is empty.
	 */
	protected ReconRequest convertReconRequestV12(XTReconRequest xtRequest) {
		ReconRequest request = new ReconRequest();
		request.setHeader(getHeaderV12(xtRequest));
		Body recon = new Body();
		RGSGame rgsGame = new RGSGame();
		recon.setRgsGame(rgsGame);
		rgsGame.setTxnId(xtRequest.getGameTxnId());
		rgsGame.setSubGameIND(xtRequest.getUserData().getSubGameInd() == null ? "N" : xtRequest.getUserData().getSubGameInd().getStatus());
		rgsGame.setFinished(encodeToYesNo(xtRequest.isFinished()));
		rgsGame.setRgsActions(getRequestRgsActions(xtRequest.getRgsActions()));
		rgsGame.setTotalStake(xtRequest.getTotalStake());
		rgsGame.setHasJackpot(encodeToYesNo(xtRequest.isHasJackpot()));
		setTxnStartTime(rgsGame, xtRequest.getTxnStartTime());
		setLotteryTransactionInfo(rgsGame, xtRequest.getLotteryTransactionInfo());
		rgsGame.setNotificationType(XTNotificationTypeEnum.toValue(xtRequest.getNotificationType()));
		
		request.setRecon(recon);
		return request;
	}
	
	@Override
	public Source translateInitRequest(INSRequest insRequest) throws Bean2XMLException {
		InitRequest request = new InitRequest();
		AuthPlayerRequestAdapter xtRequest = (AuthPlayerRequestAdapter) insRequest;
		request.setHeader(getAuthHeaderV12(xtRequest));
		// Init carries no request data beyond the authenticated header; its body is an empty
		// ResponseStatus.
		request.setInit(new ResponseStatus());
		return xmlProcessor.marshal(request, request.getClass());
	}
	
	@Override
	public Source translateEndSessionRequest(INSRequest request)  throws Bean2XMLException{
		// End session sends the plain header plus the terminate-session status as the end reason.
		XTEndPlaySessionRequest xtRequest = (XTEndPlaySessionRequest) request;
		EndSessionRequest endSessionReq = new EndSessionRequest();
		endSessionReq.setHeader(getHeaderV12(xtRequest));
		endSessionReq.setEndSessionReason(xtRequest.getTerminateSessionStatus());
		return xmlProcessor.marshal(endSessionReq, endSessionReq.getClass());
	}
	
	@Override
	public Source translateGetPlayerBalanceRequest(INSRequest insRequest) throws Bean2XMLException {
		XTGetPlayerBalanceRequest xtRequest = (XTGetPlayerBalanceRequest) insRequest;
		GetPlayerBalanceRequest request = new GetPlayerBalanceRequest();
		request.setHeader(getAuthHeaderV12(xtRequest));
		return xmlProcessor.marshal(request, request.getClass());
	}
	
	@Override
	public INSResponse translatePlayResponse(Source s) throws ParseException {
		
		XTPlayResponse xtResponse = new XTPlayResponse();

		PlayResponse response = xmlProcessor.unmarshal(s, PlayResponse.class);
		com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Error error = response.getError();
		// On an error, the response holds only what processError filled, and no header, balance or
		// message data is copied.
		if(error != null) {
			processError(xtResponse, error);
			return xtResponse;
		}
		
		
		xtResponse.setId(response.getPlay().getId());
		
		
		xtResponse.addRgsActions(getResponseRGSActions(response.getPlay().getRgsGame().getRgsActions()));
		
		PlayResponseStatusEnum status = response.getPlay().getStatus();
		xtResponse.setNsMessage(response.getPlay().getMsg());
		
		// A status absent from the V7 play table yields null here; unlike the notify path, there
		// is no XT_FAILURE fallback.
		xtResponse.setErrorCode(xtRestMessageProcessorV7.playResponseStatusMapping.get(status));
		
		// The finished flag is left at its default when the field is absent; any value other than
		// "Y" counts as false.
		if (response.getPlay().getRgsGame().getFinished() != null) {
			xtResponse.setFinished("Y".equals(response.getPlay().getRgsGame().getFinished())); 
		}
	    
		// Header data, including the refreshed secure token and balances, is copied only on the
		// success path.
		ResponseHeader header = response.getHeaderV12();
		setAuthHeaderV12(xtResponse, header);
		
		// Player protection messages are parsed only when the header has a messages container;
		// parseMessages then handles an empty list.
		if (header.getMessagesV8() !=  null) {
			parseMessages(response, xtResponse);
		}
		
		// Cap status is mapped through the V7 table, so an unmapped value is passed on as null.
		xtResponse.setCapStatus(xtRestMessageProcessorV7.capStatusMapping.get(response.getPlay().getRgsGame().getCapStatus()));
		
		return xtResponse;
	}
	
	/**
	 * Copies the general header fields first, then takes the secure token from the customer's user
	 * auth, so the customer must be present.
	 */
	protected void setAuthHeaderV12(final AXTResponse xtResponse, final ResponseHeader header) {
		setHeaderV12(xtResponse, header);
		Customer customer = header.getCustomer();
		xtResponse.setSecureToken(customer.getUserAuth());
	}
	
	/**
	 * Fills identity, currency, session and balance fields from the reply header. The XT token is
	 * null when the reply has no auth element.
	 */
	private void setHeaderV12(final AXTResponse xtResponse, final ResponseHeader header) {
		Customer customer = header.getCustomer();
		GameDetails gameDetails = header.getGameDetails();
		Auth auth = header.getAuth();

		xtResponse.setSoftwareId(gameDetails.getExtGameId());
		xtResponse.setGameName(gameDetails.getName());
		xtResponse.setCurrencyCode(customer.getCurCode());
		xtResponse.setNSPlayerId(customer.getUserId());
		xtResponse.setSessionId(customer.getSessionId());
		xtResponse.setXtBalances(getBalancesMap(customer.getBalances()));
		xtResponse.setXtToken((auth != null) ? auth.getToken() : null);
		
		// Reaching the loop proves balances was non-null, since the map only has keys when a list
		// existed. Each FREESPIN entry must be the V6 FundType subtype for the cast to succeed,
		// and when several exist the last one's count is kept.
		if(xtResponse.getXtBalances().containsKey("FREESPIN")) {
			List<FundType> balanceList = customer.getBalances();
			for(FundType ft: balanceList) {
				if("FREESPIN".equals(ft.getType())) {
					xtResponse.setFreespin(true);
					int count = ((com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.FundType)ft).getCount();
					xtResponse.setFreespinCount(count);
				}
			}
			
		}
		
	}
	
	/**
	 * Insertion order is preserved, and amounts are rounded to two places half-up, for example
	 * 10.005 becomes 10.01 and 3 becomes 3.00. A repeated type keeps its first position but takes
	 * the later amount. A null list gives an empty map.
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
	
	/**
	 * Parses the header messages into the player protection limit info of the xt response.
	 */
	protected void parseMessages(final PlayResponse response, final XTPlayResponse xtResponse) {
		final ResponseHeader header = response.getHeaderV12();
		final List<Message> message_arr = header.getMessagesV8().getMessage();
		// An empty message list leaves the player protection limit unset instead of setting an
		// empty one.
		if (message_arr != null && message_arr.size() > 0) {
			PlayResponseStatusEnum status = response.getPlay().getStatus();
			PlayerProtectionLimitInfo playerProtectionLimit = new PlayerProtectionLimitInfo();
			
			// i counts every element, nulls included, so lastMessage turns true only on the final
			// list position. With three messages, only the third sees true; if that last element
			// is null, no parsed message is marked last.
			int i = 1;
			boolean lastMessage = false;
			for(Message msg : message_arr) {
				if (i == message_arr.size()) {
					lastMessage = true;
				}
				i++;
				
				if (msg == null) {
					continue;
				}
				PlayerProtectionLimitMsg message = parseMessage(status, lastMessage, msg);
				playerProtectionLimit.addMessages(message);
			}
			
			xtResponse.setPlayerProtectionLimit(playerProtectionLimit);
		}
	}

	/**
	 * Message text and type are always copied. Missing actions, at either level, return the
	 * message with no actions.
	 */
	private PlayerProtectionLimitMsg parseMessage(PlayResponseStatusEnum status, boolean lastMessage, final Message msg) {
		PlayerProtectionLimitMsg message = new PlayerProtectionLimitMsg();
		message.setMassage(msg.getMessage());
		message.setType(msg.getType());	
		if (msg.getActions() == null) {
			return message;
		}
		
		List<MessageAction> actions = msg.getActions().getActions();
		if (actions == null) {
			return message;
		}
		
		for (MessageAction action : actions) {
			Map<String, String> parameterMap = convertParameters2Map(action.getParameters());
			ActionType actionType = null;
			// valueOf throws for both an unknown name and a null name; both are caught, so they
			// become CLOSE and are logged instead of failing the whole response.
			try {
				actionType = ActionType.valueOf(action.getName());
			} catch (Exception e) {
				actionType = ActionType.CLOSE;	
				LogFacade.logErrorExplicit(getClass(), "Unknown PPL action: " + action.getName());
			}
			
			// The action is normalised with the reply status and the message's position before it
			// is stored alongside its parameters.
			actionType = convertAction(status, lastMessage, actionType);
			message.addAction(actionType, parameterMap);
		}			
		return message;
	}

	/**
	 * A missing parameter container or list gives an empty map; a repeated parameter name keeps
	 * the last value.
	 */
	private Map<String, String> convertParameters2Map(
			ActionParameters parameters) {
		Map<String, String> parameterMap = new HashMap<>();
		if (parameters != null && parameters.getParameters() != null) {
			for (ActionParameter parameter : parameters.getParameters()) {
				parameterMap.put(parameter.getName(), parameter.getValue());
			}
		}
		
		return parameterMap;
	}

	/**
	 * CONTINUE and RELOAD are treated as one group. RELOAD is returned only for the last message
	 * of a REJECTED play, so a server RELOAD elsewhere becomes CONTINUE. Every other action is
	 * returned as received.
	 */
	private ActionType convertAction(PlayResponseStatusEnum status,
			boolean lastMessage, ActionType actionType) {
		
		if (actionType == ActionType.CONTINUE || actionType == ActionType.RELOAD) {
			if (PlayResponseStatusEnum.REJECTED.equals(status) && lastMessage) {
				return ActionType.RELOAD;
			}
			return ActionType.CONTINUE;
		} 

		return actionType;
	}

	@Override
	public INSResponse translateReconResponse(Source s) throws ParseException {
		
		XTReconResponse xtResponse = new XTReconResponse();
		// The trace handler is given the XT response object, so tracing is tied to it during
		// unmarshalling.
		ReconResponse response = xmlProcessor.unmarshal(s, ReconResponse.class, new XTRestTraceHandler(xtResponse));
		
		com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Error error = response.getError();
		// An error returns at once, leaving id, action and status fields unset.
		if(error != null) {
			processError(xtResponse, error);
	    	return xtResponse;
		}
		
		xtResponse.setId(response.getRecon().getId());
		xtResponse.setAction(response.getRecon().getAction());
		// Unlike play, the finished flag is always set, through the inherited decodeFromYesNo,
		// even when the field is absent. Recon also copies no header data into the XT response.
		xtResponse.setFinished(decodeFromYesNo(response.getRecon().getRgsGame().getFinished()));
		xtResponse.addRgsActions(getResponseRGSActions(response.getRecon().getRgsGame().getRgsActions()));
		// The recon status goes through its own V7 table, and an unmapped status gives a null
		// error code.
		xtResponse.setErrorCode(xtRestMessageProcessorV7.reconResponseStatusMapping.get(response.getRecon().getStatus()));
		xtResponse.setNsMessage(response.getRecon().getMsg());
		xtResponse.setCapStatus(xtRestMessageProcessorV7.capStatusMapping.get(response.getRecon().getRgsGame().getCapStatus()));
		return xtResponse;
	}
}
