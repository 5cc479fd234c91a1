/*
 * Handles the cancel call: the request is translated into the outgoing v8 form, sent through the
 * inherited dispatcher, and the reply is translated back into an INSResponse.
 */
package com.mitatia.rgs.app.ns.xt.casino.v8.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;

public class CancelXTProxyV8 extends ARestXTProxyV8 {

   public CancelXTProxyV8( NSServiceInfo serviceData ) throws NSException {
      super( serviceData );
   }

   /**
    * Any exception from translation or dispatch propagates to the caller.
    */
   @Override
   protected INSResponse doXTInvoke( INSRequest reqMsg ) throws Exception {
      return messageProcessor.translateCancelResponse(
               dispatcher.invoke( messageProcessor.translateCancelRequest( reqMsg ) ) );
   }

}
