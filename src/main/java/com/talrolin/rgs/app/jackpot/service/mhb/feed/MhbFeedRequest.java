/*
 * Holds the inputs for one jackpot feed call made by MhbFeedService. The constructor takes the
 * reference id, currency, decimal wager, band, skin and namespace codes, and the transaction start
 * time. Operator code, game transaction id and the reconcile flag are set afterwards.
 * MhbFeedService reads these fields to build the outbound MhbRequest, choose the post path and
 * write a transactional log line.
 */
package com.talrolin.rgs.app.jackpot.service.mhb.feed;

import com.talrolin.rgs.app.jackpot.service.IJackpotRequest;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class MhbFeedRequest implements IJackpotRequest,Serializable{

    private static final long serialVersionUID = 1L;
    /**
     * MhbFeedService.logRequest splits this value on "-" and reads the first two parts, so it must
     * contain at least one hyphen. For example, "9876-3" logs 9876 and 3.
     */
    private String refId;
    private String currency;
    /**
     * This is in major units. MhbFeedService multiplies it by 100 and truncates it with longValue,
     * so 1.50 becomes 150 and 1.505 becomes 150.
     */
    private BigDecimal wager;
    /**
     * Used as the post path, or as its first segment for reconcile requests.
     */
    private String bandId;
    private String skinCode;
    private String nsCode;
    /**
     * Must be non-null before the request is processed, because its getTime() is sent and logged
     * as epoch milliseconds.
     */
    private Date txnStartTime;
    private String gameTransactionId;
    private String operatorCode;
    /**
     * False by default. When true, MhbFeedService posts to band/referenceId and wraps its
     * performance log entry with mock identifiers.
     */
    private boolean isReconcile = false;

    public MhbFeedRequest(String refId, String currency, BigDecimal wager,
            String bandId, String skinCode, String nsCode, Date txnStartTime) {
        this.refId = refId;
        this.currency = currency;
        this.wager = wager;
        this.bandId = bandId;
        this.skinCode = skinCode;
        this.nsCode = nsCode;
        this.txnStartTime = txnStartTime;
    }

    public String getNsCode() {
        return nsCode;
    }

    public void setNsCode(String nsCode) {
        this.nsCode = nsCode;
    }

    public String getCurrency() {
        return currency;
    }

    public BigDecimal getWager() {
        return wager;
    }

    public String getBandId() {
        return bandId;
    }

    public String getSkinCode() {
        return skinCode;
    }

    @Override
    public String getRefId() {
        return refId;
    }

    @Override
    public void setRefId(String id) {
        refId = id;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public void setOperatorCode(String mOperatorCode) {
        this.operatorCode = mOperatorCode;
    }

    public String getGameTransactionId() {
        return gameTransactionId;
    }

    public void setGameTransactionId(String mGameTransactionId) {
        this.gameTransactionId = mGameTransactionId;
    }

    public Date getTxnStartTime() {
        return txnStartTime;
    }

    public void setTxnStartTime(Date txnStartTime) {
        this.txnStartTime = txnStartTime;
    }

    public boolean isReconcile() {
        return isReconcile;
    }

    public void setReconcile(boolean isReconcile) {
        this.isReconcile = isReconcile;
    }
}
