/*
 * Declares lookups and updates for game play records: earlier transactions and their outcomes,
 * sessions, persistent player data, jackpot wins and additional game info. Every method declares
 * GameException. Many results are Map<String, Object> rows whose keys and value types are fixed by
 * the implementation, so callers must cast values. init has the same signature as the one in
 * IData.
 */
package com.mitatia.rgs.util.data;

import com.mitatia.framework.data.IDataNode;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.game.data.src.dao.GameInfo;
import com.mitatia.rgs.util.manager.flow.FlowAwareRGSContext;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Game play data lookups and updates.
 */
public interface IGameData {

	List<GameInfo> getMultiGIPs(String skinCode, String uniqueId, ChannelEnum channel,
			PresentationTypeEnum presentationType) throws GameException;

	/**
	 * The partial payout and void/refund lookups take a caller-supplied currentTimestamp; they are
	 * the only GameInfo list lookups here that do, and getMultiGIPs takes none.
	 */
	List<GameInfo> getPartialPayoutGIPs(String skinCode, String uniqueId, ChannelEnum channel,
			PresentationTypeEnum presentationType, Timestamp currentTimestamp) throws GameException;

	List<GameInfo> getPartialPayoutTxns(String skinCode, List<Long> txnIds) throws GameException;

	/**
	 * Returns List<Long>, the type getPartialPayoutTxns takes as txnIds.
	 */
	List<Long> getPASPartialPayoutTxns(String skinCode, String uniqueId, String freeSpinToken) throws GameException;

	List<GameInfo> getVoidAndRefundGIPs(String skinCode, String uniqueId, ChannelEnum channel,
			PresentationTypeEnum presentationType, Timestamp currentTimestamp) throws GameException;

	/**
	 * The last-transaction lookups key on player, model and denomination ids, while the pending
	 * variant takes a single long gameTxnId instead.
	 */
	Map<String, Object> getLastGameTxn(int playerId, int modelId, int denomId) throws GameException;

	List<Map<String, Object>> getLastGameTxnOutcomes(int playerId, int modelId, int denomId, ChannelEnum channel,
			PresentationTypeEnum presentationType) throws GameException;

	List<Map<String, Object>> getLastPendingGameTxnOutcomes(long gameTxnId) throws GameException;

	/**
	 * The two getPersistentData overloads are told apart by arity: player id plus game id, or
	 * skin code, unique id and game id.
	 */
	Map<String, Object> getPersistentData(int playerId, String gameId) throws GameException;

	Map<String, Object> getPersistentData(String skinCode, String uniqueId, int gameId) throws GameException;

	/**
	 * Returns an IDataNode tree, which DataNodeUtil's path getters can read and its copy methods
	 * can turn into a DOM element.
	 */
	IDataNode getTxnOutcomes(long txnId, Date gameTxnPartitionDT, Date sessionPartitionDT) throws GameException;

	void init() throws GameException;

	boolean isActiveSession(String uniqueId, String skinCode, ChannelEnum channel, PresentationTypeEnum presentationType,
			TechnologyEnum technology) throws GameException;

	boolean isActiveSessionBySessionId(long sessionId) throws GameException;

	List<Map<String, Object>> getPlayerSessions(String uniqueId, String skinCode) throws GameException;

	boolean isGamePlayEnabled() throws GameException;

	void saveGameOutcome(FlowAwareRGSContext context) throws GameException;

	/**
	 * Many adjacent parameters share a type: outcomeId and skinCode are both Strings, and winTime and
	 * updateDate are both Dates. The compiler cannot catch swapped arguments, so match them strictly
	 * by position. winAmt is a double while jpsCycleId and gameTxnId are longs.
	 */
	void recordJPSJackpotWin(int jackpotTxnId, long sessionId, String outcomeId, int playerId, String skinCode, Date winTime,
			double winAmt, String currencyCode, Date updateDate, String jackpotTypeFlg, String jpsBandInstanceId,
			int jpsLevel, long jpsCycleId, String jackpotId, long gameTxnId) throws GameException;

	/**
	 * gameTxnId is a long, as in recordJPSJackpotWin, while jackpotTxnId below is an int.
	 * updateJPSJackpotNotificationFlag takes the flag before the id.
	 */
	void updateGameTxnJackpotWinCnt(long gameTxnId) throws GameException;

	void updateJPSJackpotNotificationFlag(String notificationFlag, int jackpotTxnId) throws GameException;

	List<Map<String, Object>> getGameList(String skinCode) throws GameException;

	List<Map<String, Object>> getGameList(String skinCode, String channelCd, String presentationType,
			String softwareId) throws GameException;

	Map<String, Object> getPlayerInput(int playerId, int paymodelId, int denomId, String channelCode, String presentationTypeCode,
			String technologyCode) throws GameException;

	/**
	 * playerId is a long here and in getAdditionalGameInfo, but an int in getPersistentData,
	 * getLastGameTxn and getPlayerInput, so int ids widen on the way in.
	 */
	void insertAdditionalGameInfo(long playerId, int gameId, String gameInfo,
			Date updateDT) throws GameException;

	Map<String, Object> getAdditionalGameInfo(long playerId, int gameId) throws GameException;
}
