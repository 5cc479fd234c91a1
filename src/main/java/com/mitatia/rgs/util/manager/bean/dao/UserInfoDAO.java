/*
 * Wraps the player and session statements: each annotated method names a statement and its
 * parameters, hands the arguments to the inherited doExecute or doExecuteValueObject, and returns,
 * unwraps or discards the result. Ids can come from generatePlayerId and generatePlayerSessionId,
 * rows are written with createPlayer and createPlayerSession, read back with the getPlayerSession
 * variants and changed with the update methods. Methods that call get(0) expect at least one row;
 * an empty result makes the list throw IndexOutOfBoundsException rather than return null.
 */
package com.mitatia.rgs.util.manager.bean.dao;

import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.ValueObject;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.StatementParam;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 
 * Data Access Methods for User related Operations
 *
 */
public class UserInfoDAO extends ACommonDAO {

	public UserInfoDAO() throws DaoException {
		super();
	}

	@Statement(name = "generatePlayerId", returnParams = { "playerId" })
	@SuppressWarnings("unchecked")
	public Long generatePlayerId() throws DaoException {
		// Runs with no arguments and reads the first row; playerId is cast to Long, so the
		// statement must return that column as a Long or the cast fails.
		Map<String, Object> query = super.doExecute(new Object[0]).get(0);
		return (Long) query.get("playerId");
	}

	@Statement(name = "createPlayer", returnParams = {})
	public void createPlayer(@StatementParam("playerId") Long playerId, @StatementParam("skinCode") String skinCode, 
			@StatementParam("uniqueId") String uniqueId, @StatementParam("capitalizedUniqueId") 
			String capitalizedUniqueId, @StatementParam("countryCode") String countryCode, 
			@StatementParam("currencyCode") String currencyCode, @StatementParam("languageCode") 
			String languageCode, @StatementParam("createTimestamp") Timestamp createTimestamp, 
			@StatementParam("updateTimestamp") Timestamp updateTimestamp) throws DaoException {

		// The array repeats the parameters in declaration order, matching the @StatementParam
		// list; keep both in step when adding a column. Any result is ignored.
		super.doExecute(new Object[] { playerId, skinCode, uniqueId, capitalizedUniqueId, countryCode, 
				currencyCode, languageCode, createTimestamp, updateTimestamp });
		return;
	}

	@SuppressWarnings("unchecked")
	@Statement(name = "createPlayerSession", returnParams = {})
	public Map<String, Object> createPlayerSession(@StatementParam("sessionId") long sessionId, @StatementParam("playerId") 
		long playerId, @StatementParam("sessionStatus") String sessionStatus, @StatementParam("startTimestamp") Timestamp startTimestamp,
		@StatementParam("endTimestamp") Timestamp endTimestamp, @StatementParam("ipAddress") String ipAddress, 
		@StatementParam("appSessionId") String appSessionId, @StatementParam("secureToken") String secureToken,
		@StatementParam("denomId") int denomId, @StatementParam("gameId") int gameId, @StatementParam("stakeLimit") 
		Double stakeLimit, @StatementParam("lossLimit") Double lossLimit, @StatementParam("verificationId") int verificationId, 
		@StatementParam("partitionDate") Date partitionDate, @StatementParam("lossLimitExpiration") long lossLimitExpiration,
		@StatementParam("terminalId") String terminalId, @StatementParam("languageCode") String languageCode, 
		@StatementParam("softwareId") String softwareId, @StatementParam("channelCode") String channelCode,
		@StatementParam("integrationMode") String integrationMode, @StatementParam("presentationTypeCode") String presentationTypeCode,
		@StatementParam("spinType") String spinType, @StatementParam("freespinPayLines") int freespinPayLines,
		@StatementParam("freespinBetPerLine") double freespinBetPerLine, @StatementParam("freespinTokenId") String freespinTokenId,
		@StatementParam("technologyCode") String technologyCode)
			throws DaoException {
		// Twenty-six values go in the same order as the annotated parameters, freespin fields and
		// technologyCode included; stakeLimit and lossLimit are boxed Double and may be null,
		// unlike the primitive numbers. Only the first returned row is kept.
		return super.doExecute(new Object[] { sessionId, playerId, sessionStatus, 
				startTimestamp, endTimestamp, ipAddress, appSessionId, secureToken, denomId, gameId, stakeLimit, lossLimit, verificationId, 
				partitionDate, lossLimitExpiration, terminalId, languageCode, softwareId, channelCode, integrationMode, presentationTypeCode,
				spinType, freespinPayLines, freespinBetPerLine, freespinTokenId, technologyCode }).get(0);
	}

	@Statement(name = "getPlayerId", returnParams = { "playerId" })
	@SuppressWarnings("unchecked")
	public Long getPlayerId(@StatementParam("playerName") String playerName, @StatementParam("skinCode") String skinCode) 
			throws DaoException {
		// Player name and skin code together pick the player; the first row's playerId is
		// returned, and a null value there comes back as null.
		Map<String, Object> values = super.doExecute(new Object[] { playerName, skinCode }).get(0);
		return (Long) values.get("playerId");
	}

	@Statement(name = "getPlayerSession", returnParams = { "sessionId", "secureToken", "playerId", "playerName", "skinCode", 
			"appSessionId", "balance", "currencyCode", "nsCode" })
	@SuppressWarnings("unchecked")
	public Map<String, Object> getPlayerSession(@StatementParam("playerName") String playerName, @StatementParam("skinCode") String skinCode,
			@StatementParam("channel") ChannelEnum channel, @StatementParam("presentationType") PresentationTypeEnum presentationType, 
			@StatementParam("technologyType") TechnologyEnum technologyType) throws DaoException {
		// Each enum is turned into its string code with that enum's getString before binding, so
		// callers pass enums while the statement receives codes.
		return super.doExecute(
				new Object[] { playerName, skinCode, ChannelEnum.getString(channel), PresentationTypeEnum.getString(presentationType),
						TechnologyEnum.getString(technologyType) }).get(0);
	}

	@Statement(name = "getPlayerSessionBySessionId", returnParams = { "sessionId", "secureToken", "playerId", "playerName",
			"appSessionId", "balance", "currencyCode", "nsCode" })
	@SuppressWarnings("unchecked")
	public Map<String, Object> getPlayerSessionBySessionId(@StatementParam("gameSessionId") long gameSessionId) throws DaoException {
		// Looks up one session by id alone; its return columns omit skinCode, unlike
		// getPlayerSession.
		return super.doExecute(new Object[] { gameSessionId }).get(0);
	}

	@SuppressWarnings("unchecked")
	@Statement(name = "getPlayerSession", returnParams = { "sessionId", "secureToken", "playerId", "playerName", "skinCode", 
			"appSessionId", "balance", "currencyCode", "nsCode", "channelCode", "presentationTypeCode", "technologyCode", "gameId"} )
	public List<Map<String, Object>> getPlayerSessions(@StatementParam("playerName")String playerName, @StatementParam("skinCode") String skinCode) 
			throws DaoException {
		// Uses the getPlayerSession statement name with only player name and skin code, and
		// returns every row with extra channel, presentation, technology and game columns instead
		// of just the first.
		return super.doExecute(new Object[] {playerName, skinCode});
	}

	public Map<String, Object> getPlayerSession(String playerName, String skinCode) throws DaoException {
		// Fills channel, presentation and technology with INT, STD and FLSH and delegates to the
		// five-argument form.
		return getPlayerSession(playerName, skinCode, ChannelEnum.INT, PresentationTypeEnum.STD, TechnologyEnum.FLSH);
	}

	@SuppressWarnings("unchecked")
	@Statement(name = "getSessionAndTxnInfo", returnParams = { "sessionId", "softwareId", "gameTitle", "minimumBet", "startTime", "endTime", 
			"txnType", "txnId", "wager", "payout", "txnStatusCode", "txnStatusDesc", "channelCode", "presentationTypeCode", "technologyCode", "integrationModeCode"}, 
			returnType = Statement.Type.RESULT_SET)
	public List<Map<String, Object>> getSessionAndTxnInfo(@StatementParam("sessionPartitionDate") Date sessionPartitionDate,
		@StatementParam("txnPartitionDate") Date txnPartitionDate, @StatementParam("playerId") Long playerId, 
		@StatementParam("startTime") Date startTime, @StatementParam("endTime") Date endTime)
			throws DaoException {
		// Both partition dates come first, then the player and the start and end of the time
		// window, in declared order; each row carries session and transaction fields together.
		return super.doExecute(new Object[] {sessionPartitionDate, txnPartitionDate, 
				playerId, startTime, endTime});
	}

	@SuppressWarnings("unchecked")
	@Statement(name = "getSessionAndTxnInfoBySessionId", returnParams = { "sessionId", "softwareId", "gameTitle", "minimumBet", "startTime", "endTime", 
			"txnType", "txnId", "wager", "payout", "txnStatusCode", "txnStatusDesc", "channelCode", "presentationTypeCode", "technologyCode", "integrationModeCode" }, 
			returnType = Statement.Type.RESULT_SET)
	public List<Map<String, Object>> getSessionAndTxnInfoBySessionId(@StatementParam("sessionPartitionDate") Date sessionPartitionDate,
			@StatementParam("sessionId") Long sessionId, @StatementParam("playerId") Long playerId, 
			@StatementParam("txnPartitionDate") Date txnPartitionDate)
				throws DaoException {
			// Here the transaction partition date is the last value, after sessionId and playerId,
			// following this method's own parameter order rather than getSessionAndTxnInfo's.
			return super.doExecute(new Object[] { sessionPartitionDate, sessionId, 
				playerId, txnPartitionDate });
	}

	@Statement(name = "getActiveSessions", returnParams = {}, valueObject = SessionInfo.class)
	public List<SessionInfo> getActiveSessions(@StatementParam("nsCode") String nsCode, 
			@StatementParam("skinCode") String skinCode, @StatementParam("playerName") String playerName) 
				throws DaoException {
		// The statement maps rows to SessionInfo through the valueObject attribute; each result is
		// cast into a new typed list, so a result of another ValueObject type would raise
		// ClassCastException.
		List<ValueObject> list = super.doExecuteValueObject(new Object[] {nsCode, skinCode, playerName});
		List<SessionInfo> returnList = new ArrayList<SessionInfo>();
		for (ValueObject vo : list) {
			returnList.add((SessionInfo)vo);
		}
		return returnList;
	}

	@SuppressWarnings("unchecked")
	@Statement(name = "getActiveIdleSessions", returnParams = { "skinCode", "channelCode", "presentationType", "uniqueId", "sessionId" } )
	public List<Map<String, Object>> getActiveIdleSessions(@StatementParam("startTimestamp") Timestamp startTimestamp,
			@StatementParam("updateTimestamp") Timestamp updateTimestamp, @StatementParam("daysAgo") Date daysAgo)
			throws DaoException {
		// Returns every matching row, each with skin, channel, presentation, unique id and session
		// id.
		return super.doExecute(new Object[] {startTimestamp, updateTimestamp, daysAgo});
	}

	@SuppressWarnings("unchecked")
	@Statement(name = "getActivePFSV2Sessions", returnParams = { "sessionId", "freespinToken"} )
	public List<Map<String, Object>> getActivePFSV2Sessions(@StatementParam("playerName") String playerName,
		@StatementParam("skinCode") String skinCode, @StatementParam("channelCode") String channelCode,
		@StatementParam("presentationType") String presentationType) throws DaoException {
		// Channel and presentation go in as raw code strings here, not enums as in
		// getPlayerSession.
		return super.doExecute(new Object[] {playerName, skinCode, channelCode, presentationType});
	}

	@Statement(name = "updatePlayerSessionStatus", returnParams = { "numberOfAffectedRows" } )
	public void updatePlayerSessionStatus(@StatementParam("verifyId") int verifyId, @StatementParam("sessionStatus") String sessionStatus, 
			@StatementParam("updateTime") Timestamp updateTime,	@StatementParam("endTime") Timestamp endTime, @StatementParam("sessionId") long sessionId) 
					throws DaoException {
		// The result, including any affected-row count, is discarded, so callers cannot tell from
		// this method how many rows changed.
		super.doExecute(new Object[] { verifyId, sessionStatus, updateTime, endTime, sessionId });
		return;
	}

	@Statement(name = "updatePlayerSessionFreespin", returnParams = { "numberOfAffectedRows" } )
	public void updatePlayerSessionFreespin(@StatementParam("freespinLines") int freespinLines, @StatementParam("freespinBetPerLine") double freespinBetPerLine,
		@StatementParam("freespinToken") String freespinToken, @StatementParam("sessionId") long sessionId) throws DaoException {
		// Sets the freespin lines, bet per line and token of one session by id; the result is
		// likewise discarded.
		super.doExecute(new Object[] {freespinLines, freespinBetPerLine, freespinToken, sessionId });
		return;
	}

	@Statement(name = "generatePlayerSessionId", returnParams = { "sessionId" } )
	@SuppressWarnings("unchecked")
	public Map<String, Object> generatePlayerSessionId() throws DaoException {
		// Returns the whole first row instead of a bare id, so callers read the sessionId key
		// themselves, unlike generatePlayerId which unwraps its Long.
		return (super.doExecute(new Object[0])).get(0);
	}
}
