/*
 * Carries one game transaction's wager and payout data through a save-outcome step, together with
 * the status values read back from the database. Each status is held twice, as a string code and
 * as a GameTxStatus. Setting a code resolves the matching status through
 * GameTxStatus.getGameTxStatusFromDBCode, and most status setters store the status's code back, or
 * null for a null status. The working statuses (current, next, pending, action) and the FromDB
 * statuses are separate fields, so writing one side never changes the other. Amounts being saved
 * are BigDecimal while the database totals are double, and the class converts between neither.
 */
package com.mitatia.rgs.app.manager.bean.xt;

import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.mitatia.rgs.app.manager.bean.SaveOutcomeCallModeEnum;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

/**
 * It stores all the data related to wager/payout, and some data from db.
 */
public class TxnDataAndStatus {

    private GameTransactionInfoAdaptor game;

    /**
     * Code and status of the current transaction state form a pair; write them only through their
     * setters, since assigning one field directly would leave the other stale.
     */
    private String currentGameTxStatusCode;
    private GameTxStatus currentGameTxStatus;

    /**
     * Next state follows the same pairing rule as the current-state fields: either setter
     * overwrites its partner.
     */
    private String nextGameTxStatusCode;
    private GameTxStatus nextGameTxStatus;

    /**
     * Pending state is also held as a code and status pair kept in step by its setters.
     */
    private String pendingStatusCode;
    private GameTxStatus pendingStatus;


    /**
     * Outcome XML is kept as raw bytes while persistDataXml is kept as a string; no conversion
     * between them happens here.
     */
    private byte[] outcomeXmlBytes;
    private String persistDataXml;

    /**
     * Wager fund types and amounts sit in two separate lists; nothing here checks that their sizes
     * match or that index i in one lines up with index i in the other.
     */
    private List<Integer> wagerFundTypes;
    private List<Double> wagerFundAmts;

    /**
     * Payout lists have the same shape as the wager lists, again with no size check in this class.
     */
    private List<Integer> payoutFundTypes;
    private List<Double> payoutFundAmts;

    private String actionCode;
    /**
     * The action is typed as a GameTxStatus, so it shares the status lookup and the code pairing
     * rule.
     */
    private GameTxStatus action;

    private SaveOutcomeCallModeEnum callMode;
    private String comments;

    //fields fetched from db
    private String gameTxStatusCodeFromDB;
    /**
     * Snapshot of the status fields as read from the database, kept apart from the working
     * statuses above; setting one side never touches the other.
     */
    private GameTxStatus gameTxStatusFromDB;

    private String pendingStatusCodeFromDB;
    private GameTxStatus pendingStatusFromDB;

    private String nextGameTxStatusCodeFromDB;
    private GameTxStatus nextGameTxStatusFromDB;

    /**
     * Database totals use double whereas the amounts being saved use BigDecimal; these start at
     * 0.0 until set.
     */
    private double totalWagerAmountFromDB;
    private double totalPayoutAmountFromDB;
    private double totalLargeWinPayoutAmountFromDB;

    //---- saveOutcome variable
    private int jackpotWinCnt;
    private String jackpotLevels;
    /**
     * Amounts for this save; as object fields they stay null until set, so callers that read them
     * must handle null.
     */
    private BigDecimal wagerAmt;
    private BigDecimal payoutAmt;
    private BigDecimal largeWinPayoutAmt;
    /**
     * Increments are stored apart from the totals; this class never derives one from the other, so
     * callers set both.
     */
    private BigDecimal wagerAmtIncrement;
    private BigDecimal payoutAmtIncrement;
    private String autoCompleteStatus;

    //---- util variable
    private Timestamp currentTimestamp;
    private Timestamp gameTxnEndTimestamp;
    private Date gameTxnStartTime;

    //---- other variables
    private int updateUserId = 0;
    private int playerMaxTxnNBR;

    public TxnDataAndStatus() {
    }

    public GameTransactionInfoAdaptor getGame() {
        return game;
    }


    public void setGame(GameTransactionInfoAdaptor game) {
        this.game = game;
    }

    public String getCurrentGameTxStatusCode() {
        return currentGameTxStatusCode;
    }

    public void setCurrentGameTxStatusCode(String currentGameTxStatusCode) {
        this.currentGameTxStatusCode = currentGameTxStatusCode;
        // The status is derived from the code on every call, so a later call with another code
        // replaces both fields; what a code without a match yields depends on
        // getGameTxStatusFromDBCode.
        this.currentGameTxStatus = getStatus(currentGameTxStatusCode);
    }

    public GameTxStatus getCurrentGameTxStatus() {
        return currentGameTxStatus;
    }

    public void setCurrentGameTxStatus(GameTxStatus currentGameTxStatus) {
        this.currentGameTxStatus = currentGameTxStatus;
        // Derives the code back from the status; a null status clears the code to null through
        // getStatusCode rather than throwing.
        this.currentGameTxStatusCode = getStatusCode(currentGameTxStatus);
    }

    public String getNextGameTxStatusCode() {
        return nextGameTxStatusCode;
    }

    public void setNextGameTxStatusCode(String nextGameTxStatusCode) {
        this.nextGameTxStatusCode = nextGameTxStatusCode;
        this.nextGameTxStatus = getStatus(nextGameTxStatusCode);
    }

    public GameTxStatus getNextGameTxStatus() {
        return nextGameTxStatus;
    }

    public void setNextGameTxStatus(GameTxStatus nextGameTxStatus) {
        this.nextGameTxStatus = nextGameTxStatus;
        this.nextGameTxStatusCode = getStatusCode(nextGameTxStatus);
    }

    public String getPendingStatusCode() {
        return pendingStatusCode;
    }

    public void setPendingStatusCode(String pendingStatusCode) {
        this.pendingStatusCode = pendingStatusCode;
        this.pendingStatus = getStatus(pendingStatusCode);
    }

    public GameTxStatus getPendingStatus() {
        return pendingStatus;
    }

    public void setPendingStatus(GameTxStatus pendingStatus) {
        this.pendingStatus = pendingStatus;
        this.pendingStatusCode = getStatusCode(pendingStatus);
    }

    public byte[] getOutcomeXmlBytes() {
        return outcomeXmlBytes;
    }

    public void setOutcomeXmlBytes(byte[] outcomeXmlBytes) {
        this.outcomeXmlBytes = outcomeXmlBytes;
    }

    public String getPersistDataXml() {
        return persistDataXml;
    }

    public void setPersistDataXml(String persistDataXml) {
        this.persistDataXml = persistDataXml;
    }

    public List<Integer> getWagerFundTypes() {
        return wagerFundTypes;
    }

    public void setWagerFundTypes(List<Integer> wagerFundTypes) {
        this.wagerFundTypes = wagerFundTypes;
    }

    public List<Double> getWagerFundAmts() {
        return wagerFundAmts;
    }

    public void setWagerFundAmts(List<Double> wagerFundAmts) {
        this.wagerFundAmts = wagerFundAmts;
    }

    public List<Integer> getPayoutFundTypes() {
        return payoutFundTypes;
    }

    public void setPayoutFundTypes(List<Integer> payoutFundTypes) {
        this.payoutFundTypes = payoutFundTypes;
    }

    public List<Double> getPayoutFundAmts() {
        return payoutFundAmts;
    }

    public void setPayoutFundAmts(List<Double> payoutFundAmts) {
        this.payoutFundAmts = payoutFundAmts;
    }

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
        // Like the status fields, the action is resolved through the same database-code lookup, so
        // actionCode and action stay paired.
        this.action = getStatus(actionCode);
    }

    public GameTxStatus getAction() {
        return action;
    }

    public void setAction(GameTxStatus action) {
        this.action = action;
        this.actionCode = getStatusCode(action);
    }

    public SaveOutcomeCallModeEnum getCallMode() {
        return callMode;
    }

    public void setCallMode(SaveOutcomeCallModeEnum callMode) {
        this.callMode = callMode;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getGameTxStatusCodeFromDB() {
        return gameTxStatusCodeFromDB;
    }

    public void setGameTxStatusCodeFromDB(String gameTxStatusCodeFromDB) {
        this.gameTxStatusCodeFromDB = gameTxStatusCodeFromDB;
        // The database snapshot uses the same lookup, so a code set here yields its GameTxStatus
        // at once.
        this.gameTxStatusFromDB = getStatus(gameTxStatusCodeFromDB);
    }

    public GameTxStatus getGameTxStatusFromDB() {
        return gameTxStatusFromDB;
    }

    public void setGameTxStatusFromDB(GameTxStatus gameTxStatusFromDB) {
        this.gameTxStatusFromDB = gameTxStatusFromDB;
        this.gameTxStatusCodeFromDB = getStatusCode(gameTxStatusFromDB);
    }

    public String getPendingStatusCodeFromDB() {
        return pendingStatusCodeFromDB;
    }

    public void setPendingStatusCodeFromDB(String pendingStatusCodeFromDB) {
        this.pendingStatusCodeFromDB = pendingStatusCodeFromDB;
        this.pendingStatusFromDB = getStatus(pendingStatusCodeFromDB);
    }

    public GameTxStatus getPendingStatusFromDB() {
        return pendingStatusFromDB;
    }

    public void setPendingStatusFromDB(GameTxStatus pendingStatusFromDB) {
        this.pendingStatusFromDB = pendingStatusFromDB;
        // Storing a status here rewrites pendingStatusCodeFromDB too, null for a null status.
        this.pendingStatusCodeFromDB = getStatusCode(pendingStatusFromDB);
    }

    public int getJackpotWinCnt() {
        return jackpotWinCnt;
    }

    public void setJackpotWinCnt(int jackpotWinCnt) {
        this.jackpotWinCnt = jackpotWinCnt;
    }

    public BigDecimal getWagerAmt() {
        return wagerAmt;
    }

    public void setWagerAmt(BigDecimal wagerAmt) {
        this.wagerAmt = wagerAmt;
    }

    public BigDecimal getWagerAmtIncrement() {
        return wagerAmtIncrement;
    }

    public void setWagerAmtIncrement(BigDecimal wagerAmtIncrement) {
        this.wagerAmtIncrement = wagerAmtIncrement;
    }

    public BigDecimal getPayoutAmt() {
        return payoutAmt;
    }

    public void setPayoutAmt(BigDecimal payoutAmt) {
        this.payoutAmt = payoutAmt;
    }

    public BigDecimal getLargeWinPayoutAmt() {
        return largeWinPayoutAmt;
    }

    public void setLargeWinPayoutAmt(BigDecimal largeWinPayoutAmt) {
        this.largeWinPayoutAmt = largeWinPayoutAmt;
    }

    public BigDecimal getPayoutAmtIncrement() {
        return payoutAmtIncrement;
    }

    public void setPayoutAmtIncrement(BigDecimal payoutAmtIncrement) {
        this.payoutAmtIncrement = payoutAmtIncrement;
    }

    public String getAutoCompleteStatus() {
        return autoCompleteStatus;
    }

    public void setAutoCompleteStatus(String autoCompleteStatus) {
        this.autoCompleteStatus = autoCompleteStatus;
    }

    public String getNextGameTxStatusCodeFromDB() {
        return nextGameTxStatusCodeFromDB;
    }

    /**
     * Resolves the code as well, so nextGameTxStatusFromDB follows this code.
     */
    public void setNextGameTxStatusCodeFromDB(String nextGameTxStatusCodeFromDB) {
        this.nextGameTxStatusCodeFromDB = nextGameTxStatusCodeFromDB;
        this.nextGameTxStatusFromDB = getStatus(nextGameTxStatusCodeFromDB);
    }

    public GameTxStatus getNextGameTxStatusFromDB() {
        return nextGameTxStatusFromDB;
    }

    public void setNextGameTxStatusFromDB(GameTxStatus nextGameTxStatusFromDB) {
        this.nextGameTxStatusFromDB = nextGameTxStatusFromDB;
    }

    public double getTotalWagerAmountFromDB() {
        return totalWagerAmountFromDB;
    }

    public void setTotalWagerAmountFromDB(double totalWagerAmountFromDB) {
        // Stored as given; no rounding is applied to the double.
        this.totalWagerAmountFromDB = totalWagerAmountFromDB;
    }

    public double getTotalPayoutAmountFromDB() {
        return totalPayoutAmountFromDB;
    }

    public void setTotalPayoutAmountFromDB(double totalPayoutAmountFromDB) {
        this.totalPayoutAmountFromDB = totalPayoutAmountFromDB;
    }

    public double getTotalLargeWinPayoutAmountFromDB() {
        return totalLargeWinPayoutAmountFromDB;
    }

    public void setTotalLargeWinPayoutAmountFromDB(double totalLargeWinPayoutAmountFromDB) {
        this.totalLargeWinPayoutAmountFromDB = totalLargeWinPayoutAmountFromDB;
    }

    public Timestamp getCurrentTimestamp() {
        return currentTimestamp;
    }

    public void setCurrentTimestamp(Timestamp currentTimestamp) {
        this.currentTimestamp = currentTimestamp;
    }

    public Timestamp getGameTxnEndTimestamp() {
        return gameTxnEndTimestamp;
    }

    public void setGameTxnEndTimestamp(Timestamp gameTxnEndTimestamp) {
        this.gameTxnEndTimestamp = gameTxnEndTimestamp;
    }

    public Date getGameTxnStartTime() {
        return gameTxnStartTime;
    }

    public void setGameTxnStartTime(Date gameTxnStartTime) {
        this.gameTxnStartTime = gameTxnStartTime;
    }

    public int getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(int updateUserId) {
        this.updateUserId = updateUserId;
    }

    public String getJackpotLevels() {
        return jackpotLevels;
    }

    public void setJackpotLevels(String jackpotLevels) {
        this.jackpotLevels = jackpotLevels;
    }

    public int getPlayerMaxTxnNBR() {
        return playerMaxTxnNBR;
    }

    public void setPlayerMaxTxnNBR(int playerMaxTxnNBR) {
        this.playerMaxTxnNBR = playerMaxTxnNBR;
    }

    /**
     * The null guard means clearing a status works: setPendingStatus(null) stores null for both
     * pendingStatus and pendingStatusCode instead of raising NullPointerException.
     */
    private String getStatusCode(GameTxStatus status) {
        if (status == null) {
            return null;
        }
        return status.getStatusCode();
    }

    /**
     * No null check here: a null or unknown code goes straight to getGameTxStatusFromDBCode, and
     * whatever it returns becomes the stored status.
     */
    private GameTxStatus getStatus(String code) {
        return GameTxStatus.getGameTxStatusFromDBCode(code);
    }
}
