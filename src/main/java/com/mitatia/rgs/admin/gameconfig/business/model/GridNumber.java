/*
 * Holds one lottery grid's currency code, multiplier and grid id.
 * BetIncrement.mergeLotteryBetMultiplierList matches multipliers against it and copies the grid id
 * onto the row it adds.
 */
package com.mitatia.rgs.admin.gameconfig.business.model;

/**
 * Transfer Object for Multiple Grid for Lottery Games
 *
 */
public class GridNumber {

	private String currencyCode;
	/**
	 * Boxed Integer, so it can be null; comparing it with an int unboxes it.
	 */
	private Integer multiplier;
	private Integer girdIdNbr;


	public Integer getGridIdNbr() {
		return girdIdNbr;
	}

	public void setGridIdNbr(Integer gridIdNbr) {
		this.girdIdNbr = gridIdNbr;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public Integer getMultiplier() {
		return multiplier;
	}

	public void setMultiplier(Integer multiplier) {
		this.multiplier = multiplier;
	}

}
