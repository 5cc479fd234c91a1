/*
 * Re-authenticates a free-play request when its game session is found invalid, and otherwise only
 * refreshes the NS balance from the skin. On the invalid path it first zeroes an existing
 * free-play member's balance and creates a new player session from userInfo. Next,
 * handleFreePlayAuthenticationError throws for rejected statuses, after which the subject and
 * partition go into the session map and setupFreePlaySession rebuilds the player, game and NS
 * params. On both paths the free-play game store source for the session is cleared last.
 */
package com.talrolin.rgs.gle.request.processor.handler.freeplay;

import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.GameParamsBuilder;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.NSParamsBuilder;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.params.PlayerParamsBuilder;
import com.talrolin.rgs.gle.request.RGSResponseHelper;
import com.talrolin.rgs.gle.request.processor.handler.AuthenticationHandler;
import com.talrolin.rgs.gle.util.exception.GLEExceptionUtil;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.ProcessorException;
import com.mitatia.rgs.cash.game.store.FreePlayGameStore;
import com.mitatia.rgs.common.util.GameSessionUtil;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.manager.RGSManager;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.flow.FlowAwareRGSContext;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.security.RGSJAASUtil;
import com.mitatia.rgs.util.session.SessionUtil;
import com.mitatia.rgs.util.value.SkinValue;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import javax.security.auth.Subject;

/**
 * <p>
 * This class represents the authentication handler to be used by the free-play flow.
 * </p>
 */
public class FreePlayAuthenticationHandler extends AuthenticationHandler
{
	/**
	 * Constructor.
	 */
	public FreePlayAuthenticationHandler()
	{
		// Sets the inherited handler to the free-play verify-session handler, whose
		// isGameSessionInvalid chooses the branch taken in handleAuthentication.
		handler = new FreePlayVerifySessionHandler();
	}
	
	/**
	 * The invalid path runs in a fixed order. The error check follows createPlayerSession, so it
	 * reads the status userInfo holds after that call. It also comes before every write to the
	 * session map, so a rejected status throws before the subject, partition or rebuilt params are
	 * stored.
	 */
	@Override
	protected void handleAuthentication(UserInfo userInfo, PlayerParams playerParams,
			GameParams gameParams, NSParams nsParams, Map<String, Object> session, Map<String, Object> context)
					throws ProcessorException, RGSManagerException
	{
		if (handler.isGameSessionInvalid(playerParams, gameParams, nsParams, session, context))
		{
			// Runs before the new player session is created and decides only from the subject
			// already stored in the session map, not from userInfo's subject.
			terminateSession(session, userInfo);
			
            RGSManager.createPlayerSession(new FlowAwareRGSContext(userInfo));

			// Clears the game session and throws on any listed rejection status, or when userInfo
			// is not authenticated and not pending; otherwise setup continues.
			handleFreePlayAuthenticationError(userInfo, playerParams, nsParams, session);
			
			// Save rgs subject
			SessionUtil.setRGSSubject(session, userInfo.getSubject());
        	GameSessionUtil.setSessionPartition(session, userInfo.getSessionId(), userInfo.getSessionPartition());
			
			// Replaces the session's parameter objects; the available balance is set on the
			// incoming playerParams only after this, from userInfo's NS balance.
			setupFreePlaySession(userInfo, playerParams, gameParams, nsParams, session, context);
			
			// update freeplay credits in player params
			playerParams.setAvailableBalance(BigDecimal.valueOf(userInfo.getNSBalance()));
		}
		else
		{
			// On a valid session nothing is rebuilt; only userInfo's NS balance is reset to the
			// skin's free-play credit amount.
			SkinValue skin = DataManager.gInstance.getSkin(nsParams.getSkinCode());
			userInfo.setNSBalance(skin.mFreePlayCreditAmount);
		}
		
		// Clear the free-play game store source for this session
		FreePlayGameStore.gInstance.clearSource(getSessionId(session));
	}
	
	/**
	 * Ends no session itself. It sets userInfo's balance to 0.0 only when the subject under
	 * "rgssubject" in the session map has the "freePlayMember" role, and otherwise leaves the
	 * balance unchanged; setupFreePlaySession later reads the balance through
	 * userInfo.getBalance().
	 */
	protected void terminateSession(Map<String, Object> session, UserInfo userInfo) throws ProcessorException,
		RGSManagerException
	{
		// A new single-element role set is built on each call, and the raw session-map value is
		// cast to Subject, so a non-Subject value there fails with ClassCastException.
		if (RGSJAASUtil.userHasAnyRole((Subject)session.get("rgssubject"),
				new HashSet<String>(Arrays.asList(new String[] { "freePlayMember" }))))
		{
			userInfo.setBalance(0.0);
		}	
	}

	/**
	 * Builds replacement parameter objects, taking ids, balance and tokens from userInfo, locale,
	 * channel and device details from the incoming playerParams, and bet settings from gameParams.
	 * Loss, stake and session limits are fixed at -1 and the warning thresholds at null rather
	 * than copied. The results go to setupSessionObjects along with the session and context maps.
	 */
	protected void setupFreePlaySession(UserInfo userInfo, PlayerParams playerParams,
			GameParams gameParams, NSParams nsParams, Map<String, Object> session, Map<String, Object> context)
			throws ProcessorException
	{
		PlayerParams newPlayerParams = new PlayerParamsBuilder()
			.playerId(userInfo.getPlayerId())
			.sessionId(userInfo.getSessionId())
			.httpSessionId((String)session.get("SessionId"))
			.balance(BigDecimal.valueOf(userInfo.getBalance()))
			.lossLimit(new BigDecimal(-1))
			.lossLimitExpiryTime(-1L)
			.stakeLimit(new BigDecimal(-1))
			.sessionLimit(-1)
			.secureToken(userInfo.getSecureToken())
			.uniqueId(playerParams.getUniqueId())
			.countryCode(playerParams.getCountryCode())
			.currencyCode(playerParams.getCurrencyCode())
			.languageCode(playerParams.getLanguageCode())
			.ipAddress(playerParams.getIPAddress())
			.terminalId(playerParams.getTerminalId())
			.lossLimitWarningThresholds(null)
			.stakeLimitWarningThresholds(null)
			.xtBalances(userInfo.getXtBalances())
			.xtToken(userInfo.getXtToken())
			.xtAffiliateId(playerParams.getXtAffiliate())
			.channel(playerParams.getChannel())
			.integrationMode(playerParams.getIntegrationMode())
			.chainType(playerParams.getChainType())
			.deviceInfo(playerParams.getDeviceInfo())
			.wagerType(playerParams.getWagerType())
			.build();
		
		// The parent authorization id goes both onto the new player params and into the session
		// map, alongside the partition date, status and message reference.
		newPlayerParams.setAuthId(userInfo.getParentAuthorizationId());
		session.put("authId", userInfo.getParentAuthorizationId());
		session.put("partitionDate", userInfo.getParentPartitionDate());
		session.put("authStatus", userInfo.getStatus());
		session.put("messageRef", userInfo.getMessageRef());

		// maxBet, minSideBet and maxSideBet are unboxed with doubleValue, so each must be non-null
		// in the incoming gameParams or this throws NullPointerException.
		GameParams newGameParams = new GameParamsBuilder()
			.gameId(userInfo.getGameId())
			.currencyCode(playerParams.getCurrencyCode())
			.languageCode(playerParams.getLanguageCode())
			.denomId(userInfo.getDenomId())
			.softwareId(userInfo.getSoftwareId())
			.gameName(gameParams.getGameName())
			.minimumBet(gameParams.getMinimumBet())
			.denom(gameParams.getDenomAmount())
			.modelId(gameParams.getModelId())
			.maxBet(gameParams.getMaxBet().doubleValue())
			.gameOptionsList(gameParams.getGameOptionsList())
			.minSideBet(gameParams.getMinSideBet().doubleValue())
			.maxSideBet(gameParams.getMaxSideBet().doubleValue())
			.betMultipliers(gameParams.getBetMultipliers())
			.defaultBetMultiplier(gameParams.getDefaultBetMultiplier())
			.presentationType(gameParams.getPresentationType())
			.awardCapValue(gameParams.getAwardCapValue())
			.isSkbGame(gameParams.isSkbGame())
			.techIntegrationType(gameParams.getTechIntegrationType())
			.build();
		
		NSParams newNSParams = new NSParamsBuilder()
			.nsCode(nsParams.getNSCode())
			.skinCode(nsParams.getSkinCode())
			.build();
		
		session.put("authStatus", userInfo.getStatus());
		setupSessionObjects(newPlayerParams, newGameParams, newNSParams, session, context);
	}
	
	/**
	 * Checks userInfo's status against specific rejections in a fixed order, clearing the game
	 * session and throwing a GLE exception with a distinct code for each. The first three pass
	 * customer-support arguments built from the skin code and channel, and the next three also set
	 * "messageRef" to null. Returns normally when no check applies.
	 */
	protected void handleFreePlayAuthenticationError(UserInfo userInfo,
			PlayerParams playerParams, NSParams nsParams, Map<String, Object> session)
			throws ProcessorException
	{
		RGSResponseStatus status = userInfo.getStatus();
		
		if (status == RGSResponseStatus.AUTH_INVALID_JURISDICTION)
		{
			GameSessionUtil.clear(session);

			throw RGSResponseHelper.constructGLEException(status, 
					ExceptionModuleEnum.GE, 1022, 
					GLEExceptionUtil.getCustSupportArgs(userInfo.getSkinCode(), ChannelEnum.getString(playerParams.getChannel()).toString()),
					StringUtils.format(false,
					"Authorization failed: Invalid jurisdiction [uniqueId: %s skinCode: %s sessionId: %d].",
					userInfo.getUniqueId(), 
					userInfo.getSkinCode(), 
					userInfo.getSessionId()));
		}
		if (status == RGSResponseStatus.AUTH_INVALID_GAME)
		{
			GameSessionUtil.clear(session);

			throw RGSResponseHelper.constructGLEException(status, 
					ExceptionModuleEnum.GE, 1044, 
					GLEExceptionUtil.getCustSupportArgs(userInfo.getSkinCode(), ChannelEnum.getString(playerParams.getChannel())),
					StringUtils.format(false,
					"Authorization failed: Invalid game jurisdiction [uniqueId: %s skinCode: %s sessionId: %d].",
					userInfo.getUniqueId(), 
					userInfo.getSkinCode(), 
					userInfo.getSessionId()));
		}
		if (status == RGSResponseStatus.AUTH_INVALID_CURRENCY)
		{
			GameSessionUtil.clear(session);

			throw RGSResponseHelper.constructGLEException(status, 
					ExceptionModuleEnum.GE, 1045, 
					GLEExceptionUtil.getCustSupportArgs(userInfo.getSkinCode(), ChannelEnum.getString(playerParams.getChannel())), 
					StringUtils.format(false,
					"Authorization failed: Invalid jurisdiction [uniqueId: %s skinCode: %s sessionId: %d].",
					userInfo.getUniqueId(), 
					userInfo.getSkinCode(), 
					userInfo.getSessionId()));
		}
		if (status == RGSResponseStatus.AUTH_TIMEOUT)
		{
			GameSessionUtil.clear(session);
			session.put("messageRef", null);
			
            throw RGSResponseHelper.constructGLEException(status,
                                                          ExceptionModuleEnum.GE, 
                                                          1047, 
                                                          StringUtils.format(false,
                                    		"Authorization failed: Jurisdiction check timeout [uniqueId: %s skinCode: %s sessionId: %d " +
                                    		"deviceNumber: %s GPSCountry: %s GPSState: %s].",
											userInfo.getUniqueId(), 
											userInfo.getSkinCode(), 
											userInfo.getSessionId(),
											userInfo.getDeviceNumber(),
											userInfo.getGPSCountry(),
											userInfo.getGPSState()));
		}
		if (status == RGSResponseStatus.AUTH_UNQUALIFIED_NUMBER)
		{
			GameSessionUtil.clear(session);
			session.put("messageRef", null);

			throw RGSResponseHelper.constructGLEException(status, 
					ExceptionModuleEnum.GE, 1046, 
					StringUtils.format(false,
					"Authorization failed: Jurisdiction check failed because invalid device number " +
					"[uniqueId: %s skinCode: %s sessionId: %d deviceNumber: %s].",
					userInfo.getUniqueId(), 
					userInfo.getSkinCode(), 
					userInfo.getSessionId(),
					userInfo.getDeviceNumber()));
		}
		if (status == RGSResponseStatus.AUTH_INVALID_PROXY)
		{
			GameSessionUtil.clear(session);
			session.put("messageRef", null);
			
			throw RGSResponseHelper.constructGLEException(status, 
					ExceptionModuleEnum.GE, 1048, 
					StringUtils.format(false,
					"Authorization failed, invalid jurisdiction proxy " +
					"[uniqueId: %s skinCode: %s sessionId: %d ipAddress: %s].",
					userInfo.getUniqueId(),
					userInfo.getSkinCode(), 
					userInfo.getSessionId(),
					userInfo.getIPAddress()));
		}
		
		// Fallback for any remaining status: it throws only when userInfo is not authenticated and
		// the status is none of the four pending ones. Example: isAuth false with AUTH_PENDING_GPS
		// returns normally, isAuth false with a non-pending status throws, and isAuth true never
		// throws here.
		if (!userInfo.isAuth() && status != RGSResponseStatus.AUTH_PENDING &&
				status != RGSResponseStatus.AUTH_PENDING_FV && status != RGSResponseStatus.AUTH_PENDING_GPS_DN &&
				status != RGSResponseStatus.AUTH_PENDING_GPS)
		{
			GameSessionUtil.clear(session);

			// Geoservice failure gets code 1050; every other unauthenticated status gets 1006.
			if (status == RGSResponseStatus.AUTHENTICATION_FAILURE_GEOSERVICE_FAILURE)
	        {	
				throw RGSResponseHelper.constructGLEException(status, ExceptionModuleEnum.GE, 1050,
	    				StringUtils.format(false, "Authentication failed [uniqueId: %s skinCode: %s sessionId: %d].",
	    					userInfo.getUniqueId(), 
	    					userInfo.getSkinCode(), 
	    					userInfo.getSessionId()));
	        }
			throw RGSResponseHelper.constructGLEException(status, 
					ExceptionModuleEnum.GE, 1006, 
					StringUtils.format(false, "Authentication failed [uniqueId: %s skinCode: %s sessionId: %d].",
						userInfo.getUniqueId(), 
						userInfo.getSkinCode(), 
						userInfo.getSessionId()));
		}
	}
}
