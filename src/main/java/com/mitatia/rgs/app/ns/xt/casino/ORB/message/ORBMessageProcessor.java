/*
 * Converts the casino gateway's request objects into XML sources for a remote game server, and
 * turns that server's XML replies back into gateway response objects, for five exchanges: init,
 * heartbeat, play, recon and cancel. Each request translator builds a message bean, fills its
 * header from getHeader or getAuthHeader, and marshals it with the shared XML processor and one
 * fixed GameRequest document type. Each response translator unmarshals the reply. If the reply
 * carries an Error element it copies that through processError and returns early; otherwise it
 * copies the header, game actions and status. Status enums and error codes become WSErrorEnum
 * values through static lookup maps filled once at class load. Header building reads per-thread
 * parameters from CustomNsThreadLocal, so a request must be translated on the thread where those
 * parameters were set.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message;

import com.talrolin.rgs.util.threadlocal.CustomNsThreadLocal;
import com.mitatia.framework.bean2xml.Bean2XMLException;
import com.mitatia.framework.data.accessor.formula.ParseException;
import com.mitatia.framework.data.customnode.Attrb;
import com.mitatia.framework.data.customnode.CustomCommNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.manager.bean.AuthPlayerRequestAdapter;
import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.ws.authentication.NSAuthPlayerResponse;
import com.mitatia.rgs.app.ns.ws.heartbeat.NSHeartbeatResponse;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Auth;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Body;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.BonusPromotion;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Customer;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Error;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.ErrorCodeConstants;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.ErrorDisplayConstants;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.FundType;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.GameDetails;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.RGSAction;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.RGSGame;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.CancelRequest;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.CancelResponse;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.CancelResponseStatusEnum;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.common.CancelBody;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatRequest;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatResponse;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatResponseStatusEnum;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitRequest;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitResponse;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitResponseStatusEnum;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayRequest;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayResponse;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayResponseStatusEnum;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.common.BonusPromotionWin;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.ReconRequest;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.ReconResponse;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.ReconResponseStatusEnum;
import com.mitatia.rgs.app.ns.xt.message.AXTRequest;
import com.mitatia.rgs.app.ns.xt.message.AXTResponse;
import com.mitatia.rgs.app.ns.xt.message.AbstractMessageProcessor;
import com.mitatia.rgs.app.ns.xt.message.XTRestTraceHandler;
import com.mitatia.rgs.app.ns.xt.message.cancel.XTCancelRequest;
import com.mitatia.rgs.app.ns.xt.message.cancel.XTCancelResponse;
import com.mitatia.rgs.app.ns.xt.message.common.XTFundType;
import com.mitatia.rgs.app.ns.xt.message.common.XTRGSAction;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayRequest;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayResponse;
import com.mitatia.rgs.app.ns.xt.message.recon.XTReconRequest;
import com.mitatia.rgs.app.ns.xt.message.recon.XTReconResponse;
import com.mitatia.rgs.app.ns.xt.xml.IXMLProcessor;
import com.mitatia.rgs.app.ns.xt.xml.JibxXMLProcessor;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitAction;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitInfo;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitMsg;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.xml.transform.Source;

import org.jdom.DocType;

public class ORBMessageProcessor extends AbstractMessageProcessor {
	public ORBMessageProcessor(NSServiceInfo serviceInfo) {
		super(serviceInfo);
	}
	/**
	 * "Y" and "N" are the wire form of booleans such as finished and force; decoding compares
	 * case-insensitively, so "y" also reads as true.
	 */
	protected final String YES = "Y";
	protected final String NO = "N";
	/**
	 * Sent as the game class in every header through getClassname, so a subclass changes it by
	 * overriding that method rather than this field.
	 */
	protected final String CLASS_NAME = "WWorks";
	/**
	 * Name given to the single root custom node that setBonusPromotion and setBonusPromotionWin
	 * share on one response.
	 */
	private final String OPENBET = "OpenBet";
	private final String BONUS_PROMO = "BonusPromotion";
	private final String BONUS_PROMO_WIN = "BonusPromotionWin";
	/**
	 * Read by index in setBonusPromotion, so the order must match the getters used there, from
	 * bonus name at index 0 to percent earned at index 5.
	 */
	private final String[] BONUS_PROMO_ATTRS = { "bonus_name", "bonus_type", "promo_type", "points_earned", "award_target", "earned_pcnt" };
	/**
	 * Read by indexes 0 to 4 in setBonusPromotionWin, in the same order as the getters called
	 * there.
	 */
	private final String[] BONUS_PROMO_WIN_ATTRS = { "bonus_name", "promo_type", "reward_type", "reward_desc", "reward_value" };

	/**
	 * Created once per processor object by the field initializer and used by every marshal and
	 * unmarshal call in this class.
	 */
	private IXMLProcessor xmlProcessor = getXMLProcessor();
	/**
	 * Every outgoing request is marshalled with this document type, whatever message it carries.
	 */
	private DocType requestXmlDocType = new DocType("GameRequest", "http://www.orbisuk.com/rgi/dtd/GameRequest.dtd");

	/**
	 * Maps each reply's status enum to a gateway error code. A status with no entry gives null
	 * from get, and that null is what gets stored as the response's error code.
	 */
	private static Map<InitResponseStatusEnum, WSErrorEnum> initResponseStatusMapping = new HashMap<>();
	private static Map<PlayResponseStatusEnum, WSErrorEnum> playResponseStatusMapping = new HashMap<>();
	private static Map<ReconResponseStatusEnum, WSErrorEnum> reconResponseStatusMapping = new HashMap<>();
	private static Map<HeartBeatResponseStatusEnum, WSErrorEnum> heartBeatResponseStatusMapping = new HashMap<>();
	private static Map<CancelResponseStatusEnum, WSErrorEnum> cancelResponseStatusMapping = new HashMap<>();
	/**
	 * Maps the code of an Error element to a gateway code; processError falls back to XT_FAILURE
	 * for any unlisted code, so only the two insufficient-funds codes get a specific value.
	 */
	private static Map<String, WSErrorEnum> errorCodeMapping = new HashMap<>();

	static {
		initResponseStatusMapping.put(InitResponseStatusEnum.SUCCESS, WSErrorEnum.SUCCESS);
		initResponseStatusMapping.put(InitResponseStatusEnum.FAILURE, WSErrorEnum.XT_FAILURE);

		heartBeatResponseStatusMapping.put(HeartBeatResponseStatusEnum.SUCCESS, WSErrorEnum.SUCCESS);
		heartBeatResponseStatusMapping.put(HeartBeatResponseStatusEnum.FAILURE, WSErrorEnum.XT_FAILURE);

		playResponseStatusMapping.put(PlayResponseStatusEnum.FAILURE, WSErrorEnum.XT_FAILURE);
		playResponseStatusMapping.put(PlayResponseStatusEnum.REJECTED, WSErrorEnum.XT_REJECTED);
		playResponseStatusMapping.put(PlayResponseStatusEnum.SETTLED, WSErrorEnum.XT_SETTLED);
		playResponseStatusMapping.put(PlayResponseStatusEnum.INSUFFICIENT_FUNDS, WSErrorEnum.XT_INSUFFICIENT_FUNDS);
		playResponseStatusMapping.put(PlayResponseStatusEnum.SESSION_EXPIRED, WSErrorEnum.XT_SESSION_EXPIRED);

		reconResponseStatusMapping.put(ReconResponseStatusEnum.NOT_FOUND, WSErrorEnum.XT_NOT_FOUND);
		reconResponseStatusMapping.put(ReconResponseStatusEnum.FAILURE, WSErrorEnum.XT_FAILURE);
		reconResponseStatusMapping.put(ReconResponseStatusEnum.SETTLED, WSErrorEnum.XT_SETTLED);
		reconResponseStatusMapping.put(ReconResponseStatusEnum.INSUFFICIENT_FUNDS, WSErrorEnum.XT_INSUFFICIENT_FUNDS);

		cancelResponseStatusMapping.put(CancelResponseStatusEnum.FAILURE, WSErrorEnum.XT_FAILURE);
		cancelResponseStatusMapping.put(CancelResponseStatusEnum.SETTLED, WSErrorEnum.XT_SETTLED);
		cancelResponseStatusMapping.put(CancelResponseStatusEnum.REJECTED, WSErrorEnum.XT_REJECTED);

		errorCodeMapping.put(ErrorCodeConstants.INSUFFICIENT_FUNDS, WSErrorEnum.XT_INSUFFICIENT_FUNDS);
		errorCodeMapping.put(ErrorCodeConstants.INSUFFICIENT_FUNDS_ALIAS, WSErrorEnum.XT_INSUFFICIENT_FUNDS);
	}

	/**
	 * Get xml processor.
	 * 
	 * @return instance of implementation IXMLProcessor
	 */
	private IXMLProcessor getXMLProcessor() {
		// Returns a new JiBX-backed processor; the field initializer calls it once per instance.
		return new JibxXMLProcessor();
	}

	/**
	 * Translate NSRequest to targeted NS.
	 * 
	 * @param insRequest request from Game to translate to NS
	 * @return translated request
	 * @throws Bean2XMLException the bean 2 xml exception
	 */
	public Source translateInitRequest(INSRequest insRequest) throws Bean2XMLException {
		InitRequest request = new InitRequest();
		// The caller must pass an AuthPlayerRequestAdapter; any other INSRequest type fails here
		// with ClassCastException.
		AuthPlayerRequestAdapter xtRequest = (AuthPlayerRequestAdapter) insRequest;
		// Init uses the auth header so that the customer's secure token travels with the service
		// credentials.
		request.setHeader(getAuthHeader(xtRequest));

		Body body = new Body();
		// Promotions are requested only for the INT channel; every other channel, including a null
		// one, sends "No".
		if (ChannelEnum.INT.equals(xtRequest.getChannel())) {
			body.setPromotions("Yes");
		} else {
			body.setPromotions("No");
		}
		request.setInit(body);

		// The null last argument passes no trace handler, unlike recon and cancel, which hand one
		// to the processor.
		return xmlProcessor.marshal(request, request.getClass(), requestXmlDocType, null);

	}

	/**
	 * Translate NS Response to RGS NS Response.
	 * 
	 * @param s response from NS Response
	 * @return translated response
	 * @throws ParseException the parse exception
	 */
	public INSResponse translateInitResponse(final Source s) throws ParseException {
		NSAuthPlayerResponse xtResponse = new NSAuthPlayerResponse();
		InitResponse response = xmlProcessor.unmarshal(s, InitResponse.class);
		Error error = response.getError();
		// When the reply holds an Error, the header, status and promotions are not read; the
		// response carries only the error fields and possibly a player protection message.
		if (error != null) {
			processError(xtResponse, error);
			// Must run after processError, because it tests the error code that processError has
			// just set.
			processInitErrorMessage(xtResponse, error);
			return xtResponse;
		}
		setAuthHeader(xtResponse, response.getHeader());
		// SUCCESS maps to SUCCESS and FAILURE to XT_FAILURE; any other init status yields null.
		xtResponse.setErrorCode(initResponseStatusMapping.get(response.getInit().getStatus()));
		// Adds promotions under the shared custom root; a null or empty list leaves the response
		// untouched.
		setBonusPromotion(xtResponse, response.getInit().getBonusPromotions());
		return xtResponse;
	}

	/**
	 * Translate NSRequest to targeted NS.
	 * 
	 * @param nsRequest the ns request
	 * @return translated request
	 * @throws Bean2XMLException the bean 2 xml exception
	 */
	public Source translateHeartBeatRequest(INSRequest nsRequest) throws Bean2XMLException {
		HeartBeatRequest request = new HeartBeatRequest();
		// The timestamp is the local clock in epoch milliseconds written as a decimal string.
		request.setTimestamp(String.valueOf(Calendar.getInstance().getTimeInMillis()));
		return xmlProcessor.marshal(request, request.getClass(), requestXmlDocType, null);
	}

	/**
	 * Translate NS Response to RGS NS Response.
	 * 
	 * @param s response from NS Response
	 * @return translated response
	 * @throws ParseException the parse exception
	 */
	public INSResponse translateHeartBeatResponse(final Source s) throws ParseException {
		NSHeartbeatResponse xtResponse = new NSHeartbeatResponse();
		HeartBeatResponse response = xmlProcessor.unmarshal(s, HeartBeatResponse.class);
		Error error = response.getError();

		if (error != null) {
			processError(xtResponse, error);
			return xtResponse;
		}
		// NS time is the local time at which the reply is translated, not a value read from the
		// reply.
		xtResponse.setNsTime(Calendar.getInstance());
		xtResponse.setErrorCode(heartBeatResponseStatusMapping.get(response.getHeartBeat().getStatus()));
		return xtResponse;
	}

	/**
	 * Translate NSRequest to targeted NS.
	 * 
	 * @param nsRequest the ns request
	 * @return translated request
	 * @throws Bean2XMLException the bean 2 xml exception
	 */
	public Source translatePlayRequest(INSRequest nsRequest) throws Bean2XMLException {
		// The request must be an XTPlayRequest; the same INT-channel rule as init decides whether
		// promotions are requested.
		XTPlayRequest xtRequest = (XTPlayRequest) nsRequest;
		PlayRequest request = new PlayRequest();
		Body play = new Body();
		if (ChannelEnum.INT.equals(xtRequest.getChannel())) {
			play.setPromotions("Yes");
		} else {
			play.setPromotions("No");
		}
		RGSGame rgsGame = new RGSGame();
		play.setRgsGame(rgsGame);
		// The finished flag goes out as "Y" or "N"; a null or empty action list is sent as a null
		// list.
		rgsGame.setFinished(encodeIsFinished(xtRequest.isFinished()));
		rgsGame.setTxnId(xtRequest.getGameTxnId());
		rgsGame.setVersion(xtRequest.getSoftwareId());
		rgsGame.setRgsActions(getRequestRgsActions(xtRequest.getRgsActions()));

		// Play, like init, sends the secure token through the auth header.
		request.setHeader(getAuthHeader(xtRequest));
		request.setPlay(play);

		return xmlProcessor.marshal(request, request.getClass(), requestXmlDocType, null);
	}

	/**
	 * Translate NS Response to RGS NS Response.
	 * 
	 * @param s response from NS Response
	 * @return translated response
	 * @throws ParseException the parse exception
	 */
	public INSResponse translatePlayResponse(final Source s) throws ParseException {
		XTPlayResponse xtResponse = new XTPlayResponse();
		PlayResponse response = xmlProcessor.unmarshal(s, PlayResponse.class);
		Error error = response.getError();
		if (error != null) {
			processError(xtResponse, error);
			processPlayErrorMessage(xtResponse, error);
			return xtResponse;
		}
		// These reads walk through the play element and its game, and they are reached only when
		// no Error element was present.
		xtResponse.setId(response.getPlay().getId());
		xtResponse.setGameTxnId(response.getPlay().getRgsGame().getTxnId());
		xtResponse.setFinished(decodeIsFinished(response.getPlay().getRgsGame()));
		xtResponse.addRgsActions(getResponseRGSActions(response.getPlay().getRgsGame().getRgsActions()));
		// Any play status absent from playResponseStatusMapping yields a null error code.
		xtResponse.setErrorCode(playResponseStatusMapping.get(response.getPlay().getStatus()));
		setAuthHeader(xtResponse, response.getHeader());
		// Promotions run first and create the root node if none exists; promotion wins are then
		// appended as a sibling under that same root.
		setBonusPromotion(xtResponse, response.getPlay().getBonusPromotions());
		setBonusPromotionWin(xtResponse, response.getPlay().getBonusPromotionWins());

		return xtResponse;
	}

	/**
	 * Translate NSRequest to targeted NS.
	 * 
	 * @param nsRequest the ns request
	 * @return translated request
	 * @throws Bean2XMLException the bean 2 xml exception
	 */
	public Source translateReconRequest(INSRequest nsRequest) throws Bean2XMLException {
		// Recon uses the plain header, without the secure token, and passes a trace handler built
		// from the request to the marshaller.
		XTReconRequest xtRequest = (XTReconRequest) nsRequest;
		ReconRequest request = new ReconRequest();
		Body recon = new Body();
		RGSGame rgsGame = new RGSGame();
		recon.setRgsGame(rgsGame);
		rgsGame.setTxnId(xtRequest.getGameTxnId());
		rgsGame.setFinished(encodeIsFinished(xtRequest.isFinished()));
		rgsGame.setVersion(xtRequest.getSoftwareId());
		rgsGame.setRgsActions(getRequestRgsActions(xtRequest.getRgsActions()));

		// The plain header carries service credentials, customer and game details, but no user
		// auth.
		request.setHeader(getHeader(xtRequest));
		request.setRecon(recon);
		return xmlProcessor.marshal(request, request.getClass(), requestXmlDocType, new XTRestTraceHandler(xtRequest));
	}

	/**
	 * Translate NS Response to RGS NS Response.
	 * 
	 * @param s response from NS Response
	 * @return translated response
	 * @throws ParseException the parse exception
	 */
	public INSResponse translateReconResponse(final Source s) throws ParseException {
		XTReconResponse xtResponse = new XTReconResponse();
		// The trace handler is built from the response object that is being filled, so it is tied
		// to this reply.
		ReconResponse response = xmlProcessor.unmarshal(s, ReconResponse.class, new XTRestTraceHandler(xtResponse));
		Error error = response.getError();
		if (error != null) {
			processError(xtResponse, error);
			return xtResponse;
		}
		xtResponse.setId(response.getRecon().getId());
		// Unlike play, recon copies the action field from the reply and reads no promotion data.
		xtResponse.setAction(response.getRecon().getAction());
		xtResponse.setFinished(decodeIsFinished(response.getRecon().getRgsGame()));
		xtResponse.setGameTxnId(response.getRecon().getRgsGame().getTxnId());
		xtResponse.addRgsActions(getResponseRGSActions(response.getRecon().getRgsGame().getRgsActions()));
		xtResponse.setErrorCode(reconResponseStatusMapping.get(response.getRecon().getStatus()));
		// Uses setHeader rather than setAuthHeader, so no secure token is copied back for recon.
		setHeader(xtResponse, response.getHeader());
		return xtResponse;
	}

	/**
	 * Translate NSRequest to targeted NS.
	 * 
	 * @param nsRequest the ns request
	 * @return translated request
	 * @throws Bean2XMLException the bean 2 xml exception
	 */
	public Source translateCancelRequest(INSRequest nsRequest) throws Bean2XMLException {
		// Cancel carries the admin id and reason but no finished flag; like recon, it uses the
		// plain header and a trace handler.
		XTCancelRequest xtRequest = (XTCancelRequest) nsRequest;
		CancelRequest request = new CancelRequest();

		CancelBody cancelBody = new CancelBody();
		cancelBody.setAdminId(xtRequest.getAdminId());
		cancelBody.setReason(xtRequest.getReason());
		RGSGame rgsGame = new RGSGame();
		cancelBody.setRgsGame(rgsGame);
		rgsGame.setVersion(xtRequest.getSoftwareId());
		rgsGame.setTxnId(xtRequest.getGameTxnId());
		rgsGame.setRgsActions(getRequestRgsActions(xtRequest.getRgsActions()));

		request.setHeader(getHeader(xtRequest));
		request.setCancel(cancelBody);

		return xmlProcessor.marshal(request, request.getClass(), requestXmlDocType, new XTRestTraceHandler(xtRequest));
	}

	/**
	 * Translate NS Response to RGS NS Response.
	 * 
	 * @param s response from NS Response
	 * @return translated response
	 * @throws ParseException the parse exception
	 */
	public INSResponse translateCancelResponse(final Source s) throws ParseException {
		XTCancelResponse xtResponse = new XTCancelResponse();
		CancelResponse response = xmlProcessor.unmarshal(s, CancelResponse.class, new XTRestTraceHandler(xtResponse));
		Error error = response.getError();
		if (error != null) {
			processError(xtResponse, error);
			return xtResponse;
		}
		xtResponse.setId(response.getCancel().getId());
		xtResponse.setGameTxnId(response.getCancel().getRgsGame().getTxnId());
		xtResponse.addRgsActions(getResponseRGSActions(response.getCancel().getRgsGame().getRgsActions()));
		// Only FAILURE, SETTLED and REJECTED have entries; any other cancel status yields null.
		xtResponse.setErrorCode(cancelResponseStatusMapping.get(response.getCancel().getStatus()));
		setHeader(xtResponse, response.getHeader());
		return xtResponse;
	}

	/**
	 * Get Generate AX header information from nsRequest.
	 * 
	 * @param request the request
	 * @return header
	 */
	private Header getHeader(final AXTRequest request) {
		/* Info: Build auth in header */
		Auth auth = new Auth();
		// Every header carries the credentials from the service configuration, whatever the
		// request.
		auth.setUserName(serviceInfo.mUserName);
		auth.setPassword(serviceInfo.mPassword);
		auth.setToken(StringUtils.defaultIfEmpty(request.getXtToken(), null));

		/* Info: Build customer in header */
		Customer customer = new Customer();
		customer.setAffiliate(StringUtils.defaultIfEmpty(request.getXtAffiliate(), null));
		customer.setCurCode(request.getCurrencyCode());
		// The numeric session id is sent as text, so session 42 becomes "42".
		customer.setSessionId(Long.toString(request.getSessionId()));
		customer.setUserId(request.getPlayerUniqueId());
		customer.setCountryCode(request.getCountryCode());

		/* Info: build game in header */
		GameDetails gameDetails = new GameDetails();
		// The software id fills both the external game id and the game name.
		gameDetails.setExtGameId(request.getSoftwareId());
		gameDetails.setClazz(getClassname());
		gameDetails.setName(request.getSoftwareId());

		// Both maps belong to the current thread. When a key is present, only the first element of
		// its array is used.
		Map<String, String[]> rgsParams = CustomNsThreadLocal.getParams();
		Map<String, String[]> customParams = (Map) CustomNsThreadLocal.getInCustomData();

		if (rgsParams != null) {
			if (rgsParams.get("ipaddress") != null) {
				// The IP address and language are set only when the thread's request parameters
				// contain those keys; otherwise they stay unset.
				customer.setIpAddress(rgsParams.get("ipaddress")[0]);
			}
			if (rgsParams.get("language") != null) {
				customer.setLang(rgsParams.get("language")[0]);
			}
		}

		if (customParams != null) {
			// Custom keys are prefixed by the skin code, so skin "abc" reads "abc_channel",
			// "abc_affiliate" and "abc_user_type".
			if (customParams.get(request.getSkinCode() + "_channel") != null) {
				gameDetails.setChannelId(customParams.get(request.getSkinCode() + "_channel")[0]);
			}
			if (customParams.get(request.getSkinCode() + "_affiliate") != null) {
				// A custom affiliate replaces the value taken from the request above.
				customer.setAffiliate(customParams.get(request.getSkinCode() + "_affiliate")[0]);
			}
			String[] userType = customParams.get(request.getSkinCode() + "_user_type");
			// A missing array, an empty array, or a null or empty first element defaults to "U".
			// When there are no custom params at all, the user type is left unset.
			if (userType == null || userType.length <= 0 || StringUtils.isNullOrEmpty(userType[0])) {
				customer.setUserType("U");
			} else {
				customer.setUserType(userType[0]);
			}
		}

		/* Info: build header object */
		Header header = new Header();
		header.setAuth(auth);
		header.setCustomer(customer);
		header.setGameDetails(gameDetails);

		return header;
	}

	private Header getAuthHeader(final AXTRequest request) {
		// Builds the normal header, then adds the request's secure token as the customer's user
		// auth; init and play use this form.
		Header header = getHeader(request);
		header.getCustomer().setUserAuth(request.getSecureToken());
		return header;
	}

	/**
	 * Get class name of current NS.
	 * 
	 * @return class name of current NS
	 */
	protected String getClassname() {
		// Subclasses override this to send a different game class in the header.
		return CLASS_NAME;
	}

	/**
	 * Copies the customer, game and auth fields of a reply header into the response, which
	 * requires the header and its customer, game details and auth elements to be present.
	 */
	private void setHeader(AXTResponse xtResponse, Header header) {
		Customer customer = header.getCustomer();
		GameDetails gameDetails = header.getGameDetails();
		Auth auth = header.getAuth();

		xtResponse.setCurrencyCode(customer.getCurCode());
		xtResponse.setGameName(gameDetails.getName());
		xtResponse.setNSPlayerId(customer.getUserId());
		xtResponse.setSessionId(customer.getSessionId());
		xtResponse.setSoftwareId(gameDetails.getExtGameId());
		// Balances are rounded and keyed by fund type through getBalancesMap.
		xtResponse.setXtBalances(getBalancesMap(customer.getBalances()));
		xtResponse.setXtToken(auth.getToken());
	}

	/**
	 * Does what setHeader does and adds the secure token; used for init and play replies.
	 */
	private void setAuthHeader(AXTResponse xtResponse, Header header) {
		setHeader(xtResponse, header);
		Customer customer = header.getCustomer();
		xtResponse.setSecureToken(customer.getUserAuth());
	}

	/**
	 * Convert List of fund types to Map to uniform access.
	 * 
	 * @param balances list of fund types from XT response
	 * @return map has String fund type as key and BigDecimal fund amount as
	 * value
	 */
	private Map<String, BigDecimal> getBalancesMap(List<FundType> balances) {
		// The LinkedHashMap keeps balances in reply order; a repeated fund type keeps its first
		// position but takes the later amount.
		Map<String, BigDecimal> balanceMap = new LinkedHashMap<>();
		for (FundType balance : balances) {
			// Amounts are rounded to two decimals, half up, so 10.005 becomes 10.01 and 10.004
			// becomes 10.00.
			balanceMap.put(balance.getType(), balance.getAmount().setScale(2, RoundingMode.HALF_UP));
		}
		return balanceMap;
	}

	/**
	 * Encode is finished (boolean) from XT to ORB format.
	 * 
	 * @param isFinished value from XT
	 * @return isFinished in ORB format
	 */
	private String encodeIsFinished(boolean isFinished) {
		// true becomes "Y" and false becomes "N".
		return isFinished ? YES : NO;
	}

	/**
	 * Decode is finished from ORB RGSGame to XT format.
	 * 
	 * @param rgsGame object from ORB response
	 * @return isFinished in XT format
	 */
	private boolean decodeIsFinished(RGSGame rgsGame) {
		// Only "Y" in either case counts as finished; null or any other text decodes as false.
		return YES.equalsIgnoreCase(rgsGame.getFinished());
	}

	private String encodeToYesNo(boolean value) {
		return value ? YES : NO;
	}

	private boolean decodeFromYesNo(String value) {
		// A null value gives false, because equalsIgnoreCase returns false for null.
		return YES.equalsIgnoreCase(value);
	}

	private List<RGSAction> getRequestRgsActions(List<XTRGSAction> actions) {
		// A null or empty input returns null rather than an empty list.
		if (actions == null || actions.isEmpty()) {
			return null;
		}
		List<RGSAction> rgsActions = new LinkedList<>();
		for (XTRGSAction xtRgsAction : actions) {
			RGSAction rgsAction = new RGSAction();
			rgsAction.setAction(xtRgsAction.getAction());
			rgsAction.setAmount(xtRgsAction.getAmount());
			rgsAction.setId(xtRgsAction.getId());
			// Force is written only when true; a false force leaves the field unset instead of
			// sending "N".
			if (xtRgsAction.isForce()) {
				rgsAction.setForce(encodeToYesNo(xtRgsAction.isForce()));
			}
			rgsActions.add(rgsAction);
		}
		return rgsActions;
	}

	/**
	 * In this direction a null list yields an empty list, not null.
	 */
	private List<XTRGSAction> getResponseRGSActions(List<RGSAction> actions) {
		try {
			List<XTRGSAction> xtActions = new LinkedList<>();
			if (actions == null) {
				return xtActions;
			}
			for (RGSAction rgsAction : actions) {
				XTRGSAction xtRgsAction = new XTRGSAction();
				xtRgsAction.setAction(rgsAction.getAction());
				xtRgsAction.setAmount(rgsAction.getAmount());
				xtRgsAction.setId(rgsAction.getId());
				xtRgsAction.setStatus(rgsAction.getStatus());
				xtRgsAction.setActionRef(rgsAction.getActionRef());
				// Force is decoded only when present, so an absent force keeps whatever default
				// XTRGSAction has.
				if (StringUtils.isNotEmpty(rgsAction.getForce())) {
					xtRgsAction.setForce(decodeFromYesNo(rgsAction.getForce()));
				}
				if (rgsAction.getFundTypes() != null) {
					for (FundType rgsFundType : rgsAction.getFundTypes()) {
						XTFundType xtFundType = new XTFundType();
						xtFundType.setAmount(rgsFundType.getAmount());
						// Each reply fund type is looked up in DataManager for this service's
						// operator config; a failed lookup throws GameException, which is caught
						// below.
						xtFundType.setType(DataManager.getInstance().getGenericFundTypeId(serviceInfo.mOperConfigId, rgsFundType.getType()));
						xtRgsAction.addFundType(xtFundType);
					}
				}
				xtActions.add(xtRgsAction);
			}

			return xtActions;
		} catch (GameException e) {
			// mapping from WW fund type to generic fund type failed
			LogFacade.logErrorExplicit(getClass(), "Fund type mapping error");
			throw new RuntimeException(e);
		}
	}

	private void processError(final AXTResponse xtResponse, final Error error) {
		// The four raw error fields are copied unchanged before the code is mapped.
		xtResponse.setXtErrorCode(error.getCode());
		xtResponse.setXtErrorMessage(error.getMsg());
		xtResponse.setXtErrorClass(error.getKlass());
		xtResponse.setXtErrorType(error.getType());
		WSErrorEnum wsErrorEnum = errorCodeMapping.get(error.getCode());
		xtResponse.setErrorCode(wsErrorEnum == null ? WSErrorEnum.XT_FAILURE : wsErrorEnum);
	}
	
	private void processPlayErrorMessage(AXTResponse xtResponse, Error error) {
		// Acts only when processError left XT_FAILURE, so an insufficient-funds error never gets a
		// player message.
		if (!xtResponse.getErrorCode().equals(WSErrorEnum.XT_FAILURE)) {
			return;
		}
		String display = error.getDisplay();
		// A null display, or NONE in any case, adds nothing. SHOW gives a RELOAD action, and any
		// other display value gives CLOSE.
		if (display == null || ErrorDisplayConstants.NONE.equalsIgnoreCase(display)) {
			return;
		}
		PlayerProtectionLimitInfo playerProtectionLimit = new PlayerProtectionLimitInfo();
		PlayerProtectionLimitMsg msg = new PlayerProtectionLimitMsg();
		msg.setMassage(error.getMsg());
		if (ErrorDisplayConstants.SHOW.equalsIgnoreCase(display)) {
			msg.addAction(PlayerProtectionLimitAction.ActionType.RELOAD);
		} else {
			msg.addAction(PlayerProtectionLimitAction.ActionType.CLOSE);
		}
		msg.setType(error.getType());
		playerProtectionLimit.addMessages(msg);
		xtResponse.setPlayerProtectionLimit(playerProtectionLimit);
	}

	private void processInitErrorMessage(AXTResponse xtResponse, Error error) {
		// Follows the same rules as the play variant, except that the action is always CLOSE.
		if (!xtResponse.getErrorCode().equals(WSErrorEnum.XT_FAILURE)) {
			return;
		}
		String display = error.getDisplay();
		if (display == null || ErrorDisplayConstants.NONE.equalsIgnoreCase(display)) {
			return;
		}
		PlayerProtectionLimitInfo playerProtectionLimit = new PlayerProtectionLimitInfo();
		PlayerProtectionLimitMsg msg = new PlayerProtectionLimitMsg();
		msg.setMassage(error.getMsg());
		msg.addAction(PlayerProtectionLimitAction.ActionType.CLOSE);
		msg.setType(error.getType());
		playerProtectionLimit.addMessages(msg);
		xtResponse.setPlayerProtectionLimit(playerProtectionLimit);
	}

	private void setBonusPromotion(AXTResponse xtResponse, List<BonusPromotion> bonusPromotions) {
		// Builds one BonusPromotions node with a BonusPromotion child per entry. bonus_type is
		// skipped when null; every other attribute is added even if its value is null.
		if (bonusPromotions == null || bonusPromotions.size() <= 0) {
			return;
		}
		CustomCommNode customNode = new CustomCommNode();
		customNode.setName("BonusPromotions");
		Attrb attrb1, attrb2, attrb3, attrb4, attrb5, attrb6;
		for (BonusPromotion bonusPromotion : bonusPromotions) {
			CustomCommNode tmp = new CustomCommNode();
			tmp.setName(BONUS_PROMO);
			attrb1 = new Attrb();
			attrb1.setName(BONUS_PROMO_ATTRS[0]);
			attrb1.setValue(bonusPromotion.getBonus());
			tmp.addAttrb(attrb1);
			if (bonusPromotion.getBonusType() != null) {
				attrb2 = new Attrb();
				attrb2.setName(BONUS_PROMO_ATTRS[1]);
				attrb2.setValue(bonusPromotion.getBonusType());
				tmp.addAttrb(attrb2);				
			}
			attrb3 = new Attrb();
			attrb3.setName(BONUS_PROMO_ATTRS[2]);
			attrb3.setValue(bonusPromotion.getPromoType());
			tmp.addAttrb(attrb3);
			attrb4 = new Attrb();
			attrb4.setName(BONUS_PROMO_ATTRS[3]);
			attrb4.setValue(bonusPromotion.getPointsEarned());
			tmp.addAttrb(attrb4);
			attrb5 = new Attrb();
			attrb5.setName(BONUS_PROMO_ATTRS[4]);
			attrb5.setValue(bonusPromotion.getAwardTarget());
			tmp.addAttrb(attrb5);
			attrb6 = new Attrb();
			attrb6.setName(BONUS_PROMO_ATTRS[5]);
			attrb6.setValue(bonusPromotion.getPercentEarned());
			tmp.addAttrb(attrb6);

			customNode.addChild(tmp);
		}
		
		// The root node is reused if an earlier call created one, so several lists end up under a
		// single root.
		if(xtResponse.getCustomCommNode() == null){
			CustomCommNode root = new CustomCommNode();
			root.setName(OPENBET);
			root.addChild(customNode);
			xtResponse.setCustomCommNode(root);
		} else {
			xtResponse.getCustomCommNode().addChild(customNode);
		}
	}

	private void setBonusPromotionWin(AXTResponse xtResponse, List<BonusPromotionWin> bonusPromotionWins) {
		// Has the same shape as setBonusPromotion: one BonusPromotionWin child per entry, with
		// promo_type skipped when null.
		if (bonusPromotionWins == null || bonusPromotionWins.size() <= 0) {
			return;
		}
		CustomCommNode customNode = new CustomCommNode();
		customNode.setName("BonusPromotionWins");
		Attrb attrb1, attrb2, attrb3, attrb4, attrb5;
		for (BonusPromotionWin bonusPromotionWin : bonusPromotionWins) {
			CustomCommNode tmp = new CustomCommNode();
			tmp.setName(BONUS_PROMO_WIN);
			attrb1 = new Attrb();
			attrb1.setName(BONUS_PROMO_WIN_ATTRS[0]);
			attrb1.setValue(bonusPromotionWin.getBonusName());
			tmp.addAttrb(attrb1);
			if (bonusPromotionWin.getPromoType() != null) {
				attrb2 = new Attrb();
				attrb2.setName(BONUS_PROMO_WIN_ATTRS[1]);
				attrb2.setValue(bonusPromotionWin.getPromoType());
				tmp.addAttrb(attrb2);
			}
			attrb3 = new Attrb();
			attrb3.setName(BONUS_PROMO_WIN_ATTRS[2]);
			attrb3.setValue(bonusPromotionWin.getRewardType());
			tmp.addAttrb(attrb3);
			attrb4 = new Attrb();
			attrb4.setName(BONUS_PROMO_WIN_ATTRS[3]);
			attrb4.setValue(bonusPromotionWin.getRewardDesc());
			tmp.addAttrb(attrb4);
			attrb5 = new Attrb();
			attrb5.setName(BONUS_PROMO_WIN_ATTRS[4]);
			attrb5.setValue(bonusPromotionWin.getRewardValue());
			tmp.addAttrb(attrb5);

			customNode.addChild(tmp);
		}
		
		// For play replies the root normally exists already, because setBonusPromotion runs first
		// whenever promotions were present.
		if(xtResponse.getCustomCommNode() == null){
			CustomCommNode root = new CustomCommNode();
			root.setName(OPENBET);
			root.addChild(customNode);
			xtResponse.setCustomCommNode(root);
		} else {
			xtResponse.getCustomCommNode().addChild(customNode);
		}
	}

}
