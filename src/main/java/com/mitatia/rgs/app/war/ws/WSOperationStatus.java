/*
 * Holds an error code, an error message and a SUCCESS or FAIL status, all set once in the
 * constructor and read back only through getters; it has no JAXB mapping.
 */
package com.mitatia.rgs.app.war.ws;

public class WSOperationStatus {

   private String                     mErrorCode;

   private String                     mErrorMessage;

   private WSResponse.OperationStatus mWSOperationStatus;

   public WSOperationStatus(final String pErrorCode, final String pErrorMessage,
            final WSResponse.OperationStatus pWSOperationStatus) {
      mErrorCode = pErrorCode;
      mErrorMessage = pErrorMessage;
      mWSOperationStatus = pWSOperationStatus;
   }

   public String getErrorCode() {
      return mErrorCode;
   }

   public String getErrorMessage() {
      return mErrorMessage;
   }

   public WSResponse.OperationStatus getStatus() {
      return mWSOperationStatus;
   }

}
