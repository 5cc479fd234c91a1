/*
 * Carries one entry of a regulator-and-game change history for display. Each entry holds when the
 * change happened, the action, the regulator and game, who made the change, the game's channels,
 * and on/off flags for mobile, online and tablet. Each flag is paired with an Old field, so a row
 * can show a value before and after the change. The class only stores values: nothing here derives
 * the status labels from the flags or checks that a pair differs, so whoever fills the object must
 * set both sides and the labels.
 */
package com.mitatia.rgs.admin.casinoadmin.business.transferobject;

import com.mitatia.framework.dao.transferobject.TO;

import java.util.Date;
import java.util.List;

/**
 * Transfer Object for RegulatorGamesHistory results
 */
public class RegulatorGamesHistoryTO extends TO {

    /**
     * Held as the same mutable Date that was passed in, so changing that object later also changes
     * this entry's time.
     */
    private Date dateTime;
    private String action;
    private String regulatorCode;
    private String regulatorName;
    private String gameTitle;
    private String gameFamilyId;
    private String updatedBy;
    /**
     * The list is kept by reference and returned as is. It is null until set, and edits made
     * through either side show up in the other.
     */
    private List<String> gameChannels;
    /**
     * Primitive flags start false, so a flag that is never set reads the same as one explicitly
     * set to false.
     */
    private boolean mobileEnabledInd;
    private boolean mobileEnabledIndOld;
    private boolean onlineEnabledInd;
    private boolean onlineEnabledIndOld;
    private boolean tabletEnabledInd;
    /**
     * Unlike the other Old flags, this field and its accessors read EnableInd rather than
     * EnabledInd, so callers must use isTabletEnableIndOld and setTabletEnableIndOld.
     */
    private boolean tabletEnableIndOld;
    private String mobileStatusLabel;
    private String onlineStatusLabel;
    private String tabletStatusLabel;

    public Date getDateTime() {
        return dateTime;
    }

    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getRegulatorCode() {
        return regulatorCode;
    }

    public void setRegulatorCode(String regulatorCode) {
        this.regulatorCode = regulatorCode;
    }

    public String getRegulatorName() {
        return regulatorName;
    }

    public void setRegulatorName(String regulatorName) {
        this.regulatorName = regulatorName;
    }

    public String getGameTitle() {
        return gameTitle;
    }

    public void setGameTitle(String gameTitle) {
        this.gameTitle = gameTitle;
    }

    public String getGameFamilyId() {
        return gameFamilyId;
    }

    public void setGameFamilyId(String gameFamilyId) {
        this.gameFamilyId = gameFamilyId;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public List<String> getGameChannels() {
        return gameChannels;
    }

    public void setGameChannels(List<String> gameChannels) {
        this.gameChannels = gameChannels;
    }

    public boolean isMobileEnabledInd() {
        return mobileEnabledInd;
    }

    public void setMobileEnabledInd(boolean mobileEnabledInd) {
        this.mobileEnabledInd = mobileEnabledInd;
    }

    public boolean isMobileEnabledIndOld() {
        return mobileEnabledIndOld;
    }

    public void setMobileEnabledIndOld(boolean mobileEnabledIndOld) {
        this.mobileEnabledIndOld = mobileEnabledIndOld;
    }

    public boolean isOnlineEnabledInd() {
        return onlineEnabledInd;
    }

    public void setOnlineEnabledInd(boolean onlineEnabledInd) {
        this.onlineEnabledInd = onlineEnabledInd;
    }

    public boolean isOnlineEnabledIndOld() {
        return onlineEnabledIndOld;
    }

    public void setOnlineEnabledIndOld(boolean onlineEnabledIndOld) {
        this.onlineEnabledIndOld = onlineEnabledIndOld;
    }

    public String getMobileStatusLabel() {
        return mobileStatusLabel;
    }

    public void setMobileStatusLabel(String mobileStatusLabel) {
        this.mobileStatusLabel = mobileStatusLabel;
    }

    public String getOnlineStatusLabel() {
        return onlineStatusLabel;
    }

    public void setOnlineStatusLabel(String onlineStatusLabel) {
        this.onlineStatusLabel = onlineStatusLabel;
    }

    public boolean isTabletEnabledInd() {
        return tabletEnabledInd;
    }

    public void setTabletEnabledInd(boolean tabletEnabledInd) {
        this.tabletEnabledInd = tabletEnabledInd;
    }

    public boolean isTabletEnableIndOld() {
        return tabletEnableIndOld;
    }

    public void setTabletEnableIndOld(boolean tabletEnableIndOld) {
        this.tabletEnableIndOld = tabletEnableIndOld;
    }

    /**
     * Like the other two labels, this is plain text set by the caller and is not kept in step with
     * the tablet flags.
     */
    public String getTabletStatusLabel() {
        return tabletStatusLabel;
    }

    public void setTabletStatusLabel(String tabletStatusLabel) {
        this.tabletStatusLabel = tabletStatusLabel;
    }
}
