/*
 * Holds one skin-contact change as thirteen value pairs, each value stored next to an Old
 * counterpart, so a caller can carry the before and after of a change in one object. Each of the
 * 26 fields has one getter and one setter that only read or write it; nothing compares a value
 * with its Old partner or fills one from the other. Fields start as null, except the two
 * exceed-record-limit booleans, which start as false, so an Old field that was never set does not
 * fall back to the current value. Setters can be called in any order.
 */
package com.mitatia.rgs.admin.history.business.transferobject;

import java.util.Date;

public class SkinContactsTO {

	private String mEmail;
	private String mEmailOld;
	private String  mFirstName;
	private String  mFirstNameOld;
	private String  mJobTitle;
	private String  mJobTitleOld;
	private String  mLastName;
	private String  mLastNameOld;
	private String  mMobilePhone;
	private String  mMobilePhoneOld;
	private String  mNotificationPreferences;
	private String  mNotificationPreferencesOld;
	private String  mWorkPhone;
	private String  mWorkPhoneOld;
	
	private String  mAction;
	private String  mActionOld;
	/**
	 * Both Date fields keep the caller's reference rather than a copy, so later changes to that
	 * Date object show through getDateTime or getDateTimeOld.
	 */
	private Date	mDateTime;
	private Date	mDateTimeOld;
	/**
	 * These two are primitives, so unlike the other pairs an Old value that was never set reads as
	 * false, not null, and cannot be told apart from an explicit false.
	 */
	private boolean mExceedRecordLimit;
	private boolean mExceedRecordLimitOld;
	private String  mUpdatedBy;
	private String  mUpdatedByOld;
	
	/** 
	 * Operator code
	 */   
	private String 	mOperatorCode;
	private String 	mOperatorCodeOld;
	
	/**
	 * Skin code
	 */
	private String	mSkinCode;
	private String	mSkinCodeOld;
	
	public String getEmail() {
		return mEmail;
	}
	

	public void setEmail(String email) {
		// Setting a value leaves its Old partner as it was; for example, setEmail("x") on a fresh
		// object gives getEmail() "x" and getEmailOld() null. The same holds for every pair below.
		this.mEmail = email;
	}
	
	public String getEmailOld() {
		return mEmailOld;
	}

	public void setEmailOld(String emailOld) {
		this.mEmailOld = emailOld;
	}

	
	public String getFirstName() {
		return mFirstName;
	}

	public void setFirstName(String firstName) {
		this.mFirstName = firstName;
	}
	
	public String getFirstNameOld() {
		return mFirstNameOld;
	}

	public void setFirstNameOld(String firstNameOld) {
		this.mFirstNameOld = firstNameOld;
	}
	
	public String getJobTitle() {
		return mJobTitle;
	}

	public void setJobTitle(String jobTitle) {
		this.mJobTitle = jobTitle;
	}
	
	public String getJobTitleOld() {
		return mJobTitleOld;
	}

	public void setJobTitleOld(String jobTitleOld) {
		this.mJobTitleOld = jobTitleOld;
	}

	
	public String getLastName() {
		return mLastName;
	}

	public void setLastName(String lastName) {
		this.mLastName = lastName;
	}
	
	public String getLastNameOld() {
		return mLastNameOld;
	}

	public void setLastNameOld(String lastNameOld) {
		this.mLastNameOld = lastNameOld;
	}

	
	public String getMobilePhone() {
		return mMobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mMobilePhone = mobilePhone;
	}
	
	public String getMobilePhoneOld() {
		return mMobilePhoneOld;
	}

	public void setMobilePhoneOld(String mobilePhoneOld) {
		this.mMobilePhoneOld = mobilePhoneOld;
	}

	public String getNotificationPreferences() {
		return mNotificationPreferences;
	}

	public void setNotificationPreferences(String notificationPreferences) {
		this.mNotificationPreferences = notificationPreferences;
	}
	
	public String getNotificationPreferencesOld() {
		return mNotificationPreferencesOld;
	}

	public void setNotificationPreferencesOld(String notificationPreferencesOld) {
		this.mNotificationPreferencesOld = notificationPreferencesOld;
	}
	
	public String getWorkPhone() {
		return mWorkPhone;
	}

	public void setWorkPhone(String workPhone) {
		this.mWorkPhone = workPhone;
	}
	
	public String getWorkPhoneOld() {
		return mWorkPhoneOld;
	}

	public void setWorkPhoneOld(String workPhoneOld) {
		this.mWorkPhoneOld = workPhoneOld;
	}
	
	public String getAction() {
		return mAction;
	}
	
	public void setAction(String action) {
		this.mAction = action;
	}
	
	public String getActionOld() {
		return mActionOld;
	}
	
	public void setActionOld(String action) {
		// The parameter is named action, but only mActionOld is written; mAction is untouched.
		this.mActionOld = action;
	}
	
	/** dateTime */
	public Date getDateTime() {
		return mDateTime;
	}
	public void setDateTime(Date dateTime) {
		this.mDateTime = dateTime;
	}
	
	public Date getDateTimeOld() {
		return mDateTimeOld;
	}
	public void setDateTimeOld(Date dateTimeFlg) {
		// The parameter named dateTimeFlg is a Date, and it is stored in mDateTimeOld.
		this.mDateTimeOld = dateTimeFlg;
	}

	/** exceedRecordLimit */
	public boolean getExceedRecordLimit() {
		return mExceedRecordLimit;
	}
	public void setExceedRecordLimit(boolean exceedRecordLimitFlg) {
		this.mExceedRecordLimit = exceedRecordLimitFlg;
	}

	/** exceedRecordLimit Old*/
	public boolean getExceedRecordLimitOld() {
		return mExceedRecordLimitOld;
	}
	public void setExceedRecordLimitOld(boolean exceedRecordLimitFlg) {
		// This setter and setExceedRecordLimit use the same parameter name, but each writes only
		// its own field, so the two booleans stay independent.
		this.mExceedRecordLimitOld = exceedRecordLimitFlg;
	}
	
	/** UpdatedBy */
	public String getUpdatedBy() {
		return mUpdatedBy;
	}
	public void setUpdatedBy(String updatedBy) {
		this.mUpdatedBy = updatedBy;
	}
	
	/** UpdatedBy Old */
	public String getUpdatedByOld() {
		return mUpdatedByOld;
	}
	public void setUpdatedByOld(String updatedByOld) {
		// Any String, including null, is stored unchanged; nothing checks that the Old updater
		// differs from mUpdatedBy.
		this.mUpdatedByOld = updatedByOld;
	}
	
	/**
	 * Get Operator Code
	 * @return
	 */
	public String getOperatorCode() {
		return mOperatorCode;
	}

	/**
	 * Set Operator Code
	 * @param operatorCode
	 */
	public void setOperatorCode(String operatorCode) {
		this.mOperatorCode = operatorCode;
	}
	
	/**
	 * Get Operator Code OLD
	 * @return
	 */
	public String getOperatorCodeOld() {
		return mOperatorCodeOld;
	}

	/**
	 * Set Operator Code OLD
	 * @param operatorCodeOld
	 */
	public void setOperatorCodeOld(String operatorCodeOld) {
		// setOperatorCode and this setter write separate fields, so a caller recording a change
		// sets both, and either may be null.
		this.mOperatorCodeOld= operatorCodeOld;
	}
	
	/**
	 * Get Skin Code
	 * @return
	 */
	public String getSkinCode() {
		return mSkinCode;
	}
	
	/**
	 * Set Skin Code
	 * @param skinCode
	 */
	public void setSkinCode(String skinCode) {
		this.mSkinCode = skinCode;
	}
	
	/**
	 * Get Skin Code Old
	 * @return
	 */
	public String getSkinCodeOld() {
		return mSkinCodeOld;
	}
	
	/**
	 * Set Skin Code Old
	 * @param skinCodeOld
	 */
	public void setSkinCodeOld(String skinCodeOld) {
		this.mSkinCodeOld = skinCodeOld;
	}

}
