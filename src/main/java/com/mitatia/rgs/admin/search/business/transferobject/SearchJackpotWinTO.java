/*
 * Serializable holder pairing an int cycle ID, 0 when unset, with a BigDecimal jackpot win that
 * stays null until set.
 */
package com.mitatia.rgs.admin.search.business.transferobject;

import java.io.Serializable;
import java.math.BigDecimal;

public class SearchJackpotWinTO implements Serializable {
	
	private int cycleId;
	private BigDecimal jackpotWin;

	public int getCycleId() {
		return cycleId;
	}

	/**
	 * Stores the jpsCycleId argument into cycleId as given.
	 */
	public void setCycleId(final int jpsCycleId) {
		this.cycleId = jpsCycleId;
	}

	public BigDecimal getJackpotWin() {
		return jackpotWin;
	}

	public void setJackpotWin(final BigDecimal jackpotWin) {
		this.jackpotWin = jackpotWin;
	}

}
