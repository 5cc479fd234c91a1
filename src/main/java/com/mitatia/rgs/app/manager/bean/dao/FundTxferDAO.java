/*
 * Looks up a player's game session and closes it, writing its final status and money totals back
 * to it. terminateSessionTxn is the entry point. It upper-cases the skin code, validates skin and
 * player through DataAndStatusCheckingDAO, and finds the session either by id or by player,
 * channel and presentation type. It then calls updateSessionStatus, which reads aggregated wager,
 * payout, large-win and transaction-count totals, choosing between two aggregate queries by a
 * status flag, and writes them with the new status and timestamp. Each query method hands its
 * arguments to the inherited doExecute in declaration order and reads only the first row returned.
 */
package com.mitatia.rgs.app.manager.bean.dao;

import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DAOExceptionEnum;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.DataAndStatusCheckingDAO;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.StatementParam;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.manager.bean.SessionTerminateTxnInfo;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

/**
 * SQL layer for looking up player sessions and terminating them.
 */
public class FundTxferDAO extends ACommonDAO 
{

	public FundTxferDAO() throws DaoException {
		super();
	}
	
	/**
	 * Returns the id from the first row. When that row or its playerId is null, it throws
	 * ERR_20065 with skin code then player name as the message arguments.
	 */
	@Statement(name="getPlayerId", returnParams={"playerId"})
	public long getPlayerId(
	        @StatementParam("playerName")    String playerName,
	        @StatementParam("skinCode")    String skinCode)
	        throws DaoException 
	{
	    List<Map<String, Object>> resultSet = super.doExecute(playerName, skinCode);
	    Map<String, Object> results = resultSet.get(0);
	    if (results != null && results.get("playerId") != null) {
	        // The value must be present as a Long, because another boxed numeric type would fail
	        // this cast with ClassCastException.
	        Long playerId = (Long) results.get("playerId");
	        return playerId.longValue();
	    } else 
	        throw new DaoException(DAOExceptionEnum.ERR_20065.buildSQLException(new Object[] {skinCode, playerName}));
	}

	/**
	 * Finds the session when no session id is known, by skin, channel and presentation type, with
	 * the caller's uniqueId bound under the playerName parameter name.
	 */
	@Statement(name = "getSessionInfoWithNoSessionId", returnParams = {
	        "sessionId", "playerName", "skinCode", "playerId", "skinCode", "secureToken", "appSessionId",
	        "currencyCode", "nsCode", "nsName", "softwareId", "intMode", "channel", "language", "partitionDate"})
	private Map<String, Object> getSessionInfoWithNoSessionId(
	        @StatementParam("skinCode") String skinCode,
	        @StatementParam("playerName") String uniqueId,
	        @StatementParam("channelCode") String channelCode,
	        @StatementParam("presentationType") String presentationType)
	        throws DaoException
	{

	    List<Map<String, Object>> resultSet = super.doExecute(skinCode, uniqueId, channelCode, presentationType);
	    return resultSet.get(0);
	}

	/**
	 * Finds a session by id within the given skin and returns the first row.
	 */
	@Statement(name = "getSessionById", returnParams = {
	        "sessionId", "playerName", "skinCode", "playerId", "skinCode", "secureToken", "appSessionId",
	        "currencyCode", "nsCode", "nsName", "softwareId", "intMode", "channel", "language", "partitionDate"})
	private Map<String, Object> getSessionById(
	        @StatementParam("skinCode") String skinCode,
	        @StatementParam("sessionId") long sessionId)
	        throws DaoException
	{

	    List<Map<String, Object>> resultSet = super.doExecute(skinCode, sessionId);
	    return resultSet.get(0);
	}

	/**
	 * Reads the session's status flag together with its aggregated transaction count and wager,
	 * payout and large-win totals, keyed by session id and partition date. updateSessionStatus
	 * always calls this first.
	 */
	@Statement(name = "getTotalWPAmountForNActiveSession", returnParams = {
	        "statusFlg", "totalTxnNbr", "totalWager", "totalPayout", "totalLargeWin"})
	private Map<String, Object> getTotalWPAmountForNActiveSession(
	        @StatementParam("sessionId") long sessionId,
	        @StatementParam("partitionDate") Date partitionDate)
	        throws DaoException
	{

	    List<Map<String, Object>> resultSet = super.doExecute(sessionId, partitionDate);
	    return resultSet.get(0);
	}

	/**
	 * Takes session id and partition date twice under separate parameter names, and
	 * updateSessionStatus passes the same pair for both.
	 */
	@Statement(name = "getTotalWPAmountForSession", returnParams = {
	        "totalTxnNbr", "totalWager", "totalPayout", "totalLargeWin"})
	private Map<String, Object> getTotalWPAmountForSession(
	        @StatementParam("sessionId") long sessionId,
	        @StatementParam("partitionDate") Date partitionDate,
	        @StatementParam("sessionId1") long sessionId1,
	        @StatementParam("partitionDate1") Date partitionDate1)
	        throws DaoException
	{

	    List<Map<String, Object>> resultSet = super.doExecute(sessionId, partitionDate, sessionId1, partitionDate1);
	    return resultSet.get(0);
	}

	/**
	 * Writes end and update timestamps, the status and the four totals to the session identified
	 * by session id and partition date. Its numrows result is not read.
	 */
	@Statement(name = "updatePlayerSession", returnParams = {"numrows"})
	private void updatePlayerSession(
	        @StatementParam("endTimestamp") Timestamp endTimestamp,
	        @StatementParam("updateTimestamp") Timestamp updateTimestamp,
	        @StatementParam("sessionStatus") String sessionStatus,
	        @StatementParam("totalWager") double totalWager,
	        @StatementParam("totalPayout") double totalPayout,
	        @StatementParam("totalLargeWin") double totalLargeWin,
	        @StatementParam("totalTxnNbr") long totalTxnNbr,
	        @StatementParam("sessionId") long sessionId,
	        @StatementParam("partitionDate") Date partitionDate)
	        throws DaoException
	{

	    super.doExecute(endTimestamp, updateTimestamp, sessionStatus,
	            totalWager, totalPayout, totalLargeWin, totalTxnNbr, sessionId, partitionDate);
	}

	/**
	 * Returns the aggregate row that supplied the totals, so the caller reads the reported wager,
	 * payout and large win from the same source that was written.
	 */
	private Map<String, Object> updateSessionStatus(long sessionId, Date partitionDate, String sessionStatus,
	        Timestamp currentTimestamp) throws DaoException
	{
	    long totalTxnNbr = 0;
	    double totalWager = 0;
	    double totalPayout = 0;
	    double totalLargeWin = 0;
	    String statusFlg = null;
	    Map<String, Object> retObj = null;
	    // The flag query always runs, even when its totals end up replaced by the second query's.
	    Map<String, Object> sessionInfoNA = this.getTotalWPAmountForNActiveSession(sessionId, partitionDate);
	    statusFlg = (String) sessionInfoNA.get("statusFlg");
	    // Only the exact flag "A" switches to getTotalWPAmountForSession. For example, flag "C" or
	    // a null flag keeps the totals from sessionInfoNA.
	    if (statusFlg != null && statusFlg.equals("A")) {
	        Map<String, Object> sessionInfoA = this.getTotalWPAmountForSession(sessionId, partitionDate,
	                sessionId, partitionDate);
	        retObj = sessionInfoA;
	        // Each total is unboxed here, so the row must contain totalTxnNbr as a non-null Long
	        // and the three amounts as non-null Doubles, otherwise a runtime exception stops the
	        // update.
	        totalTxnNbr = (Long) sessionInfoA.get("totalTxnNbr");
	        totalWager = (Double) sessionInfoA.get("totalWager");
	        totalPayout = (Double) sessionInfoA.get("totalPayout");
	        totalLargeWin = (Double) sessionInfoA.get("totalLargeWin");
	    } else {
	        retObj = sessionInfoNA;
	        totalTxnNbr = (Long) sessionInfoNA.get("totalTxnNbr");
	        totalWager = (Double) sessionInfoNA.get("totalWager");
	        totalPayout = (Double) sessionInfoNA.get("totalPayout");
	        totalLargeWin = (Double) sessionInfoNA.get("totalLargeWin");
	    }

	    // Session totals and last update stamp.
	    this.updatePlayerSession(currentTimestamp, currentTimestamp, sessionStatus,
	            totalWager, totalPayout, totalLargeWin, totalTxnNbr, sessionId, partitionDate);
	    return retObj;
	}

	/**
	 *
	 * This method will
	 * 1) Validate the skin and the player
	 * 2) Look up the session, by id when sessionId is positive, otherwise by player, channel and presentation type
	 * 3) Get the wager, pay, largeWin from session
	 * 4) Update the session status and totals with current timestamp
	 *
	 * @return the terminated session's details, or null if no totals were found
	 * @throws DaoException if no session is found
	 */
	public SessionTerminateTxnInfo terminateSessionTxn(int adminId, String skinCode, String channelCode,
	        String presentationType, String uniqueId, long sessionId, String sessionStatus, String technologyType,
	        Timestamp currentTimestamp) throws DaoException {
		
	    // Skin and player are validated before any session lookup, so an exception from either
	    // validation ends the call before anything is read or written.
	    DataAndStatusCheckingDAO dao = new DataAndStatusCheckingDAO();
		// Upper-cased before validation so both validation calls and the session lookup use the
		// same form of the skin code.
		skinCode = StringUtils.upperCase(skinCode);
		dao.validateSkin(skinCode, null);
		dao.validatePlayer(uniqueId, skinCode);
		
		Map<String, Object> sessionInfo = null;
		// A sessionId of 0 or less means no id was given. For example, -1 looks the session up by
		// player, channel and presentation type, while 12345 looks it up by id.
		if (sessionId <= 0)
			sessionInfo = this.getSessionInfoWithNoSessionId(skinCode, uniqueId, channelCode, presentationType);
		else
			sessionInfo = this.getSessionById(skinCode, sessionId);
		// A missing row, or one without playerId, counts as no session and raises ERR_20063 with
		// no message arguments.
		if (sessionInfo == null || sessionInfo.get("playerId") == null)
			throw new DaoException(DAOExceptionEnum.ERR_20063.buildSQLException(new Object[0])); 
		// Replaces the parameter with the found id, so the update targets the actual session even
		// when the call came in with 0 or less.
		sessionId = (Long) sessionInfo.get("sessionId");		

		// The partition date comes from the session row and, with the id, addresses the session
		// for both the aggregate reads and the update.
		Map<String, Object> result = this.updateSessionStatus(sessionId, 
		        (Date) sessionInfo.get("partitionDate"), sessionStatus, currentTimestamp);
		
		// Identity fields come from the session row and the money totals from the aggregate row. A
		// null Long or Double becomes 0 through defaultLong and defaultDouble, and an empty
		// aggregate row yields null.
		if(result != null && !result.isEmpty() && sessionInfo!= null && !sessionInfo.isEmpty()){
		    return new SessionTerminateTxnInfo(
                    defaultLong((Long)sessionInfo.get("sessionId")), 
                    (String)sessionInfo.get("playerName"), 
                    (String)sessionInfo.get("skinCode"), 
                    defaultLong((Long)sessionInfo.get("playerId")), 
                    (String)sessionInfo.get("secureToken"), 
                    (String)sessionInfo.get("appSessionId"), 
                    (String)sessionInfo.get("currencyCode"), 
                    (String)sessionInfo.get("nsCode"), 
                    (String)sessionInfo.get("nsName"), 
                    (String)sessionInfo.get("sessionState"), 
                    (String)sessionInfo.get("softwareId"),
                    defaultDouble((Double)result.get("totalWager")), 
                    defaultDouble((Double)result.get("totalPayout")), 
                    defaultDouble((Double)result.get("totalLargeWin")), 
                    (String)sessionInfo.get("intMode"), 
                    (String)sessionInfo.get("channel"), 
                    (String)sessionInfo.get("presentationType"), 
                    (String)sessionInfo.get("language"));
		}else 
		    return null;
	}

    /**
     * Turns a null column value into 0 so building the result never unboxes null.
     */
    private static long defaultLong(Long obj) {
        return (obj == null ? 0L : obj.longValue());
    }
    
    private static double defaultDouble(Double obj) {
        return (obj == null ? 0L : obj.doubleValue());
    }

}
