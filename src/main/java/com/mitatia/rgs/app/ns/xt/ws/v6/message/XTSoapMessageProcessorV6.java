/*
 * Translates between the XT layer's internal request and response objects and the v6 SOAP message
 * types, reusing the v5 processor for everything not overridden here. Outbound, getAuthHeader and
 * getHeader build SOAP headers from an AXTRequest: customer fields are filled through the shared
 * getCustomer(request, customer), and a fund mode block is added for freespin or try play.
 * Inbound, each translate method copies header fields and the body status into the matching
 * AXTResponse subclass, turning the SOAP status enum into a WSErrorEnum through static lookup
 * maps. Those maps are filled once in the static initializer and only read afterwards. The header
 * setters flag freespin play and its count when the customer's balance list holds a FREESPIN fund.
 */
package com.mitatia.rgs.app.ns.xt.ws.v6.message;

import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.exception.NSFormatException;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.ws.authentication.NSAuthPlayerResponse;
import com.mitatia.rgs.app.ns.xt.message.AXTRequest;
import com.mitatia.rgs.app.ns.xt.message.AXTResponse;
import com.mitatia.rgs.app.ns.xt.message.cancel.XTCancelResponse;
import com.mitatia.rgs.app.ns.xt.message.endsession.XTEndPlaySessionResponse;
import com.mitatia.rgs.app.ns.xt.message.getPlayerBalance.XTGetPlayerBalanceResponse;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayResponse;
import com.mitatia.rgs.app.ns.xt.message.recon.XTReconResponse;
import com.mitatia.rgs.app.ns.xt.message.recon.common.XTOperatorActionEnum;
import com.mitatia.rgs.app.ns.xt.ws.v5.message.XTSoapMessageProcessorV5;
import com.mitatia.rgs.util.game.GameUtil;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitAction;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitInfo;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitMsg;
import com.mitatia.rgs.util.type.WagerTypeEnum;
import com.mitatia.rgsxt.soap.v1.AuthCustomerRequest;
import com.mitatia.rgsxt.soap.v1.AuthCustomerResponse;
import com.mitatia.rgsxt.soap.v1.CustomerRequest;
import com.mitatia.rgsxt.soap.v1.CustomerResponse;
import com.mitatia.rgsxt.soap.v1.HeaderResponse;
import com.mitatia.rgsxt.soap.v1.OperatorActionEnum;
import com.mitatia.rgsxt.soap.v4.AuthHeaderResponse;
import com.mitatia.rgsxt.soap.v4.Message;
import com.mitatia.rgsxt.soap.v6.AuthHeaderRequest;
import com.mitatia.rgsxt.soap.v6.EndGameSessionResp;
import com.mitatia.rgsxt.soap.v6.EndGameSessionResponseStatusEnum;
import com.mitatia.rgsxt.soap.v6.FundModeRequest;
import com.mitatia.rgsxt.soap.v6.GetPlayerBalanceResponse;
import com.mitatia.rgsxt.soap.v6.GetPlayerBalanceResponseStatusEnum;
import com.mitatia.rgsxt.soap.v6.HeaderRequest;
import com.mitatia.rgsxt.soap.v6.InitResponse;
import com.mitatia.rgsxt.soap.v6.InitResponseStatusEnum;
import com.mitatia.rgsxt.soap.v6.PlayBodyResponse;
import com.mitatia.rgsxt.soap.v6.PlayResponse;
import com.mitatia.rgsxt.soap.v6.PlayResponseStatusEnum;
import com.mitatia.rgsxt.soap.v6.ReconResponse;
import com.mitatia.rgsxt.soap.v6.ReconResponseStatusEnum;
import com.mitatia.rgsxt.soap.v6.VoidResponse;
import com.mitatia.rgsxt.soap.v6.VoidResponseStatusEnum;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XTSoapMessageProcessorV6 extends XTSoapMessageProcessorV5 {
	
	public XTSoapMessageProcessorV6(NSServiceInfo serviceInfo){
		super(serviceInfo);
	}
	
	/**
	 * Static lookup tables from SOAP status enums to internal error codes, shared by every
	 * instance. A status with no entry yields null from get, so the response's error code is then
	 * null rather than an exception.
	 */
	private static Map<InitResponseStatusEnum, WSErrorEnum> initResponseStatusMapping = new HashMap<InitResponseStatusEnum, WSErrorEnum>();
	private static Map<PlayResponseStatusEnum, WSErrorEnum> playResponseStatusMapping = new HashMap<PlayResponseStatusEnum, WSErrorEnum>();
	private static Map<ReconResponseStatusEnum, WSErrorEnum> reconResponseStatusMapping = new HashMap<ReconResponseStatusEnum, WSErrorEnum>();
	private static Map<VoidResponseStatusEnum, WSErrorEnum> cancelResponseStatusMapping = new HashMap<VoidResponseStatusEnum, WSErrorEnum>();
	private static Map<EndGameSessionResponseStatusEnum, WSErrorEnum> endSessionResponseStatusMapping = new HashMap<EndGameSessionResponseStatusEnum, WSErrorEnum>();
	private static Map<GetPlayerBalanceResponseStatusEnum, WSErrorEnum> getPlayerBalanceResponseStatusMapping = new HashMap<GetPlayerBalanceResponseStatusEnum, WSErrorEnum>();
	private static Map<OperatorActionEnum, XTOperatorActionEnum> operatorActionMapping = new HashMap<OperatorActionEnum, XTOperatorActionEnum>();
	/**
	 * Fund type string, used both when writing the fund mode of outgoing headers and when looking
	 * up balances in incoming ones.
	 */
	private static final String FREESPIN = "FREESPIN";

	static {
		// Fills every lookup table once at class load, before any translate or map method can read
		// them.
		initResponseStatusMapping.put(InitResponseStatusEnum.success, WSErrorEnum.SUCCESS);
		initResponseStatusMapping.put(InitResponseStatusEnum.failure, WSErrorEnum.XT_FAILURE);
		initResponseStatusMapping.put(InitResponseStatusEnum.freespin_NO_REMAINING, WSErrorEnum.XT_FREESPIN_NO_REMAINING);
		initResponseStatusMapping.put(InitResponseStatusEnum.freespin_TOKEN_EXPIRED, WSErrorEnum.XT_FREESPIN_TOKEN_EXPIRED);
		initResponseStatusMapping.put(InitResponseStatusEnum.freespin_INVALID_CFG, WSErrorEnum.XT_FREESPIN_INVALID_CFG);

		// Only non-success play outcomes are listed here, so any status without a put below maps
		// to a null error code.
		playResponseStatusMapping.put(PlayResponseStatusEnum.failure, WSErrorEnum.XT_FAILURE);
		playResponseStatusMapping.put(PlayResponseStatusEnum.rejected, WSErrorEnum.XT_REJECTED);
		playResponseStatusMapping.put(PlayResponseStatusEnum.settled, WSErrorEnum.XT_SETTLED);
		playResponseStatusMapping.put(PlayResponseStatusEnum.insufficient_FUNDS, WSErrorEnum.XT_INSUFFICIENT_FUNDS);
		playResponseStatusMapping.put(PlayResponseStatusEnum.session_EXPIRED, WSErrorEnum.XT_SESSION_EXPIRED);
		playResponseStatusMapping.put(PlayResponseStatusEnum.freespin_NO_REMAINING, WSErrorEnum.XT_FREESPIN_NO_REMAINING);
		playResponseStatusMapping.put(PlayResponseStatusEnum.freespin_TOKEN_EXPIRED, WSErrorEnum.XT_FREESPIN_TOKEN_EXPIRED);
		playResponseStatusMapping.put(PlayResponseStatusEnum.freespin_INVALID_CFG, WSErrorEnum.XT_FREESPIN_INVALID_CFG);

		
		// Recon, cancel and play tables have no explicit success entry, unlike the init, end
		// session and balance tables.
		reconResponseStatusMapping.put(ReconResponseStatusEnum.not_FOUND, WSErrorEnum.XT_NOT_FOUND);
		reconResponseStatusMapping.put(ReconResponseStatusEnum.failure, WSErrorEnum.XT_FAILURE);
		reconResponseStatusMapping.put(ReconResponseStatusEnum.settled, WSErrorEnum.XT_SETTLED);
		reconResponseStatusMapping.put(ReconResponseStatusEnum.insufficient_FUNDS, WSErrorEnum.XT_INSUFFICIENT_FUNDS);
		reconResponseStatusMapping.put(ReconResponseStatusEnum.freespin_NO_REMAINING, WSErrorEnum.XT_FREESPIN_NO_REMAINING);
		reconResponseStatusMapping.put(ReconResponseStatusEnum.freespin_TOKEN_EXPIRED, WSErrorEnum.XT_FREESPIN_TOKEN_EXPIRED);
		reconResponseStatusMapping.put(ReconResponseStatusEnum.freespin_INVALID_CFG, WSErrorEnum.XT_FREESPIN_INVALID_CFG);
		
		cancelResponseStatusMapping.put(VoidResponseStatusEnum.failure, WSErrorEnum.XT_FAILURE);
		cancelResponseStatusMapping.put(VoidResponseStatusEnum.settled, WSErrorEnum.XT_SETTLED);
		cancelResponseStatusMapping.put(VoidResponseStatusEnum.rejected, WSErrorEnum.XT_REJECTED);
		cancelResponseStatusMapping.put(VoidResponseStatusEnum.freespin_NO_REMAINING, WSErrorEnum.XT_FREESPIN_NO_REMAINING);
		cancelResponseStatusMapping.put(VoidResponseStatusEnum.freespin_TOKEN_EXPIRED, WSErrorEnum.XT_FREESPIN_TOKEN_EXPIRED);
		cancelResponseStatusMapping.put(VoidResponseStatusEnum.freespin_INVALID_CFG, WSErrorEnum.XT_FREESPIN_INVALID_CFG);
		
		endSessionResponseStatusMapping.put(EndGameSessionResponseStatusEnum.success, WSErrorEnum.SUCCESS);
		endSessionResponseStatusMapping.put(EndGameSessionResponseStatusEnum.failure, WSErrorEnum.XT_FAILURE);
		endSessionResponseStatusMapping.put(EndGameSessionResponseStatusEnum.freespin_NO_REMAINING, WSErrorEnum.XT_FREESPIN_NO_REMAINING);
		endSessionResponseStatusMapping.put(EndGameSessionResponseStatusEnum.freespin_TOKEN_EXPIRED, WSErrorEnum.XT_FREESPIN_TOKEN_EXPIRED);
		endSessionResponseStatusMapping.put(EndGameSessionResponseStatusEnum.freespin_INVALID_CFG, WSErrorEnum.XT_FREESPIN_INVALID_CFG);
		
		getPlayerBalanceResponseStatusMapping.put(GetPlayerBalanceResponseStatusEnum.success, WSErrorEnum.SUCCESS);
		getPlayerBalanceResponseStatusMapping.put(GetPlayerBalanceResponseStatusEnum.failure, WSErrorEnum.XT_FAILURE);
		getPlayerBalanceResponseStatusMapping.put(GetPlayerBalanceResponseStatusEnum.freespin_NO_REMAINING, WSErrorEnum.XT_FREESPIN_NO_REMAINING);
		getPlayerBalanceResponseStatusMapping.put(GetPlayerBalanceResponseStatusEnum.freespin_TOKEN_EXPIRED, WSErrorEnum.XT_FREESPIN_TOKEN_EXPIRED);
		getPlayerBalanceResponseStatusMapping.put(GetPlayerBalanceResponseStatusEnum.freespin_INVALID_CFG, WSErrorEnum.XT_FREESPIN_INVALID_CFG);
		
		// Only cancel and complete are mapped; any other operator action becomes a null action on
		// the recon response.
		operatorActionMapping.put(OperatorActionEnum.cancel, XTOperatorActionEnum.CANCEL);
		operatorActionMapping.put(OperatorActionEnum.complete, XTOperatorActionEnum.COMPLETE);
	}
	
	@Override
	protected AuthHeaderRequest getAuthHeader(AXTRequest request) {
		AuthCustomerRequest customer = getAuthCustomer(request);
		customer.setSecureToken(request.getSecureToken());
		AuthHeaderRequest header = new AuthHeaderRequest();
		header.setCustomer(customer);
		header.setGameDetails(getGameDetails(request));	
		//check if freespin
		if(request.getUserData()!=null && request.getUserData().isFreespin()){
			// Freespin fund mode carries the token id, line count and stake per line taken from
			// the user data, for example 10 lines at the freespin bet per line.
			FundModeRequest fundMode = new FundModeRequest();
			fundMode.setType(FREESPIN);
			fundMode.setId(request.getUserData().getFreespinTokenID());
			fundMode.setNumLines(request.getUserData().getFreespinLines());
			fundMode.setStakePerLine(request.getUserData().getFreespinBetPerLine());
			header.setFundMode(fundMode);
		} else if(request.getUserData()!=null && GameUtil.isTryModePlay(request.getUserData().getSkinCode())){
			// Try mode sends only the fund type, the string form of WagerTypeEnum.TRY, with no id,
			// lines or stake.
			FundModeRequest fundMode = new FundModeRequest();
			fundMode.setType(WagerTypeEnum.TRY.toString());
			header.setFundMode(fundMode);
		}
		return header;
	}
		
	@Override
	protected HeaderRequest getHeader(AXTRequest request) {
		CustomerRequest customer = getCustomer(request);
		HeaderRequest header = new HeaderRequest();
		header.setCustomer(customer);
		header.setGameDetails(getGameDetails(request));
		//check if freespin
		if(request.getUserData()!=null && request.getUserData().isFreespin()){
			FundModeRequest fundMode = new FundModeRequest();
			fundMode.setType(FREESPIN);
			fundMode.setId(request.getUserData().getFreespinTokenID());
			fundMode.setNumLines(request.getUserData().getFreespinLines());
			fundMode.setStakePerLine(request.getUserData().getFreespinBetPerLine());
			header.setFundMode(fundMode);
		}
		return header;
	}
	
	/**
	 * Fills a customer object already created by the caller, so the plain and auth customer
	 * builders share one field list.
	 */
	protected void getCustomer(AXTRequest request, CustomerRequest customer){
		// An empty affiliate string is replaced by the given default of null.
		customer.setAffiliate(StringUtils.defaultIfEmpty(request.getXtAffiliate(), null));
		customer.setCcyCode(request.getCurrencyCode());
		// The numeric session id is sent as its decimal string, for example 12345 becomes "12345".
		customer.setSessionId(Long.toString(request.getSessionId()));
		customer.setUserId(request.getPlayerUniqueId());
		customer.setCountryCode(request.getCountryCode());
		// Reads the language from user data without a null check, so a request whose getUserData()
		// is null fails here with a NullPointerException before the header methods reach their own
		// null checks.
		customer.setLanguage(request.getUserData().getLanguage());
		customer.setSkinCode(request.getSkinCode());
	}
	
	/**
	 * Builds a fresh unauthenticated customer; getAuthCustomer does the same for the auth variant.
	 */
	protected CustomerRequest getCustomer(AXTRequest request){
		CustomerRequest customer = new CustomerRequest();
		getCustomer(request, customer);
		return customer;
	}

	protected AuthCustomerRequest getAuthCustomer(AXTRequest request){
		AuthCustomerRequest customer = new AuthCustomerRequest();
		getCustomer(request, customer);
		return customer;
	}
	
	/**
	 * Copies the auth header, then the body status and message, into a player authentication
	 * response. Any NullPointerException from a missing header, body or customer is rethrown as
	 * NSFormatException, so callers see a format error rather than a crash.
	 */
	public INSResponse translateInitResponse(
			InitResponse response) throws NSException {
		NSAuthPlayerResponse xtResponse = new NSAuthPlayerResponse();
		try {
			setAuthHeader(xtResponse,response.getHeader());
			
			xtResponse.setErrorCode(initResponseStatusMapping.get(response.getBody().getStatus()));
			xtResponse.setNsMessage(response.getBody().getMsg());
			
			return xtResponse;
		} catch (NullPointerException e) {
			throw new NSFormatException("Init Response invalid");
		}
	}
	
	/**
	 * Shared play body parsing: id, RGS actions from the game element, mapped error code and
	 * message.
	 */
	protected void parseResponseBody(PlayBodyResponse body, XTPlayResponse xtResponse){
		xtResponse.setId(body.getId());
		xtResponse.addRgsActions(getResponseRGSActions(body.getRGSGame().getRGSAction()));
		PlayResponseStatusEnum status = body.getStatus();
		xtResponse.setErrorCode(playResponseStatusMapping.get(status));
		xtResponse.setNsMessage(body.getMsg());
		// The finished flag is a nullable Boolean; it is copied only when present so the response
		// keeps its own default otherwise.
		if(body.getRGSGame().isFinished()!=null)
			xtResponse.setFinished(body.getRGSGame().isFinished());
	}

	/**
	 * Parses the body first, then the v4-style auth header, then optional player protection
	 * messages. All null dereferences inside, including a missing body or game element, end as
	 * NSFormatException.
	 */
	public INSResponse translatePlayResponseV4(PlayResponse response)
			throws NSException {
		XTPlayResponse xtResponse = new XTPlayResponse();
		try {
			parseResponseBody(response.getBody(), xtResponse);

			AuthHeaderResponse header = response.getHeader();
			setAuthHeaderV4(xtResponse, header);
			
			// Protection limit info is attached only when the header has a messages element and
			// its list is non-empty; otherwise the response has no protection info set.
			if(header.getMessages()!=null){
				
				// The body status decides whether the final CONTINUE message becomes a RELOAD.
				PlayResponseStatusEnum status = response.getBody().getStatus();

				List<Message> message_arr = header.getMessages().getMessage();
				if(message_arr!=null && message_arr.size()>0){
					PlayerProtectionLimitInfo playerProtectionLimit = new PlayerProtectionLimitInfo();
					// Position counter starting at 1; it is advanced for null entries as well, so
					// it tracks list position, not the count of messages added.
					int i=1;
					for (Message msg : message_arr) {
						if(msg!=null){
							PlayerProtectionLimitMsg message = new PlayerProtectionLimitMsg();
							// Any action other than CONTINUE, in any letter case, including a null
							// action, becomes CLOSE.
							if("CONTINUE".equalsIgnoreCase(msg.getAction())){
								// Example: two CONTINUE messages on a rejected play give CONTINUE
								// for the first and RELOAD for the second; on any other status
								// both stay CONTINUE.
								if(PlayResponseStatusEnum.rejected.equals(status) && i==message_arr.size()){
									message.addAction(PlayerProtectionLimitAction.ActionType.RELOAD);
								} else {
									message.addAction(PlayerProtectionLimitAction.ActionType.CONTINUE);
								}
							}else {
								message.addAction(PlayerProtectionLimitAction.ActionType.CLOSE);
							}
							// Copies the message text and type as given; null list entries are
							// skipped entirely.
							message.setMassage(msg.getMessage());
							message.setType(msg.getType());
							playerProtectionLimit.addMessages(message);
						}
						i++;
					}
					xtResponse.setPlayerProtectionLimit(playerProtectionLimit);
				}
			}
			return xtResponse;
		} catch (NullPointerException e) {
			throw new NSFormatException("Play response invalid");
		}
	}

	/**
	 * Maps a void response into a cancel response, including the game transaction id, then applies
	 * the plain header; a missing element gives NSFormatException.
	 */
	public INSResponse translateCancelResponse(
			VoidResponse response) throws NSException {
		XTCancelResponse xtResponse = new XTCancelResponse();
		try {
			xtResponse.setId(response.getBody().getId());
			xtResponse.setGameTxnId(response.getBody().getRGSGame().getTxnId());
			xtResponse.addRgsActions(getResponseRGSActions(response.getBody().getRGSGame().getRGSAction()));
			xtResponse.setErrorCode(cancelResponseStatusMapping.get(response.getBody().getStatus()));
			xtResponse.setNsMessage(response.getBody().getMsg());
			
			setHeader(xtResponse, response.getHeader());
			
			return xtResponse;			
		} catch (NullPointerException e) {
			throw new NSFormatException("Cancel response invalid");
		}
		
	}

	/**
	 * Fills the recon response with id, mapped operator action, RGS actions, mapped status and
	 * message, then the plain header.
	 */
	public INSResponse translateReconResponse(
			ReconResponse response) throws NSException {
		XTReconResponse xtResponse = new XTReconResponse();
		try {
			xtResponse.setId(response.getBody().getId());
			xtResponse.setAction(operatorActionMapping.get(response.getBody().getAction()));
			xtResponse.addRgsActions(getResponseRGSActions(response.getBody().getRGSGame().getRGSAction()));
			xtResponse.setErrorCode(reconResponseStatusMapping.get(response.getBody().getStatus()));
			xtResponse.setNsMessage(response.getBody().getMsg());
			
			setHeader(xtResponse, response.getHeader());
			// As in play parsing, finished is copied only when the nullable flag is present.
			if(response.getBody().getRGSGame().isFinished()!=null)
				xtResponse.setFinished(response.getBody().getRGSGame().isFinished());
			
			return xtResponse;
		} catch (NullPointerException e) {
			throw new NSFormatException("Recon response invalid");
		}
	}

	/**
	 * Unlike the other translators there is no try block, so a missing header or body propagates
	 * as a NullPointerException instead of NSFormatException.
	 */
	public INSResponse translateEndSessionResponse(
			EndGameSessionResp response) {
		XTEndPlaySessionResponse xtResponse = new XTEndPlaySessionResponse();
		setHeader(xtResponse, response.getHeader());
		
		xtResponse.setErrorCode(endSessionResponseStatusMapping.get(response.getBody().getStatus()));
		xtResponse.setNsMessage(response.getBody().getMsg());
		return xtResponse;		
	}
	
	/**
	 * Only header data, status and message are copied; balances come from setAuthHeader through
	 * the customer's balance list.
	 */
	public INSResponse translateGetPlayerBalanceResponse(
			GetPlayerBalanceResponse response) throws NSException {
		XTGetPlayerBalanceResponse xtResponse = new XTGetPlayerBalanceResponse();
		try {
			setAuthHeader(xtResponse,response.getHeader());			
			
			xtResponse.setErrorCode(getPlayerBalanceResponseStatusMapping.get(response.getBody().getStatus()));
			xtResponse.setNsMessage(response.getBody().getMsg());
			
			return xtResponse;
		} catch (NullPointerException e) {
			throw new NSFormatException("GetPlayerBalance response invalid");
		}
	}

	@Override
	protected void setAuthHeader(AXTResponse xtResponse, com.mitatia.rgsxt.soap.v1.AuthHeaderResponse header){
		AuthCustomerResponse customer = header.getCustomer();
		com.mitatia.rgsxt.soap.v1.GameDetailsResponse gameDetails = header.getGameDetails();
		if(gameDetails!=null){
			xtResponse.setSoftwareId(gameDetails.getGameId());
			xtResponse.setGameName(gameDetails.getName());
		}
		xtResponse.setCurrencyCode(customer.getCcyCode());
		xtResponse.setNSPlayerId(customer.getUserId());
		xtResponse.setXtBalances(getBalancesMap(customer.getBalance()));
		xtResponse.setSecureToken(customer.getSecureToken());
		
	    // The balances map built from the same list is used as a quick check before scanning the
	    // raw list for FREESPIN entries.
	    if(xtResponse.getXtBalances().containsKey(FREESPIN)){
	    	List<com.mitatia.rgsxt.soap.v1.FundType> balanceList = customer.getBalance();
			for (com.mitatia.rgsxt.soap.v1.FundType ft : balanceList) {
				// If several FREESPIN funds are present, each sets the flag and the last one's
				// count wins.
				if(FREESPIN.equals(ft.getType())){
					xtResponse.setFreespin(true);
					// The cast through Object lets a v1 FundType reference be cast to the
					// unrelated v6 FundType at compile time; at run time the element must really
					// be a v6 FundType or a ClassCastException is thrown.
					int count = ((com.mitatia.rgsxt.soap.v6.FundType) (Object) ft).getCount();
					xtResponse.setFreespinCount(count);
				}
			}
	    }
	}
	
	@Override
	protected void setHeader(AXTResponse xtResponse, HeaderResponse header){
		CustomerResponse customer = header.getCustomer();
		com.mitatia.rgsxt.soap.v1.GameDetailsResponse gameDetails = header.getGameDetails();
		if(gameDetails!=null){
			xtResponse.setGameName(gameDetails.getName());
			xtResponse.setSoftwareId(gameDetails.getGameId());
		}
		xtResponse.setCurrencyCode(customer.getCcyCode());
		xtResponse.setNSPlayerId(customer.getUserId());
		xtResponse.setXtBalances(getBalancesMap(customer.getBalance()));
		
	    if(xtResponse.getXtBalances().containsKey(FREESPIN)){
	    	List<com.mitatia.rgsxt.soap.v1.FundType> balanceList = customer.getBalance();
			for (com.mitatia.rgsxt.soap.v1.FundType ft : balanceList) {
				if(FREESPIN.equals(ft.getType())){
					xtResponse.setFreespin(true);
					// Same cast as in setAuthHeader; it relies on the balance elements being v6
					// FundType instances at run time.
					int count = ((com.mitatia.rgsxt.soap.v6.FundType) (Object) ft).getCount();
					xtResponse.setFreespinCount(count);
				}
			}
	    }
	}

	/**
	 * Same steps as setAuthHeader, but for the v4 auth header type returned by play responses; it
	 * also copies the secure token.
	 */
	protected void setAuthHeaderV4(AXTResponse xtResponse, AuthHeaderResponse header){
		AuthCustomerResponse customer = header.getCustomer();
		com.mitatia.rgsxt.soap.v1.GameDetailsResponse gameDetails = header.getGameDetails();
		if(gameDetails!=null){
			xtResponse.setSoftwareId(gameDetails.getGameId());
			xtResponse.setGameName(gameDetails.getName());
		}
		xtResponse.setCurrencyCode(customer.getCcyCode());
		xtResponse.setNSPlayerId(customer.getUserId());
		xtResponse.setXtBalances(getBalancesMap(customer.getBalance()));
		xtResponse.setSecureToken(customer.getSecureToken());
		
	    if(xtResponse.getXtBalances().containsKey(FREESPIN)){
	    	List<com.mitatia.rgsxt.soap.v1.FundType> balanceList = customer.getBalance();
			for (com.mitatia.rgsxt.soap.v1.FundType ft : balanceList) {
				if(FREESPIN.equals(ft.getType())){
					xtResponse.setFreespin(true);
					int count = ((com.mitatia.rgsxt.soap.v6.FundType) (Object) ft).getCount();
					xtResponse.setFreespinCount(count);
				}
			}
	    }
	}
	
	/**
	 * Public lookups over the same static tables; each returns null for a value without an entry,
	 * including null input.
	 */
	public WSErrorEnum mapReconResponseStatus(ReconResponseStatusEnum reconStatus) {
		return reconResponseStatusMapping.get(reconStatus);
	}

	public WSErrorEnum mapPlayResponseStatus(PlayResponseStatusEnum playStatus) {
		return playResponseStatusMapping.get(playStatus);
	}
	
	public XTOperatorActionEnum mapOperatorAction(OperatorActionEnum operatorAction) {
		return operatorActionMapping.get(operatorAction);
	}
}
