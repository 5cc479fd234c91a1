/*
 * Runs single XT reconcile or cancel requests through RGSManager, each wrapped in a fresh
 * ConfigurationAwareRGSContext built from the incoming seed, and records the result on the
 * caller's XTTxnInfo. On success the info is marked SUCCESS; an RGSManagerException is logged and
 * rethrown with the status left as it was. When tracing is on, the seed's web-service request and
 * response are copied to the info whether or not the call succeeded. The JPS payout variant first
 * checks the jackpot server and reports HEART_BEAT_FAILURE instead of reconciling when it is down.
 */
package com.mitatia.rgs.app.manager.bean.xt;

import com.talrolin.rgs.app.jackpot.service.JackpotServiceFacade;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.common.game.jackpot.JackpotTypeEnum;
import com.mitatia.rgs.util.manager.RGSManager;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.configuration.ConfigurationAwareRGSContext;
import com.mitatia.rgs.util.manager.seed.XTCancelSeed;
import com.mitatia.rgs.util.manager.seed.XTReconcileSeed;
import com.mitatia.rgs.util.manager.seed.XTTxnInfo;

public class XTReconcileHelper {

    public void reconcileXTTxn(XTReconcileSeed reconcileReq, XTTxnInfo txnInfo, boolean traceMessages) throws RGSManagerException {
        try {
            ConfigurationAwareRGSContext rgsContext = new ConfigurationAwareRGSContext(reconcileReq);
            // Order matters: a jackpot win takes the jackpot-win path even when its jackpot type
            // is must-hit-by. Because equals is called on the constant, a null type falls to the
            // general reconcile.
            if(reconcileReq.isJackpotWin()){
                RGSManager.reconcileJackpotWinUpdate(rgsContext);
            }else if (JackpotTypeEnum.MustHitBy.getDBString().equals(reconcileReq.getJackpotType())) {
                RGSManager.reconcileXTMhbTransaction(rgsContext);
            } else {
                RGSManager.reconcileXTTransaction(rgsContext);
            }
            // SUCCESS is set only after RGSManager returns, so a thrown exception leaves the
            // status as the caller had it.
            txnInfo.setStatus(RGSResponseStatus.SUCCESS);
            // Log lines are attributed to XTReconcileHandler, not to this class.
            LogFacade.logTrace(XTReconcileHandler.class, " Reconcile processed successfully", new Object[] {});
        } catch (RGSManagerException e) {
            LogFacade.logTrace(XTReconcileHandler.class, " Reconcile did not get processed", new Object[] {});
            throw e;
        } finally {
            // This copy runs on failure too, so a traced failed reconcile still carries its
            // messages. The empty catch keeps a problem here from replacing the
            // RGSManagerException.
            if (traceMessages) {
                try {
                    txnInfo.setWsRequest(reconcileReq.getWsRequest());
                    txnInfo.setWsResponse(reconcileReq.getWsResponse());
                } catch (Exception ignore) {}
            }
        }
    }

    public void cancelXTTxn(XTCancelSeed cancelReq, XTTxnInfo txnInfo, boolean traceMessages) throws RGSManagerException {
        try {
            ConfigurationAwareRGSContext rgsContext = new ConfigurationAwareRGSContext(cancelReq);
            // Cancels have no jackpot routing; every request goes to cancelXTTransaction.
            RGSManager.cancelXTTransaction(rgsContext);
            txnInfo.setStatus(RGSResponseStatus.SUCCESS);
            LogFacade.logTrace(XTReconcileHandler.class, " Cancel processed successfully ", new Object[] {});
        } catch (RGSManagerException e) {
            LogFacade.logTrace(XTReconcileHandler.class," Cancel did not get processed ", new Object[] {});
            throw e;
        } finally {
            if (traceMessages) {
                try {
                    txnInfo.setWsRequest(cancelReq.getWsRequest());
                    txnInfo.setWsResponse(cancelReq.getWsResponse());
                } catch (Exception ignore) {}
            }
        }
    }

    /**
     * Reconcile JPS Jackpot updates
     */
    public void reconcileJPSJkptPayoutXTTxn(XTReconcileSeed reconcileReq, XTTxnInfo txnInfo, boolean traceMessages) throws RGSManagerException 
    {
        // With the jackpot server down, nothing is reconciled and no exception is thrown; the
        // caller sees only HEART_BEAT_FAILURE on txnInfo.
        if (JackpotServiceFacade.getInstance().isJackpotServerAlive())
        {
            try 
            {
                ConfigurationAwareRGSContext rgsContext = new ConfigurationAwareRGSContext(reconcileReq);
                // Must-hit-by jackpots use the same reconcile as reconcileXTTxn; every other type,
                // null included, uses the jackpot reconcile.
                if (JackpotTypeEnum.MustHitBy.getDBString().equals(reconcileReq.getJackpotType())) 
                {
                    RGSManager.reconcileXTMhbTransaction(rgsContext);
                } 
                else 
                {
                    RGSManager.reconcileXTJackpotTransaction(rgsContext);
                }
                txnInfo.setStatus(RGSResponseStatus.SUCCESS);
                LogFacade.logTrace(XTReconcileHandler.class, " JPS Jackpot Reconcile processed successfully for txnId: "+ reconcileReq.getGameTxId()+" skinCode:"+reconcileReq.getSkinCode()+" uniqueId: "+reconcileReq.getUniqueId(), new Object[] {});
            } 
            catch (RGSManagerException e) 
            {
                LogFacade.logTrace(XTReconcileHandler.class, " Reconcile did not get processed for txnId: "+ reconcileReq.getGameTxId()+" skinCode:"+reconcileReq.getSkinCode()+" uniqueId: "+reconcileReq.getUniqueId(), new Object[] {});
                throw e;
            } 
            finally 
            {
                // Here the trace copy has no catch of its own, so anything thrown by these
                // accessors leaves the method and replaces an exception already being thrown.
                if (traceMessages) 
                {
                    txnInfo.setWsRequest(reconcileReq.getWsRequest());
                    txnInfo.setWsResponse(reconcileReq.getWsResponse());
                }
            }
        }
        else 
        {
            LogFacade.logErrorExplicit(getClass(), "JPS Down  [PlayerId: %s skinCode: %s]", new Object[] { reconcileReq.getUniqueId(), reconcileReq.getSkinCode() });
            txnInfo.setStatus(RGSResponseStatus.HEART_BEAT_FAILURE);
        }
    }

    /**
     * Manually Reconcile JPS Jackpot updates
     */
    public void manuallyReconcileJPSJkptPayoutXTTxn(XTReconcileSeed reconcileReq, XTTxnInfo txnInfo, boolean traceMessages) throws RGSManagerException 
    {
        // Identifiers are read once up front for both log messages.
        long txnId = reconcileReq.getGameTxId();
        String skinCode = reconcileReq.getSkinCode();
        String uniqueId = reconcileReq.getUniqueId();
        try 
        {
            // A manual reconcile gets no heartbeat check and no jackpot-type routing; it always
            // goes to manuallyReconcileXTJackpotTransaction.
            ConfigurationAwareRGSContext rgsContext = new ConfigurationAwareRGSContext(reconcileReq);
            RGSManager.manuallyReconcileXTJackpotTransaction(rgsContext);
            txnInfo.setStatus(RGSResponseStatus.SUCCESS);
            LogFacade.logTrace(XTReconcileHandler.class, " JPS Jackpot Reconcile processed successfully for txnId: "+ txnId+" skinCode:"+skinCode+" uniqueId: "+uniqueId, new Object[] {});
        } 
        catch (RGSManagerException e) 
        {
            LogFacade.logTrace(XTReconcileHandler.class, " Reconcile did not get processed for txnId: "+ txnId+" skinCode:"+skinCode+" uniqueId: "+ uniqueId, new Object[] {});
            throw e;
        } 
        finally 
        {
            if (traceMessages) 
            {
                txnInfo.setWsRequest(reconcileReq.getWsRequest());
                txnInfo.setWsResponse(reconcileReq.getWsResponse());
            }
        }
    }
    
}
