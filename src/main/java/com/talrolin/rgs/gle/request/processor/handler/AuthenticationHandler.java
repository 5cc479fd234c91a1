/*
 * Authenticates a player launching a game and prepares the cash-play session that later requests
 * read. perform turns the request's player, game and network parameters into a UserInfo.
 * handleAuthentication then decides from the session's validity and the stored "authStatus"
 * whether to close any earlier session and open a new one through RGSManager. On that path,
 * failure statuses become exceptions and rebuilt PlayerParams, GameParams and NSParams plus the
 * authorization fields are written into the session map. Unless a play-mode choice is pending,
 * handleGIP then flags a matching game in progress or enforces the lottery ticket rules. The
 * session map is the shared state: keys written at the end of one request ("authStatus", "authId",
 * "partitionDate", "messageRef", "PlayerParams") are read at the start of the next, while context
 * carries the "Result" response and skin and lottery data.
 */
package com.talrolin.rgs.gle.request.processor.handler;

import com.talrolin.rgs.gle.message.MessageTypeEnum;
import com.talrolin.rgs.gle.params.DeviceInfo;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.GameParamsBuilder;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.NSParamsBuilder;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.params.PlayerParamsBuilder;
import com.talrolin.rgs.gle.request.RGSResponseHelper;
import com.talrolin.rgs.gle.util.exception.GLEExceptionUtil;
import com.talrolin.rgs.gle.util.exception.PPLGLERtException;
import com.talrolin.rgs.util.threadlocal.CustomNsThreadLocal;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.ProcessorException;
import com.mitatia.rgs.common.util.GameSessionUtil;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameTypeUtil;
import com.mitatia.rgs.util.game.GameUtil;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.FreespinVersionEnum;
import com.mitatia.rgs.util.game.attributes.LotteryBuyType;
import com.mitatia.rgs.util.game.attributes.LotteryPhaseTypeEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.game.data.src.dao.GameInfo;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManager;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.flow.FlowAwareRGSContext;
import com.mitatia.rgs.util.manager.seed.FreespinOffer;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitInfo;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitMsg;
import com.mitatia.rgs.util.manager.seed.SessionStatus;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.security.RGSJAASUtil;
import com.mitatia.rgs.util.session.IPlayerInfo;
import com.mitatia.rgs.util.session.SessionUtil;
import com.mitatia.rgs.util.type.WagerTypeEnum;
import com.mitatia.rgs.util.value.GameValue;
import com.mitatia.rgs.util.value.SkinValue;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.security.auth.Subject;

import org.w3c.dom.NodeList;

public class AuthenticationHandler {
	/**
	 * Decides whether the current game session is still usable; it is protected so a subclass can
	 * supply a different check.
	 */
	protected VerifySessionHandler handler = new VerifySessionHandler();
	
	public static final String kGameInfo = "gameInfo";

	/**
	 * The UserInfo must be built first, because buildUserData copies pending authorization ids
	 * from the session before handleAuthentication can overwrite "authStatus".
	 */
	public void perform(PlayerParams player, GameParams game, NSParams ns,
			Map<String, Object> session, Map<String, Object> context)
			throws RGSManagerException, ProcessorException {

		UserInfo user = buildUserData(player, game, ns, session);
		
		handleAuthentication(user, player, game, ns, session, context);

	}

	/**
	 * Reuses the current session when it is valid and the stored status allows it; otherwise opens
	 * a new one. In both cases it finishes with the game-in-progress check.
	 */
	protected void handleAuthentication(UserInfo user, PlayerParams player,
			GameParams game, NSParams ns, Map<String, Object> session, Map<String, Object> context)
			throws ProcessorException, RGSManagerException {

		// Null on a player's first request, in which case none of the status comparisons below
		// match and a new session is always created.
		RGSResponseStatus authStatus = (RGSResponseStatus) session
				.get("authStatus");

		int gameId = game.getGameId();
		String skinCode = ns.getSkinCode();
		PresentationTypeEnum presentationType = game.getPresentationType();
		
		boolean gameSessionInvalid = false;
		
		// Persistent-data games without cross-channel game-in-progress support use the
		// persistence-specific validity check; every other game uses the general one.
		if (GameUtil.isPersistentDataGame(game) && !GameInProgressHandler.isCrossChannelGipEnabled(skinCode, presentationType, gameId)) {
			gameSessionInvalid = this.handler.isPersistenceGameSessionInvalid(player, game, ns, session, context);
		} else {
			gameSessionInvalid = this.handler.isGameSessionInvalid(player, game, ns, session, context);
		}
		
		// A new session is opened when the session is invalid and the status is not AUTH_PENDING,
		// or when the status is outside SUCCESS and the four pending values. For example,
		// AUTH_PENDING_FV with an invalid session opens a new one, AUTH_PENDING with an invalid
		// session keeps the old one, and a null status always opens a new one.
		if ((gameSessionInvalid && !RGSResponseStatus.AUTH_PENDING.equals(authStatus))
				|| ! (RGSResponseStatus.SUCCESS.equals(authStatus)
						|| RGSResponseStatus.AUTH_PENDING.equals(authStatus)
						|| RGSResponseStatus.AUTH_PENDING_FV.equals(authStatus)
						|| RGSResponseStatus.AUTH_PENDING_GPS.equals(authStatus)
						|| RGSResponseStatus.AUTH_PENDING_GPS_DN.equals(authStatus))) {
			terminateAndCreateNewSession(user, player, game, ns, session, context);
		}	
				
		// The player still has to pick a play mode, so the game-in-progress check waits for a
		// later request.
		if (RGSResponseStatus.AUTH_PENDING_PLAY_MODE_CHOICE == user.getStatus()) {
			return;
		}

		/**
		 * Is there any GIP(game in progress) on existing game.
		 */		
		handleGIP(player, game, ns, session, context);
	}

	/**
	 * The steps run in a fixed order: close the old session, open the new one, publish its id,
	 * reject failure statuses, then build the session objects. Reordering them would leave the
	 * session map pointing at a closed or failed session.
	 */
	private void terminateAndCreateNewSession(UserInfo user,
			PlayerParams player, GameParams game, NSParams ns,
			Map<String, Object> session, Map<String, Object> context) throws ProcessorException, RGSManagerException {
		// Runs before the new session is created so that the previous cash-play session is
		// terminated and the session map is cleared first; it also resets the user's balance to
		// zero.
		terminateSession(session, user);
		// The token sent with this request is kept as the initial token and copied into the new
		// session's PlayerParams further down.
		player.setInitalSecureToken(player.getSecureToken());
		// The session id, partition, status, limits and balances are read back from user after
		// this call.
		RGSManager.createPlayerSession(new FlowAwareRGSContext(user));
		
		// update session id information
		LogFacade.setContext(LogFacade.ContextEnum.SESSION_ID.toString(), user.getSessionId());
		SessionUtil.setSessionId(session, user.getSessionId());
		GameSessionUtil.setSessionPartition(session, user.getSessionId(), user.getSessionPartition());
		
		RGSResponseStatus status = user.getStatus();
		checkRGSResponseStatus(user, player, game, ns, session, status);
		
		// Either throws for a failure status or returns; it may change the user's status to
		// AUTH_PENDING_PLAY_MODE_CHOICE on the way.
		handleCashPlayAuthenticationError(user, player, ns, session);
		
		// for play mode choice
		if (RGSResponseStatus.AUTH_PENDING_PLAY_MODE_CHOICE == user.getStatus()) {
			LogFacade.logTrace(AuthenticationHandler.class, "freespin/wager playmode choice.");
			
			session.put("authStatus", user.getStatus());
			AuthenticationStateResponse stateResp = new AuthenticationStateResponse();
			stateResp.setState(AuthenticationStateResponse.AuthenticationState.PLAY_MODE_CHOICE);
			stateResp.setPlayModeChoice(user.getPlayerProtectionLimit());
			context.put("Result", stateResp);
			return;
		}
		
		// for freespin V2
		if (status == RGSResponseStatus.SUCCESS && user.getFreespinOffers() != null) {
			LogFacade.logTrace(AuthenticationHandler.class, "freespin v2 multi/single offer.");
			
			AuthenticationStateResponse stateResp;
			
			stateResp = new AuthenticationStateResponse();
			stateResp.setState(AuthenticationStateResponse.AuthenticationState.FREESPIN_V2_OFFER);
			stateResp.setFreespinOffers(user.getFreespinOffers());
			
			context.put("Result", stateResp);
		}

		// The in-progress game is loaded here so its outstanding wager can be subtracted from the
		// limits.
		GameInfo gameInfo = GameInProgressHandler.loadGameInProgressContext(context, player, game, ns.getSkinCode(), game);
		
		BigDecimal lossLimit = BigDecimal.valueOf(user.getLossLimit());
		BigDecimal stakeLimit = BigDecimal.valueOf(user.getStakeLimit());
		
		// Only a game matching the requested one reduces the limits. For example, a loss limit of
		// 100 with an in-progress wager of 30 becomes 70.
		lossLimit = isSameGame(game, ns, gameInfo) ? adjustLimit(
				lossLimit, gameInfo.getWager()) : lossLimit;
		stakeLimit = isSameGame(game, ns, gameInfo) ? adjustLimit(
				stakeLimit, gameInfo.getWager()) : stakeLimit;
				
		// -1 stands for no expiry; otherwise the relative expiry in seconds is turned into
		// absolute epoch seconds. For example, a current time of 1,700,000,000 plus 3600 gives
		// 1,700,003,600.
		long lossLimitExp = -1;
		if (user.getLossLimitExpiration() >= 0) {
			lossLimitExp = Calendar.getInstance().getTimeInMillis()/1000 + user.getLossLimitExpiration();
		}
		
		// Keeps the authenticated subject in the session map for later requests in this session.
		SessionUtil.setRGSSubject(session, user.getSubject());
		setupCashPlaySession(user, player, game, ns, lossLimit, lossLimitExp, stakeLimit, session, context);

		// The request's player receives the same network balance that is stored in the new session
		// PlayerParams.
		player.setAvailableBalance(BigDecimal.valueOf(user.getNSBalance()));
	}
	
	/**
	 * Marks the request and the stored player as having a game in progress when the saved
	 * in-progress game matches this launch. Otherwise it clears that flag and, for SKB lottery
	 * games, checks that a ticket was bought first.
	 */
	protected void handleGIP(PlayerParams player, GameParams game, NSParams ns,
			Map<String, Object> session, Map<String, Object> context) throws GameException {
		
		GameInfo gameInfo = GameInProgressHandler.loadGameInProgressContext(context, player, game, ns.getSkinCode(), game);
		
		// The game's configuration is needed only for the lottery test in the no-match branch.
		GameValue gameValue = 
			DataManager.gInstance.getGamebyPaymodelId(
					ns.getSkinCode(), 
					player.getChannel().toString(), 
					game.getPresentationType().toString(), 
					game.getModelId());

		// A positive game id means an in-progress record was found, and isSameGame confirms that
		// the software, denomination and freespin token match this launch.
		if (gameInfo.getGameId() > 0 && isSameGame(game, ns, gameInfo)) {
			player.setGameInProgress(true);
						
			// Relies on PlayerParams already being in the session, as setupCashPlaySession leaves
			// it.
			PlayerParams sessionPlayer = (PlayerParams) session.get("PlayerParams");
			sessionPlayer.setGameInProgress(true);
			session.put("PlayerParams", sessionPlayer);
			
			// The transaction id, its original session id and its partition are kept so the
			// unfinished round can be located on resumption.
			session.put("GipTxnId", gameInfo.getTxnId());
			session.put("GipTxnidOrgSessionId", gameInfo.getSessionId());
			
			GameSessionUtil.setGameTxnPartition(session, gameInfo.getTxnId(), gameInfo.getGameTxnPartition());

		} else {
			// No matching round was found, so any game-in-progress flag left from an earlier
			// launch is cleared on the stored player.
			PlayerParams sessionPlayer = (PlayerParams) session.get("PlayerParams");
			if (sessionPlayer != null) {
				LogFacade.logTrace(this.getClass(),
						"Update sessionPlayer.gameInProgress from %s to false.",
						sessionPlayer.isGameInProgress());
				sessionPlayer.setGameInProgress(false);
			}
			
			// Tickets bought through the portal skip the check. TRY wagers in phase one need a try
			// ticket already in the session. Any other wager type in phase one is always rejected
			// with 2102. The context must hold the SkinValue under "SkinParams".
			if (GameTypeUtil.isLotteryGame(gameValue) && GameUtil.isSkbGame(game)) {
				if (LotteryBuyType.PORTAL.name().equalsIgnoreCase(
						(String) context.get("lotteryBuyType"))) {
					return;
				}

				if (WagerTypeEnum.TRY == player.getWagerType()) {
					if (LotteryPhaseTypeEnum.PHASE_ONE.getLotteryPhasseType()
							.equalsIgnoreCase(
									((SkinValue) context.get("SkinParams")).mLotteryPhaseType)
							&& !GameUtil.isLotteryTryTicketExistingInSession(session,
									game.getSoftwareId().toString(), ns.getNSCode(),
									ns.getSkinCode(), player.getChannel(),
									game.getPresentationType(), player.getUniqueId())) {
						throw RGSResponseHelper.constructGLEException(
								null,
								ExceptionModuleEnum.GE,
								2102,
								"When launch a skb lottery game by phase one, player should buy a ticket first.");
					}
				} else {
					if (LotteryPhaseTypeEnum.PHASE_ONE.getLotteryPhasseType()
							.equalsIgnoreCase(
									((SkinValue) context.get("SkinParams")).mLotteryPhaseType)) {
						throw RGSResponseHelper.constructGLEException(
								null,
								ExceptionModuleEnum.GE,
								2102,
								"When launch a skb lottery game by phase one, player should buy a ticket first.");
					}
				}
			}
		}
	}

	/**
	 * Delegates to the shared status check. When no player is available, it builds a minimal
	 * PlayerParams from the user's unique id, language and session id so the helper still has the
	 * player's identity.
	 */
	protected void checkRGSResponseStatus(UserInfo user, PlayerParams player,
			GameParams game, NSParams ns, Map<String, Object> session,
			RGSResponseStatus status) throws ProcessorException {
		if (player != null) {
			RGSResponseHelper.checkRGSResponseStatus(status, player, ns);
		} else {
			RGSResponseHelper
					.checkRGSResponseStatus(
							status,
							new PlayerParamsBuilder()
									.uniqueId(user.getUniqueId())
									.languageCode(user.getLanguage())
									.sessionId(user.getSessionId()).build(), ns);
		}
	}

	/**
	 * A negative limit is returned unchanged. Otherwise the wager is subtracted, with the result
	 * never dropping below zero: limit 100 and wager 30 give 70, and limit 100 and wager 120 give
	 * 0.
	 */
	private BigDecimal adjustLimit(BigDecimal limit, BigDecimal wager) {
		BigDecimal rtn = limit;
		if (rtn.compareTo(BigDecimal.ZERO) >= 0) {
			if (wager.compareTo(rtn) >= 0)
				rtn = BigDecimal.ZERO;
			else {
				rtn = rtn.subtract(wager);
			}
		}
		return rtn;
	}

	/**
	 * Copies request data into a fresh UserInfo for session creation. A null or empty terminal id
	 * becomes "", and device details are copied only when device info is present.
	 */
	protected UserInfo buildUserData(PlayerParams player, GameParams game,
			NSParams ns, Map<String, Object> session) {
		UserInfo user = new UserInfo(player.getUniqueId(), ns.getNSCode(),
				ns.getSkinCode(), player.getIPAddress(),
				player.getCurrencyCode(), "FLSH", player.getCountryCode(),
				player.getLanguageCode(), player.getSecureToken(), "",
				player.getBalance().doubleValue(), game.getDenomId(),
				game.getGameId(), game.getSoftwareId().toString(),
				StringUtils.isNullOrEmpty(player.getTerminalId()) ? "" : player
						.getTerminalId(), game.getGameName(),
				player.getXtAffiliate(), player.getXtToken(),
				player.getChannel(), player.getIntegrationMode());
		
		user.setChainType(player.getChainType());

		user.setMinBet(game.getMinimumBet());
		DeviceInfo deviceInfo = player.getDeviceInfo();
		if (deviceInfo != null) {
			user.setDeviceNumber(deviceInfo.getDeviceNumber());
			user.setUserAgent(deviceInfo.getUserAgent());
			user.setGPSCountry(deviceInfo.getGPSCountry());
			user.setGPSState(deviceInfo.getGPSState());
			user.setGPSStateCode(deviceInfo.getGPSStateCode());
			user.setGPScodetype(deviceInfo.getGPScodetype());
			user.setLatitude(deviceInfo.getLatitude());
			user.setLongitude(deviceInfo.getLongitude());
		}
		
		// A missing presentation type or technology is replaced by the enum's default before it is
		// converted to text.
		String presType = PresentationTypeEnum.getDefaultIfNull(game.getPresentationType()).toString();
		user.setPresentationType(presType);
		user.setTechnology(TechnologyEnum.getDefaultIfNull(game.getTechnology()).name());

		user.setMessageRef((String) session.get("messageRef"));

		// populate the authorization_id and partition_date from the session
		RGSResponseStatus status = (RGSResponseStatus) session
				.get("authStatus");
		if (status != null
				&& (status.equals(RGSResponseStatus.AUTH_PENDING_FV)
						|| status.equals(RGSResponseStatus.AUTH_PENDING_GPS) || status
						.equals(RGSResponseStatus.AUTH_PENDING_GPS_DN))) {
			user.setParentAuthorizationId((Integer) session.get("authId"));
			user.setParentPartitionDate((Date) session.get("partitionDate"));
			user.setAuthorizationId(user.getParentAuthorizationId());
			user.setStatus(status);
		}

		// set xt balances
		user.setXtBalances(player.getXTBalances());
		
		user.setIsSkbGame(game.isSkbGame());
		
		// Freespin data is set only when the game is a freespin game and the skin's freespin
		// version is OFFER_FREESPIN. If the skin lookup fails, the stack trace is printed and the
		// user stays non-freespin, while the remaining fields are still filled.
		try{
			//set free spin
			SkinValue skin = DataManager.gInstance.getSkin(ns.getSkinCode());
			if (game.isFreespin() && FreespinVersionEnum.OFFER_FREESPIN.toString().equals(skin.mPFSVersion)){
				user.setFreespin(true);
				user.setFreespinTokenID(game.getFreespinTokenID());							
				user.setFreespinBetPerLine(game.getFreespinBetIncrement());
				user.setFreespinLines(game.getFreespinLines());
			}
		} catch (GameException e) {
			e.printStackTrace();
		}
		
		user.setPlayModeChoice(game.getPlayModeChoice());
		
		return user;
	}

	/**
	 * Acts only when the session subject holds the cashPlayMember role. It terminates the previous
	 * session as OVERWRITTEN, using the stored PlayerParams or else the stored PlayerInfo for the
	 * identity, and then clears the session map.
	 */
	private void terminateSession(Map<String, Object> session, UserInfo user)
			throws ProcessorException, RGSManagerException {

		if (RGSJAASUtil.userHasAnyRole((Subject) session
				.get("rgssubject"), new HashSet<String>(Arrays
				.asList("cashPlayMember")))) {
			PlayerParams prevPlayerParams = (PlayerParams) session
					.get("PlayerParams");
			NSParams prevNSParams = (NSParams) session
					.get("NSParams");
			IPlayerInfo prevPlayerInfo = (IPlayerInfo) session
					.get("PlayerInfo");

			// When neither earlier player object exists, nothing is terminated; the balance is
			// still reset below.
			if (prevPlayerParams != null || prevPlayerInfo != null) {
				String uniqId = null;
				long sessionId = 0;
				String skinCode = null;
				// PlayerParams takes precedence, and in that case NSParams is expected to be in
				// the session as well, because its skin code is read directly.
				if (prevPlayerParams != null) {
					uniqId = prevPlayerParams.getUniqueId();
					sessionId = prevPlayerParams.getSessionId();
					skinCode = prevNSParams.getSkinCode();
				} else {
					uniqId = prevPlayerInfo.getUniqueId();
					sessionId = prevPlayerInfo.getSessionId();
				}

				// Falls back to the PlayerInfo skin code when none came from NSParams.
				if (skinCode == null && prevPlayerInfo != null)
					skinCode = prevPlayerInfo.getSkinCode();

				// Channel, presentation type and language come from the new request, while the
				// freespin fields come from the previous GameParams when it was a freespin game.
				UserInfo userInfo = new UserInfo(uniqId, skinCode, sessionId,
						SessionStatus.OVERWRITTEN, null, null);
				userInfo.setChannel(user.getChannel());
				userInfo.setPresentationType(user.getPresentationType());
				userInfo.setLanguage(user.getLanguage());
				
				GameParams prevGameParams = (GameParams) session
					.get("GameParams");
				
				userInfo.setIsSkbGame(prevGameParams != null && prevGameParams.isSkbGame());
				if (prevGameParams != null && prevGameParams.isFreespin()){
					userInfo.setFreespin(true);
					userInfo.setFreespinBetPerLine(prevGameParams.getFreespinBetIncrement());
					userInfo.setFreespinLines(prevGameParams.getFreespinLines());
					userInfo.setFreespinTokenID(prevGameParams.getFreespinTokenID());
				}

				RGSManager.terminateSession(new RGSContext(userInfo));
				clearSession(session);
			}
			// Every cash-play member starts the new session with a zero balance, even when there
			// was no earlier session to terminate.
			user.setBalance(0.0);

		}
	}

	/**
	 * Clears the session but keeps the unique id; it is protected so a subclass can clear more or
	 * less.
	 */
	protected void clearSession(Map<String, Object> session) {
		GameSessionUtil.clearWithoutUniqueId(session);
	}

	/**
	 * Reads the HTTP session id that setupCashPlaySession also stores as httpSessionId.
	 */
	protected String getSessionId(Map<String, Object> session) {
		return (String) session.get("SessionId");
	}

	/**
	 * Replaces the three parameter objects that later requests read from the session; subclasses
	 * can override this to store more.
	 */
	protected void setupSessionObjects(PlayerParams newPlayerParams,
			GameParams newGameParams, NSParams newNSParams,
			Map<String, Object> session, Map<String, Object> context) {
		session.put("PlayerParams", newPlayerParams);
		session.put("GameParams", newGameParams);
		session.put("NSParams", newNSParams);
	}

	/**
	 * Builds the new session's PlayerParams and GameParams from the session-creation results in
	 * user and from the request. The max bet and side bet values must be non-null, because
	 * doubleValue is called on them.
	 */
	protected void setupCashPlaySession(UserInfo user,
			PlayerParams playerParams, GameParams gameParams, NSParams ns,
			BigDecimal lossLimit, long lossLimitExp, BigDecimal stakeLimit, Map<String, Object> session, Map<String, Object> context)
			throws ProcessorException {

		PlayerParams newPlayerParams = new PlayerParamsBuilder()
				.playerId(user.getPlayerId()).sessionId(user.getSessionId())
				.httpSessionId((String) session.get("SessionId"))
				.balance(BigDecimal.valueOf(user.getBalance()))
				.lossLimit(lossLimit).lossLimitExpiryTime(lossLimitExp)
				.stakeLimit(stakeLimit).secureToken(user.getSecureToken())
				.uniqueId(playerParams.getUniqueId())
				.countryCode(playerParams.getCountryCode())
				.currencyCode(playerParams.getCurrencyCode())
				.languageCode(playerParams.getLanguageCode())
				.availableBalance(BigDecimal.valueOf(user.getNSBalance()))
				.ipAddress(playerParams.getIPAddress())
				.terminalId(playerParams.getTerminalId())
				.lossLimitWarningThresholds(user.getLossLimitWarningThresholds() == null ? null: Arrays.asList(user.getLossLimitWarningThresholds()))
				.stakeLimitWarningThresholds(user.getStakeLimitWarningThresholds() == null ? null: Arrays.asList(user.getStakeLimitWarningThresholds()))
				.lossReminderInterval(user.getLossReminderInterval())
				.stakeReminderInterval(user.getStakeReminderInterval())
				.xtBalances(user.getXtBalances()).xtToken(user.getXtToken())
				.customCommNode(user.getCustomCommNode())
				.xtAffiliateId(playerParams.getXtAffiliate())
				.transactionLimitCount(user.getTransactionLimitCount())
				.channel(playerParams.getChannel())
				.integrationMode(playerParams.getIntegrationMode())
				.chainType(playerParams.getChainType())
				.deviceInfo(playerParams.getDeviceInfo())
				.wagerType(playerParams.getWagerType())
				.build();
		// The parent authorization id and partition date are the values buildUserData carried over
		// for a pending status.
		newPlayerParams.setAuthId(user.getParentAuthorizationId());
		newPlayerParams.setPartitionDate(user.getParentPartitionDate());
		newPlayerParams.setInitalSecureToken(playerParams.getInitalSecureToken());
		newPlayerParams.setTryBalance(BigDecimal.valueOf(user.getTryBalance()));
		
		// Custom network data from the thread-local is attached only when it is a DOM NodeList;
		// any other type is ignored.
		Object customData = CustomNsThreadLocal.getOutCustomData();
		if (customData instanceof NodeList) {
			newPlayerParams.setCustomNodeList((NodeList) customData);
		}

		// buildUserData and handleAuthentication read these keys on the next request to continue a
		// pending authorization.
		session.put("authId", user.getParentAuthorizationId());
		session.put("partitionDate", user.getParentPartitionDate());
		session.put("authStatus", user.getStatus());
		session.put("messageRef", user.getMessageRef());

		GameParams newGameParams = new GameParamsBuilder()
				.gameId(user.getGameId())
				.currencyCode(playerParams.getCurrencyCode())
				.languageCode(playerParams.getLanguageCode())
				.denomId(user.getDenomId()).softwareId(user.getSoftwareId())
				.gameName(gameParams.getGameName())
				.minimumBet(gameParams.getMinimumBet())
				.denom(gameParams.getDenomAmount())
				.modelId(gameParams.getModelId())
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
				.gameType(gameParams.getGameType())
				.techIntegrationType(gameParams.getTechIntegrationType())
				.jackpotType(gameParams.getJackpotType())
				.build();
		
		// A non-null offer list is expected to have at least one entry; the first offer's campaign
		// id becomes the freespin token.
		List<FreespinOffer> offers = user.getFreespinOffers();
		if (offers != null){
			String campId = offers.get(0).getCampainId();
			newGameParams.setFreespin(true);
			newGameParams.setFreespinTokenID(campId);
			newGameParams.setFreespinTotalWin(user.getFreespinTotalWin());
		}
		

		// Only the network code and skin code are kept in the session's NSParams.
		NSParams newNSParams = new NSParamsBuilder().nsCode(ns.getNSCode())
				.skinCode(ns.getSkinCode()).build();
		setupSessionObjects(newPlayerParams, newGameParams, newNSParams,
				session, context);
	}

	/**
	 * Maps failure statuses to error codes: invalid jurisdiction 1022, game 1044, currency 1045,
	 * cash-out failure 1030, timeout 1047, device number 1046 and proxy 1048. Each clears the
	 * session before throwing, and the last three also clear "messageRef". Authorized and pending
	 * statuses return normally, and anything else is rejected below.
	 */
	protected void handleCashPlayAuthenticationError(UserInfo user,
			PlayerParams player, NSParams nsParams, Map<String, Object> session) throws ProcessorException {
		RGSResponseStatus status = user.getStatus();
		if (status == RGSResponseStatus.AUTH_INVALID_JURISDICTION) {
			GameSessionUtil.clear(session);

			throw RGSResponseHelper
					.constructGLEException(
							status,
							ExceptionModuleEnum.GE,
							1022,
							GLEExceptionUtil.getCustSupportArgs(user
									.getSkinCode(), ChannelEnum.getString(player
									.getChannel())),
							StringUtils
									.format(
											false,
											"Authorization failed: Invalid jurisdiction [uniqueId: %s skinCode: %s sessionId: %d].",
											user.getUniqueId(),
											user.getSkinCode(), user
													.getSessionId()));
		}

		if (status == RGSResponseStatus.AUTH_INVALID_GAME) {
			GameSessionUtil.clear(session);

			throw RGSResponseHelper
					.constructGLEException(
							status,
							ExceptionModuleEnum.GE,
							1044,
							GLEExceptionUtil.getCustSupportArgs(user
									.getSkinCode(), ChannelEnum.getString(player
									.getChannel())),
							StringUtils
									.format(
											false,
											"Authorization failed: Invalid game jurisdiction [uniqueId: %s skinCode: %s sessionId: %d].",
											user.getUniqueId(),
											user.getSkinCode(), user
													.getSessionId()));
		}

		if (status == RGSResponseStatus.AUTH_INVALID_CURRENCY) {
			GameSessionUtil.clear(session);

			throw RGSResponseHelper
					.constructGLEException(
							status,
							ExceptionModuleEnum.GE,
							1045,
							GLEExceptionUtil.getCustSupportArgs(user
									.getSkinCode(), ChannelEnum.getString(player
									.getChannel())),
							StringUtils
									.format(
											false,
											"Authorization failed: Invalid currency jurisdiction [uniqueId: %s skinCode: %s sessionId: %d].",
											user.getUniqueId(),
											user.getSkinCode(), user
													.getSessionId()));
		}

		if (status == RGSResponseStatus.FIN_TXN_NOT_CREATED) {
			GameSessionUtil.clear(session);
			throw RGSResponseHelper
					.constructGLEException(
							status,
							ExceptionModuleEnum.GE,
							1030,
							StringUtils
									.format(
											false,
											"Player session could not be terminated because cash out failure [uniqueId: %s skinCode: %s sessionId: %d].",
											user.getUniqueId(),
											user.getSkinCode(), user
													.getSessionId()));
		}

		if (status == RGSResponseStatus.AUTH_TIMEOUT) {
			GameSessionUtil.clear(session);
			session.put("messageRef", null);

			throw RGSResponseHelper
					.constructGLEException(
							status,
							ExceptionModuleEnum.GE,
							1047,
							StringUtils
									.format(
											false,
											"Authorization failed: Jurisdiction check timeout [uniqueId: %s skinCode: %s sessionId: %d deviceNumber: %s GPSCountry: %s GPSState: %s].",
											user.getUniqueId(),
											user.getSkinCode(),
											user.getSessionId(), user
													.getDeviceNumber(), user
													.getGPSCountry(), user
													.getGPSState(), user
													.getLatitude(), user
													.getLongitude()));
		}

		if (status == RGSResponseStatus.AUTH_UNQUALIFIED_NUMBER) {
			GameSessionUtil.clear(session);
			session.put("messageRef", null);

			throw RGSResponseHelper
					.constructGLEException(
							status,
							ExceptionModuleEnum.GE,
							1046,
							StringUtils
									.format(
											false,
											"Authorization failed: Jurisdiction check failed because invalid device number [uniqueId: %s skinCode: %s sessionId: %d deviceNumber: %s].",
											user.getUniqueId(),
											user.getSkinCode(),
											user.getSessionId(), user
													.getDeviceNumber()));
		}

		if (status == RGSResponseStatus.AUTH_INVALID_PROXY) {
			GameSessionUtil.clear(session);
			session.put("messageRef", null);

			throw RGSResponseHelper
					.constructGLEException(
							status,
							ExceptionModuleEnum.GE,
							1048,
							StringUtils
									.format(
											false,
											"Authorization failed, invalid jurisdiction proxy [uniqueId: %s skinCode: %s sessionId: %d ipAddress: %s].",
											user.getUniqueId(),
											user.getSkinCode(),
											user.getSessionId(),
											user.getIPAddress()));
		}
		// Authorized users and the four pending statuses keep their session and return normally.
		if (user.isAuth()
				|| (status == RGSResponseStatus.AUTH_PENDING
						|| status == RGSResponseStatus.AUTH_PENDING_GPS
						|| status == RGSResponseStatus.AUTH_PENDING_GPS_DN || status == RGSResponseStatus.AUTH_PENDING_FV))
			return;

		// The session is cleared before any of the paths below, including the play-mode-choice
		// return.
		GameSessionUtil.clear(session);
		if (user.getPlayerProtectionLimit() == null) {
			
			// Without protection-limit info, a geoservice failure throws 1050 and any other
			// failure throws 1006.
			if(status == RGSResponseStatus.AUTHENTICATION_FAILURE_GEOSERVICE_FAILURE){
				throw RGSResponseHelper.constructGLEException(status,
						ExceptionModuleEnum.GE, 1050,
						StringUtils.format(false,
								"Authentication failed [uniqueId: %s skinCode: %s sessionId: %d].",
								user.getUniqueId(), user.getSkinCode(), user
										.getSessionId()));
			}else{
				throw RGSResponseHelper.constructGLEException(status,
						ExceptionModuleEnum.GE, 1006,
						StringUtils.format(false,
								"Authentication failed [uniqueId: %s skinCode: %s sessionId: %d].",
								user.getUniqueId(), user.getSkinCode(), user
										.getSessionId()));
			}
		} else {
			PlayerProtectionLimitInfo ppl = user.getPlayerProtectionLimit();
			PlayerProtectionLimitMsg msg = ppl.getfirstMessage();
			
			// A play-mode-choice message does not throw; it switches the status so that the caller
			// can ask the player to choose.
			if (msg != null && MessageTypeEnum.PlayModeChoice.toString().equals(msg.getType())) {
				user.setStatus(RGSResponseStatus.AUTH_PENDING_PLAY_MODE_CHOICE);
				return;
			}
			
			// The text after the AuthError prefix is parsed as the error code, so the prefix
			// followed by 2005 throws with code 2005. A non-numeric suffix makes Integer.valueOf
			// throw NumberFormatException instead.
			if (msg != null && msg.getType() != null && msg.getType().startsWith(MessageTypeEnum.AuthError.toString())) {
				String errorCode = msg.getType().substring(MessageTypeEnum.AuthError.toString().length());
				throw RGSResponseHelper.constructGLEException(status,
						ExceptionModuleEnum.GE, Integer.valueOf(errorCode), 
						StringUtils.format(false,
								"Authentication failed [uniqueId: %s skinCode: %s sessionId: %d].",
								user.getUniqueId(), user.getSkinCode(), user
										.getSessionId()));
			}
			
			// Any other protection-limit message throws 1006 and carries the limit info along with
			// the exception.
			throw new PPLGLERtException(ExceptionModuleEnum.GE,
					1006,
					"Play failed to authenticate(PPL)",
					user.getPlayerProtectionLimit());
		}

		
	}
	
	
	/**
	 * Compares the software id without regard to case, then the denomination id and the freespin
	 * flag. For freespin games, the stored token must also equal the requested token, so the same
	 * game with a different token counts as a different game.
	 */
	static boolean isSameGame(GameParams gameParams, NSParams nsParams, GameInfo gameInfo){
		boolean res = 
			(StringUtils.equalsIgnoreCase(gameParams.getSoftwareId().toString(), gameInfo.getSoftwareId())
				&& gameParams.getDenomId() == gameInfo.getDenomId()
				&& gameParams.isFreespin() == gameInfo.isFreespin());
		if (res && gameInfo.isFreespin()){
			res = gameInfo.getFreespinToken().equals(gameParams.getFreespinTokenID()); 
		}
		return res;
	}

}
