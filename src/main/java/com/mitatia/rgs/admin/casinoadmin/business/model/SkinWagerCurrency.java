/*
 * Holds a skin's wager settings as plain mutable state: five on/off switches named for wager,
 * non-wager, freeplay, award cap and tier threshold, plus separate lists of WagerCurrency entries
 * for wager and non-wager currencies. Each getter returns the stored field and each setter
 * replaces it, with no checks.
 */
package com.mitatia.rgs.admin.casinoadmin.business.model;

import java.util.List;

public class SkinWagerCurrency {
	private boolean wagerEnabled;
	private boolean nonWagerEnabled;
	private boolean freeplayEnabled;
	private boolean awardCapEnabled;
	private boolean tierThresholdEnabled;
	/**
	 * Both lists start null until set, and the setters keep the caller's list reference, so later
	 * changes to that list show through the getters.
	 */
	private List<WagerCurrency> wagerCurrencies;
	private List<WagerCurrency> nonWagerCurrencies;

	
	
	public List<WagerCurrency> getNonWagerCurrencies() {
		return nonWagerCurrencies;
	}
	
	
	public void setNonWagerCurrencies(List<WagerCurrency> nonWagerCurrencies) {
		this.nonWagerCurrencies = nonWagerCurrencies;
	}
	
	
	public boolean isNonWagerEnabled() {
		return nonWagerEnabled;
	}
	
	
	public void setNonWagerEnabled(boolean nonWagerEnabled) {
		this.nonWagerEnabled = nonWagerEnabled;
	}
	
	
	public boolean isFreeplayEnabled() {
		return freeplayEnabled;
	}
	
	
	public void setFreeplayEnabled(boolean freeplayEnabled) {
		this.freeplayEnabled = freeplayEnabled;
	}
	
	
	
	public List<WagerCurrency> getWagerCurrencies() {
		return wagerCurrencies;
	}



	public void setWagerCurrencies(List<WagerCurrency> wagerCurrencies) {
		this.wagerCurrencies = wagerCurrencies;
	}



	public boolean isWagerEnabled() {
		return wagerEnabled;
	}



	  

	public void setWagerEnabled(boolean wagerEnabled) {
		this.wagerEnabled = wagerEnabled;
	}


	public boolean isAwardCapEnabled() {
		return awardCapEnabled;
	}


	public void setAwardCapEnabled(boolean awardCapEnabled) {
		this.awardCapEnabled = awardCapEnabled;
	}

	/**
	 * Unlike the other flags, this boolean is read through a get-prefixed method, so callers and
	 * any property binding must use getTierThresholdEnabled.
	 */
	public boolean getTierThresholdEnabled() {
		return tierThresholdEnabled;
	}

	public void setTierThresholdEnabled(boolean tierThresholdEnabled) {
		this.tierThresholdEnabled = tierThresholdEnabled;
	}

	

}
