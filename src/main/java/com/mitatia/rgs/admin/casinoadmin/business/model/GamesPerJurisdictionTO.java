/*
 * Holds one game row for a jurisdiction view: its enabled flag, name, family, id, type, reveal id
 * and a count of blocked jurisdictions. A static helper builds a display title from a title and a
 * family id.
 */
package com.mitatia.rgs.admin.casinoadmin.business.model;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

public class GamesPerJurisdictionTO extends TransferObject
{
	private boolean enabledInd;
	private String gameName;
	private String familyID;
	/**
	 * Boxed, so it can be null when no id has been set, unlike revealId, which reads as 0.
	 */
	private Integer gameID;
	private int numBlockedJurisdictions;
	private int revealId;
	private String gameType;

	public boolean isEnabledInd()
	{
		return this.enabledInd;
	}

	public void setEnabledInd(boolean param)
	{
		this.enabledInd = param;
	}

	public String getGameName()
	{
		return this.gameName;
	}

	public void setGameName(String value)
	{
		this.gameName = value;
	}

	public String getfamilyID()
	{
		return this.familyID;
	}

	public void setfamilyID(String value)
	{
		this.familyID = value;
	}

	public Integer getgameID()
	{
		return this.gameID;
	}

	public void setgameID(Integer value)
	{
		this.gameID = value;
	}

	public int getnumBlockedJurisdictions()
	{
		return this.numBlockedJurisdictions;
	}

	public void setnumBlockedJurisdictions(int value)
	{
		this.numBlockedJurisdictions = value;
	}

	/**
	 * Appends the family id in parentheses when there is one, so ("Roulette", "12") gives
	 * "Roulette (12)", and a null familyId returns the title unchanged; a null title with a
	 * non-null familyId throws NullPointerException.
	 */
	public static String getGameDisplayTitle(String gameTitle, String familyId)
	{
		if (familyId != null)
		{
			gameTitle = gameTitle.concat(" ("+familyId+")");
		}
		return gameTitle;
	}

	public int getRevealId()
	{
		return revealId;
	}

	public void setRevealId(int revealId)
	{
		this.revealId = revealId;
	}

	public String getGameType() {
		return gameType;
	}

	public void setGameType(String gameType) {
		this.gameType = gameType;
	}
}
