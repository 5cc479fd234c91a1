/*
 * Sends an admin database cancel request straight to the GSR client and converts the reply into an
 * NS response, through the one shared instance from getInstance. Only sendGsrRequest does work;
 * the three-step handler methods and getWSRequest all throw UnsupportedOperationException carrying
 * the class name.
 */
package com.mitatia.rgs.app.ns.gsr;

import com.talrolin.microservice.common.vo.ws.WSRequest;
import com.talrolin.microservice.common.vo.ws.WSResponse;
import com.talrolin.microservice.common.vo.ws.cancel.AdminDBCancelWSRequest;
import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.util.exception.GameException;

public class AdminDBCancelGsrHandler extends DefaultGsrHandler {

    private static final AdminDBCancelGsrHandler instance = new AdminDBCancelGsrHandler();

    private AdminDBCancelGsrHandler() {

    }

    public static AdminDBCancelGsrHandler getInstance() {
        return instance;
    }

    /**
     * Passes the already built request with a null second argument, so no INSRequest conversion
     * through getWSRequest happens, then turns the raw WSResponse into an INSResponse.
     */
    public INSResponse sendGsrRequest(final AdminDBCancelWSRequest request,
            final ServiceMethods requestType) throws GameException {

        WSResponse resp = super.callGSRClient(request, null, requestType);

        return super.getNSResponse(resp);
    }

    @Override
    protected WSRequest getWSRequest(INSRequest request)
            throws GameException {
        // Throwing here makes any use of this handler through the inherited request-building path
        // fail at once.
        throw new UnsupportedOperationException(getClass().getName());
    }

    @Override
    public INSResponse sendFirstGsrRequest(INSRequest request,
            ServiceMethods requestType, boolean invokeNss) throws GameException {
        throw new UnsupportedOperationException(getClass().getName());

    }

    @Override
    public void prepareNSRequest(INSResponse firstResp, INSRequest req) {
        throw new UnsupportedOperationException(getClass().getName());

    }

    @Override
    public INSResponse sendSecondGsrRequest(INSResponse firstResp,
            INSResponse responseNs, INSRequest req) throws GameException {
        throw new UnsupportedOperationException(getClass().getName());

    }

}
