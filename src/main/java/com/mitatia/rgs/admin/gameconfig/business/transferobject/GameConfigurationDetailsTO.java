package com.mitatia.rgs.admin.gameconfig.business.transferobject;

import com.mitatia.rgs.admin.gameconfig.business.model.BaseGameDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the data attributes associated with the Game to be configured for use on Skin Channel
 * Presentations
 * 
 * 
 */
public class GameConfigurationDetailsTO extends BaseGameDetails {

   /**
    * Holds the game Title.
    */
   private String mGameTitle;

   /**
    * Holds the pay models.
    */
   private List mPayModels;

   /**
    * Holds the minimum bet amount.
    */
   private String mMinBet;

   /**
    * Holds the maximum bet amount.
    */
   private String mMaxBet;

   /**
    * Holds the maximum liability amount.
    */
   private String mMaxLiability;

   /**
    * Holds the maximum side bet amount.
    */
   private String mMaxSideBet;

   /**
    * Holds the minimum side bet amount.
    */
   private String mMinSideBet;

   /**
    * Holds the selected denomination.
    */
   private int mDenomID;

   /**
    * Holds the amount for the bet increment.
    */
   private double mBetIncrement;

   /**
    * These doubles are kept apart from the String fields above. setMinimumBet and setMinBet, for
    * example, write different fields, and neither updates the other.
    */
   private double minimumBet;
   private double maximumBet;
   private double maximumSideBet;
   private double minimumSideBet;
   private String gameVersionId;
   /**
    * betIncrements, defaultBetIncrement and mBetIncrement are three independent fields;
    * getBetIncrement reads only mBetIncrement.
    */
   private String betIncrements;
   private double defaultBetIncrement;
   private String paymodelDescription;

   public String getPaymodelDescription() {
      return paymodelDescription;
   }

   public void setPaymodelDescription(String paymodelDescription) {
      this.paymodelDescription = paymodelDescription;
   }

   public double getMinimumBet() {
      return minimumBet;
   }

   public void setMinimumBet(double minimumBet) {
      this.minimumBet = minimumBet;
   }

   public double getMaximumBet() {
      return maximumBet;
   }

   public void setMaximumBet(double maximumBet) {
      this.maximumBet = maximumBet;
   }

   public double getBetIncrement() {
      return mBetIncrement;
   }

   public void setBetIncrement(double betIncrement) {
      mBetIncrement = betIncrement;
   }

   /**
    * @return Returns the denomID.
    */
   public int getDenomID() {
      return mDenomID;
   }

   /**
    * @param denomID The denomID to set.
    */
   public void setDenomID(int denomID) {
      mDenomID = denomID;
   }

   /**
    * @return Returns the maxSideBet.
    */
   public String getMaxSideBet() {
      return mMaxSideBet;
   }

   /**
    * @param maxSideBet The maxSideBet to set.
    */
   public void setMaxSideBet(String maxSideBet) {
      mMaxSideBet = maxSideBet;
   }

   /**
    * @return Returns the minSideBet.
    */
   public String getMinSideBet() {
      return mMinSideBet;
   }

   /**
    * @param minSideBet The minSideBet to set.
    */
   public void setMinSideBet(String minSideBet) {
      mMinSideBet = minSideBet;
   }

   /**
    * @return Returns the gameTitle.
    */
   public String getGameTitle() {
      return mGameTitle;
   }

   /**
    * @param gameTitle The gameTitle to set.
    */
   public void setGameTitle(String gameTitle) {
      mGameTitle = gameTitle;
   }

   /**
    * @return Returns the maxBet.
    */
   public String getMaxBet() {
      return mMaxBet;
   }

   /**
    * @param maxBet The maxBet to set.
    */
   public void setMaxBet(String maxBet) {
      mMaxBet = maxBet;
   }

   /**
    * @return Returns the maxLiability.
    */
   public String getMaxLiability() {
      return mMaxLiability;
   }

   /**
    * @param maxLiability The maxLiability to set.
    */
   public void setMaxLiability(String maxLiability) {
      mMaxLiability = maxLiability;
   }

   /**
    * @return Returns the minBet.
    */
   public String getMinBet() {
      return mMinBet;
   }

   /**
    * @param minBet The minBet to set.
    */
   public void setMinBet(String minBet) {
      mMinBet = minBet;
   }

   /**
    * @return Returns the payModels.
    */
   public List getPayModels() {
      return mPayModels;
   }

   /**
    * @param payModels The payModels to set.
    */
   public void setPayModels(List payModels) {
      mPayModels = payModels;
   }

   /**
    * @return the gameVersionId
    */
   public String getGameVersionId() {
      return gameVersionId;
   }

   /**
    * @param gameVersionId the gameVersionId to set
    */
   public void setGameVersionId(String gameVersionId) {
      this.gameVersionId = gameVersionId;
   }

   public String getBetIncrements() {
      return betIncrements;
   }

   public void setBetIncrements(String betIncrements) {
      this.betIncrements = betIncrements;
   }

   public double getDefaultBetIncrement() {
      return defaultBetIncrement;
   }

   public void setDefaultBetIncrement(double defaultBetIncrement) {
      this.defaultBetIncrement = defaultBetIncrement;
   }

   /**
    * @return the maximumSideBet
    */
   public double getMaximumSideBet() {
      return maximumSideBet;
   }

   /**
    * @param maximumSideBet the maximumSideBet to set
    */
   public void setMaximumSideBet(double maximumSideBet) {
      this.maximumSideBet = maximumSideBet;
   }

   /**
    * @return the minimumSideBet
    */
   public double getMinimumSideBet() {
      return minimumSideBet;
   }

   /**
    * @param minimumSideBet the minimumSideBet to set
    */
   public void setMinimumSideBet(double minimumSideBet) {
      this.minimumSideBet = minimumSideBet;
   }

   /**
    * Utility method to map non-positive values to 0
    */
   public static Double greaterThanZeroOrZero(double n) {
      // Never returns null. NaN and -0.0 also become 0.0 because neither is greater than zero.
      // E.g. -2.5 gives 0.0 and 1.25 gives 1.25.
      return (n > 0) ? n : 0d;
   }

   /**
    * Utility method to map non-positive values to null
    */
   public static Double greaterThanZeroOrNull(double n) {
      // With a primitive and null as branches the conditional is typed Double, so the null branch
      // returns null rather than throwing. Zero, negatives and NaN give null.
      return (n > 0) ? n : null;
   }

   /**
    * Utility method to map non-positive values to null
    */
   public static Integer greaterThanZeroOrNull(int n) {
      // Typed Integer for the same reason; 0 gives null and 7 gives 7.
      return (n > 0) ? n : null;
   }

   /**
    * Utility method to map non-positive and non-numeric elements to null
    */
   public static List greaterThanZeroOrNull(List nl) {
      // A null list gives null. Otherwise a new list of the same size and order is built, keeping
      // Integer and Double element types. Anything else, including null elements and Long values,
      // becomes null. E.g. [2.5, 0, -1, "x", 3] gives [2.5, null, null, null, 3].
      if (nl != null) {
         List res = new ArrayList();

         for (Object n : nl) {
            if (n instanceof Double) {
               // The explicit unboxing selects the double or int overload, not the List one.
               res.add(GameConfigurationDetailsTO
                       .greaterThanZeroOrNull(((Double)n).doubleValue()));
            } else if (n instanceof Integer) {
               res.add(GameConfigurationDetailsTO
                       .greaterThanZeroOrNull(((Integer)n).intValue()));
            } else {
               res.add(null);
            }
         }
         return res;
      } else {
         return null;
      }
   }
}
