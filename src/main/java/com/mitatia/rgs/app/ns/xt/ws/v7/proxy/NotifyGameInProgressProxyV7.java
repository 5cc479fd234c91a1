/*
 * Game-in-progress notification over version 7 SOAP. doXTInvoke translates the generic request,
 * calls notifyGameInProgress on the port and hands the reply to the processor, which converts it
 * into an INSResponse.
 */
package com.mitatia.rgs.app.ns.xt.ws.v7.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class NotifyGameInProgressProxyV7 extends AXTProxyV7{

    public NotifyGameInProgressProxyV7(NSServiceInfo serviceInfo) throws NSException {
        super(serviceInfo);
    }

    @Override
    public INSResponse doXTInvoke(INSRequest request) throws Exception {
        return messageProcessor.translateNotifyGameInProgressResponse(
                port.notifyGameInProgress(messageProcessor.translateNotifyGameInProgressRequest(request)));
    }

}
