/*
 * For a reconcile seed, sends a notification for each jackpot that
 * JackpotUtil.shouldSendNotification accepts for the seed's currency and skin codes, and returns
 * at once when there are no jackpots. A GameException from any notification ends the loop, marks
 * the seed as the context's error seed and is rethrown wrapped in an RGSManagerException.
 */
package com.mitatia.rgs.app.manager.bean.jackpot;

import com.talrolin.rgs.app.jackpot.util.JackpotUtil;
import com.talrolin.rgs.gle.data.XTReconcileSeedAdaptor;
import com.mitatia.rgs.app.manager.bean.xt.XTAbstractProcess;
import com.mitatia.rgs.common.game.jackpot.IJackpot;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;

/**
 * Notify jackpots if must
 * 
 * 
 */
public class JackpotReconcileNotificationProcess extends XTAbstractProcess {

	@Override
	public void doProcess(RGSContext context) throws RGSManagerException {
		XTReconcileSeedAdaptor recon = (XTReconcileSeedAdaptor) context.getSeedData();
		IJackpot[] jackpots = recon.getJackpots();
		if (jackpots == null || jackpots.length == 0) {
			return;
		}
		String currencyCode = recon.getCurrencyCode();
		try {
			for (IJackpot jackpot : jackpots) {
				if (JackpotUtil.shouldSendNotification(currencyCode, recon.getSkinCode(), jackpot)) {
					jackpot.sendNotification();
				}
			}
		} catch (GameException e) {
			// Jackpots after the failing one are not notified.
			context.setErrorSeed(recon);
			throw new RGSManagerException(e);
		}
	}
}
