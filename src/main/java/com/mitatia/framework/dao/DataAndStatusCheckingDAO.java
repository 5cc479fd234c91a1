/*
 * Runs the checks that come before a game transaction, each method handing its arguments in
 * declaration order to doExecute, which finds the method by name on the call stack and binds each
 * value to its @StatementParam name. The validate methods return nothing and report a failed check
 * only through DaoException. The lookup methods reduce their rows to the first one, or to an empty
 * map when nothing is found.
 */
package com.mitatia.framework.dao;

import java.util.Date;
import java.util.List;
import java.util.Map;

import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.StatementParam;

/**
 * Checks the data and the states that a game transaction relies on: the skin, the player, the
 * system settings and whether the game is enabled for the skin.
 */
public class DataAndStatusCheckingDAO extends ACommonDAO {

    /**
     * @throws DaoException when the database service cannot be had
     */
    public DataAndStatusCheckingDAO() throws DaoException {
        super();
    }

    /**
     * Checks that a skin exists and is enabled, and offers a channel when one is given.
     *
     * @param skinCode the skin
     * @param channelCode the channel, or null
     * @throws DaoException ORA-20999 when the check fails
     */
    @Statement(name = "validateSkin")
    public void validateSkin(@StatementParam("skinCode") String skinCode,
            @StatementParam("channelCode") String channelCode) throws DaoException {
        // The result is discarded; a failed check arrives as a database error that doExecute wraps
        // in DaoException.
        doExecute(skinCode, channelCode);
    }

    /**
     * Checks that a player of a skin exists.
     *
     * @param uniqueId the player's unique id
     * @param skinCode the skin
     * @throws DaoException ORA-20065 when there is no such player
     */
    @Statement(name = "validatePlayer")
    public void validatePlayer(@StatementParam("uniqueId") String uniqueId,
            @StatementParam("skinCode") String skinCode) throws DaoException {
        // The call succeeds quietly when the player exists; only the ORA-20065 error signals a
        // missing player.
        doExecute(uniqueId, skinCode);
    }

    /**
     * @return the system settings row: disableRgsInd and gamePlayStateInd
     * @throws DaoException when the statement fails
     */
    @Statement(name = "getSystemSettings", returnParams = {"disableRgsInd", "gamePlayStateInd"})
    public List<Map<String, Object>> getSystemSettings() throws DaoException {
        // The statement is of the default PARAMS type, so when no settings row is found this
        // returns a list holding one empty row rather than an empty list.
        return doExecute();
    }

    /**
     * @param skinCode the skin
     * @param channelCode the channel
     * @param gameId the game
     * @return the row of the game when it is enabled for the skin and channel, else an empty map
     * @throws DaoException when the statement fails
     */
    @Statement(name = "getEnabledGameInRegulatorSkinLevel", returnType = Statement.Type.RESULT_SET,
            returnParams = {"gameId", "skinCode"})
    public Map<String, Object> getEnabledGameInRegulatorSkinLevel(@StatementParam("skinCode") String skinCode,
            @StatementParam("channelCode") String channelCode, @StatementParam("gameId") int gameId)
            throws DaoException {
        // RESULT_SET statements get no empty row from doExecute, so checkQueryResult supplies one.
        // A missing row, or a row whose gameId is null, yields an empty map; callers test for that
        // with isEmpty.
        return checkQueryResult(doExecute(skinCode, channelCode, gameId), "gameId").get(0);
    }

    /**
     * @return the row of the game's offer (skin, channel, presentation, technology, pay model,
     *         denomination and minimum bet) when it is enabled at the given date, else an empty map
     * @throws DaoException when the statement fails
     */
    @Statement(name = "getEnabledGameInSCPTLevel", returnType = Statement.Type.RESULT_SET,
            returnParams = {"selectionGameId", "gameId"})
    public Map<String, Object> getEnabledGameInSCPTLevel(@StatementParam("skinCode") String skinCode,
            @StatementParam("gameId") int gameId, @StatementParam("channelCode") String channelCode,
            @StatementParam("presentationTypeCode") String presentationTypeCode,
            @StatementParam("technologyCode") String technologyCode, @StatementParam("currentDate") Date currentDate,
            @StatementParam("payModelId") int payModelId, @StatementParam("denomId") int denomId,
            @StatementParam("miniBetAmt") double miniBetAmt) throws DaoException {
        // The int and double values are boxed and passed in declaration order, which must match
        // the parameter order for the @StatementParam names to line up. A row without
        // selectionGameId counts as not enabled.
        return checkQueryResult(doExecute(skinCode, gameId, channelCode, presentationTypeCode, technologyCode,
                currentDate, payModelId, denomId, miniBetAmt), "selectionGameId").get(0);
    }
}
