/*
 * Pairs a game selection id with a list of bet increment history entries, as a plain holder with
 * no logic of its own.
 */
package com.mitatia.rgs.admin.history.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

import java.util.List;

public class GameConfigHistoryExportTO extends TransferObject{
	private int gameSelectionId;
	private List<BetIncrementHistory> betIncrementDetails;
	public int getGameSelectionId() {
		return gameSelectionId;
	}
	public void setGameSelectionId(int gameSelectionId) {
		this.gameSelectionId = gameSelectionId;
	}
	/**
	 * Returns the same List reference given to the setter, so changes made through either side are
	 * shared; it reads null until set.
	 */
	public List<BetIncrementHistory> getBetIncrementDetails() {
		return betIncrementDetails;
	}
	public void setBetIncrementDetails(List<BetIncrementHistory> betIncrementDetails) {
		this.betIncrementDetails = betIncrementDetails;
	}

	
}
