/*
 * Finds games left in progress and maps each database row into a GameInfo. Four annotated queries
 * (multi-GIP, timer, web-service and void-and-refund) pass positional arguments to doExecute. They
 * run the rows through checkQueryResult keyed on gameId and hand them to buildGameInfo. That
 * method drops rows with no or negative game id, decodes stored codes into enums, and copies free
 * spin data only for matching play modes. The lottery overloads delegate to a new GameDAO each
 * call. updateAutoCompleteStatus passes the affected-row count column to affectedOneRow.
 */
package com.mitatia.rgs.util.game.data.src.dao;

import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.StatementParam;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.type.GameTypeEnum;
import com.mitatia.rgs.util.type.SpinTypeEnum;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class GameInProgressDAO extends ACommonDAO {

    public GameInProgressDAO() throws DaoException {
        super();
    }

    @Statement(name = "getGameInProgressForTxnId", returnParams = {"isGameInProgress"})
    public boolean getGameInProgressForTxnId(@StatementParam("gameTxnId") long gameTxnId) throws DaoException {
        // Reads the first row only; an empty result makes get(0) throw IndexOutOfBoundsException.
        // A null or any value other than Y, ignoring case, gives false.
        Map<String, Object> result = super.doExecute(new Object[]{gameTxnId}).get(0);

        String outcome = (String) result.get("isGameInProgress");
        // "Y" marks a game still in progress
        return "Y".equalsIgnoreCase(outcome);
    }

    /**
     * Channel and presentation type are fixed to INT and STD, so games on other channels or
     * presentation types are not found through this method.
     */
    public GameInfo getGameInProgress(String uniqueId, String skinCode) throws DaoException {
        List<GameInfo> resultList = getMultiGIPs(skinCode, uniqueId, ChannelEnum.INT, PresentationTypeEnum.STD);

        // When nothing is in progress, a fresh GameInfo built from the given unique id and skin
        // code is returned instead of null, so callers get an object in both branches.
        if (resultList.size() == 0) {
            return new GameInfo(uniqueId, skinCode);
        } else {
            // With several games in progress, only the first in query order is returned.
            return resultList.get(0);
        }
    }

    /**
     * Returns the same columns as getMultiGIPs plus gipActionDaysNum, and adds a caller-supplied
     * timestamp as the fifth input.
     */
    @Statement(
            name = "getPartialPayoutTxnsForTimer",
            returnParams = {
                    "gameTxnId", "miniBetAmt", "totalWagerAmt",
                    "totalPayoutAmt",
                    "txnStatusCode",
                    "gameTxnPartitionDate",
                    "denomId",
                    "sessionId",
                    "channelCode",
                    "presTypeCode",
                    "techCode",
                    "languageCode",
                    "integrationModeCode",
                    "secureToken",
                    "playMode",
                    "freespinPayLines",
                    "freespinStakePerLine",
                    "freespinToken",
                    "gipActionDaysNum",
                    "playerId",
                    "uniqueId",
                    "skinCode",
                    "countryCode",
                    "gameName",
                    "gameTypeFlg",
                    "currencyCode",
                    "gameId",
                    "softwareId", "payModelId"
            })
    public List<GameInfo> getPartialPayoutTxnsForTimer(@StatementParam("skinCode") String skinCode,
            @StatementParam("uniqueId") String uniqueId, @StatementParam("channelCode") ChannelEnum channelCode,
            @StatementParam("presTypeCode") PresentationTypeEnum presTypeCode,
            @StatementParam("currentTimestamp") Timestamp currentTimestamp)
            throws DaoException {

        // Enums are turned into their string codes before binding, and currentTimestamp comes from
        // the caller rather than being read from the clock here.
        List<Map<String, Object>> resultList = super.doExecute(new Object[]{
                skinCode,
                uniqueId,
                ChannelEnum.getString(channelCode),
                PresentationTypeEnum.getString(presTypeCode),
                currentTimestamp
                });
        // DB returns null when there are no game txs in progress
        resultList = checkQueryResult(resultList, "gameId");
        return buildGameInfo(resultList);

    }

    /**
     * gipActionDaysNum is not among this statement's return columns, unlike the timer, web-service
     * and void queries.
     */
    @Statement(
            name = "getMultiGIPs",
            returnParams = {
                    "gameTxnId", "miniBetAmt", "totalWagerAmt",
                    "totalPayoutAmt",
                    "txnStatusCode",
                    "gameTxnPartitionDate",
                    "denomId",
                    "sessionId",
                    "channelCode",
                    "presTypeCode",
                    "techCode",
                    "languageCode",
                    "integrationModeCode",
                    "secureToken",
                    "playMode",
                    "freespinPayLines",
                    "freespinStakePerLine",
                    "freespinToken",
                    "playerId",
                    "uniqueId",
                    "skinCode",
                    "countryCode",
                    "gameName",
                    "gameTypeFlg",
                    "currencyCode",
                    "gameId",
                    "softwareId", "payModelId"
            })
    public List<GameInfo> getMultiGIPs(@StatementParam("skinCode") String skinCode,
            @StatementParam("uniqueId") String uniqueId, @StatementParam("channelCode") ChannelEnum channelCode,
            @StatementParam("presTypeCode") PresentationTypeEnum presTypeCode) throws DaoException {

        // Same first four inputs as the timer query, in the same order, but with no timestamp.
        List<Map<String, Object>> resultList = super.doExecute(new Object[]{
                skinCode,
                uniqueId,
                ChannelEnum.getString(channelCode),
                PresentationTypeEnum.getString(presTypeCode),
                });
        // DB returns null when there are no game txs in progress
        resultList = checkQueryResult(resultList, "gameId");
        return buildGameInfo(resultList);

    }

    @Statement(
            name = "getPartialPayoutTxnsForWS",
            returnParams = {
                    "gameTxnId", "miniBetAmt", "totalWagerAmt",
                    "totalPayoutAmt",
                    "txnStatusCode",
                    "gameTxnPartitionDate",
                    "denomId",
                    "sessionId",
                    "channelCode",
                    "presTypeCode",
                    "techCode",
                    "languageCode",
                    "integrationModeCode",
                    "secureToken",
                    "playMode",
                    "freespinPayLines",
                    "freespinStakePerLine",
                    "freespinToken",
                    "gipActionDaysNum",
                    "playerId",
                    "uniqueId",
                    "skinCode",
                    "countryCode",
                    "gameName",
                    "gameTypeFlg",
                    "currencyCode",
                    "gameId",
                    "softwareId", "payModelId"
            })
    public List<GameInfo> getPartialPayoutTxnsForWS(@StatementParam("skinCode") String skinCode,
            @StatementParam("txnIds") List<Long> txnIds) throws DaoException {

        // txnIds goes in as one List argument beside skinCode, not as separate values.
        List<Map<String, Object>> resultList = super.doExecute(new Object[]{
                skinCode,
                txnIds
                });
        // DB returns null when there are no game txs in progress
        resultList = checkQueryResult(resultList, "gameId");
        return buildGameInfo(resultList);

    }

    @Statement(
            name = "getPartialPayoutTxnsForPAS",
            returnParams = {
                    "gameTxnId",
            })
    public List<Long> getPartialPayoutTxnsForPAS(@StatementParam("skinCode") String skinCode,
            @StatementParam("uniqueId") String uniqueId, @StatementParam("freeSpinToken") String freeSpinToken)
            throws DaoException {

        // Unlike the other lookups, this result is keyed on gameTxnId when passed to
        // checkQueryResult, since that is the only column returned.
        List<Map<String, Object>> resultList = super.doExecute(new Object[]{
                skinCode,
                uniqueId,
                freeSpinToken
                });
        // DB returns null when there are no game txs in progress
        resultList = checkQueryResult(resultList, "gameTxnId");
        List<Long> gameTxnIdList = new ArrayList<Long>(resultList.size());
        if (resultList == null || resultList.size() == 0)
            return gameTxnIdList;
        // Each row adds its gameTxnId as returned, so a row with a null id adds a null entry to
        // the list.
        for (Map<String, Object> map : resultList) {
            Long gameTxnId = (Long) map.get("gameTxnId");
            gameTxnIdList.add(gameTxnId);
        }
        return gameTxnIdList;
    }

    /**
     * Same columns and inputs as the timer query; only the statement name differs.
     */
    @Statement(
    name = "getVoidAndRefundGIPTxns",
    returnParams = {
            "gameTxnId", "miniBetAmt", "totalWagerAmt",
            "totalPayoutAmt",
            "txnStatusCode",
            "gameTxnPartitionDate",
            "denomId",
            "sessionId",
            "channelCode",
            "presTypeCode",
            "techCode",
            "languageCode",
            "integrationModeCode",
            "secureToken",
            "playMode",
            "freespinPayLines",
            "freespinStakePerLine",
            "freespinToken",
            "gipActionDaysNum",
            "playerId",
            "uniqueId",
            "skinCode",
            "countryCode",
            "gameName",
            "gameTypeFlg",
            "currencyCode",
            "gameId",
            "softwareId", "payModelId"
    })
    public List<GameInfo> getVoidAndRefundGIPTxns(@StatementParam("skinCode") String skinCode,
            @StatementParam("uniqueId") String uniqueId, @StatementParam("channelCode") ChannelEnum channelCode,
            @StatementParam("presTypeCode") PresentationTypeEnum presTypeCode,
            @StatementParam("currentTimestamp") Timestamp currentTimestamp)
            throws DaoException {

        List<Map<String, Object>> resultList = super.doExecute(new Object[]{
                skinCode,
                uniqueId,
                ChannelEnum.getString(channelCode),
                PresentationTypeEnum.getString(presTypeCode),
                currentTimestamp
                });
        // DB returns null when there are no game txs in progress
        resultList = checkQueryResult(resultList, "gameId");
        return buildGameInfo(resultList);
    }

    /**
     * Shared row mapper for every GameInfo query here. It keeps the input row order and returns an
     * empty list rather than null when there are no rows.
     */
    private List<GameInfo> buildGameInfo(List<Map<String, Object>> resultList) {
        List<GameInfo> gameInfoList = new ArrayList<GameInfo>(resultList.size());

        // Check result outcome
        if (resultList == null || resultList.size() == 0)
            return gameInfoList;
        for (Map<String, Object> map : resultList) {
            // gameId is read first because a null or negative id skips the whole row before any
            // other column is parsed.
            Integer gameId = (Integer) map.get("gameId");
            // Skip rows without a valid game id
            if (gameId == null || gameId.intValue() < 0)
                continue;

            Long gameTxnId = (Long) map.get("gameTxnId");
            Double miniBetAmt = (Double) map.get("miniBetAmt");

            // Built from the string form so any numeric column type works
            BigDecimal totalWagerAmt = new BigDecimal(map.get("totalWagerAmt") + "");
            // As with the wager, a Double 12.5 prints as "12.5" and becomes BigDecimal 12.5. A
            // null column prints as "null", which the BigDecimal constructor rejects with
            // NumberFormatException.
            BigDecimal totalPayoutAmt = new BigDecimal(map.get("totalPayoutAmt") + "");
            // Status, channel, presentation type, technology, integration mode and game type are
            // all decoded from stored code strings by their enum helpers.
            GameTxStatus txnStatusCode = GameTxStatus.getGameTxStatusFromDBCode(
                    (String) map.get("txnStatusCode")
                    );
            Date gameTxnPartitionDate = (Date) map.get("gameTxnPartitionDate");
            Integer denomId = (Integer) map.get("denomId");
            Long sessionId = (Long) map.get("sessionId");
            ChannelEnum channelCode = ChannelEnum.fromString((String) map.get("channelCode"));
            PresentationTypeEnum presTypeCode = PresentationTypeEnum.fromString((String) map.get("presTypeCode"));
            TechnologyEnum techCode = TechnologyEnum.fromString((String) map.get("techCode"));
            String languageCode = (String) map.get("languageCode");
            IntegrationModeEnum integrationModeCode = IntegrationModeEnum.getIntegrationModeFromDBCode(
                    (String) map.get("integrationModeCode"));
            String secureToken = (String) map.get("secureToken");
            String playMode = (String) map.get("playMode");
            Integer freespinPayLines = (Integer) map.get("freespinPayLines");
            // Read for every row, free spin or not; a null stake stays null.
            // valueOf goes through Double.toString: 0.1 becomes 0.1, not the
            // long binary expansion that new BigDecimal(0.1) would give.
            BigDecimal freespinStakePerLine = map.get("freespinStakePerLine") == null ? null
                    : BigDecimal.valueOf(((Double) map.get("freespinStakePerLine")).doubleValue());
            String freespinToken = (String) map.get("freespinToken");
            Integer gipActionDaysNum = (Integer) map.get("gipActionDaysNum");
            // A missing day count becomes 0, so GameInfo never receives null for this field; rows
            // from getMultiGIPs take this path when the key is absent.
            if (gipActionDaysNum == null) {
                gipActionDaysNum = 0;
            }
            Long playerId = (Long) map.get("playerId");
            String uniqueId = (String) map.get("uniqueId");
            String skinCode = (String) map.get("skinCode");
            String countryCode = (String) map.get("countryCode");
            String gameName = (String) map.get("gameName");
            GameTypeEnum gameTypeFlg = GameTypeEnum.fromString((String) map.get("gameTypeFlg"));
            String currencyCode = (String) map.get("currencyCode");
            String softwareId = (String) map.get("softwareId");
            Integer payModelId = (Integer) map.get("payModelId");
            // skbGatewayVersion is not in any returnParams list in this class, so it is null
            // unless the row map carries that key anyway.
            String skbGatewayVersion = (String) map.get("skbGatewayVersion");

            // The setters below copy every parsed field except the three free spin values, which
            // depend on playMode.
            GameInfo game = new GameInfo();

            game.setTxnId(gameTxnId);
            game.setMinBet(miniBetAmt);
            game.setWager(totalWagerAmt);
            game.setTotalPayout(totalPayoutAmt);
            game.setTxnStatus(txnStatusCode);
            game.setGameTxnPartition(gameTxnPartitionDate);
            game.setDenomId(denomId);
            game.setSessionId(sessionId);
            game.setChannel(channelCode);
            game.setPresentationType(presTypeCode);
            game.setTechnology(techCode);
            game.setLanguageCode(languageCode);
            game.setIntegrationMode(integrationModeCode);
            game.setSecureToken(secureToken);
            game.setGipActionDaysNum(gipActionDaysNum);
            game.setPlayerId(playerId);
            game.setmUniqueId(uniqueId);
            game.setmSkinCode(skinCode);
            game.setCountryCode(countryCode);
            game.setGameTitle(gameName);
            game.setGameType(gameTypeFlg);
            game.setCurrencyCode(currencyCode);
            game.setGameId(gameId);
            game.setSoftwareId(softwareId);
            game.setPayModelId(payModelId);
            game.setPlayMode(playMode);
            game.setSkbGatewayVersion(skbGatewayVersion);
            // Free spin lines, stake and token are copied only when playMode equals the string
            // form of SpinTypeEnum F or P. For any other mode they keep GameInfo's defaults even
            // if the row holds values.
            if (SpinTypeEnum.F.toString().equals(playMode) || SpinTypeEnum.P.toString().equals(playMode)) {
                game.setFreespinPayLines(freespinPayLines);
                game.setFreespinStakePerLine(freespinStakePerLine);
                game.setFreespinToken(freespinToken);
            }

            gameInfoList.add(game);

        }
        return gameInfoList;
    }

    public List<GameInfo> getLotteryProgGameInfos(
            List<String> skinCodes, 
            List<Integer> minutesBefore, 
            Long gameTxnId,
            Timestamp currentTimestamp, 
            String autoCompleteFlg)
            throws DaoException 
    {
        // A new GameDAO is created per call. This overload passes null for the unique id, channel
        // and presentation type arguments and forwards the lists, transaction id, timestamp and
        // flag unchanged.
        GameDAO gameDAO = new GameDAO();
        return gameDAO.getLotteryProgGameInfos(skinCodes, minutesBefore, gameTxnId, currentTimestamp, null, null, null, autoCompleteFlg);
    }

    public List<GameInfo> getLotteryProgGameInfos(
            String skinCode,
            Timestamp currentTimestamp,
            String uniqueId, 
            ChannelEnum channel, 
            PresentationTypeEnum presType, 
            String autoCompleteFlg) 
        throws DaoException 
    {
        GameDAO gameDAO = new GameDAO();
        // The single skin becomes a one-element list, minutes-before is fixed at 0, and no
        // transaction id is given; channel and presentation type are passed as string codes.
        return gameDAO.getLotteryProgGameInfos(
                      Arrays.asList(skinCode), 
                      Arrays.asList(0), 
                      null, 
                      currentTimestamp, 
                      uniqueId, 
                      ChannelEnum.getString(channel), 
                      PresentationTypeEnum.getString(presType), 
                      autoCompleteFlg);
    }
    
    @Statement(name = "updateAutoCompleteStatus",
               returnParams = {"numberOfAffectedRows"})
    public void updateAutoCompleteStatus(@StatementParam("autoCompleteStatus")String autoCompleteStatus,
                                         @StatementParam("gameTxnId")long gameTxnId,
                                         @StatementParam("partitionDate")Date partitionDate) throws DaoException {
        
        // Inputs are status, transaction id and partition date, in that order. The affected-row
        // count column is then handed to affectedOneRow, and nothing is returned to the caller.
        List<Map<String, Object>> results = super.doExecute(new Object[] {autoCompleteStatus, gameTxnId, partitionDate});
        affectedOneRow(results, "numberOfAffectedRows");
    }
}
