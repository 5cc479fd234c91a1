/*
 * Spin types whose constant names are the one-letter codes, each carrying a readable description.
 */
package com.mitatia.rgs.util.type;

public enum SpinTypeEnum
{
   W ("Wager"),
   F ("Free Spin"),
   P ("Free Spin V2"),
   A ("Play game in TRY MODE - Anonymous"),
   L ("Play game in TRY MODE - Logged in");
   
   private String description;
   
   SpinTypeEnum(String desc)
   {
      description = desc;
   }

   public String getDescription()
   {
      return description;
   }
   /**
    * Returns null if no constant matches the given name.
    */
   public static SpinTypeEnum fromString(String valuestr)
   {
      try
      {
         // valueOf matches the exact constant name, so "W" works, while "w", "Wager" or null
         // throw, and the empty catch turns that into null.
         return SpinTypeEnum.valueOf(valuestr);
      } catch (Exception e)
      {
      }
      return null;
   }

   public static String getString(SpinTypeEnum spinTypeEnum) {
      try{
         if (spinTypeEnum == null) {
            return null;
         } else {
            // toString returns the constant name, such as "F", so the result can be read back by
            // fromString; null input gives null.
            return spinTypeEnum.toString();
         }
      }catch (Exception e)
      {
         return null;
      }
   }
}
