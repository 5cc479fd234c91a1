/*
 * Sends a jackpot win payout update, either an approval or a rejection, to the native system
 * during a reconcile, and records the outcome on the seed. doProcess builds a user and an
 * XTReconRequest from the seed. It adds a WIN action only when validateStatus accepts the status
 * pair, and returns without any call if no action was added. The request and response XML are
 * copied onto the seed. The response's error code then decides the result: XT_SETTLED completes
 * the reconcile and stores the stake and win fund breakdowns, while any other code sets the error
 * seed and throws. getFundTypes and getFundAmounts flatten the actions' fund entries in matching
 * order.
 */
package com.mitatia.rgs.app.manager.bean.jackpot;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.manager.bean.xt.XTAbstractProcess;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.app.ns.WSManager;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.xt.message.common.XTActionEnum;
import com.mitatia.rgs.app.ns.xt.message.common.XTFundType;
import com.mitatia.rgs.app.ns.xt.message.common.XTRGSAction;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayResponse;
import com.mitatia.rgs.app.ns.xt.message.recon.XTReconRequest;
import com.mitatia.rgs.app.ns.xt.message.recon.XTReconResponse;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.manager.seed.JPSWinTxStatus;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.manager.seed.XTReconcileSeed;
import com.mitatia.rgs.util.manager.seed.XTReconcileStatus;
import com.mitatia.rgs.util.value.JackpotWinValue;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

//Service for reconcile workflow, update the jackpot win amount
public class JackpotWinPayoutUpdateReconcileProcess extends XTAbstractProcess {
	
	@Override
	public void doProcess(RGSContext context) throws RGSManagerException {
		XTReconcileSeed recon = (XTReconcileSeed) context.getSeedData();
		JackpotWinValue jackpotWinValue = recon.getJackpotWinValue();
		// The rejection flag comes from the win value's status, not the seed's next status, and is
		// copied onto every action below.
		boolean isRejected= false;
		//If update to withdlowed (rejected)
		if(JPSWinTxStatus.REJECTED.getStatusCode().equalsIgnoreCase(jackpotWinValue.mNextJPSWinStatus)){
			isRejected= true;
		}
		// The payout is rounded to cents with HALF_UP before it is sent; for example, 10.125
		// becomes 10.13.
		BigDecimal payoutAmt = recon.getPayoutAmount().setScale(2, RoundingMode.HALF_UP);//new jackpot win amount
		BigDecimal totalStake = recon.getTotalWagerAmt();//to trigger Jackpot flow
		
		UserInfo user = buildUserInfo(recon);
		XTReconRequest request = new XTReconRequest(user);
		// Only whether a secure token is present is logged; its value is masked as "****".
		LogFacade.logDebug(getClass(), "The SecureToken for reconcile added in XTReconRequest.class is : [%s]", request.getUserData().getSecureToken() == null ? "null" : "****");
		request.setAutoComplete(recon.isAutoComplete());
		request.setTxnStartTime(recon.getTxnStartTime());
		
		//Validation for tx status
		boolean isValid = validateStatus(recon);
		// createXTReconAction is inherited. Its result is read back through
		// request.getRgsActions(), so an empty list after this point means the status pair was
		// rejected or no action was produced.
		if (isValid) {
			//forceRelease, true: increase jackpot contribution amount
			createXTReconAction(request, XTActionEnum.WIN, recon, payoutAmt, true, 3, true, totalStake);
		}
		// no changes, no need jackpot service call
		if (request.getRgsActions() == null || request.getRgsActions().size() == 0) {
			return;
		}
		// From here on the request is known to hold at least one action, so it is flagged as a
		// jackpot request.
		request.setHasJackpot(true);
		List<XTRGSAction> actionList = request.getRgsActions();
		if (actionList != null && actionList.size() > 0) {
			//Can only be either rejection or approval
			for(XTRGSAction action : actionList){
				action.setJackpotUpdate(true);
				action.setRejected(isRejected);
			}
		}
		INSResponse response = null;
		try {
			// An NSException means there was no gateway response. The error seed is set and the
			// exception is wrapped, so the XT_SETTLED handling below never runs.
			response = WSManager.getInstance().perform(ServiceMethods.xtRecon, request);
		} catch (NSException e) {
			context.setErrorSeed(recon);
			LogFacade.logErrorExplicit(getClass(), "Exception occured while communicating with native system: No response from gateway", new Object[0]);
			throw new RGSManagerException(e);
		} finally {
			// Each XML copy has its own try, so a failure while recording, such as a null response
			// after a failed call, cannot replace the real outcome or exception.
			try {
				recon.setWsRequest(request.getWsXML());
			} catch (Exception e1) {
			}
			try {
				recon.setWsResponse(((XTReconResponse) response).getWsXML());
			} catch (Exception e) {
			}
		}
		List<XTRGSAction> xtActions = null;
		// The response may come back as either play or recon type. Both expose the RGS actions
		// used for the fund breakdown.
		if (response instanceof XTPlayResponse) {
			XTPlayResponse xtResponse = (XTPlayResponse) response;
			xtActions = xtResponse.getRgsActions();
		} else {
			XTReconResponse xtRNResponse = (XTReconResponse) response;
			xtActions = xtRNResponse.getRgsActions();
		}

		// XT_SETTLED is the only success path. Any other error code leaves the seed in an error
		// state and throws.
		if (response.getErrorCode() == WSErrorEnum.XT_SETTLED) {
			recon.setResponseStatus(XTReconcileStatus.COMPLETE);
			recon.setStatus(RGSResponseStatus.SUCCESS);
			recon.setTxStatusCode(recon.getTxStatusCode());
			recon.setNextStatus(recon.getNextStatus());
			// Stake breakdowns use the two-argument helpers, while win breakdowns keep only
			// actions that were not forced.
			recon.setWagerFundTypes(getFundTypes(xtActions, XTActionEnum.STAKE));
			recon.setWagerFundAmts(getFundAmounts(xtActions, XTActionEnum.STAKE));
			recon.setPayoutFundTypes(getFundTypes(xtActions, XTActionEnum.WIN, false));
			recon.setPayoutFundAmts(getFundAmounts(xtActions, XTActionEnum.WIN, false));
		} else if (response.getErrorCode() == WSErrorEnum.XT_FAILURE) {
			// XT_FAILURE is reported as a failure of the native system, with its own response
			// status, and is logged at debug level before it is thrown.
			recon.setStatus(RGSResponseStatus.XT_FAILURE);
			context.setErrorSeed(recon);
			RGSManagerException e = new RGSManagerException("XT reconcile failed in the Native System");
			LogFacade.logDebug(getClass(), "XT reconcile failed in Native System", e);
			throw e;
		} else {
			recon.setStatus(RGSResponseStatus.INTERNAL_ERROR);
			context.setErrorSeed(recon);
			LogFacade.logErrorExplicit(getClass(), "No proper return code", new Object[0]);
			throw new RGSManagerException("XT reconcile operation unsuccessful.");
		}
	}
	
	/**
	 * Returns the fund type codes of every action whose action matches and whose force flag equals
	 * forced, in action order and then fund order. For example, one forced WIN with two funds and
	 * one unforced WIN with one fund gives a single entry when forced is false. A null action list
	 * gives an empty list.
	 */
	public List<Integer> getFundTypes(List<XTRGSAction> xtActions, XTActionEnum action, boolean forced) {
		List<Integer> fundTypes = new ArrayList<Integer>();
		if (xtActions != null) {
			for (XTRGSAction xtAction : xtActions) {
				if (xtAction.getAction().equals(action) && (xtAction.isForce() == forced)) {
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
	 * Uses the same filter and order as getFundTypes, so index i here is the amount for type i
	 * there. Each BigDecimal is converted to Double.
	 */
	public List<Double> getFundAmounts(List<XTRGSAction> xtActions, XTActionEnum action, boolean forced) {
		List<Double> fundAmounts = new ArrayList<Double>();
		if (xtActions != null) {
			for (XTRGSAction xtAction : xtActions) {
				if (xtAction.getAction().equals(action) && (xtAction.isForce() == forced)) {
					List<XTFundType> xtFundTypes = xtAction.getFundTypes();
					for (XTFundType fundType : xtFundTypes) {
						fundAmounts.add(Double.valueOf(fundType.getAmount().doubleValue()));
					}
				}
			}
			return fundAmounts;
		} else {
			return fundAmounts;
		}
	}
	
	/**
	 * Builds the player context the gateway needs from the seed. Fields the reconcile does not
	 * have are passed as null.
	 */
	private UserInfo buildUserInfo(final XTReconcileSeed recon) throws RGSManagerException {
		UserInfo user = new UserInfo(recon.getUniqueId(), 
				recon.getNsCode(), 
				recon.getSkinCode(), 
				null, // playerName 
				null, // playerCurrency
				recon.getCurrencyCode(),
				null, // requestIp
				recon.getSessionId(), 
				recon.getSoftwareId(), 
				null, // operatorId
				recon.getGameName(), 
				null, //deviceSelectionId
				null, //forcedDevice
				recon.getChannel(), 
				recon.getIntegrationMode());
		user.setmGameId(recon.getGameId());
		user.setDenomId(recon.getDenomId());
		// A null secure token is replaced by an empty string, so the user always has a non-null
		// token.
		user.setSecureToken((recon.getSecureToken()==null)?"":recon.getSecureToken());
		user.setLanguage(recon.getLanguageCode());
		user.setCountryCode(recon.getCountryCode());
		user.setSubGameInd(recon.getSubGameInd());
		if (recon.getPresentationType()!= null) {
			user.setPresentationType(recon.getPresentationType().toString());
		}
		try {
			// A failed skin lookup aborts the reconcile as RGSManagerException, before any request
			// is sent.
			user.setSkinName(DataManager.getInstance().getSkin(recon.getSkinCode()).mDisplayName);
		} catch (GameException e) {
			throw new RGSManagerException(e);
		}
		user.setGameOutcomeId(recon.getOutcomeId());
		return user;
	}
	
	// Validation of status before calling jackpot service.
	private boolean validateStatus(XTReconcileSeed recon) {
		// The status codes are compared without regard to case. The pair is accepted only when the
		// transaction is COMPLETED and the next status is REJECTED or APPROVED.
		if (GameTxStatus.COMPLETED.getStatusCode().equalsIgnoreCase(recon.getTxStatusCode())
				&& (JPSWinTxStatus.REJECTED.getStatusCode().equalsIgnoreCase(recon.getNextStatus())
						||JPSWinTxStatus.APPROVED.getStatusCode().equalsIgnoreCase(recon.getNextStatus()))) {
			return true;
		} else {
			return false;
		}
	}
}
