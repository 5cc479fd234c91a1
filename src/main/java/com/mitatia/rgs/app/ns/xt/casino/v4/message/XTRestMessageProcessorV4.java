/*
 * Translates XT casino play and recon requests into v4 XML messages, and parses v4 play responses
 * back into XTPlayResponse objects, on top of the v3 processor. Each request is copied field by
 * field into a Body holding an RGSGame and given a header from inherited helpers. It is then
 * marshalled through the JiBX processor set in the constructor. A parsed play response that
 * carries an error element goes to processError. Otherwise its id, actions, mapped status,
 * message, finished flag, header fields and player protection messages are copied across.
 */
package com.mitatia.rgs.app.ns.xt.casino.v4.message;

import com.mitatia.framework.bean2xml.Bean2XMLException;
import com.mitatia.framework.data.accessor.formula.ParseException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Auth;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Customer;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.FundType;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.GameDetails;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.RGSAction;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayResponseStatusEnum;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.ReconResponseStatusEnum;
import com.mitatia.rgs.app.ns.xt.casino.v3.message.XTRestMessageProcessorV3;
import com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Body;
import com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Message;
import com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.RGSGame;
import com.mitatia.rgs.app.ns.xt.casino.v4.message.play.PlayRequest;
import com.mitatia.rgs.app.ns.xt.casino.v4.message.play.PlayResponse;
import com.mitatia.rgs.app.ns.xt.casino.v4.message.recon.ReconRequest;
import com.mitatia.rgs.app.ns.xt.message.XTRestTraceHandler;
import com.mitatia.rgs.app.ns.xt.message.common.XTFundType;
import com.mitatia.rgs.app.ns.xt.message.common.XTRGSAction;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayRequest;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayResponse;
import com.mitatia.rgs.app.ns.xt.message.recon.XTReconRequest;
import com.mitatia.rgs.app.ns.xt.xml.IXMLProcessor;
import com.mitatia.rgs.app.ns.xt.xml.JibxXMLProcessor;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitAction;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitInfo;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitMsg;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.xml.transform.Source;

public class XTRestMessageProcessorV4 extends XTRestMessageProcessorV3
{
	/**
	 * Holds only the play statuses that carry an error meaning, so a status not listed here, or a
	 * null status, gives translatePlayResponse a null error code.
	 */
	private static Map<PlayResponseStatusEnum, WSErrorEnum> playResponseStatusMapping = new HashMap<PlayResponseStatusEnum, WSErrorEnum>();
	/**
	 * Recon statuses to error codes, filled in the static block alongside the play mapping.
	 */
	private static Map<ReconResponseStatusEnum, WSErrorEnum> reconResponseStatusMapping = new HashMap<ReconResponseStatusEnum, WSErrorEnum>();

	static
	{
		playResponseStatusMapping.put(PlayResponseStatusEnum.FAILURE, WSErrorEnum.XT_FAILURE);
		playResponseStatusMapping.put(PlayResponseStatusEnum.REJECTED, WSErrorEnum.XT_REJECTED);
		playResponseStatusMapping.put(PlayResponseStatusEnum.SETTLED, WSErrorEnum.XT_SETTLED);
		playResponseStatusMapping.put(PlayResponseStatusEnum.INSUFFICIENT_FUNDS, WSErrorEnum.XT_INSUFFICIENT_FUNDS);
		playResponseStatusMapping.put(PlayResponseStatusEnum.SESSION_EXPIRED, WSErrorEnum.XT_SESSION_EXPIRED);
		
		reconResponseStatusMapping.put(ReconResponseStatusEnum.NOT_FOUND, WSErrorEnum.XT_NOT_FOUND);
		reconResponseStatusMapping.put(ReconResponseStatusEnum.FAILURE, WSErrorEnum.XT_FAILURE);
		reconResponseStatusMapping.put(ReconResponseStatusEnum.SETTLED, WSErrorEnum.XT_SETTLED);
		reconResponseStatusMapping.put(ReconResponseStatusEnum.INSUFFICIENT_FUNDS, WSErrorEnum.XT_INSUFFICIENT_FUNDS);
	}
	
	public XTRestMessageProcessorV4(NSServiceInfo serviceInfo) 
	{
		super(serviceInfo);
		// Assigned after super(...) returns, so every marshal and unmarshal call in this class
		// goes through the JiBX processor.
		xmlProcessor = createXMLProcessor();
	}
	
	private IXMLProcessor createXMLProcessor()
	{
		return new JibxXMLProcessor();
	}
	
	@Override
	public Source translatePlayRequest(INSRequest nsRequest) throws Bean2XMLException 
	{
		XTPlayRequest xtRequest = (XTPlayRequest) nsRequest;
		
		PlayRequest request = new PlayRequest();

		Body play = new Body();
		RGSGame rgsGame = new RGSGame();
		play.setRgsGame(rgsGame);
		rgsGame.setFinished(encodeToYesNo(xtRequest.isFinished()));
		rgsGame.setTxnId(xtRequest.getGameTxnId());
		// A null sub-game indicator is sent as "N", otherwise its status string is copied;
		// getUserData() must not be null.
		rgsGame.setSubGameIND(xtRequest.getUserData().getSubGameInd() == null ? "N" : xtRequest.getUserData().getSubGameInd().getStatus());
		rgsGame.setRgsActions(getRequestRgsActions(xtRequest.getRgsActions()));

		// The header must carry game details, because the next check dereferences them.
		request.setHeader(getAuthHeader(xtRequest));
		
		// The software id is sent as the game version only when the header has no external game
		// id; for example, an extGameId of "" makes the version the request's softwareId.
		if (StringUtils.isNullOrEmpty(request.getHeader().getGameDetails().getExtGameId())) {
			rgsGame.setVersion(xtRequest.getSoftwareId());
		}

		request.setPlay(play);

		return xmlProcessor.marshal(request, request.getClass());
	}

	@Override
	public INSResponse translatePlayResponse(Source s) throws ParseException
	{
		XTPlayResponse xtResponse = new XTPlayResponse();
		PlayResponse response = xmlProcessor.unmarshal(s, PlayResponse.class);
		
		// Fully qualified because a plain Error would resolve to java.lang.Error.
		com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Error error = response.getError();
		// On an error, no other field is copied: id, actions, status, header and protection
		// messages all stay unset.
		if (error != null) {
			processError(xtResponse, error);
			return xtResponse;
		}

		// Without an error, the play body and its rgsGame must both be present.
		xtResponse.setId(response.getPlay().getId());
		xtResponse.addRgsActions(getResponseRGSActions(response.getPlay().getRgsGame().getRgsActions()));
		
		PlayResponseStatusEnum status = response.getPlay().getStatus(); 
		xtResponse.setErrorCode(playResponseStatusMapping.get(status));
		xtResponse.setNsMessage(response.getPlay().getMsg());
		
		// The finished flag is only overwritten when present, and this comparison is
		// case-sensitive, unlike decodeFromYesNo, so "y" gives false here.
		if (response.getPlay().getRgsGame().getFinished() != null) {
			xtResponse.setFinished("Y".equals(response.getPlay().getRgsGame().getFinished()));
		}
		
		Header header = response.getHeader();
		setAuthHeader(xtResponse, header);
		if(header.getMessages() != null)
		{
			// A 1-based position that also advances past null entries, so it matches the list
			// position and can spot the last message. For a rejected play with three CONTINUE
			// messages the actions become CONTINUE, CONTINUE, RELOAD; if the last entry is null,
			// none becomes RELOAD.
			int i = 1;
			List<Message> message_arr = header.getMessages().getMessage();
			if(message_arr != null && message_arr.size() > 0)
			{	
				PlayerProtectionLimitInfo playerProtectionLimit = new PlayerProtectionLimitInfo();
	
				for (Message msg : message_arr) 
				{
					if (msg != null) 
					{
						PlayerProtectionLimitMsg message = new PlayerProtectionLimitMsg();
						// Any other action, including a null one, becomes CLOSE.
						if("CONTINUE".equalsIgnoreCase(msg.getAction())) 
						{
							// A "CONTINUE" action on the last message of a rejected play becomes "RELOAD"
								if(PlayResponseStatusEnum.REJECTED.equals(status) && i==message_arr.size())
									message.addAction(PlayerProtectionLimitAction.ActionType.RELOAD);
								else
									message.addAction(PlayerProtectionLimitAction.ActionType.CONTINUE);
								
						}else
							message.addAction(PlayerProtectionLimitAction.ActionType.CLOSE);
						
						message.setMassage(msg.getMessage());
						message.setType(msg.getType());	
						playerProtectionLimit.addMessages(message);
					}
					i++;
				}
				// Set whenever the list has at least one entry, even if every entry was null and
				// the info holds no messages.
				xtResponse.setPlayerProtectionLimit(playerProtectionLimit);
			}
		}
		return xtResponse;
	}
	
	@Override
	public Source translateReconRequest(INSRequest nsRequest) throws Bean2XMLException 
	{
		XTReconRequest xtRequest = (XTReconRequest) nsRequest;
		ReconRequest request = new ReconRequest();

		Body recon = new Body();
		RGSGame rgsGame = new RGSGame();
		recon.setRgsGame(rgsGame);
		rgsGame.setTxnId(xtRequest.getGameTxnId());
		rgsGame.setSubGameIND(xtRequest.getUserData().getSubGameInd() == null ? "N" : xtRequest.getUserData().getSubGameInd().getStatus());
		rgsGame.setFinished(encodeToYesNo(xtRequest.isFinished()));
		rgsGame.setRgsActions(getRequestRgsActions(xtRequest.getRgsActions()));

		// Recon takes the plain inherited header rather than the auth header and has no
		// software-id version fallback.
		request.setHeader( getHeader(xtRequest) );
		request.setRecon(recon);

		// Unlike the play request, recon marshalling passes a trace handler built from the
		// request.
		return xmlProcessor.marshal(request, request.getClass(), new XTRestTraceHandler(xtRequest));
	}
	
	private String encodeToYesNo(boolean value)
	{
		return value ? "Y":"N";
	}
	
	/**
	 * Case-insensitive, so "y" and "Y" give true, while null or any other text gives false.
	 */
	private boolean decodeFromYesNo(String value)
	{
		return "Y".equalsIgnoreCase(value);
	}
	
	/**
	 * Returns null, not an empty list, for a null or empty input, so the request then carries no
	 * actions list.
	 */
	private List<RGSAction> getRequestRgsActions(List<XTRGSAction> actions)
	{
		if (actions != null && !actions.isEmpty()) {

			List<RGSAction> rgsActions = new LinkedList<>();

			for (XTRGSAction xtRgsAction : actions) {

				RGSAction rgsAction = new RGSAction();
				rgsAction.setAction(xtRgsAction.getAction());
				rgsAction.setAmount(xtRgsAction.getAmount());
				rgsAction.setId(xtRgsAction.getId());
				
				// Force is written only when true; a false force stays unset in the outgoing
				// action.
				if (xtRgsAction.isForce()) rgsAction.setForce(encodeToYesNo(xtRgsAction.isForce()));
				
				rgsActions.add(rgsAction);
			}
			return rgsActions;
			
		} else {
			return null;
		}
	}

	/**
	 * Always returns a list, empty when actions is null, so addRgsActions receives no null from
	 * here.
	 */
	private List<XTRGSAction> getResponseRGSActions(List<RGSAction> actions)
	{
		try {
			List<XTRGSAction> xtActions = new LinkedList<>();

			if (actions != null) {
				for (RGSAction rgsAction : actions) {

					XTRGSAction xtRgsAction = new XTRGSAction();
					xtRgsAction.setAction(rgsAction.getAction());
					xtRgsAction.setAmount(rgsAction.getAmount());
					xtRgsAction.setId(rgsAction.getId());
					xtRgsAction.setStatus(rgsAction.getStatus());
					xtRgsAction.setActionRef(rgsAction.getActionRef());
					// Force is decoded only when the response sent a non-empty value; otherwise
					// the XTRGSAction keeps its default.
					if (StringUtils.isNotEmpty(rgsAction.getForce())) xtRgsAction.setForce(decodeFromYesNo(rgsAction.getForce()));

					if (rgsAction.getFundTypes() != null) {
						for (FundType rgsFundType : rgsAction.getFundTypes()) {
							XTFundType xtFundType = new XTFundType();
							xtFundType.setAmount(rgsFundType.getAmount());
							// Each fund type is converted to its generic id for this service's
							// operator config; a GameException from this lookup aborts the whole
							// conversion.
							xtFundType.setType(DataManager.getInstance().getGenericFundTypeId(serviceInfo.mOperConfigId, rgsFundType.getType()));
							xtRgsAction.addFundType(xtFundType);
						}
					}
					xtActions.add(xtRgsAction);
				}
			}
			return xtActions;
		} catch (GameException e) {
			// The failure is logged, then rethrown unchecked so the caller's ParseException
			// signature is unchanged.
			LogFacade.logErrorExplicit(getClass(), "Fund type mapping error");
			throw new RuntimeException(e);
		}
	}

	/**
	 * The customer is required here; its user auth becomes the secure token after the common
	 * header fields are copied.
	 */
	protected void setAuthHeader(XTPlayResponse xtResponse, Header header)
	{
		setHeader(xtResponse, header);

		Customer customer = header.getCustomer();
		xtResponse.setSecureToken(customer.getUserAuth());
	}
	
	private void setHeader(XTPlayResponse xtResponse, Header header)
	{
		Customer customer = header.getCustomer();
		GameDetails gameDetails = header.getGameDetails();
		Auth auth = header.getAuth();

		xtResponse.setCurrencyCode(customer.getCurCode());
		xtResponse.setGameName(gameDetails.getName());
		xtResponse.setNSPlayerId(customer.getUserId());
		xtResponse.setSessionId(customer.getSessionId());
		xtResponse.setSoftwareId(gameDetails.getExtGameId());
		xtResponse.setXtBalances(getBalancesMap(customer.getBalances()));
		// Auth is optional and gives a null token when absent, whereas customer and game details
		// are dereferenced without a check.
		xtResponse.setXtToken(auth != null ? auth.getToken() : null);
	}
	
	private Map<String, BigDecimal> getBalancesMap(List<FundType> balances)
	{
		Map<String, BigDecimal> balanceMap = new LinkedHashMap<>();
		for(FundType balance : balances)
		{
			// Each amount is rounded to two decimals half-up, e.g. 10.005 to 10.01 and 3 to 3.00;
			// a repeated type overwrites the earlier amount but keeps its first insertion
			// position.
			balanceMap.put(balance.getType(), balance.getAmount().setScale(2, RoundingMode.HALF_UP));
		}
		return balanceMap;
	}
}
