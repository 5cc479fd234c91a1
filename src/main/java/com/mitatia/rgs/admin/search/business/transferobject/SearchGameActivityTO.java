/*
 * Criteria for a game activity search: operator, casino skin, unique ID, game ID and title,
 * session ID and status, and search type, plus from/to date, hour and minute strings whose
 * accessors are marked deprecated. Each accessor reads or writes one field with no checks.
 * getSessionID and setSessionID forward to the getSessionId/setSessionId pair, so both spellings
 * share mSessionId.
 */
package com.mitatia.rgs.admin.search.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

public class SearchGameActivityTO extends TransferObject {
	
	private String mFromDate;
	
	private String mToDate;
	
	private String mOperatorCode;
	
	private String mCasinoSkinCode;
	
	private String mUniqueID;
	
	/**
	 * An int, so an unset game ID reads as 0 rather than null.
	 */
	private int mGameID;
	
	private String mSessionId;
	
	private String mGameTitle;
	
	private String mFromHour;
	
	private String mFromMinute;
	
	private String mToHour;
	
	private String mToMinute;

	private String mSessionStatus;
	
	private String searchType;

	private String sessionID;
	
	/**
	 * Deprecated, yet the value is still stored and returned unchanged, and the dirty-aware
	 * subclass still tracks changes to it.
	 */
	@Deprecated
	public String getFromHour() {
		return mFromHour;
	}
	@Deprecated
	public void setFromHour(String fromHour) {
		this.mFromHour = fromHour;
	}

	@Deprecated
	public String getToHour() {
		return mToHour;
	}
	@Deprecated
	public void setToHour(String toHour) {
		this.mToHour = toHour;
	}

	public String getGameTitle() {
		return mGameTitle;
	}

	public void setGameTitle(String gameTitle) {
		this.mGameTitle = gameTitle;
	}

	public String getCasinoSkinCode() {
		return mCasinoSkinCode;
	}

	public void setCasinoSkinCode(String casinoSkinCode) {
		this.mCasinoSkinCode = casinoSkinCode;
	}
	
	@Deprecated
	public String getFromDate() {
		return mFromDate;
	}

	@Deprecated
	public void setFromDate(String fromDate) {
		this.mFromDate = fromDate;
	}

	public int getGameID() {
		return mGameID;
	}

	public void setGameID(int gameID) {
		this.mGameID = gameID;
	}

	public String getOperatorCode() {
		return mOperatorCode;
	}

	public void setOperatorCode(String operatorCode) {
		this.mOperatorCode = operatorCode;
	}

	public String getSessionId() {
		return mSessionId;
	}

	public void setSessionId(String sessionID) {
		this.mSessionId = sessionID;
	}
	
	@Deprecated
	public String getToDate() {
		return mToDate;
	}
	@Deprecated
	public void setToDate(String toDate) {
		this.mToDate = toDate;
	}

	public String getUniqueID() {
		return mUniqueID;
	}

	public void setUniqueID(String uniqueID) {
		this.mUniqueID = uniqueID;
	}

	public String getSessionStatus() {
		return mSessionStatus;
	}

	/**
	 * The parameter has the same name as the field, so the this. qualifier is what makes the
	 * assignment reach the field.
	 */
	public void setSessionStatus(String mSessionStatus) {
		this.mSessionStatus = mSessionStatus;
	}

	@Deprecated
	public String getFromMinute() {
		return mFromMinute;
	}

	@Deprecated
	public void setFromMinute(String fromMinute) {
		this.mFromMinute = fromMinute;
	}

	@Deprecated
	public String getToMinute() {
		return mToMinute;
	}

	@Deprecated
	public void setToMinute(String toMinute) {
		this.mToMinute = toMinute;
	}
	
	public String getSearchType() {
		return searchType;
	}

	public void setSearchType(String searchType) {
		this.searchType = searchType;
	}

	/**
	 * Alias of getSessionId().
	 */
	public String getSessionID() {
		// Calls the overridable getSessionId, so a subclass override also applies here; on the
		// dirty-aware wrapper this returns the wrapped instance's value.
		return getSessionId();
	}

	/**
	 * Alias of setSessionId(String).
	 */
	public void setSessionID(String sid) {
		// Going through setSessionId means a subclass that overrides it, like the dirty-aware
		// wrapper, also sees changes made through this spelling.
		setSessionId(sid);
	}

	
}
