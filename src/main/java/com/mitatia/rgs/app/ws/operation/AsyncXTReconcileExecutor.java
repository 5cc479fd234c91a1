/*
 * Reconciles a batch of XT transactions on its own thread. run() walks the list in order, builds
 * an XTTxnInfo from each seed's unique id, skin code and game transaction id, and passes the seed
 * and that info to a new XTReconcileHelper's reconcileXTTxn with false as the last argument.
 */
package com.mitatia.rgs.app.ws.operation;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.manager.bean.xt.XTReconcileHelper;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.XTReconcileSeed;
import com.mitatia.rgs.util.manager.seed.XTTxnInfo;

import java.util.List;

public class AsyncXTReconcileExecutor extends Thread
{

    private List <XTReconcileSeed> reconList = null;

    public AsyncXTReconcileExecutor(List<XTReconcileSeed> paramList)
    {
		this.reconList = paramList;
    }

    public void run()
    {

		for (XTReconcileSeed recon : reconList)
		{
			try
			{
			    XTReconcileHelper reconHelper = new XTReconcileHelper();
			    String uniqueId = recon.getUniqueId();
			    String skinCode = recon.getSkinCode();
			    long gameTxId = recon.getGameTxId();
			    XTTxnInfo reconInfo = new XTTxnInfo(uniqueId, skinCode,gameTxId);
			    reconHelper.reconcileXTTxn(recon, reconInfo,false);
			}
		    catch(RGSManagerException e)
		    {
                // A failure on one seed is only traced, and the loop moves on to the next seed.
                LogFacade.logTrace(this.getClass(), "Error reconcile xt transation");
		    }
		}
    }
}
