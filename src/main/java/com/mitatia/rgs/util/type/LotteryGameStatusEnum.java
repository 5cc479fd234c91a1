/*
 * Lottery game statuses stored as one-letter codes, decoded by a linear scan.
 */
package com.mitatia.rgs.util.type;

import com.mitatia.framework.util.StringUtils;

public enum LotteryGameStatusEnum
{
   PreLaunch("P"), Suspended("S"), Enabled("Y");

   private String status;
   LotteryGameStatusEnum(String pStatus)
   {
      status = pStatus;
   }

   public String getStatus()
   {
      return status;
   }
   
   public static LotteryGameStatusEnum fromString(String pStatus)
   {
      // Null or empty input returns null without scanning.
      if (StringUtils.isNullOrEmpty(pStatus))
      {
         return null;
      }
      
      LotteryGameStatusEnum[] values = LotteryGameStatusEnum.values();
      for (LotteryGameStatusEnum type : values)
      {
         // Case is ignored, so "y" and "Y" both give Enabled; an unknown code falls through to
         // null.
         if (pStatus.equalsIgnoreCase(type.status))
         {
            return type;
         }
      }
      
      return null;
   }
}
