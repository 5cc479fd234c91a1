/*
 * Holds a fund-out reply: player, game, table, two transaction ids, game currency balance and a
 * response code with its description. convertTo copies seven of these fields into the caller's
 * CustomerParamData; tableId and txnId are not among them. getErrorCode always returns null, so
 * only responseCode and responseDesc tell whether the call succeeded.
 */
package com.mitatia.rgs.app.ns.xt.message.custom;

import com.mitatia.rgs.app.ns.exception.IWSErrorEnum;
import com.mitatia.rgs.util.manager.CustomerParamData;

import java.math.BigDecimal;

public class PGFundOutResponse extends    AbstractPGResponse {

    private  String    playerId;
    private  String    gameId;
    private  String    tableId;
    /**
     * Not written by convertTo, so it is seen only through getTxnId.
     */
    private  String    txnId;
    private  String pgTxnId;
    private  String gameCcyCode;
    private  BigDecimal gameCcyBalance;
    private  Integer responseCode;
    private  String responseDesc;
    
    public String getTxnId() {
        return txnId;
    }
    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }
    
    public String getTableId() {
        return tableId;
    }
    public void setTableId(String tableId) {
        this.tableId = tableId;
    }
    public String getPgTxnId() {
        return pgTxnId;
    }
    public void setPgTxnId(String pgTxnId) {
        this.pgTxnId = pgTxnId;
    }
    public String getGameCcyCode() {
        return gameCcyCode;
    }
    public void setGameCcyCode(String gameCcyCode) {
        this.gameCcyCode = gameCcyCode;
    }
    public BigDecimal getGameCcyBalance() {
        return gameCcyBalance;
    }
    public void setGameCcyBalance(BigDecimal gameCcyBalance) {
        this.gameCcyBalance = gameCcyBalance;
    }
    public Integer getResponseCode() {
        return responseCode;
    }
    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }
    public String getResponseDesc() {
        return responseDesc;
    }
    public void setResponseDesc(String responseDesc) {
        this.responseDesc = responseDesc;
    }
   
    public String getPlayerId() {
        return playerId;
    }
    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }
    public String getGameId() {
        return gameId;
    }
    public void setGameId(String gameId) {
        this.gameId = gameId;
    }
    
    /**
     * Always null, so callers must read responseCode for the outcome.
     */
    @Override
    public IWSErrorEnum getErrorCode() {
        return null;
    }
    @Override
    public CustomerParamData convertTo(CustomerParamData output) {
        output.addOutputParam("uniqueId", getPlayerId());
        output.addOutputParam("pgTxnId", getPgTxnId());
        output.addOutputParam("gameCurrencyCode", getGameCcyCode());
        output.addOutputParam("gameCurrencyBal", getGameCcyBalance());
        output.addOutputParam("softwareId", getGameId());
        output.addOutputParam("responseCode", getResponseCode());
        output.addOutputParam("responseDesc", getResponseDesc());
        return output;
    }
    
   
}
