package com.mitatia.rgs.util.value;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;

/**
 * Holds the jackpot group instance and family mapped to a selection game.
 */
public class JackpotGroupValue implements IValueObject {

    public final int mSelectionGameId;
    public final String mGroupInstanceId;
    public final String mGroupFamilyCode;

    public JackpotGroupValue(int selectionGameId, String groupInstanceId, String groupFamilyCode) {
        this.mSelectionGameId = selectionGameId;
        this.mGroupInstanceId = groupInstanceId;
        this.mGroupFamilyCode = groupFamilyCode;
    }

    /**
     * This builds a key from this class and the selection game id.
     */
    public Key<? extends IValueObject> getKey() {
        return new Key<JackpotGroupValue>(JackpotGroupValue.class, Integer.toString(mSelectionGameId));
    }
}
