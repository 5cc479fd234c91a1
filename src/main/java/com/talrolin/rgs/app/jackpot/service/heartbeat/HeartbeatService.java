/*
 * Fetches the jackpot server's heartbeat through the shared dispatcher and turns it into a
 * HeartBeatResponse that carries only a service status. No request body is built: processRequest
 * yields null, and execute asks the dispatcher for the XML heartbeat type with a null path.
 */
package com.talrolin.rgs.app.jackpot.service.heartbeat;

import com.talrolin.jackpot.xml.heartbeat.request.HeartBeatRequest;
import com.talrolin.rgs.app.jackpot.service.AbstractJackpotService;
import com.talrolin.rgs.app.jackpot.service.IJackpotRequest;
import com.talrolin.rgs.app.jackpot.service.IJackpotResponse;

/**
 * Jackpot Heartbeat Service.
 */
public class HeartbeatService extends AbstractJackpotService<HeartBeatRequest, com.talrolin.jackpot.xml.heartbeat.HeartBeatResponse> {

    @Override
    protected HeartBeatRequest processRequest(IJackpotRequest req) {
        return null;
    }

    @Override
    protected com.talrolin.jackpot.xml.heartbeat.HeartBeatResponse execute(IJackpotRequest request, HeartBeatRequest req) {
        return mDispatcher.get(null, com.talrolin.jackpot.xml.heartbeat.HeartBeatResponse.class);
    }

    @Override
    protected IJackpotResponse processResponce(com.talrolin.jackpot.xml.heartbeat.HeartBeatResponse xRsp) {
        HeartBeatResponse rsp = new HeartBeatResponse();

        // The XML status string selects the mapped status, which the heartbeat callers compare
        // with SUCCESS to decide whether the server is alive.
        rsp.setStatus(gJckpotServiceStatusMap.get(xRsp.getStatus().value()));
        return rsp;
    }
}
