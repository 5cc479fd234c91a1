/*
 * Moves an XT game transaction into a payout-pending state, then asks the native system to pay its
 * win and applies the reply. doProcess first saves the pending status, using a separate jackpot
 * pending code for jackpot flows, together with the outcome and persist data. Only after that save
 * succeeds does it call xtPlay. xtPlay is static and takes the calling process, which it uses to
 * build actions, cycle the secure token and log. It builds a WIN action, performs the xtPlay web
 * service call and maps the reply's error code onto the seed status, the context's error seed and
 * the stop-processing flag.
 */
package com.mitatia.rgs.app.manager.bean.xt;

import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.app.ns.WSManager;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.xt.message.common.XTActionEnum;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayRequest;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayResponse;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.GameTxMode;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.manager.seed.XTFlowType;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;

public class XTPayoutPendingProcess extends XTAbstractProcess {
	

    /*
     * (non-Javadoc)
     *
     * @see com.mitatia.rgs.util.manager.RGSManagerProcess#doProcess(com.mitatia.rgs.util.manager.RGSContext)
     */
    @Override
    public void doProcess(final RGSContext context) throws RGSManagerException {
        final GameTransactionInfoAdaptor gtia = (GameTransactionInfoAdaptor) context.getSeedData();

        // The double is converted exactly and then rounded half-up to cents; for example 2.675 is
        // held as slightly below 2.675, so it rounds to 2.67.
        final BigDecimal payoutAmt = new BigDecimal(gtia.getPayoutAmount()).setScale(2, RoundingMode.HALF_UP);

        // Passed on to xtPlay, where the jackpot pending code turns NS failures into an
        // XT_JACKPOT_WIN_ERROR status instead of a thrown exception.
        String pendingStatus = null;
        
        try {
        	// The save moves the row from PENDING to the seed's own status code, with the pending
        	// code chosen below stored alongside.
        	final String currentStatus =  GameTxStatus.PENDING.getStatusCode();
            final String nextStatus = gtia.getGameTxStatusCode().getStatusCode();
			// The JACKPOT, MLPJACKPOTWAGER and MLPJACKPOT flows are matched by their flow type
			// strings and get the jackpot pending code; every other flow gets PAYOUT_PENDING.
			if(context.getXTFlowType().getFlowType().equals(XTFlowType.JACKPOT.getFlowType()) 
					|| context.getXTFlowType().getFlowType().equals(XTFlowType.MLPJACKPOTWAGER.getFlowType())
					|| context.getXTFlowType().getFlowType().equals(XTFlowType.MLPJACKPOT.getFlowType())) {
				pendingStatus = GameTxStatus.JACKPOT_PAYOUT_PENDING.getStatusCode();
			} else {
				pendingStatus = GameTxStatus.PAYOUT_PENDING.getStatusCode();
        	} 
        	// Empty lists are passed, so no fund types or amounts are written at this stage.
        	saveXTGameTransaction(gtia, GameTxMode.UPDATE, currentStatus, nextStatus,
	                  pendingStatus, gtia.getOutcomeXml(), gtia.getPersistDataXml(), 
	                  Collections.<Integer>emptyList(), Collections.<Double>emptyList(), 
	                  Collections.<Integer>emptyList(), Collections.<Double>emptyList());
        	
        } catch (final DaoException e) {
            context.setErrorSeed(gtia);
            throw new RGSManagerException(e);
        }
        // Reached only after the pending state is saved, so a failed save never calls the native
        // system.
        xtPlay(context, gtia, payoutAmt, pendingStatus, this);

    }

	/**
	 * Calls NS for the payout.
	 */
    public static void xtPlay(RGSContext context, GameTransactionInfoAdaptor gtia, BigDecimal payoutAmt, String pendingStatus, 
    		XTAbstractProcess process) throws RGSManagerException {

        final XTPlayRequest request = new XTPlayRequest(gtia);

        final BigDecimal wagerAmt = new BigDecimal(gtia.getWagerAmount()).setScale(2, RoundingMode.HALF_UP);
        // The prior total and this wager are each rounded to cents and then added; for example a
        // total of 10.00 and a wager of 2.50 give 12.50.
        final BigDecimal cumulativeWagerAmt = new BigDecimal(gtia.getTotalWagerAmount()).setScale(2, RoundingMode.HALF_UP).add(wagerAmt);

        // Completed games always send the win action, flagged as final
        if (gtia.getGameTxStatusCode() == GameTxStatus.COMPLETED) {
        	// A completed game always sends a final WIN, even for a zero payout. Other games send
        	// a non-final WIN only for a positive payout; with zero payout no action is added and
        	// the NS call below is skipped.
        	process.createXTPlayAction(request, XTActionEnum.WIN, gtia, payoutAmt, true, 1, cumulativeWagerAmt);
        } else if (payoutAmt.compareTo(BigDecimal.ZERO) > 0) {
        	process.createXTPlayAction(request, XTActionEnum.WIN, gtia, payoutAmt, false, 1, cumulativeWagerAmt);
        }

        if ((request.getRgsActions() != null) && request.getRgsActions().size() > 0) {

            INSResponse wsresponse = null;
            XTPlayResponse response = null;
            try {
                // If this throws NSException, wsresponse stays null.
                wsresponse = WSManager.getInstance().perform(ServiceMethods.xtPlay, request);
            } catch (final NSException e) {
                context.setErrorSeed(gtia);
                // A null or non-jackpot pending status rethrows; under jackpot pending the error
                // is recorded on the seed and execution continues to the checks below.
                if(pendingStatus == null || (!(pendingStatus.equals(GameTxStatus.JACKPOT_PAYOUT_PENDING.getStatusCode()) ))){
                	 throw new RGSManagerException(e);
                } else {
                	gtia.setStatus(RGSResponseStatus.XT_JACKPOT_WIN_ERROR);
                	gtia.getUniqueId();
                	gtia.getSkinCode();
                	gtia.getGameTxnId();
	                LogFacade.logErrorExplicit(process.getClass(), "XT payout transaction failed in NS for jackpot win");
                }
            }

            // Only XT_SETTLED counts as success: the status becomes SUCCESS, the reply actions are
            // stored for later processes, and token, balances, limits, custom node and free-spin
            // data are copied from the reply.
            if (wsresponse != null && wsresponse.getErrorCode() == WSErrorEnum.XT_SETTLED) {
                response = (XTPlayResponse) wsresponse;

                gtia.setStatus(RGSResponseStatus.SUCCESS);

                context.putObject("XTPayoutActions", response.getRgsActions());

                gtia.setXtToken(response.getXtToken());
                gtia.setXtBalances(response.getXtBalances());
                gtia.setPlayerProtectionLimit(response.getPlayerProtectionLimit());
                gtia.setCustomCommNode(response.getCustomCommNode());

                gtia.setFreespinCount(response.getFreespinCount());
                gtia.setFreespinTotalWin(response.getFreespinTotalWin());
                
                // Token cycling runs after every reply field has been copied onto the seed.
                process.cycleSecureToken(gtia, response);

            } else if (pendingStatus != null && pendingStatus.equals(GameTxStatus.JACKPOT_PAYOUT_PENDING.getStatusCode())) {
            	// For jackpot payouts, any reply other than settled, including no reply after a
            	// caught NS error, ends here without throwing or stopping processing.
            	gtia.setStatus(RGSResponseStatus.XT_JACKPOT_WIN_ERROR);
                context.setErrorSeed(gtia);
                gtia.getUniqueId();
                gtia.getSkinCode();
                gtia.getGameTxnId();
                LogFacade.logErrorExplicit(process.getClass(), "XT payout transaction failed in NS for jackpot win");
            } else if (wsresponse.getErrorCode() == WSErrorEnum.XT_REJECTED) {

                // Rejected, failed and expired replies each set their own status and the error
                // seed, log, and stop further processing instead of throwing.
                gtia.setStatus(RGSResponseStatus.XT_REJECTED);

                response = (XTPlayResponse) wsresponse;
                gtia.setPlayerProtectionLimit(response.getPlayerProtectionLimit());
                
                context.setErrorSeed(gtia);
                gtia.getUniqueId();
                gtia.getSkinCode();
                gtia.getGameTxnId();
                LogFacade.logErrorExplicit(process.getClass(), "XT payout transaction rejected by Native System");
                context.setStopProcessing(true);
            } else if (wsresponse.getErrorCode() == WSErrorEnum.XT_FAILURE) {

                gtia.setStatus(RGSResponseStatus.XT_FAILURE);
                
                response = (XTPlayResponse) wsresponse;
                gtia.setPlayerProtectionLimit(response.getPlayerProtectionLimit());
                gtia.setCustomCommNode(response.getCustomCommNode());

                context.setErrorSeed(gtia);
                gtia.getUniqueId();
                gtia.getSkinCode();
                gtia.getGameTxnId();
                LogFacade.logErrorExplicit(process.getClass(), "XT payout transaction failed in Native System");
                context.setStopProcessing(true);
            } else if (wsresponse.getErrorCode() == WSErrorEnum.XT_SESSION_EXPIRED) {

                gtia.setStatus(RGSResponseStatus.XT_SESSION_EXPIRED);

                context.setErrorSeed(gtia);
                gtia.getUniqueId();
                gtia.getSkinCode();
                gtia.getGameTxnId();
                LogFacade.logErrorExplicit(process.getClass(), "Native System session expired");
                context.setStopProcessing(true);
            } else if (wsresponse.getErrorCode() != WSErrorEnum.XT_SETTLED) {
                // Any remaining error code throws for a full payout, but for a partial payout it
                // only records an internal error and stops processing.
                if(!gtia.isPartialPayout()){
                    gtia.setStatus(RGSResponseStatus.INTERNAL_ERROR);
                    context.setErrorSeed(gtia);
                    gtia.getUniqueId();
                    gtia.getSkinCode();
                    gtia.getGameTxnId();
                    LogFacade.logErrorExplicit(process.getClass(), "XT transaction not completed");
    
                    throw new RGSManagerException("XT payout failed in NS");
                } else {
                    gtia.setStatus(RGSResponseStatus.INTERNAL_ERROR);
                    context.setErrorSeed(gtia);
                    LogFacade.logErrorExplicit(process.getClass(), "XT transaction not completed");
    
                    context.setStopProcessing(true);
                }


            }

        }

    }

}
