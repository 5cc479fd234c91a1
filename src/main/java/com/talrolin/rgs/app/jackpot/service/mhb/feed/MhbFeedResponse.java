/*
 * Holds the result of one feed call in the form the application reads: a service status, the
 * currency, the raw MhbResponse kept for reference, and payouts whose amounts are already
 * decimals. MhbFeedService fills it in one pass from the XML reply. Payouts can only be created
 * through addPayout, because the Payout constructor is private.
 */
package com.talrolin.rgs.app.jackpot.service.mhb.feed;

import com.talrolin.jackpot.xml.feed.mhb.response.MhbResponse;
import com.talrolin.rgs.app.jackpot.service.IJackpotResponse;
import com.talrolin.rgs.app.jackpot.service.JackpotServiceStatus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MhbFeedResponse implements IJackpotResponse {
	
	/**
	 * Starts empty and is never reassigned. getPayouts hands out this same list, so changes made
	 * by callers affect the response.
	 */
	private List<Payout> payouts = new ArrayList<Payout>();

	private String currency;

	private JackpotServiceStatus status;

	private MhbResponse xmlFeedResponse;

	/**
	 * Has no setters, so a Payout's values are fixed once addPayout creates it.
	 */
	public static class Payout {

		private Payout(BigDecimal amount, long cycleId, String jackpotId, int level) {
			this.jackpotId = jackpotId; this.cycleId = cycleId; this.amount = amount; this.level = level;
		}

		private String jackpotId;

		private long cycleId;

		/**
		 * Decimal amount at scale 2, as produced by MhbFeedService from the reply's whole-number
		 * amount.
		 */
		private BigDecimal amount;

		private int level;

		public String getJackpotId() { return this.jackpotId; }

		public long getCycleId() { return this.cycleId; }

		public BigDecimal getAmount() { return this.amount; }

		public int getLevel() { return this.level; }

	}

	/**
	 * Appends in call order and keeps duplicates.
	 */
	public void addPayout(BigDecimal amount, long cycleId, String jackpotId, int level) {
		payouts.add(new Payout(amount,cycleId,jackpotId,level));
	}

	public List<Payout> getPayouts() { return payouts; }

	@Override
	public JackpotServiceStatus getStatus() {
		return status;
	}

	@Override
	public void setStatus(JackpotServiceStatus value) {
		this.status = value;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public MhbResponse getXmlFeedResponse() {
		return xmlFeedResponse;
	}

	public void setXmlFeedResponse(MhbResponse xmlResponse) {
		this.xmlFeedResponse = xmlResponse;
	}
}
