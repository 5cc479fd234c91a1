/*
 * Moves the seed's game transaction into the jackpot-payout-pending state. It saves the
 * transaction in update mode with PENDING as its status, the seed's own status code as the next
 * status, and JPS_JACKPOT_PAYOUT_PENDING as the pending status. A DAO failure sets the seed as the
 * context's error seed and is rethrown wrapped in RGSManagerException.
 */
package com.mitatia.rgs.app.manager.bean.jackpot;

import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.rgs.app.manager.bean.xt.XTAbstractProcess;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.GameTxMode;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;

public class XTJackpotPayoutPendingProcess extends XTAbstractProcess {

	@Override
	public void doProcess(RGSContext context) throws RGSManagerException {

		GameTransactionInfoAdaptor game = (GameTransactionInfoAdaptor) context.getSeedData();

		BigDecimal payoutAmt = new BigDecimal(game.getPayoutAmount()).setScale(2, RoundingMode.HALF_UP);

		try {

			String txnStatus = GameTxStatus.PENDING.getStatusCode();
			String nextStatus = game.getGameTxStatusCode().getStatusCode();
			String pendingStatus = GameTxStatus.JPS_JACKPOT_PAYOUT_PENDING.getStatusCode();

			// The outcome and persist XML are passed through unchanged, and the four empty lists
			// supply no wager or payout fund types or amounts.
			saveXTGameTransaction(game, GameTxMode.UPDATE, txnStatus, nextStatus, pendingStatus, game.getOutcomeXml(),
					game.getPersistDataXml(), Collections.EMPTY_LIST, Collections.EMPTY_LIST, Collections.EMPTY_LIST,
					Collections.EMPTY_LIST);

		} catch (DaoException e) {

			context.setErrorSeed(game);

			throw new RGSManagerException(e);
		}

	}

}
