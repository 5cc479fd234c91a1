/*
 * Reconciles a game transaction left in the wager-pending state with the native system and records
 * the outcome on the reconcile seed. doProcess reads the XTReconcileSeed from the context and
 * builds a UserInfo and an XTReconRequest, adding a STAKE action when the wager is positive. It
 * sends the request through WSManager and maps the response error code onto the seed's transaction
 * status, action code and response status, throwing RGSManagerException on failures that must stop
 * the flow. When the outcome is VOID and GsrThreadLocal.isInvokeNss() is false, a cancel request
 * is sent to GSR. jackpotSystemConfig must be injected through its setter before doProcess runs,
 * because its datacenter id is copied into the seed.
 */
package com.mitatia.rgs.app.manager.bean.xt;

import com.talrolin.rgs.app.jackpot.service.JackpotSystemConfig;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.app.ns.WSManager;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.gsr.GsrManager;
import com.mitatia.rgs.app.ns.gsr.GsrThreadLocal;
import com.mitatia.rgs.app.ns.xt.message.XTUtils;
import com.mitatia.rgs.app.ns.xt.message.cancel.XTCancelRequest;
import com.mitatia.rgs.app.ns.xt.message.common.XTActionEnum;
import com.mitatia.rgs.app.ns.xt.message.common.XTFundType;
import com.mitatia.rgs.app.ns.xt.message.common.XTRGSAction;
import com.mitatia.rgs.app.ns.xt.message.recon.XTReconRequest;
import com.mitatia.rgs.app.ns.xt.message.recon.XTReconResponse;
import com.mitatia.rgs.app.ns.xt.message.recon.common.XTOperatorActionEnum;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.manager.seed.LotteryWinStatusEnum;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.manager.seed.XTReconcileSeed;
import com.mitatia.rgs.util.manager.seed.XTReconcileStatus;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Runs as one step on an RGSContext whose seed data is an XTReconcileSeed; results are written
 * back into that seed rather than returned.
 */
public class XTReconcileWagerPendingProcess extends XTAbstractProcess {
	
	/**
	 * Injected through setJackpotSystemConfig; if it is still null when doProcess reaches the
	 * datacenter step, a NullPointerException is thrown.
	 */
	private JackpotSystemConfig jackpotSystemConfig;
	
	/**
	 * Either returns normally with the seed's status fields set for the next step, or throws
	 * RGSManagerException after marking the seed as the context's error seed on most failure
	 * paths.
	 */
	public void doProcess(RGSContext context) throws RGSManagerException {
		
		XTReconcileSeed recon = (XTReconcileSeed)context.getSeedData();
		
		/* Check whether WAGER_PENDING is from reconcile or not */
		if (!GameTxStatus.WAGER_PENDING.getStatusCode().equals(recon.getPendingStatus())) {
			// Any other pending status leaves the seed untouched and sends nothing.
			return;
		}
		
		// Amounts are rounded half-up to two decimals, so 1.005 becomes 1.01 and 2.344 becomes
		// 2.34 before the positive-wager test below.
		BigDecimal wagerAmt = recon.getWagerAmount().setScale(2, RoundingMode.HALF_UP);
		BigDecimal payoutAmount = recon.getPayoutAmount().setScale(2, RoundingMode.HALF_UP);
		BigDecimal totalWagerAmt = recon.getPendingTotalWagerAmt();
		
		/* Set the DC Id in seed from the jackpot system config */
		recon.setDataCenterId(jackpotSystemConfig.getDatacenterId());
		
		// UserInfo is built positionally; the nulls fill constructor slots this reconcile request
		// does not supply.
		UserInfo user = new UserInfo(recon.getUniqueId(), recon.getNsCode(), recon.getSkinCode(),
	                null, null, recon.getCurrencyCode(), null, recon.getSessionId(),
	                recon.getSoftwareId(),null, recon.getGameName(),null,null,recon.getChannel(),recon.getIntegrationMode());
		
		user.setmGameId(recon.getGameId());
		user.setDenomId(recon.getDenomId());
		user.setSecureToken(recon.getSecureToken());
		user.setLanguage(recon.getLanguageCode());
		user.setCountryCode(recon.getCountryCode());
		user.setSubGameInd(recon.getSubGameInd());
		
		if(recon.getPresentationType() != null) {
			user.setPresentationType(recon.getPresentationType().toString());
		}
		// Freespin stake, line count and token are copied only when the seed is flagged as
		// freespin; otherwise the user keeps its defaults.
		if(recon.isFreespin()){
			user.setFreespin(true);
			user.setFreespinBetPerLine(recon.getFreespinStakePerLine());
			user.setFreespinLines(recon.getFreespinPayLines());
			user.setFreespinTokenID(recon.getFreespinToken());
		}
		try {
			// The skin display name comes from DataManager; a lookup failure is wrapped so the
			// step fails with RGSManagerException.
			user.setSkinName(DataManager.getInstance().getSkin(recon.getSkinCode()).mDisplayName);
		} catch (GameException e) {
			throw new RGSManagerException(e);
		}
		
		user.setGameOutcomeId(recon.getOutcomeId());
		
		XTReconRequest request = new XTReconRequest(user);
		LogFacade.logDebug(getClass(), "The SecureToken for reconcile added in XTReconRequest.class is : [" + request.getUserData().getSecureToken() + "]" ,new Object[]{});
		request.setAutoComplete(recon.isAutoComplete());
		request.setLotteryTransactionInfo(recon.getLotteryTransactionInfo());
		request.setTxnStartTime(recon.getTxnStartTime());
		// The notification type sent to the native system is derived from the seed's lottery win
		// status by XTUtils.
		request.setNotificationType(XTUtils.mapTierWinToNotificationType(recon.getLotteryWinStatus()));
		
		boolean isForced = false;
		if(GameTxStatus.JACKPOT_PAYOUT_PENDING.getStatusCode().equals(recon.getPendingStatus())) {
			isForced = true;
		}
		
		/* If reconcile called for cash request */
		if(wagerAmt.compareTo(BigDecimal.ZERO) > 0 && !request.isPartialPayout()){
			// Example: a wager of 0.00 adds no STAKE action, so the request has no actions and the
			// whole exchange below is skipped.
			createXTReconAction(request, XTActionEnum.STAKE, recon, wagerAmt, false, 0, false, null);
		}
		
		// With no actions to reconcile, nothing is sent and only the datacenter id has been
		// changed on the seed.
		if(request.getRgsActions() != null && request.getRgsActions().size() > 0) {
			
			INSResponse response = null;
			XTReconResponse reconResponse = null;
	    	try{
				// The pending status and jackpot flag travel with the request so the native system
				// can answer repeated reconcile calls for the same transaction consistently.
				request.setPendingStatus(recon.getPendingStatus());

				//Added for responding correctly on multiple reconcile request.
				request.setJackpotWin(recon.isJackpotWin());
				
	    		//send request
	    		response = WSManager.getInstance().perform(ServiceMethods.xtRecon, request);
	    	}catch(NSException e){
				// The seed is registered as the error seed before wrapping, so callers handling
				// the exception can find which transaction failed.
				context.setErrorSeed(recon);
				String playerId = recon.getUniqueId();
				String skinCode = recon.getSkinCode();
				long txnId = recon.getGameTxId();
				String errMessage = "Exception occured while communicating with native system: No response from gateway";
				LogFacade.logErrorExplicit(getClass(), errMessage, new Object[]{});
	            throw new RGSManagerException(e);
									
	    	}catch(CriticalGLERtException c){
	    		
	    		// 1615: freespin v2 token expired
	    		if(1615 == c.getNumber()) {
	    			// Returning here skips both the response handling and the GSR void below,
	    			// though the finally block still stores the request XML.
	    			recon.setTxStatusCode(GameTxStatus.VOID.getStatusCode());
					recon.setActionCode(GameTxStatus.VDGT.getStatusCode());
					recon.setResponseStatus(XTReconcileStatus.CANCEL);
					LogFacade.logErrorExplicit(getClass(), "Reconcile failed for freespin v2 expired.", new Object[]{});
	    			return;
	    		} else {
	    			// Any other critical error code propagates unchanged.
	    			throw c;
	    		}
	    	}finally{
	    		// The request and response XML are stored separately, each in its own try, so that
	    		// a null response on an exception path cannot block saving the request or hide the
	    		// original exception.
	    		try{
	    			recon.setWsRequest(request.getWsXML());
	    		}catch(Exception ignore){}
	    		
	    		try{
	    			reconResponse = (XTReconResponse) response;
		    		recon.setWsResponse(reconResponse.getWsXML());
	    		}catch(Exception ignore){}
	    	}
	    	reconResponse = (XTReconResponse) response;
	    	
	    	// Each native-system code below sets the seed's outcome; cancel-like codes end in
	    	// VOID, which triggers the GSR void after this chain.
	    	if(response.getErrorCode() == WSErrorEnum.XT_SETTLED) {
	    		
	    		// An operator CANCEL on a settled transaction voids it with action code VDGT,
	    		// after checkForced has had the chance to refuse.
	    		if(reconResponse.getAction() == XTOperatorActionEnum.CANCEL){
	    			
	    			/* Don't allow to cancel to jackpot payout pending state. Allow cancelled for cash or partial*/
    				checkForced(context, recon, isForced, reconResponse);
	    			
	    			recon.setTxStatusCode(GameTxStatus.VOID.getStatusCode());
					recon.setActionCode(GameTxStatus.VDGT.getStatusCode());
					recon.setResponseStatus(XTReconcileStatus.CANCEL);

				} else {
					// A settled non-cancel result completes the transaction, moving it to the
					// seed's next status and taking the wager funds from the response's STAKE
					// actions.
					recon.setResponseStatus(XTReconcileStatus.COMPLETE);
					recon.setTxStatusCode(recon.getNextStatus());
					
					/* Reconcile wager funds returned by the native system */
					List<XTRGSAction> xtActions = reconResponse.getRgsActions();
					recon.setWagerFundTypes(getFundTypes(xtActions, XTActionEnum.STAKE));
					recon.setWagerFundAmts(getFundAmounts(xtActions, XTActionEnum.STAKE));
					
					LotteryWinStatusEnum lotteryWinStatus = recon.getLotteryWinStatus();
					/* Reconcile cap status if lottery is present */
					if(lotteryWinStatus != null){
						
						// A HIGH_TIER_WIN always becomes cap pending, whatever capStatus says;
						// other win statuses follow capStatus, and any capStatus other than the
						// two handled leaves the status unchanged.
						WSErrorEnum capStatus = reconResponse.getCapStatus();
						if(lotteryWinStatus.equals(LotteryWinStatusEnum.HIGH_TIER_WIN)){
							recon.setLotteryWinStatus(lotteryWinStatus.capPending());
						} else if(WSErrorEnum.CAP_PENDING.equals(capStatus)){
							recon.setLotteryWinStatus(lotteryWinStatus.capPending());
						} else if(WSErrorEnum.CAP_NON_PENDING.equals(capStatus)){
							recon.setLotteryWinStatus(lotteryWinStatus.capNonPending());
						}
					}
				}
	    	} else if (response.getErrorCode() == WSErrorEnum.XT_ERROR_WITH_CAP_PENDING) {
	    		
	    		//Native system has processed the transaction
				//but has returned a pending response for cap payout
				
	    		recon.setResponseStatus(XTReconcileStatus.COMPLETE);
				// The native system processed the wager but left the cap payout pending, so the
				// transaction still completes. The wager funds come from this request's own
				// actions via getCashRGSAction, each stake counted as a single cash fund.
				recon.setTxStatusCode(recon.getNextStatus());
				
				/* Reconcile for lazy transactions when cap pending is thrown for lottery*/
				List<XTRGSAction> xtActions = getCashRGSAction(request);
				recon.setWagerFundTypes(getFundTypes(xtActions, XTActionEnum.STAKE));
				recon.setWagerFundAmts(getFundAmounts(xtActions, XTActionEnum.STAKE));
				
				if(recon.getLotteryWinStatus() != null){
					recon.setLotteryWinStatus(recon.getLotteryWinStatus().capPending());
				}
	    	} else if (response.getErrorCode() == WSErrorEnum.XT_NOT_FOUND) {
	    		
	    		// A transaction unknown to the native system is voided with action code VDGO and
	    		// reported as NOTFOUND.
	    		checkForced(context, recon, isForced, reconResponse);
	    		
				recon.setTxStatusCode(GameTxStatus.VOID.getStatusCode());
				recon.setActionCode(GameTxStatus.VDGO.getStatusCode());
				recon.setResponseStatus(XTReconcileStatus.NOTFOUND);
				
				String playerId = recon.getUniqueId();
				String skinCode = recon.getSkinCode();
				long txnId = recon.getGameTxId();
				String errMessage = "XT transaction not found by Native System";
				LogFacade.logErrorExplicit(getClass(), errMessage, new Object[]{});
	    		
	    	} else if (response.getErrorCode() == WSErrorEnum.XT_FAILURE)  {
	    		// A failure on a partial-payout-pending seed is voided and cancelled instead of
	    		// aborting the step.
	    		if (recon.getPendingStatus() != null &&
						recon.getPendingStatus().equals(GameTxStatus.PARTIAL_PAYOUT_PENDING.getStatusCode())) {
					recon.setTxStatusCode(GameTxStatus.VOID.getStatusCode());
					recon.setActionCode(GameTxStatus.VDGO.getStatusCode());
					recon.setResponseStatus(XTReconcileStatus.CANCEL);
					LogFacade.logErrorExplicit(getClass(), "XT reconcile failed in the Native System ", new Object[]{});
				} else {
				
					// Otherwise the seed is marked XT_FAILURE and registered as the error seed
					// before the exception stops the flow.
					recon.setStatus(RGSResponseStatus.XT_FAILURE);
					context.setErrorSeed(recon);
					String playerId = recon.getUniqueId();
					String skinCode = recon.getSkinCode();
					long txnId = recon.getGameTxId();
					String errMessage = "XT reconcile failed in the Native System";
					RGSManagerException e = new RGSManagerException(errMessage);
					
					LogFacade.logDebug(getClass(), "XT reconcile failed in Native System", new Object[]{e});
					throw e;
				}
	    	} else if (response.getErrorCode() == WSErrorEnum.XT_FREESPIN_TOKEN_EXPIRED) {
	    		
	    		// Each of the three freespin error codes is handled the same way: void with VDGT
	    		// and CANCEL, with only the log text differing.
	    		checkForced(context, recon, isForced, reconResponse);
	    		
				recon.setTxStatusCode(GameTxStatus.VOID.getStatusCode());	
				recon.setActionCode(GameTxStatus.VDGT.getStatusCode());
				recon.setResponseStatus(XTReconcileStatus.CANCEL);
				
				LogFacade.logErrorExplicit(getClass(), "Reconcile failed for freespin token expired in Native System", new Object[]{});
	    	} else if (response.getErrorCode() == WSErrorEnum.XT_FREESPIN_INVALID_CFG) {
	    		
	    		checkForced(context, recon, isForced, reconResponse);
	    		
				recon.setTxStatusCode(GameTxStatus.VOID.getStatusCode());	
				recon.setActionCode(GameTxStatus.VDGT.getStatusCode());
				recon.setResponseStatus(XTReconcileStatus.CANCEL);
				
				LogFacade.logErrorExplicit(getClass(), "Reconcile failed for invalid freespin config in Native System", new Object[]{});
	    	} else if (response.getErrorCode() == WSErrorEnum.XT_FREESPIN_NO_REMAINING) {
	    		
	    		checkForced(context, recon, isForced, reconResponse);
	    		
				recon.setTxStatusCode(GameTxStatus.VOID.getStatusCode());	
				recon.setActionCode(GameTxStatus.VDGT.getStatusCode());
				recon.setResponseStatus(XTReconcileStatus.CANCEL);
				
				LogFacade.logErrorExplicit(getClass(), "Reconcile failed for no remaining freespins in Native System", new Object[]{});
	    	} else {
	    		// Any unlisted code gets the same partial-payout split as XT_FAILURE, but the
	    		// abort path reports INTERNAL_ERROR.
	    		if (recon.getPendingStatus() != null &&
						recon.getPendingStatus().equals(GameTxStatus.PARTIAL_PAYOUT_PENDING.getStatusCode())) {
					recon.setTxStatusCode(GameTxStatus.VOID.getStatusCode());
					recon.setActionCode(GameTxStatus.VDGO.getStatusCode());
					recon.setResponseStatus(XTReconcileStatus.CANCEL);
					LogFacade.logErrorExplicit(getClass(), "No proper return code", new Object[]{});
				} else {
	    		recon.setStatus(RGSResponseStatus.INTERNAL_ERROR);
				context.setErrorSeed(recon);
				String playerId = recon.getUniqueId();
				String skinCode = recon.getSkinCode();
				long txnId = recon.getGameTxId();
				String errMessage = "No proper return code";
				LogFacade.logErrorExplicit(getClass(), errMessage, new Object[]{});
				
				throw new RGSManagerException("XT reconcile operation unsuccessful.");
	    		}
	    	}
			
			// Every branch that voided the transaction reaches here; completed outcomes skip the
			// GSR call.
			if(GameTxStatus.VOID.getStatusCode().equals(recon.getTxStatusCode())){

				try{
					
					 LogFacade.logTrace(getClass(), "void gsr txn", new Object[]{});
			    	 if(!GsrThreadLocal.isInvokeNss()){
			    		 /**
				         * Send cancel wager transaction request to GSR.
				         */
			    		 
			    		 XTCancelRequest gsrRequest = createCancelRequest(recon, request, reconResponse);
					     // GSR receives the void built from the seed, the sent request's actions
					     // and the native response's error code.
					     GsrManager.getInstance().sendFirstGsrRequest(gsrRequest, ServiceMethods.voidPasTransaction, false);
			    	 }
				}catch(GameException se){
					LogFacade.logError(getClass(), "GSR exception", new Object[]{se});
					// The GSR error message is carried into the RGSManagerException text.
					throw new RGSManagerException("XT reconcile failed in the GSR:" + se.getMessage());
				}
			}
		}
	}

	/**
	 * Copies each non-null request action into a new XTRGSAction, leaving the request unchanged. A
	 * STAKE action gets exactly one fund entry for its full amount, typed by getFundTypeId; for
	 * example, a 2.50 stake yields one fund of 2.50. Actions of other kinds are copied with no
	 * funds. A null action list gives an empty list.
	 */
	private static List<XTRGSAction> getCashRGSAction(XTReconRequest req) {
		List<XTRGSAction> actions = new ArrayList<XTRGSAction>();
		
		if(req.getRgsActions() == null) {
			return actions;
		}
		
		Iterator<XTRGSAction> iterator = req.getRgsActions().iterator();
		
		while (iterator.hasNext()) {
			XTRGSAction rgsAction = iterator.next();
			if(rgsAction == null) {
				continue;
			}
			
			XTRGSAction newAction = new XTRGSAction();
			
			newAction.setAction(rgsAction.getAction());
			newAction.setActionRef(rgsAction.getActionRef());
			newAction.setId(rgsAction.getId());
			newAction.setAmount(rgsAction.getAmount());
			
			if(rgsAction.getAction() == XTActionEnum.STAKE) {
				// Add only cash fundTypes
				XTFundType fund = new XTFundType();
				fund.setAmount(rgsAction.getAmount());
				fund.setType(getFundTypeId(req, "CASH"));
				newAction.addFundType(fund);
			}
			
			actions.add(newAction);
		}
		return actions;
	}
	
	/**
	 * Both parameters are ignored by this method.
	 */
	private static Integer getFundTypeId(XTReconRequest req, String fundType) {
		// Always returns the same fund type id
		return 1;
	}
	
	/**
	 * Don't allow to cancel to jackpot payout pending state. Allow cancelled for cash or partial
	 * Only if jackpot pending
	 */
	private void checkForced(RGSContext context, XTReconcileSeed recon, boolean isForced, XTReconResponse reconResponse) throws RGSManagerException {
		
		// Throws only when isForced is true, so the caller's void assignments after it never run
		// in that case; otherwise it does nothing.
		if(isForced){
			
			recon.setStatus(RGSResponseStatus.INTERNAL_ERROR);
			context.setErrorSeed(recon);
			
			String playerId = recon.getUniqueId();
			String skinCode = recon.getSkinCode();
			long txnId = recon.getGameTxId();
			// The description is read from the response's error code, so reconResponse must be
			// non-null when isForced is true.
			String description = reconResponse.getErrorCode().getDescription();
			String errMessage = "XT transaction error from Native System for jackpot win [PlayerId: %s skinCode: %s txnId: %d Description: %s]";
			LogFacade.logErrorExplicit(getClass(), errMessage, new Object[]{playerId, skinCode, txnId, description});
			
			throw new RGSManagerException("XT reconcile failed in the Native System for jackpot win. Can't void a jackpoy payout pending state");
		}
	}
	
	/**
	 * Returns a list of fund types from XTReconResponse for given action as List of Integers.
	 * 
	 * @param xtActions List<XTRGSAction>
	 * @param action XTActionEnum
	 * @param forced boolean
	 * @return List of fundTypes
	 */
	public List<Integer> getFundTypes(List<XTRGSAction> xtActions, XTActionEnum action, boolean forced) {

		// Flattens the fund types of every action that matches both the action kind and the force
		// flag, in list order. For example, matching actions with funds [1, 2] and [3] give [1, 2,
		// 3]. Each matching action needs a non-null action and fund list.
		List<Integer> fundTypes = new ArrayList<Integer>();

		if (xtActions != null) {
			for (XTRGSAction xtAction : xtActions) {

				if (xtAction.getAction().equals(action) && xtAction.isForce() == forced) {
					List<XTFundType> xtFundTypes = xtAction.getFundTypes();
					for (XTFundType fundType : xtFundTypes) {
						fundTypes.add(fundType.getType());

					}
				}
			}
			
			return fundTypes;
			
		} else {
			return fundTypes;
		}
	}
	
	/**
	 * Returns a list of fund amounts from XTReconResponse for given action as List of Double.
	 * 
	 * @param xtActions List<XTRGSAction>
	 * @param action XTActionEnum
	 * @param forced boolean
	 * @return List of fund amounts
	 */
	public List<Double> getFundAmounts(List<XTRGSAction> xtActions, XTActionEnum action, boolean forced) {

		// Walks the actions in the same order and with the same filter as getFundTypes, so index i
		// here is the amount for type i there. Each BigDecimal is converted to the nearest double.
		List<Double> fundAmounts = new ArrayList<Double>();

		if (xtActions != null) {
			for (XTRGSAction xtAction : xtActions) {

				if (xtAction.getAction().equals(action) && xtAction.isForce() == forced) {
					List<XTFundType> xtFundTypes = xtAction.getFundTypes();
					for (XTFundType fundType : xtFundTypes) {
						fundAmounts.add(fundType.getAmount().doubleValue());

					}
				}
			}
			
			return fundAmounts;
			
		} else {
			return fundAmounts;
		}
	}

	/**
	 * Must be called before doProcess; it supplies the datacenter id copied into every seed.
	 */
	public void setJackpotSystemConfig(
			JackpotSystemConfig jackpotSystemConfig) {
		this.jackpotSystemConfig = jackpotSystemConfig;
	}
	
	/**
	 * Builds the GSR void from the seed, copying freespin fields unconditionally, unlike the
	 * reconcile user, which copies them only when the seed is freespin. The seed's technology must
	 * be non-null because toString is called on it. The cancel carries the sent request's actions,
	 * a CANCEL response action, the native response's error code and the seed's pending total
	 * wager as total stake.
	 */
	private XTCancelRequest createCancelRequest(XTReconcileSeed recon,
			XTReconRequest request,XTReconResponse response) {

		UserInfo user = new UserInfo(recon.getUniqueId(),
				recon.getNsCode(),
				recon.getSkinCode(), null,
				recon.getCurrencyCode(), null,
				recon.getCountryCode(),
				recon.getLanguageCode(),
				recon.getSecureToken(),
				null, 0.00D,
				recon.getDenomId(),
				recon.getGameId(),
				recon.getSoftwareId(), null,
				recon.getGameName(),
				null,
				recon.getSecureToken(),recon.getChannel(),recon.getIntegrationMode());
		
		user.setFreespin(recon.isFreespin());
		user.setFreespinTokenID(recon.getFreespinToken());
		user.setFreespinBetPerLine(recon.getFreespinStakePerLine());
		user.setFreespinLines(recon.getFreespinPayLines());
		// The seed's player id is cast to long for UserInfo.
		user.setPlayerId((long) recon.getPlayerId());
		if(recon.getPresentationType() != null) {
			user.setPresentationType(recon.getPresentationType().name());
		}
		user.setSessionId(recon.getSessionId());
		user.setSkinName(recon.getSkinName());
		user.setTechnology(recon.getTechnology().toString());

		XTCancelRequest cancelRequest = new XTCancelRequest(user);
		
		cancelRequest.setGameTxnId(recon.getGameTxId()); 
		cancelRequest.addRgsActions(request.getRgsActions());
		cancelRequest.setResponseAction(XTOperatorActionEnum.CANCEL);
		// The response error code is cast to WSErrorEnum, so it must be of that type.
		cancelRequest.setResponseErrorCode((WSErrorEnum)response.getErrorCode());
		cancelRequest.setPartialPayout(request.isPartialPayout());
		cancelRequest.setProcessType(XTCancelRequest.ProcessType.RECONCILE);
		cancelRequest.setTotalStake(recon.getPendingTotalWagerAmt());
		return cancelRequest;

	}
}
