package com.mitatia.rgs.app.ns.xt.casino.v6.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

import javax.xml.transform.Source;

/**
 * Proxy for the XT heartbeat; the factory sends both GETHEARTBEAT and XTHEARTBEAT here.
 */
public class HeartBeatXTProxyV6 extends ARestXTProxyV6 {

    /**
     * Instantiates a new heart beat xt proxy v6.
     * 
     * @param pServerData
     *            the server data
     * @throws NSException
     *             the nS exception
     */
    public HeartBeatXTProxyV6(NSServiceInfo pServerData) throws NSException {
        super(pServerData);
    }

    @Override
    protected INSResponse doXTInvoke(final INSRequest pNSRequest) throws Exception {

        // Same translate, dispatch, translate-back order as the other V6 proxies; exceptions are
        // not caught here.
        Source xtResponse = dispatcher.invoke(messageProcessor.translateHeartBeatRequest(pNSRequest));

        return messageProcessor.translateHeartBeatResponse(xtResponse);
    }

}
