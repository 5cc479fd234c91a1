/*
 * Plain mutable holder with no checks: each getter returns exactly what its setter stored, and the
 * boxed Long fields stay null until set, so a caller must test them before unboxing to long or
 * doing arithmetic.
 */
package com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress;

import java.math.BigDecimal;

/**
 * One game-in-progress notification as sent to the operator: the notification type, the game
 * transaction id, its start time in epoch milliseconds and the amount wagered.
 */
public class Notification {

    private String type;
    private Long txnId;
    private Long txnStartTime;
    /**
     * BigDecimal keeps the amount exact, with whatever scale the caller gave, so nothing is
     * rounded here.
     */
    private BigDecimal wagerAmount;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getTxnId() {
        return txnId;
    }

    public void setTxnId(Long txnId) {
        this.txnId = txnId;
    }

    public Long getTxnStartTime() {
        return txnStartTime;
    }

    public void setTxnStartTime(Long txnStartTime) {
        this.txnStartTime = txnStartTime;
    }

    public BigDecimal getWagerAmount() {
        return wagerAmount;
    }

    public void setWagerAmount(BigDecimal wagerAmount) {
        this.wagerAmount = wagerAmount;
    }
}
