/*
 * Performs a recon call by translating the INSRequest into a recon message, invoking the port's
 * recon operation, and converting the reply into an INSResponse; exceptions propagate.
 */
package com.mitatia.rgs.app.ns.xt.ws.v5.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class ReconXTProxyV5 extends AXTProxyV5 {

    public ReconXTProxyV5(NSServiceInfo serviceInfo) throws NSException {
        super(serviceInfo);
    }

    @Override
    public INSResponse doXTInvoke(INSRequest request) throws Exception {
        return messageProcessor.translateReconResponse(port.recon(messageProcessor.translateReconRequestV4(request)));
    }
}
