/*
 * Reads game catalogue data, pay models, bet limits, last transactions and outcomes, and a
 * player's persistent data, and writes persistent data and additional game info. Each method
 * passes its parameters to doExecute in annotation order and gets rows back as maps. It then
 * returns the first row, converts rows into value objects such as GameValue, PayModelValue,
 * MiniBetAmtValue or GameInfo, or decodes an outcome blob through EXIUtil into outcomeXml. Lookups
 * for the last transaction and for persistent data can retry with an older account id found by
 * getOldPlayerId. That method chains getPlayer, getSkinCodeMappingInfo and then either
 * getMappingPlayerId or UserInfoDAO.
 */
package com.mitatia.rgs.util.game.data.src.dao;

import com.mitatia.framework.collections.IListMapIterator;
import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.StatementParam;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.util.EXIUtil;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.manager.bean.dao.UserInfoDAO;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.value.GameValue;
import com.mitatia.rgs.util.value.MiniBetAmtValue;
import com.mitatia.rgs.util.value.PayModelValue;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

/**
 * This DAO implementation performs database queries that are related to the Game.
 */
public class GameDAO extends ACommonDAO {

  /**
   * Adds no setup beyond the implicit superclass constructor call, and the class declares no
   * fields of its own.
   */
  public GameDAO() throws DaoException {
  }

  /**
   * Returns all available games for a given skin code at the given timestamps.
   *
   * @param skinCode
   * @param currentTimestamp1
   * @param currentTimestamp2
   * @return List<Map<String, Object>>
   * @throws DaoException
   */

  @Statement(name = "getAvailableGames", returnParams = {"gameId", "gameFamilyCd", "gameNbr",
      "gameName", "gameDesc", "gameHeightPixels", "gameWidthPixels", "meterHeightPixels",
      "meterWidthPixels", "jackpotId", "prevStateLoadInd", "studio", "gameFolder", "gameType",
      "gameOptions", "gameLogicVersion", "lotteryProductId", "orgnizationName", "gameGroup",
      "gameVersion", "skbGatewayVersion"})
  public List<Map<String, Object>> getAvailableGames(@StatementParam("skinCode") String skinCode,
      @StatementParam("currentTimestamp1") Timestamp currentTimestamp1,
      @StatementParam("currentTimestamp2") Timestamp currentTimestamp2) throws DaoException {
    // Rows come back as maps with no conversion, so callers read the returnParams keys themselves.
    return doExecute(new Object[] {skinCode, currentTimestamp1, currentTimestamp2});
  }

  /**
   * Returns the game id mapped to a software id. A null list, an empty list or an empty first row
   * gives Optional.empty(). More than one row fails with DaoException rather than picking one. A
   * single row whose gameId is null also gives empty because ofNullable is used.
   */
  @Statement(name = "getGameId", returnType = Statement.Type.CURSOR, returnParams = "gameId")
  public Optional<Integer> getGameIdBySoftwareId(@StatementParam("softwareId") String softwareId)
      throws DaoException {
    List<Map<String, Object>> rsList = super.doExecute(new Object[] {softwareId});
    // The checks run in this order so size() and get(0) are never reached on a null list.
    if (rsList == null || rsList.size() < 1 || rsList.get(0).isEmpty()) {
      return Optional.empty();
    }
    // A software id must map to at most one row; two rows, say games 101 and 102, fail the whole
    // lookup.
    if (rsList.size() > 1)
      throw new DaoException("One SoftwareId CANNOT be mapped to multiple GameIds!");
    return Optional.ofNullable((Integer) rsList.get(0).get("gameId"));
  }

  /**
   * Returns game information for a given game id.
   *
   * @param gameId
   * @return GameValue
   * @throws DaoException
   */

  @Statement(name = "getGameById", returnType = Statement.Type.RESULT_SET, returnParams = {"gameId",
      "gameFamilyCd", "gameNbr", "gameName", "gameDesc", "gameHeightPixels", "gameWidthPixels",
      "meterHeightPixels", "meterWidthPixels", "jackpotId", "prevStateLoadInd", "studio",
      "gameFolder", "gameType", "gameOptions", "gameLogicVersion", "lotteryProductId",
      "orgnizationName", "gameGroup", "gameVersion", "skbGatewayVersion"})
  public GameValue getGameById(@StatementParam("gameId") int gameId) throws DaoException {

    GameValue result = null;

    List<Map<String, Object>> dbResult = doExecute(new Object[] {gameId});

    // An empty list or an empty first row returns null, so callers must null-check. Only the first
    // row is used, even when more come back.
    if (dbResult.size() == 0 || dbResult.get(0).isEmpty()) {
      return null;
    }

    Map<String, Object> map = dbResult.get(0);

    // Each value is cast straight from the row map, so numeric columns must arrive as Integer and
    // the rest as String, or a ClassCastException follows. The argument order must match the
    // GameValue constructor: prevStateLoadInd comes before jackpotId and jackpotType here, unlike
    // the order in returnParams.
    result = new GameValue((Integer) map.get("gameId"), // Game ID
        (String) map.get("gameFamilyCd"), // Game Family Code
        (Integer) map.get("gameNbr"), // Game Number
        (String) map.get("gameName"), // Game Name
        (String) map.get("gameDesc"), // Game Description
        (Integer) map.get("gameHeightPixels"), // Game Height in Pixels
        (Integer) map.get("gameWidthPixels"), // Game Width in Pixels
        (Integer) map.get("meterHeightPixels"), // Meter Height in Pixels
        (Integer) map.get("meterWidthPixels"), // Meter Width in Pixels
        (String) map.get("prevStateLoadInd"), // Previous State Load Indicator
        (String) map.get("jackpotId"), // Jackpot Id
        (String) map.get("jackpotType"), // Jackpot Type
        (String) map.get("studio"), // Studio
        (String) map.get("gameFolder"), // Game Folder
        (String) map.get("gameType"), // Game Type
        (String) map.get("gameOptions"), // Game Options
        (String) map.get("gameLogicVersion"), // Game Logic Version
        (Integer) map.get("lotteryProductId"), // Lottery Product Id
        (String) map.get("orgnizationName"), (String) map.get("gameGroup"),
        (String) map.get("gameVersion"), (String) map.get("skbGatewayVersion"));

    return result;
  }

  /**
   * Returns the last transaction for a given player. If the last transaction has no outcome id,
   * the transaction info is looked up separately. The outcome blob, if present, is decoded into
   * outcomeXml.
   *
   * @param playerId
   * @param modelId
   * @param denomId
   * @return Map<String, Object>
   * @throws DaoException
   */

  @Statement(name = "getLastGameOutcome", returnType = Statement.Type.RESULT_SET,
      returnParams = {"txnId", "outcomeId", "outcomeNbr", "outcomeXml", "outcomeXmlBlob"})
  public Map<String, Object> getLastGameTxn(@StatementParam("playerId") int playerId,
      @StatementParam("modelId") int modelId, @StatementParam("denomId") int denomId)
      throws DaoException {

    Map<String, Object> finalResult = null;
    Long txnId = null;
    String outcomeId = null;
    Integer outcomeNbr = null;

    // Step one finds the latest transaction id for this player, pay model and denomination.
    txnId = getLastGameTransId(playerId, modelId, denomId);
    // no game of this model and denomination yet
    if (txnId == null) {
      return null;
    }

    // Step two reads the outcome id and number for that transaction. getLastGameOutcomeId returns
    // null when the row has no outcomeId, which leaves outcomeId null and triggers the fallback
    // below.
    Map<String, Object> outcomeIds = getLastGameOutcomeId(txnId);
    Map<String, Object> result = null;

    if (outcomeIds != null) {
      outcomeId = (String) outcomeIds.get("outcomeId");
      outcomeNbr = (Integer) outcomeIds.get("outcomeNbr");
    }

    // Fallback: a separate query by player, model and denomination supplies txnId, outcomeId and
    // outcomeNbr together, replacing the txnId from step one. If it finds nothing, the whole
    // lookup returns null.
    if (outcomeId == null || outcomeId == "") {
      result = getLastGameTxnInfo(playerId, modelId, denomId);
      if (result == null) {
        return null;
      }

      txnId = (Long) result.get("txnId");
      outcomeId = (String) result.get("outcomeId");
      outcomeNbr = (Integer) result.get("outcomeNbr");
    }

    // The outcome id is bound twice because the statement declares two parameters, outcomeId and
    // outcomeID, both fed from the same value. outcomeNbr is unboxed to int for the call.
    finalResult = getLastGameOutcomeResult(txnId, outcomeId, outcomeNbr, outcomeId);

    if (finalResult != null && finalResult.get("txnId") != null) {
      Object outcomeXmlBlob = finalResult.get("outcomeXmlBlob");
      // A non-empty byte blob is decoded with EXIUtil and written over outcomeXml in the returned
      // map, so callers read outcomeXml whichever way the outcome was stored.
      if (!Objects.isNull(outcomeXmlBlob) && ((byte[]) outcomeXmlBlob).length > 0) {
        try {
          String outcomeXML = EXIUtil.getInstance().decode((byte[]) outcomeXmlBlob);
          finalResult.put("outcomeXml", outcomeXML);
        } catch (DataException e) {
          // Decoding failures are wrapped so the caller sees only DaoException.
          throw new DaoException(e);
        }
      }
      return finalResult;

    } else {
      return null;
    }
  }

  /**
   * Reads the outcome row for a transaction, outcome id and number. Returns the first row only
   * when it carries a txnId, and null otherwise.
   */
  @Statement(name = "getLastGameOutcomeResult", returnType = Statement.Type.RESULT_SET,
      returnParams = {"txnId", "outcomeId", "outcomeNbr", "outcomeXml", "outcomeXmlBlob"})
  private Map<String, Object> getLastGameOutcomeResult(@StatementParam("txnId") long txnId,
      @StatementParam("outcomeId") String outcomeId, @StatementParam("outcomeNbr") int outcomeNbr,
      @StatementParam("outcomeID") String outcomeID) throws DaoException {
    Map<String, Object> finalResult = doExecute(new Object[] {txnId, outcomeId, outcomeNbr, outcomeID}).get(0);
    if (finalResult != null && finalResult.get("txnId") != null) {
      return finalResult;
    }
    return null;
  }

  /**
   * Fallback lookup for getLastGameTxn: returns the first row with txnId, outcomeId and outcomeNbr
   * for a player, pay model and denomination, or null when its txnId is null.
   */
  @Statement(name = "getLastGameTxnInfo", returnParams = {"txnId", "outcomeId", "outcomeNbr"})
  private Map<String, Object> getLastGameTxnInfo(@StatementParam("playerId") int playerId,
      @StatementParam("modelId") int modelId, @StatementParam("denomId") int denomId)
      throws DaoException {
    Map<String, Object> result = doExecute(new Object[] {playerId, modelId, denomId}).get(0);
    if (result != null && result.get("txnId") != null) {
      return result;
    }
    return null;
  }

  /**
   * Returns the outcome id and number row for one transaction, or null when outcomeId is null.
   * That null is the signal getLastGameTxn uses to switch to getLastGameTxnInfo.
   */
  @Statement(name = "getLastGameOutcomeId", returnParams = {"outcomeId", "outcomeNbr"})
  private Map<String, Object> getLastGameOutcomeId(@StatementParam("txnId") long txnId)
      throws DaoException {
    Map<String, Object> result = doExecute(new Object[] {txnId}).get(0);
    if (result != null && result.get("outcomeId") != null) {
      return result;
    }
    return null;
  }

  /**
   * Returns txnId from the first row, or null. The cast expects the column to arrive as Long.
   */
  @Statement(name = "getLastGameTransId", returnParams = {"txnId"})
  private Long getLastGameTransId(@StatementParam("playerId") int playerId,
      @StatementParam("modelId") int modelId, @StatementParam("denomId") int denomId)
      throws DaoException {
    Map<String, Object> result = doExecute(new Object[] {playerId, modelId, denomId}).get(0);
    if (result != null && result.get("txnId") != null) {
      return (Long) result.get("txnId");
    }
    return null;
  }

  /**
   * Loads every outcome row of the player's last transaction for a pay model, denomination,
   * channel and presentation type, with blobs decoded into outcomeXml. The model's jackpot type
   * flag picks the query: 'L' uses getLastGameOutcomesMLP, and any other value, including null,
   * uses getLastGameOutcomesNMLP. Returns null when no last transaction row is found.
   */
  public List<Map<String, Object>> getLastGameTxnOutcomes(int playerId, int modelId, int denomId,
      ChannelEnum channel, PresentationTypeEnum presentationType) throws DaoException {
    // Both enums are turned into string codes with getString before the lookup, because
    // getLastTxnOutcomeId takes strings.
    Map<String, Object> result = getLastTxnOutcomeId(playerId, modelId, denomId,
        ChannelEnum.getString(channel), PresentationTypeEnum.getString(presentationType));

    List<Map<String, Object>> returnResult = null;
    if (null != result && result.size() > 0) {
      // The flag is only queried once a transaction row exists, so no flag query runs when there
      // is no last transaction.
      Map<String, Object> flagResult = getJackpotTypeFlg(modelId);

      Long txnId = (Long) result.get("txnId");
      String flag = (String) flagResult.get("jackpotTypeFlg");
      if (txnId != null && txnId.intValue() != Long.MIN_VALUE) {
        // The flag is compared with equals, so a null flag or a lowercase 'l' goes to the NMLP
        // query.
        if (flag != null && flag.equals("L")) {
          returnResult = getLastGameOutcomesMLP(txnId);
        } else {
          returnResult = getLastGameOutcomesNMLP(txnId);
        }
      }
      // Decoding runs after the query choice, so rows from either variant get outcomeXml filled
      // from outcomeXmlBlob where a blob is present.
      processOutcomeBlob(returnResult);
    }

    return returnResult;
  }

  /**
   * Gets the last transaction and its outcome for the given player, model, denomination, channel
   * and presentation type. If none is found, the lookup is repeated for the player's older mapped
   * account.
   *
   * @param playerId
   * @param modelId
   * @param denomId
   * @param channel
   * @param presentationType
   * @return Map<String, Object>
   * @throws DaoException
   */

  @Statement(name = "getLastTxnOutcomeId", returnParams = {"txnId", "outcomeId", "outcomeNbr"})
  private Map<String, Object> getLastTxnOutcomeId(@StatementParam("playerId") int playerId,
      @StatementParam("modelId") int modelId, @StatementParam("denomId") int denomId,
      @StatementParam("channel") String channel,
      @StatementParam("presentationType") String presentationType) throws DaoException {
    List<Map<String, Object>> results =
        super.doExecute(new Object[] {playerId, modelId, denomId, channel, presentationType});

    // The list goes through checkQueryResult keyed on txnId before its first element is read. A
    // null or empty first row counts as not found.
    results = super.checkQueryResult(results, "txnId");

    Map<String, Object> result = results.get(0);

    if (result != null && result.size() > 0) {
      return result;
    }

    // Nothing was found for this account, so look for an older account linked to the player
    // through the skin code mapping.
    Long olderPlayerId = getOldPlayerId(playerId);

    // The retry runs only for a non-null older id that is not Long.MIN_VALUE and differs from the
    // current id. playerId is compared numerically with the unboxed Long, so 42 and 42L count as
    // the same account and the same query is not repeated.
    if (olderPlayerId != null && olderPlayerId != Long.MIN_VALUE && playerId != olderPlayerId) {
      results = doExecute(new Object[] {olderPlayerId, modelId, denomId, channel, presentationType});

      results = super.checkQueryResult(results, "txnId");

      // The first row of the retry is returned as is, even if empty, whereas the first attempt
      // only returns a non-empty row.
      return results.get(0);
    }

    return null;
  }

  /**
   * Returns the first row holding jackpotTypeFlg for a pay model id. getLastGameTxnOutcomes reads
   * the flag from it to choose the outcome query.
   */
  @Statement(name = "getJackpotTypeFlg", returnParams = {"jackpotTypeFlg"})
  private Map<String, Object> getJackpotTypeFlg(@StatementParam("modelId") int modelId)
      throws DaoException {
    List<Map<String, Object>> results = doExecute(new Object[] {modelId});

    return results.get(0);
  }

  /**
   * Returns all outcome rows of one transaction, including jackpotPayoutXml. The caller decodes
   * outcomeXmlBlob afterwards.
   */
  @Statement(name = "getLastGameOutcomesMLP", returnType = Statement.Type.RESULT_SET,
      returnParams = {"txnId", "outcomeId", "outcomeNbr", "outcomeXml", "jackpotPayoutXml",
          "outcomeXmlBlob"})
  private List<Map<String, Object>> getLastGameOutcomesMLP(@StatementParam("txnId") long txnId)
      throws DaoException {

    return doExecute(new Object[] {txnId});
  }

  /**
   * Same columns as the MLP variant but a different named statement. getLastGameTxnOutcomes calls
   * it when the jackpot type flag is not 'L'.
   */
  @Statement(name = "getLastGameOutcomesNMLP", returnType = Statement.Type.RESULT_SET,
      returnParams = {"txnId", "outcomeId", "outcomeNbr", "outcomeXml", "jackpotPayoutXml",
          "outcomeXmlBlob"})
  private List<Map<String, Object>> getLastGameOutcomesNMLP(@StatementParam("txnId") long txnId)
      throws DaoException {

    return doExecute(new Object[] {txnId});
  }

  /**
   * Returns the last pending transaction for a given gameTxnId.
   *
   * @param gameTxnId1
   * @param gameTxnId2
   * @return List<Map<String, Object>>
   * @throws DaoException
   */

  @Statement(name = "getLastPendingGameTxnOutcomes",
      returnParams = {"gameTxnId", "outcomeId", "outcomeNbr", "outcomeXml", "outcomeXmlBlob"})
  public List<Map<String, Object>> getLastPendingGameTxnOutcomes(
      @StatementParam("gameTxnId1") long gameTxnId1, @StatementParam("gameTxnId2") long gameTxnId2)
      throws DaoException {

    // Both transaction ids are bound as separate statement parameters. The rows are then decoded
    // in place so outcomeXml holds the text form of any blob.
    List<Map<String, Object>> maps = doExecute(new Object[] {gameTxnId1, gameTxnId2});

    processOutcomeBlob(maps);

    return maps;
  }

  /**
   * Changes each row in place. A non-null blob of at least one byte is decoded with EXIUtil and
   * stored under outcomeXml, replacing what that key held; rows with no blob or an empty blob keep
   * their outcomeXml. The first decode failure stops the loop and is rethrown as DaoException, so
   * earlier rows may already have been changed.
   */
  private void processOutcomeBlob(List<Map<String, Object>> maps) throws DaoException {
    for (Map<String, Object> map : maps) {
      Object outcomeXmlBlob = map.get("outcomeXmlBlob");
      if (!Objects.isNull(outcomeXmlBlob) && ((byte[]) outcomeXmlBlob).length >= 1) {
        try {
          String outcomeXML = EXIUtil.getInstance().decode((byte[]) outcomeXmlBlob);
          map.put("outcomeXml", outcomeXML);
        } catch (DataException e) {
          throw new DaoException(e);
        }
      }
    }
  }

  /**
   * Finds game transactions matching skin codes, look-back hours, transaction id, timestamp,
   * player, channel, presentation type and auto-complete status, and builds one GameInfo per
   * qualifying row. The result is a new list, so nothing qualifying gives an empty list rather
   * than null.
   */
  @Statement(name = "getLotteryProgGameInfos",
      returnParams = {"gameTitle", "gameId", "currencyCd", "sessionId", "languageCd", "secureToken",
          "txnId", "txnStatus", "wager", "totalPayout", "softwareId", "denomId", "miniBetAmt",
          "channel", "presentationType", "mode", "playMode", "freespinPayLines",
          "freespinStakePerLine", "freespinToken", "skinCode", "uniqueId", "playerId", "countryCode",
          "ipAddress", "txnStartTime", "sessionStatus", "technologyCode", "partitionDate"})
  public List<GameInfo> getLotteryProgGameInfos(@StatementParam("skinCodes") List<String> skinCodes,
      @StatementParam("hoursBefore") List<Integer> hoursBefore,
      @StatementParam("gameTxnId") Long gameTxnId,
      @StatementParam("currentTimestamp") Timestamp currentTimestamp,
      @StatementParam("uniqueId") String uniqueId,
      @StatementParam("channelCode") String channelCode,
      @StatementParam("presTypeCode") String presTypeCode,
      @StatementParam("autoCompleteStatus") String autoCompleteStatus) throws DaoException {
    // Each list argument is passed as a single element of the argument array, alongside the scalar
    // parameters.
    List<Map<String, Object>> resultList = super.doExecute(new Object[] {skinCodes, hoursBefore,
        gameTxnId, currentTimestamp, uniqueId, channelCode, presTypeCode, autoCompleteStatus});
    List<GameInfo> gameInfoList = new ArrayList<>();
    for (Map<String, Object> map : resultList) {
      Integer gameId = (Integer) map.get("gameId");
      // Rows whose gameId is null or not positive produce no GameInfo, so a row with gameId 0 or
      // -1 is dropped and the list can be shorter than the result set.
      if (null != gameId && gameId > 0) {
        // GameInfo is created from uniqueId and skinCode, then filled by setters from the same
        // row.
        GameInfo game = new GameInfo((String) map.get("uniqueId"), (String) map.get("skinCode"));
        game.setGameId(gameId);
        game.setDenomId((Integer) map.get("denomId"));
        game.setMinBet((Double) map.get("miniBetAmt"));
        game.setGameTitle((String) map.get("gameTitle"));
        game.setCurrencyCode((String) map.get("currencyCd"));
        game.setSoftwareId((String) map.get("softwareId"));
        // Money values arrive as Double and go through BigDecimal.valueOf, which uses the double's
        // canonical string form, so 0.1 becomes 0.1 rather than its long binary expansion.
        // totalPayout and freespinStakePerLine are converted the same way.
        game.setWager(BigDecimal.valueOf((Double) map.get("wager")));
        // Channel, integration mode, presentation type and transaction status are mapped from
        // their stored codes to enums. Technology goes through TechnologyEnum.getDefaultIfNull
        // instead.
        game.setChannel(ChannelEnum.fromString((String) map.get("channel")));
        game.setIntegrationMode(IntegrationModeEnum.getIntegrationModeFromDBCode((String) map.get("mode")));
        game.setPresentationType(PresentationTypeEnum.fromString((String) map.get("presentationType")));
        game.setSessionId((Long) map.get("sessionId"));
        game.setTxnId((Long) map.get("txnId"));
        game.setSecureToken((String) map.get("secureToken"));
        game.setTotalPayout(BigDecimal.valueOf((Double) map.get("totalPayout")));
        game.setTxnStatus(GameTxStatus.getGameTxStatusFromDBCode((String) map.get("txnStatus")));
        game.setLanguageCode((String) map.get("languageCd"));
        game.setPlayerId((Long) map.get("playerId"));
        game.setCountryCode((String) map.get("countryCode"));
        game.setIpAddress((String) map.get("ipAddress"));
        game.setTxnStartTime((Date) map.get("txnStartTime"));
        game.setSessionStatus((String) map.get("sessionStatus"));
        game.setTechnology(TechnologyEnum.getDefaultIfNull((String) map.get("technologyCode")));
        game.setGameTxnPartition((Date) map.get("partitionDate"));

        String playMode = (String) map.get("playMode");
        game.setPlayMode(playMode);
        // Free spin pay lines, stake per line and token are read only for play mode 'F'. For any
        // other mode, including null, those fields are left unset.
        if ("F".equals(playMode)) {
          game.setFreespinPayLines((Integer) map.get("freespinPayLines"));
          game.setFreespinStakePerLine(BigDecimal.valueOf((Double) map.get("freespinStakePerLine")));
          game.setFreespinToken((String) map.get("freespinToken"));
        }
        gameInfoList.add(game);
      }
    }
    return gameInfoList;
  }

  /**
   * Returns the outcome tree for one game transaction as an IDataNode, located by transaction id,
   * both partition dates and the acting user. Each 'transaction' child with a non-empty
   * outcomeXmlBlob gets its decoded text written into outcome_xml. A null node is returned as
   * null, and a DataException from decoding propagates directly because the method declares it.
   */
  @Statement(name = "getTxnOutcomes", returnParams = {})
  public IDataNode getTxnOutcomes(@StatementParam("gameTxnId") long gameTxnId,
      @StatementParam("gameTxnPartitionDate") Date gameTxnPartitionDate,
      @StatementParam("sessionPartitionDate") Date sessionPartitionDate,
      @StatementParam("actionUserId") int actionUserId) throws DataException, DaoException {
    IDataNode dataNode = super.doExecuteReturnIDataNode(
        new Object[] {gameTxnId, gameTxnPartitionDate, sessionPartitionDate, actionUserId});
    if (dataNode != null) {
      // The blob is read under the name outcomeXmlBlob and the text is set through the accessor
      // named outcome_xml, so both names must match the node's field names.
      IListMapIterator listMapIterator = dataNode.getChildren("transaction").listMapIterator();
      while (listMapIterator.hasNext()) {
        IDataNode transactionNode = (IDataNode) listMapIterator.next();
        byte[] outcomeBytes = transactionNode.getBytes("outcomeXmlBlob");
        if (null != outcomeBytes && outcomeBytes.length != 0) {
          String outcomeXml = EXIUtil.getInstance().decode(outcomeBytes);
          transactionNode.getAccessor("outcome_xml").setString(transactionNode, outcomeXml);
        }
      }
    }
    return dataNode;

  }

  /**
   * Returns the first game details row for a software id, or null when the list is null or its
   * first row is null or has no gameId.
   */
  @Statement(name = "getGameDetailsSID",
      returnParams = {"gameId", "gameFamily", "gameNbr", "gameName", "gameDesc", "gameHeight",
          "gameWidth", "meterHeight", "meterWidth", "jackpotId", "prevStateLoadInd"})
  public Map<String, Object> getGameDetailsSID(@StatementParam("softwareId") String softwareId)
      throws DaoException {
    List<Map<String, Object>> result = super.doExecute(new Object[] {softwareId});
    if (result != null && null != result.get(0) && result.get(0).get("gameId") != null) {
      return result.get(0);
    } else {
      return null;
    }

  }

  /**
   * Returns the game details row for a skin, channel, presentation type and pay model, or null. A
   * gameId equal to Integer.MIN_VALUE also counts as not found, as does a null gameId.
   */
  @Statement(name = "getGameDetailsPID",
      returnParams = {"gameId", "gameFamily", "gameNbr", "gameName", "gameDesc", "gameHeight",
          "gameWidth", "meterHeight", "meterWidth", "jackpotId", "jackpotType", "prevStateLoadInd",
          "studio", "gameFolder", "gameType", "gameOptions", "gameLogicVersion",
          "lotteryProductId", "orgnizationName", "gameGroup", "gameVersion", "skbGatewayVersion"})
  public Map<String, Object> getGameDetailsPID(@StatementParam("skinCode") String skinCode,
      @StatementParam("channelCode") String channelCode,
      @StatementParam("presentTypeCode") String presentTypeCode,
      @StatementParam("paymodelId") Integer paymodelId,
      @StatementParam("skinCode2") String skinCode2,
      @StatementParam("actionUserId") int actionUserId) throws DaoException {
    List<Map<String, Object>> result = super.doExecute(new Object[] {skinCode, channelCode,
        presentTypeCode, paymodelId, skinCode2, actionUserId});
    if (result != null && null != result.get(0) && result.get(0).get("gameId") != null
        && ((Integer) result.get(0).get("gameId")) != Integer.MIN_VALUE) {
      return result.get(0);
    } else {
      return null;
    }
  }

  /**
   * Resolves one pay model for skin, game, currency, denomination, pay model id, channel and
   * presentation type. Returns a PayModelValue, or null when the first row has no paymodelid. The
   * enums are turned into codes with getString before binding.
   */
  @Statement(name = "getPayModelValue",
      returnParams = {"paymodelid", "paymodelname", "gameid", "softwareid", "revealid",
          "revealversionid", "hibetholdpct", "lobetholdpct", "hibetsdpct", "lobetsdpct",
          "paymodelxml", "initxml", "payhelpxml", "threshcoinsnbr", "conflevelpct",
          "fixedminmaxind", "mincoinsnbr", "maxcoinsnbr", "maxmainbetwin", "maxsidebetwin"})
  public PayModelValue getPaymodelValue(@StatementParam("skinCode1") String skinCode1,
      @StatementParam("gameId") int gameId, @StatementParam("currencyCode") String currencyCode,
      @StatementParam("denomId") int denomId, @StatementParam("paymodelId") int modelId,
      @StatementParam("channel") ChannelEnum channel,
      @StatementParam("presentationType") PresentationTypeEnum presentationType,
      @StatementParam("skinCode2") String skinCode2,
      @StatementParam("actionUserId") int actionUserId) throws DaoException {
    Map<String, Object> result = doExecute(new Object[] {skinCode1, gameId, currencyCode, denomId,
        modelId, ChannelEnum.getString(channel), PresentationTypeEnum.getString(presentationType),
        skinCode2, actionUserId}).get(0);
    if (null != result && result.get("paymodelid") != null) {
      // Values are cast in the order the PayModelValue constructor expects, with paylines,
      // revealid and revealversionid last. Keys here are all lowercase, such as paymodelxml and
      // initxml, unlike the mixed-case keys convertToPayModelValues reads.
      return new PayModelValue((Integer) result.get("paymodelid"),
          (String) result.get("paymodelname"), (Integer) result.get("gameid"),
          (String) result.get("softwareid"), (Double) result.get("hibetholdpct"),
          (Double) result.get("lobetholdpct"), (Double) result.get("hibetsdpct"),
          (Double) result.get("lobetsdpct"), (String) result.get("paymodelxml"),
          (String) result.get("initxml"), (String) result.get("payhelpxml"),
          (Integer) result.get("threshcoinsnbr"), (Double) result.get("conflevelpct"),
          (String) result.get("fixedminmaxind"), (Integer) result.get("mincoinsnbr"),
          (Integer) result.get("maxcoinsnbr"), (Double) result.get("maxmainbetwin"),
          (Double) result.get("maxsidebetwin"), (String) result.get("paylines"),
          (Integer) result.get("revealid"), (Integer) result.get("revealversionid"));
    } else {
      return null;
    }
  }

  /**
   * Returns all available paymodels for a given skin code.
   *
   * @param skinCode
   * @return Collection<PayModelValue>
   * @throws DaoException
   */

  @Statement(name = "getAvailablePayModelsBySkin", returnType = Statement.Type.CURSOR,
      returnParams = {"paymodelid", "paymodelname", "gameid", "softwareid", "revealid",
          "paymodelXml", "initXml", "payHelpXml", "revealversionid", "hibetholdpct",
          "lobetholdpct", "hibetsdpct", "lobetsdpct", "threshcoinsnbr", "conflevelpct",
          "fixedminmaxind", "mincoinsnbr", "maxcoinsnbr", "maxmainbetwin", "maxsidebetwin"})
  public Collection<PayModelValue> getAvailablePayModelsBySkin(
      @StatementParam("skinCode") String skinCode) throws DaoException {
    // Rows are converted by convertToPayModelValues, which skips rows it cannot convert instead of
    // failing the call.
    List<Map<String, Object>> maps = super.doExecute(new Object[] {skinCode});
    return convertToPayModelValues(maps);
  }

  /**
   * Returns all available paymodels for a given skin code and channel combination.
   *
   * @param skinCode
   * @param channel
   * @return Collection<PayModelValue>
   * @throws DaoException
   */

  @Statement(name = "getAvailablePayModelsBySkinChannel", returnType = Statement.Type.CURSOR,
      returnParams = {"paymodelid", "paymodelname", "gameid", "softwareid", "revealid",
          "paymodelXml", "initXml", "payHelpXml", "revealversionid", "hibetholdpct",
          "lobetholdpct", "hibetsdpct", "lobetsdpct", "threshcoinsnbr", "conflevelpct",
          "fixedminmaxind", "mincoinsnbr", "maxcoinsnbr", "maxmainbetwin", "maxsidebetwin"})
  public Collection<PayModelValue> getAvailablePayModelsBySkinChannel(
      @StatementParam("skinCode") String skinCode, @StatementParam("channel") ChannelEnum channel)
      throws DaoException {
    // The channel enum is passed as its string code, while the skin-only variant takes no channel
    // at all.
    List<Map<String, Object>> maps =
        super.doExecute(new Object[] {skinCode, ChannelEnum.getString(channel)});
    return convertToPayModelValues(maps);
  }

  /**
   * Builds one PayModelValue per non-empty row, reading the mixed-case keys paymodelXml, initXml
   * and payHelpXml. Empty rows are skipped silently. A row that throws is logged with its software
   * id and pay model name and then skipped, so 10 rows with 2 bad ones give 8 values. The list is
   * presized to the row count.
   */
  private Collection<PayModelValue> convertToPayModelValues(List<Map<String, Object>> maps) {
    Collection<PayModelValue> results = new ArrayList<>(maps.size());
    for (Map<String, Object> row : maps) {
      if (row.isEmpty()) {
        continue;
      }
      try {
        PayModelValue payModelValue =
            new PayModelValue((Integer) row.get("paymodelid"), (String) row.get("paymodelname"),
                (Integer) row.get("gameid"), (String) row.get("softwareid"),
                (Double) row.get("hibetholdpct"), (Double) row.get("lobetholdpct"),
                (Double) row.get("hibetsdpct"), (Double) row.get("lobetsdpct"),
                (String) row.get("paymodelXml"), (String) row.get("initXml"),
                (String) row.get("payHelpXml"), (Integer) row.get("threshcoinsnbr"),
                (Double) row.get("conflevelpct"), (String) row.get("fixedminmaxind"),
                (Integer) row.get("mincoinsnbr"), (Integer) row.get("maxcoinsnbr"),
                (Double) row.get("maxmainbetwin"), (Double) row.get("maxsidebetwin"),
                (String) row.get("paylines"), (Integer) row.get("revealid"),
                (Integer) row.get("revealversionid"));
        results.add(payModelValue);
      } catch (Exception e) {
        LogFacade.logError(this.getClass(), "Skipped [%s], PaymodelName [%s].",
            new Object[] {row.get("softwareid"), row.get("paymodelname")});
      }
    }
    return results;
  }

  /**
   * Returns mini bet amount for specified skin, model, currency and denomination combination.
   *
   * @param skinCode
   * @param modelId
   * @param currencyCode
   * @param denonId
   * @param miniBetAmt
   * @return MiniBetAmtValue
   * @throws DaoException
   */

  @Statement(name = "getMiniBetAmtValue",
      returnParams = {"selectiongameid", "denomid", "softwareid", "minbetamt", "maxbetamt",
          "minsidebetamt", "maxsidebetamt"})
  public MiniBetAmtValue getMiniBetAmtValue(@StatementParam("skinCode") String skinCode,
      @StatementParam("modelId") int modelId, @StatementParam("currencyCode") String currencyCode,
      @StatementParam("denomId") int denonId, @StatementParam("miniBetAmt") double miniBetAmt)
      throws DaoException {
    // Only the first row counts. A null row or a null selectiongameid returns null.
    Map<String, Object> result =
        doExecute(new Object[] {skinCode, modelId, currencyCode, denonId, miniBetAmt}).get(0);
    if (result == null || result.get("selectiongameid") == null) {
      return null;
    }

    // The amounts arrive as Double and are passed in the order min, max, side min, side max.
    return new MiniBetAmtValue((Integer) result.get("selectiongameid"),
        (Integer) result.get("denomid"), (String) result.get("softwareid"),
        (Double) result.get("minbetamt"), (Double) result.get("maxbetamt"),
        (Double) result.get("minsidebetamt"), (Double) result.get("maxsidebetamt"));
  }

  /**
   * Same mapping as getMiniBetAmtValue, narrowed by channel and presentation type codes passed as
   * strings. Two skin code parameters and an acting user id are bound in the order shown.
   */
  @Statement(name = "getMiniBetAmtValueByChannelPresType", returnType = Statement.Type.RESULT_SET,
      returnParams = {"selectiongameid", "denomid", "softwareid", "minbetamt", "maxbetamt",
          "minsidebetamt", "maxsidebetamt"})
  public MiniBetAmtValue getMiniBetAmtValueByChannelPresType(
      @StatementParam("skinCode1") String skinCode1,
      @StatementParam("channel") String channel,
      @StatementParam("presentationType") String presentationType,
      @StatementParam("modelId") int modelId,
      @StatementParam("currencyCode") String currencyCode,
      @StatementParam("denomId") int denonId,
      @StatementParam("miniBetAmt") double miniBetAmt,
      @StatementParam("skinCode2") String skinCode2,
      @StatementParam("actionUserId") int actionUserId) throws DaoException {

    Map<String, Object> result = doExecute(new Object[] {skinCode1, channel, presentationType,
        modelId, currencyCode, denonId, miniBetAmt, skinCode2, actionUserId}).get(0);
    if (result == null || result.get("selectiongameid") == null) {
      return null;
    }

    return new MiniBetAmtValue((Integer) result.get("selectiongameid"),
        (Integer) result.get("denomid"), (String) result.get("softwareid"),
        (Double) result.get("minbetamt"), (Double) result.get("maxbetamt"),
        (Double) result.get("minsidebetamt"), (Double) result.get("maxsidebetamt"));
  }

  /**
   * Returns persistent data for a given player and game ID. If no persistent data is found, the DAO
   * will look up and return persistent data for the older account mapped to the player.
   *
   * @param playerId
   * @param gameId
   * @return Map<String, Object>
   * @throws DaoException
   */

  @Statement(name = "getPersistentData", returnParams = {"outcomeId", "outcomeXml"})
  public Map<String, Object> getPersistentData(@StatementParam("playerId") int playerId,
      @StatementParam("gameId") String gameId) throws DaoException {
    // The current account is tried first. Its first row, after checkQueryResult on outcomeId, is
    // returned when non-empty.
    List<Map<String, Object>> persistentDataResults = doExecute(new Object[] {playerId, gameId});
    persistentDataResults = super.checkQueryResult(persistentDataResults, "outcomeId");

    Map<String, Object> persistentData = persistentDataResults.get(0);

    if (persistentData != null && persistentData.size() > 0) {
      return persistentData;
    } else {
      // Falls back to the older linked account under the same guard as getLastTxnOutcomeId: a
      // non-null id that is not Long.MIN_VALUE and differs from the current id.
      Long olderPlayerId = getOldPlayerId(playerId);

      if (olderPlayerId != null && olderPlayerId != Long.MIN_VALUE && playerId != olderPlayerId) {
        // The older id is narrowed with intValue to match the int playerId parameter of this
        // statement.
        persistentDataResults = doExecute(new Object[] {olderPlayerId.intValue(), gameId});
        persistentDataResults = super.checkQueryResult(persistentDataResults, "outcomeId");
        persistentData = persistentDataResults.get(0);

        if (persistentData != null && persistentData.size() > 0) {
          return persistentData;
        }
      }
    }

    // Reached when neither account yields a non-empty row, or when no older account applies.
    return null;
  }

  /**
   * Finds the id of an older account linked to a player. It reads the player's skinCode and
   * uniqueIdStr, then the mapping row for that skin code. When skinOnlyFlg is 'N', in any case,
   * getMappingPlayerId is used; for any other flag value, including null, UserInfoDAO looks up the
   * same unique id under oldSkinCode. Returns null when the skin code is blank or no mapping row
   * exists.
   */
  private Long getOldPlayerId(int newPlayerId) throws DaoException {
    String newSkinCode = null;
    String newUniqueIdStr = null;

    Map<String, Object> newSkinResult = getPlayer(newPlayerId);

    if (newSkinResult != null && newSkinResult.size() > 0) {
      newSkinCode = (String) newSkinResult.get("skinCode");
      newUniqueIdStr = (String) newSkinResult.get("uniqueIdStr");
    }

    Long olderPlayerId = null;

    // A blank or missing skin code ends the search before any mapping query runs.
    if (StringUtils.isNotBlank(newSkinCode)) {
      Map<String, Object> skinMappingInfo = getSkinCodeMappingInfo(newSkinCode);

      if (skinMappingInfo != null && skinMappingInfo.size() > 0) {
        String oldSkinCode = (String) skinMappingInfo.get("oldSkinCode");
        String skinOnlyFlg = (String) skinMappingInfo.get("skinOnlyFlg");

        // equalsIgnoreCase means a lowercase 'n' also takes this branch.
        if ("N".equalsIgnoreCase(skinOnlyFlg)) {
          olderPlayerId = getMappingPlayerId(newSkinCode, newUniqueIdStr);
        } else {

          // A fresh UserInfoDAO is built for each lookup rather than held as a field.
          UserInfoDAO userInfoDAO = new UserInfoDAO();
          olderPlayerId = userInfoDAO.getPlayerId(newUniqueIdStr, oldSkinCode);
        }
      }
    }

    return olderPlayerId;
  }

  /**
   * Returns the first row after checkQueryResult on uniqueIdStr. getOldPlayerId treats a null or
   * empty row as an unknown player.
   */
  @Statement(name = "getPlayer", returnParams = {"skinCode", "uniqueIdStr"})
  public Map<String, Object> getPlayer(@StatementParam("playerId") int playerId)
      throws DaoException {
    List<Map<String, Object>> result = doExecute(new Object[] {playerId});
    result = super.checkQueryResult(result, "uniqueIdStr");

    return result.get(0);
  }

  /**
   * Returns the mapping row for a skin code. getOldPlayerId reads oldSkinCode from it, and
   * skinOnlyFlg decides which lookup finds the older player.
   */
  @Statement(name = "getSkinCodeMappingInfo", returnParams = {"oldSkinCode", "skinOnlyFlg"})
  public Map<String, Object> getSkinCodeMappingInfo(@StatementParam("newSkinCode") String newSkinCode)
      throws DaoException {
    List<Map<String, Object>> result = doExecute(new Object[] {newSkinCode});
    result = super.checkQueryResult(result, "oldSkinCode");

    return result.get(0);
  }

  /**
   * Returns oldPlayerId from the first row, cast to Long, or null when that row is null or empty.
   */
  @Statement(name = "getMappingPlayerId", returnParams = {"oldPlayerId"})
  public Long getMappingPlayerId(@StatementParam("oldSkinCode") String oldSkinCode,
      @StatementParam("newUniqueIdStr") String newUniqueIdStr) throws DaoException {
    List<Map<String, Object>> results = doExecute(new Object[] {oldSkinCode, newUniqueIdStr});

    results = super.checkQueryResult(results, "oldPlayerId");

    Map<String, Object> result = results.get(0);

    if (result != null && result.size() > 0) {
      return (Long) result.get("oldPlayerId");
    }

    return null;
  }

  /**
   * Looks up persistent data by skin code and unique id rather than by player id, with no
   * older-account fallback. The first row is returned unchanged.
   */
  @Statement(name = "getPersistentDataV2", returnType = Statement.Type.RESULT_SET,
      returnParams = { "outcomeId", "outcomeXml" })
  public Map<String, Object> getPersistentDataV2(
      @StatementParam("skinCode") String skinCode,
      @StatementParam("uniqueId") String uniqueId,
      @StatementParam("gameId") int gameId) throws DaoException {

    return doExecute(new Object[] { skinCode, uniqueId, gameId }).get(0);
  }

  /**
   * Writes the given persistent data text for a player and game. Nothing is read back.
   */
  @Statement(name = "updatePersistentDataForTool", returnParams = {})
  public void updatePersistentDataForTool(@StatementParam("persistentData") String persistentData,
      @StatementParam("playerId") Long playerId, @StatementParam("gameId") int gameId)
      throws DaoException {
    super.doExecute(new Object[] {persistentData, playerId, gameId});
  }

  /**
   * Returns the game list for a given skin code.
   *
   * @param skinCode
   * @return List<Map<String, Object>>
   * @throws DaoException
   */

  @Statement(name = "getGameList", returnType = Statement.Type.RESULT_SET,
      returnParams = {"channelCd", "gameId", "gameName", "gameDesc", "gameType", "gameFamilyCd",
          "gameGroup", "themes", "gameStatus", "paymodelId", "denomId", "languages", "softwareId",
          "paylines", "presentationType", "technology", "enableFreespin", "gameWidthPix",
          "gameHightPix", "meterWidthPix", "meterHightPix", "consoles", "gameMeterWidthPix",
          "gameMeterHightPix", "effectiveDate", "currencyCd", "denomAmt", "minBetAmt", "maxBetAmt",
          "betIncrements", "gameOption", "minSideBetAmt", "maxSideBetAmt", "revealId",
          "revealVersionId", "gameVersion", "organizationName", "defaultSpot",
          "defaultBetMultiplier", "payhelpxml"})
  public List<Map<String, Object>> getGameList(@StatementParam("skinCode") String skinCode)
      throws DaoException {
    // Returns the raw rows. Keys follow the returnParams spelling, such as gameHightPix and
    // meterHightPix, so callers must use those exact keys.
    return doExecute(new Object[] {skinCode});
  }

  /**
   * Overload of getGameList that filters by channel, presentation type and software id through a
   * different named statement. Its rows also carry gameEngVersion, skbGatewayVersion and
   * gameLogicVersion.
   */
  @Statement(name = "getGameListSD", returnType = Statement.Type.RESULT_SET,
      returnParams = {"channelCd", "gameId", "gameName", "gameDesc", "gameType", "gameFamilyCd",
          "gameGroup", "themes", "gameStatus", "paymodelId", "denomId", "languages", "softwareId",
          "paylines", "presentationType", "technology", "enableFreespin", "gameWidthPix",
          "gameHightPix", "meterWidthPix", "meterHightPix", "consoles", "gameMeterWidthPix",
          "gameMeterHightPix", "effectiveDate", "currencyCd", "denomAmt", "minBetAmt", "maxBetAmt",
          "betIncrements", "gameOption", "minSideBetAmt", "maxSideBetAmt", "revealId",
          "revealVersionId", "gameVersion", "gameEngVersion", "skbGatewayVersion",
          "gameLogicVersion", "organizationName", "defaultSpot", "defaultBetMultiplier",
          "payhelpxml"})
  public List<Map<String, Object>> getGameList(@StatementParam("skinCode") String skinCode,
      @StatementParam("channelCd") String channelCd,
      @StatementParam("presentationType") String presentationType,
      @StatementParam("softwareId") String softwareId) throws DaoException {
    return doExecute(new Object[] {skinCode, channelCd, presentationType, softwareId});
  }

  /**
   * Returns the first row holding playerInput for a player's pay model, denomination, channel,
   * presentation type and technology codes.
   */
  @Statement(name = "getPlayerInput", returnType = Statement.Type.RESULT_SET,
      returnParams = "playerInput")
  public Map<String, Object> getPlayerInput(@StatementParam("playerId") int playerId,
      @StatementParam("paymodelId") int paymodelId, @StatementParam("denomId") int denomId,
      @StatementParam("channelCode") String channelCode,
      @StatementParam("presentationTypeCode") String presentationTypeCode,
      @StatementParam("technologyCode") String technologyCode) throws DaoException {
    return doExecute(new Object[] {playerId, paymodelId, denomId, channelCode, presentationTypeCode,
        technologyCode}).get(0);
  }

  /**
   * Stores a game info string for a player and game with the given update time. No result is read.
   */
  @Statement(name = "insertAdditionalGameInfo", returnParams = {})
  public void insertAdditionalGameInfo(@StatementParam("playerId") long playerId,
      @StatementParam("gameId") int gameId, @StatementParam("gameInfo") String gameInfo,
      @StatementParam("updateDT") Date updateDT) throws DaoException {
    super.doExecute(new Object[] {playerId, gameId, gameInfo, updateDT});

  }

  /**
   * Returns the first row with playerGamePreference for a player and game.
   */
  @Statement(name = "getAdditionalGameInfo", returnType = Statement.Type.RESULT_SET,
      returnParams = {"playerGamePreference"})
  public Map<String, Object> getAdditionalGameInfo(@StatementParam("playerId") long playerId,
      @StatementParam("gameId") int gameId) throws DaoException {
    return super.doExecute(new Object[] {playerId, gameId}).get(0);
  }
}
