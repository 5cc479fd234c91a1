/*
 * Holds one PayoutResponse per reference id, together with an overall status for a status query.
 * Looking up an unknown id returns null, and storing the same id twice replaces the earlier entry.
 */
package com.talrolin.rgs.app.jackpot.service.txn;

import com.talrolin.rgs.app.jackpot.service.IJackpotResponse;
import com.talrolin.rgs.app.jackpot.service.JackpotServiceStatus;
import com.talrolin.rgs.app.jackpot.service.payout.PayoutResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Equivalent to the collection of Responses
 */
public class TxnStatusResponse implements IJackpotResponse {
	/**
	 * Keyed exactly by the string passed to setPayout. Iteration order is not defined.
	 */
	private Map<String, PayoutResponse> mPayouts = new HashMap<String, PayoutResponse>();
	private JackpotServiceStatus mStatus;

	public PayoutResponse getPayout(final String refId) {
		return this.mPayouts.get(refId);
	}

	public void setPayout(final String refId, final PayoutResponse payoutResponse) {
		this.mPayouts.put(refId, payoutResponse);
	}

	@Override
	public JackpotServiceStatus getStatus() {
		return this.mStatus;
	}

	@Override
	public void setStatus(final JackpotServiceStatus status) {
		this.mStatus = status;
	}

}
