/*
 * Holds the jackpot group settings of one game as a plain mutable bean with no validation of its
 * own. JPSGameJackpotGroupDetails.populateJPSGameDetails reads five of its values: skin code,
 * software id, presentation id, template id and group id. It does not read jackpotGroupName or
 * gameId.
 */
package com.talrolin.rgs.admin.jackpot.model;

public class GameJackpotGroup {

    /**
     * The game id.
     */
    private int gameId;

    /**
     * The JackpotGroupTemplateId.
     */
    private String jackpotGroupTemplateId;

    /**
     * The JackpotGroupId.
     */
    private String jackpotGroupId;

    /**
     * The PresentationId.
     */
    private int presentationId;

    /**
     * The SoftwareId.
     */
    private String softwareId;

    /**
     * The SkinCode.
     */
    private String skinCode;

    /**
     * JackpotGroupName.
     */
    private String jackpotGroupName;

    /**
     * @return gameId
     *
     */
    public int getGameId() {
        // Stays 0 until set, because the field is a primitive int.
        return gameId;
    }

    /**
     * @param gameId
     *
     */
    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    /**
     * @return jackpotGroupId
     *
     */
    public String getJackpotGroupId() {
        // Null until set; once copied by populateJPSGameDetails, a null or empty value makes
        // JPSGameJackpotGroupDetails.validate return false.
        return jackpotGroupId;
    }

    /**
     * @param jackpotGroupId
     *
     */
    public void setJackpotGroupId(String jackpotGroupId) {
        this.jackpotGroupId = jackpotGroupId;
    }

    /**
     * @return jackpotGroupTemplateId
     *
     */
    public String getJackpotGroupTemplateId() {
        return jackpotGroupTemplateId;
    }

    /**
     * @param jackpotGroupTemplateId
     *
     */
    public void setJackpotGroupTemplateId(String jackpotGroupTemplateId) {
        this.jackpotGroupTemplateId = jackpotGroupTemplateId;
    }

    /**
     * @return presentationId
     *
     */
    public int getPresentationId() {
        // Defaults to 0; after populateJPSGameDetails, any value of 0 or below makes
        // JPSGameJackpotGroupDetails.validate return false.
        return presentationId;
    }

    /**
     * @param presentationId
     *
     */
    public void setPresentationId(int presentationId) {
        this.presentationId = presentationId;
    }

    /**
     * @return softwareId
     *
     */
    public String getSoftwareId() {
        // Null until set; validate in JPSGameJackpotGroupDetails rejects a null or empty copied
        // value.
        return softwareId;
    }

    /**
     * @param softwareId
     *
     */
    public void setSoftwareId(String softwareId) {
        this.softwareId = softwareId;
    }

    /**
     * @return skinCode
     *
     */
    public String getSkinCode() {
        // Null until set; validate in JPSGameJackpotGroupDetails rejects a null or empty copied
        // value.
        return skinCode;
    }

    /**
     * @param skinCode
     *
     */
    public void setSkinCode(String skinCode) {
        this.skinCode = skinCode;
    }

    /**
     *
     * @return jackpotGroupName
     *
     */
    public String getJackpotGroupName() {
        return this.jackpotGroupName;
    }

    /**
     *
     * @param jackpotGroupName
     *
     */
    public void setJackpotGroupName(String jackpotGroupName) {
        this.jackpotGroupName = jackpotGroupName;
    }

    @Override
    public String toString() {
        // Prints six fields, with string values in single quotes. An unset string prints as null
        // and an unset int as 0, for example gameId=0.
        return "GameJackpotGroup{" +
                "gameId=" + gameId +
                ", jackpotGroupTemplateId='" + jackpotGroupTemplateId + '\'' +
                ", jackpotGroupId='" + jackpotGroupId + '\'' +
                ", presentationId=" + presentationId +
                ", softwareId='" + softwareId + '\'' +
                ", skinCode='" + skinCode + '\'' +
                '}';
    }
}
