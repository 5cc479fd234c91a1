/*
 * Authenticates a free-play player held in the context's seed and records the result as a response
 * status on that same UserInfo object. A PlatformAuthentication call yields a boolean result and a
 * Subject. The Subject must carry exactly one RGSPlatformIdentity principal, whose authorization
 * response type is mapped to an RGSResponseStatus when authentication succeeded. A null Subject, a
 * false result or a rejected identity name ends in AUTHENTICATION_FAILURE without an exception. An
 * NSException also marks failure but is rethrown wrapped in RGSManagerException.
 */
package com.mitatia.rgs.app.manager.bean;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.security.PlatformAuthentication;
import com.mitatia.rgs.util.manager.ARGSProcess;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.security.RGSPlatformIdentity;

import java.util.Iterator;
import java.util.Set;

import javax.security.auth.Subject;

/**
 * The <code>FreeAuthorizationProcess</code> validates player information for Free Play.  
 */

public class FreeAuthorizationProcess extends ARGSProcess {
	 @Override
	    public void doProcess(RGSContext ctx) throws RGSManagerException {
		 // The seed is cast to UserInfo; the outcome is written onto this object rather than
		 // returned.
		 UserInfo userInfo = (UserInfo) ctx.getSeedData();
		
		 try{
			    PlatformAuthentication pa = new PlatformAuthentication();
		        // The boolean result is only consulted after the Subject and principal checks, so
		        // a true result alone does not grant success.
		        boolean status = pa.authenticateFreePlayMember(userInfo);
		        
			    Subject subject = pa.getSubject();
			    
	            RGSPlatformIdentity rgsPlatformIdentity = null;
	            
		        if (subject != null) {
		            LogFacade.logTrace(FreeAuthorizationProcess.class, "The subject is not null");

		            Set<RGSPlatformIdentity> principals = subject.getPrincipals(RGSPlatformIdentity.class);
		            Iterator<RGSPlatformIdentity> iter = principals.iterator();

		            // Zero or several identity principals count as an error. The NSException
		            // thrown here is caught below, so the caller sees an RGSManagerException and
		            // the seed's status is AUTHENTICATION_FAILURE.
		            if (principals.size() != 1) {
		                throw new NSException("Incorrect number of Identity principals: " + principals.size());
		            }

		            rgsPlatformIdentity = iter.next();

		            LogFacade.logTrace(FreeAuthorizationProcess.class, "The Platform Identity name is " + rgsPlatformIdentity.getName());
		            
		            // Mapping needs both a true result and an identity name other than the literal
		            // notAMemeber. For example, a true result with that name falls to the else
		            // branch and yields AUTHENTICATION_FAILURE.
		            if (status && !"notAMemeber".equals(rgsPlatformIdentity.getName())) {
		                // Pass the authorization response type to the player to examine further
		                    switch (rgsPlatformIdentity.getAuthorizationResponseType()) {
		                    case AUTH_SUCCESS:
		                    	userInfo.setStatus(RGSResponseStatus.SUCCESS);
		                    	break;
		                    case AUTH_ILLEGAL_JURISDICTION:
		                    	userInfo.setStatus(RGSResponseStatus.AUTH_INVALID_JURISDICTION);
		                    	break;
		                    case AUTH_ILLEGAL_GAME:
		                    	userInfo.setStatus(RGSResponseStatus.AUTH_INVALID_GAME);
		                    	break;
		                    case AUTH_ILLEGAL_CURRENCY:
		                    	userInfo.setStatus(RGSResponseStatus.AUTH_INVALID_CURRENCY);
		                    	break;
		                    case AUTH_ILLEGAL_PROXY:
		                    	userInfo.setStatus(RGSResponseStatus.AUTH_INVALID_PROXY);
		                    	break;
		                    case AUTH_FAILURE_GEOSERVICE_FAILURE:
		                    	userInfo.setStatus(RGSResponseStatus.AUTHENTICATION_FAILURE_GEOSERVICE_FAILURE);
		                    	break;
		                    // Any response type without its own case maps to the generic
		                    // AUTHENTICATION_FAILURE.
		                    default:
		                    	userInfo.setStatus(RGSResponseStatus.AUTHENTICATION_FAILURE);
		                    };
		            }
		            else {
		            	userInfo.setStatus(RGSResponseStatus.AUTHENTICATION_FAILURE);
		            }

		            // The Subject is attached whenever it is non-null, even when the status set
		            // above is a failure.
		            userInfo.setSubject(subject);
		            
		        } else {
		            LogFacade.logTrace(FreeAuthorizationProcess.class, "The subject is null");
		            // A null Subject is a failure but not an exception, so the method returns
		            // normally.
		            userInfo.setStatus(RGSResponseStatus.AUTHENTICATION_FAILURE);
		        }

		 //Translate exceptions  into manager exceptions 
	        } catch (NSException e) {
	    		
	            if (userInfo != null) {
	            	userInfo.setStatus(RGSResponseStatus.AUTHENTICATION_FAILURE);
	            	userInfo.getUniqueId();
	            	userInfo.getSkinCode();
	            	userInfo.getSessionId();
	                LogFacade.logErrorExplicit(getClass(), "Authentication Exception occured while " +
	                		"accessing native system during processing free authorization");
	            }
	            else {
	            	LogFacade.logErrorExplicit(getClass(), "Authentication Exception occured while " +
	                		"accessing native system during processing free authorization");
	            }
	            
	            // The original NSException is kept as the cause of the manager exception.
	            throw new RGSManagerException(e);
	        }
		}
}
