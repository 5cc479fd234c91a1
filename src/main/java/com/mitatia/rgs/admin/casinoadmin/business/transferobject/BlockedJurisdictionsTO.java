/*
 * Carries country codes, one status character and game ids for a blocked-jurisdiction record. The
 * setters store the given arrays themselves, so later changes to the caller's arrays show through
 * the getters.
 */
package com.mitatia.rgs.admin.casinoadmin.business.transferobject;

import com.mitatia.framework.dao.transferobject.TO;

public class BlockedJurisdictionsTO extends TO {
	
	private String []countryCode;
	private Character status;
	private Integer[] gameIdList;

	public String[] getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String[] mCountryCode) {
		this.countryCode = mCountryCode;
	}

	public Character getStatus() {
		return status;
	}

	public void setStatus(Character mStatus) {
		this.status = mStatus;
	}

	public Integer[] getGameIdList() {
		return gameIdList;
	}

	public void setGameIdList(Integer[] gameIdList) {
		this.gameIdList = gameIdList;
	}

}
