/*
 * Enables and disables game presentations for a skin, and builds the jackpot group details stored
 * for jackpot games. The enable and disable entry points walk either every presentation of every
 * game or one presentation of the first game. Each presentation becomes a GamePresentationInfo
 * written through GameConfigDAO, and the integer results are collected into one list. Jackpot
 * group details come from the JPS REST facade and are cached per group id in an instance map by
 * the prefetch methods. Resolving details merges them with the skin's bet increments by currency
 * before saving them through the DAO.
 */
package com.mitatia.rgs.admin.gameconfig.business.service;

import com.talrolin.rgs.admin.jackpot.model.GameJackpotGroup;
import com.talrolin.rgs.admin.jackpot.model.JPSGameJackpotGroup;
import com.talrolin.rgs.admin.jackpot.model.JPSGameJackpotGroupDetails;
import com.talrolin.rgs.admin.jackpot.ws.client.JPSRestFacade;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.admin.gameconfig.business.dao.GameConfigDAO;
import com.mitatia.rgs.admin.gameconfig.business.model.BetIncrement;
import com.mitatia.rgs.admin.gameconfig.business.model.JackpotGroupDetails;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.ChannelPresentationsTO;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.GameConfigurationTO;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.GamePresentationInfo;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.admin.exception.AdminRuntimeException;
import com.mitatia.rgs.common.admin.exception.GameConfigException;
import com.mitatia.rgs.common.admin.exception.GameConfigurationException;
import com.mitatia.rgs.common.util.UserID;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EnableGamesUtil {

	private final GameConfigDAO gameConfigDAO;
	/**
	 * Keyed by jackpot group id. A value can be null when the service returned null, and the key
	 * still counts as cached for containsKey checks.
	 */
	private final Map<String, List<JackpotGroupDetails>> jackpotGroupMap; // all cached jackpot group details
	/**
	 * Used by populateJackpotGroupDetails; the prefetch methods take a facade as a parameter
	 * instead of reading this field.
	 */
	private JPSRestFacade jpsRestFacade;
	/**
	 * Overwritten by every call to resolveJPSGameJackpotGroupDetails(GameJackpotGroup), so it only
	 * reflects whether the most recent resolution had a valid group id.
	 */
	private boolean isAssigning;
	/**
	 * Read only by populateJackpotGroupDetails. As a boolean field it is false until assigned.
	 */
	private boolean useCache;

	public EnableGamesUtil(JPSRestFacade jpsRestFacade, GameConfigDAO gameConfigDAO) {
		this.jpsRestFacade = jpsRestFacade;
		this.gameConfigDAO = gameConfigDAO;
		this.jackpotGroupMap = new HashMap<>();
	}

	/**
	 * A channelPresId of zero or less disables every available presentation of every game in the
	 * list. A positive id touches only the first game in the list, and only the presentation with
	 * that id.
	 */
	public List<Integer> disableGames(String skinCode, List<GameConfigurationTO> gameList, int channelPresId, Date effectiveDate) throws GameConfigurationException {

		boolean DISABLE_FLAG = false;
		List<Integer> allResults = new ArrayList<>();
		if (channelPresId <= 0) {
			for (GameConfigurationTO game : gameList) {
				for (ChannelPresentationsTO pres : game.getAvailablePresentations()) {
					List<Integer> results = updatePresentation(skinCode, DISABLE_FLAG, effectiveDate, game, pres);
					allResults.addAll(results);
				}
			}
		} else if (channelPresId > 0) {
			GameConfigurationTO game = gameList.get(0);
			ChannelPresentationsTO pres = game.findPresentation(channelPresId);
			List<Integer> results = updatePresentation(skinCode, DISABLE_FLAG, effectiveDate, game, pres);
			allResults.addAll(results);
		}
		return allResults;
	}

	/**
	 * Uses the same selection rule as disableGames. With a positive id the lookup goes through
	 * enableSkinPresentation, which throws GameConfigurationException if the first game has no
	 * such presentation.
	 */
	public List<Integer> enableGames(String skinCode, List<GameConfigurationTO> gameList, int channelPresId, Date effectiveDate) throws GameConfigurationException {
		List<Integer> allResults = new ArrayList<>();
		if (channelPresId <= 0) {
			allResults = enableGamePresentations(skinCode, gameList, effectiveDate);
		} else if (channelPresId > 0) {
			List<Integer> results = enableSkinPresentation(skinCode, gameList.get(0), channelPresId, effectiveDate);
			allResults.addAll(results);
		}
		return allResults;
	}

	/**
	 * Results are concatenated in game order, then presentation order.
	 */
	private List<Integer> enableGamePresentations(String skinCode, List<GameConfigurationTO> gameList, Date effectiveDate) throws GameConfigurationException {
		List<Integer> allResults = new ArrayList<>();
		for (GameConfigurationTO game : gameList) {
			for (ChannelPresentationsTO pres : game.getAvailablePresentations()) {
				List<Integer> results = enableSkinPresentation(skinCode, game, pres, effectiveDate);
				allResults.addAll(results);
			}
		}
		return allResults;
	}

	public List<Integer> enableSkinPresentation(String skinCode, GameConfigurationTO game, int channelPresId, Date effectiveDate) throws GameConfigurationException {
		ChannelPresentationsTO currentPres = game.findPresentation(channelPresId);
		return enableSkinPresentation(skinCode, game, currentPres, effectiveDate);
	}

	/**
	 * Non-jackpot games are always enabled. For the four jackpot game kinds, a valid jackpot group
	 * id enables the presentation. Without a valid id the presentation keeps its current enable
	 * indicator, so a jackpot game cannot be newly switched on before a group is assigned.
	 */
	private List<Integer> enableSkinPresentation(String skinCode, GameConfigurationTO game, ChannelPresentationsTO currentPres, Date effectiveDate) throws GameConfigurationException {
		if (currentPres != null) {
			boolean enableInd = true;
			if (game.isMLPGame() || game.isPBGame() || game.isMJPGame() || game.isMHBGame()) {
				enableInd = JPSGameJackpotGroup.isValidJackpotGroupId(currentPres.getJackpotGroupId());
				if (!enableInd) {
					enableInd = currentPres.getEnableInd();
				}
			}
			return updatePresentation(skinCode, enableInd, effectiveDate, game, currentPres);
		} else {
			throw new GameConfigurationException("Presentation not found.");
		}
	}

	private boolean shouldUpdateJackpotGroupDetails(ChannelPresentationsTO pres, String jackpotGroupId) {
		// could be either 1. a new or 2. an update from previously assigned jackpgroupId to another value
		return isNewJackpotGroupId(pres, jackpotGroupId) || updatingJackpotGroupId(pres, jackpotGroupId);
	}

	/**
	 * The jackpot group id and name are copied only when the presentation's id is valid. Otherwise
	 * the JPSGameJackpotGroup is left as freshly constructed and passes its default values on.
	 */
	public List<Integer> updatePresentation(String skinCode, boolean enableFlag, Date effectiveDate, GameConfigurationTO game, ChannelPresentationsTO pres) {
		JPSGameJackpotGroup jpsGameInfo = new JPSGameJackpotGroup();
		if (JPSGameJackpotGroup.isValidJackpotGroupId(pres.getJackpotGroupId())) {
			jpsGameInfo.setJackpotGroupId(pres.getJackpotGroupId());
			jpsGameInfo.setJackpotGroupName(pres.getJackpotGroupName());
		}
		return updatePresentation(skinCode, enableFlag, effectiveDate, game, pres, jpsGameInfo);
	}

	public List<Integer> updatePresentation(String skinCode, boolean enableFlag, Date effectiveDate, GameConfigurationTO game, ChannelPresentationsTO pres,
	                                        JPSGameJackpotGroup jpsGameInfo) {

		// The presentation's own effective date wins, and the caller's date is used only when the
		// presentation has none.
		GamePresentationInfo gamePresInfo = new GamePresentationInfo(
		  game.getGameId(), pres.getChannelPresId(), game.getAvailableGameId(), enableFlag,
				pres.getEffectiveDate() == null ? effectiveDate : pres.getEffectiveDate(),
		  jpsGameInfo.getJackpotGroupId(), jpsGameInfo.getJackpotGroupName(),
			pres.getDefaultSelectedBetType(), pres.getSelectedGameStatus(), game.getGameThemes()
		);
		try {
			// DAOException is checked, so it is wrapped in the unchecked AdminRuntimeException.
			// That keeps this method's signature free of throws clauses.
			return gameConfigDAO.updateGamePresentation(skinCode, gamePresInfo, UserID.id());
		} catch (DAOException e) {
			throw new com.mitatia.rgs.common.admin.exception.AdminRuntimeException(e);
		}
	}

	/**
	 * Builds and writes the same GamePresentationInfo as the instance overload, for callers that
	 * hold a DAO but no EnableGamesUtil.
	 */
	public static List<Integer> updatePresentation(String skinCode, boolean enableFlag, Date effectiveDate, GameConfigurationTO game, 
	ChannelPresentationsTO pres, JPSGameJackpotGroup jpsGameInfo, GameConfigDAO gameConfigDAO) {

		GamePresentationInfo gamePresInfo = new GamePresentationInfo(
		  game.getGameId(), pres.getChannelPresId(), game.getAvailableGameId(), enableFlag,
				pres.getEffectiveDate() == null ? effectiveDate : pres.getEffectiveDate(),
		  jpsGameInfo.getJackpotGroupId(), jpsGameInfo.getJackpotGroupName(),
			pres.getDefaultSelectedBetType(), pres.getSelectedGameStatus(), game.getGameThemes()
		);
		try {
			return gameConfigDAO.updateGamePresentation(skinCode, gamePresInfo, UserID.id());
		} catch (DAOException e) {
			throw new com.mitatia.rgs.common.admin.exception.AdminRuntimeException(e);
		}
	}

	/**
	 * Unlike selectJPSGames, this filters without changing the input list.
	 */
	private List<GameConfigurationTO> getJPSGames(List<GameConfigurationTO> gameList) {
		List<GameConfigurationTO> jpsGames = new ArrayList<>();
		for (GameConfigurationTO game : gameList) {
			if (game.isMLPGame() || game.isPBGame() || game.isMJPGame() || game.isMHBGame()) {
				jpsGames.add(game);
			}
		}
		return jpsGames;
	}

	/**
	 * Details are fetched only for a first assignment or for a matching reassignment. An id that
	 * neither is new nor ends with the current one causes no fetch.
	 */
	private void preFetchJackpotGroupDetailsToEnableGame(ChannelPresentationsTO pres, String jackpotGroupId, JPSRestFacade jpsRestFacade) {
		if (shouldUpdateJackpotGroupDetails(pres, jackpotGroupId)) {
			GameJackpotGroup gameJackpotGroup = new GameJackpotGroup();
			gameJackpotGroup.setJackpotGroupTemplateId(pres.getJackpotGroupTemplateId());
			gameJackpotGroup.setJackpotGroupId(jackpotGroupId);
			preFetchJackpotGroupDetails(gameJackpotGroup, jpsRestFacade);
		}
	}

	// the presentation already has a jackpot group id and the given valid id ends with it
	private boolean updatingJackpotGroupId(ChannelPresentationsTO pres, String jackpotGroupId) {
		// The suffix test ignores case and accepts equal strings, so re-assigning the same id also
		// counts as an update.
		return !StringUtils.isNullOrEmpty(pres.getJackpotGroupId())
		  && JPSGameJackpotGroup.isValidJackpotGroupId(jackpotGroupId)
		  && StringUtils.endsWithIgnoreCase(jackpotGroupId, pres.getJackpotGroupId());
	}

	/**
	 * A null or empty current id, paired with a valid new id, marks a first assignment.
	 */
	private boolean isNewJackpotGroupId(ChannelPresentationsTO pres, String jackpotGroupId) {
		return StringUtils.isNullOrEmpty(pres.getJackpotGroupId())
		  && JPSGameJackpotGroup.isValidJackpotGroupId(jackpotGroupId);
	}

	/**
	 * A cache hit returns before validation, so any id already in the map is accepted. An uncached
	 * id must be valid, or a RuntimeException is thrown before any remote call.
	 */
	public void preFetchJackpotGroupDetails(GameJackpotGroup gameJackpotGroup, JPSRestFacade jpsRestFacade) {
		if (jackpotGroupMap.containsKey(gameJackpotGroup.getJackpotGroupId())) {
			return;
		} else if (!JPSGameJackpotGroup.isValidJackpotGroupId(gameJackpotGroup.getJackpotGroupId())) {
			throw new RuntimeException("Valid jackpotGroupId is required to get the jackpot group details from the server. Found [" + gameJackpotGroup.getJackpotGroupId() + "]");
		}
		fetchJackpotGroupDetails(jpsRestFacade, gameJackpotGroup.getJackpotGroupId(), true);
	}

	/**
	 * A null argument causes no DAO call, only a warning in the log.
	 */
	public void saveJPSBetIncrementsAndJackpotGroupDetails(JPSGameJackpotGroupDetails jpsDetails) {
		if (jpsDetails != null) {
			try {
				gameConfigDAO.saveJPSBetIncrementsAndJackpotGroupDetails(jpsDetails, UserID.id());
			} catch (DAOException e) {
				throw new com.mitatia.rgs.common.admin.exception.AdminRuntimeException(e);
			}
		} else {
			LogFacade.logWarning(this.getClass(), "saveJPSBetIncrementsAndJackpotGroupDetails: nothing to update as mlp/pb/mjp/mhb game details is null.");
		}
	}
	/**
	 * Same behaviour as the instance method, with the DAO supplied by the caller.
	 */
	public static void saveJPSBetIncrementsAndJackpotGroupDetails(JPSGameJackpotGroupDetails jpsDetails, GameConfigDAO gameConfigDAO) {
		if (jpsDetails != null) {
			try {
				gameConfigDAO.saveJPSBetIncrementsAndJackpotGroupDetails(jpsDetails, UserID.id());
			} catch (DAOException e) {
				throw new com.mitatia.rgs.common.admin.exception.AdminRuntimeException(e);
			}
		} else {
			LogFacade.logWarning(EnableGamesUtil.class, "saveJPSBetIncrementsAndJackpotGroupDetails: nothing to update as mlp/pb/mjp/mhb game details is null.");
		}
	}

	/**
	 * With checkCacheFirst false the id is fetched again and the cached entry is overwritten. With
	 * true, a cached id, even one mapped to null, returns at once.
	 */
	private void fetchJackpotGroupDetails(JPSRestFacade jpsRestFacade, String jackpotGroupId, boolean checkCacheFirst) {
		if (checkCacheFirst && jackpotGroupMap.containsKey(jackpotGroupId)) {
			return;
		} else if (!JPSGameJackpotGroup.isValidJackpotGroupId(jackpotGroupId)) {
			throw new GameConfigException("a valid jackpotGroupId is required. Found [" + jackpotGroupId + "]");
		}
		List<JackpotGroupDetails> jackpotGroupDetails = getJackpotGroupDetails(jpsRestFacade, jackpotGroupId);
		// Because a null result is stored, later prefetches skip this id.
		// populateJackpotGroupDetails still calls the service again whenever it reads a null
		// entry.
		jackpotGroupMap.put(jackpotGroupId, jackpotGroupDetails); // cache the result, even if null
	}

	/**
	 * An empty list returns early and leaves jpsDetails untouched. Otherwise each bet increment,
	 * multiplier rows included, becomes a new details row, and any details already in jpsDetails
	 * are replaced.
	 */
	public void mergeGameConfigurationDetailsWithNullJPSDetails(List<BetIncrement> betIncrements, JPSGameJackpotGroupDetails jpsDetails) {
		if (betIncrements.size() <= 0) {
			return;
		}
		List<JackpotGroupDetails> jackpotGroupList = new ArrayList<JackpotGroupDetails>();
		for (BetIncrement betIncrement : betIncrements) {
			JackpotGroupDetails jpd = new JackpotGroupDetails();
			betIncrementToJackpotGroupDetails(betIncrement, jpd);
			// Runs after the mapping step because betIncrementToJackpotGroupDetails sets enableInd
			// from the bet increment. Forcing it to false afterwards ensures every row is disabled
			// when no jackpot group is assigned.
			jpd.setEnableInd(false);
			jackpotGroupList.add(jpd);
		}
		jpsDetails.setJackpotDetails(jackpotGroupList);
	}

	/**
	 * An empty list returns early, so the service details already in jpsDetails stay as they are.
	 */
	public static void mergeGameConfigurationDetailsWithJPSDetails(List<BetIncrement> betIncrements, JPSGameJackpotGroupDetails jpsDetails) {
		if (betIncrements.size() <= 0) {
			return;
		}
		List<JackpotGroupDetails> mergedJackpotGroupDetails = new ArrayList<JackpotGroupDetails>();
		for (BetIncrement betIncrement : betIncrements) {
			if (betIncrement.getIsMultiplierRow()) {
				// multiplier rows are skipped
				continue;
			}
			// for each bet increment and for each jackpot detail currency codes can be different
			mergeWithJackpotGroupDetails(betIncrement, jpsDetails, mergedJackpotGroupDetails);
		}
		// The new list is set only after the loop because mergeWithJackpotGroupDetails reads
		// jpsDetails.getJackpotDetails() on each call. Replacing it earlier would make later bet
		// increments merge against already-merged rows.
		jpsDetails.setJackpotDetails(mergedJackpotGroupDetails);
	}

	/**
	 * Every service row whose currency matches the bet increment's currency, ignoring case, is
	 * copied and overlaid with the bet increment's values, so several matching rows give several
	 * outputs. For example, increments in EUR and USD against service rows EUR, EUR and GBP give
	 * two EUR copies plus one new USD row; the GBP row is dropped.
	 */
	public static void mergeWithJackpotGroupDetails(BetIncrement betIncrement, JPSGameJackpotGroupDetails jpsDetails, List<JackpotGroupDetails> mergedJackpotGroupDetails) {
		boolean merged = false;
		List<JackpotGroupDetails> jackpotGroupList = jpsDetails.getJackpotDetails();
		for (JackpotGroupDetails jpd : jackpotGroupList) {
			if (StringUtils.equalsIgnoreCase(jpd.getCurrencyCode(), betIncrement.getCurrencyID())) {
				// Copying keeps the shared service row unchanged, so another bet increment in the
				// same currency starts from the original values.
				JackpotGroupDetails copy = JackpotGroupDetails.copyJackpotGroupDetails(jpd);
				betIncrementToJackpotGroupDetails(betIncrement, copy);
				mergedJackpotGroupDetails.add(copy);
				merged = true;
			}
		}
		if (!merged)  {
			// No service row had this currency, so a row is built from the bet increment alone,
			// with null as the first constructor argument.
			JackpotGroupDetails jpd = new JackpotGroupDetails(null, betIncrement.getCurrencyID());
			betIncrementToJackpotGroupDetails(betIncrement, jpd);
			mergedJackpotGroupDetails.add(jpd);
		}
	}

	/**
	 * The five fields are always overwritten from the bet increment, taking the resolved values
	 * rather than the raw ones.
	 */
	private static void betIncrementToJackpotGroupDetails(BetIncrement betIncrement, JackpotGroupDetails jpd) {
		jpd.setGameSelectionId(betIncrement.getGameSelectionId());
		jpd.setEnableInd(betIncrement.resolveEnabledIndicator());
		jpd.setDenomAmount(betIncrement.resolveDenomAmount());
		jpd.setDefaultBetMultiplier(betIncrement.resolveDefaultBetMultiplier());
		jpd.setCommaDelimitedMultipliers(betIncrement.resolveCommaDelimitedMultipliers());
	}

	/**
	 * Any exception from the facade is logged and rethrown as a RuntimeException that keeps the
	 * cause. Nothing is cached here.
	 */
	public static List<JackpotGroupDetails> getJackpotGroupDetails(JPSRestFacade jpsRestFacade, String jackpotGroupId) {
		LogFacade.logInfo(EnableGamesUtil.class, "getJackpotGroupDetails - "
				+ "<<-----------------");
		LogFacade.logInfo(EnableGamesUtil.class,"jackpotGroupId"
				+ "        :        '%s'" ,
				jackpotGroupId );
		try {
			return jpsRestFacade.getJackpotGroupDetails(jackpotGroupId);
		} catch (Exception e) {
			LogFacade.logError(EnableGamesUtil.class, "getJackpotGroupDetails",
				e);
			throw new RuntimeException(
					"Error while getting jackpot group details from JPS", e);
		}
	}

	/**
	 * Bet increments are loaded for the group's skin, software id and presentation, and an empty
	 * result stops with a RuntimeException. The group id then chooses the path: a valid id merges
	 * service details with the increments, while any other id builds all-disabled rows.
	 */
	public JPSGameJackpotGroupDetails resolveJPSGameJackpotGroupDetails(GameJackpotGroup gameJackpotGroup) {
		List<BetIncrement> betIncrements;
		try {
			betIncrements = gameConfigDAO.getBetIncrements(gameJackpotGroup.getSkinCode(), gameJackpotGroup.getSoftwareId(), gameJackpotGroup.getPresentationId(), UserID.id());
		} catch (DAOException e) {
			throw new com.mitatia.rgs.common.admin.exception.AdminRuntimeException(e);
		}
		if (betIncrements.size() <= 0) {
			throw new RuntimeException("No skin currencies found for skin code [" + gameJackpotGroup.getSkinCode() + "]");
		}
		isAssigning = JPSGameJackpotGroup.isValidJackpotGroupId(gameJackpotGroup.getJackpotGroupId());
		if (isAssigning) {
			return resolveJPSGameJackpotGroupDetails(betIncrements, gameJackpotGroup);
		} else {
			return resolveJPSGameNullJackpotGroupDetails(betIncrements, gameJackpotGroup);
		}
	}

	private JPSGameJackpotGroupDetails resolveJPSGameNullJackpotGroupDetails(List<BetIncrement> betIncrements, GameJackpotGroup gameJackpotGroup) {
		JPSGameJackpotGroupDetails jpsDetails = new JPSGameJackpotGroupDetails();
		// The group id is cleared only after populateJPSGameDetails, which could otherwise fill it
		// from gameJackpotGroup.
		jpsDetails.populateJPSGameDetails(gameJackpotGroup);
		jpsDetails.setJackpotGroupId(null);
		mergeGameConfigurationDetailsWithNullJPSDetails(betIncrements, jpsDetails);
		return jpsDetails;
	}

	/**
	 * Service details are loaded before the merge, because mergeWithJackpotGroupDetails matches
	 * bet increments against them by currency.
	 */
	public JPSGameJackpotGroupDetails resolveJPSGameJackpotGroupDetails(List<BetIncrement> betIncrements, GameJackpotGroup gameJackpotGroup) {
		JPSGameJackpotGroupDetails jpsDetails = new JPSGameJackpotGroupDetails();
		populateJackpotGroupDetails(gameJackpotGroup.getJackpotGroupId(), jpsDetails);
		jpsDetails.populateJPSGameDetails(gameJackpotGroup);
		mergeGameConfigurationDetailsWithJPSDetails(betIncrements, jpsDetails);
		return jpsDetails;
	}

	/**
	 * Reads the cache only when useCache is true. A missing or null entry falls back to the
	 * service, and a null service result leaves jpsDetails without jackpot details. An invalid id
	 * is logged and then thrown as a RuntimeException.
	 */
	private void populateJackpotGroupDetails(String jackpotGroupId, JPSGameJackpotGroupDetails jpsDetails) {
		if (JPSGameJackpotGroup.isValidJackpotGroupId(jackpotGroupId)) {
			List<JackpotGroupDetails> jackpotGroupDetails = null;
			if (useCache) {
				jackpotGroupDetails = jackpotGroupMap.get(jackpotGroupId);
			}
			if (jackpotGroupDetails == null) {
				jackpotGroupDetails = getJackpotGroupDetails(jpsRestFacade, jackpotGroupId);
			}
			if (jackpotGroupDetails != null) {
				jpsDetails.setJackpotDetails(jackpotGroupDetails);
			}
			LogFacade.logInfo(this.getClass(), "Jackpot Group Details: ", jackpotGroupDetails);
		} else {
			LogFacade.logWarning(this.getClass(), "Jackpot group details not requested from JPS for jackpotGroupId [" + jackpotGroupId + "]");
			throw new RuntimeException("Unable to fetch jackpot group details for jackpotGroupId [" + jackpotGroupId + "]");
		}
	}

	/**
	 * Moves the jackpot games out of the caller's list. Afterwards gameList holds only the other
	 * games and the returned list holds the four jackpot kinds. Removal goes through the iterator
	 * so the loop can keep going while the list shrinks.
	 */
	public static List<GameConfigurationTO> selectJPSGames(List<GameConfigurationTO> gameList) {
		if (gameList == null || gameList.size() == 0) {
			throw new IllegalArgumentException("Game List cannot be empty");
		}
		List<GameConfigurationTO> jpsGames = new ArrayList<>();
		for (Iterator<GameConfigurationTO> iterator = gameList.iterator(); iterator.hasNext(); ) {
			GameConfigurationTO game = iterator.next();
			if (game.isMLPGame() || game.isPBGame() || game.isMJPGame() || game.isMHBGame()) {
				jpsGames.add(game);
				iterator.remove();
			}
		}
		return jpsGames;
	}

	/**
	 * Gives the same result as the JPSGameJackpotGroup built inside the five-argument
	 * updatePresentation: id and name are copied only when the presentation's id is valid.
	 */
	public static JPSGameJackpotGroup extractJPSGameJackpotInfo(ChannelPresentationsTO pres) {
		JPSGameJackpotGroup jpsGameInfo = new JPSGameJackpotGroup();
		if (JPSGameJackpotGroup.isValidJackpotGroupId(pres.getJackpotGroupId())) {
			jpsGameInfo.setJackpotGroupId(pres.getJackpotGroupId());
			jpsGameInfo.setJackpotGroupName(pres.getJackpotGroupName());
		}
		return jpsGameInfo;
	}
}
