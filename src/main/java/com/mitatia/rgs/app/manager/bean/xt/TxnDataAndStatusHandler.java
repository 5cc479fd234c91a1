package com.mitatia.rgs.app.manager.bean.xt;

import com.talrolin.rgs.app.jackpot.util.JackpotUtil;
import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.talrolin.rgs.util.dto.WagerDTO;
import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.dao.DAOExceptionEnum;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.DataAndStatusCheckingDAO;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.manager.bean.PlayerTxnTypeEnum;
import com.mitatia.rgs.app.manager.bean.SaveOutcomeCallModeEnum;
import com.mitatia.rgs.app.util.LotteryTransactionUtil;
import com.mitatia.rgs.common.game.jackpot.IJackpot;
import com.mitatia.rgs.common.game.jackpot.JPSJackpot;
import com.mitatia.rgs.common.game.jackpot.JackpotTypeEnum;
import com.mitatia.rgs.common.util.Logger;
import com.mitatia.rgs.game.manager.bean.dao.GameTxDAO;
import com.mitatia.rgs.util.EXIUtil;
import com.mitatia.rgs.util.RGSUtil;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.manager.seed.LotteryWinStatusEnum;
import com.mitatia.rgs.util.type.GameTypeEnum;
import com.mitatia.rgs.util.type.WagerTypeEnum;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Static helpers that check and persist game transaction state. txnNew and txnUpdate are the entry
 * points; each step reads and writes the shared TxnDataAndStatus, so the order of the steps
 * matters.
 */
public class TxnDataAndStatusHandler { 
    
    private static GameTxDAO gameTxDAO;
    
    private static DataAndStatusCheckingDAO checkingDAO;

    static {
        try {
          gameTxDAO = new GameTxDAO();
          checkingDAO = new DataAndStatusCheckingDAO();
        } catch (DaoException e) {
            Logger.logError(e);
        }
    }
    
    //~ Methods =========================================================================================================
    
    /**
     * Check whether returned queryResult from DAO is null or empty.
     * @param queryResult
     * @return
     */
    public static boolean hasNoQueryResult(Map<String, Object> queryResult){
        // Null and an empty map both count as no result.
        return (queryResult == null) || (queryResult.size() == 0);
    }
    
    /**
     * check system settings. disable Regulator Webservice Indicator(disableRgsInd) and game play state indicator(gamePlayStateInd)
     */
    public static void systemSettingCheck(TxnDataAndStatus txnDataAndStatus) throws DaoException {
        SaveOutcomeCallModeEnum callMode = txnDataAndStatus.getCallMode();
        // A null call mode is treated like N, and the settings are not read.
        if (callMode == SaveOutcomeCallModeEnum.N || callMode == null) {
            // The system settings are only checked for call modes other than N.
            return;
        }
        // Only the first settings row is used. Both indicators must be exactly N and E; a missing
        // value fails as well, and both failures report ERR_20114.
        Map<String, Object> queryResult = checkingDAO.getSystemSettings().get(0);
        String disableRgsInd = (String)queryResult.get("disableRgsInd");
        String gamePlayStateInd = (String)queryResult.get("gamePlayStateInd");
        
        if (!"N".equals(disableRgsInd)) {   
            throw new DaoException(DAOExceptionEnum.ERR_20114.buildSQLException());
        }
        else if (!"E".equals(gamePlayStateInd)) {
            throw new DaoException(DAOExceptionEnum.ERR_20114.buildSQLException());
        }
    }
    
    /**
     * applies to both new transaction and update transaction.
     */
    public static void gameAvailabilityCheck(GameTransactionInfoAdaptor game) throws DaoException {
        /******* check game whether in ENABLED state for regulator level *******/
        String skinCode = game.getSkinCode();
        // Only a non-blank skin code is upper-cased; null or blank is passed to the query as it
        // is.
        if (StringUtils.isNotBlank(skinCode)) {
            skinCode = skinCode.toUpperCase();
        }
        // Channel and presentation type must be non-null because toString is called on them.
        // Technology may be null and is then passed as null.
        String channelCode = game.getChannel().toString();
        int gameId = game.getGameId();
        Map<String, Object> queryResult = checkingDAO.getEnabledGameInRegulatorSkinLevel(skinCode, channelCode, gameId);
        if(hasNoQueryResult(queryResult)) {
            throw new DaoException(DAOExceptionEnum.ERR_20015.buildSQLException());
        }

        /******* check game whether in ENABLED state for SCPT level *******/
        String presentationTypeCode = game.getPresentationType().toString();
        TechnologyEnum technology = game.getmTechnology();
        String technologyCode = technology == null?null:technology.toString();
        int payModelId = game.getPaymodelId();
        int denomId = game.getDenomId();
        double miniBetAmt = game.getMinBet();
        // Availability is checked against the current date, so the same game can pass or fail
        // depending on when the call is made.
        queryResult = checkingDAO.getEnabledGameInSCPTLevel(skinCode, gameId, channelCode, presentationTypeCode, technologyCode,
                        new Date(System.currentTimeMillis()), payModelId, denomId, miniBetAmt);
        if(hasNoQueryResult(queryResult)) {
            throw new DaoException(DAOExceptionEnum.ERR_20117.buildSQLException());
        }
    }
    
    /**
     * Applies to both new transaction and update transaction.
     */
    public static void gameTxnStatusCheck(TxnDataAndStatus txnDataAndStatus) throws DaoException {
        GameTxStatus currentGameTxStatus = txnDataAndStatus.getCurrentGameTxStatus();
        String currentGameTxStatusCode = txnDataAndStatus.getCurrentGameTxStatusCode();
        GameTxStatus nextGameTxStatus = txnDataAndStatus.getNextGameTxStatus();
        GameTxStatus pendingStatus = txnDataAndStatus.getPendingStatus();
        // Order of checks: allowed current status first (GIP, COMP, PEND or VOID; null fails
        // here), then the next status required for PEND, then the pending status list for PEND,
        // and finally the pending statuses allowed for GIP, COMP and VOID.
        if (currentGameTxStatus != GameTxStatus.IN_PROGRESS && currentGameTxStatus != GameTxStatus.COMPLETED
                && currentGameTxStatus != GameTxStatus.PENDING && currentGameTxStatus != GameTxStatus.VOID) {
            // current status is not matched one of GIP, COMP, PEND, and VOID
            throw new DaoException(DAOExceptionEnum.ERR_20111.buildSQLException(currentGameTxStatusCode));
        }
        else if (currentGameTxStatus == GameTxStatus.PENDING && nextGameTxStatus == null) {
            // nextStatus is necessary when status is PEND
            throw new DaoException(DAOExceptionEnum.ERR_20147.buildSQLException());
        }
        
        //if current status is PEND, then pending status must be one of PEND queue, such as WP, PP, ..., VP, etc. 
        pendingStatusCheck(currentGameTxStatus, pendingStatus);
        
        if (currentGameTxStatus == GameTxStatus.IN_PROGRESS && pendingStatus != null) {
            // if current status is GIP, then there shouldn't be pending status
            throw new DaoException(DAOExceptionEnum.ERR_20136.buildSQLException(currentGameTxStatusCode, ""));
        } else if (currentGameTxStatus == GameTxStatus.COMPLETED && pendingStatus != null && pendingStatus != GameTxStatus.PARTIAL_PAYOUT) {
            // if current status is COMP, then the only allowed pending status is partial payout
            throw new DaoException(DAOExceptionEnum.ERR_20136.buildSQLException());
        } else if (currentGameTxStatus == GameTxStatus.VOID && pendingStatus != null && (pendingStatus != GameTxStatus.NR && pendingStatus != GameTxStatus.WR)) {
            // if current status is VOID, then the only allowed pending statuses are NR and WR
            throw new DaoException(DAOExceptionEnum.ERR_20136.buildSQLException());
        }
    }
    
    /**
     * check pending status 
     */
    private static void pendingStatusCheck(GameTxStatus currentGameTxStatus, GameTxStatus pendingStatus) throws DaoException {
        // Null is not in the list, so PEND without a pending status is rejected here too.
        if (GameTxStatus.PENDING ==  currentGameTxStatus
            && pendingStatus != GameTxStatus.WAGER_PENDING
            && pendingStatus != GameTxStatus.PAYOUT_PENDING
            && pendingStatus != GameTxStatus.JPS_JACKPOT_PAYOUT_PENDING
            && pendingStatus != GameTxStatus.JACKPOT_PAYOUT_PENDING
            && pendingStatus != GameTxStatus.VOID_PENDING
            && pendingStatus != GameTxStatus.PARTIAL_PAYOUT_PENDING 
            && pendingStatus != GameTxStatus.FEED_PENDING) { 
            // current status is PEND but pending type is not matched one of PEND queue, such as WP, PP, ..., VP, etc.
            throw new DaoException(DAOExceptionEnum.ERR_20136.buildSQLException(currentGameTxStatus.getStatusCode(), "WP/PP/JPS/JP/VP/PPP/FP"));
        }

    }
    
    /**
     * Applies to update transaction.
     */
    public static void gameTxnStatusCheckWhenUpdate(TxnDataAndStatus txnDataAndStatus, WorksOperationEnum operation) throws DaoException {
        GameTransactionInfoAdaptor game = txnDataAndStatus.getGame();
        long gameTxnId = game.getGameTxnId();
        Date partitionDate = game.getGameTxnPartition();
        // A transaction id equal to Integer.MIN_VALUE counts as not set. The partition date is
        // also required, because the row is read by id and partition together.
        if (Integer.MIN_VALUE == gameTxnId) {
            throw new DaoException(DAOExceptionEnum.ERR_20112.buildSQLException());
        } else if (partitionDate == null) {
            throw new DaoException("in txnUpdate(), the game transaction partition date is necessary. ");
        }

        String gameTxStatusCodeFromDB = null;
        String pendingStatusCodeFromDB = null;
        double totalWagerAmountFromDB = 0d;
        double totalPayoutAmountFromDB = 0d;
        double totalLargeWinPayoutAmountFromDB = 0d;
        Date txnStartTime = null;
        int jackpotWinCnt = 0;
        
        // When no row is found, every value keeps its default: null statuses, zero amounts and no
        // start time.
        Map<String, Object> gameTxnFromDB = gameTxDAO.getGameTxn(gameTxnId, partitionDate);
        
        if (gameTxnFromDB != null && gameTxnFromDB.size() > 0) {
           //get game transaction info from database. 
            txnStartTime = (Date) gameTxnFromDB.get("txnStartTime");
            gameTxStatusCodeFromDB = (String) gameTxnFromDB.get("txnStatusCode");
            pendingStatusCodeFromDB = (String) gameTxnFromDB.get("txnPendStatusCode");
            // The three amount columns must be present in a found row; a null value fails when it
            // is unboxed to double.
            totalWagerAmountFromDB = (Double)gameTxnFromDB.get("totalWagerAmt");
            totalPayoutAmountFromDB = (Double)gameTxnFromDB.get("totalPayoutAmt");
            totalLargeWinPayoutAmountFromDB = (Double)gameTxnFromDB.get("totalLargeWinPayoutAmt");
            Integer jackpotWinCntFromDB = (Integer)gameTxnFromDB.get("jackpotWinCnt");
            // A missing or non-positive jackpot win count is stored as 0.
            if (jackpotWinCntFromDB != null && jackpotWinCntFromDB > 0) {
                jackpotWinCnt = jackpotWinCntFromDB;
            }
        }
        
        GameTxStatus gameTxStatusFromDB = GameTxStatus.getGameTxStatusFromDBCode(gameTxStatusCodeFromDB);
        GameTxStatus pendingStatusFromDB = GameTxStatus.getGameTxStatusFromDBCode(pendingStatusCodeFromDB);

        // Only operation U rejects a missing, COMP or VOID transaction. The loaded values are
        // stored on txnDataAndStatus in either case.
        if (WorksOperationEnum.U == operation) {
            // check the game transaction status
            if (gameTxStatusFromDB == null) {
                // The game transaction is not found
                throw new DaoException(DAOExceptionEnum.ERR_20142.buildSQLException(gameTxnId));
            } else if (gameTxStatusFromDB == GameTxStatus.COMPLETED) {
                // game transaction cannot be updated when the status of game transaction is COMP. 
                throw new DaoException(DAOExceptionEnum.ERR_20118.buildSQLException(gameTxnId));
            } else if (gameTxStatusFromDB == GameTxStatus.VOID) {
                // game transaction cannot be updated when the status of game transaction is VOID. 
                throw new DaoException(DAOExceptionEnum.ERR_20119.buildSQLException(gameTxnId));
            }
        }
        
        // The later steps rely on these values: the status and pending status from database select
        // the work data operation, and the totals feed the refreshed game amounts.
        txnDataAndStatus.setJackpotWinCnt(jackpotWinCnt);
        txnDataAndStatus.setGameTxStatusFromDB(gameTxStatusFromDB);
        txnDataAndStatus.setPendingStatusFromDB(pendingStatusFromDB);
        txnDataAndStatus.setGameTxnStartTime(txnStartTime);
        txnDataAndStatus.setTotalWagerAmountFromDB(totalWagerAmountFromDB);
        txnDataAndStatus.setTotalPayoutAmountFromDB(totalPayoutAmountFromDB);
        txnDataAndStatus.setTotalLargeWinPayoutAmountFromDB(totalLargeWinPayoutAmountFromDB);
    }
    
    /**
     * Create new transaction.
     * A new record is inserted into TB_GAME_TXN, and the work data is inserted into TB_GAME_TXN_WORK
     * and TB_GAME_OUTCOME_WORK.
     */
    public static void txnNew(TxnDataAndStatus txnDataAndStatus) throws DaoException {

        // Get the start time
        long start = System.nanoTime();
        
        try {
            // A new transaction always opens its own database transaction. Any Throwable rolls it
            // back and is wrapped in a DaoException, and the timing is logged even on failure.
            AbstractTransaction.startTransaction();
            
            /*************************************************
             * SECTION I: prepare transaction data 
             *************************************************/
            newTxnDataStatusPrepare(txnDataAndStatus);
    
            /*************************************************
             * SECTION II: update data in PLAYER_SESSION
             *************************************************/
            playerSessionHandle(txnDataAndStatus);
        
            /*************************************************
             * SECTION III: insert data in game transaction data
             * step 3: insert into TB_GAME_TXN table 
             *************************************************/
            gameTxnNewHandle(txnDataAndStatus);
            
            /*************************************************
             * SECTION IV: Insert work data
             * step 4: insert into work table
             *************************************************/
            worksDataHandle(txnDataAndStatus);
            
            AbstractTransaction.commitTransaction();
            // The refresh runs after commit, so the game object carries the new totals only when
            // the insert succeeded.
            dataStatusRefresh(txnDataAndStatus);
            
        } catch (Throwable throwable) {
            
            AbstractTransaction.rollbackTransaction();
            throw new DaoException(throwable.getMessage(), throwable);

        } finally {

            // Get the end time
            long end = System.nanoTime();

            // The elapsed time is truncated to whole milliseconds. For example, 2,750,000 ns is
            // logged as "DAF(N-I)", a tab, and 2.
            String msg = new StringBuilder()
                .append("DAF(N-I)")
                .append("\t")
                .append(Long.toString(TimeUnit.MILLISECONDS.convert(end - start, TimeUnit.NANOSECONDS)))
                .toString();
            LogFacade.logPersistentPerfData(msg);
        }
        
    }
    
    private static void gameTxnNewHandle(TxnDataAndStatus txnDataAndStatus) throws DaoException{
        GameTransactionInfoAdaptor game = txnDataAndStatus.getGame();
        int playerId = game.getPlayerId();
        long sessionId = game.getSessionId();
        int paymodelId = game.getPaymodelId();
        int denomId = game.getDenomId();
        double minBet = game.getMinBet();
        Date gameTxnPartition = game.getGameTxnPartition();
        // A missing gamble indicator is stored as N.
        String gambleTxnInd = game.getGambleTxnInd() != null?game.getGambleTxnInd().getStatus(): "N";
        String transactionId = game.getTransactionId();
        //lottery
        String lotteryWinStatus = LotteryWinStatusEnum.getStatus(game.getLotteryWinStatus());
        
        String currentGameTxStatusCode = txnDataAndStatus.getCurrentGameTxStatusCode();
        String pendingStatusCode = txnDataAndStatus.getPendingStatusCode();
        
        Timestamp currentTimestamp = txnDataAndStatus.getCurrentTimestamp();
        Double largeWinPayoutAmount = null;
        // getLargeWinPayoutAmt must already be set, which newTxnDataStatusPrepare does. A zero
        // amount is stored as null.
        double largeWinPayoutAmt = txnDataAndStatus.getLargeWinPayoutAmt().doubleValue();
        if(Double.compare(largeWinPayoutAmt, 0) != 0){
            largeWinPayoutAmount = largeWinPayoutAmt;
        }
        
        // The id is generated before the insert so it can be written back to the game below.
        long dbTxnId = gameTxDAO.generateGameTransactionId();

        // The wager and payout amounts of a new game transaction are initialized to 0.
        gameTxDAO.insertGameTransaction(dbTxnId, playerId, sessionId, paymodelId,
            currentGameTxStatusCode, pendingStatusCode, denomId, minBet,
            null, currentTimestamp, null, gameTxnPartition, gambleTxnInd, 0d, 0d,
            largeWinPayoutAmount, currentTimestamp, transactionId, lotteryWinStatus, sessionId);
        
        // The new id and start time are written back to the game, so later steps that read
        // game.getGameTxnId() (the work data inserts) must run after this method.
        game.setGameTxnId(dbTxnId);
        game.setTxnStartTime(currentTimestamp);
    }
    
    
    /**
     * prepare data for new transaction. This will encapsulate the data to TxnDataAndStatus object for later use.
     */
    private static void newTxnDataStatusPrepare(TxnDataAndStatus txnDataAndStatus) throws DaoException{
        GameTransactionInfoAdaptor game = txnDataAndStatus.getGame();
        
        /*************************************************
         * step 1:  check game availability
         *************************************************/

        gameAvailabilityCheck(game);
        
        
        /*************************************************
         * step 2: preparing data for the rest steps.
         *************************************************/

        GameTxStatus currentGameTxStatus = txnDataAndStatus.getCurrentGameTxStatus();
        String currentGameTxStatusCode = txnDataAndStatus.getCurrentGameTxStatusCode();

        // A new transaction must start in PEND; any other status is rejected with ERR_20111.
        if (currentGameTxStatus != GameTxStatus.PENDING) {
            throw new DaoException(DAOExceptionEnum.ERR_20111.buildSQLException(currentGameTxStatusCode));
        }

        // Rounding uses the exact binary value of the double. For example, 1.005 is stored as
        // 1.00499999..., so it becomes 1.00, not 1.01.
        BigDecimal wagerAmt = new BigDecimal(game.getWagerAmount()).setScale(2, RoundingMode.HALF_UP);
        // The check runs after rounding, so a wager of 0.004 becomes 0.00 and is rejected with
        // ERR_20120.
        if (wagerAmt.doubleValue() <= 0d) {
            throw new DaoException(DAOExceptionEnum.ERR_20120.buildSQLException(wagerAmt));
        }
        BigDecimal payoutAmt = new BigDecimal(game.getPayoutAmount()).setScale(2, RoundingMode.HALF_UP);
        BigDecimal largeWinPayoutAmt = new BigDecimal(game.getLargeWinAmount()).setScale(2, RoundingMode.HALF_UP);
        
        txnDataAndStatus.setWagerAmt(wagerAmt);
        txnDataAndStatus.setPayoutAmt(payoutAmt);
        txnDataAndStatus.setLargeWinPayoutAmt(largeWinPayoutAmt);
        
        // This single timestamp is shared by every insert and update of the call.
        Timestamp currentTimestamp = RGSUtil.getTimestampWithNanos();
        txnDataAndStatus.setCurrentTimestamp(currentTimestamp);
        
        Date partitionDate = game.getSessionPartition();
        // The session partition is used only when no game transaction partition was supplied.
        if(game.getGameTxnPartition() == null){
            game.setGameTxnPartition(partitionDate);
        }
       
    }
    
    /**
     * Update transaction: The transaction will be updated.
     * <p/> The partition date is necessary(the partition date must be a valid partition date on database) to identify the game transaction. 
     *      If there are many partitions in the TB_GAME_TXN table then the only way to query/modify a row
     *      in this table is by providing the FULL PK (gameTxnId and gameTxnPartition).
     * <p/>
     * <p/> GIP to GIP updates, jackpot wins returned from JPS before the payout call and auto complete calls are handled
     *      separately; any other update changes the game transaction, the work data, the player transactions, the persistent data,
     *      the player last game transaction, the JPS data and the player session.
     * @param txnDataAndStatus
     * @throws DaoException
     */
    public static void txnUpdate(TxnDataAndStatus txnDataAndStatus) throws DaoException {
        // An update joins a transaction that is already open and commits or rolls back only when
        // it started one itself.
        AbstractTransaction abstractTransaction = null;
        boolean commitHere = false;

        // Get the start time
        long start = System.nanoTime();

        try {
            
            /*************************************************
             * Prepare data
             *************************************************/ 
            abstractTransaction = AbstractTransaction.getAbstractTransaction();
            if (abstractTransaction == null) {
                AbstractTransaction.startTransaction();
                commitHere = true;
            }
            
            txnUpdateDataStatusPrepare(txnDataAndStatus);
            
            /*************************************************
             * Load data
             *************************************************/
            
            /**    Process scenario : GIP2GIP transaction	*/
            boolean isGIP2GIP = isGip2Gip(txnDataAndStatus);
            // The three special cases return before the commit below; each one is handled by its
            // own method and commits the transaction started here. The checks run
            // in this order, so a call matching GIP to GIP is never treated as a jackpot or auto
            // complete case.
            if (isGIP2GIP) {
                gip2gipHandle(txnDataAndStatus);
                if(commitHere){
                    AbstractTransaction.commitTransaction();
                }
                return;
            }
            
            /** Handle the case when a jackpot win returned from JPS before the payout call. */
            boolean isJackpotWinBeforePayoutCall2NS = isReturnedFromJPSAndBeforePayoutCall2NS(txnDataAndStatus); 
            if (isJackpotWinBeforePayoutCall2NS) {
                handleJackpotWinBeforePayoutCallToNS(txnDataAndStatus);
                if(commitHere){
                    AbstractTransaction.commitTransaction();
                }
                return;
            }
            
            /** Handle the auto complete call for lottery */
            boolean isAutoComplete = isAutoComplete(txnDataAndStatus); 
            if(isAutoComplete)
            {
                handleAutoCompleteScenarioForLottery(txnDataAndStatus);
                if(commitHere){
                    AbstractTransaction.commitTransaction();
                }
                return;
            }
            
            // The general update order: game transaction, work data, player transactions,
            // persistent data, last game transaction, JPS data and player session.
            // playerTxnAndTxnDistributionHandle sets the sequence number that dataStatusRefresh
            // copies to the game.
            gameTxnUpdateHandle(txnDataAndStatus);
            
            worksDataHandle(txnDataAndStatus);
            
            // update player transaction related
            playerTxnAndTxnDistributionHandle(txnDataAndStatus);
            
            // This must run after worksDataHandle: when work data is deleted with
            // loadPreviousState set, that step may replace persistDataXml with the copy from the
            // work table, and that is the value written here.
            persistentDataHandle(txnDataAndStatus);
            
            // update or insert player last game transaction
            playerLastGameTxnHandle(txnDataAndStatus);
            
            gameTxnJPSHandle(txnDataAndStatus);
            
            // update PLAYER_SESSION
            playerSessionHandle(txnDataAndStatus);
            
            if(commitHere){
                AbstractTransaction.commitTransaction();
            }
            
            // The game object is refreshed only after the work succeeded, so it reflects the
            // persisted amounts.
            dataStatusRefresh(txnDataAndStatus);
            
        } catch (Throwable throwable) {
            
            // The wrapped DaoException is thrown in every case, but rollback happens only when
            // this method opened the transaction.
            if(commitHere){
                AbstractTransaction.rollbackTransaction();
            }
            
            throw new DaoException(throwable.getMessage(), throwable);

        } finally {

            // Get the end time
            long end = System.nanoTime();
            
            // Same format as the new transaction timing, tagged DAF(N-U). For example, 999,999 ns
            // is logged as 0.
            String msg = new StringBuilder()
                .append("DAF(N-U)")
                .append("\t")
                .append(Long.toString(TimeUnit.MILLISECONDS.convert(end - start, TimeUnit.NANOSECONDS)))
                .toString();
            LogFacade.logPersistentPerfData(msg);
        }
    }

    // update PLAYER_SESSION: the totals are recalculated for call modes other than N,
    // otherwise only the last activity of the active session is updated. Voided transactions are skipped.
    private static void playerSessionHandle(TxnDataAndStatus txnDataAndStatus) throws DaoException {
        GameTxStatus currentGameTxStatus = txnDataAndStatus.getCurrentGameTxStatus();
        
        // VOID leaves the session untouched.
        if(currentGameTxStatus == GameTxStatus.VOID){
            //if the wager is voided, then we need not to update player session any more.
            return;
        }
        GameTransactionInfoAdaptor game = txnDataAndStatus.getGame();
        Date partitionDate = game.getSessionPartition();
        // The game transaction partition is the fallback when the session partition is missing.
        if(partitionDate == null){
            //In some scenario, the session partition maybe null.
            partitionDate = game.getGameTxnPartition();
        }
        long sessionId =  game.getSessionId();
        
        SaveOutcomeCallModeEnum callMode = txnDataAndStatus.getCallMode();
        Timestamp currentTimestamp = txnDataAndStatus.getCurrentTimestamp();
        
        // Any call mode other than N recalculates the session totals; N or null only updates the
        // last activity.
        if(callMode != SaveOutcomeCallModeEnum.N && callMode != null){
            updateInactivePlayerSession(sessionId, currentTimestamp, partitionDate);
            
        } else if (callMode == null || callMode == SaveOutcomeCallModeEnum.N) {
            // callMode is null or callMode = n
            gameTxDAO.updateActivePlayerSession(currentTimestamp, sessionId, partitionDate);
        }
    }

    private static void gameTxnUpdateHandle(TxnDataAndStatus txnDataAndStatus) throws DaoException {
        GameTransactionInfoAdaptor game = txnDataAndStatus.getGame();
        
        long gameTxnId = game.getGameTxnId();
        String transactionId = game.getTransactionId();
        String lotteryWinStatus = LotteryWinStatusEnum.getStatus(game.getLotteryWinStatus());
        long sessionId = game.getSessionId();

        String currentGameTxStatusCode = txnDataAndStatus.getCurrentGameTxStatusCode();
        String pendingStatusCode = txnDataAndStatus.getPendingStatusCode();
        
        //For the transaction is not completed or voided, the end timestamp is null. 
        Timestamp gameTxnEndTimestamp = txnDataAndStatus.getGameTxnEndTimestamp();
        // Both increments are zero for PEND and VOID; they were set during preparation.
        double wagerAmtIncrement = txnDataAndStatus.getWagerAmtIncrement().doubleValue();
        double payoutAmtIncrement = txnDataAndStatus.getPayoutAmtIncrement().doubleValue();
       
        /*calculated TOTAL_LARGE_WIN_PAYOUT_AMT = TOTAL_LARGE_WIN_PAYOUT_AMT from database + coming LARGE_WIN_PAYOUT_AMT */
        BigDecimal totalLargeWinPayoutAmount = calculateTotalLargeWinPayoutAmount (txnDataAndStatus);
        
        /*if the totalLargeWinPayoutAmount is equal to 0 then null is passed*/
        if(Double.compare(0, totalLargeWinPayoutAmount.doubleValue()) == 0){
            totalLargeWinPayoutAmount = null;
        }
        
        Timestamp currentTimestamp = txnDataAndStatus.getCurrentTimestamp();

        String autoCompleteStatus = txnDataAndStatus.getAutoCompleteStatus();
        String comments = txnDataAndStatus.getComments();
        Integer updateUserId = txnDataAndStatus.getUpdateUserId();
        Date gameTxnPartition = game.getGameTxnPartition();

        gameTxDAO.updateGameTransaction(gameTxnId, currentGameTxStatusCode, pendingStatusCode, gameTxnEndTimestamp,
            wagerAmtIncrement, payoutAmtIncrement, totalLargeWinPayoutAmount, currentTimestamp, transactionId, lotteryWinStatus,
                sessionId, autoCompleteStatus, comments, updateUserId, gameTxnPartition);
    }
    
    /**
     * A null incoming amount counts as 0, and the database total is rounded to 2 places before
     * adding. For example, 5.25 plus 10.0 gives 15.25.
     */
    private static BigDecimal calculateTotalLargeWinPayoutAmount (TxnDataAndStatus txnDataAndStatus){
        BigDecimal totalLageWinPayoutAmt = null;
        
        BigDecimal largeWinPayoutAmtDelta = txnDataAndStatus.getLargeWinPayoutAmt();
        BigDecimal previousTotalLargeWinPayoutAmt = new BigDecimal(txnDataAndStatus.getTotalLargeWinPayoutAmountFromDB())
            .setScale(2, RoundingMode.HALF_UP);
        
        if(null != largeWinPayoutAmtDelta){
            totalLageWinPayoutAmt = largeWinPayoutAmtDelta; 
        } else {
            totalLageWinPayoutAmt = new BigDecimal("0");
        }
        
        return totalLageWinPayoutAmt.add(previousTotalLargeWinPayoutAmt);
    }

    /**
     * Insert, update or delete the work data in TB_GAME_TXN_WORK and TB_GAME_OUTCOME_WORK
     * according to the change of the game transaction status.
     */
    private static void worksDataHandle(TxnDataAndStatus txnDataAndStatus) throws DaoException {
        GameTransactionInfoAdaptor game = txnDataAndStatus.getGame();
        
        String lotteryReconExtraInfo = null;
        boolean isLotteryGame = GameTypeEnum.LOTTERY == game.getGameType();
        // Reconciliation info is serialised only for lottery games; for others null is passed.
        if (isLotteryGame) {
            lotteryReconExtraInfo = LotteryTransactionUtil.toJson(game.getLotteryTransactionInfo());
        }
        
        long gameTxnId = game.getGameTxnId();
        int playerId = game.getPlayerId();
        String transactionId = game.getTransactionId();
        
        Date partitionDate = game.getGameTxnPartition();
        String channelCode = ChannelEnum.getString(game.getChannel());
        String presTypeCode = PresentationTypeEnum.getString(game.getPresentationType());
        
        // A missing technology is replaced by the default before its code is taken.
        TechnologyEnum technology = TechnologyEnum.getDefaultIfNull(game.getmTechnology());
        String techCode = technology.toString();
        
        String jackpotBandInstanceId = game.getJackpotBandInstanceId();
        String jackpotLevels = getJackpotLevels(game);
        
        // Outcome data
        String gameOutcomeId = game.getGameOutcomeId();
        int gameOutcomeNbr = game.getGameOutcomeNbr();
        byte[] outcomeXmlBytes = txnDataAndStatus.getOutcomeXmlBytes();
        
        GameTxStatus gameTxStatusFromDB = txnDataAndStatus.getGameTxStatusFromDB();
        
        GameTxStatus currentGameTxStatus = txnDataAndStatus.getCurrentGameTxStatus();
        String currentGameTxStatusCode = txnDataAndStatus.getCurrentGameTxStatusCode();
        
        String pendingStatusCode = txnDataAndStatus.getPendingStatusCode();
        GameTxStatus pendingStatus = txnDataAndStatus.getPendingStatus();
        
        String nextGameTxStatusCode = txnDataAndStatus.getNextGameTxStatusCode();
        GameTxStatus pendingStatusFromDB = txnDataAndStatus.getPendingStatusFromDB();

        /** JACKPOT_WIN indicator is set to Y only when the action is a jackpot win. */
        String actionCode = txnDataAndStatus.getActionCode();
        GameTxStatus action = GameTxStatus.getGameTxStatusFromDBCode(actionCode);
        
        double wagerAmt = txnDataAndStatus.getWagerAmt().doubleValue();
        double payoutAmt = txnDataAndStatus.getPayoutAmt().doubleValue();
        Timestamp currentTimestamp = txnDataAndStatus.getCurrentTimestamp();
        String persistDataXml = txnDataAndStatus.getPersistDataXml();
        SaveOutcomeCallModeEnum callMode = txnDataAndStatus.getCallMode();
        
        WorksOperationEnum operationMode = null;
        // A null status from database means a brand new transaction, because txnNew never loads
        // one. So a new PEND transaction takes the insert path exactly like GIP to PEND.
        boolean isGIP2PEND = (gameTxStatusFromDB == null || gameTxStatusFromDB == GameTxStatus.IN_PROGRESS)
                                    && currentGameTxStatus == GameTxStatus.PENDING;
        
        // Mode table: new or GIP to PEND inserts, PEND to PEND updates, GIP to GIP does nothing,
        // and PEND to GIP, COMP or VOID deletes. Any other pair leaves operationMode null, and no
        // work data is touched.
        if(isGIP2PEND){
            operationMode = WorksOperationEnum.I;
        } else if(gameTxStatusFromDB == GameTxStatus.PENDING 
                    && (currentGameTxStatus == GameTxStatus.PENDING)){
            operationMode = WorksOperationEnum.U;
        } else if(gameTxStatusFromDB == GameTxStatus.IN_PROGRESS 
                    && currentGameTxStatus == GameTxStatus.IN_PROGRESS){
            operationMode = WorksOperationEnum.N;
        } else if(gameTxStatusFromDB == GameTxStatus.PENDING 
                    && (currentGameTxStatus == GameTxStatus.IN_PROGRESS  
                        || currentGameTxStatus == GameTxStatus.COMPLETED
                        || currentGameTxStatus == GameTxStatus.VOID)){
            operationMode = WorksOperationEnum.D;
        } 
        
        // The indicator is either Y or null; it is never N.
        String jackpotWinInd = null;
        if(GameTxStatus.JACKPOT_WIN == action){
            jackpotWinInd = "Y";
        }
        
        if(WorksOperationEnum.I == operationMode){
            /**
             * Insertion. GIP (or new) TO PEND.
             * 
             * insert into TB_GAME_TXN_WORK and TB_GAME_OUTCOME_WORK      
             */
            gameTxDAO.insertGameTxnWork(gameTxnId, playerId, currentGameTxStatusCode,
                                          pendingStatusCode, nextGameTxStatusCode, jackpotWinInd, wagerAmt, 
                                          payoutAmt, currentTimestamp, partitionDate, channelCode, 
                                          presTypeCode, jackpotBandInstanceId, jackpotLevels, transactionId, 
                                          lotteryReconExtraInfo, techCode);
        // The encoded bytes are used only for this insert and are not stored back on
        // txnDataAndStatus, unlike in gameOutcomeHandle.
        if (outcomeXmlBytes == null) {
            String outcomeXml = game.getOutcomeXml();
            if (StringUtils.isNotBlank(outcomeXml)) {
                outcomeXmlBytes = convert(outcomeXml);
                }
            }
            gameTxDAO.insertGameOutcomeWork(gameOutcomeId, gameOutcomeNbr, gameTxnId, 
                currentTimestamp, partitionDate, persistDataXml, null/*promotionJackpotType*/, outcomeXmlBytes);

            // Only an existing GIP transaction moving to jackpot payout pending copies the outcome
            // at once. A brand new transaction (database status null) does not.
            boolean isPayoutCalled2NS = gameTxStatusFromDB == GameTxStatus.IN_PROGRESS 
                && currentGameTxStatus == GameTxStatus.PENDING
                    && pendingStatus == GameTxStatus.JACKPOT_PAYOUT_PENDING;
            if (isPayoutCalled2NS) {
                gameTxDAO.insertGameOutcomeFromWork(gameTxnId);
            }
        } else if(WorksOperationEnum.U == operationMode) {
            // This is decided from the pending status loaded from database, which the work update
            // below does not change.
            boolean isPayoutCalled2NS = isReturnedFromJPSAndBeforePayoutCall2NS(txnDataAndStatus);
            
            gameTxDAO.updateGameTxnWork(currentGameTxStatusCode,
                pendingStatusCode, nextGameTxStatusCode, payoutAmt, lotteryReconExtraInfo, playerId, gameTxnId);
            
        if (isPayoutCalled2NS) {
            gameTxDAO.insertGameOutcomeFromWork(gameTxnId);
        }
        } else if(WorksOperationEnum.D == operationMode) {
            // The outcome is moved to the permanent table when leaving PEND, except when the
            // database pending status was jackpot payout pending or partial payout pending, when
            // voiding, in call mode P, or for a VDGO action.
            if (pendingStatusFromDB != GameTxStatus.JACKPOT_PAYOUT_PENDING
                    && currentGameTxStatus != GameTxStatus.VOID && callMode != SaveOutcomeCallModeEnum.P
                    && pendingStatusFromDB != GameTxStatus.PARTIAL_PAYOUT_PENDING && GameTxStatus.VDGO != action) {
                gameTxDAO.insertGameOutcomeFromWork(gameTxnId);
            }
            
            boolean loadPreviousState = game.isLoadPreviousState();
            //For retrying payout calls that load the previous outcome before deletion
            if (loadPreviousState) {    
            
                // Retrieve the outcome ID and persistent data from the Work table
                List<Map<String,Object>> outcomesInWork = gameTxDAO.getOutcomeInWork(gameTxnId);
                // getOutcomeInWork must return at least one row on this path; an empty list makes
                // get(0) throw, which aborts the update.
                Map<String,Object> outcomeDataInWorks = outcomesInWork.get(0);            
                String outcomeId = null;
                String persistentData = null;
                if (outcomeDataInWorks != null && outcomeDataInWorks.size() > 0) {
                    outcomeId = (String)outcomeDataInWorks.get("outcomeId");
                    persistentData = (String)outcomeDataInWorks.get("persistentData") ;
                }
                // The persistent data is kept as it is when no outcome is found in the Work table
                if (StringUtils.isNotBlank(outcomeId)) {
                    // Use the persistent data from the Work table
                    txnDataAndStatus.setPersistDataXml(persistentData);
                }   
            }
            
            // Remove the work data once the transaction leaves PEND
            gameTxDAO.deleteGameTxnWork(gameTxnId, playerId);
            gameTxDAO.deleteGameOutcomeWork(gameTxnId);
        }
    }
    private static void txnUpdateDataStatusPrepare(TxnDataAndStatus txnDataAndStatus) throws DaoException {
        /*************************************************
         * step 1: check system setting
         *************************************************/
        systemSettingCheck(txnDataAndStatus);

        /*************************************************
         * step 2: load and check the game transaction status in database
         *************************************************/
        gameTxnStatusCheckWhenUpdate(txnDataAndStatus, WorksOperationEnum.U);
        
        GameTransactionInfoAdaptor game = txnDataAndStatus.getGame();
        
        //Herein the status in game transaction database must not be complete.
        GameTxStatus pendingStatusFromDB = txnDataAndStatus.getPendingStatusFromDB();
        GameTxStatus currentGameTxStatus = txnDataAndStatus.getCurrentGameTxStatus();
        
        String reason = game.getReason();
        // The reason becomes the comment only when it is not blank.
        if(!StringUtils.isBlank(reason)){
               txnDataAndStatus.setComments(reason);
        }
           
        Integer updateUserId = game.getUpdateUserId();
        // Only the value -1 is handled here, and it is stored as 0. Any other user id on the game
        // is not copied by this method.
        if (updateUserId != null && updateUserId.intValue() == -1) {
            txnDataAndStatus.setUpdateUserId(0);
        }
          
        /*************************************************
         * step 3: update data
         *************************************************/
        // if the current status is PEND or VOID, then don't increase the wager amount and payout amount.

        SaveOutcomeCallModeEnum callMode = txnDataAndStatus.getCallMode();
        BigDecimal wagerAmt = new BigDecimal(game.getWagerAmount()).setScale(2, RoundingMode.HALF_UP);
        //No wager amount for a MustHitBy jackpot in call mode R coming from payout pending.
        JackpotTypeEnum jackpotTypeEnum = txnDataAndStatus.getGame().getJackpotType();
        SaveOutcomeCallModeEnum saveOutcomeCallModeEnum = txnDataAndStatus.getCallMode();
        // A MustHitBy jackpot settled with call mode R while the database is in payout pending
        // adds no wager. The wager amount is forced to 0 before the increments are derived from
        // it.
        if(jackpotTypeEnum == JackpotTypeEnum.MustHitBy
                    && saveOutcomeCallModeEnum == SaveOutcomeCallModeEnum.R
                    && pendingStatusFromDB == GameTxStatus.PAYOUT_PENDING){
            wagerAmt = new BigDecimal("0");
        }
        
        BigDecimal payoutAmt = new BigDecimal(game.getPayoutAmount()).setScale(2, RoundingMode.HALF_UP);
        
        BigDecimal wagerAmtIncrement = wagerAmt;
        BigDecimal payoutAmtIncrement = payoutAmt;
        
        // Only the increments added to the database totals are zeroed for PEND and VOID. wagerAmt
        // and payoutAmt keep the real amounts, because the work data and the refreshed game values
        // use them.
        if(currentGameTxStatus == GameTxStatus.PENDING || currentGameTxStatus == GameTxStatus.VOID){
            wagerAmtIncrement = new BigDecimal("0");
            payoutAmtIncrement = new BigDecimal("0");
        }
        
        txnDataAndStatus.setWagerAmt(wagerAmt);
        txnDataAndStatus.setPayoutAmt(payoutAmt);
        txnDataAndStatus.setWagerAmtIncrement(wagerAmtIncrement);
        txnDataAndStatus.setPayoutAmtIncrement(payoutAmtIncrement);
     
        // The auto complete status is set only for call mode A; otherwise it is null.
        String autoCompleteStatus = callMode == null?null:callMode.toString();
        if (callMode != SaveOutcomeCallModeEnum.A) {
            autoCompleteStatus = null;
        }
        txnDataAndStatus.setAutoCompleteStatus(autoCompleteStatus);
        
        // Internal API: jackpot win. The jackpot levels like major, minor, ...
        String jackpotLevels =  getJackpotLevels(game);
        
        txnDataAndStatus.setJackpotLevels(jackpotLevels);
        
        GameTxStatus action = txnDataAndStatus.getAction();
        int gameOutcomeNbr = game.getGameOutcomeNbr();
        // Only the status held in txnDataAndStatus becomes GIP here. The local currentGameTxStatus
        // stays VOID, so the checks below in this method still see VOID, while every later handler
        // sees GIP with no pending status.
        if (currentGameTxStatus == GameTxStatus.VOID && GameTxStatus.VDGO == action && gameOutcomeNbr > 0) {
            txnDataAndStatus.setCurrentGameTxStatus(GameTxStatus.IN_PROGRESS);
            txnDataAndStatus.setPendingStatus(null);
        }
        // Read again because the VDGO case above may have cleared it.
        GameTxStatus pendingStatus = txnDataAndStatus.getPendingStatus();
        /**
         * When the transaction stays in PEND with payout pending but jackpot wins exist,
         * the pending status becomes jackpot payout pending.
         */
        int jackpotWinCnt = txnDataAndStatus.getJackpotWinCnt();        
        // This uses the status from before the VDGO adjustment above. PEND with payout pending
        // becomes jackpot payout pending as soon as the database holds at least one jackpot win.
        if(currentGameTxStatus == GameTxStatus.PENDING 
                    && pendingStatus == GameTxStatus.PAYOUT_PENDING
                    && jackpotWinCnt > 0){
            txnDataAndStatus.setPendingStatus(GameTxStatus.JACKPOT_PAYOUT_PENDING);
        }
        
        // An update gets its own fresh timestamp, shared by all steps that follow.
        Timestamp currentTimestamp = RGSUtil.getTimestampWithNanos();  
        txnDataAndStatus.setCurrentTimestamp(currentTimestamp);
        
        // COMP
        // VDGO with last outcome
        Timestamp gameTxnEndTimestamp = null;
        // An end time is set only on COMP, or on a VDGO void of outcome 0. A VDGO void of a later
        // outcome was turned into GIP above and keeps a null end time.
        if(currentGameTxStatus == GameTxStatus.COMPLETED
            || (currentGameTxStatus == GameTxStatus.VOID && GameTxStatus.VDGO == action && gameOutcomeNbr == 0)){
            gameTxnEndTimestamp = txnDataAndStatus.getCurrentTimestamp();
        }
        txnDataAndStatus.setGameTxnEndTimestamp(gameTxnEndTimestamp);
 
        // This runs after autoCompleteStatus has been fixed, so forcing call mode P does not
        // change it. The later steps (work data, last game transaction, refresh) do see P.
        if(game.isPartialPayout() || pendingStatusFromDB == GameTxStatus.PARTIAL_PAYOUT_PENDING){
            txnDataAndStatus.setCallMode(SaveOutcomeCallModeEnum.P);
            if(currentGameTxStatus == GameTxStatus.PENDING){
                txnDataAndStatus.setPendingStatus(GameTxStatus.PARTIAL_PAYOUT_PENDING);
                txnDataAndStatus.setNextGameTxStatus(GameTxStatus.COMPLETED);
            } else if(currentGameTxStatus == GameTxStatus.COMPLETED){
                txnDataAndStatus.setPendingStatus(GameTxStatus.PARTIAL_PAYOUT);
                // In the COMP case the reason is copied even when blank, which replaces any
                // comment set earlier in this method.
                txnDataAndStatus.setComments(game.getReason());
            }
        }
    }

    private static void playerTxnAndTxnDistributionHandle(TxnDataAndStatus txnDataAndStatus) throws DaoException {
        GameTxStatus currentGameTxStatus = txnDataAndStatus.getCurrentGameTxStatus();
        // PEND and VOID create no player transaction rows.
        if (currentGameTxStatus == GameTxStatus.PENDING || currentGameTxStatus == GameTxStatus.VOID) {
            // no operation in player_transaction and txn_distribution tables
            return;
        }

        GameTransactionInfoAdaptor game = txnDataAndStatus.getGame();
        int playerId = game.getPlayerId();
        long gameTxnId = game.getGameTxnId();
        String gameOutcomeId = game.getGameOutcomeId();
        long sessionId = game.getSessionId();
        Date partitionDate = game.getGameTxnPartition();

        double wagerAmt = txnDataAndStatus.getWagerAmt().doubleValue();
        double payoutAmt = txnDataAndStatus.getPayoutAmt().doubleValue();

        List<Integer> wagerFundTypes = txnDataAndStatus.getWagerFundTypes();
        List<Double> wagerFundAmts = txnDataAndStatus.getWagerFundAmts();
        List<Integer> payoutFundTypes = txnDataAndStatus.getPayoutFundTypes();
        List<Double> payoutFundAmts = txnDataAndStatus.getPayoutFundAmts();
        
        Timestamp currentTimestamp = txnDataAndStatus.getCurrentTimestamp();

        long playerTxnId = 0l;
        int playerMaxTxnNBR = 0;
        int playerTransactionCnt = 0;
        String playerTxnDistFlg = null;

        // Sequence numbers continue from the player's maximum. For example, with a maximum of 40,
        // the wager row gets 41, the payout row 42, and 42 is stored; with a payout only, it gets
        // 41.
        if (wagerAmt > 0) {
            playerTransactionCnt ++;
            // get last player transaction number, and calculate the sequence number for player_transaction by increase the
            // sequence number every time within the call.
            playerMaxTxnNBR = gameTxDAO.getPlayerMaxTxnNBR(playerId);
            playerTxnId = gameTxDAO.generatePlayerTransactionId();
            playerTxnDistFlg = "N";
            if (wagerFundTypes != null && wagerFundTypes.size() > 0) {
                playerTxnDistFlg = "Y";
            }
            // The wager is written negative (CSTK) and the payout positive (CSTL). Each fund
            // amount list must be at least as long as its type list.
            gameTxDAO.insertPlayerTransaction(playerTxnId, gameTxnId, playerId, playerMaxTxnNBR + playerTransactionCnt,
                gameOutcomeId, sessionId, PlayerTxnTypeEnum.CSTK.toString(), 
                currentTimestamp, -wagerAmt, partitionDate, playerTxnDistFlg);

            // insert into wager TXN_DISTRIBUTION table.
            if (wagerFundTypes != null && wagerFundTypes.size() > 0) {
                for (int i = 0; i < wagerFundTypes.size(); i++) {
                    gameTxDAO.insertPlayerTxnDistrib(playerTxnId, wagerFundTypes.get(i), wagerFundAmts.get(i), currentTimestamp, partitionDate);
                }
            }
        }
        
        if (payoutAmt > 0) {
            if (playerTransactionCnt == 0) {
                playerMaxTxnNBR = gameTxDAO.getPlayerMaxTxnNBR(playerId);
            }
            
            playerTransactionCnt ++;
            playerTxnId = gameTxDAO.generatePlayerTransactionId();
            playerTxnDistFlg = "N";
            if (payoutFundTypes != null && payoutFundTypes.size() > 0) {
                playerTxnDistFlg = "Y";
            }
            gameTxDAO.insertPlayerTransaction(playerTxnId, gameTxnId, playerId, playerMaxTxnNBR + playerTransactionCnt,
                gameOutcomeId, sessionId, PlayerTxnTypeEnum.CSTL.toString(), 
                currentTimestamp, payoutAmt, partitionDate, playerTxnDistFlg);
            
            // insert into payout TXN_DISTRIBUTION table.
            if (payoutFundTypes != null && payoutFundTypes.size() > 0) {
                for (int i = 0; i < payoutFundTypes.size(); i++) {
                    gameTxDAO.insertPlayerTxnDistrib(playerTxnId, payoutFundTypes.get(i), payoutFundAmts.get(i), currentTimestamp, partitionDate);
                }
            }
        }
        
        if(playerTransactionCnt > 0){
            // update playerMaxTxnNBR by add the player transaction number updated in this call
            playerMaxTxnNBR += playerTransactionCnt;
            gameTxDAO.updatePlayerMaxTxnNBR(playerMaxTxnNBR, currentTimestamp, playerId);
        }
        // The sequence number stays 0 when neither amount is positive, because the maximum is then
        // never read.
        txnDataAndStatus.setPlayerMaxTxnNBR(playerMaxTxnNBR);
    }
  
    
   /**
    * insert or update persistent data
    */
    public static void persistentDataHandle(TxnDataAndStatus txnDataAndStatus) throws DaoException {
        GameTransactionInfoAdaptor game = txnDataAndStatus.getGame();
        
        boolean loadPreviousState = game.isLoadPreviousState();
        // Persistent data is written only when loadPreviousState is set.
        if(!loadPreviousState){
            return;
        }
        
        GameTypeEnum gameType = game.getGameType();
        boolean isLottery = gameType == GameTypeEnum.LOTTERY;
        
        GameTxStatus currentGameTxStatus = txnDataAndStatus.getCurrentGameTxStatus();
        GameTxStatus pendingStatus = txnDataAndStatus.getPendingStatus();
        String persistDataXml = txnDataAndStatus.getPersistDataXml();
        
        // This is true for COMP with any pending status other than PARTIAL_PAYOUT, including none.
        // Lottery games are written for any status.
        boolean isPartialPayoutCompleted = currentGameTxStatus == GameTxStatus.COMPLETED && pendingStatus != GameTxStatus.PARTIAL_PAYOUT;
       
        if(isPartialPayoutCompleted || isLottery){ 
            int playerId = game.getPlayerId();
            int denomId = game.getDenomId();
            int gameId = game.getGameId();
            long gameTxnId = game.getGameTxnId();
            String gameOutcomeId = game.getGameOutcomeId();            
            
            if(StringUtils.isBlank(persistDataXml)){
                persistDataXml = game.getPersistDataXml();
            }
            // This is an update first, then an insert when no row was updated.
            boolean success = gameTxDAO.updatePersistentData(denomId, persistDataXml, gameOutcomeId, gameTxnId, playerId, gameId);
            if(!success){
                gameTxDAO.insertPersistentData(playerId, gameId, denomId, persistDataXml, gameOutcomeId, gameTxnId);
            }
        }
        
    }

    public static void playerLastGameTxnHandle(TxnDataAndStatus txnDataAndStatus) throws DaoException {
        
        GameTransactionInfoAdaptor game = txnDataAndStatus.getGame();
        GameTxStatus gameTXStatusToDB = txnDataAndStatus.getCurrentGameTxStatus();
        GameTxStatus action = txnDataAndStatus.getAction();
        SaveOutcomeCallModeEnum callMode = txnDataAndStatus.getCallMode();
        
        // PEND and VDGO leave the last game transaction untouched.
        if(gameTXStatusToDB == GameTxStatus.PENDING){
            return;
        }
        
        int gameOutcomeNbr = game.getGameOutcomeNbr();
        // with VDGO call, we don't insert a new game outcome, so no last game transaction
        // related data updated.
        if (action == GameTxStatus.VDGO) {
        	return;
        }
        
        int playerId = game.getPlayerId();
        int payModelId = game.getPaymodelId();
        int denomId = game.getDenomId();
        String channelCode = ChannelEnum.getString(game.getChannel());
        String presTypeCode = PresentationTypeEnum.getString(game.getPresentationType());
        
        TechnologyEnum technology = TechnologyEnum.getDefaultIfNull(game.getmTechnology());
        String techCode = technology.toString();
        
        long gameTxnId = game.getGameTxnId();
        String gameOutcomeId = game.getGameOutcomeId();   

        String playerPreference = game.getPlayerPreference();
        
        Map<String, Object> playerLastGameTxnInfoFromDB = gameTxDAO.getPlayerLastGameTxn(playerId, payModelId, denomId, channelCode, presTypeCode);

        // the long type variable must be initialized to the Long object
        Long lastGameTxnIdFromDB = null;
        String outcomeIdFromDB = null;
        Integer outcomeNbrFromDB = null;
        Long preGameTxnIdFromDB = null;
        String preOutcomeIdFromDB = null;
        Integer preOutcomeNbrFromDB = null;
        
        Long lastGameTxnIdToDB = null;
        String outcomeIdToDB = null;
        Integer outcomeNbrToDB = null;
        Long preGameTxnIdToDB = null;
        String preOutcomeIdToDB = null;
        Integer preOutcomeNbrToDB = null;
        String txnStatusCodeToDB = null;
        
        boolean hasRecord = false;
        if (playerLastGameTxnInfoFromDB != null && playerLastGameTxnInfoFromDB.size() > 0) {
            hasRecord = true;
            
            lastGameTxnIdFromDB = (Long)playerLastGameTxnInfoFromDB.get("lastGameTxnId");
            outcomeIdFromDB = (String)playerLastGameTxnInfoFromDB.get("outcomeId");
            outcomeNbrFromDB = (Integer)playerLastGameTxnInfoFromDB.get("outcomeNbr");
            preGameTxnIdFromDB = (Long)playerLastGameTxnInfoFromDB.get("preGameTxnId");
            preOutcomeIdFromDB = (String)playerLastGameTxnInfoFromDB.get("preOutcomeId");
            preOutcomeNbrFromDB = (Integer)playerLastGameTxnInfoFromDB.get("preOutcomeNbr");
        }
        
        /** 
         * rules for updating TB_PLAYER_LAST_GAME_TXN 
         * 1. GIP or COMP (not voided, not partial payout): the current game transaction becomes the last one;
         *    the previous values are the last values from database when the game transaction changed,
         *    otherwise the previous values from database are kept.
         * 2. VOID or partial payout: the last values are restored from the previous values in database
         *    and the last status is COMP.
         */
        if(GameTxStatus.VOID != gameTXStatusToDB && callMode != SaveOutcomeCallModeEnum.P){
            if(gameTXStatusToDB == GameTxStatus.IN_PROGRESS || gameTXStatusToDB == GameTxStatus.COMPLETED) {
                // the scenarios described in rule 1
                lastGameTxnIdToDB = gameTxnId;
                outcomeIdToDB = gameOutcomeId;
                outcomeNbrToDB = gameOutcomeNbr;
                txnStatusCodeToDB = gameTXStatusToDB.getStatusCode();
                if(hasRecord){
                    // The previous values shift only when the transaction changed. For example,
                    // with last 100 and previous 90 in database, transaction 101 gives last 101
                    // and previous 100, while transaction 100 again keeps previous 90.
                    if(lastGameTxnIdFromDB != null && gameTxnId != lastGameTxnIdFromDB.longValue()){
                        preGameTxnIdToDB = lastGameTxnIdFromDB;
                        preOutcomeIdToDB = outcomeIdFromDB;
                        preOutcomeNbrToDB = outcomeNbrFromDB;
                        
                    } else {
                        preGameTxnIdToDB = preGameTxnIdFromDB;
                        preOutcomeIdToDB = preOutcomeIdFromDB;
                        preOutcomeNbrToDB = preOutcomeNbrFromDB;
                    }
                }
            }
            
        } else if(hasRecord && (GameTxStatus.VDGT == action || action == null)
            && (gameOutcomeNbr > 0 || gameTxnId == lastGameTxnIdFromDB.longValue())
            || (callMode == SaveOutcomeCallModeEnum.P && gameTXStatusToDB == GameTxStatus.COMPLETED)){
            // the scenario described in rule 2.
            lastGameTxnIdToDB = preGameTxnIdFromDB;
            // This branch is entered when a record exists, the action is VDGT or absent, and
            // either the outcome number is positive or the stored last transaction is this one.
            // Because && binds tighter than ||, call mode P with COMP also enters it, with or
            // without a record. In that case, with no record, the previous id is null and nothing
            // is written.
            outcomeIdToDB = preOutcomeIdFromDB;
            outcomeNbrToDB = preOutcomeNbrFromDB;
            txnStatusCodeToDB = GameTxStatus.COMPLETED.getStatusCode();
            
	        preGameTxnIdToDB = preGameTxnIdFromDB;
	        preOutcomeIdToDB = preOutcomeIdFromDB;
	        preOutcomeNbrToDB = preOutcomeNbrFromDB;
        }
        
        // A row is written only when a last transaction id was chosen, so PEND, VDGO and the rule
        // 2 case without a stored previous id leave the table as it is. The insert carries no
        // previous values.
        if(lastGameTxnIdToDB != null){
            if (hasRecord) {
                gameTxDAO.updatePlayerLastGameTxn(lastGameTxnIdToDB, outcomeIdToDB, outcomeNbrToDB, txnStatusCodeToDB,
                    preGameTxnIdToDB, preOutcomeIdToDB, preOutcomeNbrToDB, playerPreference, playerId, payModelId, denomId, channelCode, presTypeCode, techCode);
            } else {
                gameTxDAO.insertPlayerLastGameTxn(playerId, payModelId, denomId, lastGameTxnIdToDB, outcomeIdToDB, outcomeNbrToDB,
                    channelCode, presTypeCode, txnStatusCodeToDB, techCode, playerPreference);
            }
        }
    }

    private static void gameTxnJPSHandle(TxnDataAndStatus txnDataAndStatus) throws DaoException {
        GameTransactionInfoAdaptor game = txnDataAndStatus.getGame();
        JackpotTypeEnum jackpotType = game.getJackpotType();
        boolean isJPSJackpot = JackpotUtil.isJPSJackpot(jackpotType);
        if (!isJPSJackpot) {
            // Only JPS jackpots are recorded in TB_GAME_TXN_JPS.
            return; 
        }
        
        String jackpotBandInstanceId = game.getJackpotBandInstanceId();
        GameTxStatus currentGameTxStatus = txnDataAndStatus.getCurrentGameTxStatus();
        
        String refId = null;
        
        /** 
         * rules for updating TB_GAME_TXN_JPS table
         * Insertion. 
         * If bandIntanceId exist AND the TRANSACTION IS COMPLETED, 
         * jackpot won transaction is inserted into JPS table.
         */
        boolean isJackpotWinCompleted = currentGameTxStatus == GameTxStatus.COMPLETED && StringUtils.isNotBlank(jackpotBandInstanceId);
        // A JPS row is written only for a completed transaction that has a band instance id.
        if (isJackpotWinCompleted) {
            int jackpotWinCnt = txnDataAndStatus.getJackpotWinCnt();
            Date partitionDate = game.getGameTxnPartition();
            long gameTxnId = game.getGameTxnId();
            int gameOutcomeNbr = game.getGameOutcomeNbr();
            String dataCenterId = game.getDataCenterId();
            // A data center of 7, transaction 12345 and outcome 2 give 7-12345-2. A null data
            // center id is written as null.
            refId = new StringBuilder(String.valueOf(dataCenterId)).append("-").append(gameTxnId).append("-").append(gameOutcomeNbr).toString();
            
            gameTxDAO.insertGameTxnJPS(gameTxnId, jackpotBandInstanceId, partitionDate, jackpotWinCnt, refId);
        }
    }

    private static boolean isAutoComplete(TxnDataAndStatus txnDataAndStatus) {
        SaveOutcomeCallModeEnum callMode = txnDataAndStatus.getCallMode();
        GameTxStatus currentGameTxStatus = txnDataAndStatus.getCurrentGameTxStatus();

        if (SaveOutcomeCallModeEnum.A == callMode && currentGameTxStatus == GameTxStatus.IN_PROGRESS) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Whether a jackpot win has returned from JPS, or jackpots hit during feed pending, before the payout call.
     */
    private static boolean isReturnedFromJPSAndBeforePayoutCall2NS(TxnDataAndStatus txnDataAndStatus) {
        boolean isJackpotWinBeforePayoutCall2NS = false;

        GameTxStatus currentGameTxStatus = txnDataAndStatus.getCurrentGameTxStatus();
        GameTxStatus pendingStatusFromDB = txnDataAndStatus.getPendingStatusFromDB();
        GameTxStatus pendingStatus = txnDataAndStatus.getPendingStatus();
        
        String actionCode = txnDataAndStatus.getActionCode();
        GameTxStatus action = GameTxStatus.getGameTxStatusFromDBCode(actionCode);
        if (currentGameTxStatus != GameTxStatus.VOID
                && pendingStatusFromDB == GameTxStatus.JPS_JACKPOT_PAYOUT_PENDING 
                && pendingStatus != GameTxStatus.VOID_PENDING 
                && action != GameTxStatus.VDGO) {
            isJackpotWinBeforePayoutCall2NS = true;
        }
        
        IJackpot[] jackpots = txnDataAndStatus.getGame().getJackpots();
        
        boolean hasJackpotWinHit = (jackpots != null && jackpots.length > 0);
        // A feed pending transaction with any jackpots counts on its own, whatever the current
        // status or action.
        if (pendingStatusFromDB == GameTxStatus.FEED_PENDING
                && hasJackpotWinHit) {
        	isJackpotWinBeforePayoutCall2NS = true;
		}
        
        return isJackpotWinBeforePayoutCall2NS;
    }
    

    /**
     * The status of game transaction in database is not PEND and both the current and the next game transaction
     * status are in progress, or both the status in database and the current status are in progress.
     *   
     * @param txnDataAndStatus
     * @return
     */
    private static boolean isGip2Gip(TxnDataAndStatus txnDataAndStatus) {
        GameTxStatus currentGameTxStatus = txnDataAndStatus.getCurrentGameTxStatus();
        GameTxStatus nextGameTxStatus = txnDataAndStatus.getNextGameTxStatus();
        GameTxStatus gameTxStatusFromDB = txnDataAndStatus.getGameTxStatusFromDB();
        boolean isGip2Gip = false;
        
        /** current and next statuses are GIP */
        if (currentGameTxStatus == GameTxStatus.IN_PROGRESS && nextGameTxStatus == GameTxStatus.IN_PROGRESS && gameTxStatusFromDB != GameTxStatus.PENDING) {
            isGip2Gip = true; 
        }

        /** this scenario is GIP with multiple outcomes */
        if (currentGameTxStatus == GameTxStatus.IN_PROGRESS && gameTxStatusFromDB == GameTxStatus.IN_PROGRESS) {
            isGip2Gip = true; 
        }
        
        return isGip2Gip;
    }

    /**
     * Handle the update of a game transaction staying in progress.
     * @param txnDataAndStatus
     * @throws DaoException
     */
    public static void gip2gipHandle(TxnDataAndStatus txnDataAndStatus) throws DaoException {
        // This path commits or rolls back on its own, instead of leaving that to txnUpdate.
        try {
            AbstractTransaction.startRequiredTransaction();

            // The database status is loaded a second time, and a status other than GIP is
            // rejected.
            gameInProgressDataStatusPrepare(txnDataAndStatus);

            // update TB_GAME_TXN
            gameTxnUpdateHandle(txnDataAndStatus);

            // update PLAYER_SESSION
            playerSessionHandle(txnDataAndStatus);

            // Insert game outcome
            gameOutcomeHandle(txnDataAndStatus);

            // Insert TB_GAME_TXN_EXT
            extraInfoHandle(txnDataAndStatus);

            // insert or update player last game transaction
            playerLastGameTxnHandle(txnDataAndStatus);
            
            AbstractTransaction.commitTransaction();
            
            dataStatusRefresh(txnDataAndStatus);
        } catch (Throwable throwable) {
            AbstractTransaction.rollbackTransaction();
            throw new DaoException(throwable.getMessage(), throwable);
        }
    }

    /** Insert game outcome */
    private static void gameOutcomeHandle(TxnDataAndStatus txnDataAndStatus) throws DaoException {
        GameTransactionInfoAdaptor game = txnDataAndStatus.getGame();
        String gameOutcomeId = game.getGameOutcomeId();
        int gameOutcomeNbr = game.getGameOutcomeNbr();
        long gameTxnId = game.getGameTxnId();
        Date partitionDate = game.getGameTxnPartition();
        byte[] outcomeXmlBytes = txnDataAndStatus.getOutcomeXmlBytes();
        // The encoded bytes are cached on txnDataAndStatus for later use.
        if (outcomeXmlBytes == null) {
            String outcomeXml = game.getOutcomeXml();
            if (StringUtils.isNotBlank(outcomeXml)) {
                outcomeXmlBytes = convert(outcomeXml);
                txnDataAndStatus.setOutcomeXmlBytes(outcomeXmlBytes);
            }
        }
        Timestamp currentTimestamp = txnDataAndStatus.getCurrentTimestamp();

        gameTxDAO.insertGameOutcome(gameOutcomeId, gameOutcomeNbr, gameTxnId, currentTimestamp, partitionDate, outcomeXmlBytes);
    }

    private static void gameInProgressDataStatusPrepare(TxnDataAndStatus txnDataAndStatus) throws DaoException {
        // These are read before the reload below, so the check uses the values from the earlier
        // update preparation.
        String gameTxStatusCodeFromDB = txnDataAndStatus.getGameTxStatusCodeFromDB();
        GameTxStatus gameTxStatusFromDB = txnDataAndStatus.getGameTxStatusFromDB();
        /*************************************************
         * step 1: check game transaction status in database
         *************************************************/
        gameTxnStatusCheckWhenUpdate(txnDataAndStatus, WorksOperationEnum.U);

        if (gameTxStatusFromDB != GameTxStatus.IN_PROGRESS) {
            throw new DaoException(DAOExceptionEnum.ERR_20111.buildSQLException(gameTxStatusCodeFromDB));
        }
    }

    private static void extraInfoHandle(TxnDataAndStatus txnDataAndStatus) throws DaoException {
        GameTransactionInfoAdaptor game = txnDataAndStatus.getGame();
        
        GameTypeEnum gameType = game.getGameType();
        if (gameType != GameTypeEnum.LOTTERY) {
            return;
        }

        // Extra info is written only for the first outcome of a lottery transaction.
        if (game.getGameOutcomeNbr() > 1) {
            return;
        }

        GameTxStatus currentGameTxStatus = txnDataAndStatus.getCurrentGameTxStatus();

        /*************************************************
         * extra information of game transaction
         * insert into TB_GAME_TXN_EXT table for buy in progress or completed try
         *************************************************/
        long gameTxnId = game.getGameTxnId();
        Date partitionDate = game.getGameTxnPartition();
        WagerTypeEnum wagerType = game.getPlayerParams().getWagerType();
        
        boolean isWagerInProgress = WagerTypeEnum.BUY == wagerType && currentGameTxStatus == GameTxStatus.IN_PROGRESS;
        boolean isTryCompleted = WagerTypeEnum.TRY == wagerType && currentGameTxStatus == GameTxStatus.COMPLETED;
        // Extra info is written for a BUY wager in progress or a completed TRY. The player params
        // must be present.
        if (isWagerInProgress || isTryCompleted) {
            
            WagerDTO wagerDTO = LotteryTransactionUtil.buildExtraInfoWagerDTO(game.getLotteryTransactionInfo());
            
            // if game is no package(-1) then don't insert game transaction extra
            Integer lotteryGridNumber = wagerDTO.getLotteryGridNumber();
            // A null or -1 grid number writes nothing. The channel and sub channel must be numeric
            // strings, or parseInt throws.
            if(lotteryGridNumber != null && lotteryGridNumber != -1){
                gameTxDAO.insertGameTxnExt(gameTxnId, wagerDTO.getLotteryGridNumber(), wagerDTO.getRevealName(), wagerDTO
                    .getWagerType() == null ? null : wagerDTO.getWagerType().toString(), wagerDTO.getExternalTransactionId(), wagerDTO
                    .getPrizeDivision(), Integer.parseInt(wagerDTO.getChannel()), Integer.parseInt(wagerDTO.getSubChannel()),
                    wagerDTO.getProductId(), partitionDate);
            }
        }
    }

    /**
     * Handle a jackpot win returned from JPS before the payout call.
     * @param txnDataAndStatus
     * @throws DaoException
     */
    public static void handleJackpotWinBeforePayoutCallToNS(TxnDataAndStatus txnDataAndStatus) throws DaoException {
        
        // No transaction is started or committed here; the work runs in the caller's transaction.
        generateJPSWinTxnId(txnDataAndStatus);
        
        gameTxnUpdateHandle(txnDataAndStatus);

        // update PLAYER_SESSION
        playerSessionHandle(txnDataAndStatus);

        worksDataHandle(txnDataAndStatus);

        jpsWinOutcomeHandling(txnDataAndStatus);
        
        // insert or update player last game transaction
        playerLastGameTxnHandle(txnDataAndStatus);
        
        dataStatusRefresh(txnDataAndStatus);
    }

    private static void dataStatusRefresh(TxnDataAndStatus txnDataAndStatus) {
        
        GameTransactionInfoAdaptor game = txnDataAndStatus.getGame();
        BigDecimal wagerAmt = txnDataAndStatus.getWagerAmt();
        BigDecimal payoutAmt = txnDataAndStatus.getPayoutAmt();
        BigDecimal largeWinPayoutAmt = calculateTotalLargeWinPayoutAmount (txnDataAndStatus);
        
        game.setWagerAmount(wagerAmt.doubleValue());
        game.setPayoutAmount(payoutAmt.doubleValue());
        
        // The totals are built from the decimal text of the double. For example, 10.1 plus 2.25
        // gives exactly 12.35.
        BigDecimal totalWagerAmount = new BigDecimal(txnDataAndStatus.getTotalWagerAmountFromDB() + "");
        BigDecimal totalPayoutAmount = new BigDecimal(txnDataAndStatus.getTotalPayoutAmountFromDB() + "");
        
        game.setTotalWagerAmount(totalWagerAmount.add(wagerAmt).doubleValue());
        game.setTotalPayoutAmount(totalPayoutAmount.add(payoutAmt).doubleValue());
        game.setLargeWinAmount(largeWinPayoutAmt.doubleValue());
        
        SaveOutcomeCallModeEnum callMode = txnDataAndStatus.getCallMode();
        // Call mode P always reports COMP to the caller.
        if (callMode == SaveOutcomeCallModeEnum.P) {
            game.setGameTxStatus(GameTxStatus.COMPLETED);
        }

        Timestamp gameTxnEndTimestamp = txnDataAndStatus.getGameTxnEndTimestamp();
        game.setTxnEndTime(gameTxnEndTimestamp);
        
        int playerMaxTxnNBR = txnDataAndStatus.getPlayerMaxTxnNBR();
        // The sequence number is 0 when no player transaction was written in this call.
        game.setTxnSequenceId(playerMaxTxnNBR);
        
        // The start time is overwritten only when one was loaded from database.
        if(txnDataAndStatus.getGameTxnStartTime() != null){
            game.setTxnStartTime(txnDataAndStatus.getGameTxnStartTime());
        }
    }

    private static void jpsWinOutcomeHandling(TxnDataAndStatus txnDataAndStatus) throws DaoException {
        GameTransactionInfoAdaptor game = txnDataAndStatus.getGame();
        String gameOutcomeId = game.getGameOutcomeId();
        long gameTxnId = game.getGameTxnId();
        String jackpotWinFlg = game.getJackpotType().getDBString();
        Date partitionDate = game.getGameTxnPartition();
        String jpsJackpotXmlResponse = game.getJPSJackpotXmlResponse();
        Timestamp currentTimestamp = txnDataAndStatus.getCurrentTimestamp();
        
        gameTxDAO.insertJPSWinOutcome(gameOutcomeId, gameTxnId, jackpotWinFlg, currentTimestamp, partitionDate, jpsJackpotXmlResponse);
    }

    private static void generateJPSWinTxnId(TxnDataAndStatus txnDataAndStatus) throws DaoException {
        GameTransactionInfoAdaptor game = txnDataAndStatus.getGame();
        IJackpot[] jackpots = game.getJackpots();
        Timestamp currentTimestamp = txnDataAndStatus.getCurrentTimestamp();
        
        if (jackpots != null) {
            for (IJackpot jackpot : jackpots) {
                // Every jackpot gets its own id and the same win time.
                int jackpotTxnId = gameTxDAO.generateJPSWinTxnId();
                jackpot.setJackpotTxnId(jackpotTxnId);
                jackpot.setWinDateTime(currentTimestamp);
            }
        }
    }

    /**
     * Handle the auto complete call for lottery.
     * @param txnDataAndStatus
     * @throws DaoException
     */
    public static void handleAutoCompleteScenarioForLottery(TxnDataAndStatus txnDataAndStatus) throws DaoException {
        try {
            AbstractTransaction.startRequiredTransaction();

            // 1. prepare data
            autoCompleteDataStatusPrepare(txnDataAndStatus);

            // 2. update game transaction
            gameTxnUpdateHandle(txnDataAndStatus);

            // 3. insert extra information of game transaction
            extraInfoHandle(txnDataAndStatus);

            // 4. Insert game outcome
            gameOutcomeHandle(txnDataAndStatus);

            // insert or update player last game transaction
            playerLastGameTxnHandle(txnDataAndStatus);
            
            persistentDataHandle(txnDataAndStatus);
            
            AbstractTransaction.commitTransaction();
            
            dataStatusRefresh(txnDataAndStatus);
        } catch (Throwable throwable) {
            AbstractTransaction.rollbackTransaction();
            throw new DaoException(throwable.getMessage(), throwable);
        }
    }

    /**
     * @param txnDataAndStatus
     */
    private static void autoCompleteDataStatusPrepare(TxnDataAndStatus txnDataAndStatus) {
        // set wagerAmt to 0 when auto complete, because the wager amount has been handled with a wagerAmtIncrement
        // already, we don't want to count the wagerAmt again.

        txnDataAndStatus.setWagerAmt(new BigDecimal("0"));
        txnDataAndStatus.setPendingStatus(null);
        txnDataAndStatus.setGameTxnEndTimestamp(null);
        // The auto complete status is stored as the text of call mode N.
        txnDataAndStatus.setAutoCompleteStatus(SaveOutcomeCallModeEnum.N.toString());
    }

    /**
     * commit player session update, total wager and total payout amount of the session recalculated.
     * @param sessionId
     * @param currentTimestamp
     * @param partitionDate
     * @throws DaoException 
     */
    public static void updateInactivePlayerSession(long sessionId, Timestamp currentTimestamp, Date partitionDate) throws DaoException {
         double totalWagerAmt = 0d;
         double totalPayoutAmt = 0d;
         double totalLargeWinAmt = 0d;
         long gameTxnCnt = 0l;
         // The same session id and partition are passed twice.
         Map<String, Object> record = gameTxDAO.getTotalWPAmountForSession(sessionId, partitionDate, sessionId, partitionDate);
            if(record != null && record.size() > 0){

                Object totalWagerAmtObj = record.get("totalWager");
                if (totalWagerAmtObj != null && totalWagerAmtObj instanceof Double){
                    totalWagerAmt = (Double)totalWagerAmtObj;
                    // Values within 1e-7 of zero become exactly 0. For example, 3.0e-9 becomes 0
                    // and 0.01 is kept. A value that is not a Double stays 0.
                    if(Math.abs(totalWagerAmt + Double.MIN_VALUE) < 0.0000001){
                        //Because <=,>=,== comparisons with float data type can be unreliable
                        totalWagerAmt = 0d;
                    }
                }

                Object totalPayoutAmtObj = record.get("totalPayout");
                if (totalPayoutAmtObj != null && totalPayoutAmtObj instanceof Double){
                    totalPayoutAmt = (Double)totalPayoutAmtObj;
                    if(Math.abs(totalPayoutAmt + Double.MIN_VALUE) < 0.0000001){
                        //Because <=,>=,== comparisons with float data type can be unreliable
                        totalPayoutAmt = 0d;
                    }
                }
                
                Object totalLargeWinAmtObj = record.get("totalLargeWin");
                if (totalLargeWinAmtObj != null && totalLargeWinAmtObj instanceof Double){
                    totalLargeWinAmt = (Double)totalLargeWinAmtObj;
                    if(Math.abs(totalLargeWinAmt + Double.MIN_VALUE) < 0.0000001){
                        //Because <=,>=,== comparisons with float data type can be unreliable
                        totalLargeWinAmt = 0d;
                    }
                }
                
                Object gameTxnCntObj = record.get("totalTxnNbr");
                if (gameTxnCntObj != null && gameTxnCntObj instanceof Long){
                    gameTxnCnt = (Long)gameTxnCntObj;
                    // A count equal to Long.MIN_VALUE is treated as 0.
                    if(gameTxnCnt == Long.MIN_VALUE){
                        gameTxnCnt = 0l;
                    }
                }
            }
            
            gameTxDAO.updateInactivePlayerSession(totalWagerAmt, totalPayoutAmt, totalLargeWinAmt, gameTxnCnt,
                currentTimestamp, sessionId, partitionDate);

    }

    //-------internal usage------//
    
    /**
     * Internal API: jackpot win. The jackpot levels like Major, Minor, ...
     * @param game
     * @return
     */
    public static String getJackpotLevels(GameTransactionInfoAdaptor game){
        StringBuilder builder = new StringBuilder();
        IJackpot[] jackpots = game.getJackpots();
        if (jackpots != null && jackpots.length > 0) {
            // Only the first element decides the type, so every element must then be a JPSJackpot.
            // For example, two levels give Major,Minor; no levels give null.
            if(jackpots[0] instanceof JPSJackpot){
                // JPS jackpot won
                for(int i = 0; i < jackpots.length; i++){
                    if(builder.length() != 0){
                        builder.append(",");
                    }
                    builder.append(((JPSJackpot)jackpots[i]).getLevel());
                }
            }
            
        }
        return (builder.length() == 0)?null : builder.toString();
    }
    
    public static byte[] convert(String outcomeXml) throws DaoException {
        byte[] outcomeBytes = null;
        // Null or blank XML gives null, and an encoding failure is wrapped in a DaoException.
        if (StringUtils.isNotBlank(outcomeXml)) {
            try {
                outcomeBytes = EXIUtil.getInstance().encode(outcomeXml);
            } catch (DataException e) {
                throw new DaoException(e);
            }
        }
        return outcomeBytes;
    }

}
