package com.mitatia.rgs.app.ns.xt.casino.v6.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

import javax.xml.transform.Source;

/**
 * Proxy for XTInit/Authenticate Request
 */
public class InitXTProxyV6 extends ARestXTProxyV6 {

    /**
     * Instantiates a new inits the xt proxy v6.
     * 
     * @param pServerData
     *            the server data
     * @throws NSException
     *             the nS exception
     */
    public InitXTProxyV6(final NSServiceInfo pServerData) throws NSException {
        // The factory routes both AUTHENTICATE and XTINIT to this proxy, so both functions share
        // one request and response translation.
        super(pServerData);
    }

    @Override
    protected INSResponse doXTInvoke(final INSRequest pNSRequest) throws Exception {

        // Translate RGS Internal Object to XT Request , send it to XT,
        // translate XT Response to RGS Internal Object
        Source xtResponse = dispatcher.invoke(messageProcessor.translateInitRequest(pNSRequest));

        // The untyped dispatcher result is passed to the init translator, which must accept
        // whatever the dispatcher returns.
        return messageProcessor.translateInitResponse(xtResponse);
    }
}
