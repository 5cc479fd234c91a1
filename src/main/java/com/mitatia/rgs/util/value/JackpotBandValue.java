package com.mitatia.rgs.util.value;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;

/**
 * Holds the jackpot band instance mapped to a bet multiplier.
 */
public class JackpotBandValue implements IValueObject {

    public final int mBetMultiplierId;
    public final String mBandInstanceId;

    public JackpotBandValue(int betMultiplierId, String bandInstanceId) {
        this.mBetMultiplierId = betMultiplierId;
        this.mBandInstanceId = bandInstanceId;
    }

    /**
     * The key is built from JackpotBandValue.class and the bet multiplier id as a decimal
     * string.
     */
    public Key<? extends IValueObject> getKey() {
        return new Key<JackpotBandValue>(JackpotBandValue.class, Integer.toString(mBetMultiplierId));
    }
}
