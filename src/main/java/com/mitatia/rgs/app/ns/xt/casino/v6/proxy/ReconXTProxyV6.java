package com.mitatia.rgs.app.ns.xt.casino.v6.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

import javax.xml.transform.Source;

/**
 * Proxy for Recon Request
 */
public class ReconXTProxyV6 extends ARestXTProxyV6 {

    /**
     * Instantiates a new recon xt proxy v6.
     * 
     * @param pServerData
     *            the server data
     * @throws NSException
     *             the nS exception
     */
    public ReconXTProxyV6(final NSServiceInfo pServerData) throws NSException {
        super(pServerData);
    }

    @Override
    protected INSResponse doXTInvoke(final INSRequest pNSRequest) throws Exception {

        // A failure in translation, dispatch or response translation is not caught here and
        // surfaces to the caller.
        Source xtResponse = dispatcher.invoke(messageProcessor.translateReconRequest(pNSRequest));

        return messageProcessor.translateReconResponse(xtResponse);
    }

}
