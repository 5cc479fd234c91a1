/*
 * Authenticates the user carried as seed data against the platform and copies the resulting
 * platform identity's limits, balances, tokens and free-spin data onto that UserInfo. A
 * PlatformAuthentication call yields a success flag and a Subject. Exactly one RGSPlatformIdentity
 * principal must be in that Subject. The identity's authorization response type is mapped to a
 * response status. The three free-spin failure types also stop the context's processing. A missing
 * partition date falls back to the start of the current day, and an NSException is rethrown as
 * RGSManagerException after the user is marked as an authentication failure.
 */
package com.mitatia.rgs.app.manager.bean;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.DateUtils;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.security.PlatformAuthentication;
import com.mitatia.rgs.util.manager.ARGSProcess;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.security.RGSPlatformIdentity;

import java.util.Date;
import java.util.Iterator;
import java.util.Set;

import javax.security.auth.Subject;

import org.apache.commons.lang.StringUtils;

public class AuthorizationProcess extends ARGSProcess {

	/**
	 * Expects the context's seed data to be a UserInfo; any other seed type makes the cast throw
	 * ClassCastException before authentication starts.
	 */
	public void doProcess(RGSContext context) throws RGSManagerException {
		UserInfo user = (UserInfo) context.getSeedData();
		// Stays null unless an identity supplies one, in which case the fallback further down
		// fills it.
		Date partitionDate = null;

		try {
			PlatformAuthentication auth = new PlatformAuthentication();
			// The flag only gates copying the identity's details onto the user; the status switch
			// below still runs when it is false.
			boolean result = auth.authenticateCashPlayMember(user);
			RGSPlatformIdentity rgsPlatformIdentity = null;

			Subject subject = auth.getSubject();
			if (subject != null) {
				LogFacade.logTrace(AuthorizationProcess.class, "The subject is not null");

				Set principals = subject.getPrincipals(RGSPlatformIdentity.class);

				Iterator iter = principals.iterator();

				// Zero or several identity principals both become an NSException, which the catch
				// block turns into AUTHENTICATION_FAILURE and an RGSManagerException.
				if (principals.size() != 1) {
					throw new NSException("Incorrect number of Identity principals: " + principals.size());
				}

				rgsPlatformIdentity = (RGSPlatformIdentity) iter.next();
				LogFacade.logTrace(AuthorizationProcess.class, "The Platform Identity name is " + rgsPlatformIdentity.getName());
				partitionDate = rgsPlatformIdentity.getPartitionDate();

				// Using identity != for Strings! deal with it...
				if (result && rgsPlatformIdentity.getName() != "notAMemeber") {
					user.setStakeLimit(rgsPlatformIdentity.getStakeLimit());
					user.setLossLimit(rgsPlatformIdentity.getLossLimit());
					user.setNSBalance(rgsPlatformIdentity.getBalance());
					user.setAuthorizationId(rgsPlatformIdentity.getAuthorizationId());
					user.setPartitionDate(partitionDate);
					user.setSessionLimit(rgsPlatformIdentity.getSessionLimit());
					user.setLossLimitExpiration(rgsPlatformIdentity.getLossLimitExpiration());
					user.setLossLimitWarningThresholds(rgsPlatformIdentity.getLossLimitWarningThresholds());
					user.setStakeLimitWarningThresholds(rgsPlatformIdentity.getStakeLimitWarningThresholds());
					user.setLossReminderInterval(rgsPlatformIdentity.getLossReminderInterval());
					user.setStakeReminderInterval(rgsPlatformIdentity.getStakeReminderInterval());
					user.setXtBalances(rgsPlatformIdentity.getXtBalances());
					user.setXtToken(rgsPlatformIdentity.getXtToken());
					user.setTransactionLimitCount(rgsPlatformIdentity.getTransactionLimitCount());
					user.setCustomCommNode(rgsPlatformIdentity.getCustomComm());
				    // The user's secure token is overwritten only by a non-empty value, so an
				    // existing token survives an empty one.
				    if(StringUtils.isNotEmpty(rgsPlatformIdentity.getSecureToken())) {
				        user.setSecureToken(rgsPlatformIdentity.getSecureToken());
				    }
				    // The free-spin count is copied whenever the identity is a free-spin one, but
				    // the user is flagged as free-spin only when offers are present as well.
				    if(rgsPlatformIdentity.isFreespin()) {
                        user.setFreespinCount(rgsPlatformIdentity.getFreespinCount());
                        if(rgsPlatformIdentity.getFreespinOffers() != null) {
                            user.setFreespinOffers(rgsPlatformIdentity.getFreespinOffers());
                            user.setFreespin(true);
                        }
                    }
				}

				// Response types not listed here fall to the default and become
				// AUTHENTICATION_FAILURE.
				switch (rgsPlatformIdentity.getAuthorizationResponseType()) {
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
					user.setStatus(RGSResponseStatus.AUTHENTICATION_FAILURE_GEOSERVICE_FAILURE);
					break;
				// Only the three free-spin failures register the user as the error seed and halt
				// further processing; the other failure statuses let the pipeline continue with
				// just the status set.
				case AUTH_FREESPIN_TOKEN_EXPIRED:
					user.setStatus(RGSResponseStatus.XT_FREESPIN_TOKEN_EXPIRED);
					context.setErrorSeed(user);
					context.setStopProcessing(true);
					break;
                case AUTH_FREESPIN_NO_REMAINING:
                    user.setStatus(RGSResponseStatus.XT_FREESPIN_NO_REMAINING);
                    context.setErrorSeed(user);
                    context.setStopProcessing(true);
                    break;
                case AUTH_FREESPIN_INVALID_CFG:
                    user.setStatus(RGSResponseStatus.XT_FREESPIN_INVALID_CFG);
                    context.setErrorSeed(user);
                    context.setStopProcessing(true);
                    break;
				default:
					user.setStatus(RGSResponseStatus.AUTHENTICATION_FAILURE);
					break;
				}

				// Set regardless of the success flag, so a rejected user still carries the
				// identity's authorization id.
				user.setAuthorizationId(rgsPlatformIdentity.getAuthorizationId());

				user.setSubject(subject);
			} else {
				user.setStatus(RGSResponseStatus.AUTHENTICATION_FAILURE);
				// -1 marks that no subject was obtained.
				user.setAuthorizationId(-1);
			}

			// Still null when no subject was returned, so the protection limit is set only on the
			// subject path.
			if(rgsPlatformIdentity != null) {
				user.setPlayerProtectionLimit(rgsPlatformIdentity.getPlayerProtectionLimit());
			}

			if (partitionDate == null) {
				// Example: with no identity date, the user gets DateUtils.dayStart of the current
				// time instead of null.
				partitionDate = DateUtils.dayStart(new Date());
			}

			user.setPartitionDate(partitionDate);
		} catch (NSException e) {
			// Guards against a null seed, for which no status can be recorded.
			if(user != null) {
		    	user.setStatus(RGSResponseStatus.AUTHENTICATION_FAILURE);
			}
			LogFacade.logErrorExplicit(getClass(), "Exception occurred while accessing native system: Authentication failure");
			throw new RGSManagerException(e);
		}
	}

}
