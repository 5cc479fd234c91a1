package com.mitatia.rgs.app.ns.xt.casino.v6.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

import javax.xml.transform.Source;

/**
 * Proxy for the XT play call.
 */
public class PlayXTProxyV6 extends ARestXTProxyV6 {

    /**
     * Instantiates a new play xt proxy v6.
     * 
     * @param pServerData
     *            the server data
     * @throws NSException
     *             the nS exception
     */
    public PlayXTProxyV6(NSServiceInfo pServerData) throws NSException {
        super(pServerData);
    }

    @Override
    protected INSResponse doXTInvoke(final INSRequest pNSRequest) throws Exception {

        // Request translation runs before dispatch, so a translation failure means nothing is
        // sent; any exception propagates out.
        Source xtResponse = dispatcher.invoke(messageProcessor.translatePlayRequest(pNSRequest));

        return messageProcessor.translatePlayResponse(xtResponse);
    }

}
