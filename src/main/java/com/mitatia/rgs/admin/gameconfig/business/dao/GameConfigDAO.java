/*
 * Reads and writes game configuration for skins and channel presentations through named database
 * statements. Each annotated method pairs a statement name and its returned columns with
 * @StatementParam-named arguments. It passes those arguments to ACommonDAO.doExecute as an
 * Object[] in the same order the parameters are declared. Cursor results come back as a list of
 * column maps, which a mapper turns into model objects or which are read directly. Write paths go
 * from a public method that shapes its input (one-element lists, greaterThanZeroOrNull,
 * convertBoolean, getTimestampFromDate) into a private *Db method that passes "N" as doCommit.
 * Framework DaoException is rethrown as the project's DAOException, and only the jackpot save
 * opens and commits its own transaction.
 */
package com.mitatia.rgs.admin.gameconfig.business.dao;

import com.talrolin.rgs.admin.jackpot.model.GameJackpotGroup;
import com.talrolin.rgs.admin.jackpot.model.JPSGameJackpotGroupDetails;
import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.StatementParam;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.admin.casinoadmin.business.dao.mapper.IParameterizedMapper;
import com.mitatia.rgs.admin.common.business.transferobject.BaseCurrency;
import com.mitatia.rgs.admin.gameconfig.business.dao.mappers.BaseCurrencyMapper;
import com.mitatia.rgs.admin.gameconfig.business.dao.mappers.BetIncrementsMapper;
import com.mitatia.rgs.admin.gameconfig.business.dao.mappers.BetMultiplierMapper;
import com.mitatia.rgs.admin.gameconfig.business.dao.mappers.DenomAmountMapper;
import com.mitatia.rgs.admin.gameconfig.business.dao.mappers.GameConfigMapper;
import com.mitatia.rgs.admin.gameconfig.business.dao.mappers.GamesMapper;
import com.mitatia.rgs.admin.gameconfig.business.dao.mappers.GridNumberMapper;
import com.mitatia.rgs.admin.gameconfig.business.dao.mappers.LotteryPayModelMapper;
import com.mitatia.rgs.admin.gameconfig.business.dao.mappers.PayModelMapper;
import com.mitatia.rgs.admin.gameconfig.business.model.BetIncrement;
import com.mitatia.rgs.admin.gameconfig.business.model.DenomAmount;
import com.mitatia.rgs.admin.gameconfig.business.model.GameDetails;
import com.mitatia.rgs.admin.gameconfig.business.model.GridNumber;
import com.mitatia.rgs.admin.gameconfig.business.model.JackpotGroupDetails;
import com.mitatia.rgs.admin.gameconfig.business.model.PayModel;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.GameConfigurationDetailsTO;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.GameConfigurationTO;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.GamePresentationInfo;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.util.DataFormatter;
import com.mitatia.rgs.common.util.UserID;
import com.mitatia.rgs.util.game.attributes.TechnologyIntegrationType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Declares no fields, so all values a call uses come from its arguments, UserID.id() or what the
 * statement returns.
 */
public class GameConfigDAO extends ACommonDAO {

	/**
	 * The body is empty, so any set-up happens in the implicit ACommonDAO constructor call.
	 */
	public GameConfigDAO() throws DAOException, DaoException {
	}

	/**
	 * Every list argument here carries one element per game, sent as a whole list to the
	 * statement. The statement hands back retAvailableGameId, which is read from the returned maps
	 * and cast to a list of integers.
	 */
	@Statement(name = "updateGamePresentation", returnParams = { "retAvailableGameId" })
	private List<Integer> updateGamePresentationDb(
			@StatementParam("doCommit") String doCommit,
			@StatementParam("skinCd") String skinCode,
			@StatementParam("channelPresId") Integer channelPresId,
			@StatementParam("gameId") List<Integer> gameIdList,
			@StatementParam("revSharePct") List<Double> revenuePctList,
			@StatementParam("revShareType") List<String> revenueShareList,
			@StatementParam("effectiveDate") List<Date> effectiveDateList,
			@StatementParam("expiryDate") List<Date> expireDateList,
			@StatementParam("enabledInd") List<String> enableFlagList,
			@StatementParam("actionUserId") int updateUserId,
			@StatementParam("availableGameId") List<Integer> availableGameIdList,
			@StatementParam("remoteGrpInstFm") List<String> jackpotGroupIdList,
			@StatementParam("grpInstFmName") List<String> jackpotGroupNameList,
			@StatementParam("defBetType") List<Integer> defaultBetType,
			@StatementParam("gameStatus") List<String> gameStatus,
			@StatementParam("gameThemes") List<String> gameThemes)
			throws DAOException {
		// Starts empty, so a caller gets an empty list rather than null when every returned map is
		// empty.
		List<Integer> res = new ArrayList<Integer>();
		try {
			List<Map<String, Object>> rsList = super.doExecute(new Object[] {
					doCommit, skinCode, channelPresId, gameIdList,
					revenuePctList, revenueShareList, effectiveDateList,
					expireDateList, enableFlagList, updateUserId,
					availableGameIdList, jackpotGroupIdList,
					jackpotGroupNameList, defaultBetType, gameStatus,
					gameThemes });
			// Each non-empty map overwrites res, so with several maps only the last one's
			// retAvailableGameId is returned.
			for (Map<String, Object> map : rsList) {
				if (!map.isEmpty()) {
					res = (List<Integer>) map.get("retAvailableGameId");
				}
			}
			return res;
		} catch (DaoException e) {
			throw new DAOException(e);
		}
	}

	/**
	 * Updates the presentation of a single game by packing each field of gamePresInfo into its own
	 * one-element list, then calling the list-based statement wrapper. The returned ids come
	 * straight from updateGamePresentationDb.
	 */
	public List<Integer> updateGamePresentation(String skinCode,
			GamePresentationInfo gamePresInfo, int updateUserId)
			throws DAOException {

		// Capacity one because each list below receives exactly one value, for the single game in
		// gamePresInfo.
		final int SIZE_ONE = 1;
		List<Integer> gameIdList = new ArrayList<Integer>(SIZE_ONE);
		List<Double> revenuePctList = new ArrayList<Double>(SIZE_ONE);
		List<String> revenueShareList = new ArrayList<String>(SIZE_ONE);
		List<Date> effectiveDateList = new ArrayList<Date>(SIZE_ONE);
		List<Date> expireDateList = new ArrayList<Date>(SIZE_ONE);
		List<String> enableFlagList = new ArrayList<String>(SIZE_ONE);
		List<Integer> availableGameIdList = new ArrayList<Integer>(SIZE_ONE);
		List<String> jackpotGroupIdList = new ArrayList<String>(SIZE_ONE);
		List<String> jackpotGroupNameList = new ArrayList<String>(SIZE_ONE);
		List<Integer> defaultBetTypeList = new ArrayList<Integer>(SIZE_ONE);
		List<String> gameStatusList = new ArrayList<String>(SIZE_ONE);
		List<String> gameThemesList = new ArrayList<String>(SIZE_ONE);
		// Read as an int and only converted with greaterThanZeroOrNull when the statement is
		// called.
		int channelPresId = gamePresInfo.getPresentationId();

		gameIdList.add(gamePresInfo.getGameId());
		availableGameIdList.add(GameConfigurationDetailsTO
				.greaterThanZeroOrNull(gamePresInfo.getAvailableGameId()));
		// The date is converted with DataFormatter.getTimestampFromDate before binding, as
		// copySkinGames also does for its dates.
		effectiveDateList.add(DataFormatter.getTimestampFromDate(gamePresInfo
				.getEffectiveDatetime()));
		enableFlagList.add(DataFormatter.convertBoolean(gamePresInfo
				.isEnabledInd()));
		jackpotGroupIdList.add(gamePresInfo.getJackpotGroupId());
		jackpotGroupNameList.add(gamePresInfo.getJackpotGroupName());
		defaultBetTypeList.add(GameConfigurationDetailsTO
				.greaterThanZeroOrNull(gamePresInfo.getDefaultBetType()));
		gameStatusList.add(gamePresInfo.getGameStatus());
		gameThemesList.add(gamePresInfo.getGameThemes());
		LogFacade.logDebug(
				this.getClass(),
				" channelPresId " + channelPresId + " gamePresInfo.getGameId() "
						+ gamePresInfo.getGameId()
						+ " gamePresInfo.getAvailableGameId() "
						+ gamePresInfo.getAvailableGameId()
						+ " gamePresInfo.getEffectiveDatetime() "
						+ gamePresInfo.getEffectiveDatetime()
						+ " gamePresInfo.isEnabledInd() "
						+ gamePresInfo.isEnabledInd()
						+ " gamePresInfo.getJackpotGroupId() "
						+ gamePresInfo.getJackpotGroupId()
						+ " gamePresInfo.getJackpotGroupName() "
						+ gamePresInfo.getJackpotGroupName()
						+ " gamePresInfo.getDefaultBetType() "
						+ gamePresInfo.getDefaultBetType()
						+ " gamePresInfo.getGameStatus() "
						+ gamePresInfo.getGameStatus());

		// Revenue share and expiry are not taken from gamePresInfo on this path; null entries keep
		// these lists at one element, like every other list passed.
		revenuePctList.add(null);
		revenueShareList.add(null);
		expireDateList.add(null);
		// Passes "N" for doCommit, as every write in this class does; the list arguments follow
		// the order of the Db method's parameters, not the order they were filled.
		return updateGamePresentationDb("N", skinCode,
				GameConfigurationDetailsTO.greaterThanZeroOrNull(channelPresId),
				gameIdList, revenuePctList, revenueShareList, effectiveDateList,
				expireDateList, enableFlagList, updateUserId,
				availableGameIdList, jackpotGroupIdList, jackpotGroupNameList,
				defaultBetTypeList, gameStatusList, gameThemesList);
	}

	/**
	 * Sends one updateConfigurationDetails statement per entry, in list order, each with its own
	 * game, selection, currency, denomination and bet limits, plus the shared skin, channel
	 * presentation and user. For an empty list no statement runs and -1 is returned. If the third
	 * of five entries fails, the DAOException propagates and entries four and five are never sent.
	 */
	public int updateConfigurationDetails(String skinCode,
			List<GameConfigurationDetailsTO> gameCfgDetails, int channelPresId,
			int updateUserId) throws DAOException {
		// -1 is what comes back for an empty list or for more than one entry.
		int result = -1;
		for (GameConfigurationDetailsTO data : gameCfgDetails) {
			// The bet increment string is sent as an empty string and the default bet multiplier
			// id as null; this path only updates the fields read from data.
			result = updateConfigurationDetailsDb("N", skinCode,
					data.getGameID(), data.getAvailableGameId(),
					GameConfigurationDetailsTO
							.greaterThanZeroOrNull(channelPresId),
					GameConfigurationDetailsTO
							.greaterThanZeroOrNull(data
									.getSkinChannelPresentationId()),
					GameConfigurationDetailsTO
							.greaterThanZeroOrNull(data.getGameSelectionId()),
					data.getSoftwareID(), data.getCurrencyID(),
					GameConfigurationDetailsTO.greaterThanZeroOrNull(data
							.getDenomAmt()),
					GameConfigurationDetailsTO.greaterThanZeroOrNull(data
							.getMinimumBet()),
					GameConfigurationDetailsTO.greaterThanZeroOrNull(data
							.getMaximumBet()),
					GameConfigurationDetailsTO.greaterThanZeroOrNull(data
							.getMinimumSideBet()),
					GameConfigurationDetailsTO.greaterThanZeroOrNull(data
							.getMaximumSideBet()),
					DataFormatter.convertBoolean(data.getEnabledInd()), "",
					null, updateUserId);
		}

		// the returned game selection id is only meaningful for a single entry
		if (gameCfgDetails.size() == 1) {
			return result;
		} else {
			return -1;
		}

	}

	/**
	 * Runs one row update and returns the game selection id the statement reports in retGameSelId.
	 * Only the first map of the result list is read.
	 */
	@Statement(name = "updateConfigurationDetails", returnParams = { "retGameSelId" })
	private int updateConfigurationDetailsDb(
			@StatementParam("doCommit") String doCommit,
			@StatementParam("skinCd") String skinCode,
			@StatementParam("gameId") Integer gameId,
			@StatementParam("availableGameId") Integer availableGameId,
			@StatementParam("channelPresId") Integer channelPresId,
			@StatementParam("skinChnlPresId") Integer skinChannelPresentationId,
			@StatementParam("gameSelectionId") Integer gameSelectionId,
			@StatementParam("softwareId") String softwareId,
			@StatementParam("currencyCd") String currencyCd,
			@StatementParam("denomAmt") Double denomAmt,
			@StatementParam("minibetAmt") Double miniBet,
			@StatementParam("maxbetAmt") Double maxBet,
			@StatementParam("minSidebetAmt") Double miniSideBet,
			@StatementParam("maxSidebetAmt") Double maxSideBet,
			@StatementParam("enabledInd") String enabledInd,
			@StatementParam("betIncamtString") String biStr,
			@StatementParam("defBetMultiplierId") String defBetMuli,
			@StatementParam("userId") int updateUserId)
			throws DAOException {
		int res = -1;
		try {
			Map rs = super.doExecute(
					new Object[] { doCommit, skinCode, gameId, availableGameId,
							channelPresId, skinChannelPresentationId,
							gameSelectionId, softwareId, currencyCd, denomAmt,
							miniBet, maxBet, miniSideBet, maxSideBet,
							enabledInd, biStr, defBetMuli, updateUserId }).get(
					0);

			// The value is cast to Integer and then unboxed into the int res.
			res = (Integer) rs.get("retGameSelId");
			return res;
		} catch (DaoException e) {
			throw new DAOException(e);
		}
	}

	public void enableConfigurationDetails(String skinCode, int gameId,
			String flag, List<GameDetails> gameDetails) {
	}

	/**
	 * Its parameter order (skin, channel presentation, software, selection, user) differs from
	 * getGameConfiguration's public signature, which reorders its arguments when calling here.
	 * GameConfigMapper converts each row carrying the seventeen listed columns into a
	 * GameConfigurationDetailsTO.
	 */
	@Statement(name = "getGameConfiguration", returnType = Statement.Type.CURSOR, returnParams = {
			"gameId", "currencyCd", "enabledInd", "minbetAmt", "softwareId",
			"denomId", "maxbetAmt", "denomAmt", "minSidebetAmt",
			"maxSidebetAmt", "betIncrementStr", "defBIAmt",
			"gameSelectionId", "availableGameId", "paymodelDesc",
			"sortOrderNbr", "skinChnlPresId" })
	private List<GameConfigurationDetailsTO> getGameConfigurationDb(
			@StatementParam("skinCd") String skinCode,
			@StatementParam("channelPresId") int channelPresId,
			@StatementParam("softwareId") String softwareId,
			@StatementParam("gameSelectionId") Integer gameSelectionId,
			@StatementParam("actionUserId") int actionUserId)
			throws DAOException {
		try {
			List<Map<String, Object>> rsList = super.doExecute(new Object[] {
					skinCode, channelPresId, softwareId, gameSelectionId,
					actionUserId });
			IParameterizedMapper<GameConfigurationDetailsTO> mapper = new GameConfigMapper();
			return mapper.map(rsList);
		} catch (DaoException e) {
			throw new DAOException(e);
		}
	}

	/**
	 * Supplies the acting user from UserID.id() and passes gameSelectionId through
	 * greaterThanZeroOrNull so it is bound as an Integer.
	 */
	public List<GameConfigurationDetailsTO> getGameConfiguration(
			String skinCode, String softwareId, int gameSelectionId,
			int channelPresId) throws DAOException {
		return getGameConfigurationDb(
				skinCode,
				channelPresId,
				softwareId,
				GameConfigurationDetailsTO
						.greaterThanZeroOrNull(gameSelectionId),
				UserID.id());
	}

	/**
	 * Public and annotated directly, so callers must pass actionUserId themselves. A null gameIds
	 * is replaced by an empty list, so the statement always receives a list. Rows are mapped to
	 * GameConfigurationTO by GamesMapper.
	 */
	@Statement(name = "getGameList", returnType = Statement.Type.CURSOR, returnParams = {
			"gameId", "gameName", "gameTypeFlg", "gameFamilyCd",
			"effectiveDate", "gameVersion", "numGenTypeCd", "numGenTypeDesc",
			"gameEngineType", "gameOptionsTxt", "enabledInd",
			"availableGameId", "jackpotTypeFlg", "jackpotGroupFamilyCd",
			"presentationType", "gameJurisBlockCnt", "xtSkinFlg",
			"skinTimeZoneCode", "revealId", "skbGatewayVersion", "custom_game_name" })
	public List<GameConfigurationTO> getGameList(
			@StatementParam("skinCd") String skinCode,
			@StatementParam("visibleFlg") String filter,
			@StatementParam("gamesId") List<Integer> gameIds,
			@StatementParam("actionUserId") int actionUserId)
			throws DAOException {
		try {
			LogFacade.logDebug(this.getClass(), "getGameList call",
					new Object[] {});

			List<Map<String, Object>> rsList = super.doExecute(new Object[] {
					skinCode, filter,
					gameIds == null ? new ArrayList<Integer>() : gameIds,
					actionUserId });
			IParameterizedMapper<GameConfigurationTO> mapper = new GamesMapper();
			return mapper.map(rsList);
		} catch (DaoException e) {
			throw new DAOException(e);
		}
	}

	/**
	 * Lists pay models for one game; PayModelMapper builds a PayModel from each row's four
	 * columns.
	 */
	@Statement(name = "getPayModels", returnType = Statement.Type.CURSOR, returnParams = {
			"payModelID", "softwareID", "payModelDesc", "maxPayline" })
	public List<PayModel> getPayModels(
			@StatementParam("gameID") int gameId,
			@StatementParam("actionUserId") int actionUserId)
			throws DAOException {
		try {
			List<Map<String, Object>> rsList = super.doExecute(new Object[] {
					gameId, actionUserId });
			IParameterizedMapper<PayModel> mapper = new PayModelMapper();
			return mapper.map(rsList);
		} catch (DaoException e) {
			throw new DAOException(e);
		}
	}

	/**
	 * Runs the same getSkinGamePayModels statement with the same arguments as
	 * getLotteryGamePayModels; the two methods differ only in the mapper applied to the rows, here
	 * PayModelMapper.
	 */
	@Statement(name = "getSkinGamePayModels", returnType = Statement.Type.CURSOR, returnParams = {
			"payModelID", "softwareID", "hibetHoldPct", "maxPayline",
			"configuredInd", "revealVersionId", "spots", "gameGroup" })
	public List<PayModel> getSkinGamePayModels(
			@StatementParam("skinCode") String skinCode,
			@StatementParam("gameID") int gameId,
			@StatementParam("channelPresID") int channelPresId,
			@StatementParam("actionUserId") int actionUserId)
			throws DAOException {
		try {
			List<Map<String, Object>> rsList = super.doExecute(new Object[] {
					skinCode, gameId, channelPresId, actionUserId });
			IParameterizedMapper<PayModel> mapper = new PayModelMapper();
			return mapper.map(rsList);
		} catch (DaoException e) {
			throw new DAOException(e);
		}
	}

	/**
	 * Same statement and columns as getSkinGamePayModels, but rows go through
	 * LotteryPayModelMapper, so a change to the statement's columns affects both methods.
	 */
	@Statement(name = "getSkinGamePayModels", returnType = Statement.Type.CURSOR, returnParams = {
			"payModelID", "softwareID", "hibetHoldPct", "maxPayline",
			"configuredInd", "revealVersionId", "spots", "gameGroup" })
	public List<PayModel> getLotteryGamePayModels(
			@StatementParam("skinCode") String skinCode,
			@StatementParam("gameID") int gameId,
			@StatementParam("channelPresID") int channelPresId,
			@StatementParam("actionUserId") int actionUserId)
			throws DAOException {
		try {
			List<Map<String, Object>> rsList = super.doExecute(new Object[] {
					skinCode, gameId, channelPresId, actionUserId });
			IParameterizedMapper<PayModel> mapper = new LotteryPayModelMapper();
			return mapper.map(rsList);
		} catch (DaoException e) {
			throw new DAOException(e);
		}
	}

	/**
	 * Unlike most lookups here, it takes no acting user id; rows become DenomAmount objects
	 * through DenomAmountMapper.
	 */
	@Statement(name = "getMinDenomList", returnType = Statement.Type.CURSOR, returnParams = {
			"denomId", "denomAmt", "displayName" })
	public List<DenomAmount> getMinDenomList(
			@StatementParam("currencyCd") String currencyCode,
			@StatementParam("gameId") int gameId) throws DAOException {
		try {
			List<Map<String, Object>> rsList = super.doExecute(new Object[] {
					currencyCode, gameId });
			IParameterizedMapper<DenomAmount> mapper = new DenomAmountMapper();
			return mapper.map(rsList);
		} catch (DaoException e) {
			throw new DAOException(e);
		}
	}

	/**
	 * Reorders its arguments to match the Db method (game id first) and adds the current user from
	 * UserID.id().
	 */
	public List<BaseCurrency> getBaseCurrencyList(String skinCode, int gameId)
			throws DAOException {
		return getBaseCurrencyListDb(gameId, skinCode, UserID.id());
	}

	/**
	 * BaseCurrencyMapper builds one BaseCurrency per row from the currency code and sort order
	 * columns.
	 */
	@Statement(name = "getBaseCurrencyList", returnType = Statement.Type.CURSOR, returnParams = {
			"currencyCd", "sortOrderNbr" })
	private List<BaseCurrency> getBaseCurrencyListDb(
			@StatementParam("gameId") int gameId,
			@StatementParam("skinCd") String skinCode,
			@StatementParam("actionUserId") int actionUserId)
			throws DAOException {
		try {
			List<Map<String, Object>> rsList = super.doExecute(new Object[] {
					gameId, skinCode, actionUserId });
			IParameterizedMapper<BaseCurrency> mapper = new BaseCurrencyMapper();
			return mapper.map(rsList);
		} catch (DaoException e) {
			throw new DAOException(e);
		}
	}

	/**
	 * Reads only the first row's defaultBetType, a colon-separated string, and turns each part
	 * into an Integer. For "1:3:5" the result is [1, 3, 5]. No rows, a null first row, an empty
	 * map, or a null or empty string all give an empty list. A part that is not a whole number
	 * makes Integer.valueOf throw NumberFormatException, which this method does not catch.
	 */
	@Statement(name = "getDefaultBetTypeList", returnType = Statement.Type.CURSOR, returnParams = { "defaultBetType" })
	public List<Integer> getDefaultBetTypeList(
			@StatementParam("softwareId") String softwareId)
			throws DAOException {
		try {
			List<Map<String, Object>> rsList = super.doExecute(new Object[] { softwareId });

			// Yields null both when the result list is empty and when its first element is null,
			// so the check below covers both cases.
			Map<String, Object> rs = rsList.size() > 0 ? rsList.get(0) != null ? rsList
					.get(0) : null
					: null;

			List<Integer> res = new ArrayList<>();
			if (rs != null && !rs.isEmpty()) {
				String defaultBetType = (String) rs.get("defaultBetType");
				// String.split drops trailing empty strings, so "1:3:" gives [1, 3]; an empty part
				// in the middle, as in "1::3", reaches Integer.valueOf as "".
				String[] betTypes = StringUtils.isEmpty(defaultBetType) ? null
						: defaultBetType.split(":");

				if (betTypes != null && betTypes.length > 0) {
					for (String betType : betTypes) {
						res.add(Integer.valueOf(betType));
					}
				}
			}

			return res;

		} catch (DaoException e) {
			throw new DAOException(e);
		}
	}

	/**
	 * Returns the first row's gameThemes value, or null when there is no row or the first row is
	 * null or empty. A row that has the map but no value under the key also yields null.
	 */
	@Statement(name = "getGameThemes", returnType = Statement.Type.CURSOR, returnParams = { "gameThemes" })
	public String getGameThemes(
			@StatementParam("skinCode") String skinCode,
			@StatementParam("gameId") int gameId,
			@StatementParam("actionUserId") int actionUserId)
			throws DAOException {
		try {
			List<Map<String, Object>> rsList = super.doExecute(new Object[] {
					skinCode, gameId, actionUserId });

			Map<String, Object> rs = rsList.size() > 0 ? rsList.get(0) : null;

			if (rs == null || rs.isEmpty()) {
				return null;
			}
			return (String) rs.get("gameThemes");
		} catch (DaoException e) {
			throw new DAOException(e);
		}
	}

	/**
	 * Collects gameId from every non-empty row, in cursor order, so a software id linked to
	 * several games gives several entries.
	 */
	@Statement(name = "getGameId", returnType = Statement.Type.CURSOR, returnParams = { "gameId" })
	public List<Integer> getGameId(
			@StatementParam("softwareId") String softwareId)
			throws DAOException {
		try {
			List<Map<String, Object>> rsList = super.doExecute(new Object[] { softwareId });
			List<Integer> res = new ArrayList<Integer>();
			for (Map<String, Object> rs : rsList) {
				if (!rs.isEmpty()) {
					res.add((Integer) rs.get("gameId"));
				}
			}

			return res;
		} catch (DaoException e) {
			throw new DAOException(e);
		}
	}

	public void assignJackpotGroup(GameJackpotGroup gameJackpotGroup) {
	}

	/**
	 * Fetches bet increment rows for one software id on a skin and channel presentation;
	 * BetIncrementsMapper builds a BetIncrement from each row's fourteen columns.
	 */
	@Statement(name = "getBetIncrements", returnType = Statement.Type.CURSOR, returnParams = {
			"gameId", "softwareId", "availableGameId", "gameSelectionId",
			"skinChnlPresId", "currencyCd", "sortOrderNbr", "denomAmtList",
			"denomAmt", "defDenomAmt", "costToEnable",
			"betMultiplierNbrList", "defBetMultiplierNbr", "enabledInd" })
	public List<BetIncrement> getBetIncrements(
			@StatementParam("skinCode") String skinCode,
			@StatementParam("softwareId") String softwareId,
			@StatementParam("channelPresId") int channelPresId,
			@StatementParam("actionUserId") int actionUserId)
			throws DAOException {
		try {
			List<Map<String, Object>> rsList = super.doExecute(new Object[] {
					skinCode, softwareId, channelPresId, actionUserId });
			IParameterizedMapper<BetIncrement> mapper = new BetIncrementsMapper();
			return mapper.map(rsList);
		} catch (DaoException e) {
			throw new DAOException(e);
		}
	}

	/**
	 * BetMultiplierMapper reduces each row's multiplierNbr to an Integer.
	 */
	@Statement(name = "getGameBetMultipliers", returnType = Statement.Type.CURSOR, returnParams = { "multiplierNbr" })
	public List<Integer> getGameBetMultipliers(
			@StatementParam("gameId") int gameId) throws DAOException {
		try {
			List<Map<String, Object>> rsList = super.doExecute(new Object[] { gameId });
			IParameterizedMapper<Integer> mapper = new BetMultiplierMapper();
			return mapper.map(rsList);
		} catch (DaoException e) {
			throw new DAOException(e);
		}
	}

	/**
	 * Sends several list arguments side by side (currencies, denominations, default multipliers,
	 * multiplier strings, selection ids, enable flags, grid id strings) with one skin, software
	 * id, channel presentation and spot. Its parameter order differs from saveBetIncrements, which
	 * moves gridIdCommaList to the end. Nothing is returned.
	 */
	@Statement(name = "saveBetIncrementList", returnParams = {})
	private void saveBetIncrementsDb(
			@StatementParam("doCommit") String doCommit,
			@StatementParam("userId") int userId,
			@StatementParam("skinCd") String skinCode,
			@StatementParam("softwareId") String softwareId,
			@StatementParam("currencyCdArray") List<String> currencyCodeList,
			@StatementParam("denomAmtArray") List<Double> denomList,
			@StatementParam("defBetMultiplierList") List<Integer> defBetMultiplierList,
			@StatementParam("betMultiplierCommaList") List<String> betMultiplierCommaList,
			@StatementParam("gameSelectionIdArray") List<Integer> gameSelectionIdList,
			@StatementParam("channelPresId") int channelPresId,
			@StatementParam("enabledIndArray") List<String> enabledIndList,
			@StatementParam("spot") Integer spot,
			@StatementParam("gridIdCommaList") List<String> gridIdCommaList)
			throws DAOException {
		try {
			super.doExecute(new Object[] { doCommit, userId, skinCode,
					softwareId, currencyCodeList, denomList, defBetMultiplierList,
					betMultiplierCommaList, gameSelectionIdList, channelPresId, enabledIndList,
					spot, gridIdCommaList });
		} catch (DaoException e) {
			throw new DAOException(e);
		}
	}

	/**
	 * Always returns true once the statement call returns; any failure arrives as a DAOException
	 * instead. The denomination and game selection lists go through the list form of
	 * greaterThanZeroOrNull; the other lists are passed as given, and nothing here checks that the
	 * list sizes agree.
	 */
	public Boolean saveBetIncrements(String skinCode, String softwareId,
			int userId, List<String> currencyCodeList, List<Double> denomList,
			List<Integer> defBetMultiplierList, List<String> gridIdCommaList,
			List<String> betMultiplierCommaList, List<String> enabledIndList,
			List<Integer> gameSelectionIdList, int channelPresId, Integer spot)
			throws DAOException {
		saveBetIncrementsDb("N", userId, skinCode, softwareId, currencyCodeList,
				GameConfigurationDetailsTO.greaterThanZeroOrNull(denomList),
				defBetMultiplierList, betMultiplierCommaList,
				GameConfigurationDetailsTO
						.greaterThanZeroOrNull(gameSelectionIdList), channelPresId,
				enabledIndList, spot,
				gridIdCommaList);
		return true;
	}

	/**
	 * Copies configuration from one source skin and channel presentation to several target skins,
	 * with target channel presentation ids given in a separate list.
	 */
	@Statement(name = "copyGameConfigs", returnParams = {})
	private void copyGamesDb(
			@StatementParam("doCommit") String doCommit,
			@StatementParam("userId") int updateUserId,
			@StatementParam("sourceSkinCd") String srcSkinCode,
			@StatementParam("gameId") List<Integer> srcGameIds,
			@StatementParam("targetSkinCd") List<String> destinationSkinsCodes,
			@StatementParam("srcChnlPresId") Integer srcChannelPresId,
			@StatementParam("tgtChnlPresId") List<Integer> destinationChannelPresIds)
			throws DAOException {
		try {
			super.doExecute(new Object[] { doCommit, updateUserId, srcSkinCode,
					srcGameIds, destinationSkinsCodes, srcChannelPresId,
					destinationChannelPresIds });
		} catch (DaoException e) {
			throw new DAOException(e);
		}
	}

	/**
	 * Besides the target skins, it receives effective dates with their channel presentation ids
	 * and one offsets string per target skin, built by copySkinGames.
	 */
	@Statement(name = "copySkinGames", returnParams = {})
	private void copySkinGamesDb(
			@StatementParam("doCommit") String doCommit,
			@StatementParam("userId") int updateUserId,
			@StatementParam("sourceSkinCd") String srcSkinCode,
			@StatementParam("gameId") List<Integer> srcGameIds,
			@StatementParam("effectiveDateChannelPresId") List<Integer> effectiveDateChannelPresIds,
			@StatementParam("effectiveDateValue") List<Date> effectiveDateValues,
			@StatementParam("targetSkinCd") List<String> destinationSkinsCodes,
			@StatementParam("offsets") List<String> offsetDifferentfromUTCs)
			throws DAOException {
		try {
			super.doExecute(new Object[] { doCommit, updateUserId, srcSkinCode,
					srcGameIds, effectiveDateChannelPresIds,
					effectiveDateValues, destinationSkinsCodes,
					offsetDifferentfromUTCs });
		} catch (DaoException e) {
			throw new DAOException(e);
		}
	}

	/**
	 * Only the source channel presentation id is converted, through greaterThanZeroOrNull; the id
	 * lists and skin codes are passed unchanged.
	 */
	public void copyGames(String srcSkinCode,
			List<String> destinationSkinsCodes, List<Integer> srcGameIds,
			int srcChannelPresId, List<Integer> destinationChannelPresIds,
			int updateUserId) throws DAOException {

		copyGamesDb("N", updateUserId, srcSkinCode, srcGameIds,
				destinationSkinsCodes,
				GameConfigurationDetailsTO
						.greaterThanZeroOrNull(srcChannelPresId),
				destinationChannelPresIds);
	}

	/**
	 * Before copying, this method works out each target skin's UTC offset at every effective date
	 * in that skin's time zone, then sends the dates as timestamps. Example: targets A and B with
	 * dates d1 and d2 give offsets ["a1,a2", "b1,b2"], where a1 is A's offset at d1. With no
	 * effective dates, each target gets an empty string.
	 */
	public void copySkinGames(String srcSkinCode,
			List<String> destinationSkinsCodes, List<Integer> srcGameIds,
			List<Integer> effectiveDateChannelPresIds,
			List<Date> effectiveDateValues, int updateUserId)
			throws DAOException {

		// one comma separated list of UTC offsets per target skin, one entry per effective date
		List<String> offsetDifferentfromUTCs = new ArrayList<String>();
		for (String destinationSkinCode : destinationSkinsCodes) {
			StringBuffer tarGetEffectiveDates = new StringBuffer();
			for (Date effectiveDate : effectiveDateValues) {
				// The time zone is looked up inside the date loop, so the statement runs once per
				// skin and date pair, for example six times for three skins and two dates; a skin
				// without a row falls back to "Etc/GMT".
				String targetTimeZone = getSkinTimeZoneCode(
						destinationSkinCode, UserID.id());
				int offsetDiffUTC = DataFormatter.getSkinZoneOffSetInDaylight(
						effectiveDate, targetTimeZone);
				// A comma is added only once the buffer already holds a value, so offsets 3 then 2
				// build "3,2" with no leading comma.
				if (StringUtils.isBlank(tarGetEffectiveDates.toString())) {
					tarGetEffectiveDates.append(String.valueOf(offsetDiffUTC));
				} else {
					tarGetEffectiveDates.append(","
							+ String.valueOf(offsetDiffUTC));
				}
			}
			// Strings are added in destinationSkinsCodes order, so index i of the offsets list
			// belongs to target skin i.
			offsetDifferentfromUTCs.add(tarGetEffectiveDates.toString());
		}

		// Offsets above were computed from the original Date values; only the list sent as
		// effectiveDateValue is converted to timestamps.
		List<Date> effectiveDateValuesList = new ArrayList<Date>();
		for (Date effectiveDate : effectiveDateValues) {
			effectiveDateValuesList.add(DataFormatter
					.getTimestampFromDate(effectiveDate));
		}
		copySkinGamesDb("N", updateUserId, srcSkinCode, srcGameIds,
				effectiveDateChannelPresIds, effectiveDateValuesList,
				destinationSkinsCodes, offsetDifferentfromUTCs);
	}

	/**
	 * jpgObj holds one Object[] per jackpot group detail and is bound as the single jackpotGrpObj
	 * argument.
	 */
	@Statement(name = "saveJPSBetIncrementsAndJackpotGroupDetails", returnParams = {})
	private void saveJPSBetIncrementsAndJackpotGroupDetailsDb(
			@StatementParam("doCommit") String doCommit,
			@StatementParam("actionUserId") int updatedBy,
			@StatementParam("skinCd") String skinCode,
			@StatementParam("softwareId") String softwareId,
			@StatementParam("channelPresId") int channelPresId,
			@StatementParam("jackpotGrpObj") List<Object[]> jpgObj)
			throws DAOException {
		try {
			super.doExecute(new Object[] { doCommit, updatedBy, skinCode,
					softwareId, channelPresId, jpgObj });
		} catch (DaoException e) {
			throw new DAOException(e);
		}
	}

	/**
	 * Flattens each JackpotGroupDetails into a ten-element Object[] in a fixed order: currency
	 * code, selection id, jackpot group id, band id, band template id, enable flag, denomination,
	 * default multiplier, multiplier list, base currency. Reordering these elements changes which
	 * value is sent at each position. All rows are saved in one statement call inside a
	 * transaction this method starts and commits itself.
	 */
	public void saveJPSBetIncrementsAndJackpotGroupDetails(
			JPSGameJackpotGroupDetails jpsGameDetails, int updatedBy)
			throws DAOException {

		List<Object[]> jpgObj = new ArrayList<Object[]>();
		for (JackpotGroupDetails jgd : jpsGameDetails.getJackpotDetails()) {
			jpgObj.add(new Object[] { jgd.getCurrencyCode(),
					jgd.getGameSelectionIdToSave(), jgd.getJackpotGroupId(),
					jgd.getBandId(), jgd.getBandTemplateId(),
					jgd.getEnableIndToSave(), jgd.getDenomAmountToSave(),
					jgd.getDefaultBetMultiplierToSave(),
					jgd.getCommaDelimitedMultipliersToSave(),
					jgd.getBaseCurrency() });
		}

		try {
			// The Db method already turns DaoException into DAOException, so the inner catch sees
			// statement failures. The outer catch only sees DaoException raised by the start,
			// rollback or commit calls, and wraps it. After a rollback, the original DAOException
			// is rethrown unchanged.
			AbstractTransaction.startTransaction();
			try {
				saveJPSBetIncrementsAndJackpotGroupDetailsDb("N", updatedBy,
						jpsGameDetails.getSkinCode(),
						jpsGameDetails.getSoftwareId(),
						jpsGameDetails.getPresentationId(), jpgObj);
			} catch (DAOException e) {
				// the failed save's transaction is not left bound to the thread
				AbstractTransaction.rollbackTransaction();
				throw e;
			}
			// Reached only when the save did not throw.
			AbstractTransaction.commitTransaction();
		} catch (DaoException e) {
			throw new DAOException(e);
		}

	}

	/**
	 * GridNumberMapper is built with the software id and turns the rows into maps from a string
	 * key to lists of GridNumber; the grid column is requested as "girdIdNbr".
	 */
	@Statement(name = "getGameGridIds", returnType = Statement.Type.CURSOR, returnParams = {
			"currencyCode", "multiplier", "girdIdNbr" })
	public List<Map<String, List<GridNumber>>> getGameGridIds(
			@StatementParam("skinCode") String skinCode,
			@StatementParam("softwareId") String softwareId,
			@StatementParam("channelPresId") int channelPresId,
			@StatementParam("revealVersionId") long revealVersionId,
			@StatementParam("spot") int spot,
			@StatementParam("actionUserId") int actionUserId)
			throws DAOException {
		try {
			List<Map<String, Object>> rsList = super.doExecute(new Object[] {
					skinCode, softwareId, channelPresId, revealVersionId, spot,
					actionUserId });
			IParameterizedMapper<Map<String, List<GridNumber>>> mapper = new GridNumberMapper(
					softwareId);
			return mapper.map(rsList);
		} catch (DaoException e) {
			throw new DAOException(e);
		}
	}

	/**
	 * Returns the first row's time zone code, or "Etc/GMT" when there is no row or the first row
	 * is null or empty. A row whose skinTimeZoneCode is null still returns null. copySkinGames
	 * relies on this lookup for each target skin.
	 */
	@Statement(name = "getSkinTimeZoneCode", returnType = Statement.Type.CURSOR, returnParams = { "skinTimeZoneCode" })
	public String getSkinTimeZoneCode(
			@StatementParam("skinCode") String skinCode,
			@StatementParam("actionUserId") int actionUserId)
			throws DAOException {

		try {
			List<Map<String, Object>> rsList = super.doExecute(new Object[] {
					skinCode, actionUserId });

			Map<String, Object> rs = rsList.size() > 0 ? rsList.get(0) : null;
			if (rs == null || rs.isEmpty()) {
				return "Etc/GMT";
			}

			return (String) rs.get("skinTimeZoneCode");
		} catch (DaoException e) {
			throw new DAOException(e);
		}

	}

	/**
	 * The integration type is bound as its enum name() string, or null when absent. Both branches
	 * pass the same other values in the same order.
	 */
	@Statement(name = "updateGameTechnology", returnParams = {})
	private void updateGameTechnologyDb(
			@StatementParam("doCommit") String doCommit,
			@StatementParam("skinCode") String skinCode,
			@StatementParam("gameId") Integer gameId,
			@StatementParam("channelPresId") int channelPresId,
			@StatementParam("techCode") String techCode,
			@StatementParam("techEnabledInd") String techEnabledInd,
			@StatementParam("effectiveDate") java.util.Date effectiveDate,
			@StatementParam("expiryDate") java.util.Date expiryDate,
			@StatementParam("actionUserId") int userId,
			@StatementParam("technologyIntegrationType") TechnologyIntegrationType technologyIntegrationType)
			throws DAOException {
		try {
			// Calling name() on a null reference would throw NullPointerException, hence the
			// separate branch that sends null.
			if (technologyIntegrationType == null) {
				super.doExecute(new Object[] { doCommit, skinCode, gameId,
						channelPresId, techCode, techEnabledInd, effectiveDate,
						expiryDate, userId, null });
			} else {
				super.doExecute(new Object[] { doCommit, skinCode, gameId,
						channelPresId, techCode, techEnabledInd, effectiveDate,
						expiryDate, userId,
						technologyIntegrationType.name() });
			}
		} catch (DaoException e) {
			throw new DAOException(e);
		}
	}

	/**
	 * A null techEnabledInd is sent to the statement as null; only a non-null flag goes through
	 * DataFormatter.convertBoolean. The int gameId is autoboxed to the Integer the Db method
	 * expects.
	 */
	public void updateGameTechnology(String skinCode, int gameId,
			int channelPresId, String techCode, Boolean techEnabledInd,
			Date effectiveDate, Date expiryDate, int userId, TechnologyIntegrationType technologyIntegrationType) throws DAOException {
		if (techEnabledInd != null) {
			updateGameTechnologyDb("N", skinCode, gameId, channelPresId,
					techCode, DataFormatter.convertBoolean(techEnabledInd),
					effectiveDate, expiryDate, userId, technologyIntegrationType);
		} else {
			updateGameTechnologyDb("N", skinCode, gameId, channelPresId,
					techCode, null, effectiveDate, expiryDate, userId,
					technologyIntegrationType);
		}
	}
}
