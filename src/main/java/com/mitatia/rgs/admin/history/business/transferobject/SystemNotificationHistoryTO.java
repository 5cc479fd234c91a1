/*
 * Holds one system notification history row in which each value field has a boolean companion with
 * a Flg suffix, for example mEmail with mEmailFlg. Value and flag are set separately and nothing
 * in the class links them, so a caller must set each flag itself. Until then every flag is false
 * and every String and Date is null. The record-limit pair differs because its value is also a
 * boolean: mExceedRecordLimit and mExceedRecordLimitFlg are two independent booleans.
 */
package com.mitatia.rgs.admin.history.business.transferobject;

import java.util.Date;

/**
 * System Notification history Transfer Object
 * 
 */

public class SystemNotificationHistoryTO {

	/**
	 * Fields come in value-and-Flg pairs. When adding a value, add its Flg field and both accessor
	 * pairs to keep rows uniform.
	 */
	private String mNotification;
	private boolean mNotificationFlg;
	private String mDelivaryFrequency;
	private boolean mDelivaryFrequencyFlg;
	private String mEmail;
	private boolean mEmailFlg;
	private String mOperatorCode;
	private boolean mOperatorCodeFlg;
	private String mSkinCode;
	private boolean mSkinCodeFlg;
	private Date mDateTime;
	private String mAction;
	private String mUpdatedBy;
	private boolean mExceedRecordLimit;
	private boolean mDateTimeFlg;
	private boolean mActionFlg;
	private boolean mUpdatedByFlg;
	private boolean mExceedRecordLimitFlg;

	
	
	
	public String getDelivaryFrequency() {
		return mDelivaryFrequency;
	}
	
	public void setDelivaryFrequency(String delivaryFrequency) {
		mDelivaryFrequency = delivaryFrequency;
		return;
	}
	
	/**
	 * The notification, delivery frequency, email, operator code and skin code flags are read with
	 * the is prefix. The action, date, record-limit and updated-by flags use get, so callers must
	 * use the name each one has.
	 */
	public boolean isDelivaryFrequencyFlg() {
		return mDelivaryFrequencyFlg;
	}
	
	public void setDelivaryFrequencyFlg(boolean delivaryFrequencyFlg) {
		mDelivaryFrequencyFlg = delivaryFrequencyFlg;
		return;
	}	

	public String getEmail() {
		return mEmail;
	}
	
	public void setEmail(String email) {
		mEmail = email;
		return;
	}

	public boolean isEmailFlg() {
		return mEmailFlg;
	}

	public void setEmailFlg(boolean emailFlg) {
		mEmailFlg = emailFlg;
		return;
	}
	
	public String getNotification() {
		return mNotification;
	}
	
	public void setNotification(String notification) {
		mNotification = notification;
		return;
	}
	
	public boolean isNotificationFlg() {
		return mNotificationFlg;
	}
	
	public void setNotificationFlg(boolean notificationFlg) {
		mNotificationFlg = notificationFlg;
		return;
	}	
	
	public String getOperatorCode() {
		return mOperatorCode;
	}


	public void setOperatorCode(String operatorCode) {
		mOperatorCode = operatorCode;
		return;
	}
	public boolean isOperatorCodeFlg() {
		return mOperatorCodeFlg;
	}


	public void setOperatorCodeFlg(boolean operatorCodeFlg) {
		mOperatorCodeFlg  = operatorCodeFlg;
		return;
	}

	public String getSkinCode() {
		return mSkinCode;
	}

	public void setSkinCode(String skinCode) {
		mSkinCode = skinCode;
		return;
	}

	public boolean isSkinCodeFlg() {
		return mSkinCodeFlg;
	}

	public void setSkinCodeFlg(boolean skinCodeFlg) {
		mSkinCodeFlg  = skinCodeFlg;
		return;
	}
	

	public String getAction() {
		return mAction;
	}

	public void setAction(String action) {
		mAction = action;
		return;
	}
	public boolean getActionFlg() {
		return mActionFlg;
	}
	
	public void setActionFlg(boolean actionFlg) {
		mActionFlg = actionFlg;
		return;
	}

	public Date getDateTime() {
		return mDateTime;
	}
	
	/**
	 * Stores the given Date reference, not a copy, so later changes by the caller show through
	 * getDateTime.
	 */
	public void setDateTime(Date dateTime) {
		mDateTime = dateTime;
		return;
	}
	
	/**
	 * Time flag
	 */
	public boolean getDateTimeFlg() {
		return mDateTimeFlg;
	}

	public void setDateTimeFlg(boolean dateTimeFlg) {
		mDateTimeFlg = dateTimeFlg;
		return;
	}

	/**
	 * Reads the boolean value itself, which is separate from the flag read by
	 * getExceedRecordLimitFlg. Both start false.
	 */
	public boolean getExceedRecordLimit() {
		return this.mExceedRecordLimit;
	}
	
	public void setExceedRecordLimit(boolean exceedRecordLimit) {
		this.mExceedRecordLimit = exceedRecordLimit;
		return;
	}
	
	public boolean getExceedRecordLimitFlg() {
		return this.mExceedRecordLimitFlg;
	}
	public void setExceedRecordLimitFlg(boolean exceedRecordLimitFlg) {
		this.mExceedRecordLimitFlg = exceedRecordLimitFlg;
		return;
	}

	
	public String getUpdatedBy() {
		return mUpdatedBy;
	}
	
	public void setUpdatedBy(String updatedBy) {
		mUpdatedBy = updatedBy;
		return;
	}
	
	public boolean getUpdatedByFlg() {
		return mUpdatedByFlg;
	}
	
	/**
	 * The last of the pairs. Like every setter here, it only assigns and does not relate the flag
	 * to mUpdatedBy.
	 */
	public void setUpdatedByFlg(boolean updatedByFlg) {
		mUpdatedByFlg = updatedByFlg;
		return;
	}
}
