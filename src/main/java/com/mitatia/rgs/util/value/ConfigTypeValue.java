/*
 * Immutable cache entry that pairs a config type code with its description.
 */
package com.mitatia.rgs.util.value;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;

public class ConfigTypeValue implements IValueObject{

   public final String mConfigCd; 
   public final String mConfigDesc;
   
   
   @Override
   public Key<ConfigTypeValue> getKey()
   {
      // The key is the raw config code string, so the description has no effect on it.
      return new Key<ConfigTypeValue>(ConfigTypeValue.class, mConfigCd);
   }
   
   public ConfigTypeValue(String configCd, String configDesc)   {
      mConfigCd = configCd;
      mConfigDesc = configDesc;
   }

}
