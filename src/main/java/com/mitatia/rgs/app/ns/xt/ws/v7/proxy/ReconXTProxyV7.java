/*
 * Recon operation over version 7 SOAP. doXTInvoke turns the generic request into a V7 recon
 * message, calls recon on the port and translates the reply with the V7 recon response translator.
 */
package com.mitatia.rgs.app.ns.xt.ws.v7.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class ReconXTProxyV7 extends AXTProxyV7 {

    public ReconXTProxyV7(NSServiceInfo serviceInfo) throws NSException {
        super(serviceInfo);
    }

    @Override
    public INSResponse doXTInvoke(INSRequest request) throws Exception {
        return messageProcessor.translateReconResponseV7(
                port.recon(messageProcessor.translateReconRequestV7(request)));
    }
}
