/*
 * Reconciles play transactions; the first request and the preparation hook delegate unchanged to
 * DefaultGsrHandler. The second step may call GSR's reconcile-completion endpoint with NSS turned
 * off, then returns the NS response unchanged. The completion reply is discarded.
 */
package com.mitatia.rgs.app.ns.gsr;

import com.talrolin.microservice.common.vo.ws.WSRequest;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.xt.message.common.XTActionEnum;
import com.mitatia.rgs.app.ns.xt.message.common.XTRGSAction;
import com.mitatia.rgs.app.ns.xt.message.recon.XTReconRequest;
import com.mitatia.rgs.app.ns.xt.message.recon.XTReconResponse;
import com.mitatia.rgs.app.ns.xt.message.recon.common.XTOperatorActionEnum;
import com.mitatia.rgs.util.exception.GameException;

import java.util.List;

public class ReconcileGsrHandler extends DefaultGsrHandler {

    @Override
    public INSResponse sendFirstGsrRequest(INSRequest request, ServiceMethods requestType, boolean invokeNss)
            throws GameException {
        return super.sendFirstGsrRequest(request, requestType, invokeNss);
    }

    @Override
    public void prepareNSRequest(INSResponse firstResp, INSRequest req) {
        super.prepareNSRequest(firstResp, req);
    }

    @Override
    public INSResponse sendSecondGsrRequest(INSResponse firstResp, INSResponse insResponse, INSRequest req)
            throws GameException {

        // Responses and requests of other types pass straight through.
        if (insResponse instanceof XTReconResponse && req instanceof XTReconRequest) {

            XTReconResponse reconcileResponse = (XTReconResponse) insResponse;
            // Because && binds tighter than ||, a settled response needs a non-CANCEL operator
            // action, while any cap-pending response qualifies whatever its action.
            if (reconcileResponse.getErrorCode() == WSErrorEnum.XT_SETTLED
                    && reconcileResponse.getAction() != XTOperatorActionEnum.CANCEL
                    || insResponse.getErrorCode() == WSErrorEnum.XT_ERROR_WITH_CAP_PENDING) {

                XTReconRequest reconReq = (XTReconRequest) req;
                List<XTRGSAction> rgsActions = reconReq.getRgsActions();
                // Completion is also gated on the request holding at least one WIN action; without
                // one, nothing is sent.
                if (rgsActions != null
                        && rgsActions.stream().anyMatch(action -> action.getAction() == XTActionEnum.WIN)) {

                    LogFacade.logDebug(getClass(),
                            "request contains WIN, with response errorCode [%s]," +
                                    " action [%s].", insResponse.getErrorCode(),
                            reconcileResponse.getAction().name());

                    WSRequest wsRequest = getWSRequest(reconReq);
                    wsRequest.setInvokeNss(false);

                    // The reply is not read, so only an exception thrown by the call changes what
                    // this method does.
                    callGSRClient(wsRequest, null, ServiceMethods.completePasTransactionReconcile);

                    LogFacade.logDebug(getClass(), "After calling complete PAS transaction");
                }
            }
        }

        return insResponse;
    }
}
