/*
 * Reconciles a batch of XT jackpot payout transactions on its own thread. run() walks the list in
 * order, builds an XTTxnInfo from each seed's unique id, skin code and game transaction id, and
 * passes the seed and that info to a new XTReconcileHelper with false as the last argument.
 */
package com.mitatia.rgs.app.ws.operation;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.manager.bean.xt.XTReconcileHelper;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.XTReconcileSeed;
import com.mitatia.rgs.util.manager.seed.XTTxnInfo;

import java.util.List;

public class AsyncXTJPSReconcileExecutor extends Thread
{

    private List <XTReconcileSeed> reconList = null;

    public AsyncXTJPSReconcileExecutor(List<XTReconcileSeed> paramList)
    {
		this.reconList = paramList;
    }

    public void run()
    {

		for (XTReconcileSeed reconSeed : reconList)
		{
			try
			{
			    XTReconcileHelper xtReconcileHelper = new XTReconcileHelper();
			    String uniqueId = reconSeed.getUniqueId();
			    String skinCode = reconSeed.getSkinCode();
			    long gameTxId = reconSeed.getGameTxId();
			    XTTxnInfo reconInfo = new XTTxnInfo(uniqueId, skinCode,gameTxId);
                xtReconcileHelper.reconcileJPSJkptPayoutXTTxn(reconSeed, reconInfo,false);
			}
		    catch(RGSManagerException e)
		    {
                // A failure on one seed is only traced, so the loop goes on with the next seed.
                LogFacade.logTrace(this.getClass(), "Error reconcile xt JPS transaction");
		    }
		}
    }
}
