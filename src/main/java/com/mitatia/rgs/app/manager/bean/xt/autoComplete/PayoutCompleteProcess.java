/*
 * Records the payout step of an auto-completed game. When the seed game transaction reports
 * success, the stored transaction is updated with win fund types and amounts taken from an action
 * list kept in the context, and the wager lists are left empty. A data-access failure marks the
 * game as the error seed and is rethrown as a manager exception.
 */
package com.mitatia.rgs.app.manager.bean.xt.autoComplete;

import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.rgs.app.manager.bean.SaveOutcomeCallModeEnum;
import com.mitatia.rgs.app.manager.bean.xt.XTAbstractProcess;
import com.mitatia.rgs.app.ns.xt.message.common.XTActionEnum;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.GameTxMode;

import java.util.Collections;
import java.util.List;

public class PayoutCompleteProcess extends XTAbstractProcess {
	@Override
	public void doProcess(RGSContext context) throws RGSManagerException {
		GameTransactionInfoAdaptor game = (GameTransactionInfoAdaptor)context.getSeedData();
		// Any status other than SUCCESS skips the save, so nothing is written and no exception is
		// raised.
		if (game.getStatus().equals(RGSResponseStatus.SUCCESS)) {
			try {
				@SuppressWarnings("unchecked")
				List<Integer> wagerFundTypes = Collections.emptyList();
				@SuppressWarnings("unchecked")
				List<Double> wagerFundAmts = Collections.emptyList();
				@SuppressWarnings("rawtypes")
				List actions = (List)context.getObject("XTWagerPayoutActions");
				List<Integer> payoutFundTypes = getFundTypes(actions, XTActionEnum.WIN);
				List<Double> payoutFundAmts = getFundAmounts(actions, XTActionEnum.WIN);
				String reason = game.getReason();
				// The call in SaveOutcomeProcess puts next status, pending status, outcome XML and
				// persistent data XML in these slots; here they are null and the current status is
				// the game's own, so only the fund lists and the reason change.
				saveXTGameTransaction(game, GameTxMode.UPDATE, game.getGameTxStatusCode().getStatusCode(), null, null, null, null, wagerFundTypes, wagerFundAmts, payoutFundTypes, payoutFundAmts, null, SaveOutcomeCallModeEnum.A, reason);
			} catch (DaoException e) {
				context.setErrorSeed(game);
				throw new RGSManagerException(e);
			}
		}
	}
}
