/*
 * Handles authentication for free-spin games. It builds the UserInfo that player validation reads,
 * then rebuilds the player, game and NS parameter objects from the validated data and stores them
 * in the session. It also turns the three free-spin failure statuses into exceptions.
 * buildUserData takes request parameters, device data, presentation type, technology and any
 * pending-authorization state from the session map, and adds the free-spin bet, line and token
 * values when the game is a free-spin game. setupCashPlaySession takes values that validation
 * filled in (player id, session id, balances, limits, free-spin count) and writes the auth id,
 * partition date, status and message ref back under the session keys that buildUserData reads.
 */
package com.talrolin.rgs.gle.request.processor.handler.freespin;

import com.talrolin.rgs.gle.params.DeviceInfo;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.GameParamsBuilder;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.NSParamsBuilder;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.params.PlayerParamsBuilder;
import com.talrolin.rgs.gle.request.RGSResponseHelper;
import com.talrolin.rgs.gle.request.processor.handler.AuthenticationHandler;
import com.talrolin.rgs.gle.request.processor.handler.VerifySessionHandler;
import com.talrolin.rgs.gle.util.exception.GLEExceptionUtil;
import com.talrolin.rgs.gle.util.exception.PPLGLERtException;
import com.talrolin.rgs.util.threadlocal.CustomNsThreadLocal;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.ProcessorException;
import com.mitatia.rgs.common.util.GameSessionUtil;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.UserInfo;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;

import org.w3c.dom.NodeList;

/**
 * Keeps the inherited authentication flow and overrides three steps: the user-data mapping, the
 * cash-play session setup and the error mapping.
 */
public class FreespinAuthenticationHandler extends AuthenticationHandler {

	/** Default constructor */
	public FreespinAuthenticationHandler() {
		// Puts a new VerifySessionHandler in the inherited handler field when the object is built.
		handler = new VerifySessionHandler();
	}
	
	/**
	 * Maps GLE parameter objects to RGS's UserInfo object for player validation
	 *
	 * @param playerParams
	 *            PlayerParams parameter POJO object
	 * @param gameParams
	 *            GameParams parameter POJO object
	 * @param nsParams
	 *            NSParams parameter POJO object
	 * @param sessionMap
	 *            Map session attributes
	 * @return UserInfo object holding player data and settings that will be used in player
	 *         validation
	 */
	@Override
	protected UserInfo buildUserData(PlayerParams playerParams, GameParams gameParams, NSParams nsParams,
			Map<String, Object> sessionMap) {
		// getBalance and getSoftwareId are dereferenced here, so both must be non-null. A null or
		// empty terminal id is passed as "", and the balance is narrowed from BigDecimal to
		// double.
		UserInfo userData = new UserInfo(playerParams.getUniqueId(), nsParams.getNSCode(), nsParams.getSkinCode(),
				playerParams.getIPAddress(), playerParams.getCurrencyCode(), "FLSH", //Play mode cannot be present yet
				playerParams.getCountryCode(), playerParams.getLanguageCode(), playerParams.getSecureToken(),
				"", playerParams.getBalance().doubleValue(),
				gameParams.getDenomId(), gameParams.getGameId(), gameParams.getSoftwareId().toString(),
				StringUtils.isNullOrEmpty(playerParams.getTerminalId()) ? "" : playerParams.getTerminalId(),
				gameParams.getGameName(), playerParams.getXtAffiliate(), playerParams.getXtToken(),
				playerParams.getChannel(), playerParams.getIntegrationMode());

		userData.setChainType(playerParams.getChainType());
		userData.setMinBet(gameParams.getMinimumBet());
		
		// Set device info
		DeviceInfo deviceInfo = playerParams.getDeviceInfo();

		// The device fields are copied only when the request carries a DeviceInfo. Otherwise they
		// keep whatever the UserInfo constructor set.
		if (deviceInfo != null) {
			userData.setDeviceNumber(deviceInfo.getDeviceNumber());
			userData.setUserAgent(deviceInfo.getUserAgent());
			userData.setGPSCountry(deviceInfo.getGPSCountry());
			userData.setGPSState(deviceInfo.getGPSState());
			userData.setGPSStateCode(deviceInfo.getGPSStateCode());
			userData.setGPScodetype(deviceInfo.getGPScodetype());
			userData.setLatitude(deviceInfo.getLatitude());
			userData.setLongitude(deviceInfo.getLongitude());
		}

		// Set presentation type
		String presentationType = PresentationTypeEnum.getDefaultIfNull(gameParams.getPresentationType()).toString();
		// A missing presentation type is replaced by PresentationTypeEnum's default before it is
		// turned into a string. The technology on the next line falls back the same way.
		userData.setPresentationType(presentationType);

		// Set technology
		userData.setTechnology(TechnologyEnum.getDefaultIfNull(gameParams.getTechnology()).name());
		// messageRef is read back from the session map, where setupCashPlaySession stores it after
		// a validation.
		userData.setMessageRef((String) sessionMap.get("messageRef"));

		// Set authorization pending flow attributes
		RGSResponseStatus rgsStatus = (RGSResponseStatus) sessionMap.get("authStatus");
		// Authorization state carries over only for the three pending statuses (FV, GPS, GPS_DN).
		// Example: the session holds AUTH_PENDING_GPS and authId 42, so parent and current
		// authorization id both become 42, the stored partition date and status are reused. A null
		// status or any other status leaves these fields unset.
		if( (rgsStatus != null) && ( rgsStatus.equals(RGSResponseStatus.AUTH_PENDING_FV)
				|| rgsStatus.equals(RGSResponseStatus.AUTH_PENDING_GPS) || rgsStatus
				.equals(RGSResponseStatus.AUTH_PENDING_GPS_DN))) {
			Integer authId = (Integer) sessionMap.get("authId");
			userData.setParentAuthorizationId(authId);
			Date partitionDate = (Date) sessionMap.get("partitionDate");
			userData.setParentPartitionDate(partitionDate);
			userData.setAuthorizationId(authId);
			userData.setStatus(rgsStatus);
		}
		// The XT balances are copied for every game, free-spin or not.
		userData.setXtBalances(playerParams.getXTBalances());
	    
		   // Freespin params
        if(gameParams.isFreespin()){
            // The free-spin fields are set only when the game params mark a free-spin game. The
            // bet per line is taken from the game's free-spin bet increment.
            userData.setFreespin(true);

            userData.setFreespinBetPerLine(gameParams.getFreespinBetIncrement());
            userData.setFreespinLines(gameParams.getFreespinLines());
            userData.setFreespinTokenID(gameParams.getFreespinTokenID());
        }
        
        // The SKB flag is copied on every path, whatever the free-spin setting.
        userData.setIsSkbGame(gameParams.isSkbGame());
        
		return userData;
	}

	/**
	 * Setup cash play session attributes for the current user
	 *
	 * @param userData
	 *            UserInfo object holding player data and settings returned from player validation
	 * @param playerParams
	 *            PlayerParams parameter POJO object
	 * @param gameParams
	 *            GameParams parameter POJO object
	 * @param nsParams
	 *            NSParams parameter POJO object
	 * @param sessionLossLimit
	 *            BigDecimal session loss limit value
	 * @param sessionlossl_dt Loss Limit Expiry Time
	 * @param sessionStakeLimit
	 *            Stake limit value
	 * @param sessionMap
	 *            Map session attributes
	 * @param contextMap
	 *            Map context attributes
	 * @throws ProcessorException
	 */
	@Override
	protected void setupCashPlaySession(UserInfo userData, PlayerParams playerParams,
			GameParams gameParams, NSParams nsParams ,BigDecimal sessionLossLimit, long sessionlossl_dt,
			BigDecimal sessionStakeLimit ,Map<String, Object> sessionMap, Map<String, Object> contextMap)
			throws ProcessorException {

		// Construct player parameters and set in user session
		PlayerParams newPlayerParams = new PlayerParamsBuilder().playerId(userData.getPlayerId())
				.sessionId(userData.getSessionId()).httpSessionId((String) sessionMap.get("SessionId"))
				.balance(BigDecimal.valueOf(userData.getBalance())).lossLimit(sessionLossLimit)
				.lossLimitExpiryTime(sessionlossl_dt)
				.stakeLimit(sessionStakeLimit).secureToken(userData.getSecureToken())
				.uniqueId(playerParams.getUniqueId()).countryCode(playerParams.getCountryCode())
				.currencyCode(playerParams.getCurrencyCode()).languageCode(playerParams.getLanguageCode())
				.availableBalance(BigDecimal.valueOf(userData.getNSBalance())).ipAddress(playerParams.getIPAddress())
				.terminalId(playerParams.getTerminalId())
				.lossLimitWarningThresholds(userData.getLossLimitWarningThresholds() == null ? null : Arrays.asList(userData.getLossLimitWarningThresholds()))
				.stakeLimitWarningThresholds(userData.getStakeLimitWarningThresholds() == null ? null : Arrays.asList(userData.getStakeLimitWarningThresholds()))
				.lossReminderInterval(userData.getLossReminderInterval())
				.stakeReminderInterval(userData.getStakeReminderInterval())
				.xtBalances(userData.getXtBalances())
				.xtToken(userData.getXtToken())
				.customCommNode(userData.getCustomCommNode())
				.xtAffiliateId(playerParams.getXtAffiliate())
				.transactionLimitCount(userData.getTransactionLimitCount())
				.channel(playerParams.getChannel())
				.integrationMode(playerParams.getIntegrationMode())
				.chainType(playerParams.getChainType())
				.deviceInfo(playerParams.getDeviceInfo())
				.build();
		

		
		// Set auth id and partition date
		newPlayerParams.setAuthId(userData.getParentAuthorizationId());
		// The parent authorization id and partition date returned by validation become the
		// player's auth id and partition date. The initial secure token is carried over from the
		// incoming request.
		newPlayerParams.setPartitionDate(userData.getParentPartitionDate());
		newPlayerParams.setInitalSecureToken(playerParams.getInitalSecureToken());
		// Custom data in the thread-local is attached only when it is a DOM NodeList. Null or any
		// other type is ignored.
		Object customData = CustomNsThreadLocal.getOutCustomData();
		if (customData instanceof NodeList)
			newPlayerParams.setCustomNodeList((NodeList) customData);
		// These four session-map keys are the ones buildUserData reads. A pending authorization
		// therefore keeps its id, partition date, status and message ref across requests.
		sessionMap.put("authId", userData.getParentAuthorizationId());
		sessionMap.put("partitionDate", userData.getParentPartitionDate());
		sessionMap.put("authStatus", userData.getStatus());
		sessionMap.put("messageRef", userData.getMessageRef());

		// Construct game parameters and set in user session
		GameParamsBuilder gameParamsBuilder = new GameParamsBuilder().gameId(userData.getGameId())
				.currencyCode(playerParams.getCurrencyCode()).languageCode(playerParams.getLanguageCode())
				.denomId(userData.getDenomId()).softwareId(userData.getSoftwareId())
				.gameName(gameParams.getGameName()).minimumBet(gameParams.getMinimumBet())
				.denom(gameParams.getDenomAmount()).modelId(gameParams.getModelId())
				.loadPreviousState(gameParams.isLoadPreviousState())
				.maxBet(gameParams.getMaxBet().doubleValue())
				.gameOptionsList(gameParams.getGameOptionsList())
				.minSideBet(gameParams.getMinSideBet().doubleValue())
				.maxSideBet(gameParams.getMaxSideBet().doubleValue())
				.betMultipliers(gameParams.getBetMultipliers())
                .defaultBetMultiplier(gameParams.getDefaultBetMultiplier())
				.presentationType(gameParams.getPresentationType())
				.awardCapValue(gameParams.getAwardCapValue())
				.isSkbGame(gameParams.isSkbGame())
				.techIntegrationType(gameParams.getTechIntegrationType());
		
		// For free-spin games, the spin count reported by validation goes into the new GameParams
		// and is also written back onto the incoming gameParams, so both objects hold the same
		// count.
		if (gameParams.isFreespin()) {
			gameParamsBuilder
					.isFreespin(true)
					.freespinBetIncrement(gameParams.getFreespinBetIncrement())
					.freespinLines(gameParams.getFreespinLines())
					.freespinTokenID(gameParams.getFreespinTokenID())
					.freespinNum(userData.getFreespinCount());
			gameParams.setFreespinNum(userData.getFreespinCount());
		}
		
		// The builder chain above calls doubleValue on maxBet, minSideBet and maxSideBet, so all
		// three must be non-null. The new NS params that follow carry only the NS code and the
		// skin code.
		GameParams newGameParams = gameParamsBuilder.build();

		// Construct NS parameters and set in user session
		NSParams newNsParams = new NSParamsBuilder().nsCode(nsParams.getNSCode())
				.skinCode(nsParams.getSkinCode()).build();

		// Set session objects
		setupSessionObjects(newPlayerParams, newGameParams, newNsParams, sessionMap, contextMap);
	}

	/**
	 * Throws the matching exception for freespin authentication failures, otherwise delegates to the parent handler
	 *
	 * @param userData       UserInfo object holding player data and settings returned from player validation
	 * @param playerParams   PlayerParams parameter POJO object
	 * @param nsParams       NSParams parameter POJO object
	 * @param sessionMap     Map session attributes
	 * @throws ProcessorException
	 */
	@Override
	protected void handleCashPlayAuthenticationError(
			UserInfo userData, PlayerParams playerParams, NSParams nsParams,
			Map<String, Object> sessionMap) throws ProcessorException {
		
		// The status is compared by identity with the enum constants. Each free-spin branch clears
		// the game session objects first and then always throws, so the parent handler is never
		// reached for these statuses.
		RGSResponseStatus rgsStatusCode = userData.getStatus();
		if(rgsStatusCode == RGSResponseStatus.XT_FREESPIN_TOKEN_EXPIRED) {
			// Clear game session objects
			GameSessionUtil.clear(sessionMap);
			// Without a player protection limit, the exception is built by RGSResponseHelper with
			// code 1608, customer-support arguments from the skin and channel, and a message
			// naming uniqueId, skinCode and sessionId. With a limit, a PPLGLERtException with the
			// same code carries that limit instead.
			if (userData.getPlayerProtectionLimit() == null) {
			throw RGSResponseHelper.constructGLEException(rgsStatusCode,
					ExceptionModuleEnum.GE, 1608, GLEExceptionUtil.getCustSupportArgs(userData.getSkinCode(), ChannelEnum.getString(playerParams.getChannel())),
					StringUtils.format(false, "Authorization failed: Freespin token expired [uniqueId: %s skinCode: %s sessionId: %d].",
					new Object[]{userData.getUniqueId(), userData.getSkinCode(), Long.valueOf(userData.getSessionId())}));
			}
			throw new PPLGLERtException(ExceptionModuleEnum.GE, 1608, "Authorization failed: Freespin token expired(PPL)",userData.getPlayerProtectionLimit());
		}
		else if(rgsStatusCode == RGSResponseStatus.XT_FREESPIN_INVALID_CFG) {
			// Clear game session objects
			GameSessionUtil.clear(sessionMap);
			// The invalid-config branch follows the same pattern as the token-expired one, using
			// code 1609 in both forms of the exception.
			if (userData.getPlayerProtectionLimit() == null) {
			throw RGSResponseHelper.constructGLEException(rgsStatusCode,
					ExceptionModuleEnum.GE, 1609, GLEExceptionUtil.getCustSupportArgs(userData.getSkinCode(), ChannelEnum.getString(playerParams.getChannel())),
					StringUtils.format(false, "Authorization failed: Invalid freespin config [uniqueId: %s skinCode: %s sessionId: %d].",
					new Object[]{userData.getUniqueId(), userData.getSkinCode(), Long.valueOf(userData.getSessionId())}));
			}
			throw new PPLGLERtException(ExceptionModuleEnum.GE, 1609, "Authorization failed: Invalid freespin config(PPL)",userData.getPlayerProtectionLimit());
		}
		else if(rgsStatusCode == RGSResponseStatus.XT_FREESPIN_NO_REMAINING) {
			// Clear game session objects
			GameSessionUtil.clear(sessionMap);
			// The no-remaining-spins branch follows the same pattern, using code 1607 in both
			// forms.
			if (userData.getPlayerProtectionLimit() == null) {
			throw RGSResponseHelper.constructGLEException(rgsStatusCode,
					ExceptionModuleEnum.GE, 1607, GLEExceptionUtil.getCustSupportArgs(userData.getSkinCode(), ChannelEnum.getString(playerParams.getChannel())),
					StringUtils.format(false, "Authorization failed: No remaining freespins [uniqueId: %s skinCode: %s sessionId: %d].",
					new Object[]{userData.getUniqueId(), userData.getSkinCode(), Long.valueOf(userData.getSessionId())}));
			}
			throw new PPLGLERtException(ExceptionModuleEnum.GE, 1607, "Authorization failed: No remaining freespins(PPL)",userData.getPlayerProtectionLimit());
		}
		// Any other status, including null, is passed unchanged to the parent's error mapping.
		super.handleCashPlayAuthenticationError(userData, playerParams, nsParams, sessionMap);
	}
}
