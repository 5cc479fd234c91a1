/*
 * Base for the v8 REST proxies: once the v6 parent is built from the service data, it creates the
 * v8 message processor that subclasses use to translate calls.
 */
package com.mitatia.rgs.app.ns.xt.casino.v8.proxy;

import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.xt.casino.v6.proxy.ARestXTProxyV6;
import com.mitatia.rgs.app.ns.xt.casino.v8.message.XTRestMessageProcessorV8;

public abstract class ARestXTProxyV8 extends ARestXTProxyV6 {
   protected XTRestMessageProcessorV8 messageProcessor;

   public ARestXTProxyV8( NSServiceInfo serviceData ) throws NSException {
      super( serviceData );
      // Assigned only after super returns, so it is still null while the parent constructor runs.
      messageProcessor = new XTRestMessageProcessorV8( serviceData );
   }
}
