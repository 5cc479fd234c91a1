package com.mitatia.rgs.common.util;

import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.GameParamsBuilder;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.NSParamsBuilder;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.params.PlayerParamsBuilder;
import com.talrolin.rgs.gle.request.processor.handler.CustomNsParamHandler;
import com.talrolin.rgs.gle.util.exception.GLEException;
import com.talrolin.rgs.util.threadlocal.GIPTxnOrgSessionThreadLocal;
import com.mitatia.rgs.common.game.IOutcomeCache;
import com.mitatia.rgs.common.game.params.IParams;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameUtil;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.session.IPlayerInfo;
import com.mitatia.rgs.util.session.SessionUtil;
import com.mitatia.rgs.util.session.ns.INSInfo;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpSession;

/**
 * Keeps game state as session attributes under fixed string keys. The HttpSession methods and the
 * Map-based overloads use the same key names, so both views of a session read and write the same
 * entries.
 */
public class GameSessionUtil extends SessionUtil {

	/**
	 * Gets the number of currently-active game calls in a session.
	 * 
	 * @param session
	 *            The application session.
	 * 
	 * @return The number of currently-active calls.
	 */
	public static int getActiveCount(HttpSession session) {
		// A missing attribute counts as zero active calls. Any stored value must be an Integer, or
		// the cast throws ClassCastException.
		if (session.getAttribute("ActiveCount") != null) {
			return ((Integer) (session.getAttribute("ActiveCount")))
					.intValue();
		} else {
			return 0;
		}
	}

	/**
	 * Sets the number of currently-active game calls in a session.
	 * 
	 * @param session
	 *            The application session.
	 * @param activeCount
	 *            The number of currently-active calls.
	 */
	public static void setActiveCount(HttpSession session, Integer activeCount) {
		session.setAttribute("ActiveCount", activeCount);
	}

	/**
	 * Increments the number of currently-active game calls in a session by one.
	 * 
	 * @param session
	 *            The application session.
	 * 
	 * @return The number of currently-active calls after the increment.
	 */
	public static int incrementActiveCount(HttpSession session) {
		int result;
		// The read and the write are separate attribute calls. The returned value is the count
		// this call stored, e.g. 2 when the stored value was 1.
		result = getActiveCount(session) + 1;
		setActiveCount(session, result);
		return result;
	}

	/**
	 * Decrements the number of currently-active game calls in a session by one.
	 * 
	 * @param session
	 *            The application session.
	 */
	public static void decrementActiveCount(HttpSession session) {
		int result;
		result = getActiveCount(session);
		// Clamps at zero, so an extra decrement never stores a negative count. A missing attribute
		// also ends up stored as 0.
		if (result > 0) {
			result--;
		} else {
			result = 0;
		}
		setActiveCount(session, result);
	}

	/**
	 * Gets the outcome cache for the last game transaction of a particular
	 * session.
	 * 
	 * @param session
	 *            The application session.
	 * 
	 * @return The outcome cache.
	 */
	public static IOutcomeCache getOutcomeCache(HttpSession session) {
		return (IOutcomeCache) session.getAttribute("GameOutcome");
	}

	/**
	 * Sets the outcome cache for the last game transaction of a particular
	 * session.
	 * 
	 * @param session
	 *            The application session.
	 * @param outcomeCache
	 *            The outcome cache.
	 */
	public static void setOutcomeCache(HttpSession session,
			IOutcomeCache outcomeCache) {
		session.setAttribute("GameOutcome", outcomeCache);
	}

	/**
	 * Sets the outcome cache and RingoTxnId for the last game transaction of a
	 * particular session.
	 * 
	 * @param session
	 *            The HttpSession.
	 * @param outcomeCache
	 *            The outcome cache.
	 * @param ringoTxnId
	 *            The RingoTxnId for the game transaction.
	 */
	public static void setOutcomeCache(HttpSession session,
			IOutcomeCache outcomeCache, String ringoTxnId) {
		// The cache is stored first and the transaction ID second. Passing nulls for both clears
		// both entries, which clear(HttpSession) relies on.
		setOutcomeCache(session, outcomeCache);
		setRingoTxnId(session, ringoTxnId);
	}

	/**
	 * Gets the RingoTxnId for the last game transaction of a particular
	 * session.
	 * 
	 * @param session
	 *            The HttpSession.
	 * 
	 * @return The RingoTxnId.
	 */
	public static String getRingoTxnId(HttpSession session) {
		return (String) session.getAttribute("RingoTxnId");
	}

	/**
	 * Sets the RingoTxnId for the last game transaction of a particular
	 * session.
	 * 
	 * @param session
	 *            The HttpSession.
	 * @param ringoTxnId
	 *            The RingoTxnId.
	 */
	public static void setRingoTxnId(HttpSession session, String ringoTxnId) {
		session.setAttribute("RingoTxnId", ringoTxnId);
	}

	/**
	 * Returns an IParams object cached on the session for the given key
	 * parameter.
	 * 
	 * @param session
	 *            The HttpSession.
	 * @param paramKey
	 *            The IParams key.
	 * 
	 * @return The IParams cached on the session.
	 */
	public static IParams getConfigParameters(HttpSession session,
			String paramKey) {
		// paramKey shares the attribute namespace with the fixed keys in this class. A key such as
		// "GameSpec" would overwrite or read that entry.
		return (IParams) session.getAttribute(paramKey);
	}

	/**
	 * Cache an IParams object on the session for a given key.
	 * 
	 * @param session
	 *            The HttpSession.
	 * @param paramKey
	 *            The IParams key.
	 * @param listenerList
	 *            The IParams object.
	 */
	public static void setConfigParameters(HttpSession session,
			String paramKey, IParams listenerList) {
		session.setAttribute(paramKey, listenerList);
	}

	/**
	 * Returns the current RGS constraint session warning date, if one exists.
	 * Not to be used with custom constraints.
	 * 
	 * @param session
	 *            The HttpSession.
	 * 
	 * @return The session warning date, or null if warning date was not set on
	 *         session.
	 */
	public static Date getSessionWarning(HttpSession session) {
		return (Date) session.getAttribute("SessionWarning");
	}

	/**
	 * Sets the RGS constraint session warning date. Not to be used with custom
	 * constraints.
	 * 
	 * @param session
	 *            The HttpSession.
	 * @param sessionWarning
	 *            The session warning date, or null to clear.
	 */
	public static void setSessionWarning(HttpSession session,
			Date sessionWarning) {
		session.setAttribute("SessionWarning", sessionWarning);
	}

	/**
	 * Returns the session start date.
	 * 
	 * @param session
	 *            The HttpSession.
	 * 
	 * @return The session start date, or null if start date was not set on
	 *         session.
	 */
	public static Date getSessionStart(HttpSession session) {
		return (Date) session.getAttribute("SessionStart");
	}

	/**
	 * Sets the session start date.
	 * 
	 * @param session
	 *            The HttpSession.
	 * @param sessionStart
	 *            The session start date, or null to clear.
	 */
	public static void setSessionStart(HttpSession session, Date sessionStart) {
		session.setAttribute("SessionStart", sessionStart);
	}

	/**
	 * Returns the cached GameSpec.
	 * 
	 * @param session
	 *            The application session.
	 * 
	 * @return The IGameSpec.
	 */
	public static IGameSpec getGameSpec(HttpSession session) {
		return (IGameSpec) session.getAttribute("GameSpec");
	}

	/**
	 * Sets the GameSpec in the session.
	 * 
	 * @param session
	 *            The application session.
	 * @param gameSpec
	 *            The IGameSpec.
	 */
	public static void setGameSpec(HttpSession session, IGameSpec gameSpec) {
		session.setAttribute("GameSpec", gameSpec);
	}

	/**
	 * Returns null, not false, when the flag was never set or has been cleared.
	 */
	public static Boolean getStakeChangeFlag(HttpSession session) {
		return (Boolean)session.getAttribute("stakechangeflag");
	}
	
	public static void setStakeChangeFlag(HttpSession session, boolean stakeChangedFlg) {
		// Maps the primitive to the shared Boolean constants and stores it under the same key as
		// the Boolean overload.
		setStakeChangeFlag(session, stakeChangedFlg ? Boolean.TRUE : Boolean.FALSE);
	}

	public static void setStakeChangeFlag(HttpSession session, Boolean stakeChangeFlg) {
		session.setAttribute("stakechangeflag", stakeChangeFlg);
	}
	/**
	 * Clear session attributes (excluding creation time, and session id).
	 * 
	 * @param session
	 *            The application session.
	 */
	public static void clear(HttpSession session) {
		// Remove all my specific attributes that may have been added.
		setActiveCount(session, null);
		// Setting an HttpSession attribute to null removes it, so each of these calls deletes its
		// entry.
		setOutcomeCache(session, null, null);
		// The casts pick the overloads that take the interface types, since a bare null would be
		// ambiguous between overloads.
		setPlayerInfo(session, (IPlayerInfo) null);
		setNSInfo(session, (INSInfo) null);
		setSessionWarning(session, null);
		setSessionStart(session, null);
		setGameSpec(session, null);
		setStakeChangeFlag(session, null);
		session.setAttribute("rgssubject", null);
		session.setAttribute("IMPT_FORCE_RANDOM_NUMBER", null);
		session.setAttribute("IMPT_FORCE_DATA", null);
		session.setAttribute("IMPT_FORCE_RANDOM_NUMBER_REFRESHED", null);
		session.setAttribute("GipTxnId", null);
		session.setAttribute("GipTxnidOrgSessionId", null);
		session.setAttribute("CustomNsParams", null);
		session.setAttribute("session_id", null);
	}

	/**
	 * Clear session attributes, keeping the unique ID and the custom NS
	 * params. When game, NS and player params are present, the lottery try
	 * ticket is first marked as revealed.
	 * 
	 * @param session
	 *            The community session.
	 */
	public static void clearWithoutUniqueId(Map<String, Object> session) {
		GameParams gp = (GameParams) session.get("GameParams");
		NSParams np = (NSParams) session.get("NSParams");
		PlayerParams pp = (PlayerParams) session.get("PlayerParams");
		// The ticket is marked before GameParams, NSParams and PlayerParams are nulled below,
		// because the call reads all three. If any of them is missing, the marking is skipped.
		if (gp != null && np != null && pp != null) {
			GameUtil.markLotteryTryTicketRevealedInSession(session, gp.getSoftwareId().toString(), np.getNSCode(), np.getSkinCode(), pp.getChannel(),
					gp.getPresentationType(), pp.getUniqueId());
		}
		// Remove all my specific attributes that may have been added.
		session.put("rgssubject", null);
		session.put("ActiveCount", null);
		session.put("GameOutcome", null);
		session.put("RingoTxnId", null);
		session.put("PreviousRingoTxnId", null);
		session.put("PlayerInfo", null);
		session.put("NSInfo", null);
		session.put("SessionWarning", null);
		session.put("SessionStart", null);
		session.put("GameSpec", null);
		session.put("stakechangeflag", null);
		session.put("ForceData", null);
		session.put("IMPT_FORCE_RANDOM_NUMBER", null);
		session.put("IMPT_FORCE_DATA", null);
		session.put("IMPT_FORCE_RANDOM_NUMBER_REFRESHED", null);
		session.put("TransactionCount", null);
		session.put("PlayerParams", null);
		session.put("GameParams", null);
		session.put("NSParams", null);
		session.put("GipTxnId", null);
		session.put("GipTxnidOrgSessionId", null);
		session.put("authStatus", null);
		session.put("session_id", null);
	}

	/**
	 * Clear session attributes (excluding creation time, and session id).
	 * 
	 * @param session
	 *            The community session.
	 */
	public static void clear(Map<String, Object> session) {
		// Runs the full reset, including the lottery ticket step, before dropping the two keys
		// that clearWithoutUniqueId keeps.
		clearWithoutUniqueId(session);
		session.put("CustomNsParams", null);
		session.put("uniqueid", null);
	}

	/**
	 * Sets the GameSpec in the session.
	 * 
	 * @param session
	 *            The application session.
	 * @param gameSpec
	 *            The IGameSpec.
	 */
	public static void setGameSpec(Map<String, Object> session, IGameSpec gameSpec) {
		session.put("GameSpec", gameSpec);
	}

	/**
	 * Runs the custom NS parameter handler for the given NS, player and game
	 * information, then passes the GIP transaction and org session IDs stored
	 * on the session to the thread-local params.
	 * 
	 * @param session
	 *            The application session.
	 * @param nsInfo
	 *            The NS information.
	 * @param playerInfo
	 *            The IPlayerInfo.
	 * @param gameSpec
	 *            The Game Specification.
	 * @param ipAddress
	 *            The Game Player IP Address.
	 */
	public static void setCustomerParams(HttpSession session, INSInfo nsInfo, IPlayerInfo playerInfo, IGameSpec gameSpec, String ipAddress)
			throws GLEException, GameException {
		CustomNsParamHandler customNsParamHandler = new CustomNsParamHandler();
		NSParams nsParams = new NSParamsBuilder().skinCode(nsInfo.getSkinCode()).nsCode(nsInfo.getNSCode()).build();
		GameParams gameParams = new GameParamsBuilder().gameId(gameSpec.getGameId()).gameName(gameSpec.getGameName())
				.softwareId(gameSpec.getSoftwareId()).currencyCode(gameSpec.getCurrencyCode()).presentationType(gameSpec.getGamePresType())
				.languageCode(playerInfo.getLanguage()).build();
		// The IP address is set before perform() so the handler sees it.
		PlayerParams playerParams = new PlayerParamsBuilder(playerInfo).build();
		playerParams.setIPAddress(ipAddress);

		customNsParamHandler.perform(nsParams, playerParams, gameParams, playerParams);

		// Both attributes must hold Long values, or the cast throws ClassCastException.
		Long txnId = (Long) session.getAttribute("GipTxnId");
		Long sessionId = (Long) session.getAttribute("GipTxnidOrgSessionId");

		// The thread-local is set only when both IDs are present. Otherwise it is left as it was.
		if (txnId != null && sessionId != null) {
			Map<String, Long> params = new HashMap<String, Long>();
			params.put("GipTxnId", txnId);
			params.put("GipTxnidOrgSessionId", sessionId);
			GIPTxnOrgSessionThreadLocal.setParams(params);
		}
	}

	@SuppressWarnings("unchecked")
	public static Date getSessionPartition(Map<String, Object> session, Long sessionId) {
		// Returns null when no partition map exists yet or the ID has no entry.
		Map<Long, Date> sessionPartitionMap = (Map<Long, Date>) session.get("SessionPartition");
		return sessionPartitionMap == null ? null : sessionPartitionMap.get(sessionId);
	}

	public static void setSessionPartition(Map<String, Object> session, Long sessionId, Date partition) {
		// Each call stores a fresh single-entry map, so only the most recent session ID keeps a
		// partition.
		Map<Long, Date> sessionPartitionMap = new HashMap<Long, Date>();
		sessionPartitionMap.put(sessionId, partition);
		session.put("SessionPartition", sessionPartitionMap);
	}

	@SuppressWarnings("unchecked")
	public static Date getGameTxnPartition(Map<String, Object> session, Long txnId) {
		Map<Long, Date> gameTxnPartitionMap = (Map<Long, Date>) session.get("GameTxnPartition");
		return gameTxnPartitionMap == null ? null : gameTxnPartitionMap.get(txnId);
	}

	public static void setGameTxnPartition(Map<String, Object> session, Long txnId, Date partition) {
		// Each call replaces the stored map, so only the last transaction ID set can be looked up.
		Map<Long, Date> gameTxnPartitionMap = new HashMap<Long, Date>();
		gameTxnPartitionMap.put(txnId, partition);
		session.put("GameTxnPartition", gameTxnPartitionMap);
	}
}
