/*
 * Authenticates the player held in the context's seed data against the native system's
 * authenticate service and writes the outcome onto that same UserInfo. A non-success error code
 * becomes a status through the inherited status resolver. A success copies limits and balance only
 * when the returned country and currency both match the player's. A gateway exception sets a
 * gateway-error status.
 */
package com.mitatia.rgs.app.manager.bean;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.app.ns.WSManager;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.ws.authentication.IAuthPlayerResponse;
import com.mitatia.rgs.util.manager.ARGSProcess;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.UserInfo;

public class AuthenticationProcess extends ARGSProcess {
	@Override
	public void doProcess(RGSContext context) throws RGSManagerException {
		UserInfo user = (UserInfo) context.getSeedData();
		
		AuthPlayerRequestAdapter request = new AuthPlayerRequestAdapter(user);
		try {
		    WSManager wsManager = WSManager.getInstance();
		    // The request is built from the seed and sent through the shared WSManager instance;
		    // an NSException skips all response handling below.
		    INSResponse responseBase = wsManager.perform(ServiceMethods.authenticate, request);
            if (responseBase.getErrorCode() != WSErrorEnum.SUCCESS) {
                RGSResponseStatus status = getStatusResolver().resolveStatus(responseBase.getErrorCode());
                user.setStatus(status);
            } else {
            	IAuthPlayerResponse authNSResponse = (IAuthPlayerResponse) responseBase;
                // Both codes must equal the returned ones, and the player's own country code must
                // be non-null, since equals is called on it. Example: player GB/GBP with response
                // GB/EUR is marked as an authentication failure.
                if (user.getCountryCode().equals(authNSResponse.getCountryCode()) && 
                    user.getCurrencyCode().equals(authNSResponse.getCurrencyCode())) {
            	        user.setStakeLimit(authNSResponse.getStakeLimit());
            	        user.setLossLimit(authNSResponse.getLossLimit());
            	        user.setNSBalance(authNSResponse.getBalance());
            	        user.setLossLimitExpiration(authNSResponse.getLossLimitExpiration());
                } else {
            	    user.setStatus(RGSResponseStatus.AUTHENTICATION_FAILURE);
                }
            }
		} catch (NSException e) {
			if (user != null ) {
				user.getUniqueId();
				user.getSkinCode();
				user.getSessionId();
				LogFacade.logErrorExplicit(getClass(), "Exception occured while accessing native system: No response from Gateway", new Object[0]);
	        } else {
	        	LogFacade.logErrorExplicit(getClass(), "Exception occured while accessing native system: No response from Gateway", new Object[0]);
	        }
			
			// The exception is not rethrown; callers see it only as the NS_GATEWAY_ERROR status on
			// the player.
			user.setStatus(RGSResponseStatus.NS_GATEWAY_ERROR);
		}
	}

}
