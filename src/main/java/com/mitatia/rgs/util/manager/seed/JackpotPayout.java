/*
 * Carries one jackpot payout: a BigDecimal amount with its currency, plus band, jackpot and cycle
 * identifiers. The class has no no-arg constructor, so every instance starts with all five values,
 * and each can later be replaced through a plain setter.
 */
package com.mitatia.rgs.util.manager.seed;

import java.math.BigDecimal;

public class JackpotPayout {
	
	private String bandId;
	private String jackpotId;
	private long cycleId;
	private String currency;
	private BigDecimal amount;
	
	
	public String getBandId() {
		return bandId;
	}
	public void setBandId(String bandId) {
		this.bandId = bandId;
	}
	public String getJackpotId() {
		return jackpotId;
	}
	public void setJackpotId(String jackpotId) {
		this.jackpotId = jackpotId;
	}
	public long getCycleId() {
		return cycleId;
	}
	public void setCycleId(long cycleId) {
		this.cycleId = cycleId;
	}
	public String getCurrency() {
		return currency;
	}
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	public BigDecimal getAmount() {
		return amount;
	}
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	/**
	 * The arguments come in alphabetical order of their names, not in field order. Since bandId,
	 * currency and jackpotId are all Strings, passing them in swapped positions still compiles.
	 */
	public JackpotPayout(BigDecimal amount, String bandId, String currency, long cycleId, String jackpotId) {
		this.bandId = bandId;
		this.jackpotId = jackpotId;
		this.cycleId = cycleId;
		this.currency = currency;
		this.amount = amount;
	}
	
	
}
