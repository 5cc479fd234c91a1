/*
 * Carries one currency's large-win threshold for a skin as a TransferObject. The threshold is kept
 * as text, and nothing here parses or validates it.
 */
package com.mitatia.rgs.admin.casinoadmin.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

/**
 * The large-win threshold of a skin for one currency.
 */
public class CasinoSkinPayoutConfigTO extends TransferObject
{
    private String currencyCode;
    /**
     * A String, so callers convert it to a number and handle bad input themselves.
     */
    private String largeWinThreshold;

    public String getCurrencyCode()
    {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode)
    {
        this.currencyCode = currencyCode;
    }

    public String getLargeWinThreshold()
    {
        return largeWinThreshold;
    }

    public void setLargeWinThreshold(String largeWinThreshold)
    {
        this.largeWinThreshold = largeWinThreshold;
    }
}
