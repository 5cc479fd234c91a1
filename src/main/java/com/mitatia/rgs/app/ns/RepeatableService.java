/*
 * Wraps another IWSService and retries it: the call is repeated after any exception until one
 * attempt succeeds or the retry factor is used up. The last failure is then rethrown as an
 * NSException of the same subtype, with the configuration id and function name in its message.
 */
package com.mitatia.rgs.app.ns;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.ns.exception.NSDownException;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.exception.NSFormatException;
import com.mitatia.rgs.app.ns.exception.NSTimeOutException;

public class RepeatableService
  implements IWSService
{
  private IWSService mService;

  public RepeatableService(IWSService service)
  {
    this.mService = service;
  }

  public INSResponse service(NSServiceInfo serviceInfo, INSRequest request) throws NSException
  {
    INSResponse response = null;
    boolean retry = true;
    NSException nsExcep = null;

    Exception lastException = null;
    int operConfigId = serviceInfo.mOperConfigId;
    // At most mRetryFactor + 1 attempts run, so a factor of 2 gives three. The loop stops after
    // the first attempt that returns without throwing.
    for (int i = 0; (i <= serviceInfo.mRetryFactor) && (retry); i++) {
      retry = false;
      try {
        response = this.mService.service(serviceInfo, request);
      } catch (Exception e) {
    	  LogFacade.logTrace(RepeatableService.class, "Configuration[" + operConfigId + "] - Service(" + 
    			  serviceInfo.mFunction.name() + ") encountered exception", new Object[0]);
    	  retry = true;
    	  lastException = e;
      }
    }

    // retry is still true only if every attempt threw, or if a negative factor meant no attempt
    // ran; in that case lastException is null and a plain NSException is thrown.
    if (retry)
    {     
      String errorMsg = "Configuration[" + operConfigId + "] - Service(" + serviceInfo.mFunction.name() + ") encountered exception ";
      if (lastException != null)
      {
        if ((lastException instanceof NSDownException))
          nsExcep = new NSDownException(errorMsg + lastException.getMessage(), lastException);
        else if ((lastException instanceof NSTimeOutException))
          nsExcep = new NSTimeOutException(errorMsg + lastException.getMessage(), lastException);
        else if ((lastException instanceof NSFormatException))
          nsExcep = new NSFormatException(errorMsg + lastException.getMessage(), lastException);
        else
          nsExcep = new NSException(errorMsg + lastException.getMessage(), lastException);
      }
      else
      {
        nsExcep = new NSException(errorMsg);
      }
      throw nsExcep;
    }
    return response;
  }
}
