/*
 * Carries a balance amount and currency code alongside seven identifying values for a seed
 * request. The identifying values are fixed by the constructor and only have getters. The balance
 * and currency start empty and are filled in later through their setters. The skin code, channel
 * and integration mode getters override the parent class's methods and return the values stored at
 * construction.
 */
package com.mitatia.rgs.util.manager.seed;

import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.manager.configuration.ConfigurationAwareRGSSeedData;

import java.io.Serializable;

public class NSBalanceSeed extends ConfigurationAwareRGSSeedData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Stays 0.0 until setBalanceAmount is called, so a zero here can also mean no balance was ever
     * set.
     */
    private double mBalanceAmount;
    private String mUniqueId;
    private String mSkinCode;
    private String mNSCode;
    private String mSecureToken;
    private String mCurrencyCode;
    /**
     * Null until setCurrencyCode is called, because the constructor does not take it.
     */
    private String mSoftwareId;
    private ChannelEnum mChannel;
    private IntegrationModeEnum mIntegrationMode;

    /**
     * Five String arguments come in a row and are matched only by position, so swapping, say,
     * nsCode and skinCode still compiles but stores each value in the wrong field.
     */
    public NSBalanceSeed(String nsCode, String skinCode, String unqiueId, String secureToken, String softwareId, ChannelEnum channel, IntegrationModeEnum integrationMode) {
        this.mUniqueId = unqiueId;
        this.mSkinCode = skinCode;
        this.mNSCode = nsCode;
        this.mSecureToken = secureToken;
        this.mSoftwareId = softwareId;
        this.mChannel = channel;
        this.mIntegrationMode = integrationMode;
    }

    public void setBalanceAmount(double balanceAmount) {
        this.mBalanceAmount = balanceAmount;
    }

    public double getBalanceAmount() {
        return mBalanceAmount;
    }

    public String getUniqueId() {
        return mUniqueId;
    }

    @Override
    public String getSkinCode() {
        return mSkinCode;
    }

    public String getNSCode() {
        return mNSCode;
    }

    public String getSecureToken() {
        return mSecureToken;
    }

    public void setCurrencyCode(String currencyCode) {
        this.mCurrencyCode = currencyCode;
    }

    public String getCurrencyCode() {
        return mCurrencyCode;
    }

    public String getSoftwareId() {
        return mSoftwareId;
    }

    @Override
    public ChannelEnum getChannel() {
        return mChannel;
    }

    @Override
    public IntegrationModeEnum getIntegrationMode() {
        return mIntegrationMode;
    }

}
