/*
 * Carries the reference ids for a status query. The single-id accessors return null and ignore
 * their input.
 */
package com.talrolin.rgs.app.jackpot.service.txn;

import com.talrolin.rgs.app.jackpot.service.IJackpotRequest;

import java.util.List;

public class TxnStatusRequest implements IJackpotRequest {
	private List<String> mRefIds;

	public TxnStatusRequest(List<String> refIds) {
		this.mRefIds = refIds;
	}

	public List<String> getRefIds() {
		return mRefIds;
	}

	@Override
	public String getRefId() {
		return null;
	}

	@Override
	public void setRefId(String refId) {

	}
}
