/*
 * Queries the status of several transactions in one call. processRequest passes each reference id
 * through JackpotUtil.getDataCenterAppendedRefId and joins the results into one comma-separated
 * reference string. execute sends that string through the dispatcher's get and logs the timing.
 * processResponce builds one PayoutResponse per returned entry and stores it under the entry's
 * refid after JackpotUtil.getDataCenterRemovedRefId. mJackpotSystemConfig must be set before
 * either step, since both conversions read it.
 */
package com.talrolin.rgs.app.jackpot.service.txn;

import com.talrolin.jackpot.xml.txn.response.PayoutType;
import com.talrolin.jackpot.xml.txn.response.TxnStatusesResponse;
import com.talrolin.rgs.app.jackpot.service.AbstractJackpotService;
import com.talrolin.rgs.app.jackpot.service.IJackpotRequest;
import com.talrolin.rgs.app.jackpot.service.IJackpotResponse;
import com.talrolin.rgs.app.jackpot.service.JackpotServiceStatus;
import com.talrolin.rgs.app.jackpot.service.JackpotSystemConfig;
import com.talrolin.rgs.app.jackpot.service.payout.PayoutResponse;
import com.talrolin.rgs.app.jackpot.util.JackpotUtil;
import com.mitatia.framework.log.LogComponentEnum;
import com.mitatia.framework.log.RGSLogThreadLocal;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class TxnStatusService extends AbstractJackpotService<com.talrolin.jackpot.xml.txn.request.TxnStatusRequest, TxnStatusesResponse>{
	protected JackpotSystemConfig			mJackpotSystemConfig;

	@Override
	protected com.talrolin.jackpot.xml.txn.request.TxnStatusRequest processRequest(IJackpotRequest request) {
		TxnStatusRequest txnStatusrequest = (TxnStatusRequest)request;
		com.talrolin.jackpot.xml.txn.request.TxnStatusRequest xmlRequest  = new com.talrolin.jackpot.xml.txn.request.TxnStatusRequest();
		xmlRequest.setReferenceId(generateRequestString(txnStatusrequest.getRefIds()));
		return xmlRequest;
	}

	/**
	 * A comma is added only once the builder already holds text, so ["a","b"] yields the two
	 * converted ids joined by a single comma with no trailing comma. An empty list yields "".
	 */
	private String generateRequestString(final List<String> refIds) {
		StringBuilder requestString = new StringBuilder();
		for(String refid : refIds) {
			if(requestString.length() != 0) {
				requestString.append(",");
			}
			requestString.append(JackpotUtil.getDataCenterAppendedRefId(mJackpotSystemConfig, refid));
		}
		return requestString.toString();
	}

	@Override
	protected TxnStatusesResponse execute(IJackpotRequest request, com.talrolin.jackpot.xml.txn.request.TxnStatusRequest xmlRequest) {
		long startTime = System.nanoTime();
		TxnStatusesResponse txnStatusesResponse = mDispatcher.get(xmlRequest.getReferenceId(), TxnStatusesResponse.class);
		long endTime = System.nanoTime();
		// Without a unique id on this thread, mock operator, skin and player values are set just
		// for this one perf log and then cleared. With a unique id, the log uses the thread's
		// existing context.
		if(RGSLogThreadLocal.getUniqueId() == null) {
			// no log context on this thread; log the timing with mock values
			mockForLog("JPS_TXN_STATUS_MOCK_OPERATOR", "JPS_TXN_STATUS_MOCK_SKIN", "JPS_TXN_STATUS_MOCK_PLAYER");
			logPersistentPerfDataTime(LogComponentEnum.JPS_TXN_STATUS, startTime, endTime);
			clearMockForLog();
		} else {
			logPersistentPerfDataTime(LogComponentEnum.JPS_TXN_STATUS, startTime, endTime);
		}
		return txnStatusesResponse;
	}

	@Override
	protected IJackpotResponse processResponce(TxnStatusesResponse xmlResponse) {
		TxnStatusResponse response = new TxnStatusResponse();
		PayoutResponse payoutResponse = null;
		// The overall status comes from the response as a whole. Each entry below also gets its
		// own status.
		response.setStatus(gJckpotServiceStatusMap.get(xmlResponse.getStatus().value()));
		for(com.talrolin.jackpot.xml.txn.response.TxnStatusResponse txnStatusResponse : xmlResponse.getTxnStatusResponse()) {
			payoutResponse = new PayoutResponse();
			payoutResponse.setStatus(gJckpotServiceStatusMap.get(txnStatusResponse.getStatus().value()));
			// Only COMPLETE entries get a currency and payouts. Any other status leaves the
			// PayoutResponse with just its status, but it is still stored.
			if(JackpotServiceStatus.COMPLETE.equals(payoutResponse.getStatus())) {
				payoutResponse.setCurrency(txnStatusResponse.getPayoutResponse().getCurrency());
				for(PayoutType payout : txnStatusResponse.getPayoutResponse().getPayout()) {
					// Cents become units as in the payout flow, so 1234 gives 12.34. The level is
					// passed as -1 because the status reply carries no level.
					payoutResponse.setPayout(new BigDecimal(payout.getAmount() / 100.0).setScale(2,RoundingMode.HALF_UP),
									 payout.getCycleId(), payout.getJackpotId(), -1);
				}
			}
			// If two entries map to the same key, the later one overwrites the earlier.
			response.setPayout(JackpotUtil.getDataCenterRemovedRefId(mJackpotSystemConfig,txnStatusResponse.getRefid()), payoutResponse);
		}
		return response;
	}

	public void setJackpotSystemConfig(JackpotSystemConfig jackpotSystemConfig) {
		this.mJackpotSystemConfig = jackpotSystemConfig;
	}

}
