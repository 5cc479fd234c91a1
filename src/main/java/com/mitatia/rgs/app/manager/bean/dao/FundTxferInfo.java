/*
 * Carries a software id with its total wager, payout and large-win amounts as BigDecimal. The
 * values are set only by the constructor and read through getters, since the class has no setters.
 */
package com.mitatia.rgs.app.manager.bean.dao;

import java.math.BigDecimal;

public class FundTxferInfo {

    private String mSoftwareId;

    private BigDecimal mTotalWager;

    private BigDecimal mTotalPayout;

    private BigDecimal mTotalLargeWin;

    /**
     * Values are stored exactly as given, nulls included, with no rounding or validation.
     */
    public FundTxferInfo(String softwareId, BigDecimal totalWager, BigDecimal totalPayout, BigDecimal totalLargeWin) {
        mTotalWager = totalWager;
        mTotalPayout = totalPayout;
        mTotalLargeWin = totalLargeWin;
        mSoftwareId = softwareId;
    }

    public String getSoftwareId() {
        return mSoftwareId;
    }

    public BigDecimal getTotalWager() {
        return mTotalWager;
    }

    public BigDecimal getTotalPayout() {
        return mTotalPayout;
    }

    public BigDecimal getTotalLargeWin() {
        return mTotalLargeWin;
    }

}
