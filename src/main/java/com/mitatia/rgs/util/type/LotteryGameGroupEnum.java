/*
 * Lottery game groups with display names; fromString matches a name by scanning every constant.
 */
package com.mitatia.rgs.util.type;

import com.mitatia.framework.util.StringUtils;

public enum LotteryGameGroupEnum
{
   EGAMES ("eGames"),
   BINGO ("Bingo"),
   KENO ("Keno");
   
   private String group; 
   
   LotteryGameGroupEnum(String pGroup)
   {
      group = pGroup;
   }

   public String getGroup()
   {
      return group;
   }
   
   public static LotteryGameGroupEnum fromString(String pGroup)
   {
      // Null or empty input returns null before the scan starts.
      if (StringUtils.isNullOrEmpty(pGroup))
      {
         return null;
      }
      
      LotteryGameGroupEnum[] values = LotteryGameGroupEnum.values();
      for (LotteryGameGroupEnum type : values)
      {
         // Case is ignored, so "keno" and "KENO" both give KENO; a name that matches nothing falls
         // through to null.
         if (pGroup.equalsIgnoreCase(type.group))
         {
            return type;
         }
      }
      
     return null;
   }
   
}
