/*
 * Immutable cache entry for a currency, keyed by its currency code and also holding its ISO
 * numeric id, exchange rate and award cap.
 */
package com.mitatia.rgs.util.value;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;

public class CurrencyValue implements IValueObject
{
   public final String mCurrencyCd;
   public final String mCurrencyName;
   public final int mIsoNumericId;
   /**
    * The exchange rate and award cap are doubles, so they carry binary rounding; 0.1, for
    * instance, is not held exactly.
    */
   public final double mExchangeRate;
   public final double mAwardCapValue;
   
   public CurrencyValue(String currencyCd, String currencyName, int isoNumericId, double exchangeRate,
         double awardCapValue)
   {
      mCurrencyCd = currencyCd;
      mCurrencyName = currencyName;
      mIsoNumericId = isoNumericId;
      mExchangeRate = exchangeRate;
      mAwardCapValue = awardCapValue;
   }

   @Override
   public Key<CurrencyValue> getKey()
   {
      // The key is the currency code string, so the numeric fields have no effect on it.
      return new Key<CurrencyValue>(CurrencyValue.class, mCurrencyCd);
   }
}
