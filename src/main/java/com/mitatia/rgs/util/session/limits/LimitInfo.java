/*
 * Mutable holder for a player's loss, stake and session limits, running loss and stake totals,
 * session start, current wager and payout, plus a status and four warning and reminder flags. It
 * holds no logic: nothing here compares totals with limits, so any such checks and flag updates
 * happen in the code that fills it.
 */
package com.mitatia.rgs.util.session.limits;

import java.math.BigDecimal;

public class LimitInfo {
    private BigDecimal mLossLimit;
    private BigDecimal mStakeLimit;
    /**
     * Set by the constructor's second argument and read and written through getLossLimitExpTime
     * and setLossLimitExpTime; no conversion is applied.
     */
    private long mLossLimitExpSeconds;
    private long mSessionLimit;
    private BigDecimal mLossTotal;
    private BigDecimal mStakeTotal;
    private long mSessionStart;
    private BigDecimal mWager;
    private BigDecimal mPayout;
    private LimitInfoEnum mStatus;
    /**
     * The four flags are not constructor arguments, so they start false until set.
     */
    private boolean mLossLimitWarning;
    private boolean mStakeLimitWarning;
    private boolean mLossReminder;
    private boolean mStakeReminder;

    /**
     * Argument order: loss limit, loss-limit expiry, stake limit, session limit, loss total, stake
     * total, session start, wager, payout. BigDecimal arguments are stored as given, including
     * null, and status starts at INITAL_STATE.
     */
    public LimitInfo(BigDecimal inLossLimit, long lossLimitExpirationTime, BigDecimal inStakeLimit, long inSessionLimit, BigDecimal inLossTotal, BigDecimal inStakeTotal, long inSessionStart, BigDecimal inWager, BigDecimal inPayout) {
        mLossLimit = inLossLimit;
        mStakeLimit = inStakeLimit;
        mLossLimitExpSeconds = lossLimitExpirationTime;
        mSessionLimit = inSessionLimit;
        mLossTotal = inLossTotal;
        mStakeTotal = inStakeTotal;
        mSessionStart = inSessionStart;
        mWager = inWager;
        mPayout = inPayout;
        mStatus = LimitInfoEnum.INITAL_STATE;
    }

    public BigDecimal getLossLimit() {
        return mLossLimit;
    }

    public BigDecimal getLossTotal() {
        return mLossTotal;
    }

    public BigDecimal getPayout() {
        return mPayout;
    }

    /**
     * Session limit, session start, wager and payout have no setters, so they stay fixed once the
     * object is constructed.
     */
    public long getSessionLimit() {
        return mSessionLimit;
    }

    public long getSessionStart() {
        return mSessionStart;
    }

    public BigDecimal getStakeLimit() {
        return mStakeLimit;
    }

    public BigDecimal getStakeTotal() {
        return mStakeTotal;
    }

    public BigDecimal getWager() {
        return mWager;
    }

    public void setLossLimit(BigDecimal inLossLimit) {
        mLossLimit = inLossLimit;
    }

    public void setLossTotal(BigDecimal inLossTotal) {
        mLossTotal = inLossTotal;
    }

    public void setStakeLimit(BigDecimal inStakeLimit) {
        mStakeLimit = inStakeLimit;
    }

    public void setStakeTotal(BigDecimal inStakeTotal) {
        mStakeTotal = inStakeTotal;
    }

    public LimitInfoEnum getStatus()
    {
        return mStatus;
    }

    /**
     * Status changes only through this setter; the class itself never moves out of INITAL_STATE.
     */
    public void setStatus(LimitInfoEnum inStatus) {
        mStatus = inStatus;
    }

    public void setLossLimitExpTime(long lossLimitExpSecond) {
        this.mLossLimitExpSeconds = lossLimitExpSecond;
    }
    public long getLossLimitExpTime() {
        return mLossLimitExpSeconds;
    }


    public boolean isLossLimitWarning() {
        return mLossLimitWarning;
    }

    public void setLossLimitWarning(boolean lossLimitWarning) {
        this.mLossLimitWarning = lossLimitWarning;
    }

    public boolean isStakeLimitWarning() {
        return mStakeLimitWarning;
    }

    public void setStakeLimitWarning(boolean stakeLimitWarning) {
        this.mStakeLimitWarning = stakeLimitWarning;
    }

    public boolean isLossReminder() {
        return mLossReminder;
    }

    public void setLossReminder(boolean lossReminder) {
        this.mLossReminder = lossReminder;
    }

    public boolean isStakeReminder() {
        return mStakeReminder;
    }

    public void setStakeReminder(boolean stakeReminder) {
        this.mStakeReminder = stakeReminder;
    }
}
