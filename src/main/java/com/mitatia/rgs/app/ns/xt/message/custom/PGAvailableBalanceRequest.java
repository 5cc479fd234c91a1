/*
 * Builds a balance request from CustomerParamData. build reads five string parameters and copies
 * the channel and integration mode. It always sets the play mode to CASH_PLAY. Most setters are
 * private, so once the object is built, only the channel and the integration mode can be changed
 * from outside.
 */
package com.mitatia.rgs.app.ns.xt.message.custom;

import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.manager.CustomerParamData;

public class PGAvailableBalanceRequest extends AbstractPGRequest {

    private String currencyCode;
    private String softwareId;
    private String uniqueId;
    private String secureToken;
    private String skinCode;
    private Integer gamePlayMode;
    private ChannelEnum channel;
    private IntegrationModeEnum integrationMode;
    
   
    public String getCurrencyCode() {
        return currencyCode;
    }
    /**
     * Private, like most setters here, so only build fills this field.
     */
    private void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
    public String getSoftwareId() {
        return softwareId;
    }
    private void setSoftwareId(String softwareId) {
        this.softwareId = softwareId;
    }
    public String getUniqueId() {
        return uniqueId;
    }
    private void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
    public String getSecureToken() {
        return secureToken;
    }
    private void setSecureToken(String secureToken) {
        this.secureToken = secureToken;
    }
    @Override
    public String getSkinCode() {
        return skinCode;
    }
    private void setSkinCode(String skinCode) {
        this.skinCode = skinCode;
    }
    
    public Integer getGamePlayMode() {
        return gamePlayMode;
    }
    private void setGamePlayMode(Integer gamePlayMode) {
        this.gamePlayMode = gamePlayMode;
    }
   
    
    @Override
    public ChannelEnum getChannel() {
        return channel;
    }

    /**
     * Public, unlike most setters here, so the channel can be changed after build.
     */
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
    public PGAvailableBalanceRequest build(CustomerParamData input) {
        setCurrencyCode(getValue(input.getInputParam("currencycode")));
        setGamePlayMode(CASH_PLAY);
        setSecureToken(getValue(input.getInputParam("securetoken")));
        setSkinCode(getValue(input.getInputParam("skincode")));
        setSoftwareId(getValue(input.getInputParam("softwareid")));
        setUniqueId(getValue(input.getInputParam("uniqueid")));
        setChannel(input.getChannel());
        setIntegrationMode(input.getIntegrationMode());
        return this;
    }

   

    
}
