/*
 * Translates the NS layer's request and response objects to and from ORB v2 XML messages for five
 * operations: init, heartbeat, play, recon and cancel. Each translate*Request method builds a
 * protocol bean, fills a header from getHeader or getAuthHeader plus an operation body, and
 * marshals it through the shared xmlProcessor with the GameRequest DocType. Each
 * translate*Response method unmarshals the reply. If the reply carries an Error, the method copies
 * it through processError and returns early; otherwise it copies back the header, status and
 * actions. Status values and error codes become WSErrorEnum values through static maps that the
 * static initialiser fills once. Header building also reads parameter maps held by
 * CustomNsThreadLocal.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message;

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
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.RGSAction;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.RGSGame;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.CancelResponseStatusEnum;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.common.CancelBody;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatRequest;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatResponse;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatResponseStatusEnum;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitResponseStatusEnum;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayResponseStatusEnum;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.common.BonusPromotionWin;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.ReconResponseStatusEnum;
import com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common.FundMode;
import com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common.SourceType;
import com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.CancelRequest;
import com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.CancelResponse;
import com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.InitRequest;
import com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.InitResponse;
import com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayRequest;
import com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayResponse;
import com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.ReconRequest;
import com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.ReconResponse;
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
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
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

public class ORBV2MessageProcessor extends AbstractMessageProcessor {

    /**
     * The service info supplies the user name and password sent in every header, and the operator
     * config id used to map fund types in getResponseRGSActions.
     */
    public ORBV2MessageProcessor(NSServiceInfo serviceInfo) {
    	super(serviceInfo);
    }

    /**
     * YES and NO encode the finished, jackpot and force flags on the wire; decoding compares
     * against YES ignoring case, so any value other than Y or y reads as false.
     */
    protected final String YES = "Y";
    protected final String NO = "N";

    /**
     * getClassname returns this value, and getHeader sends it as the game details class.
     */
    protected final String CLASS_NAME = "WWorks";
    
    private final String OPENBET = "OpenBet";
    private final String BONUS_PROMO = "BonusPromotion";
    private final String BONUS_PROMO_WIN = "BonusPromotionWin";
    
    /**
     * setBonusPromotion reads these names by index, so a promotion's attributes are written in
     * this order and a reordering would attach values to the wrong names.
     */
    private final String[] BONUS_PROMO_ATTRS = {"bonus_name", "bonus_type", "promo_type", "points_earned", "award_target", "earned_pcnt"};
    /**
     * setBonusPromotionWin reads these names by index, in the same way as the promotion list
     * above.
     */
    private final String[] BONUS_PROMO_WIN_ATTRS = {"bonus_name", "promo_type", "reward_type", "reward_desc", "reward_value"};
    
    /**
     * processPlayErrorMessage compares this code with the response's copied error code to pick the
     * reality-check handling.
     */
    private final String ERROR_CODE_REALITY_CHECK = "igf.games.realityCheck.RC_SESSION_EXPIRED";
    private final String MESSAGE_TYPE_REALITY_CHECK = "REALITY_CHECK";
    
    /**
     * Names of the two attributes that setRealityCheckMessage writes onto its custom node.
     */
    private final String CUSTOM_NODE_REALITY_CHECK_CODE = "Code";
    private final String CUSTOM_NODE_REALITY_CHECK_MESSAGE = "Message";

    /**
     * One processor instance is created when the object is built, and every marshal and unmarshal
     * call of this object uses it.
     */
    private IXMLProcessor xmlProcessor = getXMLProcessor();
    /**
     * Every marshalled request carries this DocType, including heartbeat, cancel and recon
     * requests.
     */
    private DocType requestXmlDocType = new DocType("GameRequest", "http://dtd.example/rgi/dtd/GameRequest.dtd");

    /**
     * Marks a jackpot source type in both directions: it is written on outgoing jackpot-update
     * actions and tested on incoming ones.
     */
    private static final String SOURCE_TYPE_JACKPOT = "JACKPOT";

	/**
	 * The static maps are filled once in the static initialiser and only read afterwards; a status
	 * or code missing from a map gives null from get.
	 */
	private static Map<InitResponseStatusEnum, WSErrorEnum> initResponseStatusMapping;
    private static Map<PlayResponseStatusEnum, WSErrorEnum> playResponseStatusMapping;
    private static Map<ReconResponseStatusEnum, WSErrorEnum> reconResponseStatusMapping;
    private static Map<HeartBeatResponseStatusEnum, WSErrorEnum> heartBeatResponseStatusMapping;
    private static Map<CancelResponseStatusEnum, WSErrorEnum> cancelResponseStatusMapping;
    private static Map<String, WSErrorEnum> errorCodeMapping;

    private IXMLProcessor getXMLProcessor() {
        return new JibxXMLProcessor();
    }

    /**
     * The cast fails with ClassCastException unless the caller passes an AuthPlayerRequestAdapter.
     * Init uses the auth header, so the player's secure token travels as userAuth.
     */
    public Source translateInitRequest(INSRequest insRequest) throws Bean2XMLException {
        
    	InitRequest request = new InitRequest();
        
        AuthPlayerRequestAdapter xtRequest = (AuthPlayerRequestAdapter)insRequest;
        
        request.setHeader(getAuthHeader(xtRequest));

        Body body = new Body();
        
        // The constant is the receiver of equals, so a null channel does not throw and simply
        // sends "No".
        if (ChannelEnum.INT.equals(xtRequest.getChannel())) {
        	body.setPromotions("Yes");
        } else {
        	body.setPromotions("No");
        }
        
        request.setInit(body);
        
        // No trace handler is passed here, unlike the recon and cancel requests.
        return xmlProcessor.marshal(request, request.getClass(), requestXmlDocType, null);
    }

    /**
     * The order on the error path matters: processInitErrorMessage reads the error code that
     * processError has just set, and it would throw on a null code if the calls were swapped.
     */
    public INSResponse translateInitResponse(Source source) throws ParseException {        
    	
    	NSAuthPlayerResponse xtResponse = new NSAuthPlayerResponse();
    	
    	InitResponse response = xmlProcessor.unmarshal(source, InitResponse.class);
        
        Error error = response.getError();

        if (error != null) {
        	processError(xtResponse, error);
        	processInitErrorMessage(xtResponse, error);
            return xtResponse;
        }

        setAuthHeader(xtResponse, response.getHeader());
        
        // Only SUCCESS and FAILURE are mapped for init, so any other status leaves the error code
        // null.
        xtResponse.setErrorCode(initResponseStatusMapping.get(response.getInit().getStatus()));
        setBonusPromotion(xtResponse, response.getInit().getBonusPromotions());
        return xtResponse;
    }

    /**
     * The heartbeat carries no header and ignores nsRequest; its only content is the current time.
     */
    public Source translateHeartBeatRequest(INSRequest nsRequest) throws Bean2XMLException {
        
    	HeartBeatRequest request = new HeartBeatRequest();
        
        // The timestamp is the epoch time in milliseconds written as a decimal string, for example
        // 1700000000000 becomes "1700000000000".
        request.setTimestamp(String.valueOf(Calendar.getInstance().getTimeInMillis()));

        return xmlProcessor.marshal(request, request.getClass(), requestXmlDocType, null);
    }

    public INSResponse translateHeartBeatResponse(Source source) throws ParseException {        
    	
    	NSHeartbeatResponse xtResponse = new NSHeartbeatResponse();
        
        HeartBeatResponse response = xmlProcessor.unmarshal(source, HeartBeatResponse.class);
        
        Error error = response.getError();
        
        if (error != null) {
        	processError(xtResponse, error);
            return xtResponse;
        }

        // nsTime is the local clock when the reply is read, not a time taken from the reply
        // itself.
        xtResponse.setNsTime(Calendar.getInstance());
        xtResponse.setErrorCode(heartBeatResponseStatusMapping.get(response.getHeartBeat().getStatus()));
        
        return xtResponse;
    }

    /**
     * The cast requires an XTPlayRequest. Like init, the promotions flag is "Yes" only for the INT
     * channel.
     */
    public Source translatePlayRequest(INSRequest nsRequest) throws Bean2XMLException {
    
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
        rgsGame.setFinished(encodeIsFinished(xtRequest.isFinished()));
        rgsGame.setTxnId(xtRequest.getGameTxnId());
        rgsGame.setVersion(xtRequest.getSoftwareId());
        // getRequestRgsActions drops rejected actions and returns null when there are none, so an
        // action list with no actions is sent without any actions.
        rgsGame.setRgsActions(getRequestRgsActions(xtRequest.getRgsActions()));
        rgsGame.setHasJackpot(encodeIsHasJackpot(xtRequest.isHasJackpot()));
        // Play uses the auth header, which adds the secure token; recon and cancel use the plain
        // header.
        request.setHeader(getAuthHeader(xtRequest));
        request.setPlay(play);
        
        return xmlProcessor.marshal(request, request.getClass(), requestXmlDocType, null);
    }

    /**
     * The original request is needed only to learn whether the game technology is FLSH, which
     * decides how a reality-check error is reported.
     */
    public INSResponse translatePlayResponse(INSRequest request, Source source) throws ParseException {
        
    	XTPlayRequest req = (XTPlayRequest)request;
    	
    	boolean technologyFLSH = TechnologyEnum.FLSH.equals(req.getNewTechnology());
    	
    	XTPlayResponse xtResponse = new XTPlayResponse();
                
        PlayResponse response = xmlProcessor.unmarshal(source, PlayResponse.class);
        
        response.getError();
        Error error = response.getError();

        if (error != null) {
        	processError(xtResponse, error);
        	// processPlayErrorMessage depends on the error code that processError set just before
        	// it.
        	processPlayErrorMessage(technologyFLSH, xtResponse, error);
            return xtResponse;
        }
        xtResponse.setId(response.getPlay().getId());
        xtResponse.setGameTxnId(response.getPlay().getRgsGame().getTxnId());

        // The game counts as finished only when the reply's flag equals Y in any case; a missing
        // flag reads as not finished.
        xtResponse.setFinished(decodeIsFinished(response.getPlay().getRgsGame()));

        xtResponse.addRgsActions(getResponseRGSActions(response.getPlay().getRgsGame().getRgsActions()));
        // Play statuses are mapped through playResponseStatusMapping, so only the five statuses
        // put there yield a code.
        xtResponse.setErrorCode(playResponseStatusMapping.get(response.getPlay().getStatus()));

        // setAuthHeader also copies userAuth back as the secure token.
        setAuthHeader(xtResponse, response.getHeader());

        // The promotions node is added first and creates the shared root node. The wins node is
        // then appended to that same root.
        setBonusPromotion(xtResponse, response.getPlay().getBonusPromotions());
        setBonusPromotionWin(xtResponse, response.getPlay().getBonusPromotionWins());
        return xtResponse;
    }

    /**
     * Recon sends the plain header without userAuth and no promotions flag, but it does send the
     * finished and jackpot flags like play.
     */
    public Source translateReconRequest(INSRequest nsRequest) throws Bean2XMLException {
    
    	XTReconRequest xtRequest = (XTReconRequest) nsRequest;
        
        ReconRequest request = new ReconRequest();
        
        Body recon = new Body();
        
        RGSGame rgsGame = new RGSGame();
        
        recon.setRgsGame(rgsGame);
        rgsGame.setTxnId(xtRequest.getGameTxnId());
        rgsGame.setFinished(encodeIsFinished(xtRequest.isFinished()));
        rgsGame.setVersion(xtRequest.getSoftwareId());
        rgsGame.setRgsActions(getRequestRgsActions(xtRequest.getRgsActions()));
        rgsGame.setHasJackpot(encodeIsHasJackpot(xtRequest.isHasJackpot()));
        
        request.setHeader(getHeader(xtRequest));
    	request.setRecon(recon);
       
        // The trace handler is built from the request, unlike the init and play marshal calls,
        // which pass null.
        return xmlProcessor.marshal(request, request.getClass(), requestXmlDocType, new XTRestTraceHandler(xtRequest));
    }

    public INSResponse translateReconResponse(Source source) throws ParseException {
       
    	XTReconResponse xtResponse = new XTReconResponse();
                
        // The trace handler is bound to the response object being filled.
        ReconResponse response = xmlProcessor.unmarshal(source, ReconResponse.class, new XTRestTraceHandler(xtResponse));

        Error error = response.getError();

        if (error != null) {
        	processError(xtResponse, error);
            return xtResponse;
        }

        xtResponse.setId(response.getRecon().getId());
        // Recon is the only response that also copies the action field from the body.
        xtResponse.setAction(response.getRecon().getAction());
        xtResponse.setFinished(decodeIsFinished(response.getRecon().getRgsGame()));       
        xtResponse.setGameTxnId(response.getRecon().getRgsGame().getTxnId());
        xtResponse.addRgsActions(getResponseRGSActions(response.getRecon().getRgsGame().getRgsActions()));
        // Statuses other than NOT_FOUND, FAILURE, SETTLED and INSUFFICIENT_FUNDS give a null error
        // code here.
        xtResponse.setErrorCode(reconResponseStatusMapping.get(response.getRecon().getStatus()));

        setHeader(xtResponse, response.getHeader());

        return xtResponse;
    }

    /**
     * Cancel carries the admin id and reason, and sends no finished or jackpot flag on its game
     * element.
     */
    public Source translateCancelRequest(INSRequest nsRequest) throws Bean2XMLException {
    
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

    public INSResponse translateCancelResponse(Source source) throws ParseException {
        
    	XTCancelResponse xtResponse = new XTCancelResponse();
                
        CancelResponse response = xmlProcessor.unmarshal(source, CancelResponse.class, new XTRestTraceHandler(xtResponse));
        
        Error error = response.getError();
        
        if (error != null) {
        	processError(xtResponse, error);
            return xtResponse;
        }

        xtResponse.setId(response.getCancel().getId());
        xtResponse.setGameTxnId(response.getCancel().getRgsGame().getTxnId());
        xtResponse.addRgsActions(getResponseRGSActions(response.getCancel().getRgsGame().getRgsActions()));
        // Only FAILURE, SETTLED and REJECTED are mapped for cancel; other statuses leave the error
        // code null.
        xtResponse.setErrorCode(cancelResponseStatusMapping.get(response.getCancel().getStatus()));

        setHeader(xtResponse, response.getHeader());

        return xtResponse;
    }

    /**
     * Builds the header that every request except heartbeat shares. The service credentials go
     * into Auth, the player identity into Customer, and the software id into GameDetails, where it
     * serves as both the external game id and the name. An empty token or affiliate becomes null
     * rather than an empty string.
     */
    private Header getHeader(AXTRequest request){
    	
    	Auth auth = new Auth();
    	
    	auth.setUserName(this.serviceInfo.mUserName);
        auth.setPassword(this.serviceInfo.mPassword);
        auth.setToken(StringUtils.defaultIfEmpty(request.getXtToken(), null));

    	Customer customer = new Customer();
    	
    	customer.setAffiliate(StringUtils.defaultIfEmpty(request.getXtAffiliate(), null));
    	customer.setCurCode(request.getCurrencyCode());
    	// The numeric session id is sent as its decimal string.
    	customer.setSessionId(Long.toString(request.getSessionId()));
    	customer.setUserId(request.getPlayerUniqueId());
    	customer.setCountryCode(request.getCountryCode());

    	GameDetails gameDetails = new GameDetails();
    	
    	gameDetails.setExtGameId(request.getSoftwareId());
    	gameDetails.setClazz(this.getClassname());
    	gameDetails.setName(request.getSoftwareId());
    	
    	// Both maps hold String arrays, and only the first element of each is used. Either map may
    	// be null, and each block below is skipped when its map is.
    	Map<String, String[]> rgsParams = CustomNsThreadLocal.getParams();
    	Map<String, String[]> customParams = (Map) CustomNsThreadLocal.getInCustomData(); 
    	
    	
    	if (rgsParams != null) {	 
    		if (rgsParams.get("ipaddress") != null) {
    			customer.setIpAddress(rgsParams.get("ipaddress")[0]);
        	}
    		
    		if (rgsParams.get("language") != null) {
        		customer.setLang(rgsParams.get("language")[0]);
        	}
    	}
    	
    	if (customParams != null) {
    		// Custom keys are prefixed with the skin code; for skin code "ABC" the lookups are
    		// "ABC_channel", "ABC_affiliate" and "ABC_user_type".
    		if(customParams.get(request.getSkinCode() + "_channel") != null) {
    			gameDetails.setChannelId(customParams.get(request.getSkinCode() + "_channel")[0]);
        	}
    		
    		// This runs after the affiliate is set from the request above, so a skin-level
    		// affiliate in the custom data replaces it.
    		if(customParams.get(request.getSkinCode() + "_affiliate") != null) {
    			customer.setAffiliate(customParams.get(request.getSkinCode() + "_affiliate")[0]);
        	}

    		//USER TYPE 
    		String[] userType = customParams.get(request.getSkinCode() + "_user_type");
    		// When the custom data map exists but gives no usable user type, "U" is sent. When the
    		// map itself is null, no user type is set at all.
    		if (userType != null && userType.length > 0 && !StringUtils.isNullOrEmpty(userType[0])) {
    			customer.setUserType(userType[0]);
    		} else {
    			customer.setUserType("U");
    		}
    	}
    		
    	Header header = new Header();
    	
    	header.setAuth(auth);
    	header.setCustomer(customer);
    	header.setGameDetails(gameDetails);
    	
    	// A fund mode is added only for free-spin play. It carries the token id, the line count
    	// and the stake per line from the user data.
    	if (request.getUserData() != null && request.getUserData().isFreespin()) {        		
    		FundMode fundMode = new FundMode();
    		fundMode.setType(FundMode.FREESPIN);
    		fundMode.setId(request.getUserData().getFreespinTokenID());
    		fundMode.setNumLines(request.getUserData().getFreespinLines());
    		fundMode.setStakePerLine(request.getUserData().getFreespinBetPerLine());        		
    		header.setFundMode(fundMode);
    	}
    	
    	return header;
    }
    
    /**
     * Same as getHeader, with the request's secure token added as the customer's userAuth.
     */
    private Header getAuthHeader(AXTRequest request) {
    	Header header = this.getHeader(request);
    	header.getCustomer().setUserAuth(request.getSecureToken());
    	return header;
    }
    
	/**
	 * Protected so that a subclass can send a different class name without changing getHeader.
	 */
	protected String getClassname() {
		return this.CLASS_NAME;
	}
    
	/**
	 * Copies the reply header onto the response. Balances are flattened into a type-to-amount map
	 * by getBalancesMap.
	 */
	private void setHeader(AXTResponse xtResponse, Header header){
    	
    	Customer customer = header.getCustomer();
    	GameDetails gameDetails =  header.getGameDetails();
    	Auth auth =  header.getAuth();
    	
    	xtResponse.setCurrencyCode(customer.getCurCode());
        xtResponse.setGameName(gameDetails.getName());
        xtResponse.setNSPlayerId(customer.getUserId());
		xtResponse.setSessionId(customer.getSessionId());
		xtResponse.setSoftwareId(gameDetails.getExtGameId());
        xtResponse.setXtBalances(this.getBalancesMap(customer.getBalances()));
        xtResponse.setXtToken(auth.getToken());

        //Set the freespin info
        if (xtResponse.getXtBalances().containsKey("FREESPIN")) {
        	List<com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.FundType> balanceList = customer.getBalances();
        	for (com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.FundType ft : balanceList) {
        		if ("FREESPIN".equals(ft.getType())) {
        			xtResponse.setFreespin(true);
        			int count = com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common.FundType.class.cast(ft).getCount();
        			xtResponse.setFreespinCount(count);
        		}
        	}
        }
    }

    /**
     * Adds only the secure token on top of setHeader, so it suits replies to requests built with
     * getAuthHeader.
     */
    private void setAuthHeader(AXTResponse xtResponse, Header header) {
    	
    	this.setHeader(xtResponse, header);
    	
    	Customer customer = header.getCustomer();
    	xtResponse.setSecureToken(customer.getUserAuth());
    }
    /**
     * Expects a non-null list. The LinkedHashMap keeps the reply's balance order, and a repeated
     * type overwrites the earlier amount. Amounts are rounded to two places half-up, so 10.005
     * becomes 10.01 and 3.1 becomes 3.10.
     */
    private Map<String, BigDecimal> getBalancesMap(List<com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.FundType>balances){
    	
    	Map<String, BigDecimal> balanceMap = new LinkedHashMap<String, BigDecimal>();
    	
    	for(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.FundType balance: balances){
    		balanceMap.put(balance.getType(),  balance.getAmount().setScale(2, RoundingMode.HALF_UP));
    	}
    	
    	return balanceMap;
    }

    private String encodeIsFinished(boolean isFinished) {
    	return isFinished ? YES : NO;
    }
    
    private String encodeIsHasJackpot(boolean isHasJackpot) {
    	return isHasJackpot ? YES : NO;
    }
    
    /**
     * A null finished value gives false, because equalsIgnoreCase returns false for a null
     * argument.
     */
    private boolean decodeIsFinished(RGSGame rgsGame) {
    	return YES.equalsIgnoreCase(rgsGame.getFinished());
    }
    
    private String encodeToYesNo(boolean value) {
        return value ? YES : NO;
    }

    /**
     * Like decodeIsFinished, this gives false for null or any value other than Y or y.
     */
    private boolean decodeFromYesNo(String value) {
        return YES.equalsIgnoreCase(value);
    }
    
    /**
     * Turns internal actions into wire actions. It returns null for a null or empty list, and it
     * skips actions marked rejected. If every action is rejected, the result is an empty list
     * rather than null.
     */
    private List<RGSAction> getRequestRgsActions(List<XTRGSAction> actions) {
    	
    	if(actions != null && !actions.isEmpty()){
    		
    		List<RGSAction> rgsActions = new LinkedList<RGSAction>();
    		
    		for (XTRGSAction xtRgsAction : actions) {
	 			//Do not send actions that had rejected status
	            if(xtRgsAction != null && xtRgsAction.isRejected()) {
	            	continue;
	            }
	            
    			RGSAction rgsAction = new RGSAction();
    			
    			rgsAction.setAction(xtRgsAction.getAction());
    			rgsAction.setAmount(xtRgsAction.getAmount());
    			rgsAction.setId(xtRgsAction.getId());
    			
    			// Force is sent only when true; a false force leaves the element unset instead of
    			// sending N.
    			if(xtRgsAction.isForce())
    				rgsAction.setForce(encodeToYesNo(xtRgsAction.isForce()));
    			
    			// A jackpot update carries a source type of JACKPOT with the same amount as the
    			// action itself.
    			if(xtRgsAction.isJackpotUpdate()){
    				SourceType sourceType = new SourceType();
    				sourceType.setAmount(rgsAction.getAmount());
    				sourceType.setType(SOURCE_TYPE_JACKPOT);
    				rgsAction.setSourceType(sourceType);
    			}
    			
    			rgsActions.add(rgsAction);
    		}
    		return rgsActions;
    	
    	} else {
    		return null;
    	}
    }

    /**
     * Maps wire actions back to internal actions. A null input gives an empty list, never null.
     * Each fund type is translated to a generic id through DataManager using the operator config
     * id.
     */
    private List<XTRGSAction> getResponseRGSActions(List<RGSAction> actions) {
    	try {
	    	List<XTRGSAction> xtActions = new LinkedList<XTRGSAction>();
	    	
	    	if(actions != null){
	    		for (RGSAction rgsAction : actions) {
	    			
	    			XTRGSAction xtRgsAction = new XTRGSAction();
	    			
	    			xtRgsAction.setAction(rgsAction.getAction());
	    			xtRgsAction.setAmount(rgsAction.getAmount());
	    			xtRgsAction.setId(rgsAction.getId());
	    			xtRgsAction.setStatus(rgsAction.getStatus());
	    			xtRgsAction.setActionRef(rgsAction.getActionRef());
	    			
	    			// Force is decoded only when present; otherwise the action keeps its default
	    			// force value.
	    			if(StringUtils.isNotEmpty(rgsAction.getForce()))
	    				xtRgsAction.setForce(decodeFromYesNo(rgsAction.getForce()));
	    			
	    			if (rgsAction.getFundTypes() != null) {
		    			for (com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.FundType rgsFundType : rgsAction.getFundTypes()) {
		    				XTFundType xtFundType = new XTFundType();
		    				xtFundType.setAmount(rgsFundType.getAmount());
		    				xtFundType.setType(DataManager.getInstance().getGenericFundTypeId(this.serviceInfo.mOperConfigId, rgsFundType.getType()));
		    				xtRgsAction.addFundType(xtFundType);
		    			}
	    			}
	    			
	    			SourceType sourceType = rgsAction.getSourceType();
	    			// Jackpot update is true only when a source type exists and its type equals
	    			// JACKPOT.
	    			xtRgsAction.setJackpotUpdate(sourceType != null && SOURCE_TYPE_JACKPOT.equals(sourceType.getType()));
	    			
	    			xtActions.add(xtRgsAction);
	    		}
	    	}
	    	return xtActions;
    	} catch (GameException e){
    		LogFacade.logErrorExplicit(this.getClass(), "Fund type mapping error");
    		throw new RuntimeException(e);
    	}
    }

    /**
     * Copies the error fields onto the response and maps the code to a WSErrorEnum. Any code
     * missing from errorCodeMapping, including null, becomes XT_FAILURE, so the error code is
     * never null after this call.
     */
    private void processError(AXTResponse xtResponse, Error error){
    	
    	xtResponse.setXtErrorCode(error.getCode());
        xtResponse.setXtErrorMessage(error.getMsg());
        xtResponse.setXtErrorClass(error.getKlass());
        xtResponse.setXtErrorType(error.getType());
        
        WSErrorEnum wsErrorEnum = errorCodeMapping.get(error.getCode());
        xtResponse.setErrorCode(wsErrorEnum == null ? WSErrorEnum.XT_FAILURE : wsErrorEnum);
    }
    
    /**
     * Replaces any custom node on the response with a node holding the error code and message as
     * two attributes.
     */
    private void setRealityCheckMessage(AXTResponse xtResponse, Error error) {
    	CustomCommNode customNode = new CustomCommNode();
    	customNode.setName("OpenBetRealityCheck");	

    	Attrb attrCode = new Attrb();
    	attrCode.setName(CUSTOM_NODE_REALITY_CHECK_CODE);
    	attrCode.setValue(error.getCode());
       	customNode.addAttrb(attrCode);

       	Attrb attrMessage = new Attrb();
       	attrMessage.setName(CUSTOM_NODE_REALITY_CHECK_MESSAGE);
       	attrMessage.setValue(error.getMsg());
       	customNode.addAttrb(attrMessage);

       	xtResponse.setCustomCommNode(customNode);
    }
    
    /**
     * Acts only when the mapped code is XT_FAILURE or one of the three free-spin codes. For FLSH
     * games, a reality-check code becomes a custom node. Otherwise a display of null or NONE adds
     * nothing. Any other display adds a player protection message: reality check gets CONTINUE,
     * SHOW gets RELOAD and anything else gets CLOSE.
     */
    private void processPlayErrorMessage(boolean technologyFLSH, AXTResponse xtResponse, Error error) {
     	
    	if (!xtResponse.getErrorCode().equals(WSErrorEnum.XT_FAILURE)
    			&&!xtResponse.getErrorCode().equals(WSErrorEnum.XT_FREESPIN_TOKEN_EXPIRED)
    			&&!xtResponse.getErrorCode().equals(WSErrorEnum.XT_FREESPIN_INVALID_CFG)
    			&&!xtResponse.getErrorCode().equals(WSErrorEnum.XT_FREESPIN_NO_REMAINING)){        		
        	return;
        }
    	
    	// The reality-check custom node replaces the limit message entirely for FLSH, so no player
    	// protection info is set in that case.
    	if (technologyFLSH && ERROR_CODE_REALITY_CHECK.equals(xtResponse.getXtErrorCode())) {    		
    		setRealityCheckMessage(xtResponse, error);
    		return;
    	}

    	String display = error.getDisplay();
    	if(display == null || ErrorDisplayConstants.NONE.equalsIgnoreCase(display))
    		return;

        PlayerProtectionLimitInfo playerProtectionLimit = new PlayerProtectionLimitInfo();
        PlayerProtectionLimitMsg msg = new PlayerProtectionLimitMsg();

        // For non-FLSH games the reality-check code still wins over the error's own type and
        // display, and it gets a fixed message type with a CONTINUE action.
        if(ERROR_CODE_REALITY_CHECK.equals(xtResponse.getXtErrorCode())){
        	msg.setType(MESSAGE_TYPE_REALITY_CHECK);
        	msg.addAction(PlayerProtectionLimitAction.ActionType.CONTINUE);
        }
        else{
	        msg.setType(error.getType());
	        if (ErrorDisplayConstants.SHOW.equalsIgnoreCase(display)) {
	        	 msg.addAction(PlayerProtectionLimitAction.ActionType.RELOAD);
	        } else {
	        	 msg.addAction(PlayerProtectionLimitAction.ActionType.CLOSE);	            	 
	        }
        }
       
        // The player-facing text is always the error's message, whichever branch set the type.
        msg.setMassage(error.getMsg());
   
        playerProtectionLimit.addMessages(msg);
        
        xtResponse.setPlayerProtectionLimit(playerProtectionLimit);
    }
    
    /**
     * Uses the same gating as the play version, but it has no reality-check branch and always
     * offers CLOSE, using the error's own type.
     */
    private void processInitErrorMessage(AXTResponse xtResponse, Error error) {
    	
    	if (!xtResponse.getErrorCode().equals(WSErrorEnum.XT_FAILURE)
    			&&!xtResponse.getErrorCode().equals(WSErrorEnum.XT_FREESPIN_TOKEN_EXPIRED)
    			&&!xtResponse.getErrorCode().equals(WSErrorEnum.XT_FREESPIN_INVALID_CFG)
    			&&!xtResponse.getErrorCode().equals(WSErrorEnum.XT_FREESPIN_NO_REMAINING)){        		
        	return;
        }
    	
    	String display = error.getDisplay();
    	if(display == null || ErrorDisplayConstants.NONE.equalsIgnoreCase(display))
    		return;

        PlayerProtectionLimitInfo playerProtectionLimit = new PlayerProtectionLimitInfo();
        PlayerProtectionLimitMsg msg = new PlayerProtectionLimitMsg();
        
        msg.setMassage(error.getMsg());
        msg.addAction(PlayerProtectionLimitAction.ActionType.CLOSE);
        msg.setType(error.getType());
          
        playerProtectionLimit.addMessages(msg);
        
        xtResponse.setPlayerProtectionLimit(playerProtectionLimit);
    }
 
    /**
     * Builds a "BonusPromotions" node with one child per promotion. bonus_type is added only when
     * non-null, while the other five attributes are always added even if their values are null.
     * Nothing happens for a null or empty list.
     */
    private void setBonusPromotion(AXTResponse xtResponse, List<BonusPromotion> bonusPromotions) {
    	
    	if(bonusPromotions != null && bonusPromotions.size() > 0) {
			CustomCommNode tmp;
			Attrb attrb1;
			Attrb attrb2;
			Attrb attrb3;
			Attrb attrb4;
			Attrb attrb5;
			Attrb attrb6;
	    	CustomCommNode customNode = new CustomCommNode();
	    	customNode.setName(BONUS_PROMO + "s");
	    	for(BonusPromotion bonusPromotion : bonusPromotions) {
	    		tmp = new CustomCommNode();
	    		tmp.setName(BONUS_PROMO);
	       	
	    		attrb1 = new Attrb();
		    	attrb1.setName(BONUS_PROMO_ATTRS[0]);
		    	attrb1.setValue(bonusPromotion.getBonus());
		    	tmp.addAttrb(attrb1);

		    	if( bonusPromotion.getBonusType() != null ) {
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
	    	// The group is attached under a shared root, and the root is created only if the
	    	// response has no custom node yet; this is how promotions and wins end up as siblings.
	    	if (xtResponse.getCustomCommNode() == null) {
		    	CustomCommNode root = new CustomCommNode();
		    	root.setName(this.OPENBET);
		    	root.addChild(customNode);
		    	xtResponse.setCustomCommNode(root);
	    	} else {
	    		xtResponse.getCustomCommNode().addChild(customNode);
	    	}
    	}
    }
    
    /**
     * Mirrors setBonusPromotion for wins, with promo_type as the only optional attribute. The
     * group is attached under the same shared root.
     */
    private void setBonusPromotionWin(AXTResponse xtResponse, List<BonusPromotionWin> bonusPromotionWins) {
    	
		if(bonusPromotionWins != null && bonusPromotionWins.size() > 0) {
			CustomCommNode tmp;
			Attrb attrb1;
			Attrb attrb2;
			Attrb attrb3;
			Attrb attrb4;
			Attrb attrb5;
	    	CustomCommNode customNode = new CustomCommNode();
	    	customNode.setName(BONUS_PROMO_WIN + "s");

	    	for(BonusPromotionWin bonusPromotionWin : bonusPromotionWins) {
	    		tmp = new CustomCommNode();
	    		tmp.setName(BONUS_PROMO_WIN);
	       	
	    		attrb1 = new Attrb();
		    	attrb1.setName(BONUS_PROMO_WIN_ATTRS[0]);
		    	attrb1.setValue(bonusPromotionWin.getBonusName());
		    	tmp.addAttrb(attrb1);
		    	
		    	if( bonusPromotionWin.getPromoType() != null ) {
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
	    	if (xtResponse.getCustomCommNode() == null) {
		    	CustomCommNode root = new CustomCommNode();
		    	root.setName(this.OPENBET);
		    	root.addChild(customNode);
		    	xtResponse.setCustomCommNode(root);
	    	} else {
	    		xtResponse.getCustomCommNode().addChild(customNode);
	    	}
    	}
    }
    
    static {
    	
    	// Runs once when the class loads, before any instance can translate; each map covers only
    	// the statuses listed here.
    	initResponseStatusMapping = new HashMap<InitResponseStatusEnum, WSErrorEnum>();
    	
    	initResponseStatusMapping.put(InitResponseStatusEnum.SUCCESS, WSErrorEnum.SUCCESS);    	
    	initResponseStatusMapping.put(InitResponseStatusEnum.FAILURE, WSErrorEnum.XT_FAILURE);
    	
    	heartBeatResponseStatusMapping = new HashMap<HeartBeatResponseStatusEnum, WSErrorEnum>();

    	heartBeatResponseStatusMapping.put(HeartBeatResponseStatusEnum.SUCCESS, WSErrorEnum.SUCCESS);
    	heartBeatResponseStatusMapping.put(HeartBeatResponseStatusEnum.FAILURE, WSErrorEnum.XT_FAILURE);
    	
        playResponseStatusMapping = new HashMap<PlayResponseStatusEnum, WSErrorEnum>();
        
        // The play mapping has no SUCCESS entry, so a SUCCESS status gives a null error code in
        // translatePlayResponse.
        playResponseStatusMapping.put(PlayResponseStatusEnum.FAILURE, WSErrorEnum.XT_FAILURE);
        playResponseStatusMapping.put(PlayResponseStatusEnum.REJECTED, WSErrorEnum.XT_REJECTED);
        playResponseStatusMapping.put(PlayResponseStatusEnum.SETTLED, WSErrorEnum.XT_SETTLED);
        playResponseStatusMapping.put(PlayResponseStatusEnum.INSUFFICIENT_FUNDS, WSErrorEnum.XT_INSUFFICIENT_FUNDS);
        playResponseStatusMapping.put(PlayResponseStatusEnum.SESSION_EXPIRED, WSErrorEnum.XT_SESSION_EXPIRED);

        reconResponseStatusMapping = new HashMap<ReconResponseStatusEnum, WSErrorEnum>();
        
        // The recon map has no SUCCESS entry.
        reconResponseStatusMapping.put(ReconResponseStatusEnum.NOT_FOUND, WSErrorEnum.XT_NOT_FOUND);
        reconResponseStatusMapping.put(ReconResponseStatusEnum.FAILURE, WSErrorEnum.XT_FAILURE);
        reconResponseStatusMapping.put(ReconResponseStatusEnum.SETTLED, WSErrorEnum.XT_SETTLED);
        reconResponseStatusMapping.put(ReconResponseStatusEnum.INSUFFICIENT_FUNDS, WSErrorEnum.XT_INSUFFICIENT_FUNDS);

        cancelResponseStatusMapping = new HashMap<CancelResponseStatusEnum, WSErrorEnum>();
        
        cancelResponseStatusMapping.put(CancelResponseStatusEnum.FAILURE, WSErrorEnum.XT_FAILURE);
        cancelResponseStatusMapping.put(CancelResponseStatusEnum.SETTLED, WSErrorEnum.XT_SETTLED);
        cancelResponseStatusMapping.put(CancelResponseStatusEnum.REJECTED, WSErrorEnum.XT_REJECTED);
        
        // Keyed by the error code string from the reply; processError falls back to XT_FAILURE for
        // any code not put here.
        errorCodeMapping = new HashMap<String, WSErrorEnum>();
        
        errorCodeMapping.put(ErrorCodeConstants.INSUFFICIENT_FUNDS, WSErrorEnum.XT_INSUFFICIENT_FUNDS);
        errorCodeMapping.put(ErrorCodeConstants.INSUFFICIENT_FUNDS_ALIAS, WSErrorEnum.XT_INSUFFICIENT_FUNDS);       
        
        // This code is keyed by a literal string rather than an ErrorCodeConstants entry.
        errorCodeMapping.put("igf.games.FundMode.FREESPIN_TOKEN_EXPIRED", WSErrorEnum.XT_FREESPIN_TOKEN_EXPIRED);
    	
		//FREESPIN_INVALID_CFG
		errorCodeMapping.put(ErrorCodeConstants.FREESPIN_INVALID_STAKE_AMOUNT, WSErrorEnum.XT_FREESPIN_INVALID_CFG);
		errorCodeMapping.put(ErrorCodeConstants.FREESPIN_TOKEN_DB_FAILED, WSErrorEnum.XT_FREESPIN_INVALID_CFG);
		errorCodeMapping.put(ErrorCodeConstants.FREESPIN_TOKEN_ID_NOT_A_LONG, WSErrorEnum.XT_FREESPIN_INVALID_CFG);
		errorCodeMapping.put(ErrorCodeConstants.FREESPIN_TOKEN_NOT_ACTIVE, WSErrorEnum.XT_FREESPIN_INVALID_CFG);    			
		
		//FREESPIN_NO_REMAINING
		errorCodeMapping.put(ErrorCodeConstants.FREESPIN_TOKEN_REDEEMED, WSErrorEnum.XT_FREESPIN_NO_REMAINING);
		errorCodeMapping.put(ErrorCodeConstants.FREESPIN_TOKEN_SPENT, WSErrorEnum.XT_FREESPIN_NO_REMAINING);
    }
}
