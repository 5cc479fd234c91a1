/*
 * Translates between the RGS's internal request and response objects and the XML messages of the
 * XT casino rest service, version 1, for five operations: init, heartbeat, play, recon and cancel.
 * Each translate…Request method builds a message bean, attaches a header built from the request
 * and the service credentials, and marshals it to a Source through the JiBX processor. Each
 * translate…Response method unmarshals the reply and first checks for an Error element, which
 * short-circuits into processError. Otherwise it copies the header, ids and actions back and maps
 * the reply's status enum to a WSErrorEnum through static tables that are filled once when the
 * class loads.
 */
package com.mitatia.rgs.app.ns.xt.casino.v1.message;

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
import com.mitatia.rgs.app.ns.ws.heartbeat.NSHeartbeatResponse;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Auth;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Body;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Customer;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.FundType;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.GameDetails;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.RGSAction;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.RGSGame;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.ResponseStatus;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.CancelRequest;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.CancelResponse;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.CancelResponseStatusEnum;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.common.CancelBody;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.HeartBeatRequest;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.HeartBeatResponse;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.HeartBeatResponseStatusEnum;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitRequest;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitResponse;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitResponseStatusEnum;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayRequest;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayResponse;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayResponseStatusEnum;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.ReconRequest;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.ReconResponse;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.ReconResponseStatusEnum;
import com.mitatia.rgs.app.ns.xt.message.AXTRequest;
import com.mitatia.rgs.app.ns.xt.message.AXTResponse;
import com.mitatia.rgs.app.ns.xt.message.AbstractMessageProcessor;
import com.mitatia.rgs.app.ns.xt.message.IXTMessageProcessor;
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

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.xml.transform.Source;

/**
 * This class translates requests and response between the XT rest server adapter and XT rgs.
 *
 */
public class XTRestMessageProcessorV1 extends AbstractMessageProcessor implements IXTMessageProcessor {

    /**
     * Default value written into the game details' class field by getClassname; subclasses can
     * override getClassname to send a different value.
     */
    protected final String CLASS_NAME = "RGS";
    /**
     * Wire encoding for boolean flags. Decoding compares case-insensitively, so "y" also reads as
     * true.
     */
    protected final String YES = "Y";
    protected final String NO = "N";

    /**
     * Created per instance by the field initializer, which runs after the superclass constructor.
     * All marshal and unmarshal calls in this class go through this one processor.
     */
    protected IXMLProcessor xmlProcessor = createXMLProcessor();

    /**
     * The status tables are keyed by each operation's own status enum. A status with no entry
     * makes HashMap.get return null, and that null is what the response's error code receives.
     */
    private static Map<InitResponseStatusEnum, WSErrorEnum> initResponseStatusMapping = new HashMap<InitResponseStatusEnum, WSErrorEnum>();
    private static Map<PlayResponseStatusEnum, WSErrorEnum> 		playResponseStatusMapping = new HashMap<PlayResponseStatusEnum, WSErrorEnum>();
    private static Map<ReconResponseStatusEnum, WSErrorEnum> reconResponseStatusMapping = new HashMap<ReconResponseStatusEnum, WSErrorEnum>();
    protected static Map<HeartBeatResponseStatusEnum, WSErrorEnum> heartBeatResponseStatusMapping = new HashMap<HeartBeatResponseStatusEnum, WSErrorEnum>();
    private static Map<CancelResponseStatusEnum, WSErrorEnum> cancelResponseStatusMapping = new HashMap<CancelResponseStatusEnum, WSErrorEnum>();
    /**
     * Looked up by the XT error code string in processError. A code with no entry falls back to
     * XT_FAILURE.
     */
    private static Map<String, WSErrorEnum> errorCodeMapping = new HashMap<String, WSErrorEnum>();

    static {
        // Init and heartbeat map both SUCCESS and FAILURE. The play, recon and cancel tables below
        // hold only the statuses listed for them.
        initResponseStatusMapping.put(InitResponseStatusEnum.SUCCESS, WSErrorEnum.SUCCESS);
        initResponseStatusMapping.put(InitResponseStatusEnum.FAILURE, WSErrorEnum.XT_FAILURE);

        heartBeatResponseStatusMapping.put(HeartBeatResponseStatusEnum.SUCCESS, WSErrorEnum.SUCCESS);
        heartBeatResponseStatusMapping.put(HeartBeatResponseStatusEnum.FAILURE, WSErrorEnum.XT_FAILURE);

        playResponseStatusMapping.put(PlayResponseStatusEnum.FAILURE, WSErrorEnum.XT_FAILURE);
        playResponseStatusMapping.put(PlayResponseStatusEnum.REJECTED, WSErrorEnum.XT_REJECTED);
        playResponseStatusMapping.put(PlayResponseStatusEnum.SETTLED, WSErrorEnum.XT_SETTLED);
        playResponseStatusMapping.put(PlayResponseStatusEnum.INSUFFICIENT_FUNDS, WSErrorEnum.XT_INSUFFICIENT_FUNDS);
        playResponseStatusMapping.put(PlayResponseStatusEnum.SESSION_EXPIRED,  WSErrorEnum.XT_SESSION_EXPIRED);

        reconResponseStatusMapping.put(ReconResponseStatusEnum.NOT_FOUND, WSErrorEnum.XT_NOT_FOUND);
        reconResponseStatusMapping.put(ReconResponseStatusEnum.FAILURE, WSErrorEnum.XT_FAILURE);
        reconResponseStatusMapping.put(ReconResponseStatusEnum.SETTLED, WSErrorEnum.XT_SETTLED);
        reconResponseStatusMapping.put(ReconResponseStatusEnum.INSUFFICIENT_FUNDS, WSErrorEnum.XT_INSUFFICIENT_FUNDS);

        cancelResponseStatusMapping.put(CancelResponseStatusEnum.FAILURE, WSErrorEnum.XT_FAILURE);
        cancelResponseStatusMapping.put(CancelResponseStatusEnum.SETTLED, WSErrorEnum.XT_SETTLED );
        cancelResponseStatusMapping.put(CancelResponseStatusEnum.REJECTED, WSErrorEnum.XT_REJECTED);
    }

    public XTRestMessageProcessorV1(NSServiceInfo serviceInfo) {
        super(serviceInfo);
    }

    private IXMLProcessor createXMLProcessor() {
        return new JibxXMLProcessor();
    }

    // ***************** Init related methods ****************************************************
    @Override
    public Source translateInitRequest(INSRequest insRequest) throws Bean2XMLException {
        InitRequest request = new InitRequest();
        // The cast requires callers to pass an AuthPlayerRequestAdapter; any other INSRequest type
        // throws ClassCastException.
        AuthPlayerRequestAdapter xtRequest = (AuthPlayerRequestAdapter)insRequest;

        // Uses the auth header so the player's secure token travels as the customer's userAuth.
        request.setHeader(getAuthHeader(xtRequest));
        // The init body is a bare ResponseStatus with nothing set. The header carries all the
        // request data.
        request.setInit(new ResponseStatus());

        return xmlProcessor.marshal(request,  request.getClass());
    }

    @Override
    public INSResponse translateInitResponse(Source source) throws ParseException {
        NSAuthPlayerResponse xtResponse = new NSAuthPlayerResponse();

        InitResponse response = xmlProcessor.unmarshal(source, InitResponse.class);

        // The Error element is checked before the init body is read, so an error reply returns
        // without copying the header or status.
        com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Error error = response.getError();
        if (error != null) {
        	 processError(xtResponse, error);
             return xtResponse;
	    } 
        
        // Copies header fields plus the secure token back, so the caller gets the player id,
        // session, balances and token from the operator.
        setAuthHeader(xtResponse, response.getHeader());
        
        // Maps the init status through initResponseStatusMapping, so SUCCESS becomes
        // WSErrorEnum.SUCCESS and FAILURE becomes XT_FAILURE.
        xtResponse.setErrorCode(initResponseStatusMapping.get(response.getInit().getStatus()));
        xtResponse.setNsMessage(response.getInit().getMsg());

        return xtResponse;
    }

    // ***************** HeartBeat related methods ****************************************************

    @Override
    public Source translateHeartBeatRequest(INSRequest nsRequest) throws Bean2XMLException {
        HeartBeatRequest request = new HeartBeatRequest();
        // The timestamp is the current epoch time in milliseconds, rendered as decimal text. The
        // request carries no header or credentials.
        request.setTimestamp(String.valueOf(Calendar.getInstance().getTimeInMillis()));

        return xmlProcessor.marshal(request, request.getClass());
    }

    @Override
    public INSResponse translateHeartBeatResponse(Source source) throws ParseException {
        NSHeartbeatResponse xtResponse = new NSHeartbeatResponse();
        HeartBeatResponse response = xmlProcessor.unmarshal(source, HeartBeatResponse.class);
        
        com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Error error = response.getError();
        if (error != null) {
            processError(xtResponse, error);
            return xtResponse;
        } 

        // Records the local time at which the reply was translated. No time is read from the
        // message.
        xtResponse.setNsTime(Calendar.getInstance());

        xtResponse.setErrorCode(heartBeatResponseStatusMapping.get(response.getHeartBeat().getStatus()));

        return xtResponse;
    }


    // ***************** Play related methods ****************************************************

    @Override
    public Source translatePlayRequest(INSRequest nsRequest) throws Bean2XMLException {
        // Requires an XTPlayRequest; any other INSRequest type throws ClassCastException.
        XTPlayRequest xtRequest = (XTPlayRequest)nsRequest;

        PlayRequest request = new PlayRequest();
        Body play = new Body();
        RGSGame rgsGame = new RGSGame();
        play.setRgsGame(rgsGame);

        // The finished flag is sent as "Y" or "N" through encodeToYesNo.
        rgsGame.setFinished(encodeToYesNo(xtRequest.isFinished()));
        rgsGame.setTxnId(xtRequest.getGameTxnId());
        // Becomes null when the request has no actions, so the game carries no action list in that
        // case.
        rgsGame.setRgsActions(getRequestRgsActions(xtRequest.getRgsActions()));

        request.setHeader(getAuthHeader(xtRequest));
        
        // The header must be set before this check because the check reads the header's game
        // details. The version is filled with the software id only when the external game id there
        // is null or empty.
        if(StringUtils.isNullOrEmpty(request.getHeader().getGameDetails().getExtGameId()))
        	rgsGame.setVersion(xtRequest.getSoftwareId());
        
        request.setPlay(play);


        return xmlProcessor.marshal(request, request.getClass());
    }

	@Override
	    public INSResponse translatePlayResponse(Source source) throws ParseException {

        XTPlayResponse xtResponse = new XTPlayResponse();

            // From here on the reply's play body, its rgsGame and its header must be present,
            // since they are dereferenced without null checks.
            PlayResponse response = xmlProcessor.unmarshal(source, PlayResponse.class);
            
            com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Error error = response.getError();
            if (error != null) {
                processError(xtResponse, error);
                return xtResponse;
            } 

            // The operator's transaction id for the play is copied back for the caller.
            xtResponse.setId(response.getPlay().getId());

            // Fund types inside each action are translated to generic ids through DataManager. A
            // mapping failure surfaces as a RuntimeException from getResponseRGSActions.
            xtResponse.addRgsActions(getResponseRGSActions(response.getPlay().getRgsGame().getRgsActions()));

            xtResponse.setErrorCode(playResponseStatusMapping.get(response.getPlay().getStatus()));
            xtResponse.setNsMessage(response.getPlay().getMsg());
            // Header copying comes last and includes the secure token, unlike recon and cancel,
            // which use setHeader.
            setAuthHeader(xtResponse, response.getHeader());

        

        return xtResponse;
    }

    // ***************** Recon related methods ****************************************************

    @Override
    public Source translateReconRequest(INSRequest nsRequest) throws Bean2XMLException {
        // Requires an XTReconRequest; any other INSRequest type throws ClassCastException.
        XTReconRequest xtRequest = (XTReconRequest)nsRequest;

        ReconRequest request = new ReconRequest();
        Body recon = new Body();
        RGSGame rgsGame = new RGSGame();
        recon.setRgsGame(rgsGame);

        rgsGame.setTxnId(xtRequest.getGameTxnId());
        rgsGame.setFinished(encodeToYesNo(xtRequest.isFinished()));
        rgsGame.setRgsActions(getRequestRgsActions(xtRequest.getRgsActions()));

        // Recon uses the plain header, so no secure token is sent.
        request.setHeader(getHeader(xtRequest));
        request.setRecon(recon);

        // A trace handler bound to the request is passed to marshal, unlike init, heartbeat and
        // play.
        return xmlProcessor.marshal(request, request.getClass(), new XTRestTraceHandler(xtRequest));
    }

    @Override
    public INSResponse translateReconResponse(Source source) throws ParseException {

        XTReconResponse xtResponse = new XTReconResponse();


        // The trace handler is bound to the response object before it is filled in.
        ReconResponse response = xmlProcessor.unmarshal(source, ReconResponse.class, new XTRestTraceHandler(xtResponse));

        com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Error error = response.getError();
        if (error != null) {
            processError(xtResponse, error);
            return xtResponse;
        } 


        xtResponse.setId(response.getRecon().getId());
        // Recon returns the action and finished state as reported by the operator. decodeFromYesNo
        // turns "Y" or "y" into true and anything else, including null, into false.
        xtResponse.setAction(response.getRecon().getAction());
        xtResponse.setFinished(decodeFromYesNo(response.getRecon().getRgsGame().getFinished()));

        xtResponse.addRgsActions(getResponseRGSActions(response.getRecon().getRgsGame().getRgsActions()));

        // Recon statuses come from reconResponseStatusMapping: NOT_FOUND, FAILURE, SETTLED and
        // INSUFFICIENT_FUNDS.
        xtResponse.setErrorCode(reconResponseStatusMapping.get(response.getRecon().getStatus()));
        xtResponse.setNsMessage(response.getRecon().getMsg());
        // Recon copies the header without the secure token.
        setHeader(xtResponse, response.getHeader());

        return xtResponse;
    }

    // ***************** Cancel related methods ****************************************************

    @Override
    public Source translateCancelRequest(INSRequest nsRequest) throws Bean2XMLException {

    	// Requires an XTCancelRequest; any other INSRequest type throws ClassCastException.
    	XTCancelRequest xtRequest = (XTCancelRequest)nsRequest;

    	CancelRequest request = new CancelRequest();
    	CancelBody cancelBody = new CancelBody();
    	// The admin id and reason sit on the cancel body itself, alongside the game being
    	// cancelled.
    	cancelBody.setAdminId(xtRequest.getAdminId());
    	cancelBody.setReason(xtRequest.getReason());

    	RGSGame rgsGame = new RGSGame();
    	cancelBody.setRgsGame(rgsGame);

        rgsGame.setFinished(encodeToYesNo(xtRequest.isFinished()));
        rgsGame.setTxnId(xtRequest.getGameTxnId());
        rgsGame.setRgsActions(getRequestRgsActions(xtRequest.getRgsActions()));

    	// Cancel uses the plain header without the secure token. As in play, the header is set
    	// before the version check below reads its game details.
    	request.setHeader(getHeader(xtRequest));

    	if(StringUtils.isNullOrEmpty(request.getHeader().getGameDetails().getExtGameId()))
         	rgsGame.setVersion(xtRequest.getSoftwareId());
    	
    	request.setCancel(cancelBody);

    	// Marshalled with a trace handler bound to the request, as recon is.
    	return xmlProcessor.marshal(request, request.getClass(), new XTRestTraceHandler(xtRequest));
    }

    @Override
    public INSResponse translateCancelResponse(Source source) throws ParseException {

    	XTCancelResponse xtResponse = new XTCancelResponse();



    	CancelResponse response = xmlProcessor.unmarshal(source, CancelResponse.class, new XTRestTraceHandler(xtResponse));

    	com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Error error = response.getError();
        if (error != null) {
            processError(xtResponse, error);
            return xtResponse;
        } 

    	xtResponse.setId(response.getCancel().getId());
    	// The game transaction id is read back from the reply's rgsGame, not from the request.
    	xtResponse.setGameTxnId(response.getCancel().getRgsGame().getTxnId());

		xtResponse.addRgsActions(getResponseRGSActions(response.getCancel().getRgsGame().getRgsActions()));

		// Cancel statuses come from cancelResponseStatusMapping: FAILURE, SETTLED and REJECTED.
		xtResponse.setErrorCode(cancelResponseStatusMapping.get(response.getCancel().getStatus()));
		xtResponse.setNsMessage(response.getCancel().getMsg());
		setHeader(xtResponse, response.getHeader());

    	return xtResponse;
    }

    // ***************** Generic methods for all requests ****************************************************

    protected Header getHeader(AXTRequest request) {
        // The username and password always come from the service configuration. The token depends
        // on the request.
        Auth auth = new Auth();
        auth.setUserName(serviceInfo.mUserName);
        auth.setPassword(serviceInfo.mPassword);
        // The token, affiliate and language go through defaultIfEmpty with a null default. The
        // other customer fields are copied as given.
        auth.setToken(StringUtils.defaultIfEmpty(request.getXtToken(), null));

        Customer customer = new Customer();
        customer.setAffiliate(StringUtils.defaultIfEmpty(request.getXtAffiliate(), null));
        customer.setCurCode(request.getCurrencyCode());
        // The session id is sent as decimal text, so a session id of 42 becomes "42".
        customer.setSessionId(Long.toString(request.getSessionId()));
        customer.setUserId(request.getPlayerUniqueId());
        customer.setCountryCode(request.getCountryCode());
        customer.setLanguage(StringUtils.defaultIfEmpty(request.getLanguageCode(), null));
        customer.setSkinCode(request.getSkinCode());

        GameDetails gameDetails = new GameDetails();
        // The software id doubles as the external game id. Play and cancel test this value to
        // decide whether to set the game version.
        gameDetails.setExtGameId(request.getSoftwareId());
        gameDetails.setClazz(getClassname());
        gameDetails.setName(request.getGameName());

        Header header = new Header();
        header.setAuth(auth);
        header.setCustomer(customer);
        header.setGameDetails(gameDetails);

        return header;
    }

    /**
     * Builds the standard header, then adds the request's secure token as the customer's userAuth.
     * Init and play use this; recon and cancel do not.
     */
    protected Header getAuthHeader(AXTRequest request) {
    	Header header = getHeader(request);
    	header.getCustomer().setUserAuth(request.getSecureToken());
    	return header;
    }

    protected String getClassname() {
        return CLASS_NAME;
    }

    /**
     * The header's customer and game details must be non-null, because both are dereferenced
     * directly. Auth may be absent, in which case the token is set to null.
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
         // Customer balances must be a non-null list, since getBalancesMap iterates it without a
         // check.
         xtResponse.setXtBalances(getBalancesMap(customer.getBalances()));
         xtResponse.setXtToken(auth != null ? auth.getToken() : null);
    }
    
    /**
     * Does everything setHeader does, then copies the customer's userAuth back as the secure
     * token.
     */
    protected void setAuthHeader(AXTResponse xtResponse, Header header) {
    	setHeader(xtResponse, header);
    	Customer customer = header.getCustomer();
    	xtResponse.setSecureToken(customer.getUserAuth());
	}
    
    /**
     * A LinkedHashMap keeps the balances in the order the operator listed them. A repeated fund
     * type overwrites the earlier amount under the same key.
     */
    private Map<String, BigDecimal> getBalancesMap(List<FundType> balances) {
        Map<String, BigDecimal> balanceMap = new LinkedHashMap<String, BigDecimal>();
        for (Iterator<FundType> iter = balances.iterator(); iter.hasNext(); ) {
            FundType balance = iter.next();
            // Amounts are rounded to two decimals half-up, so 10.005 becomes 10.01 and 3.1 becomes
            // 3.10. A null amount would throw here.
            BigDecimal amount = balance.getAmount().setScale(2, RoundingMode.HALF_UP);
            balanceMap.put(balance.getType(), amount);
        }
        return balanceMap;
    }

    private String encodeIsFinished(boolean isFinished) {
        return (isFinished) ? YES : NO;
    }

    private boolean decodeIsFinished(RGSGame rgsGame) {
        return YES.equalsIgnoreCase(rgsGame.getFinished());
    }

    private String encodeToYesNo(boolean value) {
        return (value) ? YES : NO;
    }

    private boolean decodeFromYesNo(String value) {
        return YES.equalsIgnoreCase(value);
    }

    /**
     * Returns null, not an empty list, when the input is null or empty, so no action list is
     * attached in either case.
     */
    private List<RGSAction> getRequestRgsActions(List<XTRGSAction> rgsActions){
    	if (rgsActions != null && !rgsActions.isEmpty()){
		    List<RGSAction> actions = new LinkedList<RGSAction>();
		    XTRGSAction xtRgsAction;
		    RGSAction rgsAction;
		    for (Iterator<XTRGSAction> iter = rgsActions.iterator(); iter.hasNext(); ) {
		        xtRgsAction = iter.next();
		        rgsAction = new RGSAction();
		        rgsAction.setAction(xtRgsAction.getAction());
		        rgsAction.setAmount(xtRgsAction.getAmount());
		        rgsAction.setId(xtRgsAction.getId());

		        // A true force flag is encoded as "Y". A false one is left unset rather than sent
		        // as "N".
		        if (xtRgsAction.isForce())
		        	rgsAction.setForce(encodeToYesNo(xtRgsAction.isForce()));

		        actions.add(rgsAction);
		    }

		    return actions;
    	}
    	else
    		return null;
    }

    /**
     * A null action list yields an empty list rather than null, so addRgsActions in the response
     * translators always receives a list.
     */
    private List<XTRGSAction> getResponseRGSActions(List<RGSAction> rgsActions){
    	try{
	    	List<XTRGSAction> xtActions = new LinkedList<XTRGSAction>();
	        RGSAction rgsAction;
	        XTRGSAction xtRgsAction;
	        FundType rgsFundType;
	        XTFundType xtFundType;
	        if (rgsActions!=null){
		        for (Iterator<RGSAction> iter = rgsActions.iterator(); iter.hasNext(); ) {
		            rgsAction = iter.next();
		            xtRgsAction = new XTRGSAction();
		            xtRgsAction.setAction(rgsAction.getAction());
		            xtRgsAction.setAmount(rgsAction.getAmount());
		            xtRgsAction.setId(rgsAction.getId());
		            xtRgsAction.setStatus(rgsAction.getStatus());
		            xtRgsAction.setActionRef(rgsAction.getActionRef());

		            // Force is decoded only when the string is non-empty, so an absent force value
		            // leaves the XT action's default in place.
		            if(StringUtils.isNotEmpty(rgsAction.getForce()))
		            	xtRgsAction.setForce(decodeFromYesNo(rgsAction.getForce()));

		            // loop thru all fund types for an action
		            if(rgsAction.getFundTypes() != null){
			            for(Iterator<FundType> fundIter = rgsAction.getFundTypes().iterator(); fundIter.hasNext();){
			            	rgsFundType = fundIter.next();
			            	xtFundType = new XTFundType();
			            	xtFundType.setAmount(rgsFundType.getAmount());
			            	// Converts the operator's fund type to a generic fund type id, scoped
			            	// by the operator configuration id. This call can throw the
			            	// GameException handled below.
			            	xtFundType.setType(DataManager.getInstance().getGenericFundTypeId(serviceInfo.mOperConfigId, rgsFundType.getType()));

			            	xtRgsAction.addFundType(xtFundType);
			            }
		            }
		            xtActions.add(xtRgsAction);
		        }
	        }

	        return xtActions;
    	}
    	catch(GameException e){
    		// Logs a fixed message, then rethrows as an unchecked exception, because the translate
    		// methods declare only ParseException.
    		LogFacade.logErrorExplicit(getClass(), "Fund type mapping error");
    		throw new RuntimeException(e);
    	}
     }

    /**
     * Copies the XT error's code, message, class and type onto the response so callers can see the
     * raw error. It then picks a WSErrorEnum from errorCodeMapping, falling back to XT_FAILURE
     * when the code has no entry.
     */
    protected void processError(AXTResponse xtResponse, com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Error error) {
        xtResponse.setXtErrorCode(error.getCode());
        xtResponse.setXtErrorMessage(error.getMsg());
        xtResponse.setXtErrorClass(error.getKlass());
        xtResponse.setXtErrorType(error.getType());

        WSErrorEnum wsErrorEnum = errorCodeMapping.get(error.getCode());
        xtResponse.setErrorCode((wsErrorEnum == null) ? WSErrorEnum.XT_FAILURE : wsErrorEnum);
    }
}
