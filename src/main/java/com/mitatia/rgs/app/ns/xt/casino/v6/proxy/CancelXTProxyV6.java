package com.mitatia.rgs.app.ns.xt.casino.v6.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

import javax.xml.transform.Source;

/**
 * Proxy for the XT cancel call.
 */
public class CancelXTProxyV6 extends ARestXTProxyV6 {

    /**
     * Instantiates a new cancel xt proxy v6.
     * 
     * @param pServerData
     *            the server data
     * @throws NSException
     *             the nS exception
     */
    public CancelXTProxyV6(NSServiceInfo pServerData) throws NSException {
        super(pServerData);
    }

    @Override
    protected INSResponse doXTInvoke(final INSRequest pNSRequest) throws Exception {

        // Translate, dispatch, then translate back; no step catches anything, so exceptions from
        // translation or dispatch leave doXTInvoke unchanged.
        Source xtResponse = dispatcher.invoke(messageProcessor.translateCancelRequest(pNSRequest));

        return messageProcessor.translateCancelResponse(xtResponse);
    }

}
