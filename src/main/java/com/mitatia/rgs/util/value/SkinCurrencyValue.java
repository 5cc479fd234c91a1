/*
 * Holds one skin-currency row as an unchangeable cache value, pairing a skin code and currency
 * code with an award cap and tier threshold amount.
 */
package com.mitatia.rgs.util.value;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;

public class SkinCurrencyValue implements IValueObject {

  public final int mSkinCurrencyId;
  public final String mSkinCode;
  public final String mCurrencyCode;
  public final double mAwardCapAmt;
  public final double mTierThresholdAmt;

  @Override
  public Key<? extends IValueObject> getKey() {
    // The key uses only the numeric id as text, not the skin and currency codes; for example, id 7
    // becomes "7".
    return new Key<SkinCurrencyValue>(SkinCurrencyValue.class, Integer.toString(mSkinCurrencyId));
  }

  public SkinCurrencyValue(int skinCurrencyId,
                           String skinCode,
                           String currencyCode,
                           double awardCapAmt,
                           double tierThresholdAmt) {
    mSkinCurrencyId = skinCurrencyId;
    mSkinCode = skinCode;
    mCurrencyCode = currencyCode;
    mAwardCapAmt = awardCapAmt;
    mTierThresholdAmt = tierThresholdAmt;
  }
}
