/*
 * Groups several FeedRequest items under one reference id, which the constructor takes from the
 * batch transaction id.
 */
package com.talrolin.rgs.app.jackpot.service.feed;

import com.talrolin.rgs.app.jackpot.service.IJackpotRequest;

import java.io.Serializable;
import java.util.List;

public class BatchFeedRequest implements IJackpotRequest,Serializable {


    private static final long serialVersionUID = 890497409510888578L;
    private List<FeedRequest> requests;

    private String mRefId;

    public BatchFeedRequest(String batchTxnId,List<FeedRequest> requests){
        // The list is kept by reference, so later changes to it show up in getRequests.
        this.requests = requests;
        this.mRefId = batchTxnId;
    }

    @Override
    public String getRefId() {
        return mRefId;
    }

    @Override
    public void setRefId(String refId) {
        this.mRefId = refId;
    }
    
    public List<FeedRequest> getRequests(){
        return requests;
    }

}
