/*
 * Plain bean, not based on TransferObject, carrying one game's title, family, nickname, payout
 * text and skin data.
 */
package com.mitatia.rgs.admin.casinoadmin.business.transferobject;

public class ExtraGameConfigTO {

	/**
	 * Both ints start at 0 until set.
	 */
	private int gameId, numSkins;
	/**
	 * skins is a single String kept beside the numSkins count, and nothing here keeps the two in
	 * step. Each String stays null until set.
	 */
	private String gameTitle, gameFamily, skins, nickname,politicalPayout;
	
	public int getGameId() {
		return gameId;
	}
	public void setGameId(int gameId) {
		this.gameId = gameId;
	}
	public String getGameTitle() {
		return gameTitle;
	}
	public void setGameTitle(String gameTitle) {
		this.gameTitle = gameTitle;
	}
	public String getGameFamily() {
		return gameFamily;
	}
	public void setGameFamily(String gameFamily) {
		this.gameFamily = gameFamily;
	}
	public String getSkins() {
		return skins;
	}
	public void setSkins(String skins) {
		this.skins = skins;
	}
	public int getNumSkins() {
		return numSkins;
	}
	public void setNumSkins(int numSkins) {
		this.numSkins = numSkins;
	}
	public String getNickname() {
		return nickname;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public String getPoliticalPayout() {
		return politicalPayout;
	}
	public void setPoliticalPayout(String politicalPayout) {
		this.politicalPayout = politicalPayout;
	}	
}
