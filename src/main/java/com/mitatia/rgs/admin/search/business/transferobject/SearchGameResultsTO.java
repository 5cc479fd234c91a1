/*
 * Holds the fields of one game search result, adding game, money, status, jackpot and timing
 * values to what BaseSearchResults supplies. Each getter returns its field and each setter stores
 * its argument unchanged, with no checks, conversion or copying, so null and out-of-range values
 * pass straight through. SearchGameResultsTODirtyAwareWrapper subclasses this class and overrides
 * many of these accessors to forward to a wrapped instance and record changes. Any accessor added
 * here needs an override there as well if changes to it are to be tracked.
 */
package com.mitatia.rgs.admin.search.business.transferobject;

import java.util.Date;

/**
 * Session ID and unique ID accessors are inherited, not declared here; the wrapper overrides them
 * along with many of the accessors below.
 */
public class SearchGameResultsTO extends BaseSearchResults
{
/**
 * Start and end times as text, kept apart from the Date fields sessionStartTime and
 * sessionEndTime; nothing here keeps the two forms in step.
 */
private String mStartTime;
  private String mEndTime;
  private String operator;	
  private String casinoSkin;	
  private String casinoSkinCode;	

/**
 * Primitive ints default to 0 when never set, so a 0 player ID, transaction number or reveal ID
 * cannot be told apart from an unset one.
 */
private int mPlayerID;
private String mGameTitle;
/**
 * Boxed Double, so an unset handle or win amount reads back as null rather than 0.0, and callers
 * doing arithmetic must check for null first.
 */
private Double mHandle;
private String mCurrencyCode;
private Double mWinAmount;
private String mSessionStatus;
private String mLangCode;
private int mGameTxnNum;
private String mVerificationStatus;
private String jackpotWinStatus;
/**
 * Date setters keep the caller's object itself, so later changes to that Date show through the
 * getters here.
 */
private Date sessionStartTime;
private Date sessionEndTime;
private String mFamilyId;
private String mode;
private String mJackpotType;
private String spinType;
private String gameType;
private String operatorCode;
private int revealId;
private Date mPartitionDT;
private String mFreeSpinToken;



  public String getVerificationStatus() {
		return mVerificationStatus;
	}

	public void setVerificationStatus(String verificationStatus) {
		mVerificationStatus = verificationStatus;
	}
	
  public String getCurrencyCode() {
    return mCurrencyCode;
  }

  public void setCurrencyCode(final String currencyCode) {
    mCurrencyCode = currencyCode;
  }

  public String getEndTime() {
    return mEndTime;
  }

  public void setEndTime(final String endTime) {
    mEndTime = endTime;
  }

  public String getGameTitle() {
    return mGameTitle;
  }

  public void setGameTitle(final String gameTitle) {
    mGameTitle = gameTitle;
  }

  public int getGameTxnNum() {
    return mGameTxnNum;
  }

  public void setGameTxnNum(final int gameTxnNum) {
    mGameTxnNum = gameTxnNum;
  }

  public Double getHandle() {
    return mHandle;
  }

  public void setHandle(final Double handle) {
    mHandle = handle;
  }

  public String getLangCode() {
    return mLangCode;
  }

  public void setLangCode(final String langCode) {
    mLangCode = langCode;
  }

  public int getPlayerID() {
    return mPlayerID;
  }

  public void setPlayerID(final int playerID) {
    mPlayerID = playerID;
  }

  public String getSessionStatus() {
    return mSessionStatus;
  }

  public void setSessionStatus(final String sessionStatus) {
    mSessionStatus = sessionStatus;
  }

  /**
   * Deprecated but still fully working: the text start time is stored and returned as given.
   */
  @Deprecated
  public String getStartTime() {
    return mStartTime;
  }

  @Deprecated
  public void setStartTime(String startTime) {
    this.mStartTime = startTime;
  }

  

  public Double getWinAmount() {
    return mWinAmount;
  }

  public void setWinAmount(final Double winAmount) {
    mWinAmount = winAmount;
  }


	public String getOperator() {
		return operator;
	}

	public void setOperator(final String operator) {
		this.operator = operator;
	}

	public String getCasinoSkin() {
		return casinoSkin;
	}

	public void setCasinoSkin(final String casinoSkin) {
		this.casinoSkin = casinoSkin;
	}

	public String getCasinoSkinCode() {
		return casinoSkinCode;
	}

	public void setCasinoSkinCode(final String casinoSkinCode) {
		this.casinoSkinCode = casinoSkinCode;
	}
	
	public String getJackpotWinStatus() {
		return jackpotWinStatus;
	}

	public void setJackpotWinStatus(final String jackpotWinStatus) {
		this.jackpotWinStatus = jackpotWinStatus;
	}
	
	public void setSessionStartTime(final Date sessionStartTime) {
		this.sessionStartTime = sessionStartTime;
	}

	public Date getSessionStartTime() {
		return sessionStartTime;
	}

	public void setSessionEndTime(final Date sessionEndTime) {
		this.sessionEndTime = sessionEndTime;
	}

	public Date getSessionEndTime() {
		return sessionEndTime;
	}
	
	public String getFamilyId() {
	    return mFamilyId;
	  }

	  public void setFamilyId(final String familyId) {
	    mFamilyId = familyId;
	  }

	public String getMode() {
		return mode;
	}

	public void setMode(final String mode) {
		this.mode = mode;
	}

	public String getJackpotType() {
		return mJackpotType;
	}

	public void setJackpotType(final String jackpotType) {
		this.mJackpotType = jackpotType;
	}

	public String getSpinType() {
		return spinType;
	}

	public void setSpinType(final String spinType) {
		this.spinType = spinType;
	}

	public String getGameType() {
		return gameType;
	}

	public void setGameType(final String gameType) {
		this.gameType = gameType;
	}

	public String getOperatorCode() {
		return operatorCode;
	}

	public void setOperatorCode(final String operatorCode) {
		this.operatorCode = operatorCode;
	}

	public int getRevealId() {
		return revealId;
	}

	public void setRevealId(final int revealId) {
		this.revealId = revealId;
	}

	public Date getPartitionDT() {
		return mPartitionDT;
	}

	public void setPartitionDT(final Date partitionDT) {
		this.mPartitionDT = partitionDT;
	}
	
	public String getFreeSpinToken() {
		return mFreeSpinToken;
	}
	
	public void setFreeSpinToken(final String freeSpinToken) {
		this.mFreeSpinToken = freeSpinToken;
	}

}
