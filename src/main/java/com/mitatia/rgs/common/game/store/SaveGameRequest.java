/*
 * Carries everything needed to persist one game transaction: identifiers, game spec, player and NS
 * info, the outcome data node, wager amounts, gamble indicator, jackpots and a large-win flag, all
 * fixed by the constructor. Start and end times and the two partition dates are not constructor
 * arguments and stay null until their setters are called, so code that stores the request must set
 * them first if it needs them. The sub-game indicator is derived from the gamble indicator at
 * construction but can be overwritten later.
 */
package com.mitatia.rgs.common.game.store;

import com.mitatia.framework.data.IDataNode;
import com.mitatia.rgs.common.game.jackpot.IJackpot;
import com.mitatia.rgs.common.game.wager.IWagerInfo;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.manager.seed.GambleTxnInd;
import com.mitatia.rgs.util.manager.seed.SubGameInd;
import com.mitatia.rgs.util.session.IPlayerInfo;
import com.mitatia.rgs.util.session.ns.INSInfo;

import java.util.Date;

/**
 * All data necessary to save the game in the database
 */
public class SaveGameRequest {

  /**
   * Two transaction identifiers are kept, a numeric one and a string one, each supplied separately
   * by the caller.
   */
  private long mTxnId;
  private String gameTxnId;
  private IGameSpec mGameSpec;
  private IPlayerInfo mPlayerInfo;
  private INSInfo mNSInfo;
  private IDataNode mOutcome;
  private IWagerInfo mWager;
  private GambleTxnInd mGambleInd;
  /**
   * The array is stored and returned as the same reference, so changes made to it by the caller or
   * a reader are seen by both.
   */
  private IJackpot[] mJackpots;
  private boolean mLargeWin;
  private Date mTxnEndTime;
  private Date mTxnStartTime;
  private SubGameInd mSubGameInd;
  /**
   * Both partition dates have no getter fallback and return null until their setters are called.
   */
  private Date gameTxnPartition;
  private Date sessionPartition;

  /**
   * All data necessary to save the game in the database
   * 
   * @param txnId
   * @param gameTxnId
   * @param gameSpec
   * @param playerInfo
   * @param nsInfo
   * @param outcome
   * @param wager
   * @param gambleInd
   * @param jackpots
   * @param largeWin
   */
  public SaveGameRequest(long txnId, String gameTxnId, IGameSpec gameSpec,
      IPlayerInfo playerInfo, INSInfo nsInfo, IDataNode outcome,
      IWagerInfo wager, GambleTxnInd gambleInd, IJackpot[] jackpots, boolean largeWin) {
    mTxnId = txnId;
    this.gameTxnId = gameTxnId;
    mGameSpec = gameSpec;
    mPlayerInfo = playerInfo;
    mNSInfo = nsInfo;
    mOutcome = outcome;
    mWager = wager;
    mGambleInd = gambleInd;
    mJackpots = jackpots;
    mLargeWin = largeWin;
    // Derived from the gambleInd stored above; setSubGameInd can replace it later, after which it
    // need not match getGambleInd.
    mSubGameInd = SubGameInd.transGambleTxnInd(gambleInd);
  }

  public IGameSpec getGameSpec() {
    return mGameSpec;
  }

  public INSInfo getNSInfo() {
    return mNSInfo;
  }

  public IDataNode getOutcome() {
    return mOutcome;
  }

  public IPlayerInfo getPlayerInfo() {
    return mPlayerInfo;
  }

  public long getTxnId() {
    return mTxnId;
  }
  
  public String getGameTxnId() {
      return gameTxnId;
}

  public IWagerInfo getWager() {
    return mWager;
  }

  public GambleTxnInd getGambleInd() {
    return mGambleInd;
  }

  public IJackpot[] getJackpots() {
    return mJackpots;
  }

  public boolean isLargeWin() {
    return mLargeWin;
  }
  /**
   * Sets txn end time
   * @param txnEndTime txn end time
   */
  public void setTxnEndTime(Date txnEndTime) {
    mTxnEndTime = txnEndTime;
  }

  public Date getTxnEndTime() {
    return mTxnEndTime;
  }

  /**
   * Sets txn start time
   * @param txnStartTime txn start time
   */
  public void setTxnStartTime(Date txnStartTime) {
    mTxnStartTime = txnStartTime;
  }

  public Date getTxnStartTime() {
    return mTxnStartTime;
  }
  
  public SubGameInd getSubGameInd() {
    return mSubGameInd;
  }
  
  public void setSubGameInd(SubGameInd mSubGameInd) {
    this.mSubGameInd = mSubGameInd;
  }

  public Date getGameTxnPartition() {
    return gameTxnPartition;
  }

  public void setGameTxnPartition(Date gameTxnPartition) {
    this.gameTxnPartition = gameTxnPartition;
  }

  public Date getSessionPartition() {
    return sessionPartition;
  }

  public void setSessionPartition(Date sessionPartition) {
    this.sessionPartition = sessionPartition;
  }
}
