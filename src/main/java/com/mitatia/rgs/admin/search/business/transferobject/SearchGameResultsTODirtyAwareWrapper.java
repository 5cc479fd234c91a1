/*
 * Wraps another SearchGameResultsTO, forwards reads and writes to it, and raises a dirty flag
 * whenever a setter changes a value. Each overridden setter first compares the incoming value with
 * the wrapped object's current one, through updateDirty for objects or != for ints, and only then
 * forwards the write. Setters only ever move the flag from false to true; setDirty is the only way
 * to clear it. Accessors not overridden here, such as getMode or getFreeSpinToken, act on the
 * wrapper's own inherited fields, not on the wrapped object, and never touch the flag.
 */
package com.mitatia.rgs.admin.search.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.DirtyAware;

import java.util.Date;

public class SearchGameResultsTODirtyAwareWrapper extends SearchGameResultsTO
  implements DirtyAware
{

  /**
   * Starts false, so a freshly built wrapper reports clean even if the wrapped object was already
   * changed.
   */
  private boolean mDirty;
  /**
   * Holds the caller's object by reference; changes made on it directly bypass the dirty check.
   */
  private SearchGameResultsTO mSearchGameResults;


  /**
   * A null argument is accepted here but makes every delegating method throw NullPointerException.
   */
  public SearchGameResultsTODirtyAwareWrapper(final SearchGameResultsTO searchGameResults)
  {
    mSearchGameResults = searchGameResults;
  }


  @Override
  public boolean isDirty()
  {
    return mDirty;
  }


  @Override
  public void setDirty(final boolean dirty)
  {
    mDirty = dirty;
  }


  /**
   * Equality is answered by the wrapped object's equals, with the argument passed through
   * unchanged.
   */
  @Override
  public boolean equals(final Object obj)
  {
    return mSearchGameResults.equals(obj);
  }


  @Override
  public String getCurrencyCode()
  {
    return mSearchGameResults.getCurrencyCode();
  }


  @Override   
  public void setCurrencyCode(final String currencyCode)
  {
    // The compare must run before the forwarded set; afterwards the wrapped value already equals
    // the new one and no change would be seen.
    updateDirty(currencyCode, mSearchGameResults.getCurrencyCode());
    mSearchGameResults.setCurrencyCode(currencyCode);
  }


  @Override
  public String getEndTime()
  {
    return mSearchGameResults.getEndTime();
  }


  @Override
  public void setEndTime(final String endTime)
  {
    updateDirty(endTime, mSearchGameResults.getEndTime());
    mSearchGameResults.setEndTime(endTime);
  }


  @Override
  public String getGameTitle()
  {
    return mSearchGameResults.getGameTitle();
  }


  @Override
  public void setGameTitle(final String gameTitle)
  {
    updateDirty(gameTitle, mSearchGameResults.getGameTitle());
    mSearchGameResults.setGameTitle(gameTitle);
  }


  @Override
  public int getGameTxnNum()
  {
    return mSearchGameResults.getGameTxnNum();
  }


  @Override
  public void setGameTxnNum(final int gameTxnNum)
  {
    // Ints are compared directly with !=: setting 7 over a stored 7 leaves the flag as it was, and
    // setting 8 marks the wrapper dirty.
    if (gameTxnNum != mSearchGameResults.getGameTxnNum()) {
      setDirty(true);
    }
    mSearchGameResults.setGameTxnNum(gameTxnNum);
  }


  @Override
  public Double getHandle()
  {
    return mSearchGameResults.getHandle();
  }


  @Override
  public void setHandle(final Double handle)
  {
    updateDirty(handle, mSearchGameResults.getHandle());
    mSearchGameResults.setHandle(handle);
  }


  @Override
  public String getLangCode()
  {
    return mSearchGameResults.getLangCode();
  }


  @Override
  public void setLangCode(final String langCode)
  {
    updateDirty(langCode, mSearchGameResults.getLangCode());
    mSearchGameResults.setLangCode(langCode);
  }


  @Override
  public int getPlayerID()
  {
    return mSearchGameResults.getPlayerID();
  }


  @Override
  public void setPlayerID(final int playerID)
  {
    if (playerID != mSearchGameResults.getPlayerID()) {
      setDirty(true);
    }

    mSearchGameResults.setPlayerID(playerID);
  }


  @Override
  public int getSessionID()
  {
    return mSearchGameResults.getSessionID();
  }


  @Override
  public void setSessionID(final int sessionID)
  {
    if (sessionID != mSearchGameResults.getSessionID()) {
      setDirty(true);
    }

    mSearchGameResults.setSessionID(sessionID);
  }


  @Override
  public String getSessionStatus()
  {
    return mSearchGameResults.getSessionStatus();
  }


  @Override
  public void setSessionStatus(final String sessionStatus)
  {
    updateDirty(sessionStatus, mSearchGameResults.getSessionStatus());
    mSearchGameResults.setSessionStatus(sessionStatus);
  }


  @Override
  @Deprecated
  public String getStartTime()
  {
    return mSearchGameResults.getStartTime();
  }


  @Override
  @Deprecated
  public void setStartTime(final String startTime)
  {
    updateDirty(startTime, mSearchGameResults.getStartTime());
    mSearchGameResults.setStartTime(startTime);
  }


  @Override
  public String getUniqueID()
  {
    return mSearchGameResults.getUniqueID();
  }


  @Override
  public void setUniqueID(final String uniqueID)
  {
    updateDirty(uniqueID, mSearchGameResults.getUniqueID());
    mSearchGameResults.setUniqueID(uniqueID);
  }


  @Override
  public Double getWinAmount()
  {
    return mSearchGameResults.getWinAmount();
  }


  @Override
  public void setWinAmount(final Double winAmount)
  {
    updateDirty(winAmount, mSearchGameResults.getWinAmount());
    mSearchGameResults.setWinAmount(winAmount);
  }
  

  @Override
  public String getVerificationStatus()
  {    
    return mSearchGameResults.getVerificationStatus();
  }

  @Override
  public void setVerificationStatus(final String verificationStatus)
  {
    updateDirty(verificationStatus, mSearchGameResults.getVerificationStatus());
    mSearchGameResults.setVerificationStatus(verificationStatus);
  }
  
 
  
	@Override
	public String getOperator() {
		return mSearchGameResults.getOperator();
	}

	@Override
	public void setOperator(final String operator) {
		updateDirty(operator, mSearchGameResults.getOperator());
		mSearchGameResults.setOperator(operator);
	}

	@Override
	public String getCasinoSkin() {
		return mSearchGameResults.getCasinoSkin();
	}

	@Override
	public void setCasinoSkin(final String casinoSkin) {
		updateDirty(casinoSkin, mSearchGameResults.getCasinoSkin());
		mSearchGameResults.setCasinoSkin(casinoSkin);
	}

	@Override
	public String getCasinoSkinCode() {
		return mSearchGameResults.getCasinoSkinCode();
	}

	@Override
	public void setCasinoSkinCode(final String casinoSkinCode) {
		updateDirty(casinoSkinCode, mSearchGameResults.getCasinoSkinCode());
		mSearchGameResults.setCasinoSkinCode(casinoSkinCode);
	}
	
	
	@Override
	public void setSessionStartTime(final Date sessionStartTime) {
		// Dates compare with Date.equals, so a different Date object holding the same instant does
		// not count as a change.
		updateDirty(sessionStartTime, mSearchGameResults.getSessionStartTime());
		mSearchGameResults.setSessionStartTime(sessionStartTime);
	}

	@Override
	public Date getSessionStartTime() {
		return mSearchGameResults.getSessionStartTime();
	}

	@Override
	public void setSessionEndTime(final Date sessionEndTime) {
		updateDirty(sessionEndTime, mSearchGameResults.getSessionEndTime());
		mSearchGameResults.setSessionEndTime(sessionEndTime);
	}

	@Override
	public Date getSessionEndTime() {
		return mSearchGameResults.getSessionEndTime();
	}
	
	

  /**
   * Called with the incoming value first and the wrapped object's current value second. The flag
   * is ORed, so a later unchanged set never undoes an earlier change. Two nulls count as equal;
   * null against a value, or a value against null, counts as a change. Example: with current
   * "EUR", setting "EUR" gives equals true and no change; setting null gives first null and second
   * non-null, so dirty; with current null, setting "USD" gives "USD".equals(null) false, so dirty.
   */
  private void updateDirty(final Object oldVal, final Object newVal)
  {

    mDirty = mDirty
      || (oldVal == null ? newVal != null : !oldVal.equals(newVal));
  }


@Override
public void setPartitionDT(Date partitionDT) {
	updateDirty(partitionDT, mSearchGameResults.getPartitionDT());
	mSearchGameResults.setPartitionDT(partitionDT);
	
}


@Override
public Date getPartitionDT() {
	return mSearchGameResults.getPartitionDT();
}
}
