/*
 * Fetches a player balance over XT V4 REST. The factory maps XT1_V4_REST_XTGETPLAYERBALANCE here,
 * and XT2 keys also reach it after XT2 is rewritten to XT1.
 */
package com.mitatia.rgs.app.ns.xt.casino.v4.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

/** 
 * GetPlayerBalanceProxy for XT V4.
 *
 */
public class GetPlayerBalanceXTProxyV4 extends ARestXTProxyV4 {
    
    public GetPlayerBalanceXTProxyV4(NSServiceInfo serverData) throws NSException {
        super(serverData);
    }

	@Override
	protected INSResponse doXTInvoke(INSRequest iRequest) throws Exception {
		// The nested calls fix the order: request out, dispatch, reply back.
		return (messageProcessor.translateGetPlayerBalanceResponse(dispatcher.invoke(messageProcessor.translateGetPlayerBalanceRequest(iRequest))));
	}
    
}
