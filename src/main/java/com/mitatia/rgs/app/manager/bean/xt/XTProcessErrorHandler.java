/*
 * Handles failures in XT game processing by stopping the run, pulling player and transaction
 * identifiers from whichever seed the failing step stored with setErrorSeed, and choosing a
 * response status. A DaoException carried as the cause is mapped from its database error code to a
 * specific status and logged here without reaching the parent handler. Any other failure is logged
 * and passed on to DefaultProcessErrorHandler. handleError deals only with partial payouts,
 * handing them to XTPendingErrorHandler.
 */
package com.mitatia.rgs.app.manager.bean.xt;

import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.util.manager.DefaultProcessErrorHandler;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.RGSSeedData;
import com.mitatia.rgs.util.manager.seed.GameTransactionInfo;
import com.mitatia.rgs.util.manager.seed.XTReconcileSeed;

public class XTProcessErrorHandler extends DefaultProcessErrorHandler {

    public void handleException(Throwable ex, RGSContext rgsContext) throws RGSManagerException 
    {
    	// Processing is stopped before anything else, so later steps are skipped even if building
    	// the status below throws.
    	rgsContext.setStopProcessing(true);
    	
        //Set the status response.
        String uniqueId = null;
        String skinCode = null;
        // The ids stay 0 and the strings stay null when the error seed is neither seed type, and
        // they are logged that way.
        long sessionId = 0;
        long txnId = 0;
        
        RGSSeedData seed = rgsContext.getErrorSeed();
        
       	if (seed instanceof GameTransactionInfo)
       	{
	    	GameTransactionInfo game = (GameTransactionInfo) rgsContext.getErrorSeed();
	    	uniqueId = game.getUniqueId();
	    	skinCode = game.getSkinCode();
	     	sessionId = game.getSessionId();
	     	txnId = game.getGameTxnId();
       	}
       	else if (seed instanceof XTReconcileSeed)
       	{
    		XTReconcileSeed recon = (XTReconcileSeed) rgsContext.getErrorSeed();
        	uniqueId = recon.getUniqueId();
        	skinCode = recon.getSkinCode();
        	sessionId = recon.getSessionId();
        	txnId = recon.getGameTxId();
       	}
        
        // Only the cause is examined, because processes in this package wrap a DaoException in
        // RGSManagerException; a bare DaoException passed in as ex itself takes the else branch.
        if (ex.getCause() instanceof DaoException)
        {
        	DaoException daoException = (DaoException)ex.getCause();
        	
        	int errorCode = this.getErrorCode(daoException);
        	
        	// Each known database code picks a status, with -20116 and -20117 both giving
        	// GAME_DISABLED. Any unlisted code, e.g. -20001, falls to XT_GAME_TRANSACTION_ERROR.
        	switch(errorCode)
        	{
        	case -20131: seed.setStatus(RGSResponseStatus.NO_ACTIVE_SESSION);
        		break;
        	case -20134: seed.setStatus(RGSResponseStatus.XT_SESSION_TERMINATED);
        		break;
            case -20015: seed.setStatus(RGSResponseStatus.INVALID_REGULATOR_GAME);
                break;
        	case -20114: seed.setStatus(RGSResponseStatus.SYSTEM_DISABLED);
        		break;
        	case -20116: seed.setStatus(RGSResponseStatus.GAME_DISABLED);
    			break;
        	case -20117: seed.setStatus(RGSResponseStatus.GAME_DISABLED);
				break;
        	case -20119: seed.setStatus(RGSResponseStatus.TRANSACTION_VOIDED);
				break;
                       				
        	default: seed.setStatus(RGSResponseStatus.XT_GAME_TRANSACTION_ERROR);
        				
        	}
            	
	    	String exceptionMessage = "Exception in XTProcess db operation: UniqueID:"+uniqueId+",SkinCode:"+skinCode+",DB SessionID:"+sessionId+",TxnID:"+txnId+",ErrorCode:"+errorCode;
        	// This branch does not call super, so database errors never reach the parent handler.
        	LogFacade.logErrorExplicit(this.getClass(), exceptionMessage, new Object[]{ex});
        }
        else
        {
	        String exceptionMessage = "Exception in XTProcess: UniqueID:"+uniqueId+",SkinCode:"+skinCode+",DB SessionID:"+sessionId+",TxnID:"+txnId;
	        LogFacade.logErrorExplicit(this.getClass(), exceptionMessage, new Object[]{ex});
        	
	        //Call super method to handle the exception.
	        super.handleException(ex, rgsContext);
        }
    }
    
    public void handleError(RGSContext context) throws RGSManagerException
    {	
    	// The seed data must be a GameTransactionInfoAdaptor; any other type fails with a
    	// ClassCastException.
    	GameTransactionInfoAdaptor game = (GameTransactionInfoAdaptor) context.getSeedData();
    	
        //note: here we only do this for partial payouts
        if (game.isPartialPayout()) 
        {
            // A new pending handler is made on each call, and transactions that are not partial
            // payouts get no error handling here.
            XTPendingErrorHandler xtPErrHadlr = new XTPendingErrorHandler();
            xtPErrHadlr.handleError(context);
        }
    }
}
