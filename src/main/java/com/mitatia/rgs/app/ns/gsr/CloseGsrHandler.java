/*
 * Handles end-of-session requests: the first step and preparation are inherited unchanged, and the
 * second step closes the session on the GSR side.
 */
package com.mitatia.rgs.app.ns.gsr;

import com.talrolin.microservice.common.vo.ws.WSRequest;
import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.util.exception.GameException;

public class CloseGsrHandler extends DefaultGsrHandler {

    @Override
    public INSResponse sendFirstGsrRequest(INSRequest request,
            ServiceMethods requestType, boolean invokeNss) throws GameException {
        return super
                .sendFirstGsrRequest(request, requestType, invokeNss);
    }

    @Override
    public void prepareNSRequest(INSResponse firstResp, INSRequest req) {
        super.prepareNSRequest(firstResp, req);
    }

    @Override
    public INSResponse sendSecondGsrRequest(INSResponse firstResp,
            INSResponse responseNs, INSRequest request) throws GameException {
        WSRequest req = getWSRequest(request);
        // Forces invokeNss off for the close call whatever the first call used; the close reply is
        // discarded and the NS response from the second call is returned unchanged.
        req.setInvokeNss(false);
        callGSRClient(req, null, ServiceMethods.closePasSession);

        return responseNs;
    }
}
