/*
 * Runs the inherited RGSProcessor flow only when the seed is an XTReconcileSeed whose next status
 * is the IN_PROGRESS code and whose current status is not the VOID code. Any other seed leaves the
 * context untouched.
 */
package com.mitatia.rgs.util.manager;

import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.manager.seed.XTReconcileSeed;

public class XTReconcileLoopProcessorWrapper extends RGSProcessor
{

  @Override
  public void process(RGSContext pRequestContext) throws RGSManagerException
  {
     RGSSeedData lSeed = pRequestContext.getSeedData();
     if(lSeed instanceof XTReconcileSeed)
     {
        XTReconcileSeed lXTReconcileSeed = (XTReconcileSeed)lSeed;
        String lPreviousStatus = lXTReconcileSeed.getTxStatusCode();
        String lNextStatus = lXTReconcileSeed.getNextStatus();
        // Calling equals on the constant's code means a null next or previous status simply fails
        // the match instead of throwing.
        if(GameTxStatus.IN_PROGRESS.getStatusCode().equals(lNextStatus)
          && !GameTxStatus.VOID.getStatusCode().equals(lPreviousStatus))
          super.process(pRequestContext);
     }
  }

}
