/*
 * Requests the jackpot meters for one group instance through the dispatcher. processRequest builds
 * the path; execute adds the currency parameter, performs the GET and logs its duration;
 * processResponce maps the server status and attaches the meter only on success.
 */
package com.talrolin.rgs.app.jackpot.service.meter;

import com.talrolin.jackpot.meter.model.JackpotMeter;
import com.talrolin.rgs.app.jackpot.service.AbstractJackpotService;
import com.talrolin.rgs.app.jackpot.service.IJackpotRequest;
import com.talrolin.rgs.app.jackpot.service.IJackpotResponse;
import com.talrolin.rgs.app.jackpot.service.JackpotServiceStatus;
import com.talrolin.rgs.gle.request.processor.jackpot.meter.JackpotMeterConfig;
import com.mitatia.framework.log.LogComponentEnum;
import com.mitatia.framework.log.RGSLogThreadLocal;

import java.util.HashMap;
import java.util.Map;

public class MeterService extends AbstractJackpotService<String, JackpotMeter> {

	private JackpotMeterConfig jackpotMeterConfig;
	
	@Override
	protected String processRequest(IJackpotRequest req) {
		// The cast requires a MeterRequest; a group code of G1 gives the path /G1.
		MeterRequest _req = (MeterRequest) req;
		
		StringBuilder uri = new StringBuilder();
		uri.append("/");
		uri.append(_req.getGroupInstanceCode());
		
		return uri.toString();
	}

	@SuppressWarnings("deprecation")
	@Override
	protected JackpotMeter execute(IJackpotRequest request, String uri) {
		Map<String, Object> params = new HashMap<String, Object>();
		
		MeterRequest req = (MeterRequest)request;
		// the fun play currency is not passed on to the jackpot server
		if (req.getCurrencyCode() != null && !"FPY".equals(req.getCurrencyCode())) {
			params.put("currencycode", req.getCurrencyCode());
		}
		
		// Only the dispatcher call is timed.
		long startTime = System.nanoTime();
		
		// The currency map travels with the request, and uri is the /group path built by
		// processRequest.
		JackpotMeter jackpotMeter = mDispatcher.get(uri, JackpotMeter.class, params);
		
		long endTime = System.nanoTime();
		
		// Without a unique id on the thread, mock operator, skin and player values are set just
		// for the perf log entry and cleared right after it.
		if (RGSLogThreadLocal.getUniqueId() == null) {
			mockForLog("JPS_METER_MOCK_OPERATOR", "JPS_METER_MOCK_SKIN", "JPS_METER_MOCK_PLAYER");
			logPersistentPerfDataTime(LogComponentEnum.JPS_METER, startTime, endTime);
			clearMockForLog();
		} else {
			logPersistentPerfDataTime(LogComponentEnum.JPS_METER, startTime, endTime);
		}
		
		return jackpotMeter;
	}

	@Override
	protected IJackpotResponse processResponce(JackpotMeter resObj) {
		MeterResponse resp = new MeterResponse();
		
		resp.setStatus(gJckpotServiceStatusMap.get(resObj.getStatus()));
		if (resp.getStatus() == JackpotServiceStatus.SUCCESS) {
			// Set data only if success meter call
			resp.set(resObj);
		}
		return resp;
	}

	public JackpotMeterConfig getJackpotMeterConfig() {
		return jackpotMeterConfig;
	}
	
	public void setJackpotMeterConfig(JackpotMeterConfig jackpotMeterConfig){
		this.jackpotMeterConfig = jackpotMeterConfig;
	}
}
