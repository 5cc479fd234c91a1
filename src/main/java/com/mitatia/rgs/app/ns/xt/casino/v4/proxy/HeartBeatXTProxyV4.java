/*
 * Sends an XT V4 heartbeat; the factory returns this class for both the XT1_V4_REST_GETHEARTBEAT
 * and XT1_V4_REST_XTHEARTBEAT keys.
 */
package com.mitatia.rgs.app.ns.xt.casino.v4.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

/**
 * HeartBeatProxy for XT V4.
 *
 */
public class HeartBeatXTProxyV4 extends ARestXTProxyV4 {

    /**
     * Constructor.
     * @param serverData server info
     * @throws NSException if reqs. fail.
     */
    public HeartBeatXTProxyV4(NSServiceInfo serverData) throws NSException {
        // The base constructor creates the message processor that doXTInvoke relies on, and it may
        // raise NSException.
        super(serverData);
    }

	@Override
	protected INSResponse doXTInvoke(INSRequest iRequest) throws Exception {
		// Translates the request, dispatches it, then translates the reply back.
		return (messageProcessor.translateHeartBeatResponse(dispatcher.invoke(messageProcessor.translateHeartBeatRequest(iRequest))));
	}
}
