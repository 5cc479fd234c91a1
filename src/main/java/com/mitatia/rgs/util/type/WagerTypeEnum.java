/*
 * Wager modes TRY and BUY, read by constant name ignoring case and written back by name, each
 * carrying a description.
 */
package com.mitatia.rgs.util.type;

import com.mitatia.framework.log.LogFacade;

public enum WagerTypeEnum
{
   TRY ("Play game in TRY MDOE"),
   BUY ("Play game in MONEY MODE");
   private String description;
   
   WagerTypeEnum(String desc)
   {
      description = desc;
   }
   
   public String getDescription()
   {
      return description;
   }
   
   /**
    * Matches the constant name ignoring case; logs and returns null if none matches.
    */
   public static WagerTypeEnum fromString(String wagerType)
   {
      for (WagerTypeEnum wagerTypeEnum:WagerTypeEnum.values())
      {
         // "try" matches TRY; name().equalsIgnoreCase(null) is false, so null input reaches the
         // log line and returns null.
         if(wagerTypeEnum.name().equalsIgnoreCase(wagerType))
            return wagerTypeEnum;
      }
      // Logs the rejected string at info level before returning null.
      LogFacade.logInfo(WagerTypeEnum.class, " wagerType: "+wagerType+" parameter is a wrong string.");
      return null;
   }
   
   public static String getString(WagerTypeEnum wagerTyep)
   {
      try
      {
         if (wagerTyep == null)
         {
           return null;
         }
         else
         {
           // Writes the constant name, e.g. "BUY", which fromString reads back.
           return wagerTyep.toString();
         }
      }
      catch (Exception e)
      {
         LogFacade.logError(WagerTypeEnum.class, " WagerTypeEnum: "+wagerTyep.toString()+" is a wrong value.");
         return null;
      }
   }
}
