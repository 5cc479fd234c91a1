package com.mitatia.rgs.app.manager.bean.jackpot;

import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.manager.bean.xt.XTAbstractProcess;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.app.ns.WSManager;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.xt.message.common.XTActionEnum;
import com.mitatia.rgs.app.ns.xt.message.common.XTRGSAction;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayRequest;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayResponse;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.JPSWinTxStatus;
import com.mitatia.rgs.util.value.JackpotWinValue;
import com.mitatia.rgs.util.value.SkinValue;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Sends the jackpot win payout update through the XT play DES call.
 * 
 * 1. Check the fields from the gtx (game transaction) seed
 * 2. Do the XT play DES call<br>
 * 3. Store the XT play results on the seed
 */
public class JackpotWinPayoutUpdatePendingProcess  extends XTAbstractProcess   {

	/**
	 * Only skins flagged for the platform payout flow may send the payout update. A GameException
	 * is wrapped and the seed kept for reconciliation.
	 */
	@Override
	public void doProcess(RGSContext context) throws RGSManagerException {
		GameTransactionInfoAdaptor game = (GameTransactionInfoAdaptor) context.getSeedData();
		String skinCode = game.getSkinCode();
		
		try {
			boolean isPlatformPayoutFlow = isPlatformPayoutFlow(game);
			if(!isPlatformPayoutFlow){
				//Extra check, the skin must use the platform payout flow
				throw new GameException("This skin + " + skinCode + " does not support platform payout flow.");
			}
			
			xtPlay(context, game, this);//NS call
			
		} catch (GameException e) {
			context.setErrorSeed(game);
			throw new RGSManagerException(e);
		} 
		
		
	}

	/**
	 * A missing skin counts as not using the platform flow. The flag is compared ignoring case.
	 */
	private boolean isPlatformPayoutFlow(GameTransactionInfoAdaptor game) throws GameException {
		String skinCode = game.getSkinCode();
		//Only the 'P' flag is the platform payout flow.
		SkinValue skinValue = DataManager.getInstance().getSkin(skinCode);
		if (skinValue != null) {
			if ("P".equalsIgnoreCase(skinValue.mJPSWinPayoutFlowFlag)) {
				return true;
			}
		}
		return false;
		
	}

	/*
	 * Only approval pending to approved and rejection pending to rejected are allowed.
	 */
	private void statusCheck(JackpotWinValue jackpotWinValue) throws RGSManagerException {
		// A null win value or any unknown status code ends in an exception, because the lookups
		// then match neither allowed pair.
		if(null != jackpotWinValue){
			String currentJPSWinStatusCode = jackpotWinValue.mJPSWinStatus;
			JPSWinTxStatus currentJPSWinStatus = JPSWinTxStatus.getJPSWinTxStatus(currentJPSWinStatusCode);
			
			String nextJPSWinStatusCode = jackpotWinValue.mNextJPSWinStatus;
			JPSWinTxStatus nextJPSWinStatus = JPSWinTxStatus.getJPSWinTxStatus(nextJPSWinStatusCode);
			
			if((currentJPSWinStatus == JPSWinTxStatus.APPROVAL_PENDING && nextJPSWinStatus == JPSWinTxStatus.APPROVED ) ||
					(currentJPSWinStatus == JPSWinTxStatus.REJECTION_PENDING && nextJPSWinStatus == JPSWinTxStatus.REJECTED )){
				//Do nothing
			}else{
				throw new RGSManagerException("the Jackpot Win Txn status check failed.");
			}
		}else{
			throw new RGSManagerException("Jackpot Win Value is null");
		}
	}
	
	
	/**
	 * Make the XT play DES call for the jackpot win payout update
	 * @param context
	 * @param game
	 * @param process
	 * @throws RGSManagerException
	 */
	private void xtPlay(final RGSContext context, GameTransactionInfoAdaptor game, XTAbstractProcess process) throws RGSManagerException {
		JackpotWinValue jackpotWinValue = game.getJackpotWinValue();
		statusCheck(jackpotWinValue);
		// The paid amount is rounded half up to cents, e.g. 10.005 becomes 10.01.
		BigDecimal payoutAmt = new BigDecimal(jackpotWinValue.mPaidAmt).setScale(2, RoundingMode.HALF_UP);
		XTPlayRequest request = new XTPlayRequest(game);
		BigDecimal totalStake = new BigDecimal(game.getTotalWagerAmount());
		process.createXTPlayAction(request, XTActionEnum.WIN, game, payoutAmt, true, 3, totalStake);//The win can be zero
		
		// If no action was created, no call is made and the seed status is left as it was.
		if (request.getRgsActions() != null && request.getRgsActions().size() > 0) {
			request.setHasJackpot(true);
			INSResponse response = null;
			try {
				//Get the RGSaction for the winning action
				XTRGSAction xtRGSAction = request.getRgsActions().get(0);
				xtRGSAction.setJackpotUpdate(true);
				//Set it for rejection case and the jackpot win not been verified at agent manage level
				if(JPSWinTxStatus.REJECTED.getStatusCode().equalsIgnoreCase(jackpotWinValue.mNextJPSWinStatus)
						&& "N".equalsIgnoreCase(jackpotWinValue.mMGMTVerifiedWinInd)){
					xtRGSAction.setRejected(true);
				}
				response = WSManager.getInstance().perform(ServiceMethods.xtPlay, request);
			} catch (NSException e) {
				context.setErrorSeed(game);//this is set only for reconciliation. So the seed should be set correct.
			}
			
			// Only XT_SETTLED counts as success. Every other code, including a pending one, is
			// treated as a failure needing reconciliation.
			if (response != null && response.getErrorCode() == WSErrorEnum.XT_SETTLED) {
				//success flow
				XTPlayResponse playResponse = (XTPlayResponse)response;
				game.setStatus(RGSResponseStatus.SUCCESS);
				// The settled actions are put in the context under "XTPayoutActions".
				context.putObject("XTPayoutActions", playResponse.getRgsActions());
				game.setXtToken(playResponse.getXtToken());
				game.setXtBalances(playResponse.getXtBalances());
				game.setPlayerProtectionLimit(playResponse.getPlayerProtectionLimit());
				game.setCustomCommNode(playResponse.getCustomCommNode());
				//Cycle here
				process.cycleSecureToken(game, playResponse);				
			}
			else {//failed or pending flow
				game.setStatus(RGSResponseStatus.INTERNAL_ERROR);
				// set it into context for reconciliation.
				context.setErrorSeed(game);
				LogFacade.logErrorExplicit(process.getClass(), "XT jackpot win payout not completed.");
				//shouldn't go further, Otherwise break the flow and some inconsistent might be caused.
				context.setStopProcessing(true);
				throw new RGSManagerException("XT jackpot win payout failed in NS, should do reconciliation."); 
			}
		
		}
	}
	
}
