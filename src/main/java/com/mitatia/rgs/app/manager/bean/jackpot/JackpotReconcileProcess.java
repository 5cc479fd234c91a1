/*
 * Saves each jackpot of the reconcile seed in array order; a null array is skipped by the loop
 * condition, just like an empty one. A GameException from a save ends the loop, marks the seed as
 * the context's error seed and is rethrown wrapped in an RGSManagerException.
 */
package com.mitatia.rgs.app.manager.bean.jackpot;

import com.talrolin.rgs.gle.data.XTReconcileSeedAdaptor;
import com.mitatia.rgs.app.manager.bean.xt.XTAbstractProcess;
import com.mitatia.rgs.common.game.jackpot.IJackpot;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;

/**
 * Save the jackpots of the reconcile seed
 * 
 * 
 */
public class JackpotReconcileProcess extends XTAbstractProcess {

	@Override
	public void doProcess(RGSContext context) throws RGSManagerException {
		XTReconcileSeedAdaptor recon = (XTReconcileSeedAdaptor) context.getSeedData();
		IJackpot[] jackpots = recon.getJackpots();
		try {
			for (int i = 0; jackpots != null && i < jackpots.length; i++) {
				jackpots[i].save();
			}
		} catch (GameException e) {
			// Jackpots after the failing one are not saved.
			context.setErrorSeed(recon);
			throw new RGSManagerException(e);
		}
	}
}
