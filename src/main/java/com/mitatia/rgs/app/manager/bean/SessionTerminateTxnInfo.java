/*
 * Holds the details returned by the DAO's session termination, adding player, operator and session
 * fields to the software id and money totals kept by FundTxferInfo. The constructor takes flat
 * strings and doubles and converts the integration mode, channel and presentation type to enums
 * and the totals to BigDecimal. Every field except presentationType is set once in the constructor
 * and only read afterwards.
 */
package com.mitatia.rgs.app.manager.bean;

import com.mitatia.rgs.app.manager.bean.dao.FundTxferInfo;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;

import java.math.BigDecimal;

public class SessionTerminateTxnInfo extends FundTxferInfo {
    private long sessionId;
    private String playerUniqueId;
    private String skinCode;
    private long playerId;
    private String secureToken;
    private String appSessionId;
    private String currencyCode;
    private String operatorCode;
    private String operatorName;
    private String sessionState;
    /**
     * These three fields hold converted enums; the raw strings given to the constructor are not
     * kept.
     */
    private IntegrationModeEnum integrationMode;
    private ChannelEnum channel;
    private PresentationTypeEnum presentationType;
    private String language;
    
    /**
     * Many adjacent parameters are all String, so swapping two, such as currencyCode and
     * operatorCode, still compiles but stores the values in the wrong fields.
     */
    public SessionTerminateTxnInfo(long sessionId, String playerUniqueId,
            String skinCode, long playerId, String secureToken,
            String appSessionID, String currencyCode, String operatorCode,
            String operatorName, String sessionState, String softwareId,
            double totalWager, double totalPayout, double totalLargeWin,
            String integrationMode, String channel,
            String presentationType, String language) {
        // new BigDecimal(double) keeps the double's exact binary value, so 0.1 is stored as
        // 0.1000000000000000055511151231257827021181583404541015625, not 0.1. Comparisons such as
        // the 0.05 large-win check see that exact value.
        super(softwareId, new BigDecimal(totalWager), new BigDecimal(totalPayout), new BigDecimal(totalLargeWin));
        this.sessionId = sessionId;
        this.playerUniqueId = playerUniqueId;
        this.skinCode = skinCode;
        this.playerId = playerId;
        this.secureToken = secureToken;
        this.appSessionId = appSessionID;
        this.currencyCode = currencyCode;
        this.operatorCode = operatorCode;
        this.operatorName = operatorName;
        this.sessionState = sessionState;
        // Integration mode is read as a database code through its own converter, while channel and
        // presentation type go through fromString.
        this.integrationMode = IntegrationModeEnum.getIntegrationModeFromDBCode(integrationMode);
        this.channel = ChannelEnum.fromString(channel);
        this.presentationType = PresentationTypeEnum.fromString(presentationType);
        this.language = language;
    }
    
    public long getSessionId() {
        return sessionId;
    }
    
    public String getPlayerUniqueId() {
        return playerUniqueId;
    }
    
    public String getSkinCode() {
        return skinCode;
    }
    
    public long getPlayerId() {
        return playerId;
    }
    
    public String getSecureToken() {
        return secureToken;
    }
    
    public String getAppSessionId() {
        return appSessionId;
    }
    
    public String getCurrencyCode() {
        return currencyCode;
    }
    
    public String getOperatorCode() {
        return operatorCode;
    }
    
    public String getOperatorName() {
        return operatorName;
    }
    
    public String getSessionState() {
        return sessionState;
    }

    public IntegrationModeEnum getIntegrationMode() {
        return integrationMode;
    }
    
    public ChannelEnum getChannel() {
        return channel;
    }
    
    public PresentationTypeEnum getPresentationType() {
        return presentationType;
    }
    
    public String getLanguage() {
        return language;
    }
    
    /**
     * This is the only setter, so presentationType is the one field that can change after
     * construction.
     */
    public void setPresentationType(PresentationTypeEnum presentationType) {
        this.presentationType = presentationType;
    }
    
}
