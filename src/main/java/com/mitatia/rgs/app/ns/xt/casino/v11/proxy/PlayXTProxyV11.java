package com.mitatia.rgs.app.ns.xt.casino.v11.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

import javax.xml.transform.Source;

/**
 * Implementation of the XT Rest PLAY proxy. 
 * 
 * 
 */
public class PlayXTProxyV11 extends ARestXTProxyV11 
{
    /** Constructor */
    public PlayXTProxyV11(NSServiceInfo serviceData) throws NSException 
    {
        super(serviceData);
    }

    /**
     * This uses the V11 play overrides, so the V11 PlayRequest and PlayResponse bindings apply.
     * Exceptions from translation or dispatch propagate unchanged.
     */
    @Override
    protected INSResponse doXTInvoke(INSRequest nsRequest) throws Exception 
    {
        // Translate the NSRequest to an XT request
        Source xtRequest = messageProcessor.translatePlayRequest(nsRequest);

        // Invoke the XT request
        Source xtResponse = dispatcher.invoke(xtRequest);

        // Translate the XT response to an NSResponse
        return messageProcessor.translatePlayResponse(xtResponse);
    }
}
