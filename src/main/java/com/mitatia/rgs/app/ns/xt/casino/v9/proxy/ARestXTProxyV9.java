/*
 * Shared base for the version 9 REST proxies: it builds one XTRestMessageProcessorV9 from the
 * service info, which each subclass uses to translate requests and replies around the inherited
 * dispatcher.
 */
package com.mitatia.rgs.app.ns.xt.casino.v9.proxy;

import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.xt.casino.v8.proxy.ARestXTProxyV8;
import com.mitatia.rgs.app.ns.xt.casino.v9.message.XTRestMessageProcessorV9;

public abstract class ARestXTProxyV9 extends ARestXTProxyV8 {

  protected XTRestMessageProcessorV9 messageProcessor;
  
  public ARestXTProxyV9(final NSServiceInfo serverData) throws NSException {
    super(serverData);
    this.messageProcessor =
        new XTRestMessageProcessorV9(serverData);
  }

}
