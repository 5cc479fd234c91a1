package com.mitatia.rgs.app.manager.bean.xt;

import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.GameTxMode;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.manager.seed.XTFlowType;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;

/**
 * Saves the pending payout status of an XT game transaction.
 */
public class XTPayoutPendingSaveProcess extends XTAbstractProcess {
	
	/**
	 * Do the process saving the game status.
	 * @param context		RGSContext from calling app
	 * @throws RGSManagerException		Thrown if any errors occur
	 */
	public void doProcess(RGSContext context) throws RGSManagerException {
		
		// Retrieve the data bean
		GameTransactionInfoAdaptor game = (GameTransactionInfoAdaptor) context.getSeedData();

		// Rounded to cents with HALF_UP, e.g. 7.125 becomes 7.13.
		BigDecimal jackpotPayoutAmt = new BigDecimal(game
				.getPayoutAmount()).setScale(2, RoundingMode.HALF_UP);

		String nonTitoStatus = null;
	
		try {								
			// The update always moves the row from PENDING to whatever status the game already
			// carries.
			String oldStatus = GameTxStatus.PENDING.getStatusCode();
			String newStatus = game.getGameTxStatusCode().getStatusCode();
		
			// Set the type of pending status to be saved based on jackpot flow types.
			
			if (context.getXTFlowType().getFlowType().equals(
					XTFlowType.JACKPOT.getFlowType())
					|| context.getXTFlowType().getFlowType().equals(
							XTFlowType.MLPJACKPOTWAGER.getFlowType())
	                || context.getXTFlowType().getFlowType().equals(
	                		XTFlowType.MLPJACKPOT.getFlowType())
	                || context.getXTFlowType().getFlowType().equals(
	                		XTFlowType.POWERBUCKSJACKPOTWAGER.getFlowType())
	                || context.getXTFlowType().getFlowType().equals(
	                		XTFlowType.POWERBUCKSJACKPOT.getFlowType())) {

				// All five jackpot flow variants get JACKPOT_PAYOUT_PENDING. Every other flow type
				// falls to PAYOUT_PENDING.
				nonTitoStatus = GameTxStatus.JACKPOT_PAYOUT_PENDING
						.getStatusCode();
			} else {
				nonTitoStatus = GameTxStatus.PAYOUT_PENDING.getStatusCode();
			}

			// Make the DAO call to record the status change
			saveXTGameTransaction(game, GameTxMode.UPDATE, oldStatus, newStatus,
					nonTitoStatus, game.getOutcomeXml(), game
							.getPersistDataXml(), Collections.EMPTY_LIST,
					Collections.EMPTY_LIST, Collections.EMPTY_LIST,
					Collections.EMPTY_LIST);
			
		} catch (DaoException e) {			
			// The failing game is recorded on the context before the DAO error is wrapped and
			// rethrown.
			context.setErrorSeed(game);
			throw new RGSManagerException(e);
		}

	}

}
