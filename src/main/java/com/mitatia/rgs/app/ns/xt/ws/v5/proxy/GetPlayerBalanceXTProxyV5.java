/*
 * Fetches a player's balance by translating the INSRequest into a balance request, calling the
 * port's getPlayerBalance operation, and turning the remote reply back into an INSResponse;
 * exceptions propagate to the caller.
 */
package com.mitatia.rgs.app.ns.xt.ws.v5.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class GetPlayerBalanceXTProxyV5 extends AXTProxyV5 {

    public GetPlayerBalanceXTProxyV5(NSServiceInfo serviceInfo) throws NSException {
        super(serviceInfo);
    }

    @Override
    public INSResponse doXTInvoke(INSRequest request) throws Exception {
        return messageProcessor.translateGetPlayerBalanceResponse(port
                .getPlayerBalance(messageProcessor.translateGetPlayerBalanceRequest(request)));
    }
}
