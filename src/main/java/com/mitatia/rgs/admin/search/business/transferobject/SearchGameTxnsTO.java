/*
 * Holds one row of a game transaction search result as plain bean properties: each setter stores
 * its argument unchanged and each getter returns it, with no checks, conversions or links between
 * fields. The fields fall into groups: the transaction's ids and dates, the operator, skin and
 * currency, code and label pairs for channel, presentation and technology, the money amounts,
 * jackpot and spin markers, and a group of last-session fields. Wrapper types and primitives are
 * mixed, so some fields can be null while others default to zero or false.
 */
package com.mitatia.rgs.admin.search.business.transferobject;

import java.util.Date;

/**
 * A game transaction found by a search, with its session and game details.
 */
public class SearchGameTxnsTO
{
    private Long txnID;
    private String uniqueID;
    /**
     * sessionID is an Integer while lastSessionId is a Long, so copying one to the other needs an
     * explicit conversion.
     */
    private Integer sessionID;
    /**
     * The session and transaction partition dates are separate fields; nothing here keeps them in
     * step.
     */
    private Date sessionPartitionDT;
    private Date gameTxnPartitionDT;
    private Date startTime;
    /**
     * status and reason are free strings; nothing here ties a reason to a particular status.
     */
    private String status;
    private String reason;
    private String operatorCode;
    private String operatorName;
    private String skinCode;
    private String skinName;
    /**
     * A plain code string; the amounts below carry no currency of their own and are not linked to
     * it here.
     */
    private String currencyCode;
    /**
     * Channel, presentation and technology each come as a code and a label set by two separate
     * calls, so nothing keeps a code and its label consistent.
     */
    private String channelCode;
    private String channelLabel;
    private String presentationCode;
    private String presentationLabel;
    private String technologyCode;
    private String technologyLabel;
    private String gameType;
    /**
     * Amounts are primitive doubles, so an unset amount reads as 0.0 rather than null, and most
     * decimal amounts are held only approximately; for example 0.1 has no exact binary form.
     */
    private double handle;
    private double winAmount;
    private double minBetAmount;
    private String jackpotType;
    /**
     * jackpotWinInd is a String while partialPayoutInd is a boolean, so the first can be null or
     * any text and the second defaults to false.
     */
    private String jackpotWinInd;
    private boolean partialPayoutInd;
    /**
     * These four type and token fields are free strings; no allowed set of values is enforced
     * here.
     */
    private String freeSpinToken;
    private String spinType;
    private String txnGroupType;
    private String casinoGIPActionType;
    /**
     * The last-session fields form a separate group from the session fields above, each with its
     * own setter; nothing links lastSessionId to sessionID.
     */
    private Long lastSessionId;
    private Date lastSessionPartitionDT;
    private String lastSessionStatus;
    private String lastChannelLabel;
    private String lastPresentationLabel;
    private String lastTechnologyLabel;

    public Long getTxnID()
    {
        return txnID;
    }

    public void setTxnID(Long txnID)
    {
        this.txnID = txnID;
    }

    public String getUniqueID()
    {
        return uniqueID;
    }

    public void setUniqueID(String uniqueID)
    {
        this.uniqueID = uniqueID;
    }

    public Integer getSessionID()
    {
        // May return null; unboxing the result straight into an int throws NullPointerException.
        return sessionID;
    }

    public void setSessionID(Integer sessionID)
    {
        this.sessionID = sessionID;
    }

    public Date getSessionPartitionDT()
    {
        return sessionPartitionDT;
    }

    public void setSessionPartitionDT(Date sessionPartitionDT)
    {
        this.sessionPartitionDT = sessionPartitionDT;
    }

    public Date getGameTxnPartitionDT()
    {
        return gameTxnPartitionDT;
    }

    public void setGameTxnPartitionDT(Date gameTxnPartitionDT)
    {
        this.gameTxnPartitionDT = gameTxnPartitionDT;
    }

    public Date getStartTime()
    {
        // Returns the stored Date itself, not a copy, so any change a caller makes to it also
        // changes this object.
        return startTime;
    }

    /**
     * Keeps a reference to the caller's Date, so later changes to that object show through here;
     * the same holds for every Date field.
     */
    public void setStartTime(Date startTime)
    {
        this.startTime = startTime;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public String getReason()
    {
        return reason;
    }

    public void setReason(String reason)
    {
        this.reason = reason;
    }

    public String getOperatorCode()
    {
        return operatorCode;
    }

    public void setOperatorCode(String operatorCode)
    {
        this.operatorCode = operatorCode;
    }

    public String getOperatorName()
    {
        return operatorName;
    }

    public void setOperatorName(String operatorName)
    {
        this.operatorName = operatorName;
    }

    public String getSkinCode()
    {
        return skinCode;
    }

    public void setSkinCode(String skinCode)
    {
        this.skinCode = skinCode;
    }

    public String getSkinName()
    {
        return skinName;
    }

    public void setSkinName(String skinName)
    {
        this.skinName = skinName;
    }

    public String getCurrencyCode()
    {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode)
    {
        this.currencyCode = currencyCode;
    }

    public String getChannelCode()
    {
        return channelCode;
    }

    public void setChannelCode(String channelCode)
    {
        this.channelCode = channelCode;
    }

    public String getChannelLabel()
    {
        return channelLabel;
    }

    public void setChannelLabel(String channelLabel)
    {
        this.channelLabel = channelLabel;
    }

    public String getPresentationCode()
    {
        return presentationCode;
    }

    public void setPresentationCode(String presentationCode)
    {
        this.presentationCode = presentationCode;
    }

    public String getPresentationLabel()
    {
        return presentationLabel;
    }

    public void setPresentationLabel(String presentationLabel)
    {
        this.presentationLabel = presentationLabel;
    }

    public String getTechnologyCode()
    {
        return technologyCode;
    }

    public void setTechnologyCode(String technologyCode)
    {
        this.technologyCode = technologyCode;
    }

    public String getTechnologyLabel()
    {
        return technologyLabel;
    }

    public void setTechnologyLabel(String technologyLabel)
    {
        this.technologyLabel = technologyLabel;
    }

    public String getGameType()
    {
        return gameType;
    }

    public void setGameType(String gameType)
    {
        this.gameType = gameType;
    }

    /**
     * Returns 0.0 when never set, which cannot be told apart from a real zero handle.
     */
    public double getHandle()
    {
        return handle;
    }

    public void setHandle(double handle)
    {
        this.handle = handle;
    }

    public double getWinAmount()
    {
        return winAmount;
    }

    public void setWinAmount(double winAmount)
    {
        this.winAmount = winAmount;
    }

    public double getMinBetAmount()
    {
        return minBetAmount;
    }

    public void setMinBetAmount(double minBetAmount)
    {
        this.minBetAmount = minBetAmount;
    }

    public String getJackpotType()
    {
        return jackpotType;
    }

    public void setJackpotType(String jackpotType)
    {
        this.jackpotType = jackpotType;
    }

    public String getJackpotWinInd()
    {
        return jackpotWinInd;
    }

    public void setJackpotWinInd(String jackpotWinInd)
    {
        this.jackpotWinInd = jackpotWinInd;
    }

    /**
     * Returns false when never set, so an unset marker reads the same as a definite no.
     */
    public boolean isPartialPayoutInd()
    {
        return partialPayoutInd;
    }

    public void setPartialPayoutInd(boolean partialPayoutInd)
    {
        this.partialPayoutInd = partialPayoutInd;
    }

    public String getFreeSpinToken()
    {
        return freeSpinToken;
    }

    public void setFreeSpinToken(String freeSpinToken)
    {
        this.freeSpinToken = freeSpinToken;
    }

    public String getSpinType()
    {
        return spinType;
    }

    public void setSpinType(String spinType)
    {
        this.spinType = spinType;
    }

    public String getTxnGroupType()
    {
        return txnGroupType;
    }

    public void setTxnGroupType(String txnGroupType)
    {
        this.txnGroupType = txnGroupType;
    }

    public String getCasinoGIPActionType()
    {
        return casinoGIPActionType;
    }

    public void setCasinoGIPActionType(String casinoGIPActionType)
    {
        this.casinoGIPActionType = casinoGIPActionType;
    }

    public Long getLastSessionId()
    {
        return lastSessionId;
    }

    public void setLastSessionId(Long lastSessionId)
    {
        this.lastSessionId = lastSessionId;
    }

    public Date getLastSessionPartitionDT()
    {
        return lastSessionPartitionDT;
    }

    public void setLastSessionPartitionDT(Date lastSessionPartitionDT)
    {
        this.lastSessionPartitionDT = lastSessionPartitionDT;
    }

    public String getLastSessionStatus()
    {
        return lastSessionStatus;
    }

    public void setLastSessionStatus(String lastSessionStatus)
    {
        this.lastSessionStatus = lastSessionStatus;
    }

    public String getLastChannelLabel()
    {
        return lastChannelLabel;
    }

    public void setLastChannelLabel(String lastChannelLabel)
    {
        this.lastChannelLabel = lastChannelLabel;
    }

    public String getLastPresentationLabel()
    {
        return lastPresentationLabel;
    }

    public void setLastPresentationLabel(String lastPresentationLabel)
    {
        this.lastPresentationLabel = lastPresentationLabel;
    }

    public String getLastTechnologyLabel()
    {
        return lastTechnologyLabel;
    }

    /**
     * Stores the label alone; unlike the current session's code and label pairs, no matching code
     * is held for the last session's channel, presentation or technology.
     */
    public void setLastTechnologyLabel(String lastTechnologyLabel)
    {
        this.lastTechnologyLabel = lastTechnologyLabel;
    }
}
