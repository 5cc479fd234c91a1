/*
 * Immutable cache entry for one bet multiplier spot, linking a bet multiplier id, a grid and a
 * spot position to a multiplier.
 */
package com.mitatia.rgs.util.value;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;

public class BetMultiplierSpotValue implements IValueObject
{
   
   public final int mBetMultiplierId;
   public final int mBetMultiplierSpotId;
   public final int mGridId;
   public final int mSpot;
   public final int mBetMultiplier;
   
   public BetMultiplierSpotValue(int betMultiplierId, int betMultiplierSpotId, int gridId, int spot, int betMultiplier)
   {
      mBetMultiplierId = betMultiplierId;
      mBetMultiplierSpotId = betMultiplierSpotId;
      mGridId = gridId;
      mSpot = spot;
      mBetMultiplier = betMultiplier;
   }
   
   @Override
   public Key<BetMultiplierSpotValue> getKey()
   {
      // Only mBetMultiplierSpotId goes into the key, as decimal text (42 becomes "42"); the other
      // four fields have no effect on it.
      return new Key<BetMultiplierSpotValue>(BetMultiplierSpotValue.class, Integer.toString(mBetMultiplierSpotId));
   }
}
