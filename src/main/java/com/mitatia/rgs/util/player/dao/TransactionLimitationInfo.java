/*
 * Holds a player's transaction count and last transaction date, both null until set.
 */
package com.mitatia.rgs.util.player.dao;

import java.util.Date;

/**
 * The number of try-play transactions of a player and the date of the last one, as read by
 * PlayerTxnDAO.
 */
public class TransactionLimitationInfo {

    /**
     * An Integer rather than an int, so a count that was never set stays null and can be told
     * apart from 0.
     */
    private Integer txnCount;

    private Date lastTransactionDate;

    public Integer getTxnCount() {
        return txnCount;
    }

    public void setTxnCount(Integer txnCount) {
        this.txnCount = txnCount;
    }

    public Date getLastTransactionDate() {
        return lastTransactionDate;
    }

    public void setLastTransactionDate(Date lastTransactionDate) {
        this.lastTransactionDate = lastTransactionDate;
    }
}
