/*
 * Client types with four-letter codes; toString returns the code instead of the constant name, and
 * the static map is keyed by that string.
 */
package com.mitatia.rgs.util.type;

import java.util.HashMap;
import java.util.Map;

public enum ClientTypeEnum
{
   FLASH("FLSH"),
   HTML("HTML");
   
   private String mClientType;

   private static Map<String, ClientTypeEnum> gMap = new HashMap<String, ClientTypeEnum>();

   static
   {
      for (ClientTypeEnum type : ClientTypeEnum.values())
      {
         String string = type.toString();
         gMap.put(string, type);
      }
   }
   
   ClientTypeEnum(String pValue)
   {
      mClientType = pValue;
   }
   
   /**
    * Looks up by code, so "FLSH" gives FLASH but "FLASH" gives null; "HTML" works because its code
    * equals its name.
    */
   public static ClientTypeEnum getClientType(String pKey)
   {
      return gMap.get(pKey);
   }      

   public String toString()
   {
      return mClientType;
   }

}
