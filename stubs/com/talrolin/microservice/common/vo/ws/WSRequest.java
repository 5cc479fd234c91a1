/*
 * Stand-in for the GSR microservice value object WSRequest (com.talrolin.microservice.common.vo.ws),
 * which is not in the repo nor on Maven Central. Any JSON property without a member is kept (extra
 * properties), so the JSON round trips between the XT messages and these objects lose nothing.
 */
package com.talrolin.microservice.common.vo.ws;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

/**
 * A request that RGS sends to GSR: the player and game data, whether GSR calls the operator (NSS)
 * itself, and the freespin integration.
 */
public class WSRequest {

    /**
     * The freespin integration of the game: V1 (operator freespins) or V2 (campaign offers).
     */
    public enum FreespinIntegrationType {
        V1, V2
    }

    /**
     * The player and game of the request.
     */
    public static class UserData {
        private String skinCode;
        private String currencyCode;
        private String language;
        private String softwareId;
        private int gameId;
        private int denomId;
        private BigDecimal denomAmount;
        private GameTypeEnum gameType;
        private boolean freespin;
        private String freespinTokenID;
        private int freespinLines;
        private BigDecimal freespinBetPerLine;
        private PFSV2PlayModeOptions playModeChoice;
        private Long gipTxnId;
        private Long gipTxnidOrgSessionId;
        private final Map<String, Object> extra = new LinkedHashMap<String, Object>();

        public String getSkinCode() { return skinCode; }
        public void setSkinCode(String value) { skinCode = value; }
        public String getCurrencyCode() { return currencyCode; }
        public void setCurrencyCode(String value) { currencyCode = value; }
        public String getLanguage() { return language; }
        public void setLanguage(String value) { language = value; }
        public String getSoftwareId() { return softwareId; }
        public void setSoftwareId(String value) { softwareId = value; }
        public int getGameId() { return gameId; }
        public void setGameId(int value) { gameId = value; }
        public int getDenomId() { return denomId; }
        public void setDenomId(int value) { denomId = value; }
        public BigDecimal getDenomAmount() { return denomAmount; }
        public void setDenomAmount(BigDecimal value) { denomAmount = value; }
        public GameTypeEnum getGameType() { return gameType; }
        public void setGameType(GameTypeEnum value) { gameType = value; }
        public boolean isFreespin() { return freespin; }
        public void setFreespin(boolean value) { freespin = value; }
        public String getFreespinTokenID() { return freespinTokenID; }
        public void setFreespinTokenID(String value) { freespinTokenID = value; }
        public int getFreespinLines() { return freespinLines; }
        public void setFreespinLines(int value) { freespinLines = value; }
        public BigDecimal getFreespinBetPerLine() { return freespinBetPerLine; }
        public void setFreespinBetPerLine(BigDecimal value) { freespinBetPerLine = value; }
        public PFSV2PlayModeOptions getPlayModeChoice() { return playModeChoice; }
        public void setPlayModeChoice(PFSV2PlayModeOptions value) { playModeChoice = value; }
        public Long getGipTxnId() { return gipTxnId; }
        public void setGipTxnId(Long value) { gipTxnId = value; }
        public Long getGipTxnidOrgSessionId() { return gipTxnidOrgSessionId; }
        public void setGipTxnidOrgSessionId(Long value) { gipTxnidOrgSessionId = value; }

        @JsonAnyGetter
        public Map<String, Object> getExtra() { return extra; }

        @JsonAnySetter
        public void setExtra(String name, Object value) { extra.put(name, value); }
    }

    private UserData userData = new UserData();
    private FreespinIntegrationType freespinIntegrationType;
    private String customDataCacheId;
    private boolean invokeNss;
    private final Map<String, Object> extra = new LinkedHashMap<String, Object>();

    public UserData getUserData() {
        return userData;
    }

    public void setUserData(UserData value) {
        userData = value;
    }

    public FreespinIntegrationType getFreespinIntegrationType() {
        return freespinIntegrationType;
    }

    public void setFreespinIntegrationType(FreespinIntegrationType value) {
        freespinIntegrationType = value;
    }

    /**
     * The id of the operator's custom data in the custom data store, for GSR to read.
     */
    public String getCustomDataCacheId() {
        return customDataCacheId;
    }

    public void setCustomDataCacheId(String value) {
        customDataCacheId = value;
    }

    /**
     * Whether GSR calls the operator (NSS) itself; false when RGS calls the operator directly.
     */
    public boolean isInvokeNss() {
        return invokeNss;
    }

    public void setInvokeNss(boolean value) {
        invokeNss = value;
    }

    @JsonAnyGetter
    public Map<String, Object> getExtra() {
        return extra;
    }

    @JsonAnySetter
    public void setExtra(String name, Object value) {
        extra.put(name, value);
    }
}
