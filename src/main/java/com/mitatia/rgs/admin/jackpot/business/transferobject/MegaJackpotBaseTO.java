/*
 * Mutable bean on JackpotBaseTO with the fields of one jackpot win, each behind a plain getter and
 * setter. It is the parent of PBJackpotWinTO, the row type that PBJackpotWinsTO and
 * PBJackpotWinsSearchTO hold in their lists. Unlike MegaJackpotApprovalTO, which repeats these
 * fields without extending this class, every setter here assigns its argument as given, NaN award
 * amounts included.
 */
package com.mitatia.rgs.admin.jackpot.business.transferobject;

import java.util.Date;

public class MegaJackpotBaseTO extends JackpotBaseTO {

    /**
     * Fixes the Java serialization version of this class; it matters only if instances are
     * serialized, and changing it makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 1933133177989947561L;

    /**
     * PBJackpotWinsTO keeps a row in its recent list only when this is 1 and in its past list only
     * when it is 2; the default 0 puts a row in neither.
     */
    private int sectionId;
    private String approvalStatus;
    private String jackpotId;
    private String gameTitle;
    private String softwareId;
    /**
     * The getter returns and the setter keeps the same mutable Date reference.
     */
    private Date winDateTime;
    private String operator;
    private String skin;
    private String uniqueIdentifier;
    private int sessionId;
    private String currency;
    /**
     * Both amounts default to 0.0 and are never rounded or checked here.
     */
    private double actualAwardAmount;
    private double displayedAwardAmount;
    /**
     * A long, while jackpotTxnId is an int; an unset id reads 0.
     */
    private long gameTxnId;
    private int jackpotTxnId;
    private String csVerifiedInd;
    private String gsVerifiedInd;
    private String mgmtVerifiedInd;
    private String familyId;
    private String jpsWinApprovalType;
    private String gameTxnStatus;
    private String skinCode;

    public String getApprovalStatus() {
        return approvalStatus;
    }

    /**
     * Takes any String, null included; no set of allowed values is enforced.
     */
    public void setApprovalStatus(String status) {
        this.approvalStatus = status;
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

    /**
     * Sets only operator; skin stays as set through setSkin.
     */
    public void setOperator(String operatorNSkin) {
        this.operator = operatorNSkin;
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
        // NaN is stored as is and then compares unequal to every value, itself included, so
        // equality checks on the amount fail for it; MegaJackpotApprovalTO stores 0 instead.
        this.actualAwardAmount = actualAwardAmount;
    }

    public double getDisplayedAwardAmount() {
        return displayedAwardAmount;
    }

    public void setDisplayedAwardAmount(double displayedAwardAmount) {
        this.displayedAwardAmount = displayedAwardAmount;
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

    public String getSkinCode() {
        return skinCode;
    }

    public void setSkinCode(String skinCode) {
        this.skinCode = skinCode;
    }

}
