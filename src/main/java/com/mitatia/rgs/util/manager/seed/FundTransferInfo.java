/*
 * Seed data for a fund transfer in a game round, holding the round unique id, player, session, NS
 * code, skin and software ids, currency and amount, round totals, and the channel and integration
 * mode the configuration interface exposes. Three constructors fill different subsets: the first
 * sets the amount but no player, session or token; the second sets player, session and token with
 * the amount left at 0.0; the third delegates to the second and adds the software id. Round totals
 * are set afterwards through setters; the large-win total starts at zero while wager and payout
 * start null.
 */
package com.mitatia.rgs.util.manager.seed;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.manager.configuration.ConfigurationAwareRGSSeedData;

import java.math.BigDecimal;

public class FundTransferInfo extends ConfigurationAwareRGSSeedData {
    /** Serial version ID. */
    private static final long serialVersionUID = 1L;
    
    /**
     * Primitive, so it stays 0 when the amount-based constructor is used.
     */
    private long mPlayerId;
    /** The amount of the transfer. */
    private double mAmount;
    
    /** the unique ID of the game round */
    private String mUniqueId;
    
    /** The skin code of the player. */
    private String mSkinCode;

    /** Currency Code of the player. */
    private String mCurrencyCode;
    
    /** NS Code */
    private String mNSCode;
    
    /** Session Id. */
    private long mSessionId;
    
    /** Secure Token. */
    private String mSecureToken;
    
    /** Software Id */
    private String mSoftwareId;
    
    /** the round total wagered amount */
    private BigDecimal mTotalWager;
    /** the round total won amount */
    private BigDecimal mTotalPayout;
    /** the round total won amount for a large win card */
    private BigDecimal mTotalLargeWin = BigDecimal.ZERO;
    /** Channel for the game */
    private ChannelEnum mChannel;
    /** Game integration mode */
    private IntegrationModeEnum mIntegrationMode;
    
    /**
     * Amount-based constructor: player id and session id stay 0, secure token and software id stay
     * null, and nothing is logged.
     */
    public FundTransferInfo(String uniqueId,
                            String nsCode,
                            String skinCode,
                            double amount,
                            String currency,
                            ChannelEnum channel,
                            IntegrationModeEnum integrationMode) {
        mUniqueId = uniqueId;
        mNSCode = nsCode;
        mSkinCode = skinCode;
        mAmount = amount;
        mCurrencyCode = currency;
        mChannel = channel;
        mIntegrationMode = integrationMode;
    }
    
    /**
     * Construct the object with the proper values
     * @param nsCode 
     * @param skinCode
     * @param currency
     * @param channel
     */
    public FundTransferInfo(String uniqueId, 
                            long playerId, 
                            long sessionId, 
                            String nsCode, 
                            String skinCode, 
                            String currency, 
                            String secureToken, 
                            ChannelEnum channel,
                            IntegrationModeEnum integrationMode) {
        mUniqueId = uniqueId;
        mNSCode = nsCode;
        mSkinCode = skinCode;
        mCurrencyCode = currency;
        mChannel = channel;
        mIntegrationMode = integrationMode;
        mPlayerId = playerId;
        mSessionId = sessionId;
        mSecureToken = secureToken;
        // Logs the round id and only whether a token was given, so the token value itself is not
        // written to the trace log.
        LogFacade.logTrace(FundTransferInfo.class, "uniqueId: " + uniqueId);
        LogFacade.logTrace(FundTransferInfo.class, "secureToken present: " + (secureToken != null));
    }
    
    /**
     * Construct the object with the proper values
     * @param softwareId
     * @param nsCode 
     * @param skinCode
     * @param currencyCode
     * @param channel
     */
    public FundTransferInfo(String uniqueId, 
                            long playerId, 
                            long sessionId, 
                            String nsCode, 
                            String skinCode, 
                            String currencyCode, 
                            String secureToken,
                            String softwareId,
                            ChannelEnum channel,
                            IntegrationModeEnum integrationMode) {
        // Delegates first so the shared fields and trace logging run, then sets the software id,
        // which the nine-argument constructor leaves null.
        this(uniqueId, playerId, sessionId, nsCode, skinCode, currencyCode, secureToken, channel, integrationMode);
        mSoftwareId = softwareId;
        
    }
    
    
    public long getPlayerId() {
        return mPlayerId;
    }
    
    /**
     * A double, unlike the BigDecimal round totals; 0.0 unless the amount-based constructor or
     * setAmount supplied a value.
     */
    public double getAmount() {
        return mAmount;
    }
    
    public String getUniqueId() {
        return mUniqueId;
    }
    
    
    /**
     * Together with getChannel and getIntegrationMode, this fulfils the configuration seed-data
     * interface, so a configuration-aware context reads these three values from this object.
     */
    public String getSkinCode() {
        return mSkinCode;
    }

    public String getCurrencyCode() {
        return mCurrencyCode;
    }

    public long getSessionId() {
        return mSessionId;
    }

    public String getNSCode() {
        return mNSCode;
    }
    
    public String getSecureToken() {
        return mSecureToken;
    }

    /**
     * Apart from setSoftwareId, the only value set in a constructor that can change later; the
     * ids, codes, channel and mode have no setters.
     */
    public void setAmount(double amount) {
        this.mAmount = amount;
    }

    public String getSoftwareId() {
        return mSoftwareId;
    }

    /**
     * Null until setTotalPayout is called, as is getTotalWager, unlike getTotalLargeWin which
     * defaults to zero.
     */
    public BigDecimal getTotalPayout() {
        return mTotalPayout;
    }

    public BigDecimal getTotalWager() {
        return mTotalWager;
    }

    public void setSoftwareId(String softwareId) {
        mSoftwareId = softwareId;
    }
    
    public void setTotalWager(BigDecimal totalWager) {
        this.mTotalWager = totalWager;
    }

    public void setTotalPayout(BigDecimal totalPayout) {
        this.mTotalPayout = totalPayout;
    }
    
    /**
     * Accepts null, which replaces the zero default so getTotalLargeWin can then return null.
     */
    public void setTotalLargeWin(BigDecimal totalLargeWin) {
        this.mTotalLargeWin = totalLargeWin;
    }
    
    public BigDecimal getTotalLargeWin() {
        return mTotalLargeWin;
    }
    
    public ChannelEnum getChannel() {
        return mChannel;
    }
    
    public IntegrationModeEnum getIntegrationMode() {
        return mIntegrationMode;
    }
}
