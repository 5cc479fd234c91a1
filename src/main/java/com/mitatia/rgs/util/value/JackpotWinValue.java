/*
 * Carries one jackpot win record in twenty-nine public final fields fixed by the constructor. Five
 * optional details start as null and are filled in later through setters: denomination id,
 * transaction start time, language, country and total wager. Unlike the other value classes here,
 * it does not implement IValueObject and has no cache key. toString renders every field, fixed and
 * optional.
 */
package com.mitatia.rgs.util.value;

import java.util.Date;

public class JackpotWinValue {
	
	public final long mJackpotTxnId;
	public final long mSessionId;
	public final String mOutcomeId;
	public final int mPlayerId;
	public final String mSkinCode;
	public final String mNewWinInd;
	public final String mJPSWinStatus;
	public final Date mWinTime;
	public final double mWinAmt;
    public final double mPaidAmt;
	public final String mWinCurrencyCode;
	public final String mNotificationSentFlag;
	public final String mCSVerifiedInd;
	public final String mGSVerifiedInd;
	public final String mMGMTVerifiedWinInd;
	public final String mJackpotType;
	public final double mPRTSWinAmt;
	public final String mJPSBandInstanceId;
	public final int mJPSLevel;
	public final int mJPSCycleId;
	public final String mJackpotId;
	public final String mReason;
	public final String mUniqueId;
	public final String mSoftwareId;
	public final long mGameTxnId;
	public final String mIntegrationMode;
	public final String mNextJPSWinStatus;
	public final int mAdminUserId;
	public final int mOutcomeNbr;

    /**
     * Boxed Integer and Double let null stand for not yet set, where a primitive would read as 0.
     */
    private Integer denomId;
    private Date txnStartTime;
    private String languageCode;
    private String countryCode;
    private Double totalWagerAmount;


    /**
     * Assigns each argument to its field in the given order without validation, and amounts are
     * stored as double exactly as passed. The five optional details are not parameters and stay
     * null until their setters are called.
     */
    public JackpotWinValue(long jackpotTxnId, long sessionId, String outcomeId, int playerId, String SkinCode, String newWinInd, String jpsWinStatus,
                           Date winTime, double winAmt, double paidAmt, String winCurrencyCode, String notificationSentFlag, String csVerifiedInd, String gsVerifiedInd,
                           String mgmtVerifiedWinInd, String jackpotType, double prtsWinAmt,
                           String jpsBandInstanceId, int jpsLevel, int jpsCycleId, String jackpotId, String reason,
                           String uniqueId, String softwareId, long gameTxnId, String integrationMode, String nextJPSWinStatus, int adminUserId, int outcomeNbr) {
        super();
        mJackpotTxnId = jackpotTxnId;
        mSessionId = sessionId;
        mOutcomeId = outcomeId;
        mPlayerId = playerId;
        this.mSkinCode = SkinCode;
        this.mNewWinInd = newWinInd;
        this.mJPSWinStatus = jpsWinStatus;
        this.mWinTime = winTime;
        this.mWinAmt = winAmt;
        this.mPaidAmt = paidAmt;
        this.mWinCurrencyCode = winCurrencyCode;
        this.mNotificationSentFlag = notificationSentFlag;
        this.mCSVerifiedInd = csVerifiedInd;
        this.mGSVerifiedInd = gsVerifiedInd;
        this.mMGMTVerifiedWinInd = mgmtVerifiedWinInd;
        this.mJackpotType = jackpotType;
        this.mPRTSWinAmt = prtsWinAmt;
        this.mJPSBandInstanceId = jpsBandInstanceId;
        this.mJPSLevel = jpsLevel;
        this.mJPSCycleId = jpsCycleId;
        this.mJackpotId = jackpotId;
        this.mReason = reason;
        this.mUniqueId = uniqueId;
        this.mSoftwareId = softwareId;
        this.mGameTxnId = gameTxnId;
        this.mIntegrationMode = integrationMode;
        this.mNextJPSWinStatus = nextJPSWinStatus;
        this.mAdminUserId = adminUserId;
        this.mOutcomeNbr = outcomeNbr;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Returns null, not zero, when no total wager was set.
     */
    public Double getTotalWagerAmount() {
        return totalWagerAmount;
    }

    public void setTotalWagerAmount(Double totalWagerAmount) {
        this.totalWagerAmount = totalWagerAmount;
    }

    /**
     * Returns null when no denomination was set; unboxing that null to int throws
     * NullPointerException, so callers must check first.
     */
    public Integer getDenomId() {
        return denomId;
    }

    public void setDenomId(Integer denomId) {
        this.denomId = denomId;
    }

    public Date getTxnStartTime() {
        return txnStartTime;
    }

    public void setTxnStartTime(Date txnStartTime) {
        this.txnStartTime = txnStartTime;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    @Override
    public String toString() {
        // The output has the form JackpotWinValue{mJackpotTxnId=..., ...}, with one name=value
        // pair per field in declaration order and fixed fields before optional ones.
        final StringBuilder sb = new StringBuilder("JackpotWinValue{");
        sb.append("mJackpotTxnId=").append(mJackpotTxnId);
        sb.append(", mSessionId=").append(mSessionId);
        // String fields are wrapped in single quotes and numbers and dates are not, so a null
        // outcome id prints as mOutcomeId='null' while a null date prints as mWinTime=null.
        sb.append(", mOutcomeId='").append(mOutcomeId).append('\'');
        sb.append(", mPlayerId=").append(mPlayerId);
        sb.append(", mSkinCode='").append(mSkinCode).append('\'');
        sb.append(", mNewWinInd='").append(mNewWinInd).append('\'');
        sb.append(", mJPSWinStatus='").append(mJPSWinStatus).append('\'');
        // Dates are appended through Date.toString, which prints in the JVM's default time zone.
        sb.append(", mWinTime=").append(mWinTime);
        sb.append(", mWinAmt=").append(mWinAmt);
        sb.append(", mPaidAmt=").append(mPaidAmt);
        sb.append(", mWinCurrencyCode='").append(mWinCurrencyCode).append('\'');
        sb.append(", mNotificationSentFlag='").append(mNotificationSentFlag).append('\'');
        sb.append(", mCSVerifiedInd='").append(mCSVerifiedInd).append('\'');
        sb.append(", mGSVerifiedInd='").append(mGSVerifiedInd).append('\'');
        sb.append(", mMGMTVerifiedWinInd='").append(mMGMTVerifiedWinInd).append('\'');
        sb.append(", mJackpotType='").append(mJackpotType).append('\'');
        sb.append(", mPRTSWinAmt=").append(mPRTSWinAmt);
        sb.append(", mJPSBandInstanceId='").append(mJPSBandInstanceId).append('\'');
        sb.append(", mJPSLevel=").append(mJPSLevel);
        sb.append(", mJPSCycleId=").append(mJPSCycleId);
        sb.append(", mJackpotId='").append(mJackpotId).append('\'');
        sb.append(", mReason='").append(mReason).append('\'');
        sb.append(", mUniqueId='").append(mUniqueId).append('\'');
        sb.append(", mSoftwareId='").append(mSoftwareId).append('\'');
        sb.append(", mGameTxnId=").append(mGameTxnId);
        sb.append(", mIntegrationMode='").append(mIntegrationMode).append('\'');
        sb.append(", mNextJPSWinStatus='").append(mNextJPSWinStatus).append('\'');
        sb.append(", mAdminUserId=").append(mAdminUserId);
        sb.append(", mOutcomeNbr=").append(mOutcomeNbr);
        // Optional details whose setters were never called print as null, for example
        // denomId=null.
        sb.append(", denomId=").append(denomId);
        sb.append(", txnStartTime=").append(txnStartTime);
        sb.append(", languageCode='").append(languageCode).append('\'');
        sb.append(", countryCode='").append(countryCode).append('\'');
        sb.append(", totalWagerAmount=").append(totalWagerAmount);
        sb.append('}');
        return sb.toString();
    }
}
