package com.mitatia.rgs.util.value;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;

public class MiniBetAmtValue implements IValueObject {

    public final int mSelectionGameId;
    public final int mDenomId;
    public final String mSoftwareId;
    public final double mMinBetAmt;
    public final double mMaxBetAmt;
    public final double mMinSideBetAmt;
    public final double mMaxSideBetAmt;

    /**
     * The selection game id alone is the key: it is the primary key of selection_game, and each of
     * its rows has one denomination and, through its pay model, one software id.
     */
    public Key<MiniBetAmtValue> getKey() {
        return new Key<MiniBetAmtValue>(MiniBetAmtValue.class, Integer.toString(mSelectionGameId));
    }

    public MiniBetAmtValue(int selectionGameId, int denomId, String softwareId, double minBetAmt, double maxBetAmt,
        double minSideBetAmt, double maxSideBetAmt) {
        this.mSelectionGameId = selectionGameId;
        this.mDenomId = denomId;
        this.mSoftwareId = softwareId;
        this.mMinBetAmt = minBetAmt;
        this.mMaxBetAmt = maxBetAmt;
        this.mMinSideBetAmt = minSideBetAmt;
        this.mMaxSideBetAmt = maxSideBetAmt;
    }

    public double getMinBetAmt() {
        return mMinBetAmt;
    }

}
