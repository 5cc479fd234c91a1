package com.mitatia.rgs.app.ns.xt.casino.v5.message;

import com.mitatia.framework.bean2xml.Bean2XMLException;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.manager.bean.AuthPlayerRequestAdapter;
import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Auth;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Customer;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.RGSAction;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.ResponseStatus;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.common.CancelBody;
import com.mitatia.rgs.app.ns.xt.casino.v4.message.XTRestMessageProcessorV4;
import com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Body;
import com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.RGSGame;
import com.mitatia.rgs.app.ns.xt.casino.v5.message.base.common.GameDetails;
import com.mitatia.rgs.app.ns.xt.casino.v5.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.v5.message.cancel.CancelRequest;
import com.mitatia.rgs.app.ns.xt.casino.v5.message.endsession.EndSessionRequest;
import com.mitatia.rgs.app.ns.xt.casino.v5.message.getPlayerBalance.GetPlayerBalanceRequest;
import com.mitatia.rgs.app.ns.xt.casino.v5.message.init.InitRequest;
import com.mitatia.rgs.app.ns.xt.casino.v5.message.play.PlayRequest;
import com.mitatia.rgs.app.ns.xt.casino.v5.message.recon.ReconRequest;
import com.mitatia.rgs.app.ns.xt.message.AXTRequest;
import com.mitatia.rgs.app.ns.xt.message.XTRestTraceHandler;
import com.mitatia.rgs.app.ns.xt.message.cancel.XTCancelRequest;
import com.mitatia.rgs.app.ns.xt.message.common.XTRGSAction;
import com.mitatia.rgs.app.ns.xt.message.endsession.XTEndPlaySessionRequest;
import com.mitatia.rgs.app.ns.xt.message.getPlayerBalance.XTGetPlayerBalanceRequest;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayRequest;
import com.mitatia.rgs.app.ns.xt.message.recon.XTReconRequest;

import java.util.LinkedList;
import java.util.List;

import javax.xml.transform.Source;

/**
 * This message processor handles v5 XT.
 * 
 *
 */
public class XTRestMessageProcessorV5 extends XTRestMessageProcessorV4 {
		
	/**
	 * Constructor.
	 * @param serviceInfo
	 */
	public XTRestMessageProcessorV5(NSServiceInfo serviceInfo) {
		super(serviceInfo);
	}
	
	@Override
	public Source translateEndSessionRequest(INSRequest request) throws Bean2XMLException {
		// Each translate method casts to its own request type; passing any other request type
		// fails with a ClassCastException.
		XTEndPlaySessionRequest xtRequest = (XTEndPlaySessionRequest) request;
		
		EndSessionRequest endSessionReq = new EndSessionRequest();
		endSessionReq.setHeader(getHeaderV5(xtRequest));
		// End session uses the header without user auth; only init, play and balance put the
		// secure token in the customer.
		endSessionReq.setEndSessionReason(xtRequest.getTerminateSessionStatus());
		
		return xmlProcessor.marshal(endSessionReq,endSessionReq.getClass());
	}

	@Override
	public Source translateGetPlayerBalanceRequest(INSRequest iRequest) throws Bean2XMLException {
		XTGetPlayerBalanceRequest xtRequest = (XTGetPlayerBalanceRequest) iRequest;
		
		// Create request.
		GetPlayerBalanceRequest gpbRequest = new GetPlayerBalanceRequest();
		
		// Add header.
		gpbRequest.setHeader(getAuthHeaderV5(xtRequest));
		
		return xmlProcessor.marshal(gpbRequest, gpbRequest.getClass());
	}

	/**
	 * Get a V5 header w/ auth correctly set, using the request's secure token as user auth.
	 * @param request
	 * @return V5 header. 
	 */
	public Header getAuthHeaderV5(AXTRequest request) {
		
		Header header = getHeaderV5(request);
		// getHeaderV5 always creates the customer, so this never dereferences null; the secure
		// token is the only user auth set.
		header.getCustomer().setUserAuth(request.getSecureToken());
		
		return header;
	}
	
	/**
	 * Only called when the channel is non-null, see getHeaderV5.
	 */
	protected String getChannelString(AXTRequest request) {
		return request.getChannel().toString();
	}
	
	protected String getPresentationString(AXTRequest request) {
		return request.getUserData().getPresentationType();
	}
	
	/**
	 * Get a V5 header without the customer's user auth.
	 * @param request
	 * @return A header, all set but for the user auth.
	 */
	protected Header getHeaderV5(AXTRequest request) {
		
		// Create auth.
		Auth auth = new Auth();
		auth.setUserName(serviceInfo.mUserName);
		auth.setPassword(serviceInfo.mPassword);
		// Empty strings become null here and in the affiliate and language fields, so an empty
		// value is sent the same as a missing one.
		auth.setToken(StringUtils.defaultIfEmpty(request.getXtToken(), null));

		// Create customer.
		Customer customer = new Customer();
		customer.setAffiliate(StringUtils.defaultIfEmpty(request.getXtAffiliate(), null));
		customer.setCurCode(request.getCurrencyCode());
		// The numeric session id is sent as its decimal text, e.g. 12345 becomes "12345".
		customer.setSessionId(Long.toString(request.getSessionId()));
		customer.setUserId(request.getPlayerUniqueId());
		customer.setCountryCode(request.getCountryCode());
		customer.setLanguage(StringUtils.defaultIfEmpty(request.getLanguageCode(), null));
		customer.setSkinCode(request.getSkinCode());
		
		// Create game details.
		GameDetails gameDetails = new GameDetails();
		gameDetails.setExtGameId(request.getSoftwareId());
		gameDetails.setClazz(getClassname());
		gameDetails.setName(request.getGameName());
		
		// Without a channel the game details channel stays unset.
		if (request.getChannel() != null) {
			gameDetails.setChannel(getChannelString(request));
		}
		gameDetails.setPresentation(getPresentationString(request));
		
		// Create header.
		Header header = new Header();
		header.setAuth(auth);
		header.setCustomer(customer);
		header.setGameDetails(gameDetails);
		
		return header;
	}

	@Override
	public Source translateInitRequest(INSRequest iRequest) throws Bean2XMLException {

		InitRequest initRequest = new InitRequest();
		
		AuthPlayerRequestAdapter xtRequest = (AuthPlayerRequestAdapter) iRequest;
		
		// Bootstrap header.
		initRequest.setHeader(getAuthHeaderV5(xtRequest));
		
		// Add Response.
		ResponseStatus initResponse = new ResponseStatus();
		// The init body is a new ResponseStatus with nothing set on it.
		initRequest.setInit(initResponse);
		
		return xmlProcessor.marshal(initRequest, initRequest.getClass());
	}

	/**
	 * True gives "Y", false gives "N".
	 */
	private String encodeToYesNo(boolean bool) {
		String ret;
		if (bool) {
			ret = "Y";
		} else {
			ret = "N";
		}
		return ret;
	}
	
	/**
	 * convert our rgsActions over to v5's RGSActions.
	 * @param rgsActions
	 * @return the converted actions, or null for a null or empty list
	 */
	private List<RGSAction> getRequestRgsActions(final List<XTRGSAction> rgsActions) {
		
		List<RGSAction> v5RgsActions = null;
		
		//handle the different cases, but return null in all cases 
		//where we were passed null, or an empty List
		if (rgsActions != null && !rgsActions.isEmpty()) {
			//get the bucket for the new rgs actions
			v5RgsActions = new LinkedList<RGSAction>();
			
			// Actions keep their incoming order; action, amount and id are copied as they are.
			for (final XTRGSAction xtRgsAction : rgsActions) {
				//new RGSAction 
				RGSAction v5RgsAction = new RGSAction();
				
				//populate!
				v5RgsAction.setAction(xtRgsAction.getAction());
				v5RgsAction.setAmount(xtRgsAction.getAmount());
				v5RgsAction.setId(xtRgsAction.getId());
				//the force attribute is only set when it's true
				if (xtRgsAction.isForce()) {
					v5RgsAction.setForce(encodeToYesNo(xtRgsAction.isForce()));
				}
				//pack!				
				v5RgsActions.add(v5RgsAction);
			}	
		}
		
		return v5RgsActions;
	}

	@Override
	public Source translatePlayRequest(INSRequest iRequest) throws Bean2XMLException {
		
		// The user data and its sub-game indicator must be present here; recon defaults the
		// indicator to N, play reads it directly.
		XTPlayRequest xtRequest = (XTPlayRequest) iRequest;
		
		// Create request.
		PlayRequest playRequest = new PlayRequest(); 
		
		Body play = new Body();
		RGSGame rgsGame = new RGSGame();
		// The game is attached before it is filled, so setters below, including the version, still
		// reach the marshalled body.
		play.setRgsGame(rgsGame);
		
		// Add game setFinished status.
		rgsGame.setFinished(encodeToYesNo(xtRequest.isFinished()));
		
		// Set game transaction id.
		rgsGame.setTxnId(xtRequest.getGameTxnId());
		
		// Set SGI flag.
		rgsGame.setSubGameIND(xtRequest.getUserData().getSubGameInd() == null ? "N" : xtRequest.getUserData().getSubGameInd().getStatus());
		
		// Add the incoming rgsActions to the body
		rgsGame.setRgsActions(getRequestRgsActions(xtRequest.getRgsActions()));
		
		// Set auth header.
		playRequest.setHeader(getAuthHeaderV5(xtRequest));
		
		// If there is no external game id, then send the software id as the version.
		if(StringUtils.isNullOrEmpty(playRequest.getHeader().getGameDetails().getExtGameId())) {

			rgsGame.setVersion(xtRequest.getSoftwareId());
		}
		
		// Add play to play request body.
		playRequest.setPlay(play);
		
		return xmlProcessor.marshal(playRequest, playRequest.getClass());
	}

	@Override
	public Source translateReconRequest(INSRequest iRequest) throws Bean2XMLException {
		
		// Recon uses the header without user auth, unlike play, init and balance.
		XTReconRequest xtRecon = (XTReconRequest) iRequest;
		
		// Create request information.
		ReconRequest recon = new ReconRequest();
		Body reconBody =  new Body();
		RGSGame game = new RGSGame();
		reconBody.setRgsGame(game);
		
		// Set game transaction id.
		game.setTxnId(xtRecon.getGameTxnId());		
		
		// Set SGI flag, defaulting to N.
		game.setSubGameIND(xtRecon.getUserData().getSubGameInd() == null ? "N" : xtRecon.getUserData().getSubGameInd().getStatus());
		
		// Set if game is finished.
		game.setFinished(encodeToYesNo(xtRecon.isFinished()));
		
		// Add the incoming rgsActions to the body.
		game.setRgsActions(getRequestRgsActions(xtRecon.getRgsActions()));
		
		// Set header.
		recon.setHeader(getHeaderV5(xtRecon));
		
		// Set the recon body
		recon.setRecon(reconBody);
		

		// Recon and cancel marshal with a trace handler built from the request; the other messages
		// here are marshalled without one.
		return xmlProcessor.marshal(recon, recon.getClass(), new XTRestTraceHandler(xtRecon));
	}
	
	@Override
	public Source translateCancelRequest(INSRequest iRequest) throws Bean2XMLException {
		
		XTCancelRequest xtCancelRequest = (XTCancelRequest)iRequest;

		// Create request.
        CancelRequest cancelRequest = new CancelRequest();
        CancelBody cBody = new CancelBody();
        cBody.setAdminId(xtCancelRequest.getAdminId());
        cBody.setReason(xtCancelRequest.getReason());
        
        // Cancel uses the v1 game type that CancelBody holds; no sub-game indicator is set for it.
        com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.RGSGame rgsGame = new com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.RGSGame();
        cBody.setRgsGame(rgsGame);
        rgsGame.setFinished(encodeToYesNo(xtCancelRequest.isFinished()));
        rgsGame.setTxnId(xtCancelRequest.getGameTxnId());
		rgsGame.setRgsActions(getRequestRgsActions(xtCancelRequest.getRgsActions()));
        
		// Must be set before the check below, which reads the external game id from this header.
		cancelRequest.setHeader(getHeaderV5(xtCancelRequest));
		
		// If there is no external game id, then send the software id as the version.
		if(StringUtils.isNullOrEmpty(cancelRequest.getHeader().getGameDetails().getExtGameId())) {

			rgsGame.setVersion(xtCancelRequest.getSoftwareId());
		}
		
        cancelRequest.setCancel(cBody);

        return xmlProcessor.marshal(cancelRequest, cancelRequest.getClass(), new XTRestTraceHandler(xtCancelRequest));
    }
	
}
