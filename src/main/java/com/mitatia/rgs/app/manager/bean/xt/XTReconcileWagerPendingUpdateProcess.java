/*
 * Persists the reconcile result for wager-pending transactions after the native-system exchange.
 * doProcess returns without writing for any other pending status, for jackpot wins and for voided
 * transactions. Otherwise it updates the stored transaction from PENDING to the seed's next
 * status. The pending status becomes PAYOUT_PENDING when the next status is COMPLETED, or
 * FEED_PENDING when a MustHitBy jackpot moves to IN_PROGRESS; the FEED_PENDING value is also
 * written back into the seed. Any other next status writes nothing, and a DaoException is wrapped
 * as RGSManagerException.
 */
package com.mitatia.rgs.app.manager.bean.xt;

import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.rgs.app.manager.bean.SaveOutcomeCallModeEnum;
import com.mitatia.rgs.common.game.jackpot.JackpotTypeEnum;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.GameTxMode;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.manager.seed.XTReconcileSeed;

public class XTReconcileWagerPendingUpdateProcess extends XTAbstractProcess {

	public void doProcess(RGSContext context) throws RGSManagerException {
		
		XTReconcileSeed recon = (XTReconcileSeed)context.getSeedData();
		
		String gameTxStatusCode = recon.getTxStatusCode();
		// Status codes are stored as database strings and mapped back to GameTxStatus for
		// comparison.
		GameTxStatus gameTxStatus = GameTxStatus.getGameTxStatusFromDBCode(gameTxStatusCode);
		
		String pendingStatusCode = recon.getPendingStatus();
		GameTxStatus pendingStatus = GameTxStatus.getGameTxStatusFromDBCode(pendingStatusCode);
		
		if (pendingStatus != GameTxStatus.WAGER_PENDING) {
			return;
		}
		
		// Jackpot wins are not updated here.
		if (pendingStatus == GameTxStatus.WAGER_PENDING && recon.isJackpotWin()) {
			return;
		}
		
		// Should not update if the transaction was cancelled.
		if (gameTxStatus == GameTxStatus.VOID) {
			return;
		}
				
		try	{
			
			GameTransactionInfoAdaptor game = createGameTransactionInfo(recon);
			
			// Current status of the transaction passed to the update
			String statusCode = GameTxStatus.PENDING.getStatusCode();
						
			// Update only if the next status is completed, or for must-hit-by jackpots moving to feed pending
			String nextStatusCode = recon.getNextStatus();
			GameTxStatus nextStatus = GameTxStatus.getGameTxStatusFromDBCode(nextStatusCode);
			
			String jackpotType = recon.getJackpotType();
			JackpotTypeEnum jackpotTypeEnum = JackpotTypeEnum.fromDBString(jackpotType);

			boolean updateFlag = false;
			String pendingStatusCodeToUpdate = GameTxStatus.PAYOUT_PENDING.getStatusCode();
					
			if (nextStatus == GameTxStatus.COMPLETED) {
				
				updateFlag = true;
				
			} else if ((pendingStatus == GameTxStatus.WAGER_PENDING) &&
					(nextStatus == GameTxStatus.IN_PROGRESS) && (jackpotTypeEnum == JackpotTypeEnum.MustHitBy)) {
				
				// Move to feed pending
				updateFlag = true;
				// The seed is updated too, so later steps on the same context see the feed-pending
				// state.
				pendingStatusCodeToUpdate = GameTxStatus.FEED_PENDING.getStatusCode();
				recon.setPendingStatus(pendingStatusCodeToUpdate);

			}
			
			if (updateFlag) {
				
				// The update sends only the status columns and call mode R; all other optional
				// fields are passed as null.
				saveXTGameTransaction(game, GameTxMode.UPDATE, statusCode, nextStatusCode,
						pendingStatusCodeToUpdate, null, null, null, null, null,
						null, null, SaveOutcomeCallModeEnum.R, null);
			}
		
		} catch(DaoException e) {
			throw new RGSManagerException(e);
		}
		
	}

}
