/*
 * Wraps an existing game configuration and records whether any of six fields (casino skin code,
 * game ID, title, operator code, software ID and game type) was changed through it. Each
 * overridden setter compares the new value with the wrapped object's current value, marks the
 * wrapper dirty on a difference, then writes through to the wrapped object; the matching getters
 * read from it. Members not overridden here act on the wrapper's own inherited fields, not on the
 * wrapped object.
 */
package com.mitatia.rgs.admin.gameconfig.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.DirtyAware;

public class GameConfigurationTODirtyAwareWrapper extends GameConfigurationTO implements DirtyAware {

    /**
     * Sticky: once set by updateDirty it stays true until setDirty(false) is called.
     */
    private boolean mDirty;
    /**
     * Holds the state for the overridden getters and setters; all their writes land here.
     */
    private GameConfigurationTO mGameConfigurationTO;

    /**
     * @param gameConfigurationTO
     * @param userId
     */
    public GameConfigurationTODirtyAwareWrapper(GameConfigurationTO gameConfigurationTO, int userId) {
        mGameConfigurationTO = gameConfigurationTO;
        // A new wrapper starts clean, even though the wrapped object may already hold values.
        mDirty = false;
        mUserId = userId;
    }

    /**
     * @return boolean
     */
    public boolean isDirty() {
        return mDirty;
    }

    /**
     * @param dirty
     */
    public void setDirty(boolean dirty) {
        mDirty = dirty;
    }

    /**
     * @param obj
     * @return boolean
     */
    public boolean equals(Object obj) {
        // Compares the wrapped object, not the wrapper, with obj.
        return mGameConfigurationTO.equals(obj);
    }

    /**
     * @return String
     */
    public String getCasinoSkinCode() {
        return mGameConfigurationTO.getCasinoSkinCode();
    }

    /**
     * @param casinoSkinCode
     */
    public void setCasinoSkinCode(String casinoSkinCode) {
        // The comparison must run before the write, or it would always see equal values and never
        // mark the wrapper dirty.
        updateDirty(casinoSkinCode, mGameConfigurationTO.getCasinoSkinCode());
        mGameConfigurationTO.setCasinoSkinCode(casinoSkinCode);
    }

    /**
     * @return String
     */
    public String getGameID() {
        return mGameConfigurationTO.getGameID();
    }

    /**
     * @param gameID
     */
    public void setGameID(String gameID) {
        updateDirty(gameID, mGameConfigurationTO.getGameID());
        mGameConfigurationTO.setGameID(gameID);
    }

    /**
     * @return String
     */
    public String getGameTitle() {
        return mGameConfigurationTO.getGameTitle();
    }

    /**
     * @param gameTitle
     */
    public void setGameTitle(String gameTitle) {
        updateDirty(gameTitle, mGameConfigurationTO.getGameTitle());
        mGameConfigurationTO.setGameTitle(gameTitle);
    }

    /**
     * @return String
     */
    public String getOperatorCode() {
        return mGameConfigurationTO.getOperatorCode();
    }

    /**
     * @param operatorCode
     */
    public void setOperatorCode(String operatorCode) {
        updateDirty(operatorCode, mGameConfigurationTO.getOperatorCode());
        mGameConfigurationTO.setOperatorCode(operatorCode);
    }

    /**
     * @return String
     */
    public String getSoftwareID() {
        return mGameConfigurationTO.getSoftwareID();
    }

    /**
     * @param softwareID
     */
    public void setSoftwareID(String softwareID) {
        updateDirty(softwareID, mGameConfigurationTO.getSoftwareID());
        mGameConfigurationTO.setSoftwareID(softwareID);
    }

    /**
     * @return String
     */
    public String getGameType() {
        return mGameConfigurationTO.getGameType();
    }

    /**
     * @param gameType
     */
    public void setGameType(String gameType) {
        updateDirty(gameType, mGameConfigurationTO.getGameType());
        mGameConfigurationTO.setGameType(gameType);
    }

    /**
     * @param oldVal
     * @param newVal
     */
    private void updateDirty(Object oldVal, Object newVal) {
        // Null-aware inequality. For example, a current value of "A" set again to "A" leaves the
        // flag unchanged, while null against "A" or "A" against "B" sets it to true.
        mDirty = mDirty || (oldVal == null ? newVal != null : !oldVal.equals(newVal));
    }
}
