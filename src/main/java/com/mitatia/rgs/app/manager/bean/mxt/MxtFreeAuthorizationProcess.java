package com.mitatia.rgs.app.manager.bean.mxt;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.security.PlatformAuthentication;
import com.mitatia.rgs.util.manager.ARGSProcess;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.security.AuthorizationResponseType;
import com.mitatia.rgs.util.security.RGSPlatformIdentity;

import java.util.Iterator;
import java.util.Set;

import javax.security.auth.Subject;

/*
 * Authorization process for freeplay member,This class inherits the ARGSProcess
 * 
 */

public class MxtFreeAuthorizationProcess extends ARGSProcess {

	/**
	 * Authenticates the UserInfo seed held in the context and copies the single platform
	 * identity's results onto it; NSException is rethrown wrapped in RGSManagerException.
	 */
	public void doProcess(RGSContext context) throws RGSManagerException {
		boolean result = false;
		RGSPlatformIdentity rgsPlatformIdentity = null;
		UserInfo user = (UserInfo) context.getSeedData();
		try {
			PlatformAuthentication auth = new PlatformAuthentication();
			// Main Method which calls authentication in PlatformAuthentication
			// scope
			result = auth.authenticateMxtFreePlayMember(user);
			// Get the result in get subject from Plataformauthentication
			Subject subject = auth.getSubject();
			// Without a subject the user is marked as failed, with authorization id -1 and no
			// partition date.
			if (subject != null) {
				LogFacade.logTrace(MxtFreeAuthorizationProcess.class,
						"The subject is not null");
				// Get the principal which is RGSPlataformIdentity type from the
				// subject
				Set<RGSPlatformIdentity> principals = subject
						.getPrincipals(RGSPlatformIdentity.class);
				// Get the Iterator
				Iterator<RGSPlatformIdentity> iter = principals.iterator();
				// Exactly one RGSPlatformIdentity principal is accepted; zero or several throw
				// NSException, which the catch below wraps and rethrows.
				if (principals.size() == 1) {
					// Get the platform identity which should be only one in
					// this case
					rgsPlatformIdentity = iter.next();
					// logging RGSPlatFormIdentity
					LogFacade.logTrace(
							MxtFreeAuthorizationProcess.class,
							"The Platform Identity name is "
									+ rgsPlatformIdentity.getName());
				} else {
					// If there is error / no user or there is any problem we
					// will be throwing Exception
					throw new NSException("Incorrect number of Identity principals: "
							+ principals.size());
				}
				// Copy the parent authorization details and message reference
				// for an authenticated, non-pending member
				if(result && !user.getStatus().equals(RGSResponseStatus.AUTH_PENDING) && !"notAMemeber".equals(rgsPlatformIdentity.getName())) {
					// Only this branch copies the message reference as well as the parent
					// authorization details.
					user
							.setParentAuthorizationId(rgsPlatformIdentity
									.getParentAuthorizationId());
					user.setParentPartitionDate(rgsPlatformIdentity
							.getParentPartitionDate());
					user.setMessageRef(rgsPlatformIdentity.getMessageRef());
				}
				// If the status is success and the response type is auth
				// illegal jurisdiction, copy the parent authorization details
				if (user.getStatus().equals(RGSResponseStatus.SUCCESS)
						&& AuthorizationResponseType.AUTH_ILLEGAL_JURISDICTION
								.equals(rgsPlatformIdentity
										.getAuthorizationResponseType())) {
					// The status tested here is the one left by authentication, before the switch
					// below replaces it with AUTH_INVALID_JURISDICTION.
					user
							.setParentAuthorizationId(rgsPlatformIdentity
									.getParentAuthorizationId());
					user.setParentPartitionDate(rgsPlatformIdentity
							.getParentPartitionDate());
				}
				// Checking for the response type status and according set the
				// value for parent authorization Id
				if (user.getStatus().equals(RGSResponseStatus.AUTH_PENDING)
						&& rgsPlatformIdentity.getAuthorizationResponseType()
								.equals(AuthorizationResponseType.AUTH_PENDING)) {
					// The pending status must be checked before the switch overwrites it; stopping
					// here prevents later processes from running for this request.
					context.setStopProcessing(true);

				} else if (AuthorizationResponseType.AUTH_PENDING_FV
						.equals(rgsPlatformIdentity
								.getAuthorizationResponseType())) {
					// FV, GPS and GPS_DN pending responses all keep the parent details and stop
					// processing, whatever the user status is.
					user
							.setParentAuthorizationId(rgsPlatformIdentity
									.getParentAuthorizationId());
					user.setParentPartitionDate(rgsPlatformIdentity
							.getParentPartitionDate());
					context.setStopProcessing(true);

				} else if (AuthorizationResponseType.AUTH_PENDING_GPS
						.equals(rgsPlatformIdentity
								.getAuthorizationResponseType())) {
					user
							.setParentAuthorizationId(rgsPlatformIdentity
									.getParentAuthorizationId());
					user.setParentPartitionDate(rgsPlatformIdentity
							.getParentPartitionDate());
					context.setStopProcessing(true);

				} else if (AuthorizationResponseType.AUTH_PENDING_GPS_DN
						.equals(rgsPlatformIdentity
								.getAuthorizationResponseType())) {
					user
							.setParentAuthorizationId(rgsPlatformIdentity
									.getParentAuthorizationId());
					user.setParentPartitionDate(rgsPlatformIdentity
							.getParentPartitionDate());
					context.setStopProcessing(true);
				} else if (rgsPlatformIdentity.getAuthorizationId() != 0) {
					// Set the authorization Id
					user
							.setAuthorizationId(rgsPlatformIdentity
									.getAuthorizationId());

				}
				// Set the status of the user
				switch (rgsPlatformIdentity.getAuthorizationResponseType()) {
				// Maps the identity's response type to the user status; any type not listed
				// becomes AUTHENTICATION_FAILURE.
				case AUTH_UNQUALIFIED_NUMBER:
					user.setStatus(RGSResponseStatus.AUTH_UNQUALIFIED_NUMBER);
					break;
				case AUTH_TIMEOUT:
					user.setStatus(RGSResponseStatus.AUTH_TIMEOUT);
					break;
				case AUTH_PENDING:
					user.setStatus(RGSResponseStatus.AUTH_PENDING);
					break;
				case AUTH_PENDING_FV:
					user.setStatus(RGSResponseStatus.AUTH_PENDING_FV);
					break;
				case AUTH_PENDING_GPS:
					user.setStatus(RGSResponseStatus.AUTH_PENDING_GPS);
					break;
				case AUTH_PENDING_GPS_DN:
					user.setStatus(RGSResponseStatus.AUTH_PENDING_GPS_DN);
					break;
				case AUTH_SUCCESS:
					user.setStatus(RGSResponseStatus.SUCCESS);
					break;
				case AUTH_ILLEGAL_JURISDICTION:
					user.setStatus(RGSResponseStatus.AUTH_INVALID_JURISDICTION);
					break;
				case AUTH_ILLEGAL_GAME:
					user.setStatus(RGSResponseStatus.AUTH_INVALID_GAME);
					break;
				case AUTH_ILLEGAL_CURRENCY:
					user.setStatus(RGSResponseStatus.AUTH_INVALID_CURRENCY);
					break;
				case AUTH_ILLEGAL_PROXY:
					user.setStatus(RGSResponseStatus.AUTH_INVALID_PROXY);
					break;
				case AUTH_FAILURE_GEOSERVICE_FAILURE:
					user
							.setStatus(RGSResponseStatus.AUTHENTICATION_FAILURE_GEOSERVICE_FAILURE);
					break;
				default:
					user.setStatus(RGSResponseStatus.AUTHENTICATION_FAILURE);
					break;

				}
				// Get the partition date from RGSPlatformidentity and set it in
				// the user class
				user.setPartitionDate(rgsPlatformIdentity.getPartitionDate());
				// Set the subject in the user class
				user.setSubject(subject);

			} else {
				user.setStatus(RGSResponseStatus.AUTHENTICATION_FAILURE);
				user.setAuthorizationId(-1);
				user.setPartitionDate(null);
			}

		} catch (NSException e) {
			// The user is marked as failed before the exception is rethrown.
			if(user != null){
				user.setStatus(RGSResponseStatus.AUTHENTICATION_FAILURE);
				user.getUniqueId();user.getSkinCode();user.getSessionId();
				LogFacade.logErrorExplicit(this.getClass(),
						"Exception occured while doing freeplay member Authentication failure");
			}else{
				LogFacade.logErrorExplicit(this.getClass(),
						"Exception occured while doing freeplay member  Authentication failure");
			}
			// Wrap and rethrow as the manager exception
			throw new RGSManagerException(e);
		}

	}

}
