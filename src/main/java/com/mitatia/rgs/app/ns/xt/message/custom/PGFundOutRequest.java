/*
 * Builds a fund-out request from CustomerParamData. build reads plain keys first, then keys
 * prefixed with the skin code, so the skin code must be set before those reads. The amount is
 * parsed from text, and an absent or empty value becomes zero. The play mode is always CASH_PLAY,
 * and the game transaction id is always cleared to null. All setters are public, so a caller may
 * change any field after build.
 */
package com.mitatia.rgs.app.ns.xt.message.custom;

import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.manager.CustomerParamData;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;

public class PGFundOutRequest extends AbstractPGRequest {

    private String currencyCode;
    private String softwareId;
    private String ipAddr;
    private String langCode;
    private String uniqueId;
    private String secureToken;
    private String skinCode;
    private String tableId;
    private Integer gamePlayMode;
    /**
     * Set from parsed text in build; never null after build, but a caller may set null through
     * setAmount.
     */
    private BigDecimal amount;
    /**
     * Always null after build; a caller must set it later if it is needed.
     */
    private String gameTxnId;
    private String gameCurrencyCode;
    private ChannelEnum channel;
    private IntegrationModeEnum integrationMode;
    
    public String getCurrencyCode() {
        return currencyCode;
    }
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
    public String getSoftwareId() {
        return softwareId;
    }
    public void setSoftwareId(String softwareId) {
        this.softwareId = softwareId;
    }
    public String getIpAddr() {
        return ipAddr;
    }
    public void setIpAddr(String ipAddr) {
        this.ipAddr = ipAddr;
    }
    public String getLangCode() {
        return langCode;
    }
    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }
    public String getUniqueId() {
        return uniqueId;
    }
    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
    public String getSecureToken() {
        return secureToken;
    }
    public void setSecureToken(String secureToken) {
        this.secureToken = secureToken;
    }
    @Override
    public String getSkinCode() {
        return skinCode;
    }
    public void setSkinCode(String skinCode) {
        this.skinCode = skinCode;
    }
    public String getTableId() {
        return tableId;
    }
    public void setTableId(String tableId) {
        this.tableId = tableId;
    }
    public Integer getGamePlayMode() {
        return gamePlayMode;
    }
    public void setGamePlayMode(Integer gamePlayMode) {
        this.gamePlayMode = gamePlayMode;
    }
    public BigDecimal getAmount() {
        return amount;
    }
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
   
  
    public String getGameTxnId() {
        return gameTxnId;
    }
    public void setGameTxnId(String gameTxnId) {
        this.gameTxnId = gameTxnId;
    }
    public String getGameCurrencyCode() {
        return gameCurrencyCode;
    }
    public void setGameCurrencyCode(String gameCurrencyCode) {
        this.gameCurrencyCode = gameCurrencyCode;
    }
    @Override
    public ChannelEnum getChannel() {
        return channel;
    }

    public void setChannel(ChannelEnum channel) {
        this.channel = channel;
    }

    @Override
    public IntegrationModeEnum getIntegrationMode() {
        return integrationMode;
    }

    public void setIntegrationMode(IntegrationModeEnum integrationMode) {
        this.integrationMode = integrationMode;
    }
    
    @Override
    public PGFundOutRequest build(CustomerParamData input) {
        setCurrencyCode(getValue(input.getInputParam("currencycode")));
        setGamePlayMode(CASH_PLAY);
        setSecureToken(getValue(input.getInputParam("securetoken")));
        setSkinCode(getValue(input.getInputParam("skincode")));
        setSoftwareId(getValue(input.getInputParam("softwareid")));
        setUniqueId(getValue(input.getInputParam("uniqueid")));
        setTableId(getValue(input.getInputParam(getSkinCode()+"_tableId")));
        // Unlike the other plain keys, these two are "ipAddress" and "language", not lowercase
        // field names.
        setIpAddr(getValue(input.getInputParam("ipAddress")));
        String amt = getValue(input.getInputParam(getSkinCode()+"_amount"));
        // Parsing the amount: "12.50" gives 12.50, and null or "" gives 0. Text that is not a
        // number throws NumberFormatException and stops build.
        setAmount((new BigDecimal(StringUtils.isNotEmpty(amt)? amt:"0")));
        setGameCurrencyCode(getValue(input.getInputParam(getSkinCode()+"_gameCurrencyCode")));
        setLangCode(getValue(input.getInputParam("language")));
        setGameTxnId(null);
        setChannel(input.getChannel());
        setIntegrationMode(input.getIntegrationMode());
        return this;
    }

   

    
}
