package com.mitatia.rgs.app.war.ws;

import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.ws.Authorization;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;

import java.security.Principal;
import java.util.Map;

import javax.xml.ws.WebServiceContext;

/**
 * AdminAwareOperationAuthorization delegates the Authorization of an operation. 
 */
public class AdminAwareOperationAuthorization implements IOperationAuthorization {
	  /**
     * Validates the user's authorization for a given operation.
     * @param auth
     *      The authorization requirements for the operation
     * @param ctx
     *      The web service context
     * @return
     *      true if user is authorized to execute the operation, false otherwise
     */
	@Override
	public boolean isAdminAuthorizedOperation(Authorization auth, WebServiceContext ctx) {
	
	    // This method grants exactly one case each way: "ws-admin" passes only for ADMIN, and
	    // every other user passes only for RVB. Any other Authorization value returns false for
	    // everyone.
	    String userName = ctx.getUserPrincipal().getName();
	    boolean returnValue = false;
	   
	    // ws-admin may only perform ADMIN operations; all other users may only perform RVB operations
	    if (userName.equals("ws-admin") && auth == Authorization.ADMIN) {
	        returnValue = true;
	    } else if (!userName.equals("ws-admin") && auth == Authorization.RVB) {
	        returnValue = true;
	    }
	    
	    return returnValue;
	} 
	
	
    /**
     * Validates the user's authorization for a given operation.
     * @param auth
     *      The authorization requirements for the operation
     * @param params
     *      The parameters for the operation
     * @param ctx
     *      The web service context
     * @throws WSAuthenticationException
     *      if the user is not authorized to execute the operation
     */
	@Override
	public void isAuthorizedOperation(Authorization auth, Map<String, String> params, WebServiceContext ctx) {

        boolean returnValue = false;
        // The user name from the message context takes precedence. The principal's name is used
        // only when that key is absent.
        String userName = (String) ctx.getMessageContext().get("javax.xml.ws.security.auth.username");

        if (userName == null) {
            Principal p = ctx.getUserPrincipal(); 
            userName = p.getName();
        }

        // ADMIN is decided by user name alone and RVB by container role alone. Any other
        // requirement accepts either "ws-admin" or the role.
        if (auth == Authorization.ADMIN) {
            returnValue = userName.equals("ws-admin");
        } else if (auth == Authorization.RVB) {
            String role = getRole(params);
            returnValue = ctx.isUserInRole(role);
         } else {
            String role = getRole(params);
            returnValue = userName.equals("ws-admin") || ctx.isUserInRole(role);
        }

        if (!returnValue) {
        	throw new WSAuthenticationException();
        }
    }

    /**
     * Gets the role of the user to be authenticated.
     * @param params
     *      The parameters from the web service request
     * @return
     *      The role of the user
     */
    private String getRole(Map<String, String> params) {
      // The role stays empty when there are no params. skinCode wins over nsCode, and only
      // skinCode is looked up, so an unknown nsCode passes through as a role name.
      String role = "";
      
      if(params != null && !params.isEmpty()) {
        role = params.get("skinCode");
        
        if(StringUtils.isNullOrEmpty(role)) {
          role = params.get("nsCode");
        }else{
          try {
			Object skinValue = DataManager.getInstance().getSkin(role);
			if(skinValue == null) {
	        	// A skinCode that is unknown or fails lookup raises WSSkinCodeException. The
	        	// caller turns this into an INVALID_SKIN_CODE response rather than a fault.
	        	throw new WSSkinCodeException();
	        }
          } catch (GameException e) {
			throw new WSSkinCodeException();
          }
        }
        
        if(StringUtils.isNullOrEmpty(role)) {
          role = "";
        }
      }

      // Role names are compared upper-cased, e.g. skinCode "abc" checks role "ABC".
      return role.toUpperCase();
    }
}
