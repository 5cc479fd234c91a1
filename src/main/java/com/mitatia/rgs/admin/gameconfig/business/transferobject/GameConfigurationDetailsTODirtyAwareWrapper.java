package com.mitatia.rgs.admin.gameconfig.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.DirtyAware;

import java.util.List;

/**
 * Dirty Aware wrapper for gameConfigurationTO
 */
public class GameConfigurationDetailsTODirtyAwareWrapper
                                                         extends GameConfigurationDetailsTO
                                                         implements DirtyAware {
   /**
    * Overridden accessors read and write this wrapped object. Accessors not overridden here, such
    * as getDenomAmt or getGameSelectionId, use the wrapper's own inherited fields and never mark
    * it dirty.
    */
   GameConfigurationDetailsTO mGameConfigurationTO;
   private boolean mDirty;

   /**
    * Constructor.
    */
   public GameConfigurationDetailsTODirtyAwareWrapper(GameConfigurationDetailsTO gameConfigurationDetailsTO, int userId) {
      mGameConfigurationTO = gameConfigurationDetailsTO;
      mDirty = false;
      // The user id is stored on the wrapper, not on the wrapped object.
      mUserId = userId;
   }

   /**
    * Indicates whether the information is dirty.
    * 
    * @return true if is dirty; otherwise false.
    */
   @Override
   public boolean isDirty() {
      return mDirty;
   }

   /**
    * Delegates equality to the wrapped game configuration.
    */
   @Override
   public boolean equals(Object obj) {
      return mGameConfigurationTO.equals(obj);
   }

   /**
    * Sets the dirty indicator for the wrapper game configuration instance.
    * 
    * @param flag the flag indicating whether the object is dirty.
    * 
    */
   @Override
   public void setDirty(boolean flag) {
      // Setters here only ever raise the flag; this is the only way to clear it.
      mDirty = flag;
   }

   /**
    * @return Returns the gameID.
    */
   @Override
   public int getGameID() {
      return mGameConfigurationTO.getGameID();
   }

   /**
    * @param gameID The gameID to set.
    */
   @Override
   public void setGameID(int gameID) {
      // Setting the current value leaves the flag as it was.
      if (gameID != mGameConfigurationTO.getGameID()) {
         setDirty(true);
      }
      mGameConfigurationTO.setGameID(gameID);
   }

   /**
    * Returns the Game Title
    * 
    * @return Returns the gameTitle.
    */
   @Override
   public String getGameTitle() {
      return mGameConfigurationTO.getGameTitle();
   }

   /**
    * @param gameTitle The gameTitle to set.
    */
   @Override
   public void setGameTitle(String gameTitle) {
      // The check must run before the set. It compares against the wrapped value still in place,
      // and after the set the two would always be equal.
      updateDirty(gameTitle, mGameConfigurationTO.getGameTitle());
      mGameConfigurationTO.setGameTitle(gameTitle);
   }

   /**
    * @return Returns the maxBet.
    */
   @Override
   public String getMaxBet() {
      return mGameConfigurationTO.getMaxBet();
   }

   /**
    * @param maxBet The maxBet to set.
    */
   @Override
   public void setMaxBet(String maxBet) {
      updateDirty(maxBet, mGameConfigurationTO.getMaxBet());
      mGameConfigurationTO.setMaxBet(maxBet);
   }

   /**
    * @return Returns the maxLiability.
    */
   @Override
   public String getMaxLiability() {
      return mGameConfigurationTO.getMaxLiability();
   }

   /**
    * @param maxLiability The maxLiability to set.
    */
   @Override
   public void setMaxLiability(String maxLiability) {
      updateDirty(maxLiability, mGameConfigurationTO.getMaxLiability());
      mGameConfigurationTO.setMaxLiability(maxLiability);
   }

   /**
    * @return Returns the minBet.
    */
   @Override
   public String getMinBet() {
      return mGameConfigurationTO.getMinBet();
   }

   /**
    * @param minBet The minBet to set.
    */
   @Override
   public void setMinBet(String minBet) {
      updateDirty(minBet, mGameConfigurationTO.getMinBet());
      mGameConfigurationTO.setMinBet(minBet);
   }

   /**
    * @return Returns the payModels.
    */
   @Override
   public List getPayModels() {
      return mGameConfigurationTO.getPayModels();
   }

   /**
    * @param payModels The payModels to set.
    */
   @Override
   public void setPayModels(List payModels) {
      // Lists are compared with equals. A new list with equal contents, or the same list changed
      // in place and passed again, does not mark the wrapper dirty.
      updateDirty(payModels, mGameConfigurationTO.getPayModels());
      mGameConfigurationTO.setPayModels(payModels);
   }

   /**
    * @return Returns the softwareID.
    */
   @Override
   public String getSoftwareID() {
      return mGameConfigurationTO.getSoftwareID();
   }

   /**
    * @param softwareID The softwareID to set.
    */
   @Override
   public void setSoftwareID(String softwareID) {
      updateDirty(softwareID, mGameConfigurationTO.getSoftwareID());
      mGameConfigurationTO.setSoftwareID(softwareID);
   }

   /**
    * @return Returns the currencyID.
    */
   @Override
   public String getCurrencyID() {
      return mGameConfigurationTO.getCurrencyID();
   }

   /**
    * @param currencyID The currencyID to set.
    */
   @Override
   public void setCurrencyID(String currencyID) {
      updateDirty(currencyID, mGameConfigurationTO.getCurrencyID());
      mGameConfigurationTO.setCurrencyID(currencyID);
   }

   /**
    * @return Returns the maxSideBet.
    */
   @Override
   public String getMaxSideBet() {
      return mGameConfigurationTO.getMaxSideBet();
   }

   /**
    * @param maxSideBet The maxSideBet to set.
    */
   @Override
   public void setMaxSideBet(String maxSideBet) {
      updateDirty(maxSideBet, mGameConfigurationTO.getMaxSideBet());
      mGameConfigurationTO.setMaxSideBet(maxSideBet);
   }

   /**
    * @return Returns the minDenomList.
    */
   @Override
   public List getMinDenomList() {
      return mGameConfigurationTO.getMinDenomList();
   }

   /**
    * @param minDenomList The minDenomList to set.
    */
   @Override
   public void setMinDenomList(List minDenomList) {
      updateDirty(minDenomList, mGameConfigurationTO.getMinDenomList());
      mGameConfigurationTO.setMinDenomList(minDenomList);
   }

   /**
    * @return Returns the minSideBet.
    */
   @Override
   public String getMinSideBet() {
      return mGameConfigurationTO.getMinSideBet();
   }

   /**
    * @param minSideBet The minSideBet to set.
    */
   @Override
   public void setMinSideBet(String minSideBet) {
      updateDirty(minSideBet, mGameConfigurationTO.getMinSideBet());
      mGameConfigurationTO.setMinSideBet(minSideBet);
   }

   /**
    * @return Returns the denomID.
    */
   @Override
   public int getDenomID() {
      return mGameConfigurationTO.getDenomID();
   }

   /**
    * @param denomID The denomID to set.
    */
   @Override
   public void setDenomID(int denomID) {
      if (denomID != mGameConfigurationTO.getDenomID()) {
         setDirty(true);
      }
      mGameConfigurationTO.setDenomID(denomID);
   }

   /**
    * @return enabledInd
    */
   @Override
   public boolean getEnabledInd() {
      return mGameConfigurationTO.getEnabledInd();
   }

   /**
    * @param enabledInd The enabledInd to set.
    */
   @Override
   public void setEnabledInd(boolean enabledInd) {
      // getEnabledInd is a primitive boolean here, so there is no null case to handle.
      if (enabledInd != mGameConfigurationTO.getEnabledInd()) {
         setDirty(true);
      }
      mGameConfigurationTO.setEnabledInd(enabledInd);
   }

   /**
    * @return betIncrement
    */
   @Override
   public double getBetIncrement() {
      return mGameConfigurationTO.getBetIncrement();
   }

   /**
    * @param betIncrement The betIncrement to set.
    */
   @Override
   public void setBetIncrement(double betIncrement) {
      // Compared with !=, so 0.0 and -0.0 count as equal. NaN always differs, so it marks the
      // wrapper dirty even when the value is already NaN.
      if (betIncrement != mGameConfigurationTO.getBetIncrement()) {
         setDirty(true);
      }
      mGameConfigurationTO.setBetIncrement(betIncrement);
   }

   /**
    * @return Returns the minimumBet.
    */
   @Override
   public double getMinimumBet() {
      return mGameConfigurationTO.getMinimumBet();
   }

   /**
    * @param minimumBet The minimumBet to set.
    */
   @Override
   public void setMinimumBet(double minimumBet) {
      if (minimumBet != mGameConfigurationTO.getMinimumBet()) {
         setDirty(true);
      }
      mGameConfigurationTO.setMinimumBet(minimumBet);
   }

   /**
    * @return Returns the maximumBet.
    */
   @Override
   public double getMaximumBet() {
      return mGameConfigurationTO.getMaximumBet();
   }

   /**
    * @param maximumBet The maximumBet to set.
    */
   @Override
   public void setMaximumBet(double maximumBet) {
      if (maximumBet != mGameConfigurationTO.getMaximumBet()) {
         setDirty(true);
      }
      mGameConfigurationTO.setMaximumBet(maximumBet);
   }

   /**
    * @return Returns the minimumSideBet.
    */
   @Override
   public double getMinimumSideBet() {
      return mGameConfigurationTO.getMinimumSideBet();
   }

   /**
    * @param minimumSideBet The minimumSideBet to set.
    */
   @Override
   public void setMinimumSideBet(double minimumSideBet) {
      if (minimumSideBet != mGameConfigurationTO.getMinimumSideBet()) {
         setDirty(true);
      }
      mGameConfigurationTO.setMinimumSideBet(minimumSideBet);
   }

   /**
    * @return Returns the maximumSideBet.
    */
   @Override
   public double getMaximumSideBet() {
      return mGameConfigurationTO.getMaximumSideBet();
   }

   /**
    * @param maximumSideBet The maximumSideBet to set.
    */
   @Override
   public void setMaximumSideBet(double maximumSideBet) {
      if (maximumSideBet != mGameConfigurationTO.getMaximumSideBet()) {
         setDirty(true);
      }
      mGameConfigurationTO.setMaximumSideBet(maximumSideBet);
   }

   /**
    * @return Returns the gameVersionId.
    */
   @Override
   public String getGameVersionId() {
      return mGameConfigurationTO.getGameVersionId();
   }

   /**
    * @param gameVersionId The gameVersionId to set.
    */
   @Override
   public void setGameVersionId(String gameVersionId) {
      updateDirty(gameVersionId, mGameConfigurationTO.getGameVersionId());
      mGameConfigurationTO.setGameVersionId(gameVersionId);
   }

   /**
    * @return Returns the betIncrements.
    */
   @Override
   public String getBetIncrements() {
      return mGameConfigurationTO.getBetIncrements();
   }

   /**
    * @param betIncrements The betIncrements to set.
    */
   @Override
   public void setBetIncrements(String betIncrements) {
      updateDirty(betIncrements, mGameConfigurationTO.getBetIncrements());
      mGameConfigurationTO.setBetIncrements(betIncrements);
   }

   /**
    * @return Returns the defaultBetIncrement.
    */
   @Override
   public double getDefaultBetIncrement() {
      return mGameConfigurationTO.getDefaultBetIncrement();
   }

   /**
    * @param defaultBetIncrement The defaultBetIncrement to set.
    */
   @Override
   public void setDefaultBetIncrement(double defaultBetIncrement) {
      if (defaultBetIncrement != mGameConfigurationTO.getDefaultBetIncrement()) {
         setDirty(true);
      }
      mGameConfigurationTO.setDefaultBetIncrement(defaultBetIncrement);
   }

   /**
    * @return Returns the paymodelDescription.
    */
   @Override
   public String getPaymodelDescription() {
      return mGameConfigurationTO.getPaymodelDescription();
   }

   /**
    * @param paymodelDescription The paymodelDescription to set.
    */
   @Override
   public void setPaymodelDescription(String paymodelDescription) {
      updateDirty(paymodelDescription, mGameConfigurationTO.getPaymodelDescription());
      mGameConfigurationTO.setPaymodelDescription(paymodelDescription);
   }

   /**
    * Marks the wrapper dirty when the two values differ.
    * 
    * @param oldVal old value
    * @param newVal new value
    */
   private void updateDirty(Object oldVal, Object newVal) {
      // The flag is sticky: once true it stays true until setDirty(false). Two nulls count as
      // unchanged and exactly one null as a change. Otherwise the first argument's equals decides.
      mDirty = mDirty || (oldVal == null ? newVal != null : !oldVal.equals(newVal));
   }
}
