/*
 * Pairs one feed request with a transaction id and records the time in milliseconds when the pair
 * was created.
 */
package com.talrolin.rgs.app.jackpot.feed;

import com.talrolin.rgs.app.jackpot.service.feed.FeedRequest;

import java.io.Serializable;

public class FeedTxn implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long timestamp;
	private FeedRequest request;
	private String txnId;

	public FeedTxn(String id,FeedRequest req){
		this.txnId = id;
		this.request = req;
		this.timestamp = System.currentTimeMillis();
	}
	
	public Long getTimestamp() {
		return timestamp;
	}

	public FeedRequest getRequest() {
		return request;
	}

	public String getTxnId() {
		return txnId;
	}
}
