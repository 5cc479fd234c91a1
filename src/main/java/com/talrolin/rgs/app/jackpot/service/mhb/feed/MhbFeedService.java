/*
 * Sends one wager record to the jackpot system through the dispatcher and maps the reply back.
 * processRequest turns an MhbFeedRequest into the MhbRequest that execute takes, converting the
 * wager to cents and adding data-center details to the reference and tenant ids. execute posts it,
 * records timing and writes a tab-separated transactional log line. processResponce converts the
 * reply into an MhbFeedResponse, turning cent amounts back into decimals. setJackpotSystemConfig
 * must be called before any request, because processRequest and logRequest both read the config.
 */
package com.talrolin.rgs.app.jackpot.service.mhb.feed;

import com.talrolin.jackpot.xml.feed.mhb.request.MhbRequest;
import com.talrolin.jackpot.xml.feed.mhb.response.MhbResponse;
import com.talrolin.jps.Payout;
import com.talrolin.rgs.app.jackpot.service.AbstractJackpotService;
import com.talrolin.rgs.app.jackpot.service.IJackpotRequest;
import com.talrolin.rgs.app.jackpot.service.IJackpotResponse;
import com.talrolin.rgs.app.jackpot.service.JackpotSystemConfig;
import com.talrolin.rgs.app.jackpot.util.JackpotUtil;
import com.mitatia.framework.log.LogComponentEnum;
import com.mitatia.framework.log.LogFacade;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class MhbFeedService extends AbstractJackpotService<MhbRequest, MhbResponse> {

	/**
	 * Supplies the data-center reference id, the tenant id and the datacenter id written to the
	 * log line.
	 */
	protected JackpotSystemConfig mJackpotSystemConfig;
	protected static final String DELIMITER = "\t";
	/**
	 * Record type marker, written as the second field of each log line.
	 */
	private static final String Type = "F";

	@Override
	protected MhbResponse execute(IJackpotRequest request, MhbRequest xmlRequest)
	{
		// Assumes the caller passes an MhbFeedRequest; any other type throws ClassCastException.
		MhbFeedRequest mhbFeedRequest = (MhbFeedRequest) request;

		// reconcile requests address the original reference under the band
		String uri;
		if (mhbFeedRequest.isReconcile()) {
			// Uses the data-center-appended reference id from the XML request, not the raw refId.
			// For example, band B1 and reference R give B1/R.
			uri = mhbFeedRequest.getBandId() + "/" + xmlRequest.getReferenceId();
		} else {
			uri = mhbFeedRequest.getBandId();
		}

		// Only the post is timed, so the performance entry covers just the dispatcher call.
		long startTime = System.nanoTime();
		MhbResponse response = mDispatcher.post(uri, xmlRequest, MhbResponse.class);
		long endTime = System.nanoTime();

		if (mhbFeedRequest.isReconcile()) {
			// Set only around the performance log call for reconcile requests, and cleared right
			// after it.
			mockForLog("JPS_MHB_FEED_MOCK_OPERATOR", "JPS_MHB_FEED_MOCK_SKIN", "JPS_MHB_FEED_MOCK_PLAYER");
		}
		logPersistentPerfDataTime(LogComponentEnum.JPS_MHB_FEED, startTime, endTime);
		if (mhbFeedRequest.isReconcile()) {
			clearMockForLog();
		}

		// Runs after the post, so a post that throws writes no log line.
		logRequest(request);

		return response;
	}

	@Override
	protected MhbRequest processRequest(IJackpotRequest request) {
		MhbFeedRequest feedRequest = (MhbFeedRequest) request;

		MhbRequest xmlRequest = new MhbRequest();

		xmlRequest.setCurrency(feedRequest.getCurrency());
		// The raw refId stays in the feed request, and that raw value is what logRequest splits.
		xmlRequest.setReferenceId(JackpotUtil.getDataCenterAppendedRefId(mJackpotSystemConfig, feedRequest.getRefId()));
		// longValue drops the fraction after scaling: 12.345 becomes 1234.5 and then 1234.
		xmlRequest.setWager(feedRequest.getWager().multiply(new BigDecimal(100)).longValue()); // wager in cents
		xmlRequest.setTenantId(JackpotUtil.getDataCenterTenantId(mJackpotSystemConfig, feedRequest.getNsCode(), feedRequest.getSkinCode()));
		xmlRequest.setGsStartTimestamp(feedRequest.getTxnStartTime().getTime());

		return xmlRequest;
	}

	@Override
	protected IJackpotResponse processResponce(MhbResponse xmlResponse) {

		MhbFeedResponse response = new MhbFeedResponse();

			// The reply's status value is looked up in gJckpotServiceStatusMap.
			response.setStatus(gJckpotServiceStatusMap.get(xmlResponse.getStatus().value()));
			response.setCurrency(xmlResponse.getCurrency());
			response.setXmlFeedResponse(xmlResponse);

			List<Payout> payouts = xmlResponse.getPayout();
			
			// A null or empty payout list leaves the response's list empty, and null entries are
			// skipped.
			if (payouts != null && !payouts.isEmpty()) {
				for(Payout payout: payouts){
					if (payout != null) {
						// Whole-number cents are divided by 100.0 and rounded to 2 places HALF_UP.
						// For example, 1234 gives a double near 12.34, whose exact binary value
						// rounds back to 12.34.
						response.addPayout(new BigDecimal(payout.getAmount() / 100.0).setScale(2, RoundingMode.HALF_UP),payout.getCycleId(),payout.getJackpotId(),payout.getLevel());
					}
				}
			}

		return response;
	}


	/**
	 * Writes one line: current millis, type, datacenter, both refId parts, currency, wager in
	 * cents, an empty field, band, tenant, start millis, then PEND.
	 */
	private void logRequest(IJackpotRequest request) {

		MhbFeedRequest feedRequest = (MhbFeedRequest) request;

		String referenceId = feedRequest.getRefId();

		// Parts after the second are ignored. With no hyphen, parts[1] throws
		// ArrayIndexOutOfBoundsException.
		String[] parts = referenceId.split("-");

		String DbTxnId = parts[0];
		String OutComeNumber = parts[1];

		// The wager uses the same cents conversion as processRequest, so the logged value matches
		// what was sent.
		StringBuffer requestLogString = new StringBuffer()
        .append(System.currentTimeMillis()).append(DELIMITER)
        .append(Type).append(DELIMITER)
        .append(mJackpotSystemConfig.getDatacenterId()).append(DELIMITER)
        .append(DbTxnId).append(DELIMITER)
        .append(OutComeNumber).append(DELIMITER)
        .append(feedRequest.getCurrency()).append(DELIMITER)
        .append(feedRequest.getWager().multiply(new BigDecimal(100)).longValue()).append(DELIMITER)
        .append("") // empty field
        .append(DELIMITER)
        .append(feedRequest.getBandId()).append(DELIMITER)
        .append(JackpotUtil.getDataCenterTenantId(mJackpotSystemConfig,
            feedRequest.getNsCode(),
            feedRequest.getSkinCode())).append(DELIMITER)
        .append(feedRequest.getTxnStartTime().getTime()).append(DELIMITER)
        .append("PEND") ;



		LogFacade.logTransactionalData(requestLogString.toString());
	}

	public void setJackpotSystemConfig(JackpotSystemConfig config){
		this.mJackpotSystemConfig = config;
	}
}
