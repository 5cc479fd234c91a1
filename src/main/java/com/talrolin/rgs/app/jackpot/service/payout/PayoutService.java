/*
 * Handles one jackpot payout. processRequest turns the application PayoutRequest into the XML
 * payout request, execute posts it to the dispatcher under the request's band id, and
 * processResponce turns the XML reply into a PayoutResponse. Money goes out as whole cents and
 * comes back from cents as two-decimal amounts. After each post, execute logs the call time and a
 * tab-separated transaction record. The JackpotSystemConfig must be set through its setter before
 * requests are handled, because the tenant id and data-center id are read from it.
 */
package com.talrolin.rgs.app.jackpot.service.payout;

import com.talrolin.jackpot.xml.payout.request.FeedRequest;
import com.talrolin.jackpot.xml.payout.request.Levels;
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

/**
 * Payout service
 */
public class PayoutService extends AbstractJackpotService<com.talrolin.jackpot.xml.payout.request.PayoutRequest, com.talrolin.jackpot.xml.payout.response.PayoutResponse> {
	/**
	 * Gives the data-center id and tenant ids; it stays null until setJackpotSystemConfig is
	 * called.
	 */
	protected JackpotSystemConfig			mJackpotSystemConfig;
	protected static final String 			DELIMITER = "\t";
	private static final String             Type = "F";
	
    @Override
    protected com.talrolin.jackpot.xml.payout.response.PayoutResponse execute(IJackpotRequest req, com.talrolin.jackpot.xml.payout.request.PayoutRequest payoutRequest){
    	// The payload that gets posted is the XML request argument. req only supplies the band id
    	// and the log fields, and it must be this package's PayoutRequest or the cast throws.
    	PayoutRequest request = (PayoutRequest) req;
    	long startTime = System.nanoTime();
    	com.talrolin.jackpot.xml.payout.response.PayoutResponse res = mDispatcher.post(request.getBandId(), payoutRequest, com.talrolin.jackpot.xml.payout.response.PayoutResponse.class);
    	long endTime = System.nanoTime();
    	logPersistentPerfDataTime(LogComponentEnum.JPS_PAYOUT, startTime, endTime);
    	// This runs only after post returns, so a post that throws leaves no timing entry and no
    	// transaction record.
    	payoutLog(req);
    	return res;
    }
    
	private void payoutLog(IJackpotRequest req) {
		PayoutRequest request = (PayoutRequest) req;
		String referenceId = request.getRefId();
		// reference id parts: [1] db transaction id, [2] outcome number
		String refId[] = referenceId.split("-");
		// Example: refId "A-123-4" gives DbTxnId "123" and OutComeNumber "4". A refId with fewer
		// than three dash-separated parts throws ArrayIndexOutOfBoundsException.
		String DbTxnId = refId[1];
		String OutComeNumber = refId[2];	
		StringBuffer requestLogString = new StringBuffer();
		// The fields are written in this order: time in ms, the type constant, data-center id, txn
		// id, outcome number, currency, wager and wins in cents, band id, tenant id, the
		// getGsTimestamp value, and the fixed marker COMP.
		requestLogString.append(System.currentTimeMillis()).append(DELIMITER).append(Type).append(DELIMITER);
		requestLogString.append(mJackpotSystemConfig.getDatacenterId()).append(DELIMITER);
		requestLogString.append(DbTxnId).append(DELIMITER).append(OutComeNumber).append(DELIMITER);
		requestLogString.append(request.getCurrency()).append(DELIMITER);
		// longValue drops any fraction of a cent: a wager of 1.259 becomes 125.
		requestLogString.append(request.getWager().multiply(new BigDecimal(100)).longValue()).append(DELIMITER);
		requestLogString.append(request.getWins().multiply(new BigDecimal(100)).longValue()).append(DELIMITER).append(request.getBandId()).append(DELIMITER);
		requestLogString.append(JackpotUtil.getDataCenterTenantId(mJackpotSystemConfig, request.getNsCode(), request.getSkinCode())).append(DELIMITER);
		requestLogString.append(request.getGsTimestamp()).append(DELIMITER).append("COMP");	
		LogFacade.logTransactionalData(requestLogString.toString());
}

	@Override
	protected com.talrolin.jackpot.xml.payout.request.PayoutRequest processRequest(IJackpotRequest req) {
		PayoutRequest request = (PayoutRequest) req;
		com.talrolin.jackpot.xml.payout.request.PayoutRequest feedRequest = new com.talrolin.jackpot.xml.payout.request.PayoutRequest();
		Levels levels;

		feedRequest.setCurrency(request.getCurrency());
		LogFacade.logTrace(getClass(), "Wager::"+request.getWager());
		// Wager and wins are set only when the wager is positive. A null, zero or negative wager
		// leaves the feed part unset, while currency, levels, reference id and tenant id are
		// always filled.
		if(request.getWager() != null && request.getWager().compareTo(BigDecimal.ZERO) > 0 ) {
			// amounts are sent in cents
			FeedRequest requestType = new FeedRequest();			
			requestType.setWager(request.getWager().multiply(new BigDecimal(100)).longValue());
			requestType.setWins(request.getWins().multiply(new BigDecimal(100)).longValue());
			feedRequest.setFeedRequest(requestType);
		}

		// add levels
		levels = new Levels();
		// Copies the application request's levels into the new Levels object.
		levels.getLevel().addAll(request.getLevels());
		feedRequest.setLevels(levels);
		feedRequest.setReferenceId(request.getRefId());
		feedRequest.setTenantId(JackpotUtil.getDataCenterTenantId(mJackpotSystemConfig, request.getNsCode(), request.getSkinCode()));
		return feedRequest;
	}

	@Override
	protected IJackpotResponse processResponce(com.talrolin.jackpot.xml.payout.response.PayoutResponse xmlResponse) {
		PayoutResponse payoutResponse = new PayoutResponse();
		payoutResponse.setStatus(gJckpotServiceStatusMap.get(xmlResponse.getStatus().value()));
		payoutResponse.setCurrency(xmlResponse.getCurrency());
		payoutResponse.setJPSPayoutResponse(xmlResponse);
		for(Payout payout : xmlResponse.getPayout()) {
			// Converts cents back to units: an amount of 1234 gives 12.34. The division runs in
			// double and is then rounded half-up to two places, which absorbs the binary fraction
			// error. Each payout goes to setPayout together with its cycle id, jackpot id and
			// level.
			payoutResponse.setPayout(new BigDecimal(payout.getAmount() / 100.0).setScale(2,RoundingMode.HALF_UP),
									 payout.getCycleId(), payout.getJackpotId(), payout.getLevel());
		}
		return payoutResponse;
	}

	public void setJackpotSystemConfig(JackpotSystemConfig jackpotSystemConfig) {
		this.mJackpotSystemConfig = jackpotSystemConfig;
	}
}
