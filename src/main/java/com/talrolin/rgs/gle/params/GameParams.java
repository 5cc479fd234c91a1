/*
 * Carries the settings for one game launch: game and model identity, language, currency,
 * denomination and bet limits given to a constructor, plus free-spin, reveal, lottery, jackpot and
 * launch-mode values set afterwards through setters. Each of the three constructors fills a
 * different subset of fields and builds the hash once, from a string joining chosen constructor
 * arguments with underscores. hashCode returns that stored number and never rebuilds it. equals
 * compares a wider set of fields through the private isEqual overloads, while the free-spin,
 * reveal, lottery, jackpot, play-mode and launch-type values take part in neither equals nor the
 * hash.
 */
package com.talrolin.rgs.gle.params;

import com.talrolin.rgs.util.game.GameOptionsEnum;
import com.talrolin.util.BigDecimalUtil;
import com.mitatia.rgs.util.game.attributes.GameStatusEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.manager.seed.PlayModeChoice;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class GameParams implements Serializable {

  private static final long serialVersionUID = -3232661494754713409L;

  private int gameId;
  private SoftwareId softwareId;
  private int modelId;
  private String gameName;
  private String languageCode;
  private String currencyCode;
  private int denomId;

  private BigDecimal minimumBet;
  private boolean loadPreviousState;
  /**
   * Set only by the constructors and returned as is by hashCode.
   */
  private int hash;

  /*
   * Mitatia Model related configuration
   */
  
  //denom amount
  private BigDecimal mDenomAmount;

  // Max Bet amount
  private BigDecimal mMaxBet;

  // Min Side Bet amount
  private BigDecimal mMinSideBet;

  // Max Side Bet amount
  private BigDecimal mMaxSideBet;

  // Game Options List
  private List<GameOptionsEnum> mGameOptionsList = new ArrayList<GameOptionsEnum>();

  // Bet Multiplier Choice,
  // so far only keno game has this
  private Set<Integer> mBetMultipliers = new HashSet<Integer>();

  // Default Bet Multiplier Value
  private int mDefaultBetMultiplier = -1;

  // Presentation Type, so far only bingo game has this
  private PresentationTypeEnum mPresentationType;

  // Game technology
  private TechnologyEnum mTechnology;

  // Award cap value, only bingo game has this
  private BigDecimal mAwardCapValue;

  // Free Spins related
  private boolean isFreespin;
  /**
   * These free-spin values, like every field set only through a setter, keep their Java defaults
   * (false, 0, null) until a setter is called.
   */
  private int freespinLines;
  private BigDecimal freespinBetIncrement;
  private String freespinTokenID;
  private int freespinNum;
  private BigDecimal freespinTotalWin;
  
  /**
   * Not read by equals or by the hash, so two objects that differ only here compare equal.
   */
  private PlayModeChoice playModeChoice;

  // This variable passes gameId to reveal to find drawId to
  // filter out full reveal.
  private int revealId;
  // Reveal version id
  private int revealVersionId;
  // Controls whether only full game winning's odds should be returned
  private boolean winningOddsOnly;
  // This variable passes gridId to reveal to find the drawId used as filter,
  // where filtered draw is either complete or partially completed.
  private Integer gridIdAsRevealFilter;

  // Lottery gameStatus
  private GameStatusEnum lotteryGameStaus;

  // Jackpot related
  private String jackpotType;

  private boolean isSkbGame;
  
  // Geolocation game type
  private String mGameType;
  
  //Indicates tech integration type used by game launcher
  private String mTechIntegrationType;

  /**
   * Suits callers with no bet multipliers, presentation type or award cap: those fields keep their
   * defaults, an empty set and -1 for the default multiplier.
   */
  public GameParams(int gameId, SoftwareId softwareId, int modelId,
      String gameName, String languageCode, String currencyCode, int denomId,
      BigDecimal minimumBet, BigDecimal denom, BigDecimal maxBet,
      BigDecimal minSideBet, BigDecimal maxSideBet, boolean loadPreviousState,
      List<GameOptionsEnum> gameOptions, TechnologyEnum technology) {
    this.gameId = gameId;
    this.softwareId = softwareId;
    this.modelId = modelId;
    this.gameName = gameName;
    this.languageCode = languageCode;
    this.currencyCode = currencyCode;
    this.denomId = denomId;
    this.minimumBet = minimumBet;
    this.mDenomAmount = denom;
    this.mMaxBet = maxBet;
    this.mMinSideBet = minSideBet;
    this.mMaxSideBet = maxSideBet;
    this.loadPreviousState = loadPreviousState;
    // The caller's list is stored directly, so later changes the caller makes to it also change
    // what equals compares.
    this.mGameOptionsList = gameOptions;
    this.mTechnology = technology;

    // Note: assume these configuration will not be changed once been
    // set
    StringBuffer sb = new StringBuffer();
    // Worked example: gameId 7, modelId 3, "en", "USD", denomId 2, minimumBet 0.10, denom 0.05,
    // maxBet 5, side bets null gives "7_<softwareId text>_3_en_USD_2_0.10_0.05_5_null_null", since
    // a null argument is appended as the text "null".
    sb.append(gameId).append("_");
    sb.append(softwareId).append("_");
    sb.append(modelId).append("_");
    sb.append(languageCode).append("_");
    sb.append(currencyCode).append("_");
    sb.append(denomId).append("_");
    sb.append(minimumBet).append("_");
    sb.append(denom).append("_");
    sb.append(maxBet).append("_");
    sb.append(minSideBet).append("_");
    sb.append(maxSideBet);

    // gameName, loadPreviousState, technology and the options list are not part of this text, so
    // they never change the hash.
    hash = sb.toString().hashCode();
  }
  
  /**
   * Same as the first constructor, adding bet multipliers, default multiplier, presentation type
   * and award cap; the set is stored directly, as the options list is.
   */
  public GameParams(int gameId, SoftwareId softwareId, int modelId,
    String gameName, String languageCode, String currencyCode, int denomId,
    BigDecimal minimumBet, BigDecimal denom, BigDecimal maxBet,
    BigDecimal minSideBet, BigDecimal maxSideBet, boolean loadPreviousState,
    List<GameOptionsEnum> gameOptions, Set<Integer> betmultipliers,
    int defaultBetMultiplier, PresentationTypeEnum presenttype,
    TechnologyEnum technology, BigDecimal awardCapValue) {
    this.gameId = gameId;
    this.softwareId = softwareId;
    this.modelId = modelId;
    this.gameName = gameName;
    this.languageCode = languageCode;
    this.currencyCode = currencyCode;
    this.denomId = denomId;
    this.minimumBet = minimumBet;
    this.mDenomAmount = denom;
    this.mMaxBet = maxBet;
    this.mMinSideBet = minSideBet;
    this.mMaxSideBet = maxSideBet;
    this.loadPreviousState = loadPreviousState;
    this.mGameOptionsList = gameOptions;
    this.mBetMultipliers = betmultipliers;
    this.mDefaultBetMultiplier = defaultBetMultiplier;
    this.mPresentationType = presenttype;
    this.mTechnology = technology;
    this.mAwardCapValue = awardCapValue;

    StringBuffer sb = new StringBuffer();
    sb.append(gameId).append("_");
    sb.append(softwareId).append("_");
    sb.append(modelId).append("_");
    sb.append(languageCode).append("_");
    sb.append(currencyCode).append("_");
    sb.append(denomId).append("_");
    sb.append(minimumBet).append("_");
    sb.append(denom).append("_");
    sb.append(maxBet).append("_");
    sb.append(minSideBet).append("_");
    sb.append(maxSideBet);
    // Without a presentation type or award cap the hash text matches the first constructor's.
    if (presenttype != null || this.mAwardCapValue != null) {
      // No separator is written between technology and award cap: presentation null, technology
      // text T and cap 100 append "_null_T100".
      sb.append("_").append(presenttype).append("_");
      sb.append(technology).append(this.mAwardCapValue);
    }

    hash = sb.toString().hashCode();
  }

  // @TODO maybe we can take out all those option related configs to slim down
  // the GameParameters
  public GameParams(int gameId, SoftwareId softwareId, int modelId,
      String gameName, String languageCode, String currencyCode, int denomId,
      BigDecimal minimumBet, boolean loadPreviousState,
      TechnologyEnum technology, boolean isUsingLauncherUrl) {
    // The isUsingLauncherUrl argument is not stored, and the options list keeps its initial empty
    // ArrayList, so the list form of isEqual can still read its size.
    this.gameId = gameId;
    this.softwareId = softwareId;
    this.modelId = modelId;
    this.gameName = gameName;
    this.languageCode = languageCode;
    this.currencyCode = currencyCode;
    this.denomId = denomId;
    this.minimumBet = minimumBet;
    this.loadPreviousState = loadPreviousState;
    this.mTechnology = technology;

    // Note: assume these configuration will not be changed once been set
    StringBuffer sb = new StringBuffer();
    sb.append(gameId).append("_");
    sb.append(softwareId).append("_");
    sb.append(modelId).append("_");
    sb.append(languageCode).append("_");
    sb.append(currencyCode).append("_");
    sb.append(denomId).append("_");
    // The hash text stops at minimumBet, e.g. "7_<softwareId text>_3_en_USD_2_0.10", so
    // denomination and bet limits play no part in it here.
    sb.append(minimumBet);

    hash = sb.toString().hashCode();
  }

  @Override
  public boolean equals(Object obj) {

    // Goes through the checks in order and returns false at the first mismatch; the instanceof
    // check also covers subclasses of GameParams.
    if (obj == null) {
      return false;
    }

    if (!(obj instanceof GameParams)) {
      return false;
    }

    GameParams params = (GameParams) obj;
    // minimumBet and the denomination use BigDecimal.equals, where scale matters (1.0 and 1.00
    // differ), while the max bet, side bets and award cap go through isEqual and BigDecimalUtil;
    // presentation type and technology are enum values compared by identity.
    if (gameId == params.getGameId()
        && this.softwareId.equals(params.getSoftwareId())
        && modelId == params.getModelId()
        && StringUtils.equals(gameName, params.getGameName())
        && StringUtils.equals(languageCode, params.getLanguageCode())
        && StringUtils.equals(currencyCode, params.getCurrencyCode())
        && denomId == params.getDenomId()
        && minimumBet.equals(params.getMinimumBet())
        && loadPreviousState == params.isLoadPreviousState()
        && Objects.equals(this.mDenomAmount, params.getDenomAmount())
        && isEqual(this.mMaxBet, params.getMaxBet())
        && isEqual(this.mMinSideBet, params.getMinSideBet())
        && isEqual(this.mMaxSideBet, params.getMaxSideBet())
        && isEqual(this.mGameOptionsList, params.getGameOptionsList())
        && isEqual(this.mBetMultipliers, params.getBetMultipliers())
        && this.mDefaultBetMultiplier == params.getDefaultBetMultiplier()
        && this.mPresentationType == params.getPresentationType()
        && this.mTechnology == params.getTechnology()
        && isEqual(this.mAwardCapValue, params.getAwardCapValue())) {

      return true;

    }

    return false;
  }

  /**
   * Treats null and empty as the same "no multipliers" state, so null against an empty set is
   * equal, while {1,2} against null is not.
   */
  private boolean isEqual(Set<Integer> betMultipliersOne,
      Set<Integer> betMultipliersTwo) {
    if (betMultipliersOne != null && !betMultipliersOne.isEmpty()) {
      if (betMultipliersTwo == null || betMultipliersTwo.isEmpty()) {
        return false;
      }
    } else {
      if (betMultipliersTwo != null && !betMultipliersTwo.isEmpty()) {
        return false;
      } else {
        return true;
      }
    }

    // After both sets are known to be non-empty, equal size plus every element of the first being
    // found in the second makes them equal, e.g. {2,5} and {5,2}.
    if (betMultipliersOne.size() != betMultipliersTwo.size()) {
      return false;
    }

    for (Integer multiplier : betMultipliersOne) {
      if (!betMultipliersTwo.contains(multiplier)) {
        return false;
      }
    }

    return true;
  }

  /**
   * Order is ignored: same size and each option of the first list found in the second, so [A, B]
   * matches [B, A].
   */
  private boolean isEqual(List<GameOptionsEnum> gameOptionsListOne,
      List<GameOptionsEnum> gameOptionsListTwo) {
    if (gameOptionsListOne.size() != gameOptionsListTwo.size()) {
      return false;
    }

    for (GameOptionsEnum optionEnum : gameOptionsListOne) {
      if (!gameOptionsListTwo.contains(optionEnum)) {
        return false;
      }
    }

    return true;
  }

  /**
   * Two nulls count as equal and exactly one null as unequal; only when both values are present
   * does BigDecimalUtil decide.
   */
  private boolean isEqual(BigDecimal one, BigDecimal two) {
    if (one == null && two == null) {
      return true;
    }

    if (one == null || two == null) {
      return false;
    }

    return BigDecimalUtil.equals(one, two);
  }

  public BigDecimal getMaxSideBet() {
    return mMaxSideBet;
  }

  public BigDecimal getMinSideBet() {
    return mMinSideBet;
  }

  public BigDecimal getMaxBet() {
    return mMaxBet;
  }

  public BigDecimal getDenomAmount() {
    return mDenomAmount;
  }

  /**
   * Returns the number the constructor computed, even after setters have changed fields.
   */
  @Override
  public int hashCode() {
    return hash;
  }

  public int getGameId() {
    return gameId;
  }

  public SoftwareId getSoftwareId() {
    return softwareId;
  }

  public int getModelId() {
    return modelId;
  }

  public String getGameName() {
    return gameName;
  }

  public String getLanguageCode() {
    return languageCode;
  }

  public String getCurrencyCode() {
    return currencyCode;
  }

  public int getDenomId() {
    return denomId;
  }

  public BigDecimal getMinimumBet() {
    return minimumBet;
  }

  public boolean isLoadPreviousState() {
    return loadPreviousState;
  }

  public List<GameOptionsEnum> getGameOptionsList() {
    return mGameOptionsList;
  }

  public Set<Integer> getBetMultipliers() {
    return this.mBetMultipliers;
  }

  public int getDefaultBetMultiplier() {
    return this.mDefaultBetMultiplier;
  }

  /**
   * Returns false when the set is null or empty, without calling contains.
   */
  public boolean containBetMultiplier(Integer bm) {
    if (this.mBetMultipliers == null || this.mBetMultipliers.isEmpty()) {
      return false;
    }
    return this.mBetMultipliers.contains(bm);
  }

  /**
   * Returns null only when the set is null; an empty set gives an empty array. Integer elements
   * are sorted in natural ascending order, e.g. {10, 2, 5} becomes [2, 5, 10].
   */
  public Object[] getSortedBetMultipiler() {
    if (this.mBetMultipliers == null) {
      return null;
    }

    Object[] betMulArray = this.mBetMultipliers.toArray();
    Arrays.sort(betMulArray);
    return betMulArray;
  }

  public PresentationTypeEnum getPresentationType() {
    return this.mPresentationType;
  }

  public TechnologyEnum getTechnology() {
    return mTechnology;
  }

  /**
   * technology is compared by equals, yet changing it here leaves the stored hash as it was.
   */
  public void setTechnology(TechnologyEnum mTechnology) {
    this.mTechnology = mTechnology;
  }

  public BigDecimal getAwardCapValue() {
    return this.mAwardCapValue;
  }

  public boolean isFreespin() {
    return isFreespin;
  }

  public void setFreespin(boolean isFreespin) {
    this.isFreespin = isFreespin;
  }

  public int getFreespinLines() {
    return freespinLines;
  }

  public void setFreespinLines(int freespinLines) {
    this.freespinLines = freespinLines;
  }

  public BigDecimal getFreespinBetIncrement() {
    return freespinBetIncrement;
  }

  public void setFreespinBetIncrement(BigDecimal freespinBetIncrement) {
    this.freespinBetIncrement = freespinBetIncrement;
  }

  public String getFreespinTokenID() {
    return freespinTokenID;
  }

  public void setFreespinTokenID(String freespinTokenID) {
    this.freespinTokenID = freespinTokenID;
  }

  public int getFreespinNum() {
    return freespinNum;
  }

  public void setFreespinNum(int freespinNum) {
    this.freespinNum = freespinNum;
  }

  public int getRevealId() {
    return revealId;
  }

  public void setRevealId(int revealId) {
    this.revealId = revealId;
  }

  public int getRevealVersionId() {
    return revealVersionId;
  }

  public void setRevealVersionId(int revealVersionId) {
    this.revealVersionId = revealVersionId;
  }


  /**
   * Like setTechnology, this changes a field that equals checks but not the stored hash.
   */
  public void setPresentationType(PresentationTypeEnum presentationType) {
    this.mPresentationType = presentationType;
  }

  /**
   * Defaults to false unless set, in which case only full game winning odds are requested.
   */
  public boolean getWinningOddsOnly() {
    return winningOddsOnly;
  }

  public void setWinningOddsOnly(boolean winningOddsOnly) {
    this.winningOddsOnly = winningOddsOnly;
  }

  public GameStatusEnum getLotteryGameStaus() {
    return lotteryGameStaus;
  }

  public void setLotteryGameStaus(GameStatusEnum lotteryGameStatus) {
    this.lotteryGameStaus = lotteryGameStatus;
  }

  /**
   * Boxed, so null stands for no grid filter given, unlike revealId, which defaults to 0.
   */
  public Integer getGridIdAsRevealFilter() {
    return gridIdAsRevealFilter;
  }

  public void setGridIdAsRevealFilter(Integer gridIdAsRevealFilter) {
    this.gridIdAsRevealFilter = gridIdAsRevealFilter;
  }

  public String getJackpotType() {
    return jackpotType;
  }

  public void setJackpotType(String jackpotType) {
    this.jackpotType = jackpotType;
  }

  public boolean isSkbGame() {
    return isSkbGame;
  }

  public void setIsSkbGame(boolean isSkbGame) {
    this.isSkbGame = isSkbGame;
  }

  /**
   * @return Returns the mGameType.
   */
  public String getGameType() {
    return mGameType;
  }

  /**
   * @param pGameType The mGameType to set.
   */
  public void setGameType(String pGameType) {
    mGameType = pGameType;
  }

  /**
   * @return Returns the mTechIntegrationType.
   */
  public String getTechIntegrationType() {
    return mTechIntegrationType;
  }

  /**
   * @param pTechIntegrationType The mTechIntegrationType to set.
   */
  public void setTechIntegrationType(String pTechIntegrationType) {
    mTechIntegrationType = pTechIntegrationType;
  }
  
  /**
   * @return Returns the playModeChoice.
   */
  public PlayModeChoice getPlayModeChoice() {
    return playModeChoice;
  }

  /**
   * @param pPlayModeChoice Sets the playModeChoice
   */
  public void setPlayModeChoice(PlayModeChoice pPlayModeChoice) {
    playModeChoice = pPlayModeChoice;
  }  
  
  /**
   * Free-spin total win stays null until this setter is called, unlike the int free-spin counters,
   * which start at 0.
   */
  public BigDecimal getFreespinTotalWin() {
    return freespinTotalWin;
  }

  public void setFreespinTotalWin(BigDecimal freespinTotalWin) {
    this.freespinTotalWin = freespinTotalWin;
  }
}
