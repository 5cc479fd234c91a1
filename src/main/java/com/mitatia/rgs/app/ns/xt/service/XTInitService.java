/*
 * Service that runs AWSService's inherited handling and then copies the request's country code
 * onto the returned response.
 */
package com.mitatia.rgs.app.ns.xt.service;

import com.mitatia.rgs.app.manager.bean.AuthPlayerRequestAdapter;
import com.mitatia.rgs.app.ns.INSProxy;
import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.ws.AWSService;
import com.mitatia.rgs.app.ns.ws.authentication.NSAuthPlayerResponse;

public class XTInitService extends AWSService{

    /* (non-Javadoc)
     * @see com.mitatia.rgs.app.ns.ws.AWSService#doPerform(com.mitatia.rgs.app.ns.NSServiceInfo, com.mitatia.rgs.app.ns.INSRequest, com.mitatia.rgs.app.ns.INSProxy)
     */
    @Override
    protected INSResponse doPerform(NSServiceInfo srvInfo, INSRequest request, INSProxy proxy)
        throws NSException {
        // The parent's handling runs first. This cast throws ClassCastException if the parent
        // returns anything other than an NSAuthPlayerResponse.
        NSAuthPlayerResponse response = (NSAuthPlayerResponse)super.doPerform(srvInfo, request, proxy);
        // The request must be an AuthPlayerRequestAdapter; its country code replaces whatever the
        // response held.
        response.setCountryCode(((AuthPlayerRequestAdapter)request).getCountryCode());
        return response;
    }
}
