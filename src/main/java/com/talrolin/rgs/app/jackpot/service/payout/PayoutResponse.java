/*
 * Holds the result of a payout call: a status, the currency, the JAXB reply object from the
 * payout-response package, and payouts with decimal amounts. Payouts are added only through
 * setPayout, which appends on each call despite its name. getPayouts returns the live list.
 */
package com.talrolin.rgs.app.jackpot.service.payout;

import com.talrolin.rgs.app.jackpot.service.IJackpotResponse;
import com.talrolin.rgs.app.jackpot.service.JackpotServiceStatus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PayoutResponse implements IJackpotResponse {

	/**
	 * Starts empty and is never reassigned.
	 */
	private List<Payout> mPayouts = new ArrayList<Payout>();

	private String mCurrency;

	private JackpotServiceStatus mStatus;

	/**
	 * Fully qualified because its simple name is the same as this class's name.
	 */
	private com.talrolin.jackpot.xml.payout.response.PayoutResponse mJPSPayoutResponse;

	/**
	 * An inner class, so each Payout keeps a reference to its enclosing response. Its private
	 * constructor means only this class creates payouts.
	 */
	public class Payout {

		private Payout(BigDecimal amount, long cycleId, String jackpotId, int level) {
			mJackpotId = jackpotId; mCycleId = cycleId; mAmount = amount; mLevel = level;
		}

		private String mJackpotId;

		private long mCycleId;

		private BigDecimal mAmount;

		private int mLevel;

		public String getJackpotId() { return mJackpotId; }

		public long getCycleId() { return mCycleId; }

		public BigDecimal getAmount() { return mAmount; }

		public int getLevel() { return mLevel; }

	}

	/**
	 * Adds a new entry on each call rather than replacing, so two calls give two payouts.
	 */
	public void setPayout(BigDecimal amount, long cycleId, String jackpotId, int level) {
		mPayouts.add(new Payout(amount,cycleId,jackpotId,level));
	}

	public List<Payout> getPayouts() { return mPayouts; }

	@Override
	public JackpotServiceStatus getStatus() {
		return mStatus;
	}

	@Override
	public void setStatus(JackpotServiceStatus value) {
		mStatus = value;
	}

	public String getCurrency() {
		return mCurrency;
	}

	public void setCurrency(String currency) {
		mCurrency = currency;
	}

	public com.talrolin.jackpot.xml.payout.response.PayoutResponse getJPSPayoutResponse() {
		return mJPSPayoutResponse;
	}

	public void setJPSPayoutResponse(com.talrolin.jackpot.xml.payout.response.PayoutResponse jpsPayoutResponse) {
		mJPSPayoutResponse = jpsPayoutResponse;
	}

}
