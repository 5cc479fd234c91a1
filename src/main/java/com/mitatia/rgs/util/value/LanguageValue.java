/*
 * Holds a language code and name as final fields and is cached under the code itself, so the
 * language code text is also the key text, unchanged.
 */
package com.mitatia.rgs.util.value;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;

public class LanguageValue implements IValueObject {

    public final String mLangCd;
    public final String mLangName;

    public Key<LanguageValue> getKey() {
        return new Key<LanguageValue>(LanguageValue.class, mLangCd);
    }

    public LanguageValue(String langCd,
                         String langName) {
        mLangCd = langCd;
        mLangName = langName;
    }

}
