/*
 * Completes one XT reconcile job. The seed's action code, fund type and amount lists, and target
 * status drive an UPDATE save of a game transaction built from the seed, in reconcile call mode R.
 * The results of the save (end time, wager and payout totals, and resulting status) are then
 * written back onto the seed. A DaoException stores the seed as the error seed and is rethrown
 * wrapped, with the job's identifiers in the message.
 */
package com.mitatia.rgs.app.manager.bean.xt;

import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.rgs.app.manager.bean.SaveOutcomeCallModeEnum;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.GameTxMode;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.manager.seed.XTReconcileSeed;

import java.math.BigDecimal;
import java.util.List;

/**
 * Uses the object in RGSContext as data to complete a process local batch of XT Reconcile Jobs.
 * 
 * @see RGSContext
 * @see XTReconcileSeed
 * @see GameTransactionInfo
 */
public class XTReconcileCompleteProcess extends XTAbstractProcess 
{
	/**
	 * Uses the object in RGSContext as data to complete a process local batch of XT Reconcile Jobs.
	 * 
	 * @see RGSContext
	 * @see XTReconcileSeed
	 * @see GameTransactionInfo
	 */
	public void doProcess(RGSContext rgsContext) throws RGSManagerException 
	{
		
		XTReconcileSeed recon = (XTReconcileSeed)rgsContext.getSeedData();
		
        try
        {
            String reconcileActionCode = recon.getActionCode();
            List<Integer> wagerFundTypes = recon.getWagerFundTypes();
            List<Double> wagerFundAmts = recon.getWagerFundAmts();
            List<Integer> payoutFundTypes = recon.getPayoutFundTypes();
            List<Double> payoutFundAmts = recon.getPayoutFundAmts();
            String gameTxnStatusCode = recon.getTxStatusCode();
            
			// Create a GameTransactionInfo from the Reconcile data.
			GameTransactionInfoAdaptor game = createGameTransactionInfo(recon);

            // Outcome and persisted data are passed as null, so only status, funds and the
            // reconcile action are supplied. The values copied back below are read from game after
            // this call.
            saveXTGameTransaction(game,
                    GameTxMode.UPDATE,
                    gameTxnStatusCode,
                    null,
                    null,
                    null,
                    null,
                    wagerFundTypes,
                    wagerFundAmts,
                    payoutFundTypes,
                    payoutFundAmts,
                    reconcileActionCode,
                    SaveOutcomeCallModeEnum.R,
                    null);
            
            recon.setTxnEndTime(game.getTxnEndTime());
            // Each total goes through its string form, so the BigDecimal keeps the printed digits;
            // e.g. 12.5 becomes 12.5 with scale 1.
            recon.setTotalWagerAmt(new BigDecimal(""+game.getTotalWagerAmount()));
            recon.setTotalPayoutAmt(new BigDecimal(""+game.getTotalPayoutAmount()));
            
            GameTxStatus gameTxStatus = game.getGameTxStatusCode();
            String gameTxStatusCode = null; 
            // A game with no status clears the seed's status code to null rather than keeping the
            // requested one.
            if (gameTxStatus != null) {
                gameTxStatusCode = gameTxStatus.getStatusCode();
            }
            recon.setTxStatusCode(gameTxStatusCode);
        }
        catch (DaoException e) {
        	
			// Setting the error seed first lets the error handler read this reconcile seed back
			// through getErrorSeed.
			rgsContext.setErrorSeed(recon);
			
        	// The status copy-back is the try block's last step, so when a DaoException escapes,
        	// NewGameTxnStatus shows the status the seed came in with.
        	String exceptionMessage = "Exception in XTReconcileCompleteProcess: UniqueID:"+recon.getUniqueId()+",SkinCode:"+recon.getSkinCode()+",TxnID:"+recon.getGameTxId()+",NewGameTxnStatus:"+recon.getTxStatusCode();
	        throw new RGSManagerException(exceptionMessage, e);
        }                        
	}
}
