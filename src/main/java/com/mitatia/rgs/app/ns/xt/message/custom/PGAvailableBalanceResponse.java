/*
 * Holds a balance reply: player, currency, game, balance amounts and a response code with its
 * description. convertTo copies all eight fields into the caller's CustomerParamData under outward
 * names and returns the same object. getErrorCode always returns null, so any error is carried
 * only by responseCode and responseDesc.
 */
package com.mitatia.rgs.app.ns.xt.message.custom;

import com.mitatia.rgs.app.ns.exception.IWSErrorEnum;
import com.mitatia.rgs.util.manager.CustomerParamData;

import java.math.BigDecimal;

public class PGAvailableBalanceResponse extends AbstractPGResponse {

    private  String    playerId;
    private  String    ccyCode;
    private  String    gameId;
    /**
     * The balance in ccyCode; gameCcyBalance holds the same idea in gameCcyCode.
     */
    private  BigDecimal balanceAmt;
    private  String       gameCcyCode;
    private  BigDecimal gameCcyBalance;
    private  Integer responseCode;
    private  String responseDesc;
   
    
   
  
    public BigDecimal getBalanceAmt() {
        return balanceAmt;
    }
    public void setBalanceAmt(BigDecimal balanceAmt) {
        this.balanceAmt = balanceAmt;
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
    public String getCcyCode() {
        return ccyCode;
    }
    public void setCcyCode(String ccyCode) {
        this.ccyCode = ccyCode;
    }
  
    public String getGameId() {
        return gameId;
    }
    public void setGameId(String gameId) {
        this.gameId = gameId;
    }
    
    /**
     * Always null, even when responseCode reports a failure.
     */
    @Override
    public IWSErrorEnum getErrorCode() {
        return null;
    }
    @Override
    public CustomerParamData convertTo(CustomerParamData output) {
        output.addOutputParam("uniqueId", getPlayerId());
        output.addOutputParam("currencyCode", getCcyCode());
        output.addOutputParam("balance", getBalanceAmt());
        output.addOutputParam("gameCurrencyCode", getGameCcyCode());
        output.addOutputParam("gameCurrencyBal", getGameCcyBalance());
        output.addOutputParam("softwareId", getGameId());
        output.addOutputParam("responseCode", getResponseCode());
        output.addOutputParam("responseDesc", getResponseDesc());
        return output;
    }
     
   
}
