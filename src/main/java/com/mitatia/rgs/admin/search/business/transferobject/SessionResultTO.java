package com.mitatia.rgs.admin.search.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Transfer object representing a single result from a transaction search
 * 
 */
public class SessionResultTO extends TransferObject
{
   /**
    * Amounts and IDs are BigDecimal and stay null until set.
    */
   private BigDecimal mTxnID;
   private BigDecimal mHandle;
   private BigDecimal mWinAmount;
   private String mStatus;
   private String mReason;
   private String jackpotWinStatus;
   private String jackpotWinInd;
   private String jackpotType;
   private BigDecimal mMinimumBetAmount;
   /**
    * sessionID and partialPayoutInd are primitives and default to 0 and false, so an unset value
    * cannot be told apart from those.
    */
   private int sessionID;
   private BigDecimal mDisplayedAwardAmount;
   private BigDecimal mActualAwardAmount;
   private BigDecimal mTotalPayout;
   private String mApprovalStatus;
   private String mTxnPendStatus;
   /**
    * This is a raw List, so its element type is not fixed here.
    */
   private List multipleJackpotWins;
   private String spinType;
   private String gameType;
   private String casinoGIPActionType;
   /**
    * lastSessionId is held as BigDecimal while sessionID is an int, so comparing the two needs a
    * conversion.
    */
   private BigDecimal lastSessionId;
   private String lastSessionStatus;
   private String lastChannelLabel;
   private String lastPresentationLabel;
   private String lastTechnologyLabel;
   /**
    * The partition dates store the caller's Date reference. Mutating that Date afterwards changes
    * this object too.
    */
   private Date gameTxnPartitionDT;
   private Date sessionPartitionDT;
   private boolean partialPayoutInd;

   public String getApprovalStatus()
   {
      return mApprovalStatus;
   }

   public void setApprovalStatus(String approvalStatus)
   {
      mApprovalStatus = approvalStatus;
   }

   public BigDecimal getDisplayedAwardAmount()
   {
      return mDisplayedAwardAmount;
   }

   public void setDisplayedAwardAmount(BigDecimal displayedAwardAmount)
   {
      mDisplayedAwardAmount = displayedAwardAmount;
   }

   public BigDecimal getActualAwardAmount()
   {
      return mActualAwardAmount;
   }

   public void setActualAwardAmount(BigDecimal actualAwardAmount)
   {
      mActualAwardAmount = actualAwardAmount;
   }

   public BigDecimal getTotalPayout()
   {
      return mTotalPayout;
   }

   public void setTotalPayout(BigDecimal totalPayout)
   {
      mTotalPayout = totalPayout;
   }

   public int getSessionID()
   {
      return sessionID;
   }

   public void setSessionID(int sessionID)
   {
      this.sessionID = sessionID;
   }

   public BigDecimal getHandle()
   {
      return mHandle;
   }

   public void setHandle(BigDecimal handle)
   {
      mHandle = handle;
   }

   public String getStatus()
   {
      return mStatus;
   }

   public void setStatus(String status)
   {
      mStatus = status;
   }

   public String getReason()
   {
      return mReason;
   }

   public void setReason(String reason)
   {
      mReason = reason;
   }

   public BigDecimal getTxnID()
   {
      return mTxnID;
   }

   public void setTxnID(BigDecimal txnID)
   {
      mTxnID = txnID;
   }

   public Date getTxnStartTime()
   {
      // There is no field of its own here. The transaction start time is the inherited start date,
      // so getTxnStartTime and getStartDate return the same value, and setting either replaces
      // both.
      return this.getStartDate();
   }

   public void setTxnStartTime(Date txnStartTime)
   {
      this.setStartDate(txnStartTime);
   }

   public Date getTxnEndTime()
   {
      // The end time works the same way: it is the inherited end date.
      return this.getEndDate();
   }

   public void setTxnEndTime(Date txnEndTime)
   {
      this.setEndDate(txnEndTime);
   }

   public BigDecimal getWinAmount()
   {
      return mWinAmount;
   }

   public void setWinAmount(BigDecimal winAmount)
   {
      this.mWinAmount = winAmount;
   }

   /**
    * @return the value of transaction group type
    */
   public String getTxnGroupType()
   {
      return mTxnGroupType;
   }

   /**
    * @param aValue the value to set as transaction group type
    */
   public void setTxnGroupType(String aValue)
   {
      mTxnGroupType = aValue;
   }

   /**
    * This field is declared after its accessors. Field order has no effect in Java, and it still
    * defaults to null.
    */
   private String mTxnGroupType;

   public void setJackpotWinStatus(String jackpotWinStatus)
   {
      this.jackpotWinStatus = jackpotWinStatus;
   }

   public String getJackpotWinStatus()
   {
      return jackpotWinStatus;
   }

   public String getJackpotWinInd()
   {
      return jackpotWinInd;
   }

   public void setJackpotWinInd(String jackpotWinInd)
   {
      this.jackpotWinInd = jackpotWinInd;
   }

   public String getJackpotType()
   {
      return jackpotType;
   }

   public void setJackpotType(String jackpotType)
   {
      this.jackpotType = jackpotType;
   }

   public BigDecimal getMinimumBetAmount()
   {
      return mMinimumBetAmount;
   }

   public void setMinimumBetAmount(BigDecimal minimumBetAmount)
   {
      this.mMinimumBetAmount = minimumBetAmount;
   }

   /**
    * @return the value of transaction pending status
    */
   public String getTxnPendStatus()
   {
      return mTxnPendStatus;
   }

   /**
    * @param aValue the value to set as transaction pending status
    */
   public void setTxnPendStatus(String aValue)
   {
      mTxnPendStatus = aValue;
   }

   /**
    * @return the multipleJackpotWins
    */
   public List getMultipleJackpotWins()
   {
      return multipleJackpotWins;
   }

   /**
    * @param aValue the value to set for multipleJackpotWins
    */
   public void setMultipleJackpotWins(List aValue)
   {
      // The list is stored without a copy, so later changes by the caller show through
      // getMultipleJackpotWins.
      this.multipleJackpotWins = aValue;
   }

   /**
    * @return the spinType
    */
   public String getSpinType()
   {
      return spinType;
   }

   /**
    * @param spinType the spinType to set
    */
   public void setSpinType(String spinType)
   {
      this.spinType = spinType;
   }

   /**
    * @return the gameType
    */
   public String getGameType()
   {
      return gameType;
   }

   /**
    * @param gameType the gameType to set
    */
   public void setGameType(String gameType)
   {
      this.gameType = gameType;
   }

   /**
    * @return the casinoGIPActionType
    */
   public String getCasinoGIPActionType()
   {
      return casinoGIPActionType;
   }

   /**
    * @param casinoGIPActionType the casinoGIPActionType to set
    */
   public void setCasinoGIPActionType(String casinoGIPActionType)
   {
      this.casinoGIPActionType = casinoGIPActionType;
   }

   /**
    * @return the lastSessionId
    */
   public BigDecimal getLastSessionId()
   {
      return lastSessionId;
   }

   /**
    * @param lastSessionId the lastSessionId to set
    */
   public void setLastSessionId(BigDecimal lastSessionId)
   {
      this.lastSessionId = lastSessionId;
   }

   /**
    * @return the lastSessionStatus
    */
   public String getLastSessionStatus()
   {
      return lastSessionStatus;
   }

   /**
    * @param lastSessionStatus the lastSessionStatus to set
    */
   public void setLastSessionStatus(String lastSessionStatus)
   {
      this.lastSessionStatus = lastSessionStatus;
   }

   /**
    * @return the lastChannelLabel
    */
   public String getLastChannelLabel()
   {
      return lastChannelLabel;
   }

   /**
    * @param lastChannelLabel the lastChannelLabel to set
    */
   public void setLastChannelLabel(String lastChannelLabel)
   {
      this.lastChannelLabel = lastChannelLabel;
   }

   /**
    * @return the lastPresentationLabel
    */
   public String getLastPresentationLabel()
   {
      return lastPresentationLabel;
   }

   /**
    * @param lastPresentationLabel the lastPresentationLabel to set
    */
   public void setLastPresentationLabel(String lastPresentationLabel)
   {
      this.lastPresentationLabel = lastPresentationLabel;
   }

   /**
    * @return the lastTechnologyLabel
    */
   public String getLastTechnologyLabel()
   {
      return lastTechnologyLabel;
   }

   /**
    * @param lastTechnologyLabel the lastTechnologyLabel to set
    */
   public void setLastTechnologyLabel(String lastTechnologyLabel)
   {
      this.lastTechnologyLabel = lastTechnologyLabel;
   }

   /**
    * @return the gameTxnPartitionDT
    */
   public Date getGameTxnPartitionDT()
   {
      return gameTxnPartitionDT;
   }

   /**
    * @param gameTxnPartitionDT the gameTxnPartitionDT to set
    */
   public void setGameTxnPartitionDT(Date gameTxnPartitionDT)
   {
      this.gameTxnPartitionDT = gameTxnPartitionDT;
   }

   /**
    * @return the sessionPartitionDT
    */
   public Date getSessionPartitionDT()
   {
      return sessionPartitionDT;
   }

   /**
    * @param sessionPartitionDT the sessionPartitionDT to set
    */
   public void setSessionPartitionDT(Date sessionPartitionDT)
   {
      this.sessionPartitionDT = sessionPartitionDT;
   }

   /**
    * @return the partialPayoutInd
    */
   public boolean getPartialPayoutInd()
   {
      return partialPayoutInd;
   }

   /**
    * @param partialPayoutInd the partialPayoutInd to set
    */
   public void setPartialPayoutInd(boolean partialPayoutInd)
   {
      this.partialPayoutInd = partialPayoutInd;
   }
}
