package com.mitatia.rgs.app.ns.gsr;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.util.exception.GameException;

/**
 * Call rgsAdapter for NS GSR calls
 * </br>
 * If it there is 2nd call for NS response, prepare 1st response
 * 
 *
 */
public interface IGsrHandler {

    /**
     * Call 1st GSR request
     */
    INSResponse sendFirstGsrRequest(INSRequest request,
            ServiceMethods requestType, boolean invokeNss) throws GameException;

    /**
     * There is another call to get NS response, extract information from 1st
     * response into the request
     */
    void prepareNSRequest(INSResponse firstResp, INSRequest req);

    /**
     * If have done the 2nd call, call GSR to do some update
     * 
     * @param responseNs
     *            response from 2nd call
     */
    INSResponse sendSecondGsrRequest(INSResponse firstResp,
            INSResponse responseNs, INSRequest req) throws GameException;

}
