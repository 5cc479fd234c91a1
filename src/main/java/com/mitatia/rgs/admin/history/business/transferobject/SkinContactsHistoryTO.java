/*
 * Holds one skin-contact history row as thirteen values, each paired with a boolean field of the
 * same stem ending in Flg, so a caller can carry a value and a separate yes/no marker for it in
 * one object. The class only stores what it is given: no setter validates, trims or cross-checks,
 * and no method reads one field to work out another. Strings and the Date start as null and every
 * boolean starts as false, so a fresh instance reports every flag as false. A value and its flag
 * are set by separate calls, in any order.
 */
package com.mitatia.rgs.admin.history.business.transferobject;

import java.util.Date;

public class SkinContactsHistoryTO {

	private String mEmail;
	/**
	 * Each flag sits beside its value but is set on its own; setEmail does not change mEmailFlg,
	 * so a caller that wants both must call both setters.
	 */
	private boolean mEmailFlg;
	private String  mFirstName;
	private boolean mFirstNameFlg;
	private String  mJobTitle;
	private boolean mJobTitleFlg;
	private String  mLastName;
	private boolean mLastNameFlg;
	private String  mMobilePhone;
	private boolean mMobilePhoneFlg;
	private String  mNotificationPreferences;
	private boolean mNotificationPreferencesFlg;
	private String  mWorkPhone;
	private boolean mWorkPhoneFlg;
	
	private String mAction;
	private boolean mActionFlg;
	/**
	 * The Date reference is stored as given, not copied, so a caller that later changes that Date
	 * object also changes what getDateTime returns.
	 */
	private Date	mDateTime;
	private boolean mDateTimeFlg;
	/**
	 * mExceedRecordLimit is itself a boolean and still has its own flag in mExceedRecordLimitFlg;
	 * this class never links the two, so setting one leaves the other as it was.
	 */
	private boolean mExceedRecordLimit;
	private boolean mExceedRecordLimitFlg;
	private String  mUpdatedBy;
	private boolean mUpdatedByFlg;
	
	/** 
	 * Operator code
	 */   
	private String 	mOperatorCode;
	private boolean mOperatorCodeFlg;
	
	/**
	 * Skin code
	 */
	private String	mSkinCode;
	private boolean mSkinCodeFlg;
	
	public String getEmail() {
		return mEmail;
	}
	

	public void setEmail(String email) {
		this.mEmail = email;
	}
	
	/**
	 * The flag readers up to isWorkPhoneFlg use the is prefix, while those from getActionFlg
	 * onward use get; both are accepted forms for a primitive boolean bean getter, so callers must
	 * use the exact name each one has.
	 */
	public boolean isEmailFlg() {
		return mEmailFlg;
	}


	public void setEmailFlg(boolean emailFlg) {
		this.mEmailFlg = emailFlg;
	}

	
	public String getFirstName() {
		return mFirstName;
	}

	public void setFirstName(String firstName) {
		this.mFirstName = firstName;
	}
	
	public boolean isFirstNameFlg() {
		return mFirstNameFlg;
	}


	public void setFirstNameFlg(boolean firstNameFlg) {
		this.mFirstNameFlg = firstNameFlg;
	}

	
	public String getJobTitle() {
		return mJobTitle;
	}

	public void setJobTitle(String jobTitle) {
		this.mJobTitle = jobTitle;
	}
	
	public boolean isJobTitleFlg() {
		return mJobTitleFlg;
	}


	public void setJobTitleFlg(boolean jobTitleFlg) {
		this.mJobTitleFlg = jobTitleFlg;
	}

	
	public String getLastName() {
		return mLastName;
	}

	public void setLastName(String lastName) {
		this.mLastName = lastName;
	}
	
	public boolean isLastNameFlg() {
		return mLastNameFlg;
	}


	public void setLastNameFlg(boolean lastNameFlg) {
		this.mLastNameFlg = lastNameFlg;
	}

	
	public String getMobilePhone() {
		return mMobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mMobilePhone = mobilePhone;
	}
	
	public boolean isMobilePhoneFlg() {
		return mMobilePhoneFlg;
	}


	public void setMobilePhoneFlg(boolean mobilePhoneFlg) {
		this.mMobilePhoneFlg = mobilePhoneFlg;
	}

	public String getNotificationPreferences() {
		return mNotificationPreferences;
	}

	public void setNotificationPreferences(String notificationPreferences) {
		this.mNotificationPreferences = notificationPreferences;
	}
	
	public boolean isNotificationPreferencesFlg() {
		return mNotificationPreferencesFlg;
	}


	public void setNotificationPreferencesFlg(boolean notificationPreferencesFlg) {
		this.mNotificationPreferencesFlg = notificationPreferencesFlg;
	}
	
	public String getWorkPhone() {
		return mWorkPhone;
	}

	public void setWorkPhone(String workPhone) {
		this.mWorkPhone = workPhone;
	}
	
	public boolean isWorkPhoneFlg() {
		return mWorkPhoneFlg;
	}


	public void setWorkPhoneFlg(boolean workPhoneFlg) {
		this.mWorkPhoneFlg = workPhoneFlg;
	}
	
	public String getAction() {
		return mAction;
	}
	
	public void setAction(String action) {
		this.mAction = action;
	}
	
	public boolean getActionFlg() {
		return mActionFlg;
	}
	
	public void setActionFlg(boolean actionFlg) {
		this.mActionFlg = actionFlg;
	}
	
	/** dateTime */
	public Date getDateTime() {
		return mDateTime;
	}
	public void setDateTime(Date dateTime) {
		this.mDateTime = dateTime;
	}
	
	public boolean getDateTimeFlg() {
		return mDateTimeFlg;
	}
	public void setDateTimeFlg(boolean dateTimeFlg) {
		this.mDateTimeFlg = dateTimeFlg;
	}

	/** exceedRecordLimit */
	public boolean getExceedRecordLimit() {
		return mExceedRecordLimit;
	}
	public void setExceedRecordLimit(boolean exceedRecordLimit) {
		this.mExceedRecordLimit = exceedRecordLimit;
	}

	/** exceedRecordLimitFlg */
	public boolean getExceedRecordLimitFlg() {
		return mExceedRecordLimitFlg;
	}
	public void setExceedRecordLimitFlg(boolean exceedRecordLimitFlg) {
		this.mExceedRecordLimitFlg = exceedRecordLimitFlg;
	}
	
	/** UpdatedBy */
	public String getUpdatedBy() {
		return mUpdatedBy;
	}
	public void setUpdatedBy(String updatedBy) {
		this.mUpdatedBy = updatedBy;
	}
	
	/** UpdatedByFlg */
	public boolean getUpdatedByFlg() {
		return mUpdatedByFlg;
	}
	public void setUpdatedByFlg(boolean updatedByFlg) {
		this.mUpdatedByFlg = updatedByFlg;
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
	 * Get Operator Code Flag
	 * @return
	 */
	public boolean getOperatorCodeFlg() {
		return mOperatorCodeFlg;
	}

	/**
	 * Set Operator Code Flag
	 * @param operatorCodeFlg
	 */
	public void setOperatorCodeOld(boolean operatorCodeFlg) {
		// The only setter for mOperatorCodeFlg is this boolean one named setOperatorCodeOld, and
		// getOperatorCodeFlg reads the same field, so setOperatorCodeOld(true) makes
		// getOperatorCodeFlg() return true.
		this.mOperatorCodeFlg = operatorCodeFlg;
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
	 * Get Skin Code Flag
	 * @return
	 */
	public boolean getSkinCodeFlg() {
		return mSkinCodeFlg;
	}
	
	/**
	 * Set Skin Code Flag
	 * @param skinCodeFlg
	 */
	public void setSkinCodeOld(boolean skinCodeFlg) {
		// The same pattern holds here: setSkinCodeOld takes a boolean and writes mSkinCodeFlg,
		// which getSkinCodeFlg reads, so there is no separate skin-code Old value in this class.
		this.mSkinCodeFlg = skinCodeFlg;
	}

}
