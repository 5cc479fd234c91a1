/*
 * Runs the init call by translating the request, dispatching it and translating the reply.
 */
package com.mitatia.rgs.app.ns.xt.casino.v9.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class InitXTProxyV9 extends ARestXTProxyV9 {

  public InitXTProxyV9(final NSServiceInfo serverData) throws NSException {
    super(serverData);
  }

  @Override
  protected INSResponse doXTInvoke(final INSRequest nsReq) throws Exception {
    // The proxy factory maps both XT1_V9_REST_AUTHENTICATE and XT1_V9_REST_XTINIT to this class,
    // so both share this translation pair.
    return this.messageProcessor.translateInitResponse(this.dispatcher.invoke(this.messageProcessor
            .translateInitRequest(nsReq)));

  }

}
