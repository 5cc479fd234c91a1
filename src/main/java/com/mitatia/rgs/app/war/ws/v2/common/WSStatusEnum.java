/*
 * Status codes carried by business web service exceptions, each paired with a readable
 * description.
 */
package com.mitatia.rgs.app.war.ws.v2.common;

public enum WSStatusEnum {

   OPERATION_DISABLED("Operation disabled"),
   ACCESS_DENIED("Access denied"),
   INVALID_SKIN("Skin code invalid"),
   INVALID_OPERATOR("Operator code invalid"),
   UNKNOWN_PLAYER("Unknown player"),
   INVALID_SESSION("Session id invalid"),
   INVALID_DATE_FORMAT("Date Format invalid"),
   INVALID_DATE_RANGE("Date Range invalid"),
   INVALID_PARAMETER("Invalid parameter value"),
   INTERNAL_SERVER_ERROR("Internal server error"),
   INVALID_GAME_TXN_ID("Invalid game tranaction id"),
   INVALID_OPERATOR_CONFIG_ID("Operator config id invalid"),
   JACKPOT_SERVER_UNAVAILABLE("Jackpot server unavailable"),
   NOT_FOUND("Requested data not found"),
   INVALID_TXN_STATUS("Game transaction status invalid");
   
   /**
    * Set once by the constructor and returned by getDesc; the one-argument BusinessWSExceptionV2
    * constructor uses it as the exception message.
    */
   private String desc;

   WSStatusEnum(String statusCode) {
      this.desc = statusCode;
   }

   public String getDesc() {
      return this.desc;
   }
}
