/*
 * Describes one game as seen for a regulator: identity, family, type and subtype, version,
 * channels, reveal id, gateway version, an optional custom name and a partial payout flag. Channel
 * availability is held twice, as the gameChannels list and as three per-channel booleans; the two
 * are set independently, and no code here derives one from the other.
 */
package com.mitatia.rgs.admin.casinoadmin.business.model;

import com.mitatia.framework.dao.transferobject.TO;

import java.util.List;

public class RegulatorGameTO extends TO
{
	private int gameId;
	private String gameTitle;
	private String gameFamilyId;
	private String gameType;
	private String gameSubType;
	private String gameVersionId;
	/**
	 * Null until set; the list is stored by reference, not copied.
	 */
	private List<String> gameChannels;
	private boolean desktopChannelEnabledInd;
	private boolean mobileChannelEnabledInd;
	private boolean tabletChannelEnabledInd;
	/**
	 * An int, so an unset reveal id reads as 0 rather than null.
	 */
	private int revealId;
	private String skbGatewayVersion;

	/**
	 * Kept apart from gameTitle; nothing here falls back to gameTitle when this is null.
	 */
	private String customGameName;

	private boolean partialPayoutInd;
	
	public int getGameId()
	{
		return gameId;
	}
	public void setGameId(int gameId)
	{
		this.gameId = gameId;
	}
	public String getGameTitle()
	{
		return gameTitle;
	}
	public void setGameTitle(String gameTitle)
	{
		this.gameTitle = gameTitle;
	}

	public String getGameFamilyId()
	{
		return gameFamilyId;
	}
	public void setGameFamilyId(String gameFamilyId)
	{
		this.gameFamilyId = gameFamilyId;
	}

	public String getGameType()
	{
		return gameType;
	}

	public void setGameType(String gameType)
	{
		this.gameType = gameType;
	}

	public String getGameSubType()
	{
		return gameSubType;
	}

	public void setGameSubType(String gameSubType)
	{
		this.gameSubType = gameSubType;
	}

	public String getGameVersionId()
	{
		return gameVersionId;
	}

	public void setGameVersionId(String gameVersionId)
	{
		this.gameVersionId = gameVersionId;
	}

	public List<String> getGameChannels()
	{
		return gameChannels;
	}

	public void setGameChannels(List<String> gameChannels)
	{
		this.gameChannels = gameChannels;
	}

	public boolean isDesktopChannelEnabledInd()
	{
		return desktopChannelEnabledInd;
	}

	/**
	 * The parameter is named onlineChannelEnabledInd, but it sets the desktop flag.
	 */
	public void setDesktopChannelEnabledInd(boolean onlineChannelEnabledInd)
	{
		this.desktopChannelEnabledInd = onlineChannelEnabledInd;
	}

	public boolean isMobileChannelEnabledInd()
	{
		return mobileChannelEnabledInd;
	}

	public void setMobileChannelEnabledInd(boolean mobileChannelEnabledInd)
	{
		this.mobileChannelEnabledInd = mobileChannelEnabledInd;
	}

	public int getRevealId()
	{
		return revealId;
	}

	public void setRevealId(int revealId)
	{
		this.revealId = revealId;
	}

	public boolean isTabletChannelEnabledInd()
	{
		return tabletChannelEnabledInd;
	}

	public void setTabletChannelEnabledInd(boolean tabletChannelEnabledInd)
	{
		this.tabletChannelEnabledInd = tabletChannelEnabledInd;
	}

	public String getSkbGatewayVersion() {
		return skbGatewayVersion;
	}

	/**
	 * The parameter is named skbGatewayType, but it sets skbGatewayVersion.
	 */
	public void setSkbGatewayVersion(String skbGatewayType) {
		this.skbGatewayVersion = skbGatewayType;
	}

	public String getCustomGameName() {
		return customGameName;
	}

	public void setCustomGameName(String customGameName) {
		this.customGameName = customGameName;
	}

	/**
	 * A boolean getter with a get prefix rather than is, as several flags in these classes use.
	 */
	public boolean getPartialPayoutInd() {
		return partialPayoutInd;
	}

	public void setPartialPayoutInd(boolean partialPayoutInd) {
		this.partialPayoutInd = partialPayoutInd;
	}

}
