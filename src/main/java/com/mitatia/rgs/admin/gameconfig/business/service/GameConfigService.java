package com.mitatia.rgs.admin.gameconfig.business.service;

import com.talrolin.jackpot.xml.group.details.response.JackpotCurrency;
import com.talrolin.rgs.admin.jackpot.model.GameJackpotGroup;
import com.talrolin.rgs.admin.jackpot.model.JPSGameJackpotGroup;
import com.mitatia.rgs.admin.common.business.transferobject.BaseCurrency;
import com.mitatia.rgs.admin.common.business.transferobject.BaseTO;
import com.mitatia.rgs.admin.gameconfig.business.model.BetIncrement;
import com.mitatia.rgs.admin.gameconfig.business.model.DenomAmount;
import com.mitatia.rgs.admin.gameconfig.business.model.PayModel;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.ChannelPresentationsTO;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.GameConfigurationDetailsTO;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.GameConfigurationTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.admin.exception.GameConfigurationException;

import java.util.Date;
import java.util.List;

/**
 * This service provides all actions used for manage game configuration. The
 * reference data used by this service are all the games, themes and paymodels.
 *
 *
 */
public interface GameConfigService {

	/**
	 * Enable for JPS Skin
	 *
	 * @param skinCode
	 *            The unique code identifying the skin.
	 * @param gameTO
	 *            The property will be enabled or disabled in respect to this
	 *            game.
	 * @param userId
	 *            The ID for the user that performs the operation.
	 * @return The list with the IDs for all the games that have been affected.
	 * @throws GameConfigurationException
	 */
	List<Integer> enableJPSSkinGame(String skinCode, GameConfigurationTO gameTO, int userId, String gameStatus,
			JPSGameJackpotGroup jpsGameJackpotGroup) throws GameConfigurationException;

	/**
	 * Enables or disables for the skin the games specified in the given list.
	 *
	 * @param skinCode
	 *            The unique code identifying the skin.
	 * @param enableInd
	 *            Flag used to enable/ disable a skin game.
	 * @param gameTOs
	 *            This list of available games that will be enabled/disabled.
	 * @param userId
	 *            The ID for the user that performs the operation.
	 * @param gameStatus
	 *            The game status for the skin. See {@link GameStatus}
	 * @throws GameConfigurationException
	 * @return The list with the IDs for all the games that have been affected.
	 */
	List<Integer> enableSkinGames(String skinCode, boolean enableInd, List<GameConfigurationTO> gameTOs, int userId,
			String gameStatus, String channelPresCode) throws GameConfigurationException;

	/**
	 * Sets the effective date for the game.
	 *
	 * @param skinCode
	 *            The unique code identifying the skin.
	 * @param channelPresCode
	 *            The code for the channel presentation.
	 *            {@link GameConfigurationDetailsTO#getSelectedGameStatus()}
	 * @param gameTOs
	 *            The games to be updated.
	 * @param userId
	 *            The ID of the user that makes the operation.
	 *
	 * @return The list with the IDs for all the games that have been affected.
	 * @throws GameConfigurationException
	 */
	List<Integer> setEffectiveDate(String skinCode, String channelPresCode, List<GameConfigurationTO> gameTOs,
			int userId) throws GameConfigurationException;

	/**
	 * Updates the configuration details of the list of game themes and setup
	 * profiles.
	 *
	 * Also, updates the selected gamestatus for the games.
	 *
	 * @param skinCode
	 *            The unique code identifying the skin.
	 * @param configurationDetailsList
	 *            list of configuration details - game themes and setup
	 *            profiles.
	 * @param userId
	 *            The id of the current logged in user
	 * @return Success message if configuration details is updated, the success
	 *         message is set as success, otherwise the errormessage is set
	 *         through the {@link ResponseTO} object.
	 * @throws GameConfigurationException
	 */
	BaseTO updateConfigurationDetails(String skinCode, List<GameConfigurationDetailsTO> configurationDetailsList,
			int userId) throws GameConfigurationException;

	/**
	 * Retrieves all the Configuration Details of the selected game
	 *
	 * @param skinCode
	 *            The unique code identifying the skin.
	 * @param presCode
	 *            The presentation code.
	 * @param pageSize
	 *            The number of rows per page.
	 * @param pageNumber
	 *            The page number. (starts from 1.)
	 * @throws GameConfigurationException
	 * @return The configuration details.
	 */
	List<GameConfigurationDetailsTO> getGameConfiguration(String skinCode, String presCode, int pageSize,
			int pageNumber) throws GameConfigurationException;

	/**
	 * Get list of games for {@code skinCode} and {@code selectedGameStatus}.
	 *
	 *
	 * @param skinCode
	 *            The unique code identifying the skin.
	 * @param selectedGameStatus
	 *            The game status.
	 * @param gameIds
	 *            The IDs of the games.
	 * @return The list of available games for utilities module.
	 * @throws DAOException
	 */
	List<GameConfigurationTO> getGameList(final String skinCode, final String selectedGameStatus,
			final List<Integer> gameIds) throws DAOException;

	/**
	 * Adds new games from RGS to the skin. By adding a new game all other
	 * available themes will be refreshed.
	 *
	 * @param skinCode
	 *            The skin code
	 * @param effectiveDate
	 *            The date when this games should be available on skin. Games
	 *            distributed over multiple skins could have different effective
	 *            dates.
	 * @throws GameConfigurationException
	 */
	void importGames(String skinCode, Date effectiveDate, String currentUser) throws GameConfigurationException;

	/**
	 * Returns the bet increments for the game.
	 *
	 * @param skinCode
	 *            The code used to identify the skin.
	 * @param paytableId
	 *            The paytable ID.
	 * @param betTypeId
	 *            The bet type ID.
	 * @param gameId
	 *            The game for which the increments are retrieved.
	 * @return The increments.
	 * @throws GameConfigurationException
	 */
	List<BetIncrement> getBetIncrements(String skinCode, String paytableId, int betTypeId, int gameId)
			throws GameConfigurationException;

	/**
	 * Saves a new set of bet increments for the provided game.
	 *
	 * @param betIncrements
	 *            The list of bet increments that needs to be saved.
	 * @param skinCode
	 *            The skin for which the update will be done.
	 * @param paytableId
	 * @param betTypeId
	 *            The bet type ID.
	 * @param userId
	 *            The ID of the user that requested the increments update.
	 * @return The result message.
	 * @throws GameConfigurationException
	 *             If an error appear no data will be saved.
	 */
	BaseTO saveBetIncrements(List<BetIncrement> betIncrements, String skinCode, String paytableId, int betTypeId,
			int userId) throws GameConfigurationException;

	/**
	 * Enables or disables for the game the minimum bet specified
	 *
	 * @param skinCode
	 *            The unique code identifying the skin.
	 * @param gameConfigurationDetails
	 *            The min bet will be enabled or disabled in respect to this
	 *            entry.
	 * @param userId
	 *            The ID for the user that performs the operation.
	 * @param enableInd
	 *            Enables or disables min bet
	 * @throws GameConfigurationException
	 */
	void enableDisableMinBets(String skinCode, List<GameConfigurationDetailsTO> gameConfigurationDetails, int userId,
			boolean enableInd) throws GameConfigurationException;

	/**
	 * Gets the list of all the pay models for all the skins that are setup for
	 * the game ID provided.
	 *
	 * @param gameId
	 *            The ID of the game for which to retrieve the list of pay
	 *            models.
	 *
	 * @return All the pay models for the provided game.
	 * @throws GameConfigurationException
	 */
	List<PayModel> getPayModels(int gameId) throws GameConfigurationException;

	/**
	 * Returns the list of pay models for the skin / game combination specified.
	 *
	 * @param skinCode
	 *            The skin for the search.
	 * @param gameId
	 *            The game for the search.
	 * @param channelPresentationId
	 *            The channel presentation for the search.
	 *
	 * @return The list of pay models for the skin / game combination specified.
	 * @throws GameConfigurationException
	 */
	List<PayModel> getSkinGamePayModels(String skinCode, int gameId, int channelPresentationId)
			throws GameConfigurationException;

	/**
	 * On Update Min Denomination get the list of min denominations for the
	 * skin selected
	 *
	 * @param skinCode
	 *            The unique code identifying the skin.
	 * @param userId
	 *            The ID for the user that performs the operation.
	 * @return The list of min denominations.
	 * @throws GameConfigurationException
	 */
	List<DenomAmount> getMinDenomList(String skinCode, int userId) throws GameConfigurationException;

	/**
	 * Gets the list of all the base currencies.
	 *
	 * @param skinCode
	 *            The skin for the search.
	 *
	 * @return The list base currencies for a given skin.
	 * @throws GameConfigurationException
	 */
	List<BaseCurrency> getBaseCurrencyList(String skinCode, int userId) throws GameConfigurationException;

	/**
	 * Export games from a source skin to the destination skins.
	 *
	 * @param sourceSkinCode
	 * @param destinationSkinCodes
	 * @param sourceGameIds
	 * @param effectiveDateChannelPresIds
	 * @param effectiveDateValues
	 * @throws DAOException
	 */
	void exportGames(String sourceSkinCode, List<String> destinationSkinCodes, List<Integer> sourceGameIds,
			List<Integer> effectiveDateChannelPresIds, List<Date> effectiveDateValues) throws DAOException;

	/**
	 * Takes the same arguments as ExportGamesUtil.doCopyPresentations. It declares no checked
	 * exception, unlike exportGames, so any failure reaches callers as a runtime exception.
	 */
	void copyPresentation(String skinCode, Integer gameId, int sourceChannelPresId,
			List<Integer> destinationChannelPresIds);

	/**
	 * Returns the list of jackpot groups for the skin provided.
	 *
	 * @param selectedGameSkinCode
	 *            The skin for which to retrieve the list of jackpot groups.
	 *
	 * @return The jackpot groups.
	 * @throws GameConfigurationException
	 */
	List<JPSGameJackpotGroup> getJackpotGroups(String selectedGameSkinCode) throws GameConfigurationException;

	/**
	 * Returns the list of jackpot currencies for skinCode provided.
	 *
	 * @param selectedGameSkinCode
	 *
	 * @return The jackpot currencies.
	 * @throws GameConfigurationException
	 */
	List<JackpotCurrency> getJackpotCurrencies(String selectedGameSkinCode) throws GameConfigurationException;

	/**
	 * Associate the jackpot group to the selected game
	 *
	 * @param jpsGameJackpotGroup
	 *            the game and jackpot group to associate
	 * @throws DAOException
	 * @throws GameConfigurationException
	 */
	void assignJackpotGroup(GameJackpotGroup jpsGameJackpotGroup) throws GameConfigurationException, DAOException;

	/**
	 * Refresh the jackpot group to the selected game
	 *
	 * @param jpsGameJackpotGroup
	 *            the game and jackpot group to refresh
	 * @throws GameConfigurationException
	 * @throws DAOException
	 */
	void refreshJackpotGroupDetails(GameJackpotGroup jpsGameJackpotGroup) throws GameConfigurationException, DAOException;

	/**
	 * Saves a new set of bet increments for the provided game. for data
	 * selected already in the jackpot group table
	 *
	 * @param betIncrements
	 *            The list of bet increments that needs to be saved.
	 * @param gameJackpotGroup
	 *            The game jackpot group used for the update.
	 * @return The result message.
	 * @throws GameConfigurationException
	 *             If an error appear no data will be saved.
	 * @throws DAOException
	 */
	BaseTO saveJPSBetIncrements(List<BetIncrement> betIncrements, GameJackpotGroup gameJackpotGroup)
			throws GameConfigurationException, DAOException;

	/**
	 * Retrieves the enabled channel presentations.
	 *
	 * @param skinCode
	 *            The skin code for which data is retrieved.
	 * @param gameIds
	 *            The IDs of the games for which data is retrieved.
	 * @return The requested channel presentations.
	 * @throws DAOException
	 */
	List<ChannelPresentationsTO> getEnabledChannelPresentations(String skinCode, List<Integer> gameIds)
			throws DAOException;

	/**
	 * Lottery counterpart of getBetIncrements with two extra arguments: a draw number held as a
	 * long, and hasLineGame passed as an int rather than a boolean.
	 */
	List<BetIncrement> getLotteryBetIncrements(String skinCode, String paytableId, int betTypeId, int gameId,
			long drawNbr, int hasLineGame) throws GameConfigurationException;

	/**
	 * Unlike getSkinGamePayModels, this lookup narrows by bet type ID instead of channel
	 * presentation ID.
	 */
	List<PayModel> getLotteryGamePayModels(String skinCode, int gameId, int betTypeId)
			throws GameConfigurationException;
	
	/**
	 * Takes only a skin code, with no game ID. It returns bet type IDs as plain integers, not
	 * BetIncrement or PayModel objects.
	 */
	List<Integer> getDefaultBetTypeList(String skinCode) throws GameConfigurationException;
	
	/**
	 * Sets a single default bet type ID for the game identified by gameTO within the skin. userId
	 * identifies the user performing the change, as in the other update methods.
	 */
	void updateDefaultBetTypeForGame(String skinCode, GameConfigurationTO gameTO, int defaultBetTypeId, int userId) throws GameConfigurationException;

	/**
	 * gameThemeIds is one String, not a list, so several theme IDs travel in a single value.
	 */
	void updateGameThemesForGame(String skinCode, GameConfigurationTO gameTO, String gameThemeIds, int userId) throws GameConfigurationException;
	
	/**
	 * Counterpart of saveBetIncrements that also takes a game ID and a draw number, matching
	 * getLotteryBetIncrements. Like saveBetIncrements, it returns the result message as a BaseTO.
	 */
	BaseTO saveBetIncrementsCrossBetType(List<BetIncrement> betIncrements, String skinCode, String paytableId,
			int betTypeId, int gameId, long drawNbr, int userId) throws GameConfigurationException;

	/**
	 * enableInd is a Boolean object, so null can be passed, while gameIntegrationEnableInd is a
	 * String. No userId is taken, unlike most other update methods in this interface.
	 */
	void enableGameTechnology(String skinCode, GameConfigurationTO gameTO, ChannelPresentationsTO channelPresTO,
			String gameIntegrationEnableInd, Boolean enableInd, Date effectiveDate) throws GameConfigurationException;

	/**
	 * techIntegrationType is passed as a String for one game within the given skin, together with
	 * the ID of the user making the change.
	 */
	void updateTechIntegrationType(String selectedGameSkinCode, GameConfigurationTO gameTO, String techIntegrationType,
			int userId) throws GameConfigurationException;
}
