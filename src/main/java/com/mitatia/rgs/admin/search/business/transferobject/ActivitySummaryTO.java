/*
 * Carries the filter criteria of an activity summary query: operator, casino skin, game, channel,
 * presentation and technology codes, a DateRange, a daily-totals start date, a currency list and a
 * spin type. Each value is stored exactly as given, with no validation or derived state, and
 * activityType is the only field with a non-zero default.
 */
package com.mitatia.rgs.admin.search.business.transferobject;

import com.mitatia.framework.dao.transferobject.TO;

import java.util.List;

public class ActivitySummaryTO extends TO {

    private String operatorCode;
    private String casinoSkinCode;
    /**
     * Starts at 1 rather than 0, so a TO that never has setActivityType called carries type 1.
     */
    private int activityType = 1;
    private String gameId;
    /**
     * Structured window of date, hour and minute strings, separate from dailyTotalsFromDate, which
     * is a plain unparsed string.
     */
    private DateRange dateRange;
    /**
     * Not parsed or checked here, so its format is whatever the caller supplies.
     */
    private String dailyTotalsFromDate;
    /**
     * A list, so one query can name several currencies.
     */
    private List<String> sysCurrency;
    private String channelCode;
    private String presentationCode;
    private String technologyCode;
    private String spinType;
    
	public String getChannelCode() {
		return channelCode;
	}
	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}
	public String getPresentationCode() {
		return presentationCode;
	}
	public void setPresentationCode(String presentationCode) {
		this.presentationCode = presentationCode;
	}
	public String getTechnologyCode() {
		return technologyCode;
	}
	public void setTechnologyCode(String technologyCode) {
		this.technologyCode = technologyCode;
	}
	/**
	 * @return the operatorCode
	 */
	public String getOperatorCode() {
		return operatorCode;
	}
	/**
	 * @param operatorCode the operatorCode to set
	 */
	public void setOperatorCode(String operatorCode) {
		this.operatorCode = operatorCode;
	}
	/**
	 * @return the casinoSkinCode
	 */
	public String getCasinoSkinCode() {
		return casinoSkinCode;
	}
	/**
	 * @param casinoSkinCode the casinoSkinCode to set
	 */
	public void setCasinoSkinCode(String casinoSkinCode) {
		this.casinoSkinCode = casinoSkinCode;
	}
	/**
	 * @return the activityType
	 */
	public int getActivityType() {
		return activityType;
	}
	/**
	 * @param activityType the activityType to set
	 */
	public void setActivityType(int activityType) {
		this.activityType = activityType;
	}
	/**
	 * @return the gameId
	 */
	public String getGameId() {
		return gameId;
	}
	/**
	 * @param gameId the gameId to set
	 */
	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public void setDateRange(DateRange dateRange) {
		this.dateRange = dateRange;
	}

	public DateRange getDateRange() {
		return this.dateRange;
	}

	/**
	 * Keeps the caller's list reference, so later changes the caller makes to that list show
	 * through this TO.
	 */
	public void setSysCurrency(List<String> sysCurrency) {
		this.sysCurrency = sysCurrency;
	}

	public List<String> getSysCurrency() {
		return this.sysCurrency;
	}

	public String getDailyTotalsFromDate() {
		return dailyTotalsFromDate;
	}

	public void setDailyTotalsFromDate(String dailyTotalsFromDate) {
		this.dailyTotalsFromDate = dailyTotalsFromDate;
	}

	public String getSpinType() {
		return spinType;
	}
	
	public void setSpinType(String spinType) {
		this.spinType = spinType;
	}

}
