/*
 * Fetches a player's balance by translating the request with the shared message processor, sending
 * it through the dispatcher and translating the reply.
 */
package com.mitatia.rgs.app.ns.xt.casino.v9.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class GetPlayerBalanceXTProxyV9 extends ARestXTProxyV9 {

  public GetPlayerBalanceXTProxyV9(final NSServiceInfo serverData) throws NSException {
    super(serverData);
  }

  @Override
  protected INSResponse doXTInvoke(final INSRequest nsReq) throws Exception {
    // The nesting fixes the order: request translation, then the send, then response translation
    // of that send's result.
    return this.messageProcessor.translateGetPlayerBalanceResponse(this.dispatcher
            .invoke(this.messageProcessor.translateGetPlayerBalanceRequest(nsReq)));
  }

}
