/*
 * Mutable bean on JackpotBaseTO that carries one jackpot win for approval. It declares the same
 * twenty-two fields as MegaJackpotBaseTO plus approvedBy, approveInd, notes, adminPwd and
 * currentStatus, each with a plain getter and setter. It extends JackpotBaseTO directly, not
 * MegaJackpotBaseTO, so it cannot be passed where a MegaJackpotBaseTO is expected, and a field
 * added to one class must be added to the other by hand. Only the two award-amount setters do more
 * than assign: they store NaN as 0, which MegaJackpotBaseTO does not.
 */
package com.mitatia.rgs.admin.jackpot.business.transferobject;

import java.util.Date;

public class MegaJackpotApprovalTO extends JackpotBaseTO {

    /**
     * Primitive fields such as this one, sessionId and the ids below read 0 until set, so a caller
     * cannot tell an unset value from a real 0.
     */
    private int sectionId;
    private String approvalStatus;
    private String jackpotId;
    private String gameTitle;
    private String softwareId;
    /**
     * The getter returns and the setter keeps the same Date reference, so changing a returned Date
     * changes this bean's value too.
     */
    private Date winDateTime;
    private String operator;
    private String skin;
    private String uniqueIdentifier;
    private int sessionId;
    private String currency;
    private double actualAwardAmount;
    private double displayedAwardAmount;
    /**
     * Held as long while jackpotTxnId is int, so only this id can hold values above
     * Integer.MAX_VALUE (2147483647).
     */
    private long gameTxnId;
    /**
     * An int here but a nullable Integer in MegaJackpotApprovalsHistoryTO; passing that Integer
     * into this setter unboxes it, which throws NullPointerException when it is null.
     */
    private int jackpotTxnId;
    private String csVerifiedInd;
    private String gsVerifiedInd;
    private String mgmtVerifiedInd;
    private String familyId;
    private String approvedBy;
    private String approveInd;
    private String notes;
    /**
     * Stored and returned as given; nothing in this class checks or changes it.
     */
    private String adminPwd;
    private String jpsWinApprovalType;
    private String gameTxnStatus;
    /**
     * Kept apart from approvalStatus and gameTxnStatus; no setter here updates one from another.
     */
    private String currentStatus;
    private String skinCode;

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getJackpotId() {
        return jackpotId;
    }

    public void setJackpotId(String jackpotId) {
        this.jackpotId = jackpotId;
    }

    public String getGameTitle() {
        return gameTitle;
    }

    public void setGameTitle(String gameTitle) {
        this.gameTitle = gameTitle;
    }

    public String getSoftwareId() {
        return softwareId;
    }

    public void setSoftwareId(String softwareId) {
        this.softwareId = softwareId;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getSkin() {
        return skin;
    }

    public void setSkin(String tempSkin) {
        this.skin = tempSkin;
    }

    public String getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    public void setUniqueIdentifier(String uniqueIdentifier) {
        this.uniqueIdentifier = uniqueIdentifier;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCsVerifiedInd() {
        return csVerifiedInd;
    }

    public void setCsVerifiedInd(String csVerifiedInd) {
        this.csVerifiedInd = csVerifiedInd;
    }

    public String getGsVerifiedInd() {
        return gsVerifiedInd;
    }

    public void setGsVerifiedInd(String gsVerifiedInd) {
        this.gsVerifiedInd = gsVerifiedInd;
    }

    public String getMgmtVerifiedInd() {
        return mgmtVerifiedInd;
    }

    public void setMgmtVerifiedInd(String mgmtVerifiedInd) {
        this.mgmtVerifiedInd = mgmtVerifiedInd;
    }

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public String getApprovedBy() {
        return approvedBy;
    }

    public void setApprovedBy(String approvedBy) {
        this.approvedBy = approvedBy;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getAdminPwd() {
        return adminPwd;
    }

    public void setAdminPwd(String adminPwd) {
        this.adminPwd = adminPwd;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public Date getWinDateTime() {
        return winDateTime;
    }

    public void setWinDateTime(Date winDateTime) {
        this.winDateTime = winDateTime;
    }

    public double getActualAwardAmount() {
        return actualAwardAmount;
    }

    public void setActualAwardAmount(double actualAwardAmount) {

        // Double.toString gives "NaN" only for NaN, so NaN becomes 0 while every other value, the
        // infinities (printed "Infinity") included, is stored unchanged: passing 0.0/0.0 stores 0,
        // passing 1250.5 stores 1250.5.
        if ("NaN".equalsIgnoreCase(new Double(actualAwardAmount).toString())) {
            this.actualAwardAmount = 0;
        } else {
            this.actualAwardAmount = actualAwardAmount;
        }

    }

    public double getDisplayedAwardAmount() {
        return displayedAwardAmount;
    }

    public void setDisplayedAwardAmount(double displayedAwardAmount) {
        // Same NaN-to-zero rule as setActualAwardAmount, applied on its own, so a NaN in one
        // amount leaves the other untouched.
        if ("NaN".equalsIgnoreCase(new Double(displayedAwardAmount).toString())) {
            this.displayedAwardAmount = 0;
        } else {
            this.displayedAwardAmount = displayedAwardAmount;
        }
    }

    public long getGameTxnId() {
        return gameTxnId;
    }

    public void setGameTxnId(long gameTxnId) {
        this.gameTxnId = gameTxnId;
    }

    public int getJackpotTxnId() {
        return jackpotTxnId;
    }

    public void setJackpotTxnId(int jackpotTxnId) {
        this.jackpotTxnId = jackpotTxnId;
    }

    public String getApproveInd() {
        return approveInd;
    }

    public void setApproveInd(String approveInd) {
        this.approveInd = approveInd;
    }

    public String getJpsWinApprovalType() {
        return jpsWinApprovalType;
    }

    public void setJpsWinApprovalType(String jpsWinApprovalType) {
        this.jpsWinApprovalType = jpsWinApprovalType;
    }

    public String getGameTxnStatus() {
        return gameTxnStatus;
    }

    public void setGameTxnStatus(String gameTxnStatus) {
        this.gameTxnStatus = gameTxnStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public String getSkinCode() {
        return skinCode;
    }

    public void setSkinCode(String skinCode) {
        this.skinCode = skinCode;
    }

}
