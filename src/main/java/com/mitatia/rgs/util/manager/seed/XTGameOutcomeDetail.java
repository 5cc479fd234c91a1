/*
 * Holds one game outcome: its wager amount, payout amount, outcome id and outcome number. The
 * constructor sets all four, and no method changes them afterwards, because the class has only
 * getters.
 */
package com.mitatia.rgs.util.manager.seed;

import java.io.Serializable;
import java.math.BigDecimal;

public class XTGameOutcomeDetail implements Serializable
{
	// Variables
	private static final long serialVersionUID = 1L;
	private BigDecimal mWagerAmount;
	private BigDecimal mPayoutAmount;
	private String mOutcomeId;
	private int mOutcomeNbr;
	
	
	// Constructor
	public XTGameOutcomeDetail(BigDecimal wagerAmount, BigDecimal payoutAmount, String outcomeId, int outcomeNbr)
	{
		super();
		
		mWagerAmount = wagerAmount;
		mPayoutAmount = payoutAmount;
		mOutcomeId = outcomeId;
		mOutcomeNbr = outcomeNbr;
	}
	
	// Getters
	public static long getSerialversionuid() {
		// This is a static accessor for the serialization version constant, so it returns 1
		// whatever instance state exists.
		return serialVersionUID;
	}

	public BigDecimal getWagerAmount() {
		return mWagerAmount;
	}

	public BigDecimal getPayoutAmount() {
		return mPayoutAmount;
	}

	public String getOutcomeId() {
		return mOutcomeId;
	}

	public int getOutcomeNbr() {
		return mOutcomeNbr;
	}
}
