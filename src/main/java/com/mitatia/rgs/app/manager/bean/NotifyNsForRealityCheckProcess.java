/*
 * Sends an XT notify request built from the seed UserInfo through WSManager, reporting the
 * player's reality-check choice. Before the call, the seed's reality-check type is mapped onto
 * XTRealityCheckTypes. A FAILURE response status or an NSException from the call ends in an
 * RGSManagerException; any other status returns normally.
 */
package com.mitatia.rgs.app.manager.bean;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.app.ns.WSManager;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.xt.message.notify.XTNotifyRequest;
import com.mitatia.rgs.app.ns.xt.message.notify.XTNotifyResponse;
import com.mitatia.rgs.app.ns.xt.message.notify.common.XTNotifyResponseStatus;
import com.mitatia.rgs.app.ns.xt.message.notify.common.XTRealityCheckTypes;
import com.mitatia.rgs.util.manager.ARGSProcess;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.UserInfo;

public class NotifyNsForRealityCheckProcess extends ARGSProcess {
    @Override
    public void doProcess(RGSContext ctx) throws RGSManagerException {
        UserInfo userInfo = (UserInfo) ctx.getSeedData();

        XTNotifyRequest request = new XTNotifyRequest(userInfo);

        // RELOAD shares the CONTINUE mapping, and any type without a case also falls back to
        // CONTINUE, so only CLOSE and VIEW_ACCOUNT_HISTORY produce other values.
        switch (userInfo.getRealityCheckType()) {
        case CONTINUE:
        case RELOAD:
            request.setRealityCheckType(XTRealityCheckTypes.CONTINUE);
            break;
        case CLOSE:
            request.setRealityCheckType(XTRealityCheckTypes.CLOSE);
            break;
        case VIEW_ACCOUNT_HISTORY:
            request.setRealityCheckType(XTRealityCheckTypes.VIEW_ACCOUNT_HISTORY);
            break;
        default:
            request.setRealityCheckType(XTRealityCheckTypes.CONTINUE);
            break;
        }

        try {
            // The generic result of perform is cast to XTNotifyResponse, so the xtNotify service
            // method must return that type.
            XTNotifyResponse response = (XTNotifyResponse) WSManager.getInstance().perform(ServiceMethods.xtNotify,
                    request);
            // Only FAILURE is treated as an error; every other status counts as accepted.
            if (XTNotifyResponseStatus.FAILURE == response.getStatus()) {
                LogFacade.logError(NotifyNsForRealityCheckProcess.class, "Fail to invoke NS for reality check: NS give failure response status.");
                throw new RGSManagerException("Fail to invoke NS for reality check: NS give failure response status.");
            }
        } catch (NSException e) {
            // This path keeps the NSException as the cause, while the FAILURE path above throws
            // with a message only.
            LogFacade.logError(NotifyNsForRealityCheckProcess.class, "Fail to invoke NS for reality check: NS exception happen.", e);
            throw new RGSManagerException("Fail to invoke NS for reality check: NS exception happen.", e);
        }
    }
}
