/*
 * Authenticates the player held in the context's seed data against the native platform and writes
 * the outcome back onto that same user object and the context. The game is found from the user's
 * software id via its paymodel, and its type, together with the skin code and unique id, picks one
 * of three authentication calls. The single platform identity found in the resulting subject
 * supplies limits, balances, tokens and authorization ids, and its response type is mapped to a
 * user status. Pending and free-spin responses make the context stop processing, while platform
 * errors mark the user as failed and are rethrown wrapped.
 */
package com.mitatia.rgs.app.manager.bean.mxt;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.manager.bean.AuthorizationProcess;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.security.PlatformAuthentication;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameTypeUtil;
import com.mitatia.rgs.util.game.GameUtil;
import com.mitatia.rgs.util.manager.ARGSProcess;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.security.AuthorizationResponseType;
import com.mitatia.rgs.util.security.RGSPlatformIdentity;
import com.mitatia.rgs.util.value.GameValue;

import java.util.Iterator;
import java.util.Set;

import javax.security.auth.Subject;

import org.apache.commons.lang.StringUtils;

/**
 * This is where we authenticate players to the native system
 * For the modifications done to differentiate between cash and lottery games
 */
public class MxtAuthorizationProcess extends ARGSProcess {

	/**
	 * Returns nothing; every result is written into the user seed or the context, so later
	 * processes read the outcome from there.
	 */
	public void doProcess(RGSContext context) throws RGSManagerException {

		// The cast runs before the try, so a seed of another type is not handled by the catch
		// below; inside the catch, user is null only when the seed itself was null.
		UserInfo user = (UserInfo) context.getSeedData();


		try
		{
			// The authenticator keeps its outcome internally, so getSubject further down is only
			// meaningful after one of the authenticate calls has run on this instance.
			PlatformAuthentication auth = new PlatformAuthentication();
			String skinCode = user.getSkinCode();
			String uniqueId = user.getUniqueId();
			GameValue game = null;
            try {
                // Two lookups are chained: the software id gives a paymodel id, which is then
                // combined with skin code, channel name and presentation type to select the game.
                int paymodelId = DataManager.getInstance().getPaymodelId(user.getSoftwareId());
                game = DataManager.getInstance().getGamebyPaymodelId(
						user.getSkinCode(), user.getChannel().name(),
						user.getPresentationType(),paymodelId);
            } catch (GameException e) {
                LogFacade.logError(MxtAuthorizationProcess.class,
                        "Can not get game value form database when doing authorization.");
                throw new RGSManagerException(e);
            }
            // A null game is rejected here because the lottery check below needs it.
            if (game == null) {
                LogFacade.logError(MxtAuthorizationProcess.class,
                        "Can not get game value form database when doing authorization"
                                + "[game is null].");
                throw new RGSManagerException(
                        "Can not get game value form database when doing authorization"
                                + "[game is null].");
            }

			// Lottery games split three ways: an anonymous try player (judged from skin code and
			// unique id) is checked first, then try-mode login play (skin code only), and anything
			// else falls to the cash path, which every non-lottery game also takes.
			if (GameTypeUtil.isLotteryGame(game))
			{  LogFacade.logDebug(MxtAuthorizationProcess.class, "Lottery game going to do authentication.");

               if (GameUtil.isTryModeAnonymousPlayer(skinCode,uniqueId))
               {  LogFacade.logDebug(MxtAuthorizationProcess.class, "Lottery anonymous try player authenticate.");
                  auth.authenticateSkbLotteryMtxTryModeAnonymousPlayMember(user);
               }
               else
		{
					if (GameUtil.isTryModePlay(skinCode)) {
						LogFacade.logDebug(MxtAuthorizationProcess.class,
								"Lottery login try player authenticate.");
						auth.authenticateSkbLotteryMtxTryModeLoginPlayMember(user);
                  }
               else
               {
					LogFacade.logDebug(MxtAuthorizationProcess.class,
							"Lottery buy player authenticate.");
                     auth.authenticateMtxCashPlayMember(user);
               }
				}
			}
			else
			{
				LogFacade.logDebug(MxtAuthorizationProcess.class,
						"Non - Lottery game going to do authentication.");
			auth.authenticateMtxCashPlayMember(user);
			}

				// A null subject skips all identity handling and goes to the failure branch below.
				Subject subject = auth.getSubject();
            RGSPlatformIdentity rgsPlatformIdentity = null;
			if (subject != null)
            {
                LogFacade.logTrace(AuthorizationProcess.class, "The subject is not null");
                @SuppressWarnings("unchecked")
				Set<RGSPlatformIdentity> principals = subject.getPrincipals(RGSPlatformIdentity.class);
				
				@SuppressWarnings("unchecked")
				Iterator<RGSPlatformIdentity> iter = principals.iterator();

                //@todo - probably should be its own String and global
                if (principals.size() != 1)
                {
                    // Zero or several identities both raise NSException, which the catch turns
                    // into AUTHENTICATION_FAILURE before rethrowing. The iterator is only advanced
                    // after this size check passes.
                    throw new NSException("Incorrect number of Identity principals: " + principals.size());
                }

				// take the single platform identity
                rgsPlatformIdentity = iter.next();
                LogFacade.logTrace(AuthorizationProcess.class, "The Platform Identity name is " + rgsPlatformIdentity.getName());

                // The status read here is the one the user had before this process, because the
                // switch below sets the new one. Fields are copied only when that status is not
                // AUTH_PENDING and the identity name is not "notAMemeber".
                if(!user.getStatus().equals(RGSResponseStatus.AUTH_PENDING) && !"notAMemeber".equals(rgsPlatformIdentity.getName()))
                {

                    user.setStakeLimit(rgsPlatformIdentity.getStakeLimit());
                    user.setLossLimit(rgsPlatformIdentity.getLossLimit());

                    user.setNSBalance(rgsPlatformIdentity.getBalance());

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
                    user.setParentAuthorizationId(rgsPlatformIdentity.getParentAuthorizationId());
                    user.setParentPartitionDate(rgsPlatformIdentity.getParentPartitionDate());
                    user.setMessageRef(rgsPlatformIdentity.getMessageRef());

                    // An empty token from the platform leaves any secure token already on the user
                    // untouched.
                    if (StringUtils.isNotEmpty(rgsPlatformIdentity.getSecureToken())){
                        user.setSecureToken(rgsPlatformIdentity.getSecureToken());
                    }
                    // The count is copied whenever the identity is flagged free-spin, but the
                    // offers, total win and the user's free-spin flag are set only when offers
                    // exist.
                    if (rgsPlatformIdentity.isFreespin()){
                        user.setFreespinCount(rgsPlatformIdentity.getFreespinCount());
                  //Freespin offers
                        if(rgsPlatformIdentity.getFreespinOffers() != null)
                        {
                            user.setFreespinTotalWin(rgsPlatformIdentity.getFreespinTotalWin());
                            user.setFreespinOffers(rgsPlatformIdentity.getFreespinOffers());
                            user.setFreespin(true);
                        }
                    }
                    // The try balance is copied whether or not free spins apply.
                    user.setTryBalance(rgsPlatformIdentity.getTryBalance());
                }
				// For a user already at SUCCESS, the copy block above ran unless the name was
				// "notAMemeber", so this step mainly ensures the parent ids are carried for an
				// illegal-jurisdiction response in that case.
				if (user.getStatus().equals(RGSResponseStatus.SUCCESS)
						&&AuthorizationResponseType.AUTH_ILLEGAL_JURISDICTION.equals(rgsPlatformIdentity.getAuthorizationResponseType())){

					user.setParentAuthorizationId(rgsPlatformIdentity.getParentAuthorizationId());
					user.setParentPartitionDate(rgsPlatformIdentity.getParentPartitionDate());
				}
																												
				// The first branch needs both the old user status and the response to be
				// AUTH_PENDING; the FV, GPS and GPS_DN responses stop processing whatever the old
				// status. The authorization id is taken only when no pending branch matched and
				// the id is non-zero, so a SUCCESS response carrying id 0 leaves the user's
				// previous id in place.
				if (user.getStatus().equals(RGSResponseStatus.AUTH_PENDING)&&rgsPlatformIdentity.getAuthorizationResponseType().equals(AuthorizationResponseType.AUTH_PENDING)){
					context.setStopProcessing(true);
				}else if (AuthorizationResponseType.AUTH_PENDING_FV.equals(rgsPlatformIdentity.getAuthorizationResponseType())){
					user.setParentAuthorizationId(rgsPlatformIdentity.getParentAuthorizationId());
					user.setParentPartitionDate(rgsPlatformIdentity.getParentPartitionDate());
					context.setStopProcessing(true);
				}else if (AuthorizationResponseType.AUTH_PENDING_GPS.equals(rgsPlatformIdentity.getAuthorizationResponseType())){
					user.setParentAuthorizationId(rgsPlatformIdentity.getParentAuthorizationId());
					user.setParentPartitionDate(rgsPlatformIdentity.getParentPartitionDate());
					context.setStopProcessing(true);
				}else if (AuthorizationResponseType.AUTH_PENDING_GPS_DN.equals(rgsPlatformIdentity.getAuthorizationResponseType())){
					user.setParentAuthorizationId(rgsPlatformIdentity.getParentAuthorizationId());
					user.setParentPartitionDate(rgsPlatformIdentity.getParentPartitionDate());
					context.setStopProcessing(true);
				} else if (rgsPlatformIdentity.getAuthorizationId() != 0)
				{
					user.setAuthorizationId(rgsPlatformIdentity.getAuthorizationId());
				}

                // The new status is set only after the checks above, which is why they still see
                // the old one. Response names do not always match status names: ILLEGAL_*
                // responses map to INVALID_* statuses and AUTH_SUCCESS maps to SUCCESS.
                switch (rgsPlatformIdentity.getAuthorizationResponseType())
                {

                case AUTH_UNQUALIFIED_NUMBER:  user.setStatus(RGSResponseStatus.AUTH_UNQUALIFIED_NUMBER); break;
                case AUTH_TIMEOUT: user.setStatus(RGSResponseStatus.AUTH_TIMEOUT); break;
                case AUTH_PENDING: user.setStatus(RGSResponseStatus.AUTH_PENDING); break;
				case  AUTH_PENDING_FV:
					user.setStatus(RGSResponseStatus.AUTH_PENDING_FV);
					break;
				case AUTH_PENDING_GPS:
					user.setStatus(RGSResponseStatus.AUTH_PENDING_GPS);
					break;
				case AUTH_PENDING_GPS_DN:
					user.setStatus(RGSResponseStatus.AUTH_PENDING_GPS_DN);
					break;
				case AUTH_SUCCESS:  user.setStatus(RGSResponseStatus.SUCCESS); break;
                case AUTH_ILLEGAL_JURISDICTION:  user.setStatus(RGSResponseStatus.AUTH_INVALID_JURISDICTION); break;
                case AUTH_ILLEGAL_GAME:  user.setStatus(RGSResponseStatus.AUTH_INVALID_GAME); break;
                case AUTH_ILLEGAL_CURRENCY:  user.setStatus(RGSResponseStatus.AUTH_INVALID_CURRENCY); break;
                case AUTH_ILLEGAL_PROXY: user.setStatus(RGSResponseStatus.AUTH_INVALID_PROXY);break;
                case AUTH_FAILURE_GEOSERVICE_FAILURE: user.setStatus(RGSResponseStatus.AUTHENTICATION_FAILURE_GEOSERVICE_FAILURE);break;
                // Each of the three free-spin error responses makes the user the context's error
                // seed and stops further processing.
                case AUTH_FREESPIN_TOKEN_EXPIRED: user.setStatus(RGSResponseStatus.XT_FREESPIN_TOKEN_EXPIRED);
                                                context.setErrorSeed(user);
                                                context.setStopProcessing(true);
                                                break;
                case AUTH_FREESPIN_NO_REMAINING: user.setStatus(RGSResponseStatus.XT_FREESPIN_NO_REMAINING);
                                                context.setErrorSeed(user);
                                                context.setStopProcessing(true);
                                                break;
                case AUTH_FREESPIN_INVALID_CFG: user.setStatus(RGSResponseStatus.XT_FREESPIN_INVALID_CFG);
                                                context.setErrorSeed(user);
                                                context.setStopProcessing(true);
                                                break;
                // Any response type not listed above, including ones added to the enum later,
                // counts as a plain authentication failure.
                default: user.setStatus(RGSResponseStatus.AUTHENTICATION_FAILURE); break;
                }

                //get the partitionDate and set it
                user.setPartitionDate(rgsPlatformIdentity.getPartitionDate());

                // add the subject to the session data
				user.setSubject(subject);

			}
			else
			{
				// Without a subject, the authorization id -1 and a null partition date mark that
				// no authorization exists.
				user.setStatus(RGSResponseStatus.AUTHENTICATION_FAILURE);
                user.setAuthorizationId(-1);
                user.setPartitionDate(null);

			}

            // The identity is still null when there was no subject, so this copy happens only when
            // one was found.
            if (rgsPlatformIdentity != null) {
                user.setPlayerProtectionLimit(rgsPlatformIdentity.getPlayerProtectionLimit());
            }

		}
		catch (NSException e)
		{
			// This check matters only when the seed was null, since user is assigned before the
			// try.
			if (user != null)
			{
				user.setStatus( RGSResponseStatus.AUTHENTICATION_FAILURE);
				String uniqueId = user.getUniqueId();
				String skinCode = user.getSkinCode();
				long sessionId = user.getSessionId();
				LogFacade.logErrorExplicit(this.getClass(), "Exception occured while accessing native system: Authentication failure  [PlayerId: %s skinCode: %s sessionId: %d]", uniqueId, skinCode, sessionId);
			}
			else
			{
				LogFacade.logErrorExplicit(this.getClass(), "Exception occured while accessing native system: Authentication failure");
			}
			// The user already carries AUTHENTICATION_FAILURE, so callers that catch the wrapped
			// exception can still read the failed status from the seed.
			throw new RGSManagerException(e);
		}

	}


}
