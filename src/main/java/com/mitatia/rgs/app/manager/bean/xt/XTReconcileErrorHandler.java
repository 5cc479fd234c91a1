/*
 * Handles reconcile-job errors by stopping processing, marking the reconcile seed INTERNAL_ERROR
 * whatever the exception, and then deferring to DefaultProcessErrorHandler.
 */
package com.mitatia.rgs.app.manager.bean.xt;

import com.mitatia.rgs.util.manager.DefaultProcessErrorHandler;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.XTReconcileSeed;

public class XTReconcileErrorHandler extends DefaultProcessErrorHandler {

    public void handleException(Throwable ex, RGSContext rgsContext) throws RGSManagerException 
    {
    	rgsContext.setStopProcessing(true);
    	
    	//Set the status response.
        XTReconcileSeed recon = (XTReconcileSeed) rgsContext.getErrorSeed();
        // The error seed must be an XTReconcileSeed, as the reconcile processes store before
        // throwing; any status already on the seed is replaced.
        recon.setStatus(RGSResponseStatus.INTERNAL_ERROR);
        
        super.handleException(ex, rgsContext);
    }

}
