/*
 * Carries one game's title, id, family id and blocked indicator as a plain mutable holder.
 */
package com.mitatia.rgs.admin.casinoadmin.business.model;

public class BlockedGamesTO {
    private String gameTitle;
    private String familyId;
    private int gameId;
    private String blockedIndicator;

    public BlockedGamesTO(){}
    /**
     * The three-argument form leaves familyId null, so it has to be filled separately through
     * setFamilyId.
     */
    public BlockedGamesTO(String gameTitle, int gameId, String blockedIndicator) {
        this.gameTitle = gameTitle;
        this.gameId = gameId;
        this.blockedIndicator = blockedIndicator;
    }

    public String getGameTitle() {
        return gameTitle;
    }
    public String getFamilyId(){
        return familyId;
    }

    public void setFamilyId(String familyId){
        this.familyId = familyId;
    }

    public void setGameTitle(String gameTitle) {
        this.gameTitle = gameTitle;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getBlockedIndicator() {
        return blockedIndicator;
    }

    public void setBlockedIndicator(String blockedIndicator) {
        this.blockedIndicator = blockedIndicator;
    }
}
