/*
 * Handles the end-session call: doXTInvoke turns the internal request into an outgoing message
 * with the V6 message processor, sends it through the dispatcher and turns the returned Source
 * into an internal response.
 */
package com.mitatia.rgs.app.ns.xt.casino.v6.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

import javax.xml.transform.Source;

public class EndSessionXTProxyV6 extends ARestXTProxyV6 {

    public EndSessionXTProxyV6(NSServiceInfo pServerData) throws NSException {
        super(pServerData);
    }

    @Override
    protected INSResponse doXTInvoke(final INSRequest pNSRequest) throws Exception {

        // Exceptions from translation or dispatch are not caught here and reach the caller.
        Source xtResponse = dispatcher.invoke(messageProcessor.translateEndSessionRequest(pNSRequest));

        return messageProcessor.translateEndSessionResponse(xtResponse);
    }

}
