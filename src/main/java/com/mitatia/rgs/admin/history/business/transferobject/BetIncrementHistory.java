/*
 * Holds one history row of a bet increment change as bean properties, each stored and returned
 * unchanged with no checks.
 */
package com.mitatia.rgs.admin.history.business.transferobject;

/**
 * A change of a bet increment (multiplier and denomination): new and old status.
 */
public class BetIncrementHistory
{
    /**
     * Boxed types, so a missing multiplier or amount stays null rather than zero; callers that
     * unbox must check for null first.
     */
    private Integer betMultiplier;
    private Double denomAmt;
    /**
     * The two status strings are set by separate calls; nothing here checks that they differ or
     * that either is set.
     */
    private String status;
    private String statusOld;

    public Integer getBetMultiplier()
    {
        return betMultiplier;
    }

    public void setBetMultiplier(Integer betMultiplier)
    {
        this.betMultiplier = betMultiplier;
    }

    public Double getDenomAmt()
    {
        return denomAmt;
    }

    public void setDenomAmt(Double denomAmt)
    {
        this.denomAmt = denomAmt;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public String getStatusOld()
    {
        return statusOld;
    }

    public void setStatusOld(String statusOld)
    {
        this.statusOld = statusOld;
    }
}
