/*
 * Maps game-transaction, player-transaction, session, outcome and persistent-data statements onto
 * typed Java methods through the ACommonDAO base class. Each method carries a @Statement
 * annotation that names a statement and the columns it returns. It labels every argument with
 * @StatementParam and hands the arguments to doExecute, whose result is typed as a list of
 * column-name-to-value maps. Reads return that list as is, pass it through checkQueryResult keyed
 * on one column, return its first row, or unbox one value from that row. Writes either ignore the
 * result, return the boolean from affectedOneRow, or turn a false from affectedOneRow into a
 * DaoException built from a DAOExceptionEnum code. No fields are declared here, so each call
 * depends only on its arguments and whatever state ACommonDAO keeps.
 */
package com.mitatia.rgs.game.manager.bean.dao;

import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DAOExceptionEnum;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.StatementParam;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class GameTxDAO extends ACommonDAO{
	/**
	 * The body is empty, so the implicit super() call into ACommonDAO is the only work done. The
	 * throws clause lets a checked DaoException from that construction, if any, reach whoever
	 * creates the DAO.
	 */
	public GameTxDAO() throws DaoException {
	}

	/**
	 * Declares numberOfAffectedRows as a return parameter, but the method is void and drops the
	 * list doExecute returns. Callers therefore cannot learn from here how many rows the insert
	 * touched.
	 */
	@Statement(name="insertFreePlayGameTx" ,returnParams="numberOfAffectedRows")
	public  void insertFreePlayGameTx(@StatementParam("gameId") int gameId,
			@StatementParam("skinCode") String skinCode,
			@StatementParam("startDate") Date startDate,
			@StatementParam("endDate") Date endDate,
			@StatementParam("softwareId") String softwareId
			)throws DaoException {
		// Arguments go to doExecute in the same order as the @StatementParam parameters are
		// declared, and every method in this class keeps that alignment. When editing a signature,
		// reorder the parameter list and the doExecute call together.
		super.doExecute(gameId,skinCode,startDate,endDate,softwareId);
	}
	
	/**
	 * The parameter order differs from insertFreePlayGameTx: endDate leads and startDate trails.
	 * doExecute receives them in exactly this order, so the two methods cannot share one argument
	 * list.
	 */
	@Statement(name="updateFreePlayGameTx" ,returnParams="numberOfAffectedRows")
	public  boolean updateFreePlayGameTx(
			@StatementParam("endDate") Date endDate,
			 @StatementParam("skinCode") String skinCode,
			@StatementParam("gameId") int gameId,
			@StatementParam("softwareId") String softwareId,
			@StatementParam("startDate") Date startDate			
			)throws DaoException {
	
		List<Map<String, Object>> returnRecords = doExecute(endDate,skinCode,gameId,softwareId,startDate);
		// Returns the boolean from affectedOneRow over the numberOfAffectedRows value instead of
		// throwing, so the caller must decide what false means. Compare updateActivePlayerSession,
		// which raises a DaoException in the same situation.
		return affectedOneRow(returnRecords, "numberOfAffectedRows");
	}	

    /**
     * The returnParams list sets the columns each row map is declared to carry. This one has no
     * countryCode, unlike the getXT queries below, so shared row-handling code should not expect
     * that key from this query.
     */
    @Statement(name="getPendingGameTxnInPeriod",returnParams={"nsCode","skinCode","playerId","uniqueId","secureToken","sessionPartitionDate","languageCode","integrationMode",
    		"freespinPayLines","freespinStakePerLine","freespinToken","playMode","gameId","gameName","jackpotTypFlg","prevStateLoadInd","sessionId","subGameInd","txnStartTime",
    		"txnUpdateTime","autoCompleteStatus","lotteryWinStatus","totalWagerAmt","gameTxnPartitionDate","denomId","minBetAmt","gameTxnId","transactionId","txnStatusCode","txnPendStatusCode","nextTxnStatusCode","wagerAmount",
    		"payoutAmount","channelCode","presTypeCode","jackpotBandInstanceId","jackpotLevel","reconExtraInfo","technologyCode","outcomeId","outcomeNbr","currencyCode","softwareId","payModelId"})
    public List<Map<String,Object>> getPendingGameTxnInPeriod(
            @StatementParam("createTimeFrom") Date createTimeFrom,
            @StatementParam("createTimeTo") Date createTimeTo
            ) throws DaoException {
        List<Map<String, Object>> results = doExecute(createTimeFrom,createTimeTo);
        // Each list-returning pending-transaction query sends its rows through checkQueryResult
        // with gameTxnId as the key column. It returns whatever list that call yields, which the
        // reassignment allows to be a different list from the one doExecute produced.
        results = checkQueryResult(results, "gameTxnId");
        return results;
    }

    /**
     * Filters by two lists, String uniqueIds and Long gameTxnIds, plus one skinCode. Both lists go
     * to doExecute as List objects, so how they are applied to the statement is left to
     * ACommonDAO.
     */
    @Statement(name="getXTPendingGameTxn",returnParams={"nsCode","skinCode","playerId","uniqueId","countryCode","secureToken","sessionPartitionDate","languageCode","integrationMode",
    		"freespinPayLines","freespinStakePerLine","freespinToken","playMode","gameId","gameName","jackpotTypFlg","prevStateLoadInd","sessionId","subGameInd","txnStartTime",
    		"txnUpdateTime","autoCompleteStatus","lotteryWinStatus","totalWagerAmt","gameTxnPartitionDate","denomId","minBetAmt","gameTxnId","transactionId","txnStatusCode","txnPendStatusCode","nextTxnStatusCode","wagerAmount",
    		"payoutAmount","channelCode","presTypeCode","jackpotBandInstanceId","jackpotLevel","reconExtraInfo","technologyCode","outcomeId","outcomeNbr","currencyCode","softwareId","payModelId"})
    public List<Map<String,Object>> getXTPendingGameTxn(
    		 @StatementParam("uniqueIds") List<String> uniqueIds,
    		 @StatementParam("gameTxnIds") List<Long> gameTxnIds,
    		 @StatementParam("skinCode") String skinCode
    		) throws DaoException {
	    List<Map<String, Object>> results = doExecute(uniqueIds, gameTxnIds, skinCode);
	    // The same checkQueryResult step as the time-window query, keyed on gameTxnId, so both
	    // methods hand back rows shaped the same way apart from countryCode.
	    results = checkQueryResult(results, "gameTxnId");
	    return results;
	}

  /**
   * Returns the same row columns as getXTPendingGameTxn but selects by a
   * createTimeFrom/createTimeTo window plus channelCode, presTypeCode, technologyCode and skinCode
   * instead of id lists.
   */
  @Statement(name="getXTPendingGameTxnBySkinChnlPres",returnParams={"nsCode","skinCode","playerId","uniqueId","countryCode","secureToken","sessionPartitionDate","languageCode","integrationMode",
  		"freespinPayLines","freespinStakePerLine","freespinToken","playMode","gameId","gameName","jackpotTypFlg","prevStateLoadInd","sessionId","subGameInd","txnStartTime",
  		"txnUpdateTime","autoCompleteStatus","lotteryWinStatus","totalWagerAmt","gameTxnPartitionDate","denomId","minBetAmt","gameTxnId","transactionId","txnStatusCode","txnPendStatusCode","nextTxnStatusCode","wagerAmount",
  		"payoutAmount","channelCode","presTypeCode","jackpotBandInstanceId","jackpotLevel","reconExtraInfo","technologyCode","outcomeId","outcomeNbr","currencyCode","softwareId","payModelId"})
	public List<Map<String,Object>> getXTPendingGameTxnBySkinChnlPres(
	            @StatementParam("createTimeFrom") Date createTimeFrom,
	            @StatementParam("createTimeTo") Date createTimeTo,
	            @StatementParam("channelCode") String channelCode,
	            @StatementParam("presTypeCode") String presTypeCode,
	            @StatementParam("technologyCode") String technologyCode,
	            @StatementParam("skinCode") String skinCode
	            ) throws DaoException {
	        // All six filters are passed through unchecked. A null code or date reaches the
	        // statement as given, and this method adds no defaulting.
	        List<Map<String, Object>> results = doExecute(createTimeFrom,createTimeTo, channelCode, presTypeCode, technologyCode, skinCode );
	        results = checkQueryResult(results, "gameTxnId");
        return results;
    }

  /**
   * Takes a single uniqueIdStr String rather than a list. Its Java parameter is spelled skincode
   * while the annotation carries skinCode, and the annotation value is what is sent with the
   * statement.
   */
  @Statement(name="getXTPendingGameTxnByPres",returnParams={"nsCode","skinCode","playerId","uniqueId","countryCode","secureToken","sessionPartitionDate","languageCode","integrationMode",
		  "freespinPayLines","freespinStakePerLine","freespinToken","playMode","gameId","gameName","jackpotTypFlg","prevStateLoadInd","sessionId","subGameInd","txnStartTime",
		  "txnUpdateTime","autoCompleteStatus","lotteryWinStatus","totalWagerAmt","gameTxnPartitionDate","denomId","minBetAmt","gameTxnId","transactionId","txnStatusCode","txnPendStatusCode","nextTxnStatusCode","wagerAmount",
		  "payoutAmount","channelCode","presTypeCode","jackpotBandInstanceId","jackpotLevel","reconExtraInfo","technologyCode","outcomeId","outcomeNbr","currencyCode","softwareId","payModelId"})
    public List<Map<String,Object>> getXTPendingGameTxnByPres(
            @StatementParam("uniqueIdStr") String uniqueIdStr,
            @StatementParam("skinCode") String skincode,
            @StatementParam("channelCode") String channelCode,
            @StatementParam("presTypeCode") String presTypeCode
            ) throws DaoException {
        List<Map<String, Object>> results = doExecute(uniqueIdStr, skincode, channelCode, presTypeCode);
        results = checkQueryResult(results, "gameTxnId");
        return results;
    }

    /**
     * The statement name getXTInProgGameOutcomes differs from the Java method name
     * getXTInProgTxnOutcomes, so search by the annotation value to find it. Its columns also use
     * integrationModeCode, techCode, updateTime and gamePartitionDate where the pending queries
     * use integrationMode, technologyCode, txnUpdateTime and gameTxnPartitionDate.
     */
    @Statement(name="getXTInProgGameOutcomes",returnParams={"nsCode","skinCode","gameId","gameName","gameTypeFlg","minBetAmt","sessionId","gameTxnId","transactionId",
    		"txnStartTime","updateTime","gamePartitionDate","playerId","uniqueId","countryCode","currencyCode","denomId","softwareId","payModelId","wagerAmount","payoutAmount",
    		"outcomeId", "outcomeNbr", "channelCode", "integrationModeCode", "presTypeCode","playMode", "freespinPayLines", "freespinStakePerLine", "freespinToken", "sessionStatus", "secureToken", "techCode","languageCode","outcomeCount"})
    public List<Map<String,Object>> getXTInProgTxnOutcomes(@StatementParam("gameTxnId") long gameTxnId) throws DaoException {
        // Returns the doExecute list with no checkQueryResult pass, unlike the pending queries, so
        // the caller receives exactly what doExecute produced, empty or not.
        return doExecute(gameTxnId);
    }

    /**
     * The row columns omit prevStateLoadInd and txnUpdateTime, which the other pending-transaction
     * queries return, so shared row readers must tolerate their absence here.
     */
    @Statement(name="getJPSJkptPayoutPendingTxns",returnParams={"nsCode","skinCode","playerId","uniqueId","countryCode","secureToken","sessionPartitionDate","languageCode","integrationMode",
  		  "freespinPayLines","freespinStakePerLine","freespinToken","playMode","gameId","gameName","jackpotTypFlg","sessionId","subGameInd","txnStartTime",
  		  "autoCompleteStatus","lotteryWinStatus","totalWagerAmt","gameTxnPartitionDate","denomId","minBetAmt","gameTxnId","transactionId","txnStatusCode",
  		  "txnPendStatusCode","nextTxnStatusCode","wagerAmount","payoutAmount","channelCode","presTypeCode","jackpotBandInstanceId","jackpotLevel",
  		  "reconExtraInfo","technologyCode","outcomeId","outcomeNbr","currencyCode","softwareId","payModelId"})
    public List<Map<String,Object>> getJPSJkptPayoutPendingTxns(
            @StatementParam("uniqueIds") List<String> uniqueIds,
            @StatementParam("gameTxIds") List<Long> gameTxIds,
            @StatementParam("skinCode") String skinCode,
            @StatementParam("createTimestamp") Timestamp createTimestamp,
            @StatementParam("createTimeFrom") Date createTimeFrom,
            @StatementParam("createTimeTo") Date createTimeTo,
            @StatementParam("channelCode") String channelCode,
            @StatementParam("presTypeCode") String presTypeCode
            ) throws DaoException {
        // Forwards eight filters: a createTimestamp Timestamp alongside a
        // createTimeFrom/createTimeTo Date window, plus codes and id lists. The id list is named
        // gameTxIds here but gameTxnIds in getXTPendingGameTxn.
        List<Map<String, Object>> results = doExecute(uniqueIds, gameTxIds, skinCode, createTimestamp, createTimeFrom, createTimeTo, channelCode, presTypeCode);
        results = checkQueryResult(results, "gameTxnId");
        return results;
    }


    @Statement(name="generateGameTransactionId",returnParams={"gameTxnId"})
    public long generateGameTransactionId() throws DaoException {
        // Takes the first row without checking the list, so an empty result makes get(0) throw
        // IndexOutOfBoundsException.
        Map<String, Object> query = super.doExecute().get(0);
        // The (Long) cast and unboxing require the value to be a non-null Long. An Integer or
        // BigDecimal would throw ClassCastException, and null would throw NullPointerException on
        // unboxing.
        return (Long) query.get("gameTxnId");
    }

    @Statement(name="generatePlayerTransactionId",returnParams={"playerTxnId"})
    public long generatePlayerTransactionId() throws DaoException {
        Map<String, Object> query = super.doExecute().get(0);
        // Same first-row-then-Long pattern as generateGameTransactionId, reading the playerTxnId
        // column instead, with the same exceptions on an empty list, a null or another numeric
        // type.
        return (Long) query.get("playerTxnId");
    }

    /**
     * Carries two transaction identifiers, a long dbTxnId and a String gameTxnId, both passed
     * through unchanged. largeWinPayoutAmount is a boxed Double and may be null, while
     * wagerAmount, payoutAmount and minBetAmount are primitives and cannot be.
     */
    @Statement(name="insertGameTransaction",returnParams={})
    public void insertGameTransaction(@StatementParam("dbTxnId") long dbTxnId,
                                      @StatementParam("playerId") int playerId,
                                      @StatementParam("sessionId") long sessionId,
                                      @StatementParam("paymodelId") int paymodelId,
                                      @StatementParam("txStatusCode") String txStatusCode,
                                      @StatementParam("pendingStatus") String pendingStatus,
                                      @StatementParam("denomId") int denomId,
                                      @StatementParam("minBetAmount") double minBetAmount,
                                      @StatementParam("refGameTxId") String refGameTxId,
                                      @StatementParam("startTime") Date startTime,
                                      @StatementParam("endTime") Date endTime,
                                      @StatementParam("gameTxnPartition") Date gameTxnPartition,
                                      @StatementParam("gambleTxnInd") String gambleTxnInd,
                                      @StatementParam("wagerAmount") double wagerAmt,
                                      @StatementParam("payoutAmount") double payoutAmt,
                                      @StatementParam("largeWinPayoutAmount") Double largeWinPayoutAmount,
                                      @StatementParam("changeTime") Date changeTime,
                                      @StatementParam("gameTxnId") String gameTxnId,
                                      @StatementParam("lotteryWinStatus") String lotteryWinStatus,
                                      @StatementParam("lastSessionId") long lastSessionId
                                      ) throws DaoException {

        // With returnParams empty and the result unused, an insert that writes no row raises
        // nothing here. Only failures that doExecute itself raises reach the caller.
        super.doExecute(dbTxnId, playerId, sessionId, paymodelId, txStatusCode, pendingStatus, denomId, minBetAmount,
                refGameTxId, startTime,endTime, gameTxnPartition, gambleTxnInd, wagerAmt, payoutAmt, largeWinPayoutAmount, changeTime, gameTxnId, lotteryWinStatus, lastSessionId);
    }

    /**
     * Needs both gameTxnId and partitionDate. The returned row covers the status codes, the start
     * time and the wager, payout, large-win and jackpot-win totals.
     */
    @Statement(name="getGameTxn",returnParams={"gameTxnId","txnStatusCode","txnPendStatusCode","txnStartTime","totalWagerAmt","totalPayoutAmt","totalLargeWinPayoutAmt","jackpotWinCnt"})
    public Map<String, Object> getGameTxn(@StatementParam("gameTxnId") long gameTxnId,
                                          @StatementParam("partitionDate") Date partitionDate
                                          ) throws DaoException {
        List<Map<String, Object>> results = doExecute(gameTxnId, partitionDate);
        results = checkQueryResult(results, "gameTxnId");
        // Returns the first row of what checkQueryResult hands back. If that list is empty, get(0)
        // throws rather than returning null, so callers that expect a missing transaction must
        // catch that.
        return results.get(0);
    }

    /**
     * Among the numeric parameters, only totalLargeWinPayoutAmount (BigDecimal) and updateUserId
     * (Integer) accept null; wagerAmount, payoutAmount and lastSessionId are primitives. The
     * identifier here is a String transactionId alongside the long gameTxnId.
     */
    @Statement(name="updateGameTransaction",returnParams={})
    public void updateGameTransaction(@StatementParam("gameTxnId") long gameTxnId,
                                      @StatementParam("txStatusCode") String txStatusCode,
                                      @StatementParam("pendingStatus") String pendingStatus,
                                      @StatementParam("endTime") Date endTime,
                                      @StatementParam("wagerAmount") double wagerAmt,
                                      @StatementParam("payoutAmount") double payoutAmt,
                                      @StatementParam("totalLargeWinPayoutAmount") BigDecimal totalLargeWinPayoutAmount,
                                      @StatementParam("changeTime") Date changeTime,
                                      @StatementParam("transactionId") String transactionId,
                                      @StatementParam("lotteryWinStatus") String lotteryWinStatus,
                                      @StatementParam("lastSessionId") long lastSessionId,
                                      @StatementParam("autoCompleteStatus")String autoCompleteStatus,
                                      @StatementParam("comments")String comments,
                                      @StatementParam("updateUserId")Integer updateUserId,
                                      @StatementParam("gamePartitionDate")Date gamePartitionDate
                                      ) throws DaoException {
        // The result is ignored and no count is requested, so an update that matches no row is
        // silent here. This differs from updateActivePlayerSession and updateGameTxnWork, which
        // throw.
        super.doExecute(gameTxnId,txStatusCode,pendingStatus,endTime, wagerAmt, payoutAmt, totalLargeWinPayoutAmount, changeTime, transactionId, lotteryWinStatus, lastSessionId, autoCompleteStatus, comments, updateUserId, gamePartitionDate);
    }

    /**
     * playerTxnId is a long like the value generatePlayerTransactionId returns. txnNbr is an int
     * like the counter read by getPlayerMaxTxnNBR and written by updatePlayerMaxTxnNBR. This
     * method fetches and advances neither, so the caller must supply both.
     */
    @Statement(name="insertPlayerTransaction",returnParams={})
    public void insertPlayerTransaction(@StatementParam("playerTxnId") long playerTxnId,
                                        @StatementParam("dbTxnId") long dbTxnId,
                                        @StatementParam("playerId") int playerId,
                                        @StatementParam("txnNbr") int txnNbr,
                                        @StatementParam("outcomeId") String outcomeId,
                                        @StatementParam("sessionId") long sessionId,
                                        @StatementParam("txTypeCode") String txTypeCode,
                                        @StatementParam("createTime") Date createTime,
                                        @StatementParam("txnAmount") double txnAmount,
                                        @StatementParam("playerTxnPartition") Date playerTxnPartition,
                                        @StatementParam("playerTxnDistFlg") String playerTxnDistFlg
                                        ) throws DaoException {

        super.doExecute(playerTxnId, dbTxnId, playerId, txnNbr, outcomeId, sessionId, txTypeCode, createTime, txnAmount, playerTxnPartition, playerTxnDistFlg);
    }

    /**
     * Shares the playerTxnId and playerTxnPartition names with insertPlayerTransaction and adds
     * one fundTypeId and amount per call. Nothing here checks that the player transaction exists
     * or that the distributed amounts add up to its txnAmount.
     */
    @Statement(name="insertPlayerTxnDistrib",returnParams={})
    public void insertPlayerTxnDistrib(@StatementParam("playerTxnId") long playerTxnId,
                                        @StatementParam("fundTypeId") long fundTypeId,
                                        @StatementParam("txnAmount") double txnAmount,
                                        @StatementParam("createTime") Date createTime,
                                        @StatementParam("playerTxnPartition") Date playerTxnPartition
                                        ) throws DaoException {
        super.doExecute(playerTxnId, fundTypeId, txnAmount, createTime, playerTxnPartition);
    }



    @Statement(name="getPlayerMaxTxnNBR",returnParams={"maxTxnNbr"})
    public int getPlayerMaxTxnNBR(@StatementParam("playerId") int playerId) throws DaoException {
        // get(0) runs before any check, so an empty result list throws IndexOutOfBoundsException.
        // The null and size tests below only cover a first row that is null or has no entries.
        Map<String, Object> result = doExecute(playerId).get(0);
        // Defaults to 0 when the first row is null or empty. For example, a row map {} returns 0.
        int num = 0;
        if(result!=null && result.size()>0){

        	Object numberObj = result.get("maxTxnNbr");

        	// Unboxes through an Integer cast. A row {maxTxnNbr=42} returns 42, a present key with
        	// a null value throws NullPointerException, and a Long or BigDecimal value throws
        	// ClassCastException.
        	num = (Integer)numberObj;
        }
        return num;
    }

    /**
     * Writes playerTxnCnt for playerId with a caller-supplied updateDate. Reading through
     * getPlayerMaxTxnNBR and writing here are separate doExecute calls, so any coordination
     * between the read and this write is up to the caller.
     */
    @Statement(name="updatePlayerMaxTxnNBR",returnParams={})
    public void updatePlayerMaxTxnNBR(@StatementParam("playerTxnCnt") int playerTxnCnt,
                                      @StatementParam("updateDate") Date updateDate,
                                      @StatementParam("playerId") int playerId
                                      ) throws DaoException {
        super.doExecute(playerTxnCnt, updateDate, playerId);
    }

    /**
     * Takes the session and partition twice, as sessionId/partitionDate and
     * sessionId1/partitionDate1, each sent under its own name. The method passes both pairs
     * through without checking that they match.
     */
    @Statement(name="getTotalWPAmountForSession",returnParams={"totalTxnNbr","totalWager","totalPayout","totalLargeWin"})
    public Map<String, Object> getTotalWPAmountForSession(@StatementParam("sessionId") long sessionId,
                                                     @StatementParam("partitionDate") Date partitionDate,
                                                     @StatementParam("sessionId1") long sessionId1,
                                                     @StatementParam("partitionDate1") Date partitionDate1
                                                     ) throws DaoException {
        // Returns only the first row, with totalTxnNbr, totalWager, totalPayout and totalLargeWin.
        // An empty list makes get(0) throw.
        return super.doExecute(sessionId, partitionDate, sessionId1, partitionDate1).get(0);
    }

    /**
     * Declares numberOfAffectedRows so the count comes back for the check below, even though the
     * method itself returns nothing.
     */
    @Statement(name="updateActivePlayerSession",returnParams={"numberOfAffectedRows"})
    public void updateActivePlayerSession(@StatementParam("updateDate") Date updateDate,
                                          @StatementParam("sessionId") long sessionId,
                                          @StatementParam("partitionDate") Date partitionDate
                                          ) throws DaoException {
        List<Map<String, Object>> returnRecords = super.doExecute(updateDate, sessionId, partitionDate);
        // Exactly how many rows count as success is decided inside affectedOneRow. This method
        // acts only on its boolean.
        boolean success = affectedOneRow(returnRecords, "numberOfAffectedRows");
        if (!success) {
            // A false result becomes a DaoException wrapping the SQLException built from
            // ERR_20063. The caller sees a failure instead of a silent no-op.
            throw new DaoException( DAOExceptionEnum.ERR_20063.buildSQLException() );
        }
    }

    /**
     * Takes primitive wager, payout and large-win amounts plus a long gameTxnNbr. These cannot be
     * null, and a caller without a value must pass 0.
     */
    @Statement(name="updateInactivePlayerSession",returnParams={})
    public void updateInactivePlayerSession(@StatementParam("wagerAmount") double wagerAmt,
                                        @StatementParam("payoutAmount") double payoutAmt,
                                        @StatementParam("largeWinAmount") double largeWinAmt,
                                        @StatementParam("gameTxnNbr") long gameTxnNbr,
                                        @StatementParam("updateDate") Date updateDate,
                                        @StatementParam("sessionId") long sessionId,
                                        @StatementParam("partitionDate") Date partitionDate
                                        ) throws DaoException {
        // The result is discarded, so no row-count check happens, unlike updateActivePlayerSession
        // just above.
        super.doExecute(wagerAmt, payoutAmt, largeWinAmt, gameTxnNbr, updateDate, sessionId, partitionDate);
    }

    /**
     * Writes a work row whose dbTxnId and playerId are the same pair deleteGameTxnWork takes.
     * updateGameTxnWork identifies by playerId and a long gameTxnId, while this insert receives
     * gameTxnId as a String.
     */
    @Statement(name="insertGameTxnWork",returnParams={})
    public void insertGameTxnWork(@StatementParam("dbTxnId") long dbTxnId,
                                  @StatementParam("playerId") int playerId,
                                  @StatementParam("txStatusCode") String txStatusCode,
                                  @StatementParam("pendingStatus") String pendingStatus,
                                  @StatementParam("nextTxStatus") String nextTxStatus,
                                  @StatementParam("jackpotWinIND") String jackpotWinIND,
                                  @StatementParam("wagerAmount") double wagerAmt,
                                  @StatementParam("payoutAmount") double payoutAmt,
                                  @StatementParam("createTime") Date createTime,
                                  @StatementParam("gameTxnPartition") Date gameTxnPartition,
                                  @StatementParam("channelCode") String channelCode,
                                  @StatementParam("presTypeCode") String presTypeCode,
                                  @StatementParam("jpsBandInstanceId") String jpsBandInstanceId,
                                  @StatementParam("jpsLevel") String jpsLevel,
                                  @StatementParam("gameTxnId") String gameTxnId,
                                  @StatementParam("reconExtraInfo") String reconExtraInfo,
                                  @StatementParam("techCode") String techCode
                                  ) throws DaoException {
        // jpsBandInstanceId and jpsLevel travel as Strings. The other getters expose the same
        // ideas as jackpotBandInstanceId and jackpotLevel columns, so map names carefully when
        // building rows.
        super.doExecute(dbTxnId, playerId, txStatusCode, pendingStatus, nextTxStatus, jackpotWinIND, wagerAmt, payoutAmt, createTime, gameTxnPartition, channelCode, presTypeCode, jpsBandInstanceId,jpsLevel, gameTxnId, reconExtraInfo, techCode);
    }

    @Statement(name="deleteGameTxnWork",returnParams={"numberOfAffectedRows"})
    public void deleteGameTxnWork(@StatementParam("dbTxnId") long dbTxnId,
                                  @StatementParam("playerId") int playerId
                                  ) throws DaoException {
        // Sends dbTxnId and playerId, then checks the returned numberOfAffectedRows through
        // affectedOneRow.
        List<Map<String, Object>> returnRecords = super.doExecute(dbTxnId, playerId);
        boolean success = affectedOneRow(returnRecords, "numberOfAffectedRows");
        if (!success) {
            // A false check becomes a DaoException built from ERR_20138, distinct from the
            // ERR_20137 used for outcome work rows, so the two failures can be told apart.
            throw new DaoException( DAOExceptionEnum.ERR_20138.buildSQLException() );
        }
    }

    /**
     * outcomeXml travels as a byte[] here and in insertGameOutcome, while insertJPSWinOutcome
     * takes its XML as a String. persistentData and jpsWinFlg are the extra values
     * insertGameOutcome does not take.
     */
    @Statement(name="insertGameOutcomeWork",returnParams={})
    public void insertGameOutcomeWork(@StatementParam("outcomeId") String outcomeId,
                                      @StatementParam("outcomeNbr") int outcomeNbr,
                                      @StatementParam("dbTxnId") long dbTxnId,
                                      @StatementParam("createTime") Date createTime,
                                      @StatementParam("gameOutcomePartition") Date gameOutcomePartition,
                                      @StatementParam("persistentData") String persistentData,
                                      @StatementParam("jpsWinFlg") String jpsWinFlg,
                                      @StatementParam("outcomeXml") byte[] outcomeXml
                                      ) throws DaoException {
        super.doExecute(outcomeId, outcomeNbr, dbTxnId, createTime, gameOutcomePartition, persistentData, jpsWinFlg, outcomeXml);
    }

    /**
     * Stores the outcome XML as a String with a long gameTxnId and its own
     * jpsOutcomePartitionDate. The creation-time parameter is spelled creatTime in both the Java
     * name and the annotation.
     */
    @Statement(name="insertJPSWinOutcome",returnParams={})
    public void insertJPSWinOutcome(@StatementParam("outcomeId") String outcomeId,
                                      @StatementParam("gameTxnId") long gameTxnId,
                                      @StatementParam("jackpotWinFlg") String jackpotWinFlg,
                                      @StatementParam("creatTime") Date creatTime,
                                      @StatementParam("jpsOutcomePartitionDate") Date jpsOutcomePartitionDate,
                                      @StatementParam("jpsOutcomeXML") String jpsOutcomeXML
                                      ) throws DaoException {
        super.doExecute(outcomeId, gameTxnId, jackpotWinFlg, creatTime, jpsOutcomePartitionDate, jpsOutcomeXML);
    }

    @Statement(name="generateJPSWinTxnId",returnParams={"jpsWinTxnId"})
    public int generateJPSWinTxnId() throws DaoException {
        Map<String, Object> query = super.doExecute().get(0);
        // Unlike the two Long generators, this casts to Integer and returns an int. A Long value
        // from the framework would throw ClassCastException, and an empty result throws on get(0).
        return (Integer) query.get("jpsWinTxnId");
    }

    @Statement(name="deleteGameOutcomeWork",returnParams={"numberOfAffectedRows"})
    public void deleteGameOutcomeWork(@StatementParam("dbTxnId") long dbTxnId
                                      ) throws DaoException {
        // Identifies only by dbTxnId, with no playerId, yet is held to the same affectedOneRow
        // check as deleteGameTxnWork.
        List<Map<String, Object>> returnRecords = super.doExecute(dbTxnId);
        boolean success = affectedOneRow(returnRecords, "numberOfAffectedRows");
        if (!success) {
            // A false check becomes a DaoException built from ERR_20137.
            throw new DaoException( DAOExceptionEnum.ERR_20137.buildSQLException() );
        }
    }

    /**
     * Takes only dbTxnId, the same key as insertGameOutcomeWork and deleteGameOutcomeWork. It
     * ignores the result, so it raises no error when no rows are affected.
     */
    @Statement(name="insertGameOutcomeFromWork",returnParams={})
    public void insertGameOutcomeFromWork(@StatementParam("dbTxnId") long dbTxnId
                                      ) throws DaoException {
        super.doExecute(dbTxnId);
    }

    /**
     * Takes the same outcomeId, outcomeNbr, dbTxnId, createTime, partition and byte[] XML as
     * insertGameOutcomeWork, without persistentData and jpsWinFlg.
     */
    @Statement(name="insertGameOutcome",returnParams={})
    public void insertGameOutcome(@StatementParam("outcomeId") String outcomeId,
                                      @StatementParam("outcomeNbr") int outcomeNbr,
                                      @StatementParam("dbTxnId") long dbTxnId,
                                      @StatementParam("createTime") Date createTime,
                                      @StatementParam("gameOutcomePartition") Date gameOutcomePartition,
                                      @StatementParam("outcomeXml") byte[] outcomeXml
                                      ) throws DaoException {
        super.doExecute(outcomeId, outcomeNbr, dbTxnId, createTime, gameOutcomePartition, outcomeXml);
    }

    /**
     * Takes five identifying parameters that updatePlayerLastGameTxn also passes after its new
     * values. techCode, which the update also sends, is not among them, so the two need not select
     * the same rows.
     */
    @Statement(name="getPlayerLastGameTxn",returnParams={"playerId","paymodelId","denomId","lastGameTxnId","outcomeId","outcomeNbr","txnStatusCode","channelCode","presTypeCode","preGameTxnId","preOutcomeId","preOutcomeNbr","techCode"})
    public Map<String, Object> getPlayerLastGameTxn(@StatementParam("playerId") int playerId,
                                          @StatementParam("paymodelId") int paymodelId,
                                          @StatementParam("denomId") int denomId,
                                          @StatementParam("channelCode") String channelCode,
                                          @StatementParam("presTypeCode") String presTypeCode
                                          ) throws DaoException {
        List<Map<String, Object>> results = doExecute(playerId, paymodelId, denomId, channelCode,presTypeCode);
        // checkQueryResult is keyed on playerId here rather than gameTxnId, and get(0) returns
        // only the first row, throwing if the list is empty.
        results = checkQueryResult(results, "playerId");
        return results.get(0);
    }

    /**
     * Takes no preGameTxnId, preOutcomeId or preOutcomeNbr. In this class only
     * updatePlayerLastGameTxn supplies those, so a freshly inserted row gets whatever the
     * statement gives them.
     */
    @Statement(name="insertPlayerLastGameTxn"  ,returnParams={})
    public void insertPlayerLastGameTxn(@StatementParam("playerId") int playerId,
                                      @StatementParam("paymodelId") int paymodelId,
                                      @StatementParam("denomId") int denomId,
                                      @StatementParam("lastGameTxnId") long lastGameTxnId,
                                      @StatementParam("outcomeId") String outcomeId,
                                      @StatementParam("outcomeNbr") int outcomeNbr,
                                      @StatementParam("channelCode") String channelCode,
                                      @StatementParam("presTypeCode") String presTypeCode,
                                      @StatementParam("txStatusCode") String txStatusCode,
                                      @StatementParam("techCode") String techCode,
                                      @StatementParam("playerPreferenceData") String playerPreferenceData
                                      ) throws DaoException {
        super.doExecute(playerId, paymodelId, denomId, lastGameTxnId, outcomeId, outcomeNbr, channelCode, presTypeCode, txStatusCode,techCode, playerPreferenceData);
    }

    /**
     * The new values come first: last id, outcome, status, the pre fields and preference data. The
     * identifying fields playerId through techCode come last, and doExecute receives them in
     * exactly this order.
     */
    @Statement(name="updatePlayerLastGameTxn",returnParams={"numberOfAffectedRows"})
    public boolean updatePlayerLastGameTxn(@StatementParam("lastGameTxnId") long lastGameTxnId,
		                                       @StatementParam("outcomeId") String outcomeId,
		                                       @StatementParam("outcomeNbr") int outcomeNbr,
		                                       @StatementParam("txStatusCode") String txStatusCode,
		                                       @StatementParam("preGameTxnId") long preGameTxnId,
		                                       @StatementParam("preOutcomeId") String preOutcomeId,
		                                       @StatementParam("preOutcomeNbr") int preOutcomeNbr,
		                                       @StatementParam("playerPreferenceData") String playerPreferenceData,
                                               @StatementParam("playerId") int playerId,
                                               @StatementParam("paymodelId") int paymodelId,
                                               @StatementParam("denomId") int denomId,
                                               @StatementParam("channelCode") String channelCode,
                                               @StatementParam("presTypeCode") String presTypeCode,
                                               @StatementParam("techCode") String techCode
                                               ) throws DaoException {
        List<Map<String, Object>> returnRecords = super.doExecute(lastGameTxnId, outcomeId, outcomeNbr, txStatusCode, preGameTxnId, preOutcomeId, preOutcomeNbr, playerPreferenceData, playerId, paymodelId, denomId, channelCode, presTypeCode,techCode);
        // Returns affectedOneRow's boolean without throwing, so the caller must handle false
        // itself.
        return affectedOneRow(returnRecords, "numberOfAffectedRows");
    }

    /**
     * Shares playerId, gameId, denomId, persistentData, lastOutcomeId and lastGameTxnId with
     * updatePersistentData. The result is ignored, so a failed insert surfaces only if doExecute
     * throws.
     */
    @Statement(name="insertPersistentData",returnParams={})
    public void insertPersistentData(@StatementParam("playerId") int playerId,
                                      @StatementParam("gameId") int gameId,
                                      @StatementParam("denomId") int denomId,
                                      @StatementParam("persistentData") String persistentData,
                                      @StatementParam("lastOutcomeId") String lastOutcomeId,
                                      @StatementParam("lastGameTxnId") long lastGameTxnId
                                      ) throws DaoException {
        super.doExecute(playerId, gameId, denomId, persistentData,lastOutcomeId,lastGameTxnId);
    }


    @Statement(name="updateGameTxnWork",returnParams={"numberOfAffectedRows"})
    public void updateGameTxnWork(@StatementParam("txnStatus") String txnStatus,
                                  @StatementParam("txnPendStatus") String txnPendStatus,
                                  @StatementParam("nextTxStatus") String nextTxStatus,
                                  @StatementParam("payoutAmt") double payoutAmt,
                                  @StatementParam("reconExtraInfo") String reconExtraInfo,
                                  @StatementParam("playerId") int playerId,
                                  @StatementParam("gameTxnId") long gameTxnId
                                  ) throws DaoException {
        // The status codes, payoutAmt and reconExtraInfo are passed ahead of playerId and
        // gameTxnId, matching the declared parameter order.
        List<Map<String, Object>> returnRecords = super.doExecute(txnStatus, txnPendStatus, nextTxStatus, payoutAmt, reconExtraInfo, playerId, gameTxnId);
        boolean success = affectedOneRow(returnRecords, "numberOfAffectedRows");
        if (!success) {
            // Unlike the other row-count failures, this passes gameTxnId into buildSQLException,
            // so the ERR_20160 error can identify the transaction involved.
            throw new DaoException( DAOExceptionEnum.ERR_20160.buildSQLException(gameTxnId) );
        }
    }

    /**
     * Here denomId sits among the leading values, while playerId and gameId come last. This is a
     * different order from insertPersistentData, which starts with playerId and gameId.
     */
    @Statement(name="updatePersistentData",returnParams={"numberOfAffectedRows"})
    public boolean updatePersistentData(@StatementParam("denomId") int denomId,
                                        @StatementParam("persistentData") String persistentData,
                                        @StatementParam("lastOutcomeId") String lastOutcomeId,
                                        @StatementParam("lastGameTxnId") long lastGameTxnId,
                                        @StatementParam("playerId") int playerId,
                                        @StatementParam("gameId") int gameId
                                        ) throws DaoException {
        List<Map<String, Object>> results = doExecute(denomId, persistentData, lastOutcomeId, lastGameTxnId, playerId,gameId);
        // Returns affectedOneRow's result without throwing, the same pattern as
        // updatePlayerLastGameTxn and updateFreePlayGameTx.
        return affectedOneRow(results, "numberOfAffectedRows");
    }

    /**
     * Every numeric field is a primitive int except the long gameTxnId, so none of them can be
     * null. A caller without a value must pass 0.
     */
    @Statement(name="insertGameTxnExt",returnParams={})
    public void insertGameTxnExt(@StatementParam("gameTxnId") long gameTxnId,
    		                     @StatementParam("lotteryGridNbr") int lotteryGridNbr,
                                 @StatementParam("revealName") String revealName,
                                 @StatementParam("wagerTypeCode") String wagerTypeCode,
                                 @StatementParam("extTransactionIdStr") String extTransactionIdStr,
                                 @StatementParam("prizeDivisionNbr")int prizeDivisionNbr,
                                 @StatementParam("channelId") int channelId,
                                 @StatementParam("subChannelId") int subChannelId,
                                 @StatementParam("hostProductId") int hostProductId,
                                 @StatementParam("partitionDate") Date partitionDate
                                 )throws DaoException {
        // this.doExecute resolves to the same inherited method that super.doExecute calls
        // elsewhere, because this class does not override doExecute.
        this.doExecute(gameTxnId,lotteryGridNbr, revealName, wagerTypeCode, extTransactionIdStr, prizeDivisionNbr, channelId, subChannelId, hostProductId, partitionDate);
    }

    /**
     * Writes jackpotWinCnt as an int per call. getGameTxn reads a jackpotWinCnt column back as
     * part of its summary row.
     */
    @Statement(name="insertGameTxnJPS",returnParams={})
    public void insertGameTxnJPS(@StatementParam("gameTxnId") long gameTxnId,
                                @StatementParam("jpsBandInstanceId") String jpsBandInstanceId,
                                 @StatementParam("partitionDate") Date partitionDate,
                                 @StatementParam("jackpotWinCnt") int jackpotWinCnt,
                                 @StatementParam("refId") String refId

                                 )throws DaoException {
        // The result is discarded, so a missing row raises nothing from this method.
        this.doExecute(gameTxnId, jpsBandInstanceId, partitionDate, jackpotWinCnt, refId);
    }

     /**
      * Row columns are outcomeNumber and jackpotWinFlag, where insertGameOutcomeWork takes
      * outcomeNbr and jpsWinFlg. The lookup takes a long gameTxnId, while the work insert uses
      * dbTxnId.
      */
     @Statement(name="getOutcomeInWork",returnParams={"outcomeId","gameTxnId","outcomeNumber","outcomeCreateTime","outcomePartitionDate","persistentData","jackpotWinFlag"})
    public List<Map<String,Object>> getOutcomeInWork(
            @StatementParam("gameTxnId") long gameTxnId
            ) throws DaoException {
        List<Map<String, Object>> results = this.doExecute(gameTxnId);
        // checkQueryResult is keyed on outcomeId here, and the list it returns is handed back as
        // is. Several rows may therefore come back for one gameTxnId.
        results = checkQueryResult(results, "outcomeId");
        return results;
    }
}
