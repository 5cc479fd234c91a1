/*
 * Turns a failed geolocation lookup into an unauthorized AuthorizationResponse, choosing the
 * action type from the exception's cause.
 */
package com.mitatia.rgs.app.authorization;

import com.talrolin.interactivegame.geoservice.api.stub.GeoServiceStubException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.authorization.exception.AuthorizationException;
import com.mitatia.rgs.app.manager.bean.AuthorizationActionType;
import com.mitatia.rgs.app.manager.bean.AuthorizationResponse;

public class AuthorizationExceptionHandler {

  /**
   * The constructor is private because only the static method is used.
   */
  private AuthorizationExceptionHandler() {
  }

  /**
   * Will handle the authorization Exception by setting AuthorizationActionType
   * and calling LogTrace.
   * 
   * @param authorizationResponse
   * @param authorizationException
   */

  public static void handleException(final AuthorizationResponse authorizationResponse,
      final AuthorizationException authorizationException) {

    // A GeoServiceStubException cause yields GEOSERVICE_FAILURE, and any other cause, or none,
    // yields ERR. Both branches clear the authorized flag, and the caller may still override the
    // result afterwards.
    if (authorizationException.getCause() != null
        && authorizationException.getCause() instanceof GeoServiceStubException) {
      LogFacade.logTrace(AuthorizationExceptionHandler.class, "Geo Service Error:"
          + authorizationException.getMessage());
      authorizationResponse.setAuthorized(false);
      authorizationResponse.setAuthorizationActionType(AuthorizationActionType.GEOSERVICE_FAILURE);
    } else {
      LogFacade.logTrace(AuthorizationExceptionHandler.class, "Quova Error:"
          + authorizationException.getMessage());
      authorizationResponse.setAuthorized(false);
      authorizationResponse.setAuthorizationActionType(AuthorizationActionType.ERR);
    }
  }

}
