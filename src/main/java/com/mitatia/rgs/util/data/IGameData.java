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

	/**
	 * Several methods here return raw Map<String, Object> rows, so callers must cast each value to
	 * its expected type.
	 */
	List<GameInfo> getMultiGIPs(String gameCd, String channelCd, ChannelEnum channel,
			PresentationTypeEnum presentationType) throws GameException;

	List<GameInfo> getPartialPayoutGIPs(String gameCd, String channelCd, ChannelEnum channel,
			PresentationTypeEnum presentationType, Timestamp endTime) throws GameException;

	List<GameInfo> getPartialPayoutTxns(String channelCd, List<Long> playerIds) throws GameException;

	List<Long> getPASPartialPayoutTxns(String skinCd, String gameCd, String currencyCd) throws GameException;

	List<GameInfo> getVoidAndRefundGIPs(String gameCd, String channelCd, ChannelEnum channel,
			PresentationTypeEnum presentationType, Timestamp endTime) throws GameException;

	Map<String, Object> getLastGameTxn(int txnId, int skinId, int channelId) throws GameException;

	List<Map<String, Object>> getLastGameTxnOutcomes(int txnId, int gameId, int sessionId, ChannelEnum channel,
			PresentationTypeEnum presentationType) throws GameException;

	List<Map<String, Object>> getLastPendingGameTxnOutcomes(long txnId) throws GameException;

	/**
	 * The two getPersistentData overloads are told apart by arity: player id plus game code, or
	 * channel code, game code and session id.
	 */
	Map<String, Object> getPersistentData(int playerId, String gameCd) throws GameException;

	Map<String, Object> getPersistentData(String channelCd, String gameCode, int sessionId) throws GameException;

	/**
	 * The returned IDataNode can be read by path with DataNodeUtil.getString, getInt and
	 * getDouble.
	 */
	IDataNode getTxnOutcomes(long txnId, Date startTime, Date endTime) throws GameException;

	/**
	 * Shares the signature of IData.init(), so an IAbstractData implementation provides one method
	 * for both.
	 */
	void init() throws GameException;

	boolean isActiveSession(String gameCd, String channelCd, ChannelEnum channel, PresentationTypeEnum presentationType,
			TechnologyEnum technology) throws GameException;

	boolean isActiveSessionBySessionId(long sessionId) throws GameException;

	List<Map<String, Object>> getPlayerSessions(String gameCd, String channelCd) throws GameException;

	boolean isGamePlayEnabled() throws GameException;

	void saveGameOutcome(FlowAwareRGSContext player) throws GameException;

	/**
	 * Many adjacent parameters share a type: gameCd and msgId are both Strings, and createTime and
	 * txnTime are both Dates. The compiler cannot catch swapped arguments, so match them strictly
	 * by position. amt is a double while jackpotAmt and wagerAmt are longs.
	 */
	void recordJPSJackpotWin(int txnId, long jackpotTxnId, String gameCd, int playerId, String msgId, Date createTime,
			double amt, String gameLanguage, Date txnTime, String jackpotEntryId, String jackpotUniqueCd,
			int gameId, long jackpotAmt, String currencyCd, long wagerAmt) throws GameException;

	void updateGameTxnJackpotWinCnt(long txnId) throws GameException;

	void updateJPSJackpotNotificationFlag(String currencyCd, int noOfDaysPriorToCreatePrompt) throws GameException;

	List<Map<String, Object>> getGameList(String jackpotGameCd) throws GameException;

	/**
	 * All four filters are Strings, so argument order is not checked by the compiler.
	 */
	List<Map<String, Object>> getGameList(String jackpotGameCd, String jackpotStatusId, String filterRecDt,
			String nullInt) throws GameException;

	Map<String, Object> getPlayerInput(int currencyId, int skinId, int playerId, String channel, String gameCd,
			String gamePlayToken) throws GameException;

	void insertAdditionalGameInfo(long additionalInfoTxnId, int additionalinfo_idx, String additionalInfo,
			Date createTime) throws GameException;

	Map<String, Object> getAdditionalGameInfo(long txnId, int additionalinfo_indx) throws GameException;
}
