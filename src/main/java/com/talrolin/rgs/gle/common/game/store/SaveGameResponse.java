/*
 * Mutable result bean a game store fills after saving a step. It holds the stored transaction id,
 * wager and payout totals, the step payout, start and end times, the stored outcome, the large win
 * flag, the partition and the jackpots. Only the transaction id and the partition have getters, so
 * the other values cannot be read back through this class.
 */
package com.talrolin.rgs.gle.common.game.store;

import com.mitatia.rgs.common.game.jackpot.IJackpot;

import java.util.Date;

import org.w3c.dom.Node;

/**
 * What a GLE game store reports back after saving a step: the stored transaction, its totals,
 * the stored outcome and whether the game transaction is finished.
 */
public class SaveGameResponse {

    private long mDbTxnId;
    /**
     * Primitive fields start at 0 or false, so a value never set reads the same as a real zero.
     */
    private double mTotalWager;
    private double mTotalPayout;
    private boolean mGameTxnFinished;
    private Node mOutcome;
    private double mPayout;
    private Date mTxnStartTime;
    private Date mTxnEndTime;
    private boolean mLargeWin;
    private Date mGameTxnPartition;
    private IJackpot[] mJackpots;

    public long getDbTxnId() {
        return mDbTxnId;
    }

    public void setDbTxnId(long dbTxnId) {
        mDbTxnId = dbTxnId;
    }

    public void setTotalWager(double totalWager) {
        mTotalWager = totalWager;
    }

    public void setTotalPayout(double totalPayout) {
        mTotalPayout = totalPayout;
    }

    public void setGameTxnFinished(boolean gameTxnFinished) {
        mGameTxnFinished = gameTxnFinished;
    }

    public void setOutcome(Node outcome) {
        mOutcome = outcome;
    }

    public void setPayout(double payout) {
        mPayout = payout;
    }

    public void setTxnStartTime(Date txnStartTime) {
        mTxnStartTime = txnStartTime;
    }

    public void setTxnEndTime(Date txnEndTime) {
        mTxnEndTime = txnEndTime;
    }

    public void setLargeWin(boolean largeWin) {
        mLargeWin = largeWin;
    }

    /** The partition of the saved game transaction. */
    public Date getGameTxnPartition() {
        return mGameTxnPartition;
    }

    public void setGameTxnPartition(Date gameTxnPartition) {
        mGameTxnPartition = gameTxnPartition;
    }

    /**
     * The array is stored by reference, not copied.
     */
    public void setJackpots(IJackpot[] jackpots) {
        mJackpots = jackpots;
    }
}
