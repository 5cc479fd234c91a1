package com.mitatia.rgs.common.tools.game.menu.dao;

import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.StatementParam;
import com.mitatia.framework.data.DataException;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

/**
 * Defines data access operations for tool to get valid game combinations
 */
public class GameMenuDAO extends ACommonDAO {
	/**
	 * @throws DaoException if one is thrown from superclass
	 */
	public GameMenuDAO() throws DaoException {
		super();
	}

	/**
	 * @param skinCode
	 * @param currentTimestamp1
	 * @param currentTimestamp2
     * @param currencyCode
     * @param channelCode
     * @param presentationTypeCode
     * @return List of columns used in result set
	 * @throws DaoException if one is thrown by super class
	 * @throws DataException if one is thrown by super class
	 */
	@Statement (
			name = "getActiveGames",
			returnParams = {
					"gameId",
					"gameName",
					"denomId",
					"denomAmount",
					"currencyCode",
					"minimumBet",
					"softwareId",
					"modelId",
					"gameWidth",
					"gameHeight",
					"meterWidth",
					"meterHeight",
					"presentationTypeCode"
			}
	)
	public List<Map<String, Object>> getAvailableGames(@StatementParam("skinCode") String skinCode, 
            @StatementParam("currentTimestamp1") Timestamp currentTimestamp1, 
            @StatementParam("currentTimestamp2") Timestamp currentTimestamp2, 
            @StatementParam("currencyCode") String currencyCode, 
            @StatementParam("channelCode") String channelCode,
            @StatementParam("presentationTypeCode") String presentationTypeCode)
    throws DaoException, DataException {

		// Keep the argument order in step with the declared @StatementParam order, because the
		// values are handed to doExecute by position. The two timestamps are separate parameters,
		// so each must be supplied even if both hold the same instant.
		return super.doExecute(skinCode, currentTimestamp1, currentTimestamp2, currencyCode, channelCode, presentationTypeCode);
	}
}
