package com.mitatia.rgs.common.tools.game.reg.dao;

import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.StatementParam;

import java.util.List;
import java.util.Map;

/**
 * Defines data access operations for tool to manage registered games
 */
public class GameRegDAO extends ACommonDAO {
    /**
     * @throws DaoException if one is thrown by super class
     */
    public GameRegDAO() throws DaoException {
        super();
    }

    /**
     * @return List of player info
     * @throws DaoException if one is thrown by super class
     */
    @Statement (
            name = "getPlayers",
            returnParams = {
                    "srchUniqueId",
                    "uniqueId",
                    "nsCode",
                    "skinCode",
                    "countryCode"
            }
    )
    public List<Map<String, Object>> getPlayers()
            throws DaoException {

        // The getPlayers statement takes no parameters, so every row it yields comes back to the
        // caller.
        return super.doExecute();
    }

    /**
     * @return skinCodes
     * @throws DaoException if one is thrown by super class
     */
    @Statement (
            name = "getSkinCode",
            returnParams = {
                    "nsCode",
                    "skinCode"
            }
    )
    public List<Map<String, Object>> getSkinCodes()
            throws DaoException {

        // The statement is named getSkinCode (singular) while the method is getSkinCodes, so a
        // search or rename must use the annotation name.
        return super.doExecute();
    }

    /**
     * For given criteria, get list of available FreePlay games
     * @param skinCode
     * @param channelCode
     * @param presentationType
     * @return List of columns of resultset rows
     * @throws DaoException if one is thrown by super class
     */
    @Statement (
            name = "getFreePlayGames",
            returnParams = {
                    "gameId",
                    "gameName",
                    "denomId",
                    "currencyCode",
                    "minimumBet",
                    "softwareId",
                    "modelId",
                    "skinCode",
                    "nsCode",
                    "gameWidth",
                    "gameHeight",
                    "meterWidth",
                    "meterHeight",
                    "channelCode",
                    "presentationTypeCode"
            }
    )
    public List<Map<String, Object>> getFreePlayGames(@StatementParam("skinCode") String skinCode,
                                                      @StatementParam("channelCode") String channelCode,
                                                      @StatementParam("presentationTypeCode") String presentationType
    ) throws DaoException {

        // The Java parameter presentationType is bound under the statement name
        // presentationTypeCode. Arguments follow the declared @StatementParam order, so keep both
        // in step.
        return super.doExecute(skinCode, channelCode, presentationType);
    }

}
