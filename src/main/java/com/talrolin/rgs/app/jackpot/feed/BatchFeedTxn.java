/*
 * Bundles a list of feed requests into one batch request with a derived id and the creation time
 * in milliseconds.
 */
package com.talrolin.rgs.app.jackpot.feed;

import com.talrolin.rgs.app.jackpot.service.feed.BatchFeedRequest;
import com.talrolin.rgs.app.jackpot.service.feed.FeedRequest;

import java.io.Serializable;
import java.util.List;

public class BatchFeedTxn implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long timestamp;
	private BatchFeedRequest batchFeedRequest;
	private String batchTxnId;
	private int retriesSize;

	public BatchFeedTxn(List<FeedRequest> requests){
		// The id joins every refId with underscores: for refIds a-1 and b-2 the loop builds
		// a-1_b-2_, and deleteCharAt drops the trailing underscore, giving a-1_b-2. A null or
		// empty list leaves the id null.
		StringBuilder sb = new StringBuilder();
		if(requests !=null && requests.size()>0){
			for(FeedRequest request:requests){
				sb.append(request.getRefId()).append("_");
			}
			sb.deleteCharAt(sb.length()-1);
			batchTxnId = sb.toString();
		}
		this.batchFeedRequest =new BatchFeedRequest(batchTxnId, requests);
		this.timestamp = System.currentTimeMillis();
	}
	
	public Long getTimestamp() {
		return timestamp;
	}

	public BatchFeedRequest getBatchFeedRequest() {
		return batchFeedRequest;
	}

	public String getBatchTxnId() {
		return batchTxnId;
	}
	
	public int getRetriesSize() {
		return retriesSize;
	}
}
