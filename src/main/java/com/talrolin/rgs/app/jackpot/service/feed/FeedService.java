/*
 * Sends a batch of game-round feeds to the jackpot system and maps the reply back to a local
 * status. processRequest turns the local BatchFeedRequest into the XML request: it appends the
 * data-center part to each reference id, converts amounts to hundredths, and resolves the tenant
 * id. execute posts that request through mDispatcher, times the call, and writes one transactional
 * log line per item. processResponce translates the remote status.
 */
package com.talrolin.rgs.app.jackpot.service.feed;

import com.talrolin.jps.BatchFeed;
import com.talrolin.rgs.app.jackpot.service.AbstractJackpotService;
import com.talrolin.rgs.app.jackpot.service.IJackpotRequest;
import com.talrolin.rgs.app.jackpot.service.IJackpotResponse;
import com.talrolin.rgs.app.jackpot.service.JackpotSystemConfig;
import com.talrolin.rgs.app.jackpot.util.JackpotUtil;
import com.jamonapi.Monitor;
import com.jamonapi.MonitorFactory;
import com.mitatia.framework.log.LogComponentEnum;
import com.mitatia.framework.log.LogFacade;

import java.math.BigDecimal;
import java.util.List;

public class FeedService extends
        AbstractJackpotService<com.talrolin.jackpot.xml.feed.request.BatchFeedRequest, com.talrolin.jackpot.xml.feed.response.FeedResponse> {
    
    /**
     * Filled only by setJackpotSystemConfig. processRequest and logResponse both use it, so it
     * must be set first.
     */
    protected JackpotSystemConfig mJackpotSystemConfig;

    protected static final String DELIMITER = "\t";
    private static final String Type = "F";

    @Override
    protected IJackpotResponse processResponce(com.talrolin.jackpot.xml.feed.response.FeedResponse jpkResponse) {
        com.talrolin.rgs.app.jackpot.service.feed.FeedResponse response = new com.talrolin.rgs.app.jackpot.service.feed.FeedResponse();
        // Looks up the remote status's value() in gJckpotServiceStatusMap to get the local
        // JackpotServiceStatus.
        response.setStatus(gJckpotServiceStatusMap.get(jpkResponse
                .getStatus().value()));

        return response;
    }

    @Override
    protected com.talrolin.jackpot.xml.feed.response.FeedResponse execute(IJackpotRequest request,
            com.talrolin.jackpot.xml.feed.request.BatchFeedRequest jpkRequest) {
        // JAMon timing of the whole dispatch
        Monitor mon = MonitorFactory.start(
                "FeedResponse com.talrolin.rgs.app.jackpot.service.feed.FeedService.execute(IJackpotRequest, BatchFeedRequest)");
        try {
            // The nanoTime pair covers only the remote post, so the perf figure leaves out the
            // logging that follows.
            long startTime = System.nanoTime();
            com.talrolin.jackpot.xml.feed.response.FeedResponse result =  this.mDispatcher.post(null, jpkRequest,
                    com.talrolin.jackpot.xml.feed.response.FeedResponse.class);
            long endTime = System.nanoTime();
            // clearMockForLog sits outside the finally block, so it is skipped if either logging
            // call throws.
            mockForLog("JPS_FEED_MOCK_OPERATOR","JPS_FEED_MOCK_SKIN","JPS_FEED_MOCK_PLAYER");
            logPersistentPerfDataTime(LogComponentEnum.JPS_FEED, startTime, endTime);
            // Runs only after post returns, so a failed post writes no per-item lines.
            logResponse(request);
            clearMockForLog();
            return result;
        } finally {
            // Stopping the monitor in finally records the timing even when the post or the logging
            // throws.
            mon.stop();
        }
    }


	/**
	 * Writes one tab-separated line per item: current millis, "F", data-center id, transaction id,
	 * outcome number, currency, wager and wins in hundredths, band, tenant id, game-server millis,
	 * then "COMP". For example, ref "981-3" with wager 1.25 gives "...\t981\t3\tEUR\t125\t...".
	 */
	private void logResponse( IJackpotRequest request) {
		BatchFeedRequest batchFeedRequest = (BatchFeedRequest) request;
		List<FeedRequest> requests = batchFeedRequest.getRequests();
		for (FeedRequest feedRequest : requests) {
		    long ts = System.currentTimeMillis();
			String referenceId = feedRequest.getRefId();
			// This splits the item's own reference id, not the data-center-appended id that
			// processRequest sends.
			String[] refId = referenceId.split("-");
			String DbTxnId = refId[0]; 
		    String OutComeNumber = refId[1];  
		    String DataCenterId = mJackpotSystemConfig.getDatacenterId();
           
		    BigDecimal bgWager = feedRequest.getWager();
		    BigDecimal bgWins = feedRequest.getmWins(); 
		    String currency = feedRequest.getCurrency();
		 	String bandId = feedRequest.getBandId();
			
		 	StringBuffer requestLogString = new StringBuffer();
		 	requestLogString.append(ts).append(DELIMITER).append(Type)
               .append(DELIMITER);
			requestLogString.append(DataCenterId).append(DELIMITER);
            requestLogString.append(DbTxnId).append(DELIMITER).append(OutComeNumber)
                    .append(DELIMITER);
            requestLogString.append(currency).append(DELIMITER);
            // Uses the same multiply-by-100 and truncate as processRequest, so the logged amounts
            // match the amounts sent.
            requestLogString.append(bgWager.multiply(new BigDecimal(100)).longValue() ).append(DELIMITER);
            requestLogString.append(bgWins.multiply(new BigDecimal(100)).longValue()).append(DELIMITER)
                    .append(bandId).append(DELIMITER);
            String tenantId = JackpotUtil.getDataCenterTenantId(mJackpotSystemConfig, feedRequest.getNsCode(),feedRequest
					.getSkinCode());
            requestLogString.append(tenantId).append(DELIMITER);
            requestLogString.append(feedRequest.getGsTimestamp().getTime()).append(DELIMITER)
			.append("COMP");
			LogFacade.logTransactionalData(requestLogString.toString());
		}
		
	}

    @Override
    protected com.talrolin.jackpot.xml.feed.request.BatchFeedRequest processRequest(IJackpotRequest request) {
        // Any other IJackpotRequest type causes a ClassCastException here.
        BatchFeedRequest batchFeedRequest = (BatchFeedRequest) request;
        com.talrolin.jackpot.xml.feed.request.BatchFeedRequest batchRequest = new com.talrolin.jackpot.xml.feed.request.BatchFeedRequest();

        List<FeedRequest> requests = batchFeedRequest.getRequests();
        for (FeedRequest feedRequest : requests) {
            BatchFeed feed = new BatchFeed();
            feed.setBandId(feedRequest.getBandId());
            feed.setCurrency(feedRequest.getCurrency());
            // Each item's id gets the data-center part through JackpotUtil. The batch's own ref id
            // is not copied into the XML request.
            feed.setReferenceId(JackpotUtil.getDataCenterAppendedRefId(mJackpotSystemConfig,
                    feedRequest.getRefId()));

            feed.setWager(feedRequest.getWager().multiply(new BigDecimal(100))
                    .longValue());
            feed.setWins(feedRequest.getmWins().multiply(new BigDecimal(100))
                    .longValue());

            String tenantId = JackpotUtil.getDataCenterTenantId(mJackpotSystemConfig,
                    feedRequest.getNsCode(), feedRequest.getSkinCode());
            feed.setTenantId(tenantId);

            feed.setGsTimestamp(feedRequest.getGsTimestamp().getTime());

            // Feeds are added in input order. An empty input list produces an empty batch.
            batchRequest.getBatch().add(feed);
        }

        return batchRequest;
    }
    public void setJackpotSystemConfig(JackpotSystemConfig config){
        this.mJackpotSystemConfig = config;
    }
}
