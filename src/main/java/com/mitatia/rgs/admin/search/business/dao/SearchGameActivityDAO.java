/*
 * Reads game activity for the admin audit and summary screens and voids single GIP transactions,
 * running named statements through the inherited node builder and broker. Most query methods open
 * their own transaction, fill a TreeDataNode of named parameters, run one statement, map the
 * returned child nodes into transfer objects, and close the transaction in a finally block,
 * wrapping any failure in DAOException. Blank or "0" selections are sent as null parameters, and a
 * session id search drops the date range. Session details are built in two passes, first scalar
 * fields and then parallel per-transaction arrays, with an extra query for each multi-jackpot
 * transaction. The daily summaries fold runs of per-currency rows into one record per group,
 * placing amounts by currency position through a SummaryHelper.
 */
package com.mitatia.rgs.admin.search.business.dao;

import com.mitatia.framework.access.AccessException;
import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.collections.IListMultiMap;
import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.StatementParam;
import com.mitatia.framework.dao.transferobject.TO;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;
import com.mitatia.framework.data.node.TreeDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.admin.casinoadmin.business.dao.CurrencyDAO;
import com.mitatia.rgs.admin.casinoadmin.business.dao.mapper.IParameterizedMapper;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.GameConfigurationTO;
import com.mitatia.rgs.admin.globalsettings.business.transferobject.CurrencyTO;
import com.mitatia.rgs.admin.search.business.dao.mapper.GameTxnDetailMapper;
import com.mitatia.rgs.admin.search.business.transferobject.ActivitySummaryTO;
import com.mitatia.rgs.admin.search.business.transferobject.SearchGameActivityTO;
import com.mitatia.rgs.admin.search.business.transferobject.SearchGameResultsTO;
import com.mitatia.rgs.admin.search.business.transferobject.SearchJackpotWinTO;
import com.mitatia.rgs.admin.search.business.transferobject.SearchSummaryRecord;
import com.mitatia.rgs.admin.search.business.transferobject.SessionDetailsTO;
import com.mitatia.rgs.admin.search.business.transferobject.SessionResultTO;
import com.mitatia.rgs.admin.search.business.transferobject.UserAgentInfo;
import com.mitatia.rgs.admin.xtreconcile.model.XTTxns;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.admin.event.AdminEventUtil;
import com.mitatia.rgs.common.admin.exception.LookupException;
import com.mitatia.rgs.common.util.ChannelPresentationUtil;
import com.mitatia.rgs.common.util.DataFormatter;
import com.mitatia.rgs.common.util.NameValueType;
import com.mitatia.rgs.common.util.UserID;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * SearchGameActivityDAO business data access object for the Admin Portal Game Audit screens and related functionality
 *
 */
@SuppressWarnings("unchecked")
public class SearchGameActivityDAO extends ACommonDAO {

    /**
     * Constructor
     *
     * @throws DAOException
     * @throws DaoException
     */
    public SearchGameActivityDAO() throws DAOException, DaoException {
    }

    /**
     * Returns list of game transaction activity for the specified search criteria
     * @param searchGameActivityTO - holds search criteria values
     * @return - list of game transactions for the search criteria
     * @throws DAOException
     */
    public List<SearchGameResultsTO> searchGameActivity(SearchGameActivityTO searchGameActivityTO) throws DAOException {

        // Filled row by row below and returned as is, so a query with no child nodes yields an
        // empty list, never null.
        List<SearchGameResultsTO> searchGameResults = new ArrayList<SearchGameResultsTO>();

        // Stays null until startTransaction succeeds, so the finally block only closes a
        // transaction that was actually opened.
        AbstractTransaction aTx = null;

        TreeDataNode queryparams = new TreeDataNode();
        // Both stay null for the whole call; they supply typed nulls for parameters the user left
        // unset.
        Timestamp defaultTime = null;
        Integer defaultInt = null;
        IDataNode results = null;
        IDataNode node = null;

        try {
            // Opened before any parameter is built, so a NumberFormatException or ParseException
            // below still reaches the finally block that closes it.
            aTx = mNodeBuilder.startTransaction(mBroker);

            String operatorCode = searchGameActivityTO.getOperatorCode();
            // A blank value or the literal "0" is sent as null, so the statement receives no
            // operator value; any other code is passed through unchanged.
            queryparams.addAccessor("operatorCode",
                    ConstantAccessorFactory.newAccessor(((StringUtils.isBlank(operatorCode) || "0".equals(operatorCode)) ? null : operatorCode)));
                    
            String skinCode = searchGameActivityTO.getCasinoSkinCode();
            queryparams.addAccessor("skinCode",
                    ConstantAccessorFactory.newAccessor(((StringUtils.isBlank(skinCode) || "0".equals(skinCode)) ? null : skinCode)));

            // The unique id filter has no "0" rule: only a blank value becomes null.
            queryparams.addAccessor("playerName",
                    ConstantAccessorFactory.newAccessor((StringUtils.isBlank(searchGameActivityTO.getUniqueID()) ? null : searchGameActivityTO.getUniqueID())));

            // Zero or negative game ids become null; a positive id is sent as text, e.g. 42
            // becomes "42".
            queryparams.addAccessor("gameID",
                    ConstantAccessorFactory.newAccessor((searchGameActivityTO.getGameID() <= 0 ? null : String.valueOf(searchGameActivityTO.getGameID()))));

            // Integer.parseInt throws NumberFormatException for non-numeric text such as "abc";
            // the generic catch below wraps it in a DAOException.
            if (StringUtils.isBlank(searchGameActivityTO.getSessionId())) {
                queryparams.addAccessor("sessionID",
                                     ConstantAccessorFactory.newAccessor(defaultInt));
            } else {
                queryparams.addAccessor("sessionID",
                                     ConstantAccessorFactory.newAccessor(Integer.parseInt(searchGameActivityTO.getSessionId())));
            }

            // When a session id is given, both dates are sent as null even if the user filled them
            // in, so a session search ignores the date range.
            if (!StringUtils.isBlank(searchGameActivityTO.getSessionId())) {
                queryparams.addAccessor("startDate",
                        ConstantAccessorFactory.newAccessor(defaultTime));
                queryparams.addAccessor("endDate",
                        ConstantAccessorFactory.newAccessor(defaultTime));
            } else {
                String fromDate = searchGameActivityTO.getFromDate();
                if (StringUtils.isBlank(fromDate)) {
                    queryparams.addAccessor("startDate",
                                    ConstantAccessorFactory.newAccessor(defaultTime));
                }
                else {
                    // Empty or null hour and minute default to "0", seconds are always 0, and the
                    // date text is parsed with DataFormatter.getDateFormat(); e.g. an empty hour
                    // with minute "30" gives 00:30:00 on the chosen day.
                    queryparams.addAccessor("startDate",
                                    ConstantAccessorFactory.newAccessor(DataFormatter.getTimestampFromString(fromDate, Integer.parseInt(StringUtils.defaultIfEmpty(searchGameActivityTO.getFromHour(),"0")),
                                                                Integer.parseInt(StringUtils.defaultIfEmpty(searchGameActivityTO.getFromMinute(),"0")), 0, DataFormatter.getDateFormat())));
                }
                String toDate = searchGameActivityTO.getToDate();
                if (StringUtils.isBlank(toDate)) {
                    queryparams.addAccessor("endDate",
                                    ConstantAccessorFactory.newAccessor(defaultTime));
                }
                else {
                    // Built the same way as the start date, using the "to" hour and minute; a
                    // blank to date sends null rather than a default end.
                    queryparams.addAccessor("endDate",
                                    ConstantAccessorFactory.newAccessor(DataFormatter.getTimestampFromString(toDate, Integer.parseInt(StringUtils.defaultIfEmpty(searchGameActivityTO.getToHour(),
                                                                "0")), Integer.parseInt(StringUtils.defaultIfEmpty(searchGameActivityTO.getToMinute(),"0")), 0, DataFormatter.getDateFormat())));
                }
            }

            String sessionStatus = searchGameActivityTO.getSessionStatus();
            // Same blank-or-"0" rule as the operator and skin codes.
            queryparams.addAccessor("sessionStatusIn",
                   ConstantAccessorFactory.newAccessor(((StringUtils.isBlank(sessionStatus) || "0".equals(sessionStatus)) ? null : searchGameActivityTO.getSessionStatus())));

            //run the query
            node = mNodeBuilder.executeQueryUserTxn("searchGameActivity", mBroker, queryparams, aTx);

            //put the data into the list we'll return from the method.
            double tmp = 0.0;

	        // Each child node of the result is one returned row; iteration order is whatever order
	        // getChildren() keeps.
	        for (final Iterator i = node.getChildren().values().iterator(); i.hasNext();) {
	            results = (IDataNode)i.next();

                SearchGameResultsTO searchGameResultsTO = new SearchGameResultsTO();
                searchGameResultsTO.setSessionStartTime(results.getDate("startTime"));
                searchGameResultsTO.setSessionEndTime(results.getDate("endTime"));
                searchGameResultsTO.setOperator(results.getString("operatorName"));
                searchGameResultsTO.setCasinoSkin(results.getString("skinName"));
                searchGameResultsTO.setCasinoSkinCode(results.getString("skinCode"));
                searchGameResultsTO.setUniqueID(results.getString("uniqueID"));
                searchGameResultsTO.setSessionID(results.getInt("sessionID"));
                searchGameResultsTO.setGameTitle(results.getString("gameName"));
                searchGameResultsTO.setCurrencyCode(results.getString("currencyCode"));
            	// tmp is reused for both amounts; a NaN from getDouble is stored as 0.0 so the
            	// result never carries NaN.
            	tmp = results.getDouble("handle");
            	searchGameResultsTO.setHandle((Double.isNaN(tmp) ? 0.0d : tmp));
            	tmp  = results.getDouble("winAmt");
                searchGameResultsTO.setWinAmount((Double.isNaN(tmp) ? 0.0d : tmp));
                searchGameResultsTO.setSessionStatus(results.getString("sessionStatus"));
                searchGameResultsTO.setVerificationStatus(results.getString("verifyStatus"));
                searchGameResultsTO.setLangCode(results.getString("langCode"));
                searchGameResultsTO.setGameTxnNum(results.getInt("gameTxnNum"));
                searchGameResultsTO.setJackpotWinStatus(results.getString("jackpotWinsStatus"));
                searchGameResultsTO.setFamilyId(results.getString("familyId"));

                searchGameResults.add(searchGameResultsTO);

            }

        } catch (AccessException ae) {
            // Access, data and any other exceptions are all wrapped the same way, so callers only
            // need to handle DAOException.
            throw new DAOException(ae);
        } catch (DataException de) {
            throw new DAOException(de);
        } catch (Exception e) {
            throw new DAOException(e);
        } finally {
            // A failure to close is logged through AdminEventUtil and rethrown; because it is
            // thrown from finally, it replaces any exception already leaving the try block.
            try {
                if (aTx != null) {
                    aTx.close();
                }
            } catch (SQLException sqle) {
                AdminEventUtil.submitError(getClass(), "searchGameActivity - SQLException while closing Abstract transaction");
                throw new DAOException(sqle);
            }
        }

        // Only reached when the query, the mapping and the close all succeed.
        return searchGameResults;

    }

    /**
     * Obtain detailed information about a game session, including the data that is
     * displayed on the Game Audit single session screen.
     *
     * @param sessionID - session number
     * @param sessionPartitionDT - the session partition date for the supplied sessionID
     * @return detailed session information
     * @throws DAOException
     */
    public SessionDetailsTO loadSessionDetails(int sessionID, Date sessionPartitionDT) throws DAOException {

        // Closed in the finally block below; populateSessionTransactions can open and close
        // further transactions while this one is still open.
        AbstractTransaction aTx = null;

        TreeDataNode queryparams = new TreeDataNode();
        IDataNode results = null;

        // The id and partition date are set before the query, so the returned object always
        // carries the values the caller passed in.
        SessionDetailsTO sessionDetails = new SessionDetailsTO();
        sessionDetails.setSessionID(sessionID);
        sessionDetails.setSessionPartitionDT(sessionPartitionDT);
        DataFormatter.getFullDateFormat();

        try {
            aTx = mNodeBuilder.startTransaction(mBroker);

            // The current user id from UserID.id() is passed along with the session key; the same
            // pattern appears in the other read queries.
            queryparams.addAccessor("sessionId", ConstantAccessorFactory.newAccessor(sessionID));
            queryparams.addAccessor("sessionPartitionDT", ConstantAccessorFactory.newAccessor(sessionPartitionDT));
            queryparams.addAccessor("actionUserId", ConstantAccessorFactory.newAccessor(UserID.id()));

            // run the query
            results = mNodeBuilder.executeQueryUserTxn("loadSessionDetails", mBroker, queryparams, aTx);
            // Scalar fields are copied first; the transaction list is then built from array
            // columns of the same result node, so both passes must read this one node.
            populateSessionDetails(sessionDetails, results);
            populateSessionTransactions(sessionID, sessionPartitionDT, sessionDetails, results);

        } catch (AccessException ae) {
            throw new DAOException(ae);
        } catch (DataException de) {
            throw new DAOException(de);
        } catch (Exception e) {
            throw new DAOException(e);
        } finally {
            try {
                if (aTx != null) {
                    aTx.close();
                }
            } catch (SQLException sqle) {
                AdminEventUtil.submitError(getClass(), "loadSessionDetails - SQLException while closing Abstract transaction");
                throw new DAOException(sqle);
            }
        }

        return sessionDetails;

    }

    /**
     * Populate session result list.
     *
     * @param sessionID - session ID
     * @param sessionPartitionDT - the session partition date for the supplied sessionID
     * @param sessionDetails - container object for all of the details to be returned by loadSessionDetails
     * @param results - holds data retrieved by JDBC - we need to populate our SessionResultTO we retrieve the session transactions
     * @throws DAOException
     * @throws DataException
     */
    private void populateSessionTransactions (int sessionID, Date sessionPartitionDT, SessionDetailsTO sessionDetails, IDataNode results) throws DataException, DAOException {

        // The list is attached before it is filled; entries added below are visible through
        // sessionDetails because it holds the same list object.
        List<SessionResultTO> sessionResultList = new ArrayList<SessionResultTO>();
        sessionDetails.setSessionDetailsList(sessionResultList);

        // Each getArray call returns a list whose first element is that column's whole array; all
        // these arrays are read in parallel by the same index, one slot per transaction.
        List list = results.getArray("txnId");
        BigDecimal [] txnIds = (BigDecimal [])list.get(0);

        list = results.getArray("txnGroupType");
        String [] txnGroupTypes = (String []) list.get(0);

        list = results.getArray("txnStartTime");
        Timestamp [] startTimes = (Timestamp []) list.get(0);

        list = results.getArray("txnEndTime");
        Timestamp [] endTimes = (Timestamp []) list.get(0);

        list = results.getArray("handleArray");
        BigDecimal [] handleAmts = (BigDecimal []) list.get(0);

        list = results.getArray("winAmount");
        BigDecimal [] winAmounts = (BigDecimal []) list.get(0);

        list = results.getArray("status");
        String [] statuses = (String[]) list.get(0);

        list = results.getArray("reason");
        String [] reasons = (String[]) list.get(0);

        list = results.getArray("approvalStatus");
        String [] approvalStatuses = (String[]) list.get(0);

        list = results.getArray("txnPendStatus");
        String [] txnPendStatuses = (String[]) list.get(0);

        list = results.getArray("jackpotWinInd");
        String [] jackpotWinStatus = (String[]) list.get(0);
        // jackpotWinStatus is split into an indicator and a type: "N" in any case is copied to the
        // indicator and leaves the type null, while any other value sets the indicator to "Y" and
        // keeps the value as the type.
        String [] jackpotWinInd = new String[jackpotWinStatus.length];
        String [] jackpotType = new String[jackpotWinStatus.length];
        // Example: statuses {"N", "MJP"} give indicators {"N", "Y"} and types {null, "MJP"}.
        for(int i = 0; i < jackpotWinStatus.length; i++) {
            if(jackpotWinStatus[i].equalsIgnoreCase("N")) {
                jackpotWinInd[i]=jackpotWinStatus[i];
            }
            else {
                jackpotWinInd[i]="Y";
                jackpotType[i]=jackpotWinStatus[i];
            }
        }

        list = results.getArray("minimumBetAmt");
        BigDecimal [] minBetAmounts = (BigDecimal []) list.get(0);

        list = results.getArray("displayedAwardAmount");
        BigDecimal [] displayedAwardAmounts = (BigDecimal []) list.get(0);

        list = results.getArray("actualAwardAmount");
        BigDecimal [] actualAwardAmounts = (BigDecimal []) list.get(0);

        list = results.getArray("lastSessionId");
        BigDecimal [] lastSessionIds = (BigDecimal []) list.get(0);

        list = results.getArray("lastSessionStatus");
        String [] lastSessionStatuses = (String []) list.get(0);

        list = results.getArray("lastChanlPresTechDesc");
        String [] lastChanlPresTechDescs = (String []) list.get(0);

        list = results.getArray("gameTxnPartitionDT");
        Timestamp [] gameTxnPartitionDT = (Timestamp[]) list.get(0);

        SessionResultTO sessionResult = null;
        String txnGroupType = null;
        BigDecimal totalPayout = null;
        int numberGTTxns = 0;

        // The loop length comes from the transaction id array, so every other array is indexed up
        // to that length.
        int size = txnIds.length;
        
        for(int i=0; i<size; i++) {
            sessionResult = new SessionResultTO();

            sessionResult.setTxnID(txnIds[i]);
            txnGroupType = txnGroupTypes[i];
            // Counts rows whose group type is exactly "GT"; the count is stored on sessionDetails
            // after the loop.
            if ("GT".equals(txnGroupType)) {
                numberGTTxns++;
            }
            sessionResult.setTxnGroupType(txnGroupType);
            sessionResult.setTxnStartTime(startTimes[i]);
            sessionResult.setTxnEndTime(endTimes[i]);
            sessionResult.setHandle(handleAmts[i]);
            sessionResult.setStatus(statuses[i]);
            sessionResult.setReason(reasons[i]);
            sessionResult.setMinimumBetAmount(minBetAmounts[i]);
            sessionResult.setDisplayedAwardAmount(displayedAwardAmounts[i]);
            sessionResult.setApprovalStatus(approvalStatuses[i]);
            sessionResult.setTxnPendStatus(txnPendStatuses[i]);

            // MLP and MHB rows load their per-cycle wins with a separate query and transaction for
            // each such row, then derive the base win from the total payout.
            if (GameConfigurationTO.MLP.equalsIgnoreCase(jackpotWinStatus[i]) || GameConfigurationTO.MHB.equalsIgnoreCase(jackpotWinStatus[i])) {
                populateMultipleJackpotWins(sessionResult, txnIds[i]);
                totalPayout = winAmounts[i];
                BigDecimal displayedAwardAward = displayedAwardAmounts[i];
                // For completed or partially paid rows with a positive displayed award, the base
                // win is the total minus that award; e.g. total 150 and award 100 give win 50 and
                // total payout 150. With no positive award the total becomes the win and the total
                // payout is left unset.
                if ("Completed".equalsIgnoreCase(statuses[i]) || "Partial Payout".equalsIgnoreCase(statuses[i])) {
                    //The total paid by the jackpot
                    if (displayedAwardAward != null && displayedAwardAward.doubleValue() > 0) {
                        BigDecimal basePayout = totalPayout.subtract(displayedAwardAmounts[i]);
                        sessionResult.setWinAmount(basePayout);
                        sessionResult.setTotalPayout(totalPayout);
                    }
                    else {
                        sessionResult.setWinAmount(totalPayout);
                    }
                }
                else {
                    // Any other status shows the full amount as both the win and the total payout.
                    sessionResult.setWinAmount(totalPayout);
                    sessionResult.setTotalPayout(totalPayout);
                }
            }
            else {
                //win amount only for rejected or won payouts
                if ("Rejected".equalsIgnoreCase(approvalStatuses[i]) || "Won".equalsIgnoreCase(approvalStatuses[i])){
                    // Rejected and won approvals get only the win amount; actual award and total
                    // payout stay unset on these rows.
                    sessionResult.setWinAmount(winAmounts[i]);
                }
                else {
                  //sum of casino paid amount and jackpot award
                    sessionResult.setWinAmount(winAmounts[i]);
                    // The actual award is stored even when it is null; it is added to the total
                    // only for PB and MJP rows below.
                    sessionResult.setActualAwardAmount(actualAwardAmounts[i]);
                    if (actualAwardAmounts[i] != null && ((GameConfigurationTO.PB.equalsIgnoreCase(jackpotWinStatus[i])) || 
                    		(GameConfigurationTO.MJP.equalsIgnoreCase(jackpotWinStatus[i]))) ) {
                        // Example: an actual award of 200 and a win of 25 give a total payout of
                        // 225.
                        totalPayout = actualAwardAmounts[i].add(winAmounts[i]);
                        sessionResult.setTotalPayout(totalPayout);
                    }
                    else {
                        // Rows of other jackpot types, or with no actual award, show the win
                        // amount as the total payout.
                        sessionResult.setTotalPayout(winAmounts[i]);
                    }
                }
            }


            sessionResult.setJackpotWinStatus(jackpotWinStatus[i]);
            sessionResult.setJackpotWinInd(jackpotWinInd[i]);
            sessionResult.setJackpotType(jackpotType[i]);

            sessionResult.setSessionID(sessionID);
            sessionResult.setSessionPartitionDT(sessionPartitionDT);
            // spinType, gameType, casinoGIPActionType and partialPayoutInd are scalar fields of
            // the result node, so every row of the session gets the same value; only spinType is
            // checked for null before trimming.
            sessionResult.setSpinType(results.getString("spinType") != null ? results.getString("spinType").trim() : null);
            sessionResult.setGameType(results.getString("gameType").trim());
            sessionResult.setCasinoGIPActionType(results.getString("casinoGIPActionType").trim());
            sessionResult.setLastSessionId(lastSessionIds[i]);
            sessionResult.setLastSessionStatus(lastSessionStatuses[i]);
            //then for lastChannel, lastPresentation, lastTechnology we break them apart using ChannelPresentationUtil
            String lastChannelPresTechDisplayName = lastChanlPresTechDescs[i].trim();
            sessionResult.setLastChannelLabel( ChannelPresentationUtil.getChannelDescription(lastChannelPresTechDisplayName) );
            sessionResult.setLastPresentationLabel( ChannelPresentationUtil.getPresentationDescription(lastChannelPresTechDisplayName) );
            sessionResult.setLastTechnologyLabel( ChannelPresentationUtil.getTechnologyDescription(lastChannelPresTechDisplayName) );
            sessionResult.setGameTxnPartitionDT(gameTxnPartitionDT[i]);
            // The indicator text is trimmed and turned into a boolean by
            // DataFormatter.convertIndStringToBoolean.
            sessionResult.setPartialPayoutInd(DataFormatter.convertIndStringToBoolean(results.getString("partialPayoutInd").trim()));
            sessionResultList.add(sessionResult);

        }

        // Set once after the loop, so it counts "GT" rows over the whole session.
        sessionDetails.setNumberGTTxns(numberGTTxns);

    }

    /**
    * Adds Multiple Jackpot Wins to the Session (if the game has them)
    * @param session - the SessionTO to add the Jackpot Cycles to
    * @throws DAOException
    * @throws DataException
    */
   private void populateMultipleJackpotWins(SessionResultTO session, BigDecimal txnId) throws DAOException, DataException {
   	
       // get MJP Cycles (if they exist)
   	IDataNode result = loadMultipleJackpotWins(txnId);

       // Each child node of the result is one jackpot cycle; no rows give an empty list, which
       // still replaces the session's list.
       SearchJackpotWinTO jackpotWin = null;
       List <SearchJackpotWinTO> jackpotWins = new ArrayList<SearchJackpotWinTO>();

       for (final Iterator i = result.getChildren().values().iterator(); i.hasNext();)
       {
           IDataNode results = (IDataNode) i.next();
           jackpotWin = new SearchJackpotWinTO();
           // Reads the cycle id and payout of each cycle into one SearchJackpotWinTO.
           jackpotWin.setCycleId(results.getInt("cycleID"));
           jackpotWin.setJackpotWin(results.getBigDecimal("payout"));
           jackpotWins.add(jackpotWin);

       }

       // Called once per MLP or MHB transaction from populateSessionTransactions, so each
       // transaction row carries only its own cycles.
       session.setMultipleJackpotWins(jackpotWins);
   }

 /**
     *
     * @param txnId - transaction id
     * @throws DAOException
     * @return results
     */
    private IDataNode loadMultipleJackpotWins(BigDecimal txnId) throws DAOException {

        // Uses its own transaction, separate from the one loadSessionDetails holds open, and
        // closes it before returning.
        AbstractTransaction aTx = null;

        TreeDataNode queryparams = new TreeDataNode();
        IDataNode results = null;

        DataFormatter.getFullDateFormat();

        try {
            aTx = mNodeBuilder.startTransaction(mBroker);

            // The transaction id is passed as the BigDecimal read from the session arrays, with
            // the acting user id.
            queryparams.addAccessor("txnId", ConstantAccessorFactory.newAccessor(txnId));
            queryparams.addAccessor("actionUserId", ConstantAccessorFactory.newAccessor(UserID.id()));

            // run the query
            results = mNodeBuilder.executeQueryUserTxn("loadMultipleJackpotWins", mBroker, queryparams, aTx);

        } catch (AccessException ae) {
            throw new DAOException(ae);
        } catch (DataException de) {
            throw new DAOException(de);
        } catch (Exception e) {
            throw new DAOException(e);
        } finally {
            try {
                if (aTx != null) {
                    aTx.close();
                }
            } catch (SQLException sqle) {
                AdminEventUtil.submitError(getClass(), "loadMultipleJackpotWins - SQLException while closing Abstract transaction");
                throw new DAOException(sqle);
            }
        }

        // The node is read by the caller after this transaction has been closed.
        return results;
    }

    /**
     * Populate client-side SessionDetailsTO.
     *
     * @param sessionDetails - container for all of the data to be displayed on the single session details screen
     * @param results - holds the data retrieved from the db
     * @throws DataException
     */
    private void populateSessionDetails(SessionDetailsTO sessionDetails, IDataNode results) throws DataException {

        // Fetched once and used to format both the start and the end time.
        String FULL_DATE_FORMAT = DataFormatter.getFullDateFormat();

        // Time is kept twice: as formatted text for display and as the raw Date from the same
        // column.
        sessionDetails.setStartTime(DataFormatter.getStringFromDate(results.getDate("startTime"), FULL_DATE_FORMAT));
        sessionDetails.setStartDate(results.getDate("startTime"));
        sessionDetails.setEndTime(DataFormatter.getStringFromDate(results.getDate("endTime"), FULL_DATE_FORMAT));
        sessionDetails.setEndDate(results.getDate("endTime"));
        sessionDetails.setSessionStatusFlag(results.getString("sessionFlag"));
        // The session status column feeds the end reason, while the separate session flag column
        // feeds the status flag.
        sessionDetails.setSessionEndReason(results.getString("sessionStatus"));
        sessionDetails.setUniqueID(results.getString("uniqueID"));
        sessionDetails.setVerStatus(results.getString("verificationStatus"));
        sessionDetails.setIPAddress(results.getString("ipAddress"));
        // The jurisdiction column feeds the country name, and the countryName column feeds the
        // registration country.
        sessionDetails.setCountryName(results.getString("jurisdiction"));
        sessionDetails.setRegistrationCountry(results.getString("countryName"));
        sessionDetails.setAreaName(results.getString("shortName"));
        // Each of the four amounts maps NaN to 0.0; getDouble is called twice per amount, once to
        // test and once to store.
        sessionDetails.setTotBuyInAmount(Double.isNaN(results.getDouble("buyInAmt")) ? 0.0d : results.getDouble("buyInAmt"));
        sessionDetails.setTotCashoutAmount(Double.isNaN(results.getDouble("cashoutAmt")) ? 0.0d : results.getDouble("cashoutAmt"));
        sessionDetails.setHandle(Double.isNaN(results.getDouble("handle")) ? 0.0 : results.getDouble("handle"));
        sessionDetails.setPlayerWonLost(Double.isNaN(results.getDouble("wonLost")) ? 0.0 : results.getDouble("wonLost"));
        sessionDetails.setSkinCode(results.getString("skinCode"));
        sessionDetails.setSkinName(results.getString("skinName"));
        sessionDetails.setOperatorName(results.getString("operatorName"));
        sessionDetails.setGameTitle(results.getString("gameTitle"));
        sessionDetails.setCurrencyCode(results.getString("currencyCode"));
        sessionDetails.setJackpotGameInd(results.getString("jackpotGameInd"));
        // The paid amount is stored as text from String.valueOf, with no NaN check, e.g. 12.5
        // becomes "12.5".
        sessionDetails.setJackpotAward(String.valueOf(results.getDouble("jackpotPaidAmt")));
        sessionDetails.setFamilyId(results.getString("familyId"));
        sessionDetails.setLangCode(results.getString("langCode"));
        sessionDetails.setTerminalId(results.getString("terminalID"));
        sessionDetails.setGameVersionId(results.getString("gameVersion"));
        sessionDetails.setChannelCode(results.getString("channelCode"));
        sessionDetails.setPresentationCode(results.getString("presentationCode"));
        sessionDetails.setTechnologyCode(results.getString("technologyCode"));
        //then for channel, presentation, technology we break them apart using ChannelPresentationUtil
        String channelPresTechDisplayName = results.getString("chanlPresTechDesc");
        // Splits one combined description into channel, presentation and technology labels, like
        // the per-transaction labels.
        sessionDetails.setChannelLabel( ChannelPresentationUtil.getChannelDescription(channelPresTechDisplayName) );
        sessionDetails.setPresentationLabel( ChannelPresentationUtil.getPresentationDescription(channelPresTechDisplayName) );
        sessionDetails.setTechnologyLabel( ChannelPresentationUtil.getTechnologyDescription(channelPresTechDisplayName) );

        sessionDetails.setMode(results.getString("mode"));
        sessionDetails.setVerificationSrv(results.getString("vendorName"));
        sessionDetails.setLatitude(results.getString("latitude"));
        sessionDetails.setLongitude(results.getString("longitude"));
        sessionDetails.setAnonymizerType(results.getString("anonymizerType"));
        sessionDetails.setRoutingType(results.getString("routingType"));
        sessionDetails.setSpinType(results.getString("spinType"));
        // Parses the raw user agent string into a UserAgentInfo object before storing it.
        UserAgentInfo uai = UserAgentInfo.createUserAgentInfo(results.getString("userAgentStr"));
        sessionDetails.setUserAgentInfo(uai);
        // gameType is trimmed before it is stored, as it is for the transaction rows.
        sessionDetails.setGameType(results.getString("gameType").trim());
        sessionDetails.setRevealId(results.getInt("revealId"));
        sessionDetails.setVerifyID(results.getInt("verifyID"));
        // The verify id and its partition date are kept together so the verification record can be
        // looked up later.
        sessionDetails.setVerifyPartitionDT(results.getDate("verifyPartitionDT"));

    }

    /**
	 * Voids the specified GIP Transaction ID
	 *
	 * @param txnID - transaction id
	 * @param userID - user id
	 * @param reason - reason for the void
	 * @return - true if the void was successful, exception otherwise
	 */
	public boolean voidGIPTxn(long txnID, String reason, int userID) throws DAOException {

    // Taken from AbstractTransaction after startRequiredTransaction, not from mNodeBuilder as in
    // the read methods.
    AbstractTransaction aTx = null;

    TreeDataNode queryparams = new TreeDataNode();
    boolean voided;

    // The statement runs inside the transaction that startRequiredTransaction starts.
    try {

        AbstractTransaction.startRequiredTransaction();
        aTx = AbstractTransaction.getAbstractTransaction();

        // doCommit is sent as "N"; the commit is issued here by commitTransaction once the
        // statement has run.
        queryparams.addAccessor("doCommit", ConstantAccessorFactory.newAccessor("N"));
        queryparams.addAccessor("userID", ConstantAccessorFactory.newAccessor(userID));
        // The transaction id, user id and reason are bound by name for the void statement.
        queryparams.addAccessor("txnID", ConstantAccessorFactory.newAccessor(txnID));
        queryparams.addAccessor("reason", ConstantAccessorFactory.newAccessor(reason));

        // run the query
        mNodeBuilder.executeQueryUserTxn("voidGIPTxn", mBroker, queryparams, aTx);

        // Only after this commit does the method mark the transaction as voided.
        AbstractTransaction.commitTransaction();
        // Set only after a successful commit; every failure throws DAOException instead, so the
        // method never returns false.
        voided = true;

    } catch (AccessException ae) {
        throw new DAOException(ae);
    } catch (DataException de) {
        throw new DAOException(de);
    } catch (Exception e) {
        throw new DAOException(e);
    } finally {
        // Closes the transaction in every case, whether or not the commit ran.
        try {
            if (aTx != null) {
                aTx.close();
            }
        } catch (SQLException sqle) {
            AdminEventUtil.submitError(getClass(), "voidGIPTxn - SQLException while closing Abstract transaction");
            throw new DAOException(sqle);
        }
    }

    // Only reached after a successful commit and close.
    return voided;

	}

	/**
     * Fetches list of active session activity for the specified search criteria
     * @param summaryTO - holds the values for the search criteria and results after search is performed
     * @return resultList - list of active session summary records
     * @throws DAOException
     */
    public List<SearchSummaryRecord> fetchActiveSessionsSearch(ActivitySummaryTO summaryTO) throws DAOException {

        // One SearchSummaryRecord per returned row, in the order the child nodes are kept.
        List<SearchSummaryRecord> resultList = new ArrayList<SearchSummaryRecord>();

        AbstractTransaction aTx = null;

        TreeDataNode queryparams = new TreeDataNode();
        IDataNode resultNode = null;

        String operatorCode = summaryTO.getOperatorCode();
        String skinCode = summaryTO.getCasinoSkinCode();
        String spinType = summaryTO.getSpinType();
        // operatorCode and skinCode become null when null or "0", compared ignoring case; spinType
        // is only mapped from "0" to null.
        operatorCode = ((operatorCode==null || operatorCode.equalsIgnoreCase("0")) ? null : operatorCode);
        skinCode = ((skinCode==null || skinCode.equalsIgnoreCase("0")) ? null : skinCode);
        spinType = (spinType.equalsIgnoreCase("0") ? null : spinType);

        try {
            aTx = mNodeBuilder.startTransaction(mBroker);

            queryparams.addAccessor("operatorCode", ConstantAccessorFactory.newAccessor(operatorCode));
            queryparams.addAccessor("skinCode", ConstantAccessorFactory.newAccessor(skinCode));
            // Channel, presentation and technology codes go through TO.toSQLNull before binding,
            // unlike the operator and skin codes handled above.
            queryparams.addAccessor("channelCode", ConstantAccessorFactory.newAccessor(TO.toSQLNull(summaryTO.getChannelCode()) ));
            queryparams.addAccessor("presentationCode", ConstantAccessorFactory.newAccessor(TO.toSQLNull(summaryTO.getPresentationCode()) ));
            queryparams.addAccessor("technologyCode", ConstantAccessorFactory.newAccessor(TO.toSQLNull(summaryTO.getTechnologyCode())));
            queryparams.addAccessor("spinType", ConstantAccessorFactory.newAccessor(spinType));
            queryparams.addAccessor("actionUserId", ConstantAccessorFactory.newAccessor(UserID.id()));

            // run the query
            resultNode = mNodeBuilder.executeQueryUserTxn("fetchActiveSessions", mBroker, queryparams, aTx);

            // put the data into the list we'll return from the method.
            SearchSummaryRecord searchSummaryRecord = null;
            // Sums the session counts of all rows; it is not stored on any record.
            int totalSessionCount = 0;

            for (final Iterator i = resultNode.getChildren().values().iterator(); i.hasNext();) {
                IDataNode results = (IDataNode) i.next();

                searchSummaryRecord = new SearchSummaryRecord();
                searchSummaryRecord.setOperator(results.getString("operatorName"));
                searchSummaryRecord.setCasinoSkin(results.getString("skinName"));

                //then for Channel and Presentation we break them apart using ChannelPresentationUtil
                String channelPresTechDisplayName = results.getString("channelPresTechDisplayName");
                searchSummaryRecord.setChannelLabel( ChannelPresentationUtil.getChannelDescription(channelPresTechDisplayName) );
                // This screen uses getPresTechDescription for the presentation label and sets no
                // separate technology label, unlike the other summaries.
                searchSummaryRecord.setPresentationLabel( ChannelPresentationUtil.getPresTechDescription(channelPresTechDisplayName) );

                searchSummaryRecord.setSessionCount(results.getInt("sessionCount"));
                // getInt is read a second time for the running total.
                totalSessionCount += results.getInt("sessionCount");

                resultList.add(searchSummaryRecord);

            }

            //label every summary record with the grand total caption.
            for (SearchSummaryRecord searchSummaryRecord_ : resultList) {
                // Every record gets the same caption, so an empty result labels nothing.
                searchSummaryRecord_.setTotal("GRAND TOTAL");
            }

        } catch (AccessException ae) {
            throw new DAOException(ae);
        } catch (DataException de) {
            throw new DAOException(de);
        } catch (Exception e) {
            throw new DAOException(e);
        } finally {
            try {
                if (aTx != null) {
                    aTx.close();
                }
            } catch (SQLException sqle) {
                AdminEventUtil.submitError(getClass(), "fetchActiveSessionsSearch - SQLException while closing Abstract transaction");
                throw new DAOException(sqle);
            }
        }

        return resultList;

    }

    /**
     * Fetches list of all the daily activity (session activity) for the specified search criteria
     * @param summaryTO - holds the values for the search criteria and results after search is performed
     * @return resultList - list of all the daily activity summary records
     * @throws DAOException
     */
    public List<SearchSummaryRecord> fetchDailyActivitySearch(ActivitySummaryTO summaryTO) throws DAOException {

        // One record per group of consecutive rows, not per row; see the grouping loop below.
        List<SearchSummaryRecord> resultList = new ArrayList<SearchSummaryRecord>();

        AbstractTransaction aTx = null;

        TreeDataNode queryparams = new TreeDataNode();
        IDataNode resultNode = null;

        String operatorCode = summaryTO.getOperatorCode();
        operatorCode = (operatorCode==null || operatorCode.equalsIgnoreCase("0") ? null : operatorCode);
        String skinCode = summaryTO.getCasinoSkinCode();
        skinCode = (skinCode==null || skinCode.equalsIgnoreCase("0") ? null : skinCode);
        // A null or "0" game id becomes -1, otherwise the text is parsed; this runs before the try
        // block, so non-numeric text throws NumberFormatException unwrapped.
        Integer gameId = summaryTO.getGameId() == null  || summaryTO.getGameId().equalsIgnoreCase("0") ? -1 : new Integer(summaryTO.getGameId());

        try {
            // Built from the system currency list of the request; the same helper is shared by
            // every group, so markCurrencyInUse calls accumulate over the whole result.
            SummaryHelper currHelper = new SummaryHelper(summaryTO.getSysCurrency());

            Timestamp toDate = null;
            // The window is exactly one calendar day from the start; with no start date both
            // bounds are sent as null.
            Timestamp fromDate = startDate(summaryTO);
            if (fromDate != null) {
            	toDate = endDate(fromDate);
            }

            // Opened only after the dates are derived, so a ParseException in startDate leaves no
            // transaction to close.
            aTx = mNodeBuilder.startTransaction(mBroker);

            queryparams.addAccessor("operatorCode", ConstantAccessorFactory.newAccessor(operatorCode));
            queryparams.addAccessor("skinCode", ConstantAccessorFactory.newAccessor(skinCode));
            queryparams.addAccessor("fromDate", ConstantAccessorFactory.newAccessor(fromDate));
            queryparams.addAccessor("toDate", ConstantAccessorFactory.newAccessor(toDate));
            queryparams.addAccessor("gameId", ConstantAccessorFactory.newAccessor(gameId));
            queryparams.addAccessor("channelCode", ConstantAccessorFactory.newAccessor(TO.toSQLNull(summaryTO.getChannelCode()) ));
            queryparams.addAccessor("presentationCode", ConstantAccessorFactory.newAccessor(TO.toSQLNull(summaryTO.getPresentationCode()) ));
            queryparams.addAccessor("technologyCode", ConstantAccessorFactory.newAccessor(TO.toSQLNull(summaryTO.getTechnologyCode())));
            queryparams.addAccessor("spinType", ConstantAccessorFactory.newAccessor(TO.toSQLNull(summaryTO.getSpinType())));
            queryparams.addAccessor("actionUserId", ConstantAccessorFactory.newAccessor(UserID.id()));
            // Each currency code is added under the same accessor name "currencyCodeList" on a
            // child node, which is attached to the parameters as a list.
            TreeDataNode currNodeList = new TreeDataNode();
            List<String> currCodeList = summaryTO.getSysCurrency();
            for (final String currcode: currCodeList)
            {
                currNodeList.addAccessor("currencyCodeList", ConstantAccessorFactory.newAccessor(currcode));
            }
            queryparams.addChild("currencyCodeList",currNodeList);

            // run the query
            resultNode = mNodeBuilder.executeQueryUserTxn("fetchDailyActivitySummarySessions", mBroker, queryparams, aTx);

            // put the data into the list we'll return from the method.
            int numCurrencies;
            List<IDataNode> tmpNodesList = new ArrayList<IDataNode>();
            SearchSummaryRecord searchSummaryRecord = null;
            IListMultiMap nodeListMap = resultNode.getChildren();
            IDataNode results;
            // Rows come in groups: the first row of a group carries numCurrency, the number of
            // rows in it, and the inner loop consumes the rest by advancing i.
            for (int i=0, size = nodeListMap.size(); i < size; i++)
            {
                results = (IDataNode) nodeListMap.get(i);
            tmpNodesList.add(results);

                numCurrencies = results.getInt("numCurrency");

                // Example: rows A (numCurrency 2), A2, B (numCurrency 1) give i=0 reading A and
                // then A2 at i=1; the outer step moves to i=2 for B, so two records result.
                for (int j=1; j<numCurrencies; j++)
                {
                    results = (IDataNode) nodeListMap.get(++i);
                    tmpNodesList.add(results);
                }
                //process and save the partial nodes result
                searchSummaryRecord = processPartialResults(tmpNodesList, currHelper);
                resultList.add(searchSummaryRecord);
                // A fresh list starts the next group.
                tmpNodesList = new ArrayList<IDataNode>();
            }

            //label every summary record with the grand total caption.
            for (SearchSummaryRecord searchSummaryRecord_ : resultList) {
                // Same caption on every record as in the other summary searches.
                searchSummaryRecord_.setTotal("GRAND TOTAL");
            }

        } catch (AccessException ae) {
            throw new DAOException(ae);
        } catch (DataException de) {
            throw new DAOException(de);
        } catch (Exception e) {
            throw new DAOException(e);
        } finally {
            try {
                if (aTx != null) {
                    aTx.close();
                }
            } catch (SQLException sqle) {
                AdminEventUtil.submitError(getClass(), "fetchDailyActivitySearch - SQLException while closing Abstract transaction");
                throw new DAOException(sqle);
                }
            }

        // Holds one record per group, each with amounts placed by currency position.
        return resultList;

    }

	/** Retrieve all the system currencies the rgs knows about.
	 *
	 * @return
	 * @throws Exception
	 */
    private List < String > fetchSysCurrency()  throws Exception{	   
    	// Returns the system currency codes in display order, with "FPY" removed.
    	List<String> currencyList = new ArrayList<String>();
        CurrencyDAO currencyDAO = new CurrencyDAO();
    	List<NameValueType> sysCurrency = new ArrayList<NameValueType>(); 
        try {
            LogFacade.logTrace(this.getClass(), "Inside loadAllCurrencies method");
            // Currencies come from CurrencyDAO and are sorted by CurrencyTO.SORT_ORDER so the code
            // list follows display order.
            List<CurrencyTO> currenciesList = currencyDAO.getSystemCurrencies();

            //to order in currency to be displayed
            Collections.sort(currenciesList, CurrencyTO.SORT_ORDER);

            for (final CurrencyTO curr : currenciesList) {
            	// Each currency becomes a name and code pair; only the code value is kept in the
            	// next loop.
            	sysCurrency.add(
            		new NameValueType(curr.getCurrencyName(),curr.getCurrencyCode())
        		); 
            }
            for(final NameValueType nv: sysCurrency){
            	currencyList.add(nv.getValue());
            }
            
            //Remove FPY from the List
            if(currencyList.contains("FPY")){
            	currencyList.remove("FPY");
            }
        } catch (Exception e) {
            // Any failure, including from the DAO or the sort, is rethrown as LookupException with
            // the original message and cause.
            throw new LookupException(e.getMessage(), e);
        }
    	return currencyList;
    }
    
    /**
     * This method processes the partial result set of a GROUP BY query. It consolidates
     * the multiple currencies represented in the GROUP BY as one row in the return TO
     * @param tmpNodesList
     * @param currHelper
     * @return SearchSummaryRecord
     * @throws DataException
     */
    private SearchSummaryRecord processPartialResults(List<IDataNode> tmpNodesList, SummaryHelper currHelper) throws DataException{
        // One record built from all the rows of one group.
        SearchSummaryRecord summaryRecord = new SearchSummaryRecord();

        // Each list is pre-filled with one slot per system currency, 0.0 or "", so set(pos, ...)
        // below works for any position and currencies with no row stay at 0.0.
        List<Double> handleList = new ArrayList<Double>(currHelper.getNumSysCurrencies());
        List<Double> winList = new ArrayList<Double>(currHelper.getNumSysCurrencies());
        List<String> currList = new ArrayList<String>(currHelper.getNumSysCurrencies());
        for (int i = 0; i < currHelper.getNumSysCurrencies(); i++) {
            handleList.add(0.0);
            winList.add(0.0);
            currList.add("");
        }
        // Operator, skin, counts and labels are overwritten by each row, so the record keeps the
        // values of the group's last row.
        for (IDataNode node: tmpNodesList)
        {
            summaryRecord.setOperator(node.getString("operatorName"));
            summaryRecord.setCasinoSkin(node.getString("skinName"));
            summaryRecord.setSessionCount(node.getInt("stSessionCount"));
            summaryRecord.setTransactionCount(node.getInt("stTransactionCount"));
            //then for channel and presentation we break them apart using ChannelPresentationUtil
            String channelPresTechDisplayName = node.getString("channelPresTechDisplayName");
            summaryRecord.setChannelLabel( ChannelPresentationUtil.getChannelDescription(channelPresTechDisplayName) );
            summaryRecord.setPresentationLabel( ChannelPresentationUtil.getPresentationDescription(channelPresTechDisplayName) );
            summaryRecord.setTechnologyLabel( ChannelPresentationUtil.getTechnologyDescription(channelPresTechDisplayName) );

            String currencyCode = node.getString("currencyCode");
            // Marks the currency on the shared helper, so the mark outlives this call and builds
            // up across groups.
            currHelper.markCurrencyInUse(currencyCode);
            // The slot comes from the helper; e.g. a row at pos 1 with handle 10 and wins 4, among
            // three currencies, gives handleList [0.0, 10.0, 0.0] and winsList [0.0, 4.0, 0.0].
            int pos = currHelper.getCurrencyPos(currencyCode);
            handleList.set(pos, node.getDouble("handle"));
            winList.set(pos, node.getDouble("wins"));
        }

        // currList is filled with "" but not stored on the record; only the handle and win lists
        // are set.
        summaryRecord.setHandleList(handleList);
        summaryRecord.setWinsList(winList);

        return summaryRecord;
    }

    /**
     * Fetches summary of game sessions for each game title for the specified search criteria
     * for every days of each currency
     * @param summaryTO - holds the values for the search criteria
     * @return list of game sessions for each game title - search results for the summary transaction screen
     * @throws DAOException
     */
    public List fetchDailyGameSearch(ActivitySummaryTO summaryTO) throws DAOException {

        // Built like the daily activity search but grouped per game title; the method returns it
        // as a raw List.
        List<SearchSummaryRecord> resultList = new ArrayList<SearchSummaryRecord>();

        AbstractTransaction aTx = null;

        TreeDataNode queryparams = new TreeDataNode();
        IDataNode resultNode = null;

        String operatorCode = summaryTO.getOperatorCode();
        operatorCode = (operatorCode==null || operatorCode.equalsIgnoreCase("0") ? null : operatorCode);
        String skinCode = summaryTO.getCasinoSkinCode();
        skinCode = (skinCode==null || skinCode.equalsIgnoreCase("0") ? null : skinCode);
        // Same null-or-"0" to -1 rule as the daily activity search, parsed outside the try block.
        Integer gameId = summaryTO.getGameId() == null  || summaryTO.getGameId().equalsIgnoreCase("0") ? -1 : new Integer(summaryTO.getGameId());

        try {
            // Shared across all groups of this call, as in fetchDailyActivitySearch.
            SummaryHelper currHelper = new SummaryHelper(summaryTO.getSysCurrency());

            Timestamp toDate = null;
            // Same one-day window logic as the daily activity search.
            Timestamp fromDate = startDate(summaryTO);
            if (fromDate != null) {
                toDate = endDate(fromDate);
            }

            aTx = mNodeBuilder.startTransaction(mBroker);

            queryparams.addAccessor("operatorCode", ConstantAccessorFactory.newAccessor(operatorCode));
            queryparams.addAccessor("skinCode", ConstantAccessorFactory.newAccessor(skinCode));
            queryparams.addAccessor("fromDate", ConstantAccessorFactory.newAccessor(fromDate));
            queryparams.addAccessor("toDate", ConstantAccessorFactory.newAccessor(toDate));
            queryparams.addAccessor("gameId", ConstantAccessorFactory.newAccessor(gameId));
            queryparams.addAccessor("channelCode", ConstantAccessorFactory.newAccessor(TO.toSQLNull(summaryTO.getChannelCode()) ));
            queryparams.addAccessor("presentationCode", ConstantAccessorFactory.newAccessor(TO.toSQLNull(summaryTO.getPresentationCode()) ));
            queryparams.addAccessor("technologyCode", ConstantAccessorFactory.newAccessor(TO.toSQLNull(summaryTO.getTechnologyCode())));
            queryparams.addAccessor("spinType", ConstantAccessorFactory.newAccessor(TO.toSQLNull(summaryTO.getSpinType())));
            queryparams.addAccessor("actionUserId", ConstantAccessorFactory.newAccessor(UserID.id()));
            TreeDataNode currNodeList = new TreeDataNode();
            List<String> currCodeList = summaryTO.getSysCurrency();
            for (final String currcode: currCodeList)
            {
                currNodeList.addAccessor("currencyCodeList", ConstantAccessorFactory.newAccessor(currcode));
            }
            // The currency codes are bound as a child node list, as in the daily activity search.
            queryparams.addChild("currencyCodeList",currNodeList);

            // run the query
            resultNode = mNodeBuilder.executeQueryUserTxn("fetchDailyGameTitleSummary", mBroker, queryparams, aTx);

            // put the data into the list we'll return from the method.
            String gameTitle;
            int numCurrencies;
            List<IDataNode> tmpNodesList = new ArrayList<IDataNode>();
            SearchSummaryRecord summaryRecord = null;
            IListMultiMap nodeListMap = resultNode.getChildren();
            IDataNode results;
            for (int i=0, size = nodeListMap.size(); i < size; i++)
            {
                results = (IDataNode) nodeListMap.get(i);
                tmpNodesList.add(results);

                // The title is read from the first row of the group, before the inner loop moves
                // on.
                gameTitle = results.getString("gameTitle");

                numCurrencies = results.getInt("numCurrency");

                // Consumes the remaining rows of the group as in the daily activity search, e.g.
                // numCurrency 3 reads two more rows.
                for (int j=1; j<numCurrencies; j++)
                {
                    results = (IDataNode) nodeListMap.get(++i);
                    tmpNodesList.add(results);
                }
                //process and save the partial nodes results
                summaryRecord = processPartialResults(tmpNodesList, currHelper);
                summaryRecord.setGameTitle(gameTitle);
                // results now points at the group's last row, so family id, game type and reveal
                // id come from that row, while the title came from the first.
                summaryRecord.setFamilyId(results.getString("familyId"));
                summaryRecord.setGameType(results.getString("gameType"));
                summaryRecord.setRevealId(results.getInt("revealId"));
                resultList.add(summaryRecord);
                // A fresh list starts the next group.
                tmpNodesList = new ArrayList<IDataNode>();
            }

            //label every summary record with the grand total caption.
            for (SearchSummaryRecord searchSummaryRecord : resultList) {
                // Same caption on every record as in the other summary searches.
                searchSummaryRecord.setTotal("GRAND TOTAL");
            }

        } catch (AccessException ae) {
            throw new DAOException(ae);
        } catch (DataException de) {
            throw new DAOException(de);
        } catch (Exception e) {
            throw new DAOException(e);
        } finally {
            try {
                if (aTx != null) {
                    aTx.close();
                }
            } catch (SQLException sqle) {
                AdminEventUtil.submitError(getClass(), "fetchDailyGameSearch - SQLException while closing Abstract transaction");
                throw new DAOException(sqle);
            }
        }

        return resultList;
    }


    /**
     * Prefers the Date start on the request; otherwise parses the daily totals text at 00:00:00
     * with DataFormatter.getDateFormat(); returns null when neither is set.
     */
    private Timestamp startDate(ActivitySummaryTO h) throws ParseException{
        if (h.getStartDate() != null) {
            return DataFormatter.getTimestampFromDate(h.getStartDate());
        }
        if (h.getDailyTotalsFromDate() == null)
           return null;
        return DataFormatter.getTimestampFromString(h.getDailyTotalsFromDate(), 0, 0, 0, DataFormatter.getDateFormat());
    }

    /**
     * Adds one calendar day in the default time zone, so midnight maps to the next midnight;
     * across a daylight saving change the span is one calendar day rather than always 24 hours.
     */
    private Timestamp endDate(Timestamp h) throws ParseException, DAOException {
        //one day after the given time
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(h.getTime());
        
        cal.add(Calendar.DATE, 1);
       
        return new Timestamp(cal.getTimeInMillis());
    }
    
	/**
	 * Public entry point that binds the current user id from UserID.id() and delegates to the
	 * annotated private overload.
	 */
	public List<XTTxns> getGIPTxnByTxnIds(List<Long> txnIds) throws DAOException {
	
		return getGIPTxnByTxnIds(txnIds, UserID.id());
	
	}
	
    
    
    /**
     * Declares a named statement returning a cursor with the listed columns; its parameters are
     * bound by the StatementParam names below.
     */
    @Statement (name       = "getGIPTxnByTxnIds",
    			returnType = Statement.Type.CURSOR,
    			returnParams = {"sessionId","txnId","uniqueId","skinCode","txnCurrencyCode","softwareId",
    							"countryCode","channnelCode","presCode","techCode","denomAmount","spinType","freeSpinToken" }
    )
	private List<XTTxns> getGIPTxnByTxnIds(
				@StatementParam("txnIds") List<Long> txnIds,
				@StatementParam("actionUserId")int actionUserId
				) 
	throws DAOException {
	
		List<Map < String, Object >> rs = null;
	
		try {
			// The argument array follows the StatementParam order, transaction ids first and then
			// the user id, and returns one map per row.
			rs = super.doExecute(new Object[]{txnIds,actionUserId});
		} catch (DaoException e) {
			// The framework DaoException is converted to this module's DAOException.
			throw new DAOException(e);
		}
		
        // GameTxnDetailMapper turns each row map into an XTTxns object.
        IParameterizedMapper<XTTxns> gameTxnDetailMapper = new GameTxnDetailMapper();
        
        return gameTxnDetailMapper.map(rs);
		
	}
	
	
	
}
