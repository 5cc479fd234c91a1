package com.mitatia.rgs.app.manager.bean.xt;

import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.GameTxMode;

import java.util.Collections;

/**
 * Uses the object in RGSContext as data to save the progressive values against the
 * current transaction.
 * 
 * @see RGSContext
 * @see GameTransactionInfo
 */
public class XTProgSaveProcess extends XTAbstractProcess {

    /**
     * Rewrites the current transaction in UPDATE mode with its existing status, outcome and
     * persist data. The empty lists send no wager or payout fund types or amounts.
     */
    public void doProcess(RGSContext rgsContext) throws RGSManagerException
    {
        GameTransactionInfoAdaptor game = (GameTransactionInfoAdaptor)rgsContext.getSeedData();
        
        try 
        {
        	// Save the game transaction info to the database.
        	
        	saveXTGameTransaction(game,
        			GameTxMode.UPDATE,
        			game.getGameTxStatusCode().getStatusCode(),
        			null,
        			null,
        			game.getOutcomeXml(),
        			game.getPersistDataXml(),
        			Collections.EMPTY_LIST,
        			Collections.EMPTY_LIST,
        			Collections.EMPTY_LIST,
        			Collections.EMPTY_LIST);

        }
        catch (DaoException e) 
        {
            // The error seed is set before rethrowing so the error handler can read the
            // transaction ids from it.
            rgsContext.setErrorSeed(game);
            throw new RGSManagerException(e);
        }         
    }
        
}
