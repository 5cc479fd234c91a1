/*
 * Asks the jackpot server for the groups under one group template code and maps the reply into a
 * GroupTemplateResponse. processRequest extracts the code, execute sends it as a GET path and
 * times the call, and processResponce converts the parsed JackpotGroups reply; the generic
 * arguments String and JackpotGroups tie these steps together.
 */
package com.talrolin.rgs.app.jackpot.service.group.template;

import com.talrolin.jackpot.xml.groups.response.JackpotGroups;
import com.talrolin.rgs.app.jackpot.service.AbstractJackpotService;
import com.talrolin.rgs.app.jackpot.service.IJackpotRequest;
import com.talrolin.rgs.app.jackpot.service.IJackpotResponse;
import com.talrolin.rgs.app.jackpot.service.JackpotServiceStatus;
import com.mitatia.framework.log.LogComponentEnum;
import com.mitatia.framework.log.RGSLogThreadLocal;

public class GroupTemplateService extends AbstractJackpotService<String, JackpotGroups> {

    @Override
    protected String processRequest(IJackpotRequest request) {
        // Throws ClassCastException when given any request other than a GroupTemplateRequest.
        GroupTemplateRequest req = (GroupTemplateRequest) request;
        return req.getGroupTemplateCode();
    }

    @Override
    protected JackpotGroups execute(IJackpotRequest request, String groupTemplateCode) {

        // The timed span covers only the dispatcher call.
        long startTime = System.nanoTime();
        //send get request
        JackpotGroups jackpotGroups = this.mDispatcher.get("/" + groupTemplateCode, JackpotGroups.class);
        long endTime = System.nanoTime();

        //log performance data of the JPS call
        if (RGSLogThreadLocal.getUniqueId() == null) {
            // no log context on this thread: log under mock identifiers
            mockForLog("JPS_GROUP_TEMPLATE_MOCK_OPERATOR", "JPS_GROUP_TEMPLATE_MOCK_SKIN", "JPS_GROUP_TEMPLATE_MOCK_PLAYER");
            logPersistentPerfDataTime(LogComponentEnum.JPS_GROUP_TEMPLATE, startTime, endTime);
            // Clears the mock identifiers set above so that they apply to this one log entry.
            clearMockForLog();
        } else {
            logPersistentPerfDataTime(LogComponentEnum.JPS_GROUP_TEMPLATE, startTime, endTime);
        }

        return jackpotGroups;
    }

    @Override
    protected IJackpotResponse processResponce(JackpotGroups xmlResponse) {
        GroupTemplateResponse resp = new GroupTemplateResponse();
        resp.setStatus(gJckpotServiceStatusMap.get(xmlResponse.getStatus().value()));
        if (resp.getStatus() == JackpotServiceStatus.SUCCESS) {
            // On any status other than SUCCESS, the response keeps a null group list.
            resp.set(xmlResponse);
        }
        return resp;
    }

}
