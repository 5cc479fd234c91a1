package com.mitatia.rgs.app.ns.xt.casino.v11.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

import javax.xml.transform.Source;

/**
 * Implementation of the XT Rest ENDSESSION proxy. 
 * 
 *
 */
public class EndSessionXTProxyV11 extends ARestXTProxyV11 
{
    /** Constructor */
    public EndSessionXTProxyV11(NSServiceInfo serviceData) throws NSException 
    {
        super(serviceData);
    }

    /**
     * The end-session translation is inherited from the V10 processor, since V11 does not override
     * it. Exceptions from translation or dispatch propagate unchanged.
     */
    @Override
    protected INSResponse doXTInvoke(INSRequest nsRequest) throws Exception 
    {
        // Translate the NSRequest to an XT request
        Source xtRequest = messageProcessor.translateEndSessionRequest(nsRequest);

        // Invoke the XT request
        Source xtResponse = dispatcher.invoke(xtRequest);

        // Translate the XT response to an NSResponse
        return messageProcessor.translateEndSessionResponse(xtResponse);
    }
}
