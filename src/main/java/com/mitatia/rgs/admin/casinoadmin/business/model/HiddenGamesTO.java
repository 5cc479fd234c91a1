/*
 * Holds one game's title, id, status and hidden indicators, and a user id, with a no-argument
 * constructor and a three-value one.
 */
package com.mitatia.rgs.admin.casinoadmin.business.model;

public class HiddenGamesTO
{

	private String gameTitle;

	private int gameId;

	private String statusIndicator;

	/**
	 * Kept as a String, not a boolean, so its values are whatever codes the caller stores.
	 */
	private String hiddenIndicator;

	private int userid;

	public HiddenGamesTO()
	{
	}

	/**
	 * Sets only the title, id and hidden indicator; statusIndicator stays null and userid stays 0
	 * until set.
	 */
	public HiddenGamesTO(String gameTitle, int gameId, String hiddenIndicator)
	{
		this.gameTitle = gameTitle;
		this.gameId = gameId;
		this.hiddenIndicator = hiddenIndicator;
	}

	public String getGameTitle()
	{
		return gameTitle;
	}

	public void setGameTitle(String gameTitle)
	{
		this.gameTitle = gameTitle;
	}

	public int getGameId()
	{
		return gameId;
	}

	public void setGameId(int gameId)
	{
		this.gameId = gameId;
	}

	public String getStatusIndicator()
	{
		return statusIndicator;
	}

	public void setStatusIndicator(String statusIndicator)
	{
		this.statusIndicator = statusIndicator;
	}

	public String getHiddenIndicator()
	{
		return hiddenIndicator;
	}

	public void setHiddenIndicator(String hiddenIndicator)
	{
		this.hiddenIndicator = hiddenIndicator;
	}

	public int getUserid()
	{
		return userid;
	}

	public void setUserid(int userid)
	{
		this.userid = userid;
	}

}
