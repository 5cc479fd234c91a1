/*
 * Mutable holder for the filters of an admin detailed search: the date and time bounds as separate
 * string parts, the operator, skin, unique, game, session, currency, channel, presentation and
 * technology fields, the search type and the spin type. Each accessor reads or writes its field
 * directly, with no checks, trimming or conversion. Fields never set stay null, except sessionID,
 * which stays 0.
 */
package com.mitatia.rgs.admin.search.model;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

public class DetailedSearchCriteria extends TransferObject {
	
	/**
	 * The date and time bounds are split into date, hour and minute strings, and nothing here
	 * joins them or checks that the values are valid.
	 */
	private String fromDate;
	private String toDate;
	private String fromHour;
	private String fromMinute;
	private String toHour;
	private String toMinute;
	private String operatorCode;
	private String skinCode;
	private String uniqueID;
	private String gameID;
	private String sessionStatus;
	private String currencyCode;
	/**
	 * This is the only primitive field, so an unset session id reads as 0 and cannot be told apart
	 * from an explicit 0.
	 */
	private int sessionID;
	private String searchType;
	private String channelCode;
	private String presentationCode;
	private String technologyCode;

	/**
	 * This field has its own accessor pair at the end of the class.
	 */
	private String spinType;

	/**
	* @return the channelCode
	*/
	public String getChannelCode() {
		return channelCode;
	}

	/**
	 * @param channelCode the channelCode to set
	*/
	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	/**
	* @return the presentationCode
	*/
	public String getPresentationCode() {
		return presentationCode;
	}

	/**
	 * @param presentationCode the presentationCode to set
	*/
	public void setPresentationCode(String presentationCode) {
		this.presentationCode = presentationCode;
	}

	/**
	* @return the technologyCode
	*/
	public String getTechnologyCode() {
		return technologyCode;
	}

	/**
	 * @param technologyCode the technologyCode to set
	*/
	public void setTechnologyCode(String technologyCode) {
		this.technologyCode = technologyCode;
	}
	
	/**
	 * The deprecated date and time accessors still read and write the live fields, so values set
	 * through them are kept like any other field.
	 */
	@Deprecated
	public String getFromDate() {
		return fromDate;
	}
	
	@Deprecated
	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}
	
	@Deprecated
	public String getToDate() {
		return toDate;
	}
	
	@Deprecated
	public void setToDate(String toDate) {
		this.toDate = toDate;
	}
	
	@Deprecated
	public String getFromHour() {
		return fromHour;
	}
	
	@Deprecated
	public void setFromHour(String fromHour) {
		this.fromHour = fromHour;
	}
	
	@Deprecated
	public String getFromMinute() {
		return fromMinute;
	}
	
	@Deprecated
	public void setFromMinute(String fromMinute) {
		this.fromMinute = fromMinute;
	}
	/**
	 * The annotation is separated from the method by a blank line, but it still applies to
	 * getToHour.
	 */
	@Deprecated
	
	public String getToHour() {
		return toHour;
	}
	
	@Deprecated
	public void setToHour(String toHour) {
		this.toHour = toHour;
	}
	
	@Deprecated
	public String getToMinute() {
		return toMinute;
	}
	
	@Deprecated
	public void setToMinute(String toMinute) {
		this.toMinute = toMinute;
	}
	
	public String getOperatorCode() {
		return operatorCode;
	}
	
	public void setOperatorCode(String operatorCode) {
		this.operatorCode = operatorCode;
	}
	
	public String getSkinCode() {
		return skinCode;
	}
	
	public void setSkinCode(String skinCode) {
		this.skinCode = skinCode;
	}
	
	public String getUniqueID() {
		return uniqueID;
	}
	
	public void setUniqueID(String uniqueID) {
		this.uniqueID = uniqueID;
	}
	
	public String getGameID() {
		return gameID;
	}
	
	public void setGameID(String gameID) {
		this.gameID = gameID;
	}
	
	public String getSessionStatus() {
		return sessionStatus;
	}
	
	public void setSessionStatus(String sessionStatus) {
		this.sessionStatus = sessionStatus;
	}
	
	public String getCurrencyCode() {
		return currencyCode;
	}
	
	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}
	
	/**
	 * Returns the primitive value, so callers get 0 when no id was set, never null.
	 */
	public int getSessionID() {
		return sessionID;
	}
	
	public void setSessionID(int sessionID) {
		this.sessionID = sessionID;
	}
	
	public String getSearchType() {
		return searchType;
	}
	
	public void setSearchType(String searchType) {
		this.searchType = searchType;
	}

	/**
	* @return the spinType
	*/
	public String getSpinType() {
		return spinType;
	}

	/**
	 * @param spinType the spinType to set
	*/
	public void setSpinType(String spinType) {
		this.spinType = spinType;
	}
}
