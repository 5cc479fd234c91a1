package com.mitatia.rgs.admin.common.business.dao;

import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.StatementParam;
import com.mitatia.rgs.admin.casinoadmin.business.dao.mapper.IParameterizedMapper;
import com.mitatia.rgs.admin.search.business.transferobject.SearchGameTxnsTO;
import com.mitatia.rgs.admin.search.model.DetailedSearchCriteria;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.util.DataFormatter;
import com.mitatia.rgs.common.util.UserID;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * DAO implementation for Game Transaction Details Search.
 *
*/

public class GameTxnDetailedSearchDAO extends ACommonDAO {

    private final static String OPERATORCODE = "OPERATORCODE";
    private final static String SKINCODE = "SKINCODE";
    private final static String PLAYERNAME = "PLAYERNAME";
    private final static String GAMETXNID = "GAMETXNID";
    private final static String GAMEID = "GAMEID";
    private final static String SESSIONID = "SESSIONID";
    private final static String SESSIONSTATUS = "SESSIONSTATUS";
    private final static String STARTDATE = "STARTDATE";
    private final static String ENDDATE = "ENDDATE";
    private final static String CURRENCYCODE = "CURRENCYCODE";
    private final static String CHANNELCODE = "CHANNELCODE";
    private final static String PRESENTATIONCODE = "PRESENTATIONCODE";
    private final static String TECHNOLOGYCODE = "TECHNOLOGYCODE";
    private final static String SPINTYPE = "SPINTYPE";
    private final static String ACTIONUSERID = "ACTIONUSERID";

    public GameTxnDetailedSearchDAO() throws DaoException {
   }


    /**
     * Runs the searchGameTxnDetail statement and maps the returned cursor to
     * the Game Details Transaction search results.
     * @param operatorCode
     * @param skinCode
     * @param playerName
     * @param gameTxnID
     * @param gameID
     * @param sessionID
     * @param sessionStatus
     * @param startDate
     * @param endDate
     * @param currencyCode
     * @param channelCode
     * @param presentationCode
     * @param actionUserId
     * @return list of game transaction search results
     * @throws DAOException
     */
    @Statement( name = "searchGameTxnDetail",
                returnType = Statement.Type.CURSOR,
                returnParams = { "skinName", "operatorName",
                                "sessionId", "txnStartTime", "txnGroupType",
                                "txnId", "minimumBetAmt", "handle", "winAmt",
                                "status", "currencyCode", "jackpotWinInd",
                                "uniqueidStr", "skinCode", "jackpotTypeFlg",
                                "channelCode", "presTypeCode", "displayName",
                                "spinType", "gameType",
                                "operatorCode",
                                "sessionPartitionDT", "lastSessionPartitionDT",
                                "freeSpinToken" } )
    private List<SearchGameTxnsTO> searchGameTxnDetail(
                @StatementParam(OPERATORCODE) String operatorCode,
                @StatementParam(SKINCODE) String skinCode,
                @StatementParam(PLAYERNAME) String playerName,
                @StatementParam(GAMETXNID) Integer gameTxnID,
                @StatementParam(GAMEID) String gameID,
                @StatementParam(SESSIONID) Integer sessionID,
                @StatementParam(SESSIONSTATUS) String sessionStatus,
                @StatementParam(STARTDATE) Timestamp startDate,
                @StatementParam(ENDDATE) Timestamp endDate,
                @StatementParam(CURRENCYCODE) String currencyCode,
                @StatementParam(CHANNELCODE) String channelCode,
                @StatementParam(PRESENTATIONCODE) String presentationCode,
                @StatementParam(ACTIONUSERID) int actionUserId
                )

                throws DAOException {
            // returnParams names the cursor columns, and each one is a key that
            // GameTxnResultsMapper looks up. Renaming a column here needs the same rename in the
            // mapper's constants.
            List<Map<String, Object>>  resultList = null;
            try  {

                // Values are listed in the same order as the annotated parameters. Adding or
                // reordering a parameter without doing the same here misaligns every value after
                // it. actionUserId is boxed to Integer.
                resultList = super.doExecute(new Object[]{operatorCode, skinCode,
                    playerName, gameTxnID, gameID, sessionID, sessionStatus,
                    startDate, endDate, currencyCode, channelCode, presentationCode, actionUserId });
                IParameterizedMapper<SearchGameTxnsTO> mapper = new GameTxnResultsMapper();
                return mapper.map(resultList);

            } catch(DaoException ex) {
                // The framework's DaoException is rewrapped as the rgs DAOException this method
                // declares; the two names differ only in case.
                throw new DAOException(ex);
            }

        }

    /**
     * Method calls the DAO to return a List of detailed search results for game txns.
     * @param searchCriteria DetailedSearchCriteria
     * @return SearchGameTxnsTO List.
     * @throws Exception if the start or end date is null
     */

    public List<SearchGameTxnsTO> gameTxnDetSearch(
                DetailedSearchCriteria searchCriteria) throws Exception
    {
        // -1 is sent unless a non-zero session ID is given. A 0 from the criteria counts as no
        // session ID, e.g. 0 becomes -1 and 42 stays 42.
        int sessionID = -1;

        // Both dates are required. If either is null, no other criteria are read and the exception
        // at the end is thrown.
        if (!(searchCriteria.getStartDate() == null || searchCriteria.getEndDate() == null))
        {

            // Set the start and end dates.
            Timestamp startDate = DataFormatter.
                        getTimestampFromDate(searchCriteria.getStartDate());
            Timestamp endDate = DataFormatter.
                        getTimestampFromDate(searchCriteria.getEndDate());

            // Set operator code.
            String operatorCode = searchCriteria.getOperatorCode();
            // Blank and "0" are both treated as no value and sent as null. The same rule is
            // applied to each string filter below.
            operatorCode = (StringUtils.isBlank(operatorCode)||"0".equals(operatorCode)) ? null : operatorCode;

            //Set skin code.
            String skinCode = searchCriteria.getSkinCode();
            skinCode = (StringUtils.isBlank(skinCode)||"0".equals(skinCode)) ? null : skinCode;

            //Set player name.
            String uniqueID = searchCriteria.getUniqueID();
            uniqueID = (StringUtils.isBlank(uniqueID)||"0".equals(uniqueID)) ?  null : uniqueID;

            //Set game ID.
            String gameID = searchCriteria.getGameID();
            // Game ID also treats "0.0" as no value, so a zero written with a decimal part is
            // dropped too, while "00" is passed through unchanged.
            gameID = (StringUtils.isBlank(gameID)||"0".equals(gameID) || "0.0".equals(gameID)) ? null : searchCriteria.getGameID();

            // Set session ID.
            sessionID = (searchCriteria.getSessionID() == 0 ? -1 : searchCriteria.getSessionID());

            // Set session status.
            String sessionStatus = searchCriteria.getSessionStatus();
            sessionStatus = (StringUtils.isBlank(sessionStatus)||"0".equals(sessionStatus)) ? null : sessionStatus;

             // Set currency code.
            String currencyCode = searchCriteria.getCurrencyCode();
            // Channel and presentation codes are not normalised, so blank or "0" reaches the
            // statement as given. The transaction ID argument is always -1.
            currencyCode = (StringUtils.isBlank(currencyCode)||"0".equals(currencyCode)) ? null : currencyCode;

            // Retrieve the results of the search.
            return this.searchGameTxnDetail(operatorCode, skinCode, uniqueID,
                        -1, gameID, sessionID,  sessionStatus, startDate, endDate,
                        currencyCode, searchCriteria.getChannelCode(), searchCriteria.getPresentationCode(),
                        UserID.id());

        }
       // Reached only when a date is missing. It is a plain Exception rather than DAOException.
       throw new Exception("fromDate and/or toDate cannot be null.");
    }

    /**
     * Runs the searchGIPGameTxnDetail statement and maps the returned cursor to
     * the GIP Game Details Transaction search results.
     * @param operatorCode
     * @param skinCode
     * @param playerName
     * @param gameID
     * @param startDate
     * @param endDate
     * @param currencyCode
     * @param channelCode
     * @param presentationCode
     * @param technologyCode
     * @param spinType
     * @param actionUserId
     * @return List<SearchGameTxnsTO> list of Game details
     * @throws DAOException
     */
    @Statement( name = "searchGIPGameTxnDetail",
                returnType = Statement.Type.CURSOR,
                returnParams = { "skinCode", "skinName", "operatorName",
                                "sessionId", "txnStartTime", "txnGroupType",
                                "txnId", "minimumBetAmt", "handle", "winAmt",
                                "status", "currencyCode", "jackpotWinInd",
                                "uniqueidStr", "channelCode", "presTypeCode",
                                "technologyCode", "spinType",
                                "chanlPresTechDesc", "jackpotTypeFlg",
                                "reason", "gameType", "operatorCode",
                                "casinoGIPActionType", "lastChanlPresTechDesc", "lastSessionId",
                                "sessionPartitionDT", "lastSessionPartitionDT", "partialPayoutInd",
                                "freeSpinToken" } )
    private List<SearchGameTxnsTO> searchGIPGameTxnDetail(
                @StatementParam(OPERATORCODE) String operatorCode,
                @StatementParam(SKINCODE) String skinCode,
                @StatementParam(PLAYERNAME) String playerName,
                @StatementParam(GAMEID) String gameID,
                @StatementParam(STARTDATE) Timestamp startDate,
                @StatementParam(ENDDATE) Timestamp endDate,
                @StatementParam(CURRENCYCODE) String currencyCode,
                @StatementParam(CHANNELCODE) String channelCode,
                @StatementParam(PRESENTATIONCODE) String presentationCode,
                @StatementParam(TECHNOLOGYCODE) String technologyCode,
                @StatementParam(SPINTYPE) String spinType,
                @StatementParam(ACTIONUSERID) int actionUserId
                )

                throws DAOException {
            // This cursor adds technology, reason, GIP action type, last-session and partial
            // payout columns to those of searchGameTxnDetail. It takes no session ID, session
            // status or transaction ID parameters.
            List<Map<String, Object>>  resultList = null;
            try  {

                // Order mirrors the parameter list. Because the session and transaction slots are
                // absent, positions differ from searchGameTxnDetail, and values cannot be copied
                // across position for position.
                resultList = super.doExecute(new Object[]{operatorCode, skinCode,
                        playerName,gameID, startDate, endDate,
                    currencyCode, channelCode, presentationCode, technologyCode, spinType, actionUserId });
                IParameterizedMapper<SearchGameTxnsTO> mapper = new GIPGameTxnResultsMapper();
                return mapper.map(resultList);

            } catch(DaoException ex) {
                // As in searchGameTxnDetail, the framework DaoException is rewrapped as
                // DAOException.
                throw new DAOException(ex);
            }

        }

    /**
     * Method calls the DAO to return a List of detailed search results for GIP game txns.
     * @param searchCriteria DetailedSearchCriteria
     * @return SearchGameTxnsTO List.
     * @throws Exception if the start or end date is null
     */

    public List<SearchGameTxnsTO> gipGameTxnDetSearch(
                DetailedSearchCriteria searchCriteria) throws Exception
    {

        // Same date precondition as gameTxnDetSearch. This variant filters by spin type and
        // technology code instead of session ID and status.
        if (!(searchCriteria.getStartDate() == null || searchCriteria.getEndDate() == null))
        {

            // Set the start and end dates.
            Timestamp startDate = DataFormatter.
                        getTimestampFromDate(searchCriteria.getStartDate());
            Timestamp endDate = DataFormatter.
                        getTimestampFromDate(searchCriteria.getEndDate());

            // Set operator code.
            String operatorCode = searchCriteria.getOperatorCode();
            operatorCode = (StringUtils.isBlank(operatorCode)||"0".equals(operatorCode)) ? null : operatorCode;

            //Set skin code.
            String skinCode = searchCriteria.getSkinCode();
            skinCode = (StringUtils.isBlank(skinCode)||"0".equals(skinCode)) ? null : skinCode;

            //Set player name.
            String uniqueID = searchCriteria.getUniqueID();
            uniqueID = (StringUtils.isBlank(uniqueID)||"0".equals(uniqueID)) ?  null : uniqueID;

            //Set game ID.
            String gameID = searchCriteria.getGameID();
            gameID = (StringUtils.isBlank(gameID)||"0".equals(gameID) || "0.0".equals(gameID)) ? null : searchCriteria.getGameID();

             // Set currency code.
            String currencyCode = searchCriteria.getCurrencyCode();
            currencyCode = (StringUtils.isBlank(currencyCode)||"0".equals(currencyCode)) ? null : currencyCode;

            //  Set spin type.
            String spinType = searchCriteria.getSpinType();
            // Spin type follows the blank-or-"0" rule. Channel, presentation and technology codes
            // are passed unchanged.
            spinType = (StringUtils.isBlank(spinType)||"0".equals(spinType)) ? null : spinType;

            // Retrieve the results of the search.
            return this.searchGIPGameTxnDetail(operatorCode, skinCode, uniqueID,
                        gameID, startDate, endDate,
                        currencyCode, searchCriteria.getChannelCode(), searchCriteria.getPresentationCode(),
                        searchCriteria.getTechnologyCode(), spinType,UserID.id());


        }
       // Reached only when a date is missing; it is thrown before any statement runs.
       throw new Exception("fromDate and/or toDate cannot be null.");
    }

}
