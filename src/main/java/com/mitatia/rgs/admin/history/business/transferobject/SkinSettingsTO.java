/*
 * Holds a before-and-after snapshot of one skin's settings. Most values appear twice, as the
 * current value and as a copy with an Old suffix, so a caller can fill both sides and compare them
 * field by field. Nothing is computed here: each setter stores its argument unchanged and each
 * getter returns the stored field, so null, empty or out-of-range input passes through untouched.
 * The channel, presentation and technology codes, the display names and the data type have only a
 * current side. Primitive fields start at 0.0 or false, so an unset value looks the same as a
 * stored zero or false.
 */
package com.mitatia.rgs.admin.history.business.transferobject;

import java.util.Date;

/**
 * No constructor is declared, so Java supplies a no-argument one that leaves every String and Date
 * field null and every primitive at its zero value; callers must run each setter they need before
 * reading.
 */
public class SkinSettingsTO {

    // INPUT HISTORY PARAMETERS

    // Skin Settings
    private String mOperatorCodeOld;
    /**
     * Current operator code, paired with mOperatorCodeOld just above. The two are independent
     * fields, so setting one never touches the other, and a caller must fill both for a comparison
     * to mean anything.
     */
    private String mOperatorCode;
    private String mSkinNameOld;
    private String mSkinName;
    private String mSkinCodeOld;
    private String mSkinCode;
    /**
     * Freeplay credits are kept as text on both sides, unlike the buy-in amount, so the caller's
     * number format is stored verbatim and values such as "5" and "5.0" are different strings
     * under equals.
     */
    private String mFreeplayCreditsOld;
    private String mFreeplayCredits;
    /**
     * The buy-in amount is a binary double, so decimal amounts are approximate: 0.1 + 0.2 yields
     * 0.30000000000000004, which is not == 0.3, so comparing old and new with == can report a
     * change where the decimal amounts match.
     */
    private double mDefaultBuyInAmountOld;
    private double mDefaultBuyInAmount;
    /**
     * Entire available balance is held as a String rather than a boolean or number, so its
     * accepted values are whatever text the caller supplies.
     */
    private String mEntireAvailableBalanceOld;
    private String mEntireAvailableBalance;
    private String mErrorMesgPhoneNumber;
    private String mErrorMesgPhoneNumberOld;
    private String mErrorMesgEmailAddress;
    private String mErrorMesgEmailAddressOld;

    // GENERAL HISTORY PARAMETERS
    private Date mDateTime;
    private String mAction;
    private String mUpdatedBy;
    /**
     * A primitive boolean, so it reads false until set; false therefore also stands for never
     * assigned.
     */
    private boolean mExceedRecordLimit;
    /**
     * Old counterparts of the general history fields follow the same rules as their current
     * versions, including the shared Date reference and the false default.
     */
    private Date mDateTimeOld;
    private String mActionOld;
    private String mUpdatedByOld;
    private boolean mExceedRecordLimitOld;

    // ADDITIONAL HISTORY PARAMETERS
    private String mKeepAliveUrlOld;
    private String mKeepAliveUrl;
    private String mEndPointName;
    private String mEndPointNameOld;
    private String mCashierType;
    private String mCashierTypeOld;
    /**
     * The channel code has no Old twin, while its status does; the presentation and technology
     * fields below follow the same split of one code with a current and an old status.
     */
    private String mChannelCode;
    private String mChannelStatus;
    private String mChannelStatusOld;
    private String mPresentationCode;
    private String mPresentationStatus;
    private String mPresentationStatusOld;
    private String mTechnologyCode;
    private String mTechnologyStatus;
    private String mTechnologyStatusOld;
    private String mConfiguration;
    private String mConfigurationOld;
    /**
     * Skin status is a boolean on both sides, unlike the String statuses of channel, presentation
     * and technology, so it cannot hold a missing or third state and starts as false.
     */
    private boolean mSkinStatus;
    private boolean mSkinStatusOld;
    private String mReBuyURL;
    private String mReBuyURLOld;
    private String mIntMode;
    private String mIntModeOld;
    private String mShowInitialCashierInd;
    private String mShowInitialCashierIndOld;
    private String mAreasByGame;
    private String mAreasByGameOld;
    /**
     * The three display names carry only a current value, so a comparison of old and new settings
     * has nothing to check them against.
     */
    private String mChannelPresTechDisplayName;
    private String mChannelDisplayName;
    private String mPresentationDisplayName;
    private String mAutoSpinInd;
    private String mAutoSpinIndOld;
    private String mAutoSpinV3Ind;
    private String mAutoSpinV3IndOld;
    private String mAutoSpinValues;
    private String mAutoSpinValuesOld;
    /**
     * The data type is a single String with no Old side.
     */
    private String mDataType;
    private String mRegulatorCode;
    private String mRegulatorCodeOld;
    /**
     * The CDN indicator pair is boolean, while the auto spin indicators above are Strings, so
     * these two default to false and the auto spin ones to null.
     */
    private boolean mCdnEnabledInd;
    private boolean mCdnEnabledIndOld;
    

    public double getDefaultBuyInAmount() {
        return mDefaultBuyInAmount;
    }

    /**
     * Accepts any double, including negatives, NaN and infinities; no bounds are checked.
     */
    public void setDefaultBuyInAmount(double mDefaultBuyInAmount) {
        this.mDefaultBuyInAmount = mDefaultBuyInAmount;
    }

    public double getDefaultBuyInAmountOld() {
        return mDefaultBuyInAmountOld;
    }

    public void setDefaultBuyInAmountOld(double mDefaultBuyInAmountOld) {
        this.mDefaultBuyInAmountOld = mDefaultBuyInAmountOld;
    }

    
    public String getEntireAvailableBalance() {
        return mEntireAvailableBalance;
    }

    public void setEntireAvailableBalance(String mEntireAvailableBalance) {
        this.mEntireAvailableBalance = mEntireAvailableBalance;
    }

    public String getEntireAvailableBalanceOld() {
        return mEntireAvailableBalanceOld;
    }

    public void setEntireAvailableBalanceOld(String mEntireAvailableBalanceOld) {
        this.mEntireAvailableBalanceOld = mEntireAvailableBalanceOld;
    }

    public String getErrorMesgEmailAddress() {
        return mErrorMesgEmailAddress;
    }

    public void setErrorMesgEmailAddress(String mErrorMesgEmailAddress) {
        this.mErrorMesgEmailAddress = mErrorMesgEmailAddress;
    }

    public String getErrorMesgEmailAddressOld() {
        return mErrorMesgEmailAddressOld;
    }

    public void setErrorMesgEmailAddressOld(String mErrorMesgEmailAddressOld) {
        this.mErrorMesgEmailAddressOld = mErrorMesgEmailAddressOld;
    }

    public String getErrorMesgPhoneNumber() {
        return mErrorMesgPhoneNumber;
    }

    public void setErrorMesgPhoneNumber(String mErrorMesgPhoneNumber) {
        this.mErrorMesgPhoneNumber = mErrorMesgPhoneNumber;
    }

    public String getErrorMesgPhoneNumberOld() {
        return mErrorMesgPhoneNumberOld;
    }

    public void setErrorMesgPhoneNumberOld(String mErrorMesgPhoneNumberOld) {
        this.mErrorMesgPhoneNumberOld = mErrorMesgPhoneNumberOld;
    }

    public String getFreeplayCredits() {
        return mFreeplayCredits;
    }

    public void setFreeplayCredits(String mFreeplayCredits) {
        this.mFreeplayCredits = mFreeplayCredits;
    }

    public String getFreeplayCreditsOld() {
        return mFreeplayCreditsOld;
    }

    public void setFreeplayCreditsOld(String mFreeplayCreditsOld) {
        this.mFreeplayCreditsOld = mFreeplayCreditsOld;
    }

    public String getOperatorCode() {
        return mOperatorCode;
    }

    public void setOperatorCode(String mOperatorCode) {
        this.mOperatorCode = mOperatorCode;
    }

    public String getOperatorCodeOld() {
        return mOperatorCodeOld;
    }

    public void setOperatorCodeOld(String mOperatorCodeOld) {
        this.mOperatorCodeOld = mOperatorCodeOld;
    }

    public String getSkinCode() {
        return mSkinCode;
    }

    public void setSkinCode(String mSkinCode) {
        this.mSkinCode = mSkinCode;
    }

    public String getSkinCodeOld() {
        return mSkinCodeOld;
    }

    public void setSkinCodeOld(String mSkinCodeOld) {
        this.mSkinCodeOld = mSkinCodeOld;
    }

    public String getSkinName() {
        return mSkinName;
    }

    public void setSkinName(String mSkinName) {
        this.mSkinName = mSkinName;
    }

    public String getSkinNameOld() {
        return mSkinNameOld;
    }

    public void setSkinNameOld(String mSkinNameOld) {
        this.mSkinNameOld = mSkinNameOld;
    }
    
    public String getAction() {
        return mAction;
    }

    public void setAction(String mAction) {
        this.mAction = mAction;
    }

    /**
     * Returns the stored Date itself, not a copy, so a caller who changes it, for example with
     * setTime, also changes the value this object holds.
     */
    public Date getDateTime() {
        return mDateTime;
    }

    /**
     * Keeps the caller's Date object rather than a copy; later changes made through that reference
     * show up in getDateTime.
     */
    public void setDateTime(Date mDateTime) {
        this.mDateTime = mDateTime;
    }

    /**
     * Returns false when the flag was never set.
     */
    public boolean getExceedRecordLimit() {
        return mExceedRecordLimit;
    }

    public void setExceedRecordLimit(boolean mExceedRecordLimit) {
        this.mExceedRecordLimit = mExceedRecordLimit;
    }

    public String getUpdatedBy() {
        return mUpdatedBy;
    }

    public void setUpdatedBy(String mUpdatedBy) {
        this.mUpdatedBy = mUpdatedBy;
    }

    public String getActionOld() {
        return mActionOld;
    }

    public void setActionOld(String mActionOld) {
        this.mActionOld = mActionOld;
    }

    public Date getDateTimeOld() {
        return mDateTimeOld;
    }

    /**
     * Stores the given Date by reference, as setDateTime does, so if the old and current sides are
     * given the same Date object, both fields point to it and a change to one shows in the other.
     */
    public void setDateTimeOld(Date mDateTimeOld) {
        this.mDateTimeOld = mDateTimeOld;
    }

    public boolean getExceedRecordLimitOld() {
        return mExceedRecordLimitOld;
    }

    public void setExceedRecordLimitOld(boolean mExceedRecordLimitOld) {
        this.mExceedRecordLimitOld = mExceedRecordLimitOld;
    }

    public String getUpdatedByOld() {
        return mUpdatedByOld;
    }

    public void setUpdatedByOld(String mUpdatedByOld) {
        this.mUpdatedByOld = mUpdatedByOld;
    }

    public String getKeepAliveUrlOld() {
        return mKeepAliveUrlOld;
    }

    public void setKeepAliveUrlOld(String mKeepAliveUrlOld) {
        this.mKeepAliveUrlOld = mKeepAliveUrlOld;
    }

    public String getKeepAliveUrl() {
        return mKeepAliveUrl;
    }

    public void setKeepAliveUrl(String mKeepAliveUrl) {
        this.mKeepAliveUrl = mKeepAliveUrl;
    }

    public String getEndPointName() {
        return mEndPointName;
    }

    public void setEndPointName(String mEndPointName) {
        this.mEndPointName = mEndPointName;
    }

    public String getEndPointNameOld() {
        return mEndPointNameOld;
    }

    public void setEndPointNameOld(String mEndPointNameOld) {
        this.mEndPointNameOld = mEndPointNameOld;
    }

    public String getCashierType() {
        return mCashierType;
    }

    public void setCashierType(String mCashierType) {
        this.mCashierType = mCashierType;
    }

    public String getCashierTypeOld() {
        return mCashierTypeOld;
    }

    public void setCashierTypeOld(String mCashierTypeOld) {
        this.mCashierTypeOld = mCashierTypeOld;
    }

    public String getChannelCode() {
        return mChannelCode;
    }

    public void setChannelCode(String mChannelCode) {
        this.mChannelCode = mChannelCode;
    }

    public String getChannelStatus() {
        return mChannelStatus;
    }

    public void setChannelStatus(String mChannelStatus) {
        this.mChannelStatus = mChannelStatus;
    }

    public String getChannelStatusOld() {
        return mChannelStatusOld;
    }

    public void setChannelStatusOld(String mChannelStatusOld) {
        this.mChannelStatusOld = mChannelStatusOld;
    }

    public String getPresentationCode() {
        return mPresentationCode;
    }

    public void setPresentationCode(String mPresentationCode) {
        this.mPresentationCode = mPresentationCode;
    }

    public String getPresentationStatus() {
        return mPresentationStatus;
    }

    public void setPresentationStatus(String mPresentationStatus) {
        this.mPresentationStatus = mPresentationStatus;
    }

    public String getPresentationStatusOld() {
        return mPresentationStatusOld;
    }

    public void setPresentationStatusOld(String mPresentationStatusOld) {
        this.mPresentationStatusOld = mPresentationStatusOld;
    }

    public String getTechnologyCode() {
        return mTechnologyCode;
    }

    public void setTechnologyCode(String mTechnologyCode) {
        this.mTechnologyCode = mTechnologyCode;
    }

    public String getTechnologyStatus() {
        return mTechnologyStatus;
    }

    public void setTechnologyStatus(String mTechnologyStatus) {
        this.mTechnologyStatus = mTechnologyStatus;
    }

    public String getTechnologyStatusOld() {
        return mTechnologyStatusOld;
    }

    public void setTechnologyStatusOld(String mTechnologyStatusOld) {
        this.mTechnologyStatusOld = mTechnologyStatusOld;
    }

    public String getConfiguration() {
        return mConfiguration;
    }

    public void setConfiguration(String mConfiguration) {
        this.mConfiguration = mConfiguration;
    }

    public String getConfigurationOld() {
        return mConfigurationOld;
    }

    public void setConfigurationOld(String mConfigurationOld) {
        this.mConfigurationOld = mConfigurationOld;
    }

    /**
     * Uses the is prefix where the CDN and record-limit accessors use get; JavaBeans introspection
     * accepts either for a boolean, and both yield a property name with the prefix removed, such
     * as skinStatus.
     */
    public boolean isSkinStatus() {
        return mSkinStatus;
    }

    public void setSkinStatus(boolean mSkinStatus) {
        this.mSkinStatus = mSkinStatus;
    }

    public boolean isSkinStatusOld() {
        return mSkinStatusOld;
    }

    public void setSkinStatusOld(boolean mSkinStatusOld) {
        this.mSkinStatusOld = mSkinStatusOld;
    }

    public String getReBuyURL() {
        return mReBuyURL;
    }

    public void setReBuyURL(String mReBuyURL) {
        this.mReBuyURL = mReBuyURL;
    }
    
    public String getReBuyURLOld() {
        return mReBuyURLOld;
    }

    public void setReBuyURLOld(String mReBuyURLOld) {
        this.mReBuyURLOld = mReBuyURLOld;
    }
    
    public String getIntMode() {
        return mIntMode;
    }

    public void setIntMode(String mIntMode) {
        this.mIntMode = mIntMode;
    }

    public String getIntModeOld() {
        return mIntModeOld;
    }

    public void setIntModeOld(String mIntModeOld) {
        this.mIntModeOld = mIntModeOld;
    }

    public String getShowInitialCashierInd() {
        return mShowInitialCashierInd;
    }

    public void setShowInitialCashierInd(String mShowInitialCashierInd) {
        this.mShowInitialCashierInd = mShowInitialCashierInd;
    }

    public String getShowInitialCashierIndOld() {
        return mShowInitialCashierIndOld;
    }

    public void setShowInitialCashierIndOld(String mShowInitialCashierIndOld) {
        this.mShowInitialCashierIndOld = mShowInitialCashierIndOld;
    }

    public String getAreasByGame() {
        return mAreasByGame;
    }

    public void setAreasByGame(String mAreasByGame) {
        this.mAreasByGame = mAreasByGame;
    }

    public String getAreasByGameOld() {
        return mAreasByGameOld;
    }

    public void setAreasByGameOld(String mAreasByGameOld) {
        this.mAreasByGameOld = mAreasByGameOld;
    }
    
    /**
     * Nothing in this class derives this combined name from the separate channel and presentation
     * display names; it holds whatever single String the caller sets.
     */
    public String getChannelPresTechDisplayName() {
        return mChannelPresTechDisplayName;
    }

    public void setChannelPresTechDisplayName(
            String mChannelPresTechDisplayName) {
        this.mChannelPresTechDisplayName = mChannelPresTechDisplayName;
    }

    public String getPresentationDisplayName() {
        return mPresentationDisplayName;
    }

    public void setPresentationDisplayName(String mPresentationDisplayName) {
        this.mPresentationDisplayName = mPresentationDisplayName;
    }

    public String getChannelDisplayName() {
        return mChannelDisplayName;
    }

    public void setChannelDisplayName(String mChannelDisplayName) {
        this.mChannelDisplayName = mChannelDisplayName;
    }

    public String getAutoSpinInd() {
        return mAutoSpinInd;
    }

    public void setAutoSpinInd(String mAutoSpinInd) {
        this.mAutoSpinInd = mAutoSpinInd;
    }

    public String getAutoSpinIndOld() {
        return mAutoSpinIndOld;
    }

    public void setAutoSpinIndOld(String mAutoSpinIndOld) {
        this.mAutoSpinIndOld = mAutoSpinIndOld;
    }

    /**
     * The auto spin values travel as one String, so any list they contain arrives already encoded
     * and is neither split nor checked here.
     */
    public String getAutoSpinValues() {
        return mAutoSpinValues;
    }

    public void setAutoSpinValues(String mAutoSpinValues) {
        this.mAutoSpinValues = mAutoSpinValues;
    }

    public String getAutoSpinValuesOld() {
        return mAutoSpinValuesOld;
    }

    public void setAutoSpinValuesOld(String mAutoSpinValuesOld) {
        this.mAutoSpinValuesOld = mAutoSpinValuesOld;
    }
    
    public String getDataType() {
        return mDataType;
    }

    public void setDataType(String mDataType) {
        this.mDataType = mDataType;
    }

    public String getRegulatorCode() {
        return mRegulatorCode;
    }

    public void setRegulatorCode(String mRegulatorCode) {
        this.mRegulatorCode = mRegulatorCode;
    }

    public String getRegulatorCodeOld() {
        return mRegulatorCodeOld;
    }

    public void setRegulatorCodeOld(String mRegulatorCodeOld) {
        this.mRegulatorCodeOld = mRegulatorCodeOld;
    }

    /**
     * Returns the primitive indicator, false until setCdnEnabledInd runs.
     */
    public boolean getCdnEnabledInd() {
        return mCdnEnabledInd;
    }

    public void setCdnEnabledInd(boolean mCdnEnabledInd) {
        this.mCdnEnabledInd = mCdnEnabledInd;
    }

    public boolean getCdnEnabledIndOld() {
        return mCdnEnabledIndOld;
    }

    public void setCdnEnabledIndOld(boolean mCdnEnabledIndOld) {
        this.mCdnEnabledIndOld = mCdnEnabledIndOld;
    }

    /**
     * The V3 auto spin indicator is a separate String pair from mAutoSpinInd; setting one leaves
     * the other unchanged.
     */
    public String getAutoSpinV3Ind()
    {
        return mAutoSpinV3Ind;
    }

    public void setAutoSpinV3Ind(String mAutoSpinV3Ind)
    {
        this.mAutoSpinV3Ind = mAutoSpinV3Ind;
    }

    public String getAutoSpinV3IndOld()
    {
        return mAutoSpinV3IndOld;
    }

    public void setAutoSpinV3IndOld(String mAutoSpinV3IndOld)
    {
        this.mAutoSpinV3IndOld = mAutoSpinV3IndOld;
    }
}
