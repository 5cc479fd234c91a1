/*
 * Pairs each value of a skin verification record with a boolean companion carrying a Flg suffix.
 * The class does not link them: setting a value leaves its flag unchanged, and each flag stays
 * false until its own setter runs. Every setter stores its argument as given and every getter
 * returns it, with no checks for null, empty text or format.
 */
package com.mitatia.rgs.admin.history.business.transferobject;

import java.util.Date;

/**
 * Transfer object holding skin verification history values.
 * 
 */
public class SkinVerificationHistoryTO {

    /**
     * Each value here is a String and its companion flag a separate boolean. The flag says nothing
     * about the String's content, and a flag left unset reads false.
     */
    private String mCheckUniqueIdentifiersIPAddress;
    private boolean mCheckUniqueIdentifiersIPAddressFlg;
    private String mAcceptAOLIPAddress;
    private boolean mAcceptAOLIPAddressFlg;
    private String mAcceptUnmappedIPAddress;
    private boolean mAcceptUnmappedIPAddressFlg;
    private String mCountryList;
    private boolean mCountryListFlg;
    /**
     * Status is free text; nothing restricts it to a fixed set of values.
     */
    private String mStatus;
    private boolean mStatusFlg;
    /**
     * Stored by reference: getDateTime returns this same Date, so mutating the returned object
     * changes the record.
     */
    private Date mDateTime;
    private String mAction;
    private String mUpdatedBy;
    /**
     * The record-limit value and its flag are both primitive booleans, so all four combinations
     * are possible and a new object holds false for both.
     */
    private boolean mExceedRecordLimit;
    private boolean mDateTimeFlg;;
    private boolean mActionFlg;
    private boolean mUpdatedByFlg;
    private boolean mExceedRecordLimitFlg;
    /**
     * The operator and skin codes follow the same value-and-flag pattern as the fields above, and
     * their flags also start false.
     */
    private String mOperatorCode;
    private boolean mOperatorCodeFlg;
    private String mSkinCode;
    private boolean mSkinCodeFlg;
    
    
    public String getAcceptAOLIPAddress() {
        return mAcceptAOLIPAddress;
    }

    public void setAcceptAOLIPAddress(String mAcceptAOLIPAddress) {
        this.mAcceptAOLIPAddress = mAcceptAOLIPAddress;
    }
    
    /**
     * Flag accessors for the first five String values use the is prefix, while those from the
     * action field onward use get; both kinds read a primitive boolean.
     */
    public boolean isAcceptAOLIPAddressFlg() {
        return mAcceptAOLIPAddressFlg;
    }

    public void setAcceptAOLIPAddressFlg(boolean mAcceptAOLIPAddressFlg) {
        this.mAcceptAOLIPAddressFlg = mAcceptAOLIPAddressFlg;
    }

    public String getAcceptUnmappedIPAddress() {
        return mAcceptUnmappedIPAddress;
    }

    public void setAcceptUnmappedIPAddress(String mAcceptUnmappedIPAddress) {
        this.mAcceptUnmappedIPAddress = mAcceptUnmappedIPAddress;
    }

    public boolean isAcceptUnmappedIPAddressFlg() {
        return mAcceptUnmappedIPAddressFlg;
    }

    public void setAcceptUnmappedIPAddressFlg(boolean mAcceptUnmappedIPAddressFlg) {
        this.mAcceptUnmappedIPAddressFlg = mAcceptUnmappedIPAddressFlg;
    }

    public String getCheckUniqueIdentifiersIPAddress() {
        return mCheckUniqueIdentifiersIPAddress;
    }

    public void setCheckUniqueIdentifiersIPAddress(String mCheckUniqueIdentifiersIPAddress) {
        this.mCheckUniqueIdentifiersIPAddress = mCheckUniqueIdentifiersIPAddress;
    }

    public boolean isCheckUniqueIdentifiersIPAddressFlg() {
        return mCheckUniqueIdentifiersIPAddressFlg;
    }

    public void setCheckUniqueIdentifiersIPAddressFlg(boolean mCheckUniqueIdentifiersIPAddressFlg) {
        this.mCheckUniqueIdentifiersIPAddressFlg = mCheckUniqueIdentifiersIPAddressFlg;
    }
    
    public String getCountryList() {
        return mCountryList;
    }

    public void setCountryList(String mCountryList) {
        this.mCountryList = mCountryList;
    }
    
    public boolean isCountryListFlg() {
        return mCountryListFlg;
    }

    public void setCountryListFlg(boolean mCountryListFlg) {
        this.mCountryListFlg = mCountryListFlg;
    }
    
    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String mStatus) {
        this.mStatus = mStatus;
    }
    
    public boolean isStatusFlg() {
        return mStatusFlg;
    }

    public void setStatusFlg(boolean mStatusFlg) {
        this.mStatusFlg = mStatusFlg;
    }
    
    public String getAction() {
        return mAction;
    }

    public void setAction(String mAction) {
        this.mAction = mAction;
    }

    public boolean getActionFlg() {
        return mActionFlg;
    }

    public void setActionFlg(boolean mActionFlg) {
        this.mActionFlg = mActionFlg;
    }

    /**
     * Returns the stored Date itself, not a copy, so a caller's change to it alters this record.
     */
    public Date getDateTime() {
        return mDateTime;
    }

    public void setDateTime(Date mDateTime) {
        this.mDateTime = mDateTime;
    }
    
    public boolean getDateTimeFlg() {
        return mDateTimeFlg;
    }

    public void setDateTimeFlg(boolean mDateTimeFlg) {
        this.mDateTimeFlg = mDateTimeFlg;
    }
    
    public boolean getExceedRecordLimit() {
        return mExceedRecordLimit;
    }

    public void setExceedRecordLimit(boolean mExceedRecordLimit) {
        this.mExceedRecordLimit = mExceedRecordLimit;
    }
    
    public boolean getExceedRecordLimitFlg() {
        return mExceedRecordLimitFlg;
    }

    public void setExceedRecordLimitFlg(boolean mExceedRecordLimitFlg) {
        this.mExceedRecordLimitFlg = mExceedRecordLimitFlg;
    }

    public String getUpdatedBy() {
        return mUpdatedBy;
    }

    public void setUpdatedBy(String mUpdatedBy) {
        this.mUpdatedBy = mUpdatedBy;
    }

    public boolean getUpdatedByFlg() {
        return mUpdatedByFlg;
    }

    public void setUpdatedByFlg(boolean mUpdatedByFlg) {
        this.mUpdatedByFlg = mUpdatedByFlg;
    }

    public String getOperatorCode() {
        return mOperatorCode;
    }

    public void setOperatorCode(String mOperatorCode) {
        this.mOperatorCode = mOperatorCode;
    }
    
    /**
     * Returns mOperatorCodeFlg, which is false on a new object.
     */
    public boolean getOperatorCodeFlg() {
        return mOperatorCodeFlg;
    }

    public void setOperatorCodeOld(boolean mOperatorCodeFlg) {
        this.mOperatorCodeFlg = mOperatorCodeFlg;
    }

    public String getSkinCode() {
        return mSkinCode;
    }

    public void setSkinCode(String mSkinCode) {
        this.mSkinCode = mSkinCode;
    }
    
    /**
     * Returns mSkinCodeFlg, which is false on a new object.
     */
    public boolean getSkinCodeFlg() {
        return mSkinCodeFlg;
    }

    public void setSkinCodeOld(boolean mSkinCodeFlg) {
        this.mSkinCodeFlg = mSkinCodeFlg;
    }

}
