/*
 * Immutable cache entry for a fund type, holding its name and a generic fund type id.
 */
package com.mitatia.rgs.util.value;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;

public class FundTypeValue implements IValueObject
{
   public final int mId;
   public final String mTypeName;
   public final int mGenericFundTypeId;
   
   @Override
   public Key<FundTypeValue> getKey()
   {
      // Only mId goes into the key, as decimal text.
      return new Key<FundTypeValue>(FundTypeValue.class, Integer.toString(mId));
   }

   public FundTypeValue(int id, String typeName, int genericFundTypeId)
   {
      mId = id;
      mTypeName = typeName;
      mGenericFundTypeId = genericFundTypeId;
   }
   
   /**
    * Getter for mTypeName, which is also readable as a public field.
    */
   public String getTypeName() {
      return mTypeName;
   }
}
