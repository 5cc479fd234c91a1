/*
 * Decides after a reconcile whether the stake must be returned, and if so sends an XT cancel to
 * the native system. When a refund applies, a UserInfo is assembled from the reconcile seed, a
 * REFUND action for the rounded wager is added to an XTCancelRequest, and the request goes through
 * WSManager only if it holds actions. After a send, the raw request and response XML are copied
 * onto the seed. A settled reply marks the seed VOID with action code VDGO; a rejected, failed or
 * unrecognised reply sets a response status, stores the seed as the error seed and throws.
 */
package com.mitatia.rgs.app.manager.bean.xt;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.app.ns.WSManager;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.xt.message.cancel.XTCancelRequest;
import com.mitatia.rgs.app.ns.xt.message.cancel.XTCancelResponse;
import com.mitatia.rgs.app.ns.xt.message.common.XTActionEnum;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.manager.seed.XTReconcileSeed;
import com.mitatia.rgs.util.manager.seed.XTReconcileStatus;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Uses the object in RGSContext as data to process followup actions for local batches
 * of XT Reconcile jobs.  The wager is refunded through an XT cancel when:
 * 
 * <ol>
 * <li>The pending status is void pending, or
 * <li>The reconcile completed with a wager pending status and a jackpot win.
 * </ol>
 * 
 * 
 * @see RGSContext
 * @see XTReconcileSeed
 */
public class XTReconcileFollowupProcess extends XTAbstractProcess 
{
	public void doProcess(RGSContext rgsContext) throws RGSManagerException
	{
		XTReconcileSeed recon = (XTReconcileSeed)rgsContext.getSeedData();
		
		String pendingStatusCode = recon.getPendingStatus();
		// The seed holds the pending status as a database code, converted here so it can be
		// compared by identity.
		GameTxStatus pendingStatus = GameTxStatus.getGameTxStatusFromDBCode(pendingStatusCode);
		
		XTReconcileStatus responseStatus = recon.getResponseStatus();

			
        // && binds tighter than ||, so this reads: void pending, or (complete and wager pending
        // and jackpot win). A void-pending job is refunded whatever its response status or jackpot
        // flag.
        if ((GameTxStatus.VOID_PENDING == pendingStatus) ||
            (XTReconcileStatus.COMPLETE == responseStatus) && (GameTxStatus.WAGER_PENDING == pendingStatus)
            && (recon.isJackpotWin()))
            
        {
			UserInfo user = new UserInfo(
					recon.getUniqueId(),
					recon.getNsCode(),
					recon.getSkinCode(),
					null,
					null,
					recon.getCurrencyCode(),
					null,
					recon.getSessionId(),
					recon.getSoftwareId(),
					null,
					recon.getGameName(),
					null,
					null,
                    recon.getChannel(),
                    recon.getIntegrationMode());
			
			user.setSecureToken(recon.getSecureToken());
            user.setLanguage(recon.getLanguageCode());
            user.setCountryCode(recon.getCountryCode());
            // Presentation type is optional; when absent it is left unset on the user.
            if (recon.getPresentationType() != null) 
            {
                user.setPresentationType(recon.getPresentationType().toString());
            }
            user.setGameOutcomeId(recon.getOutcomeId());
            user.setDenomId(recon.getDenomId());
            user.setFreespin(recon.isFreespin());
            user.setFreespinTokenID(recon.getFreespinToken());
            
    		XTCancelRequest xtCancelReq = new XTCancelRequest(user);
    		LogFacade.logDebug(this.getClass(),"The SecureToken for reconcile added in XTCancelRequest.class is : [" + xtCancelReq.getUserData().getSecureToken() + "]", new Object[]{});
    		
    		int riskFundId = 2;
    		
			// Refund the wager amount.
			
    		BigDecimal wagerAmount = recon.getWagerAmount().setScale(2, RoundingMode.HALF_UP);
    		
    		// Rounding happens first, so e.g. 10.005 becomes 10.01, while 0.004 becomes 0.00,
    		// which fails this check and adds no refund.
    		if(wagerAmount.compareTo(BigDecimal.ZERO)>0)
				createXTCancelAction(xtCancelReq,
								  	 XTActionEnum.REFUND,
								  	 recon,
								  	 wagerAmount,
								  	 riskFundId);
    		
    		// An outcome number of 0 marks the cancel as finished; any other value leaves it open.
    		if(recon.getOutcomeNbr() == 0)
    			xtCancelReq.setFinished(true);
    		else
    			xtCancelReq.setFinished(false);
	    		
			xtCancelReq.setGameTxnId(recon.getGameTxId());
            xtCancelReq.setReason("Refunding stake amount");
            xtCancelReq.setAdminId(recon.getAdminName());
            xtCancelReq.setAutoComplete(recon.isAutoComplete());

			// With no action on the request nothing is sent, and the seed's status and action code
			// are left as they were.
			if(xtCancelReq.getRgsActions()!=null && xtCancelReq.getRgsActions().size()>0)
    		{	
                INSResponse insResponse = null;
				try {
					insResponse = WSManager.getInstance().perform(ServiceMethods.xtCancel, xtCancelReq);
				} catch (NSException se) {
					// The error seed is set before rethrowing so the process error handler can
					// report this job.
					rgsContext.setErrorSeed(recon);

					String exceptionMessage = "Exception occured while communicating with native system: No response from gateway";
					LogFacade.logErrorExplicit(this.getClass(), exceptionMessage, new Object[]{});
					throw new RGSManagerException(se);
				}
				finally {
	            	// Each copy has its own empty catch, so a failure while capturing XML cannot
	            	// replace the exception or result already in flight. For example, after an
	            	// NSException insResponse is still null, and the resulting
	            	// NullPointerException is swallowed.
	            	try {
						recon.setWsRequest(xtCancelReq.getWsXML());
					} catch (Exception e) {}
					
	            	try {
						recon.setWsResponse(((XTCancelResponse) insResponse).getWsXML());
					} catch (Exception e) {}
				}
                // Only XT_SETTLED counts as success; each other reply marks the seed, logs, and is
                // thrown as RGSManagerException.
                if (insResponse.getErrorCode() == WSErrorEnum.XT_SETTLED)
				{
                // now update the reconcile status.  
                recon.setTxStatusCode(GameTxStatus.VOID.getStatusCode());
                // The seed now carries VOID and VDGO in place of its previous status and action
                // code.
                recon.setActionCode(GameTxStatus.VDGO.getStatusCode());
				} else if(insResponse.getErrorCode() == WSErrorEnum.XT_REJECTED){
					recon.setStatus(RGSResponseStatus.XT_FAILURE);
					rgsContext.setErrorSeed(recon);
					
					String exceptionMessage = "XT cancel rejected by Native System";
					LogFacade.logErrorExplicit(this.getClass(), exceptionMessage, new Object[]{});
					throw new RGSManagerException("XT reconcile-cancel rejeced by the Native System");
				} else if(insResponse.getErrorCode() == WSErrorEnum.XT_FAILURE){
					recon.setStatus(RGSResponseStatus.XT_FAILURE);
					rgsContext.setErrorSeed(recon);

					String exceptionMessage = "XT cancel failed in Native System";
					LogFacade.logErrorExplicit(this.getClass(), exceptionMessage, new Object[]{});
					throw new RGSManagerException("XT reconcile-cancel failed in the Native System");
				} else {
					// Any code other than settled, rejected or failure, including none at all, is
					// treated as an internal error.
					recon.setStatus(RGSResponseStatus.INTERNAL_ERROR);
					rgsContext.setErrorSeed(recon);

					String exceptionMessage = "No proper return code";
					LogFacade.logErrorExplicit(this.getClass(), exceptionMessage, new Object[]{});
					throw new RGSManagerException("XT reconcile-cancel operation unsuccessful.");
				}
    		}
        }		
	}
}
