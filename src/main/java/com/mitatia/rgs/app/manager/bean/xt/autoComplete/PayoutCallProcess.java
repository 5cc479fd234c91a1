/*
 * Settles a pending payout by calling xtPlay for the game in the context's seed data, with a zero
 * wager and the payout rounded to two decimals.
 */
package com.mitatia.rgs.app.manager.bean.xt.autoComplete;

import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.mitatia.rgs.app.manager.bean.xt.XTAbstractProcess;
import com.mitatia.rgs.app.manager.bean.xt.XTWagerPayoutPendingProcess;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class PayoutCallProcess extends XTAbstractProcess {
	@Override
	public void doProcess(RGSContext context) throws RGSManagerException {
		GameTransactionInfoAdaptor game = (GameTransactionInfoAdaptor)context.getSeedData();
		// Rounds half up to cents; for example, a payout of 10.125 becomes 10.13.
		BigDecimal payoutAmt = new BigDecimal(game.getPayoutAmount()).setScale(2, RoundingMode.HALF_UP);
		XTWagerPayoutPendingProcess.xtPlay(context, game, BigDecimal.ZERO, payoutAmt, this);
	}
}
