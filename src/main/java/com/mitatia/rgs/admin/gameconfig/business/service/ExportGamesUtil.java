package com.mitatia.rgs.admin.gameconfig.business.service;

import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.admin.common.business.transferobject.BaseTO;
import com.mitatia.rgs.admin.common.business.transferobject.ResponseTO;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.ChannelPresentationsTO;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.GameConfigurationTO;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.GamePresentationInfo;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.admin.exception.AdminRuntimeException;
import com.mitatia.rgs.common.util.UserID;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All the methods used for copying games between skins (export games)
 */
public class ExportGamesUtil {

    /**
     * Every DAO call and game-list lookup here goes through this service, and its class is used as
     * the logging category, so these log lines appear under the service's name.
     */
    private final GameConfigServiceImpl gameConfigServiceImpl;

    /**
     * Passed as the available game ID in presentation updates and as the fourth copyGames
     * argument. doCopyPresentations fills that same argument with a real source channel
     * presentation ID. Non-positive available game IDs are treated as "no data" elsewhere in this
     * class.
     */
    private static final int NULL_AVAILABLE_GAME_ID = -1;

    public ExportGamesUtil(GameConfigServiceImpl gameConfigServiceImpl) {
        super();
        this.gameConfigServiceImpl = gameConfigServiceImpl;
    }

    /**
     * Copy games between skins
     *
     * @param sourceSkinCode
     *            the source skin code
     * @param destinationSkinsCodes
     *            list of destination skins codes
     * @param sourceGameIds
     *            the list of game Ids that needs to be copied
     * @throws DAOException
     */
    void doCopyGames(String sourceSkinCode, List<String> destinationSkinsCodes, List<Integer> sourceGameIds,
            List<Integer> effectiveDateChannelPresIds, List<Date> effectiveDateValues) throws DAOException {
        LogFacade.logInfo(gameConfigServiceImpl.getClass(),
                "Exporting games '%s' from casino skin '%s' to casino skin '%s'...", sourceGameIds, sourceSkinCode,
                destinationSkinsCodes);
        try {
            // All destination skins are written by one DAO call inside one transaction, so a
            // failure for any skin rolls back every skin.
            AbstractTransaction.startTransaction();
            gameConfigServiceImpl.getGameConfigDAO().copySkinGames(sourceSkinCode, destinationSkinsCodes, sourceGameIds,
                    effectiveDateChannelPresIds, effectiveDateValues, UserID.id());

            AbstractTransaction.commitTransaction();
        } catch (Exception e) {
            // If the rollback itself fails, that error is thrown instead, and the original cause
            // is not attached to it.
            try {
                AbstractTransaction.rollbackTransaction();
            } catch (DaoException e1) {
                throw new AdminRuntimeException(e1.getMessage(), e1);
            }
            // Every failure leaves as an unchecked AdminRuntimeException, even though the
            // signature declares DAOException.
            throw new AdminRuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Copies a game from the source skin to the destination skin
     *
     * @return true if the copy was successful
     * @throws DAOException
     */
    private boolean copyOneGame(String srcSkinCode, String destinationSkinCode, Integer gameId, Date effectiveDate)
            throws DAOException {

        GameConfigurationTO fromGame = null;
        List<GameConfigurationTO> srcGameList = gameConfigServiceImpl.getGameList(srcSkinCode,
                "A",
                Arrays.asList(gameId));

        if (srcGameList != null && srcGameList.size() > 0) {
            // Only the first entry is used; the lookup is for a single game ID.
            fromGame = srcGameList.get(0);
        }
        if (fromGame == null) {
            LogFacade.logInfo(gameConfigServiceImpl.getClass(),
                    "Target gameId with Id '%s' not found. Game not exported.", gameId);
            // Nothing has been written yet, so returning here leaves the destination skin
            // untouched.
            return false;
        }

        GameConfigurationTO toGame = null;
        List<GameConfigurationTO> targetGameList = gameConfigServiceImpl.getGameList(destinationSkinCode,
                "A",
                Arrays.asList(gameId));

        if (targetGameList != null && targetGameList.size() > 0) {
            toGame = targetGameList.get(0);
        }
        // The copy continues only when the game is already listed for the destination skin under
        // the same status filter.
        if (toGame == null) {
            LogFacade.logInfo(gameConfigServiceImpl.getClass(),
                    "Target gameId with Id '%s' not found. Game not exported.", gameId);
            return false;
        }

        // No data in source and destination skins
        if (toGame.getAvailableGameId() <= 0 && fromGame.getAvailableGameId() <= 0) {
            LogFacade.logInfo(gameConfigServiceImpl.getClass(),
                    "Game with Id '%s' have no data in source and destination skins. Skipping export.", gameId);
            // A game with no data in either skin counts as exported and returns true, with nothing
            // written.
            return true;
        }

        List<ChannelPresentationsTO> presentations = fromGame.getAvailablePresentations();

        // Every source presentation is written with the same effectiveDate passed to this method.
        for (ChannelPresentationsTO presentation : presentations) {
            GamePresentationInfo gamePresInfo = new GamePresentationInfo(fromGame.getGameId(),
                    presentation.getChannelPresId(), NULL_AVAILABLE_GAME_ID,
                    presentation.getEnableInd(),
                    effectiveDate,
                    presentation.getJackpotGroupId(),
                    presentation.getJackpotGroupName(),
                    presentation.getDefaultSelectedBetType(),
                    presentation.getSelectedGameStatus(),
                    fromGame.getGameThemes());

            gameConfigServiceImpl.getGameConfigDAO().updateGamePresentation(destinationSkinCode, gamePresInfo,
                    UserID.id());
        }
        // Runs after all presentation updates, with an empty list of destination channel
        // presentation IDs.
        gameConfigServiceImpl.getGameConfigDAO().copyGames(srcSkinCode, Arrays.asList(destinationSkinCode),
                Arrays.asList(fromGame.getGameId()), NULL_AVAILABLE_GAME_ID, Collections.<Integer>emptyList(),
                UserID.id());
        return true;
    }



    /**
     * Copies a list of games from the source skin to the given list of destination
     * skins.
     *
     * @param sourceSkinCode
     *            The code for the source skin.
     * @param destinationSkinCodes
     *            The list of codes for the destination skins.
     * @param gameIds
     *            The list of IDs of the games that should be copied
     * @return A BaseTO object with the result message.
     * @throws DAOException
     */
    private BaseTO copyGamesFromSkinToSkins(String sourceSkinCode, List<String> destinationSkinCodes,
            List<Integer> gameIds, HashMap<String, Date> effectiveDatesMap) throws DAOException {
        // Counts destination skins whose copy returned true, not individual games.
        int successCount = 0;

        // Each destination gets its own transaction. An exception ends the loop, and skins
        // finished earlier stay committed.
        for (String destinationSkinCode : destinationSkinCodes) {
            LogFacade.logInfo(gameConfigServiceImpl.getClass(),
                    "Exporting games '%s' from casino skin '%s' to casino skin '%s'...", gameIds, sourceSkinCode,
                    destinationSkinCode);

            boolean result = copyGamesFromSkinToSkin(sourceSkinCode, destinationSkinCode, gameIds, effectiveDatesMap);
            if (result) {
                LogFacade.logInfo(gameConfigServiceImpl.getClass(),
                        "Export games from skin '%s' to skin '%s' succeeded", sourceSkinCode, destinationSkinCode);
                successCount++;
            } else {
                LogFacade.logInfo(gameConfigServiceImpl.getClass(),
                        "Export games from skin '%s' to skin '%s' failed", sourceSkinCode, destinationSkinCode);
            }
        }

        // The result compares successCount with the number of requested game IDs. With 3 IDs and 2
        // successes, the message is "2 out of 3 games exported successfully". With an empty ID
        // list, totalGames is 0, so the error branch is taken.
        final int totalGames = gameIds.size();
        ResponseTO response = new ResponseTO();
        response.setSuccess(successCount > 0 && successCount <= totalGames);

        if (successCount > 0 && successCount == totalGames) {
            response.setSuccessMessage("All games exported successfully");
        } else if (successCount > 0 && successCount < totalGames) {
            response.setSuccessMessage(
                    successCount + " out of " + totalGames + " games exported successfully");
        } else {
            response.setErrorMessage("Unable to export all " + totalGames + " games");
        }

        return response;
    }

    /**
     * Copies a list of games from the source skin to the destination skin.
     *
     * @param srcSkinCode
     *            The code for the source skin.
     * @param destinationSkinCode
     *            The code for the destination skin.
     * @param gameIds
     *            The list of IDs for the games that should be copied.
     * @param effectiveDatesMap
     *            The dates when these data are effective.
     * @return true if the copy was committed.
     */
    private boolean copyGamesFromSkinToSkin(String srcSkinCode, String destinationSkinCode, List<Integer> gameIds,
            HashMap<String, Date> effectiveDatesMap) throws DAOException {
        try {
            // Presentation updates and the configuration copy for this destination commit or roll
            // back together.
            AbstractTransaction.startTransaction();
            List<Integer> copiedGames = copySkinGames(srcSkinCode, destinationSkinCode, gameIds, effectiveDatesMap);
            // Only games found in both skins are passed on. If none are found, the list is empty.
            copyGameConfigurations(srcSkinCode, Arrays.asList(destinationSkinCode), copiedGames, UserID.id());
            AbstractTransaction.commitTransaction();
            return true;
        } catch (Exception e) {
            try {
                AbstractTransaction.rollbackTransaction();
            } catch (DaoException de) {
                throw new DAOException(de.getMessage(), de);
            }
            throw new DAOException(e.getMessage(), e);
        }
    }

    /**
     * Copies the game configurations for the provided list of games from the source
     * skin to the destination skin.
     *
     * @param srcSkinCode
     *            The code for the source skin.
     * @param destinationSkinCode
     *            The code for the destination skin.
     * @param gameIds
     *            The list of IDs for the game that should be copied.
     * @param userId
     *            The ID for the user that performs the operation.
     */

    private void copyGameConfigurations(String srcSkinCode, List<String> destinationSkinCode, List<Integer> gameIds,
            int userId) {
        try {
            gameConfigServiceImpl.getGameConfigDAO().copyGames(srcSkinCode, destinationSkinCode, gameIds,
                    NULL_AVAILABLE_GAME_ID, Collections.<Integer>emptyList(), userId);
        } catch (DAOException e) {
            // The checked DAOException is wrapped so it can cross this method's signature. The
            // caller's catch of Exception still rolls back the transaction.
            throw new AdminRuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Copies the provided list of games from the source skin to the destination
     * skin.
     *
     * @param srcSkinCode
     *            The code for the source skin.
     * @param destinationSkinCode
     *            The code for the destination skin.
     * @param gameIds
     *            The list of IDs for the game that should be copied.
     * @param effectiveDatesMap
     *            The dates when these data are effective, by presentation code.
     * @return The list of IDs for the games that were copied.
     * @throws DAOException
     */

    private List<Integer> copySkinGames(String srcSkinCode, String destinationSkinCode, List<Integer> gameIds,
            HashMap<String, Date> effectiveDatesMap) throws DAOException {
        // Holds, in source-list order, only the games present in both skins whose presentations
        // were written.
        List<Integer> copiedGameIds = new ArrayList<Integer>();

        // Source and destination are both looked up with the fixed status "A" and the same ID
        // list.
        List<GameConfigurationTO> srcGameList = gameConfigServiceImpl.getGameList(srcSkinCode,
                "A", gameIds);

        if (srcGameList != null && srcGameList.size() > 0) {
            List<GameConfigurationTO> targetGameList = gameConfigServiceImpl.getGameList(destinationSkinCode,
                    "A", gameIds);
            if (targetGameList != null && targetGameList.size() > 0) {
                // Keyed by game ID. If an ID repeats, the later entry replaces the earlier one.
                Map<Integer, GameConfigurationTO> destGamesMap = toGamesMap(targetGameList);
                for (GameConfigurationTO fromGame : srcGameList) {
                    GameConfigurationTO toGame = destGamesMap.get(fromGame.getGameId());
                    if (toGame == null) {
                        LogFacade.logInfo(gameConfigServiceImpl.getClass(), "Game '%s' not found in target skin '%s'.",
                                fromGame.getGameId(), destinationSkinCode);
                        // A game missing from the destination is skipped, not reported as a
                        // failure; the other games still proceed.
                        continue;
                    }
                    List<ChannelPresentationsTO> presentations = fromGame.getAvailablePresentations();

                    for (ChannelPresentationsTO presentation : presentations) {
                        // The effective date is looked up by the presentation's code. A code with
                        // no entry in effectiveDatesMap gives a null date.
                        GamePresentationInfo gamePresInfo = new GamePresentationInfo(fromGame.getGameId(),
                                presentation.getChannelPresId(), NULL_AVAILABLE_GAME_ID,
                                presentation.getEnableInd(),
                                effectiveDatesMap.get(presentation.getPresentationCode()),
                                presentation.getJackpotGroupId(),
                                presentation.getJackpotGroupName(),
                                presentation.getDefaultSelectedBetType(),
                                presentation.getSelectedGameStatus(),
                                fromGame.getGameThemes());

                        gameConfigServiceImpl.getGameConfigDAO().updateGamePresentation(destinationSkinCode, gamePresInfo,
                                UserID.id());
                    }
                    // Added only after all of the game's presentations were updated.
                    copiedGameIds.add(fromGame.getGameId());
                }
            } else {
                LogFacade.logInfo(gameConfigServiceImpl.getClass(), "Games '%s' not found in target skin '%s'.", gameIds,
                        destinationSkinCode);
                // Collections.emptyList() is immutable, so callers must not add to the returned
                // list.
                return Collections.<Integer>emptyList();
            }
        } else {
            LogFacade.logInfo(gameConfigServiceImpl.getClass(), "Games '%s' not found in source skin '%s'.", gameIds,
                    srcSkinCode);
            return Collections.<Integer>emptyList();
        }
        return copiedGameIds;
    }

    private Map<Integer, GameConfigurationTO> toGamesMap(List<GameConfigurationTO> gameList) {
        Map<Integer, GameConfigurationTO> gamesMap = new HashMap<Integer, GameConfigurationTO>();
        for (GameConfigurationTO game : gameList) {
            gamesMap.put(game.getGameId(), game);
        }
        return gamesMap;
    }

    /**
     * Copies one channel presentation onto others within a single skin and game. The skin code is
     * used as both source and only destination, in one transaction.
     */
    public void doCopyPresentations(String skinCode, Integer gameId, int sourceChannelPresId,
            List<Integer> destinationChannelPresIds) {
        LogFacade.logInfo(gameConfigServiceImpl.getClass(),
                "doCopyPresentations: copy channelPresId '%s' to channelPresIds '%s', for skin '%s' and gameId '%s'",
                sourceChannelPresId, destinationChannelPresIds, skinCode, gameId);
        try {
            AbstractTransaction.startTransaction();
            // sourceChannelPresId takes the argument position that the export paths fill with
            // NULL_AVAILABLE_GAME_ID.
            gameConfigServiceImpl.getGameConfigDAO().copyGames(skinCode, Arrays.asList(skinCode), Arrays.asList(gameId), sourceChannelPresId, destinationChannelPresIds, UserID.id());

            AbstractTransaction.commitTransaction();
        } catch (Exception e) {
            try {
                AbstractTransaction.rollbackTransaction();
            } catch (DaoException e1) {
                // A failed rollback replaces the original exception, which is then not thrown.
                throw new AdminRuntimeException(e1.getMessage(), e1);
            }
            throw new AdminRuntimeException(e.getMessage(), e);
        }
    }
}
