/*
 * Holds one country's code, name and state count as a cache value object, keyed by its class and
 * country code.
 */
package com.mitatia.rgs.util.value;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;

/**
 * Immutable country row whose key text is the country code.
 */
public class CountryValue implements IValueObject
{
   public final String mCountryCd;
   public final String mCountryName;
   public final int mStatesCount;

   @Override
   public Key<CountryValue> getKey()
   {
      // Built fresh on each call from the code alone, so the name and state count play no part in
      // the key.
      return new Key<CountryValue>(CountryValue.class, mCountryCd);
   }

   public CountryValue (String countryCd, String countryName, int statesCount){
      mCountryCd = countryCd;
      mCountryName = countryName;
      mStatesCount = statesCount;
   }
}
