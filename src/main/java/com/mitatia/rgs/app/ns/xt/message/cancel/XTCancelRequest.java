/*
 * Holds the data for one cancel request, built around a UserInfo that the constructor hands to
 * AXTRequest. It carries the admin id and reason, the start time, the game transaction id, which
 * ProcessType flow applies, an auto-complete flag, a growing list of RGS actions and a total
 * stake. It also carries outcome fields: the operator action, the error code, the partial-payout
 * flag and the finished flag. All of these are set through setters after construction, and none is
 * filled by this class itself.
 */
package com.mitatia.rgs.app.ns.xt.message.cancel;

import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.xt.message.AXTRequest;
import com.mitatia.rgs.app.ns.xt.message.common.XTRGSAction;
import com.mitatia.rgs.app.ns.xt.message.recon.common.XTOperatorActionEnum;
import com.mitatia.rgs.util.manager.seed.AutoCompleteAwareBean;
import com.mitatia.rgs.util.manager.seed.UserInfo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class XTCancelRequest extends AXTRequest implements AutoCompleteAwareBean {

    private String adminId;
    private String reason;
    private boolean isAutoComplete;
    private Date txnStartTime;
    private XTOperatorActionEnum responseAction;
    private boolean isPartialPayout;
    private WSErrorEnum responseErrorCode;
    private long gameTxnId;
    private ProcessType processType;
    private boolean isFinished;

    /**
     * Starts empty, so the add methods never meet a null list. getRgsActions returns this same
     * list, so changes a caller makes to it show up here.
     */
    private List<XTRGSAction> rgsActions = new LinkedList<XTRGSAction>();
    /**
     * Stays null until setTotalStake is called, and nothing here derives it from the actions.
     */
    private BigDecimal totalStake;

    /**
     * Tells which of three flows the request belongs to; it is null until setProcessType is
     * called.
     */
    public enum ProcessType {
        RECONCILE, PLAY, INIT_V1
    };

    public long getGameTxnId() {
        return gameTxnId;
    }

    public void setGameTxnId(long gameTxnId) {
        this.gameTxnId = gameTxnId;
    }

    /**
     * Only the user goes to the superclass; the booleans start false, gameTxnId starts at 0 and
     * the object fields start null.
     */
    public XTCancelRequest(UserInfo user) {
        super(user);
    }

    public boolean isFinished() {
        return isFinished;
    }

    public void setFinished(boolean isFinished) {
        this.isFinished = isFinished;
    }

    public List<XTRGSAction> getRgsActions() {
        return rgsActions;
    }

    /**
     * Appends in the given order and keeps duplicates; passing a null list throws
     * NullPointerException from addAll.
     */
    public void addRgsActions(List<XTRGSAction> rgsActions) {
        this.rgsActions.addAll(rgsActions);
    }

    public void addRgsAction(XTRGSAction rgsAction) {
        this.rgsActions.add(rgsAction);
    }

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isAutoComplete() {
        return isAutoComplete;
    }

    public void setAutoComplete(boolean isAutoComplete) {
        this.isAutoComplete = isAutoComplete;
    }

    public Date getTxnStartTime() {
        return txnStartTime;
    }

    public void setTxnStartTime(Date txnStartTime) {
        this.txnStartTime = txnStartTime;
    }

    public XTOperatorActionEnum getResponseAction() {
        return responseAction;
    }

    public boolean isPartialPayout() {
        return isPartialPayout;
    }

    public WSErrorEnum getResponseErrorCode() {
        return responseErrorCode;
    }

    public void setResponseAction(XTOperatorActionEnum responseAction) {
        this.responseAction = responseAction;
    }

    public void setPartialPayout(boolean isPartialPayout) {
        this.isPartialPayout = isPartialPayout;
    }

    public void setResponseErrorCode(WSErrorEnum responseErrorCode) {
        this.responseErrorCode = responseErrorCode;
    }

    public ProcessType getProcessType() {
        return processType;
    }

    public void setProcessType(ProcessType processType) {
        this.processType = processType;
    }

    public BigDecimal getTotalStake() {
        return totalStake;
    }

    public void setTotalStake(BigDecimal totalStake) {
        this.totalStake = totalStake;
    }

}
