/*
 * Immutable cache entry for a denomination: an amount in one currency and its display name.
 */
package com.mitatia.rgs.util.value;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;

public class DenomValue implements IValueObject {

   public final int mDenomId;
   public final String mCurrencyCd;
   /**
    * Held as a double, so an amount such as 0.01 is only approximated.
    */
   public final double mDenomAmount;
   public final String mDisplayName;
   
   public DenomValue(int denomId, String currencyCd, double denomAmount, String displayName)
   {
      mDenomId = denomId;
      mCurrencyCd = currencyCd;
      mDenomAmount = denomAmount;
      mDisplayName = displayName;
   }
   
   @Override
   public Key<DenomValue> getKey() {
      // Only mDenomId goes into the key, as decimal text.
      return new Key<DenomValue>(DenomValue.class, Integer.toString(mDenomId));
   }

}
