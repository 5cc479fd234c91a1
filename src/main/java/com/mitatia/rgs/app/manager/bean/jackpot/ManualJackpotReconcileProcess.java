/*
 * Reconciles a jackpot transaction by hand without calling the native system. It rounds the seed's
 * payout to cents, sets the pending status to jackpot payout pending and the action code to
 * jackpot win, and then writes the game transaction update. A DaoException from the save sets the
 * seed as the error seed and is rethrown with the transaction identifiers.
 */
package com.mitatia.rgs.app.manager.bean.jackpot;

import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.rgs.app.manager.bean.SaveOutcomeCallModeEnum;
import com.mitatia.rgs.app.manager.bean.xt.XTAbstractProcess;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.GameTxMode;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.manager.seed.XTReconcileSeed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Reconciles a jackpot transaction manually by marking it as jackpot payout pending.
 */

public class ManualJackpotReconcileProcess extends XTAbstractProcess {
	
	@Override
	public void doProcess(RGSContext context) throws RGSManagerException {
		XTReconcileSeed reconcileSeed = (XTReconcileSeed) context.getSeedData();
		// HALF_UP to two places; for example, 99.995 becomes 100.00. The rounded value is written
		// back to the seed so that later steps see the same amount.
		BigDecimal payoutAmt = reconcileSeed.getPayoutAmount().setScale(2, RoundingMode.HALF_UP);//new jackpot win amount
		
		String mlpXMLString = null;
		
		reconcileSeed.setPayoutAmount(payoutAmt);
		// Both codes are written onto the seed, and updateTxnInDB reads them back from it, so
		// these assignments must come before the save.
		reconcileSeed.setPendingStatus(GameTxStatus.JACKPOT_PAYOUT_PENDING.getStatusCode());
		reconcileSeed.setActionCode(GameTxStatus.JACKPOT_WIN.getStatusCode());
		
		updateTxnInDB(context,reconcileSeed, mlpXMLString);//update game transaction status only
	}
	
	/**
	 * Builds the transaction info from the seed and saves it in UPDATE mode, moving it from the
	 * current status to the next status with the pending and action codes. The seed's reason is
	 * stored as the comments.
	 */
	private void updateTxnInDB(RGSContext context,XTReconcileSeed reconcileSeed, String mlpXMLString) throws RGSManagerException {
	try {
				GameTransactionInfoAdaptor game = createGameTransactionInfo(reconcileSeed);
				String currentGameTxStatusCode = reconcileSeed.getTxStatusCode();
				String nextGameTxStatusCode = reconcileSeed.getNextStatus();
				String pendingStatusCode = reconcileSeed.getPendingStatus();
				String actionCode = reconcileSeed.getActionCode();
				String comments = reconcileSeed.getReason();

		// Every optional outcome argument is passed as null, so only the status fields, the action
		// code and the comments are changed. The call mode is R.
		saveXTGameTransaction(game, GameTxMode.UPDATE, currentGameTxStatusCode, nextGameTxStatusCode, pendingStatusCode, null, null, null, null, null, null, actionCode, SaveOutcomeCallModeEnum.R, comments);
	} catch (DaoException e) {
		// The error seed is set before throwing so that the caller's error handling can find this
		// seed.
		context.setErrorSeed(reconcileSeed);

		String exceptionMessage = new StringBuilder(
				"Exception in JackpotTxnStatusProcess: UniqueID:").append(
						reconcileSeed.getUniqueId()).append(",SkinCode:").append(
								reconcileSeed.getSkinCode()).append(",TxnID:").append(
										reconcileSeed.getGameTxId()).append(",NewGameTxnStatus:").append(
												reconcileSeed.getNextStatus()).toString();

		throw new RGSManagerException(exceptionMessage, e);
	}
}
}
