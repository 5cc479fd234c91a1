/*
 * Handles errors from terminate and cashout initiation by stopping further processing. It maps two
 * DAO error codes to NO_ACTIVE_SESSION and then runs the inherited fund transfer handling.
 */
package com.mitatia.rgs.app.manager.bean;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.UserInfo;

public class TerminateAndCashoutInitiatorErrorHandler extends
        DefaultFundTransferErrorHandler {
    @Override
    public void handleException(Throwable exception, RGSContext pCtx)
            throws RGSManagerException {

        // Processing is stopped first, for every exception, before the cause is inspected.
        pCtx.setStopProcessing(true);
        UserInfo userInfo = (UserInfo) pCtx.getSeedData();

        // Only the direct cause is examined; a DaoException passed in as the exception itself, or
        // nested deeper, is not.
        if (exception.getCause() instanceof DaoException) {
            DaoException daoException = (DaoException) exception.getCause();
            int errorCode = getErrorCode(daoException);
            switch (errorCode) {
            case -30006:
                LogFacade.logDebug(getClass(), "Exception occured while verifying session", exception);
                userInfo.setStatus(RGSResponseStatus.NO_ACTIVE_SESSION);
                break;
            // This code gives the same status as the case above but without the debug log; any
            // other code leaves the status unchanged.
            case -20062:
                userInfo.setStatus(RGSResponseStatus.NO_ACTIVE_SESSION);
                break;
            default: 
                break;
            }
        }
        // The parent handler runs in every case, after any status change made here.
        super.handleException(exception, pCtx);
    }
}
