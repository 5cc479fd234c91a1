/*
 * Wraps a SessionDetailsTO and records whether any of its values has been changed through the
 * wrapper. Every overridden getter reads straight from the wrapped object, and every overridden
 * setter first compares the incoming value with the wrapped object's current value and then writes
 * it through. Object values are compared in updateDirty and primitive values with !=, and a
 * difference raises the shared mDirty flag. The flag only ever goes from false to true through the
 * setters, so it stays raised until a caller resets it with setDirty(false).
 */
package com.mitatia.rgs.admin.search.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.DirtyAware;

import java.util.Date;
import java.util.List;

public class SessionDetailsTODirtyAwareWrapper extends SessionDetailsTO implements
      DirtyAware
{
   /**
    * Starts false, so a freshly built wrapper reports clean until a setter writes a differing
    * value or setDirty(true) is called.
    */
   private boolean mDirty;
   /**
    * Holds the real data, and the accessors overridden here read and write it instead of any
    * fields inherited from SessionDetailsTO; it is assigned once in the constructor.
    */
   private SessionDetailsTO mSessionDetails;

   /**
    * The given object is kept by reference, so later changes made to it directly are not seen by
    * the dirty check; a null argument is accepted here but fails on the first delegated call.
    */
   public SessionDetailsTODirtyAwareWrapper(SessionDetailsTO sessionDetails)
   {
      mSessionDetails = sessionDetails;
   }

   @Override
   public boolean isDirty()
   {
      return mDirty;
   }

   @Override
   public void setDirty(boolean dirty)
   {
      mDirty = dirty;
   }

   @Override
   public boolean equals(Object obj)
   {
      // Equality is the wrapped object's equality, so wrapper.equals(x) gives the same answer as
      // sessionDetails.equals(x).
      return mSessionDetails.equals(obj);
   }

   @Override
   public List getSessionDetailsList()
   {
      return mSessionDetails.getSessionDetailsList();
   }

   @Override
   public void setSessionDetailsList(List sessionDetailsList)
   {
      // The comparison has to run before the write, because afterwards the wrapped object already
      // holds the new value and the two would always match; the same order is kept in every
      // setter.
      updateDirty(sessionDetailsList, mSessionDetails.getSessionDetailsList());
      mSessionDetails.setSessionDetailsList(sessionDetailsList);
   }

   @Override
   public String getCountryName()
   {
      return mSessionDetails.getCountryName();
   }

   @Override
   public void setCountryName(String countryName)
   {
      updateDirty(countryName, mSessionDetails.getCountryName());
      mSessionDetails.setCountryName(countryName);
   }

   @Override
   @Deprecated
   public String getEndTime()
   {
      return mSessionDetails.getEndTime();
   }

   @Override
   public Date getEndDate()
   {
      return mSessionDetails.getEndDate();
   }

   @Override
   @Deprecated
   public void setEndTime(String endTime)
   {
      updateDirty(endTime, mSessionDetails.getEndTime());
      mSessionDetails.setEndTime(endTime);
   }

   @Override
   public void setEndDate(Date date)
   {
      updateDirty(date, mSessionDetails.getEndDate());
      mSessionDetails.setEndDate(date);
   }

   @Override
   public String getGameTitle()
   {
      return mSessionDetails.getGameTitle();
   }

   @Override
   public void setGameTitle(String gameTitle)
   {
      updateDirty(gameTitle, mSessionDetails.getGameTitle());
      mSessionDetails.setGameTitle(gameTitle);
   }

   @Override
   public double getHandle()
   {
      return mSessionDetails.getHandle();
   }

   @Override
   public void setHandle(double handle)
   {
      // Primitive values are compared with != instead of going through updateDirty, so setting a
      // handle of 12.5 when 12.5 is stored leaves the flag as it was, while 12.6 raises it.
      if (handle != mSessionDetails.getHandle())
      {
         setDirty(true);
      }
      mSessionDetails.setHandle(handle);
   }

   @Override
   public String getIPAddress()
   {
      return mSessionDetails.getIPAddress();
   }

   @Override
   public void setIPAddress(String address)
   {
      updateDirty(address, mSessionDetails.getIPAddress());
      mSessionDetails.setIPAddress(address);
   }

   @Override
   public double getPlayerWonLost()
   {
      return mSessionDetails.getPlayerWonLost();
   }

   @Override
   public void setPlayerWonLost(double playerWonLost)
   {
      if (playerWonLost != mSessionDetails.getPlayerWonLost())
      {
         setDirty(true);
      }
      mSessionDetails.setPlayerWonLost(playerWonLost);
   }

   @Override
   public String getSessionEndReason()
   {
      return mSessionDetails.getSessionEndReason();
   }

   @Override
   public void setSessionEndReason(String sessionEndReason)
   {
      updateDirty(sessionEndReason, mSessionDetails.getSessionEndReason());
      mSessionDetails.setSessionEndReason(sessionEndReason);
   }

   @Override
   public int getSessionID()
   {
      return mSessionDetails.getSessionID();
   }

   @Override
   public void setSessionID(int sessionID)
   {
      if (sessionID != mSessionDetails.getSessionID())
      {
         setDirty(true);
      }
      mSessionDetails.setSessionID(sessionID);
   }

   @Override
   public String getSkinName()
   {
      return mSessionDetails.getSkinName();
   }

   @Override
   public void setSkinName(String skinName)
   {
      updateDirty(skinName, mSessionDetails.getSkinName());
      mSessionDetails.setSkinName(skinName);
   }

   @Override
   public String getSkinCode()
   {
      return mSessionDetails.getSkinCode();
   }

   @Override
   public void setSkinCode(String skinCode)
   {
      updateDirty(skinCode, mSessionDetails.getSkinCode());
      mSessionDetails.setSkinCode(skinCode);
   }

   @Override
   public String getSoftwareID()
   {
      return mSessionDetails.getSoftwareID();
   }

   @Override
   public void setSoftwareID(String softwareID)
   {
      updateDirty(softwareID, mSessionDetails.getSoftwareID());
      mSessionDetails.setSoftwareID(softwareID);
   }

   @Override
   @Deprecated
   public String getStartTime()
   {
      return mSessionDetails.getStartTime();
   }

   @Override
   public Date getStartDate()
   {
      return mSessionDetails.getStartDate();
   }

   @Override
   @Deprecated
   public void setStartTime(String startTime)
   {
      updateDirty(startTime, mSessionDetails.getStartTime());
      mSessionDetails.setStartTime(startTime);
   }

   @Override
   public void setStartDate(Date date)
   {
      updateDirty(date, mSessionDetails.getStartDate());
      mSessionDetails.setStartDate(date);
   }

   @Override
   public double getTotBuyInAmount()
   {
      return mSessionDetails.getTotBuyInAmount();
   }

   @Override
   public void setTotBuyInAmount(double totBuyInAmount)
   {
      if (totBuyInAmount != mSessionDetails.getTotBuyInAmount())
      {
         setDirty(true);
      }
      mSessionDetails.setTotBuyInAmount(totBuyInAmount);
   }

   @Override
   public double getTotCashoutAmount()
   {
      return mSessionDetails.getTotCashoutAmount();
   }

   @Override
   public void setTotCashoutAmount(double totCashoutAmount)
   {
      if (totCashoutAmount != mSessionDetails.getTotCashoutAmount())
      {
         setDirty(true);
      }
      mSessionDetails.setTotCashoutAmount(totCashoutAmount);
   }

   @Override
   public String getUniqueID()
   {
      return mSessionDetails.getUniqueID();
   }

   @Override
   public void setUniqueID(String uniqueID)
   {
      updateDirty(uniqueID, mSessionDetails.getUniqueID());
      mSessionDetails.setUniqueID(uniqueID);
   }

   @Override
   public String getVerStatus()
   {
      return mSessionDetails.getVerStatus();
   }

   @Override
   public void setVerStatus(String verStatus)
   {
      updateDirty(verStatus, mSessionDetails.getVerStatus());
      mSessionDetails.setVerStatus(verStatus);
   }

   @Override
   public String getOperatorName()
   {
      return mSessionDetails.getOperatorName();
   }

   @Override
   public void setOperatorName(String operatorName)
   {
      updateDirty(operatorName, mSessionDetails.getOperatorName());
      mSessionDetails.setOperatorName(operatorName);
   }

   @Override
   public String getCurrencyCode()
   {
      return mSessionDetails.getCurrencyCode();
   }

   @Override
   public void setCurrencyCode(String currencyCode)
   {
      updateDirty(currencyCode, mSessionDetails.getCurrencyCode());
      mSessionDetails.setCurrencyCode(currencyCode);
   }

   @Override
   public String getJackpotAward()
   {
      return mSessionDetails.getJackpotAward();
   }

   @Override
   public void setJackpotAward(String jackpotAward)
   {
      updateDirty(jackpotAward, mSessionDetails.getJackpotAward());
      mSessionDetails.setJackpotAward(jackpotAward);
   }

   @Override
   public void setJackpotGameInd(String jackpotGameInd)
   {
      updateDirty(jackpotGameInd, mSessionDetails.getJackpotGameInd());
      mSessionDetails.setJackpotGameInd(jackpotGameInd);
   }

   @Override
   public String getJackpotGameInd()
   {
      return mSessionDetails.getJackpotGameInd();
   }

   /**
    * The first argument is the incoming value and the second is the wrapped object's current
    * value, as every call site passes them.
    */
   private void updateDirty(Object oldVal, Object newVal)
   {
      // Once mDirty is true the || skips the comparison. Otherwise a null incoming value counts as
      // a change only when the current value is non-null, and a non-null one uses its own equals.
      // For example, with "GB" stored, setting "GB" keeps the flag false, and setting null raises
      // it. Dates match when they hold the same instant, and lists match when they have equal
      // elements in the same order.
      mDirty = mDirty
         || (oldVal == null ? newVal != null : !oldVal.equals(newVal));
   }

   @Override
   public String getFamilyId()
   {
      return mSessionDetails.getFamilyId();
   }

   @Override
   public void setFamilyId(String familyId)
   {
      updateDirty(familyId, mSessionDetails.getFamilyId());
      mSessionDetails.setFamilyId(familyId);
   }
}
