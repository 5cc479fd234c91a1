/*
 * Reality check actions with short string codes, plus a decoder that never returns null.
 */
package com.mitatia.rgs.util.type;

public enum RealityCheckActionTypeEnum {
   DO_NOT_SEND("NS"),
   SEND_DISPLAY_ERROR("SE"),
   SEND_DO_NOT_DISPLAY_ERROR("SNE");

   private String code;
   
   RealityCheckActionTypeEnum(String c){
      code = c;
   }
   
   public String getCode(){
      return code;
   }
   
   public static RealityCheckActionTypeEnum fromCode(String code){
      for (RealityCheckActionTypeEnum e : RealityCheckActionTypeEnum.values()){
         if (e.code.equals(code)){return e;}
      }
      // An unknown code falls back to DO_NOT_SEND, and so does null, because e.code.equals(null)
      // is false.
      return RealityCheckActionTypeEnum.DO_NOT_SEND;
   }

}
