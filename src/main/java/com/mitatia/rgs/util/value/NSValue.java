/*
 * Wraps a single code string as an IValueObject whose cache key text is that code unchanged.
 */
package com.mitatia.rgs.util.value;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;

public class NSValue implements IValueObject {

    public final String mNSCd;

    public NSValue(String nsCode) {
        this.mNSCd = nsCode;
    }

    public Key<? extends IValueObject> getKey() {
        return new Key<NSValue>(NSValue.class, mNSCd);
    }
}
