package com.mitatia.rgs.admin.search.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

/**
 * Transfer object for voiding a GIP transaction
 */
public class VoidGIPTO extends TransferObject
{
   /**
    * Session and transaction IDs are held as strings here, unlike the int and BigDecimal in
    * SessionResultTO, so values need converting when moved between them.
    */
   private String mSessionID;
   
   private String mTxnID;
   /**
    * Reason and skin code are not validated, and all fields stay null until set.
    */
   private String mReason;
   private String mSkinCode;
   
   /**
    * 
    * @return the value of session
    */
   public String getSessionID()
   {
      return mSessionID;
   }

   /** 
    * @param session the value to set as session
    */
   public void setSessionID(String session)
   {
      mSessionID = session;
   }

   /**
    * 
    * @return the value of the transaction ID
    */
   public String getTxnID()
   {
      return mTxnID;
   }

   /** 
    * @param txnID the value to set as TxnID
    */
   public void setTxnID(String txnID)
   {
      mTxnID = txnID;
   }
   
   /**
    * 
    * @return the reason for the transaction being voided
    */
   public String getReason()
   {
      return mReason;
   }

   /** 
    * @param Reason the value to set as reason
    */
   public void setReason(String Reason)
   {
      mReason = Reason;
   }
   
   /**
    * 
    * @return the skin code
    */
   public String getSkinCode()
   {
      return mSkinCode;
   }

   /** 
    * @param skinCode the value as skinCode
    */
   public void setSkinCode(String skinCode)
   {
      mSkinCode = skinCode;
   }
   
   
}
