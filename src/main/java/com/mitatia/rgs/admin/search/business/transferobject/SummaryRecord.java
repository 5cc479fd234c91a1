/*
 * Holds one row of summary figures, keyed by game title, operator, casino skin, family id and
 * channel, presentation and technology labels. It carries session and transaction counts and
 * per-currency lists of handle and win amounts. It is a plain holder with no logic of its own, and
 * each setter simply stores what it is given.
 */
package com.mitatia.rgs.admin.search.business.transferobject;

import java.util.List;

public class SummaryRecord
{

   private String gameTitle;
   private String operator;
   private String casinoSkin;
   /**
    * Both counts are ints and start at 0 until they are set.
    */
   private int sessionCount;
   private int transactionCount;
   /**
    * The three lists are stored and returned by reference, not copied, so changes a caller makes
    * to a list it passed in or got back also show up in this record. They stay null until they are
    * set.
    */
   private List<String> currencyList;
   private List<Double> handleList;
   private List<Double> winsList;
   private String mFamilyId;
   private String channelLabel;
   private String presentationLabel;
   private String technologyLabel;
   private String gameType;
   /**
    * An int that defaults to 0 when it is never set.
    */
   private int revealId;
   
   public String getChannelLabel()
   {
      return channelLabel;
   }

   public void setChannelLabel(String channelLabel)
   {
      this.channelLabel = channelLabel;
   }

   public String getPresentationLabel()
   {
      return presentationLabel;
   }

   public void setPresentationLabel(String presentationLabel)
   {
      this.presentationLabel = presentationLabel;
   }

   public String getTechnologyLabel()
   {
      return technologyLabel;
   }

   public void setTechnologyLabel(String technologyLabel)
   {
      this.technologyLabel = technologyLabel;
   }

   public String getGameTitle()
   {
      return gameTitle;
   }

   public void setGameTitle(String gameTitle)
   {
      this.gameTitle = gameTitle;
   }

   public String getOperator()
   {
      return operator;
   }

   public void setOperator(String operator)
   {
      this.operator = operator;
   }

   public String getCasinoSkin()
   {
      return casinoSkin;
   }

   public void setCasinoSkin(String casinoSkin)
   {
      this.casinoSkin = casinoSkin;
   }

   public int getSessionCount()
   {
      return sessionCount;
   }

   public void setSessionCount(int sessionCount)
   {
      this.sessionCount = sessionCount;
   }

   public int getTransactionCount()
   {
      return transactionCount;
   }

   public void setTransactionCount(int transactionCount)
   {
      this.transactionCount = transactionCount;
   }

   public List<String> getCurrencyList()
   {
      return currencyList;
   }

   public void setCurrencyList(List<String> currencyList)
   {
      this.currencyList = currencyList;
   }

   public List<Double> getHandleList()
   {
      return handleList;
   }

   public void setHandleList(List<Double> handleList)
   {
      this.handleList = handleList;
   }

   public List<Double> getWinsList()
   {
      return winsList;
   }

   public void setWinsList(List<Double> winsList)
   {
      this.winsList = winsList;
   }

   public String getFamilyId()
   {
      return mFamilyId;
   }

   public void setFamilyId(String familyId)
   {
      mFamilyId = familyId;
   }

   public String getGameType()
   {
      return gameType;
   }

   public void setGameType(String gameType)
   {
      this.gameType = gameType;
   }

   public int getRevealId() 
   {
      return revealId;
   }

   public void setRevealId(int revealId) 
   {
      this.revealId = revealId;
   }

}
