/*
 * Runs admin actions on player sessions and in-progress game transactions, each over a batch
 * handled one entry at a time. Session termination, auto reveal and partial payout call the V2 RGS
 * facade, and void-and-refund goes through XTReconcile. A plain void first sends a cancel request
 * through the GSR handler and then voids the row through SearchGameActivityDAO. Each per-entry
 * helper builds a ResponseTO that starts out failed, and the batch methods keep only results
 * marked successful, so failed entries are logged and then dropped from the returned list. A
 * missing required field throws IllegalArgumentException out of the loop, which stops the batch
 * after the earlier entries have already been processed.
 */
package com.mitatia.rgs.admin.search.business.service;

import com.talrolin.microservice.common.vo.ws.ChannelEnum;
import com.talrolin.microservice.common.vo.ws.UserInfo;
import com.talrolin.microservice.common.vo.ws.WSRequest;
import com.talrolin.microservice.common.vo.ws.cancel.AdminDBCancelWSRequest;
import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.admin.common.business.transferobject.BaseTO;
import com.mitatia.rgs.admin.common.business.transferobject.ResponseTO;
import com.mitatia.rgs.admin.search.business.dao.SearchGameActivityDAO;
import com.mitatia.rgs.admin.search.business.transferobject.GIPGameTxnTO;
import com.mitatia.rgs.admin.search.business.transferobject.TerminateSession;
import com.mitatia.rgs.admin.search.business.transferobject.VoidGIPTO;
import com.mitatia.rgs.admin.xtreconcile.model.XTTxns;
import com.mitatia.rgs.admin.xtreconcile.service.XTReconcile;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.app.ns.gsr.AdminDBCancelGsrHandler;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.admin.exception.AdminRuntimeException;
import com.mitatia.rgs.common.util.DataFormatter;
import com.mitatia.rgs.common.util.UserID;
import com.mitatia.rgs.util.wsclient.IRGSFacade;
import com.mitatia.rgs.util.wsclient.IRGSFacadeV2;
import com.mitatia.rgs.util.wsclient.RGSException;
import com.mitatia.rgs.util.wsclient.RGSFacade;
import com.mitatia.rgs.util.wsclient.RGSFacadeV2Impl;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Service class for terminating player sessions and handling game transactions in progress.
 *
 */
public class PlayerSessionService {

    /**
     * Used only by the plain void path, both for the batch lookup of transactions and for the void
     * itself.
     */
    private SearchGameActivityDAO searchGameActivityDAO;
    /**
     * Performs the remote resend and void in voidAndRefundXTGameTransaction.
     */
    private XTReconcile xtReconcile;
    /**
     * Holds a default RGSFacade until setRGSFacade replaces it; unlike the other setters, that
     * setter is not autowired.
     */
    private IRGSFacade rGSFacade = new RGSFacade();
    /**
     * Serves terminate, auto reveal and partial payout. The default instance is replaced when
     * Spring injects one through the autowired setter.
     */
    private IRGSFacadeV2 rGSFacadeV2 = new RGSFacadeV2Impl();
    
    @Autowired
    public void setSearchGameActivityDAO(SearchGameActivityDAO searchGameActivityDAO) {
        this.searchGameActivityDAO = searchGameActivityDAO;
    }
    
    @Autowired
    public void setXtReconcile(XTReconcile xtReconcile) {
        this.xtReconcile = xtReconcile;
    }
    
    public void setRGSFacade(IRGSFacade rGSFacade) {
        this.rGSFacade = rGSFacade;
    }
    
    @Autowired
    public void setRGSFacadeV2(IRGSFacadeV2 rGSFacadeV2) {
        this.rGSFacadeV2 = rGSFacadeV2;
    }

    /**
     * Method for terminating sessions through admin. Triggers RGSFacadeV2 and terminateSessionV4.
     * 
     * @param sessionList List<TerminateSession>
     */
    public List<TerminateSession> terminateSessions(List<TerminateSession> sessionList) {
        // Delegates unchanged; doTerminateSessions does the per-session work.
        return doTerminateSessions(sessionList);
    }
    
    /**
     * Terminate sessions through RGS terminateSessionV4.
     *
     * @param sessionList List<TerminateSession>
     * @return List<TerminateSession> of successfully terminated sessions
     */
    private List<TerminateSession> doTerminateSessions(List<TerminateSession> sessionList) {
        List<TerminateSession> successList = new ArrayList<TerminateSession>();
        
        // Sessions are sent one by one. An RGSException on one session is logged, and the loop
        // moves on to the next.
        for (TerminateSession s : sessionList) {         
            try {
                LogFacade.logDebug(getClass(), "terminateSessionV4: send request - " + s);

                boolean terminated = rGSFacadeV2.terminateSessionV4(s.getSkinCode(),
                                                                    s.getUniqueID(),
                                                                    s.getChannelCode(),
                                                                    s.getPresentationCode(),
                                                                    s.getTechnologyCode());
                
                // A false response is not an error: the session is only logged at debug level and
                // left out of the result, so callers find failures by comparing the result with
                // their input.
                if (terminated) {
                   s.setSuccess(terminated);
                   successList.add(s);
                }
                
                LogFacade.logDebug(getClass(), "terminateSessionV4: response status is '"  + terminated + "'");
            } catch (RGSException e) {
                LogFacade.logErrorExplicitForAdmin(getClass(), "Error terminating session %s",s,e);
            }
        }
        return successList;
    }

    /**
     * Method for voiding and refunding XT game transactions. Triggers XTReconcile
     * and resendAndVoidGIP.
     */
    public List<BaseTO> voidAndRefundGameTransactions(VoidGIPTO[] gips) {
        // The current admin's id is read once and stamped on every entry before any entry is
        // processed.
        int userId = UserID.id();
        for (VoidGIPTO to : gips) {
            to.setUserId(userId);
        }
        return voidAndRefundGameTransaction(gips);
    }

    /**
     * Void Game Transaction.
     *
     * @param gipList VoidGIPTO[]
     * @return List<BaseTO>
     */
    private List<BaseTO> voidAndRefundGameTransaction(VoidGIPTO[] gipList) {
        List<BaseTO> resultList = new ArrayList<BaseTO>();
        
        // For a failed entry, the error code and message set by voidAndRefundXTGameTransaction are
        // discarded here; only the log keeps them.
        for (VoidGIPTO gip : gipList) {
            BaseTO result = voidAndRefundXTGameTransaction(gip);
            if (result.isSuccess()) {
                resultList.add(result);
            }
        }
        return resultList;
    }

    /**
     * Voids and refunds an XT game transaction. Triggers XTReconcile resendAndVoidGIP.
     * 
     * @param gip VoidGIPTO
     * @return ResponseTO
     */
    private BaseTO voidAndRefundXTGameTransaction(VoidGIPTO gip) {
        // The checks run in the order skinCode, txnID, reason, so the first missing field decides
        // the message. All of them run before any remote call.
        if (StringUtils.isNullOrEmpty(gip.getSkinCode())) {
            throw new IllegalArgumentException("'skinCode' is required to void XT game transaction: passed=" + gip.getSkinCode());
        }
        if (StringUtils.isNullOrEmpty(gip.getTxnID())) {
            throw new IllegalArgumentException("'txnId' is required to void XT game transaction: passed=" + gip.getTxnID());
        }
        if (StringUtils.isNullOrEmpty(gip.getReason())) {
            throw new IllegalArgumentException("'reason' is required to void XT game transaction: passed=" + gip.getReason());
        }
        // Starts as a failure so that, on RGSException, the response still reports failure,
        // because the reassignment below never took place.
        ResponseTO re = new ResponseTO();
        re.setSuccess(false);
        
        try {
            // Example: with reason "duplicate spin" the text becomes "Void and refund by
            // <username> <UTC time> (UTC). duplicate spin".
            String voidAndRefundReason = 
                          MessageFormat.format("Void and refund by {0} {1} (UTC). {2}",
                                  UserID.username(), DataFormatter.GetUTCDateMilliSecsAsString(new Date()), gip.getReason());
            
            // The txn id is parsed here, and a non-numeric id throws NumberFormatException, which
            // the RGSException handler does not catch. The boolean argument is fixed at false, and
            // the success flag of the returned response comes from XTReconcile.
            re = xtReconcile.resendAndVoidGIP(Long.parseLong(gip.getTxnID()),
                                              gip.getSkinCode(),
                                              voidAndRefundReason,
                                              false, 
                                              UserID.id(), 
                                              UserID.username());
            
            // The returned response is tagged with the id exactly as the caller sent it, so
            // results can be matched to requests.
            re.setTxnID(gip.getTxnID());
        } catch (RGSException e) {
            String msg = "Error from RGS xtCancel WebService while voiding game txn id " + gip.getTxnID();
            LogFacade.logError(PlayerSessionService.class, msg, e);
            // 101 is the error code set for every remote or DAO failure in this class.
            re.setErrorCode(101);
            re.setTxnID(gip.getTxnID());
            re.setErrorMessage(msg);
        }
        return re;
    }
    
    /**
     * In the event that an exception occurs while executing a transaction we will
     * rollback any changes made as a result of that transaction.
     * 
     * @throws AdminRuntimeException if the rollback fails
     */
    private void rollbackTransaction() {
        // Wraps the checked DaoException in AdminRuntimeException so that callers need not declare
        // it.
        try {
            AbstractTransaction.rollbackTransaction();
           }
           catch (DaoException de) {
                throw new AdminRuntimeException(de); 
            }
    }
    
    /**
     * Method for auto reveal the XT game transactions. Triggers RGSFacadeV2 and autoRevealGIP.
     */
    public List<BaseTO> autoRevealGameTransactions(GIPGameTxnTO[] autoReveals) {
        // Uses the same keep-only-successes pattern as the void-and-refund batch.
        List<BaseTO> resultList = new ArrayList<BaseTO>();
        
        for (GIPGameTxnTO autoReveal : autoReveals) {
            BaseTO result = autoRevealGameTransaction(autoReveal);
            if (result.isSuccess()) {
                resultList.add(result);
            }
        }
        return resultList;
    }

    /**
     * Auto reveals an XT game transaction. Triggers RGSFacadeV2 autoRevealGIP.
     * 
     * @param autoReveal GIPGameTxnTO
     * @return ResponseTO
     */
    private BaseTO autoRevealGameTransaction(GIPGameTxnTO autoReveal) {
        // The required fields here are skinCode, txnId and operatorCode. uniqueId is passed on but
        // is not checked.
        if (StringUtils.isNullOrEmpty(autoReveal.getSkinCode())) {
            throw new IllegalArgumentException("'skinCode' is required to auto reveal game transaction: passed=" + autoReveal.getSkinCode());
        }
        if (StringUtils.isNullOrEmpty(autoReveal.getTxnId())) {
            throw new IllegalArgumentException("'txnId' is required to auto reveal game transaction: passed=" + autoReveal.getTxnId());
        }
        if (StringUtils.isNullOrEmpty(autoReveal.getOperatorCode())) {
            throw new IllegalArgumentException("'operatorCode' is required to auto reveal game transaction: passed=" + autoReveal.getOperatorCode());
        }
        ResponseTO re = new ResponseTO();
        re.setSuccess(false);
        
        try {
            // Two arguments are passed as null, and the facade's boolean becomes the response's
            // success flag.
            boolean autoCompleteSuccess = rGSFacadeV2.autoRevealGIP(Long.parseLong(autoReveal.getTxnId()),
                                                                    autoReveal.getSkinCode(), 
                                                                    autoReveal.getOperatorCode(), 
                                                                    autoReveal.getUniqueId(), 
                                                                    null, 
                                                                    null,  
                                                                    UserID.id(), 
                                                                    UserID.username());
            re.setSuccess(autoCompleteSuccess);
            re.setTxnID(autoReveal.getTxnId());
        } catch (RGSException e) {
            String msg = "Error from RGS AutoComplete WebService while auto reveal game txn id " + autoReveal.getTxnId();
            LogFacade.logError(PlayerSessionService.class, msg, e);
            re.setErrorCode(101);
            re.setTxnID(autoReveal.getTxnId());
            re.setErrorMessage(msg);
        }
        return re;
    }
    
    /**
     * Partial Payout of game transactions.
     *
     * @param partialPayouts GIPGameTxnTO[]
     * @return List<BaseTO>
     */
    public List<BaseTO> partialPayoutGameTransactions(GIPGameTxnTO[] partialPayouts) {
        List<BaseTO> resultList = new ArrayList<BaseTO>();
        
        for (GIPGameTxnTO partialPayout : partialPayouts) {
            BaseTO result = partialPayoutGameTransaction(partialPayout);
            if (result.isSuccess()) {
                resultList.add(result);
            }
        }
        return resultList;
    }
    
    private BaseTO partialPayoutGameTransaction(GIPGameTxnTO partialPayout) {
        // Requires uniqueId instead of operatorCode. The reason is not checked, and MessageFormat
        // renders a null reason as the text "null".
        if (StringUtils.isNullOrEmpty(partialPayout.getSkinCode())) {
            throw new IllegalArgumentException("'skinCode' is required to partial payout game transaction: passed=" + partialPayout.getSkinCode());
        }
        if (StringUtils.isNullOrEmpty(partialPayout.getTxnId())) {
            throw new IllegalArgumentException("'txnId' is required to partial payout game transaction: passed=" + partialPayout.getTxnId());
        }
        if (StringUtils.isNullOrEmpty(partialPayout.getUniqueId())) {
            throw new IllegalArgumentException("'uniqueId' is required to partial payout game transaction: passed=" + partialPayout.getUniqueId());
        }
        ResponseTO re = new ResponseTO();
        re.setSuccess(false);
        
        try {
            String partialPayoutReason = MessageFormat.format("Partial payout by {0} {1} (UTC). {2}",
                                            UserID.username(),
                                            DataFormatter.GetUTCDateMilliSecsAsString(new Date()),
                                            partialPayout.getReason());
            
            // The argument order differs from autoRevealGIP: the skin code comes before the parsed
            // txn id.
            boolean partialPayoutSuccess = rGSFacadeV2.partialPayoutGIP(partialPayout.getSkinCode(),
                                                             Long.parseLong(partialPayout.getTxnId()),
                                                             partialPayoutReason,
                                                             partialPayout.getUniqueId(),
                                                             null,
                                                             null,
                                                             UserID.id(),
                                                             UserID.username());
            re.setSuccess(partialPayoutSuccess);
            re.setTxnID(partialPayout.getTxnId());
        } catch (RGSException e) {
            String msg = "Error from RGS PartialPayout WebService while auto reveal game txn id " + partialPayout.getTxnId();
            LogFacade.logError(PlayerSessionService.class, msg, e);
            re.setErrorCode(101);
            re.setTxnID(partialPayout.getTxnId());
            re.setErrorMessage(msg);
        }
        return re;
    }
    
    /**
     * Method for void game transactions for admin.
     *
     * @param gipGameTxns GIPGameTxnTO[]
     * @return List<BaseTO>
     */
    public List<BaseTO> voidGameTransactions(GIPGameTxnTO[] gipGameTxns) {
        List<BaseTO> resultList = new ArrayList<BaseTO>();
        List<Long> txnIds = new ArrayList<Long>();
        
        // Every id is parsed before any DAO or remote call, so one non-numeric id throws
        // NumberFormatException and nothing is voided.
        for (GIPGameTxnTO gipTO : gipGameTxns) {
            txnIds.add(Long.valueOf(gipTO.getTxnId()));
        }
        
        List<XTTxns> gameTxns = null;
        
        try {
            // A single DAO query fetches all the transactions. If it fails, the method returns one
            // error response and voids nothing.
            gameTxns = searchGameActivityDAO.getGIPTxnByTxnIds(txnIds);
        } catch (DAOException e) {
            ResponseTO re = new ResponseTO();
            String msg = "Error happened while get gip game txn by txnIds";
            LogFacade.logError(PlayerSessionService.class, msg, e);
            re.setErrorCode(101);
            re.setErrorMessage(msg);
            resultList.add(re);
            return resultList;
        }
        
        // Rows are indexed by txn id for lookup in the loop. Collectors.toMap throws
        // IllegalStateException if two rows share an id, and this line is not inside a try block.
        Map<Long, XTTxns> gameTxnsMap = gameTxns.stream().collect(Collectors.toMap(XTTxns::getTxnId, Function.identity()));
        
        for (GIPGameTxnTO gipTO : gipGameTxns) {
            // An id with no matching row gives null, which fails inside the try when the cancel
            // request is built, so that entry is logged and counted as failed.
            XTTxns xtTxn = gameTxnsMap.get(Long.valueOf(gipTO.getTxnId()));
            
            try {
                // The cancel request is sent before the database void; if sending it throws,
                // voidGameTransaction is never called for that entry.
                AdminDBCancelGsrHandler.getInstance()
                                       .sendGsrRequest(
                                                       createAdminDBCancelRequest(xtTxn),
                                                       ServiceMethods.voidPasTransactionAdminDB);
                
                // voidGameTransaction catches its own exceptions, so a DAO failure arrives here as
                // an unsuccessful result rather than reaching the catch below.
                BaseTO result = voidGameTransaction(gipTO);
                if (result.isSuccess()) {
                    resultList.add(result);
                }
            } catch (Exception e) {
                String msg = "Error happened while void game txn: " + gipTO.getTxnId();
                LogFacade.logError(PlayerSessionService.class, msg, e);
            }
        }
        
        // Results are reported all or nothing. Example: with 3 ids of which 2 succeed, the caller
        // gets a single error response instead of the 2 successes. This method does not reverse
        // the voids that did succeed.
        if (resultList.size() != gipGameTxns.length) {
            ResponseTO re = new ResponseTO();
            String msg = "Error happened while get gip game txn by txnIds";
            LogFacade.logError(PlayerSessionService.class, msg);
            re.setErrorCode(101);
            re.setErrorMessage(msg);
            resultList = new ArrayList<BaseTO>();
            resultList.add(re);
            return resultList;
        }
        
        return resultList;
    }
    
    /***
     * Voids a game transaction through the DAO.
     * 
     * @param gipGameTxnTO GIPGameTxnTO
     * @return ResponseTO
     */
    private BaseTO voidGameTransaction(GIPGameTxnTO gipGameTxnTO) {
        // Starts as a failure and becomes successful only if the DAO call returns without
        // throwing.
        ResponseTO re = new ResponseTO();
        re.setSuccess(false);
        
        try {
            // Unlike void-and-refund, no caller-supplied reason is appended; the text is "Void by
            // <username> <UTC time> (UTC).".
            String voidReason = MessageFormat.format("Void by {0} {1} (UTC).",
                    UserID.username(), DataFormatter.GetUTCDateMilliSecsAsString(new Date()));
            // The id is parsed again from the TO, and the void is recorded under the current
            // admin's id.
            searchGameActivityDAO.voidGIPTxn(Long.parseLong(gipGameTxnTO.getTxnId()), voidReason, UserID.id());
            re.setSuccess(true);
        } catch (Exception e) {
            String msg = "Error happened while voiding game txn id " + gipGameTxnTO.getTxnId();
            LogFacade.logError(PlayerSessionService.class, msg, e);
            re.setErrorCode(101);
            re.setErrorMessage(msg);
        }
        return re;
    }
    
    /**
     * Copies the looked-up transaction's player context into a UserInfo, which is handed to the
     * cancel request's constructor before its fields are set.
     */
    private AdminDBCancelWSRequest createAdminDBCancelRequest(XTTxns xtTxn) {
        UserInfo userInfo = new UserInfo();
        AdminDBCancelWSRequest cancelRequest = new AdminDBCancelWSRequest(userInfo);
        userInfo.setChannel(ChannelEnum.fromString(xtTxn.getChannnelCode()));
        userInfo.setPresentationType(xtTxn.getPresCode());
        userInfo.setTechnology(xtTxn.getTechCode());
        userInfo.setCurrencyCode(xtTxn.getTxnCurrencyCode());
        userInfo.setCountryCode(xtTxn.getCountryCode());
        userInfo.setUniqueId(xtTxn.getUniqueId());
        userInfo.setSkinCode(xtTxn.getSkinCode());
        userInfo.setSoftwareId(xtTxn.getSoftwareId());
        // Long.parseLong throws NumberFormatException for a non-numeric session id such as the
        // text "null"; voidGameTransactions catches it and counts the entry as failed.
        userInfo.setSessionId(Long.parseLong(xtTxn.getSessionId()));
        userInfo.setFreespinTokenID(xtTxn.getCampaignId());
        
        // A null spin type makes this string switch throw NullPointerException. "W" and any
        // unlisted code mean a regular spin. "F" and "P" mark a free spin with integration type V1
        // or V2 respectively, and only those two set an integration type.
        switch (xtTxn.getSpinType()) {
            case "W":
                userInfo.setFreespin(false);
                break;
            case "F":
                userInfo.setFreespin(true);
                cancelRequest.setFreespinIntegrationType(WSRequest.FreespinIntegrationType.V1);
                break;
            case "P":
                userInfo.setFreespin(true);
                cancelRequest.setFreespinIntegrationType(WSRequest.FreespinIntegrationType.V2);
                break;
            default:
                userInfo.setFreespin(false);
        }
        cancelRequest.setGameTxnId(xtTxn.getTxnId());
        
        return cancelRequest;
    }

    
    
}
