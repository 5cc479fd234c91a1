/*
 * Handles a failure in the cancel flow. It stops further processing of the context, logs the
 * throwable, marks the context's error seed as INTERNAL_ERROR, and then passes the exception to
 * the default handler.
 */
package com.mitatia.rgs.app.manager.bean.xt;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.util.manager.DefaultProcessErrorHandler;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.XTCancelSeed;

public class XTCancelErrorHandler extends DefaultProcessErrorHandler {

    @Override
    public void handleException(Throwable t, RGSContext context) throws RGSManagerException {
        context.setStopProcessing(true);

        // everything failed during cancel process
        XTCancelSeed cancel = (XTCancelSeed)context.getErrorSeed();
        String exceptionMessage = "Exception in XTReconcileProcess";
        LogFacade.logErrorExplicit(getClass(), exceptionMessage, t);

        cancel.setStatus(RGSResponseStatus.INTERNAL_ERROR);
        super.handleException(t, context);
    }

}
