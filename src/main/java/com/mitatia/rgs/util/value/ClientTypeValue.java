/*
 * Immutable cache entry for a client type code and its description.
 */
package com.mitatia.rgs.util.value;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;

public class ClientTypeValue implements IValueObject
{
   public final String mClientCd;
   public final String mClientDesc;

   @Override
   public Key<ClientTypeValue> getKey()
   {
      // The key is the raw client code string itself.
      return new Key<ClientTypeValue>(ClientTypeValue.class, mClientCd);
   }
   
   /**
    * The second argument becomes mClientDesc.
    */
   public ClientTypeValue (String clientCd, String shortDesc)
   {
      mClientCd = clientCd;
      mClientDesc = shortDesc;
   }

}
