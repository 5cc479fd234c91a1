/*
 * Holds one skin anonymizer status row as three public final fields and, as an IValueObject, is
 * filed under its skin anonymizer id.
 */
package com.mitatia.rgs.util.value;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;

public class IPAnonymizerStatusValue implements IValueObject {

    public final int mSkinAnonymizerID;
    public final String mAnonymizerStatusName;
    public final String mEnabledIND;

    public Key<? extends IValueObject> getKey() {
        // The id is written in decimal, so id 7 gives the key text "7".
        return new Key<IPAnonymizerStatusValue>(IPAnonymizerStatusValue.class, String.valueOf(mSkinAnonymizerID));
    }

    public IPAnonymizerStatusValue(int id, String name, String enableInd) {
        this.mSkinAnonymizerID = id;
        this.mAnonymizerStatusName = name;
        this.mEnabledIND = enableInd;
    }

}
