package com.mitatia.rgs.admin.gameconfig.business.transferobject;

import java.io.Serializable;
import java.util.Date;

/**
 * Simple TO holding selected data from Game and Presentation tables.
 */
public class GamePresentationInfo implements Serializable {
    /**
     * private data members
     */
    private int gameId;
    /**
     * There are no setters, so every field is fixed at construction.
     */
    private int availableGameId;
    private boolean enabledInd;
    private Date effectiveDatetime;
    private String jackpotGroupId;
    private String jackpotGroupName;
    private int presentationId;
    private int defaultBetType;
    private String gameStatus;
    private String gameThemes;
    
    /**
     * This TO is immutable
     * @param gameId
     * @param presentationId
     * @param availableGameId
     * @param enabledInd
     * @param effectiveDatetime
     * @param jackpotGroupId
     * @param jackpotGroupName
     * @param defaultBetType
     * @param gameStatus
     * @param gameThemes
     */
    public GamePresentationInfo(int gameId, int presentationId, int availableGameId, boolean enabledInd,
            Date effectiveDatetime, String jackpotGroupId, String jackpotGroupName, int defaultBetType, String gameStatus, String gameThemes) {
        // presentationId is the second parameter, ahead of availableGameId, which is not the field
        // order. Callers must follow the parameter order.
        this.gameId = gameId;
        this.presentationId = presentationId;
        this.availableGameId = availableGameId;
        this.enabledInd = enabledInd;
        // The given Date is kept as passed and returned by its getter.
        this.effectiveDatetime = effectiveDatetime;
        this.jackpotGroupId = jackpotGroupId;
        this.jackpotGroupName = jackpotGroupName;
        this.defaultBetType = defaultBetType;
        this.gameStatus = gameStatus;
        this.gameThemes = gameThemes;
    }

    /**
     * @return int
     */
    public int getGameId() {
        return gameId;
    }
    /**
     * @return int
     */
    public int getPresentationId() {
        return presentationId;
    }
    /**
     * @return int
     */
    public int getAvailableGameId() {
        return availableGameId;
    }
    /**
     * @return boolean
     */
    public boolean isEnabledInd() {
        return enabledInd;
    }
    /**
     * @return Date
     */
    public Date getEffectiveDatetime() {
        return effectiveDatetime;
    }
    /**
     * @return String
     */
    public String getJackpotGroupId() {
        return jackpotGroupId;
    }

    public String getJackpotGroupName() {
        return jackpotGroupName;
    }

    public int getDefaultBetType() {
        return defaultBetType;
    }
    
    public String getGameStatus() {
        return gameStatus;
    }

    /**
     * @return String
     */
    public String getGameThemes() {
        return gameThemes;
    }

}
