/*
 * Immutable cache entry that pairs a bet multiplier id with its multiplier.
 */
package com.mitatia.rgs.util.value;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;

public class BetMultiplierValue implements IValueObject
{
   
   public final int mBetMultiplierId;
   public final int mBetMultiplier;
   
   public BetMultiplierValue(int betMultiplierId, int betMultiplier)
   {
      mBetMultiplierId = betMultiplierId;
      mBetMultiplier = betMultiplier;
   }
   
   @Override
   public Key<BetMultiplierValue> getKey()
   {
      // The key is the class plus mBetMultiplierId as decimal text, e.g. 5 becomes "5".
      return new Key<BetMultiplierValue>(BetMultiplierValue.class, Integer.toString(mBetMultiplierId));
   }
}
