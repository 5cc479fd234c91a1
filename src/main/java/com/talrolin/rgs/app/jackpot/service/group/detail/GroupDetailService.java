/*
 * Looks up the details of one jackpot group on the jackpot server by its family code and maps the
 * reply into a GroupDetailResponse. The String type argument carries the code from processRequest
 * into execute, and the JackpotGroup argument carries the parsed reply from execute into
 * processResponce.
 */
package com.talrolin.rgs.app.jackpot.service.group.detail;

import com.talrolin.jackpot.xml.group.details.response.JackpotGroup;
import com.talrolin.rgs.app.jackpot.service.AbstractJackpotService;
import com.talrolin.rgs.app.jackpot.service.IJackpotRequest;
import com.talrolin.rgs.app.jackpot.service.IJackpotResponse;
import com.talrolin.rgs.app.jackpot.service.JackpotServiceStatus;
import com.mitatia.framework.log.LogComponentEnum;
import com.mitatia.framework.log.RGSLogThreadLocal;

public class GroupDetailService extends AbstractJackpotService<String, JackpotGroup> {

    @Override
    protected String processRequest(IJackpotRequest request) {
        GroupDetailRequest req = (GroupDetailRequest) request;
        return req.getGroupFamilyCode();
    }

    @Override
    protected JackpotGroup execute(IJackpotRequest request, String groupFamilyCode) {

        // Only the dispatcher GET is timed, on a path such as "/FAM1" for the code FAM1.
        long startTime = System.nanoTime();
        //send get request
        JackpotGroup jackpotGroup = this.mDispatcher.get("/" + groupFamilyCode, JackpotGroup.class);
        long endTime = System.nanoTime();

        //log performance data of the JPS call
        if (RGSLogThreadLocal.getUniqueId() == null) {
            // no log context on this thread: log under mock identifiers
            mockForLog("JPS_GROUP_DETAIL_MOCK_OPERATOR", "JPS_GROUP_DETAIL_MOCK_SKIN", "JPS_GROUP_DETAIL_MOCK_PLAYER");
            // With no log context on this thread, mock identifiers are set only around this one
            // log call.
            logPersistentPerfDataTime(LogComponentEnum.JPS_GROUP_DETAIL, startTime, endTime);
            clearMockForLog();
        } else {
            logPersistentPerfDataTime(LogComponentEnum.JPS_GROUP_DETAIL, startTime, endTime);
        }
        return jackpotGroup;
    }

    @Override
    protected IJackpotResponse processResponce(JackpotGroup xmlResponse) {
        GroupDetailResponse resp = new GroupDetailResponse();
        resp.setStatus(gJckpotServiceStatusMap.get(xmlResponse.getStatus().value()));
        if (resp.getStatus() == JackpotServiceStatus.SUCCESS) {
            // Only a SUCCESS reply fills the data; otherwise groupName stays null and
            // getJackpotCurrency returns an empty list.
            resp.set(xmlResponse);
        }

        return resp;
    }

}
