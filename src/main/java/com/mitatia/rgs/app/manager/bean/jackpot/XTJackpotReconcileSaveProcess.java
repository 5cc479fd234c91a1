/*
 * Saves a reconciled jackpot transaction. It takes the status codes, action code, reason, and the
 * wager and payout fund types and amounts from the reconcile seed, converts the seed to a game
 * transaction record, and updates that record in reconcile call mode R. On a DAO failure the seed
 * becomes the context's error seed, and an RGSManagerException is thrown naming the unique ID,
 * skin code, transaction ID and intended next status.
 */
package com.mitatia.rgs.app.manager.bean.jackpot;

import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.talrolin.rgs.gle.data.XTReconcileSeedAdaptor;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.rgs.app.manager.bean.SaveOutcomeCallModeEnum;
import com.mitatia.rgs.app.manager.bean.xt.XTAbstractProcess;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.GameTxMode;

import java.util.List;

public class XTJackpotReconcileSaveProcess extends XTAbstractProcess {

	@Override
	public void doProcess(RGSContext context) throws RGSManagerException {

		XTReconcileSeedAdaptor game = (XTReconcileSeedAdaptor) context.getSeedData();
		try {

			List<Integer> wagerFundType = game.getWagerFundTypes();
			List<Double> wagerFundAmt = game.getWagerFundAmts();
			List<Integer> payoutFundType = game.getPayoutFundTypes();
			List<Double> payoutFundAmt = game.getPayoutFundAmts();

			String gameTxnStatusCode = game.getTxStatusCode();
			String nextGameTxStatusCode = game.getNextStatus();
			String pendingStatusCode = game.getPendingStatus();
			String reconcileActionCode = game.getActionCode();
			String reason = game.getReason();

			GameTransactionInfoAdaptor gameInfo = createGameTransactionInfo(game);

			// Outcome and persist XML are passed as null; every other value written comes from the
			// reconcile seed read above.
			saveXTGameTransaction(gameInfo, GameTxMode.UPDATE, gameTxnStatusCode, nextGameTxStatusCode, pendingStatusCode, null, null,
			        wagerFundType, wagerFundAmt, payoutFundType, payoutFundAmt, reconcileActionCode, SaveOutcomeCallModeEnum.R, reason);

		} catch (DaoException e) {

			// The error seed is set before throwing so that the caller's context still holds the
			// seed that failed.
			context.setErrorSeed(game);

			StringBuilder exceptionMessage = new StringBuilder("Exception in XTJackpotReconcileSaveProcess: ");
			exceptionMessage.append("UniqueID:").append(game.getUniqueId());
			exceptionMessage.append(",SkinCode:").append(game.getSkinCode());
			exceptionMessage.append(",TxnID:").append(game.getGameTxId());
			exceptionMessage.append(",NewGameTxnStatus:").append(game.getNextStatus());
			throw new RGSManagerException(exceptionMessage.toString(), e);

		}

	}

}
