package com.mitatia.rgs.admin.gameconfig.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;
import com.mitatia.rgs.common.util.DataFormatter;

import java.util.Date;

/**
 * A GameTO object represents properties of a game. 
 * Typically used by UI layer.
 * 
 */
public class GameTO extends TransferObject {

    private int gameId;
    protected String mGameTitle;
	private boolean enabledInd;
	/**
	 * Appended to non-lottery titles whenever it is non-null.
	 */
	protected String mFamilyId;    
	private Date effectiveDatetime;    
	protected String gameOptions;    
    /**
     * Display text such as "Enabled" or "Varies By Presentation". It is set separately from
     * enabledInd and is not kept in step with it.
     */
    private String enabledIndicator;
    /**
     * Compared ignoring case with "L" and "L2" for lottery, and joined with the engine type, e.g.
     * "S" plus 2 gives "S2".
     */
    private String mGameType;
    /**
     * Appended to lottery titles only when positive.
     */
    private int mRevealId;

	public int getGameId() {
		return gameId;
	}
	/**
	 * @param gameId
	 */
	public void setGameId(int gameId) {
		this.gameId = gameId;
	}
	/**
	 * @return boolean
	 */
	public boolean isEnabledInd() {
		return enabledInd;
	}

	/**
	 * @param enabledInd
	 */
	public void setEnabledInd(boolean enabledInd) {
		this.enabledInd = enabledInd;
	}

	/**
	 * @return boolean
	 */
	public boolean getEnabledInd() {
		// Reads the same field as isEnabledInd, so the two always agree.
		return this.enabledInd;
	}

	/**
	 * @return String
	 */
	public String getEnabledIndAsStr() {
		return DataFormatter.convertBoolean(this.getEnabledInd());
	}

	/**
	 * @return String
	 */
	public String getGameTitle() {
		return mGameTitle;
	}
	
	/**
	 * @param gameTitle
	 */
	public void setGameTitle(String gameTitle) {
		mGameTitle = gameTitle;
	}

	/**
	 * @return Date
	 */
	public Date getEffectiveDatetime() {
		return effectiveDatetime;
	}

	/**
	 * @param effectiveDatetime
	 */
	public void setEffectiveDatetime(Date effectiveDatetime) {
		this.effectiveDatetime = effectiveDatetime;
	}

	/**
	 * @return String
	 */
	public String getFamilyId() {
		return mFamilyId;
	}

	/**
	 * @param familyId
	 */
	public void setFamilyId(String familyId) {
		mFamilyId = familyId;
	}

	/**
	 * @return String
	 */
	public String getGameOptions() {
		return gameOptions;
	}

	/**
	 * @param gameOptions
	 */
	public void setGameOptions(String gameOptions) {
		this.gameOptions = gameOptions;
	}

	/**
	 * @return String
	 */
    public String getEnabledIndicator() {
        return enabledIndicator;
    }

    /**
     * Sets Indicator to check if the game is enabled/disabled
     * 
     * @param enabledIndicator
     */
    public void setEnabledIndicator(String enabledIndicator) {
        this.enabledIndicator = enabledIndicator;
    }

    /**
     * Returns the game type
     */
    public String getGameType() {
        return mGameType;
    }

    /**
     * Sets the game type
     */
    public void setGameType(String gameType) {
        mGameType = gameType;
    }

    public int getRevealId() {
        return mRevealId;
    }

    public void setRevealId(int revealId) {
        mRevealId = revealId;
    }
}
