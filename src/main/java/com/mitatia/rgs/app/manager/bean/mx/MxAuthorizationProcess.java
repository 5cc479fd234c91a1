package com.mitatia.rgs.app.manager.bean.mx;

import com.mitatia.framework.log.LogFacade;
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

public class MxAuthorizationProcess extends ARGSProcess {

	/**
	 * Seed data must be a UserInfo or the cast throws; results are written onto that user rather
	 * than returned.
	 */
	public void doProcess(RGSContext context) throws RGSManagerException {

		//
		// The seed data for this process will be a user object that has the attributes
		// needed for authentication.
		//
		UserInfo user = (UserInfo) context.getSeedData();

		//
		// Create a platform authentication object
		//
		PlatformAuthentication platformAuthentication = new PlatformAuthentication();

		//
		// Authenticate the MX cash play member
		//
		platformAuthentication
				.authenticateMxCashPlayMember(user);

		//
		// Get the subject
		// The security layer returns a subject object when the authentication has
		// succeeded.
		// When authentication fails, the subject is null.
		//
		Subject subject = platformAuthentication.getSubject();

		if (subject != null) {
			LogFacade.logTrace(MxAuthorizationProcess.class, "The subject is not null");

			//
			// Put the subject on the user
			//
			user.setSubject(subject);

			//
			// Get the identity information stored in the subject ...
			//
			Set principals = subject
					.getPrincipals(RGSPlatformIdentity.class);

			Iterator iter = principals.iterator();

			// Exactly one identity principal is required; zero or several throws, after the
			// subject is already set on the user.
			if (principals.size() != 1)
				throw new RGSManagerException(
						"Incorrect number of Identity principals: "
								+ principals.size());

			RGSPlatformIdentity rgsPlatformIdentity = (RGSPlatformIdentity) iter
					.next();

			LogFacade.logTrace(MxAuthorizationProcess.class, "The Platform Identity name is "
					+ rgsPlatformIdentity.getName());

			// Get the authorization Id from the identity principal.
			user.setAuthorizationId(rgsPlatformIdentity.getAuthorizationId());

			// Get the partition date from the identity principal.
			user.setPartitionDate(rgsPlatformIdentity.getPartitionDate());

			// Authorization id and partition date are copied before this switch, so they are set
			// even for non-success responses. Any unlisted response type falls to
			// AUTHENTICATION_FAILURE.
			switch (rgsPlatformIdentity.getAuthorizationResponseType()) {
			case AUTH_SUCCESS:
				user
						.setStatus(RGSResponseStatus.SUCCESS);
				break;
			case AUTH_ILLEGAL_JURISDICTION:
				user
						.setStatus(RGSResponseStatus.AUTH_INVALID_JURISDICTION);
				break;
			case AUTH_FAILURE_GEOSERVICE_FAILURE:
				user
						.setStatus(RGSResponseStatus.AUTHENTICATION_FAILURE_GEOSERVICE_FAILURE);
				break;
			default:
				user
						.setStatus(RGSResponseStatus.AUTHENTICATION_FAILURE);
			}
		} else { 
			// With no subject, the user keeps no subject and gets an authorization id of -1 and a
			// null partition date.
			user
					.setStatus(RGSResponseStatus.AUTHENTICATION_FAILURE);
			user.setAuthorizationId(-1);
			user.setPartitionDate(null);
		}
	}

}
