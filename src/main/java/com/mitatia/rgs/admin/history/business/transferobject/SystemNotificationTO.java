/*
 * Holds one system notification record with current and previous values side by side, each current
 * field paired with an Old field of the same type. Every accessor only reads or assigns its one
 * field, with no checks and no call order. Unset Strings and Dates are null, and the two
 * record-limit booleans are false. The layout follows SkinVerificationTO in the same package,
 * including the date, action, updated-by and record-limit pairs.
 */
package com.mitatia.rgs.admin.history.business.transferobject;

import java.util.Date;

/**
 * System Notification Transfer Object
 * Holds the current and previous notification values.
 * 
 */

public class SystemNotificationTO {

	/**
	 * Each value field is followed by its Old twin, which holds the previous value of the same
	 * setting.
	 */
	private String mNotification;
	private String mNotificationOld;
	private String mDelivaryFrequency;
	private String mDelivaryFrequencyOld;
	private String mEmail;
	private String mEmailOld;
	private String mOperatorCode;
	private String mOperatorCodeOld;
	private String mSkinCode;
	private String mSkinCodeOld;
	/**
	 * These fields also have Old twins further down, starting from mDateTimeOld and in the same
	 * order.
	 */
	private Date mDateTime;
	private String mAction;
	private String mUpdatedBy;
	private boolean mExceedRecordLimit;
	private Date mDateTimeOld;
	private String mActionOld;
	private String mUpdatedByOld;
	private boolean mExceedRecordLimitOld;

	
	
	
	public String getDelivaryFrequency() {
		return mDelivaryFrequency;
	}
	
	public void setDelivaryFrequency(String delivaryFrequency) {
		mDelivaryFrequency = delivaryFrequency;
		return;
	}
	
	public String getDelivaryFrequencyOld() {
		return mDelivaryFrequencyOld;
	}
	
	public void setDelivaryFrequencyOld(String delivaryFrequencyOld) {
		mDelivaryFrequencyOld = delivaryFrequencyOld;
		return;
	}	

	public String getEmail() {
		return mEmail;
	}
	
	public void setEmail(String email) {
		mEmail = email;
		return;
	}

	public String getEmailOld() {
		return mEmailOld;
	}

	public void setEmailOld(String emailOld) {
		mEmailOld = emailOld;
		return;
	}
	
	public String getNotification() {
		return mNotification;
	}
	
	public void setNotification(String notification) {
		mNotification = notification;
		return;
	}
	
	public String getNotificationOld() {
		return mNotificationOld;
	}
	
	public void setNotificationOld(String notificationOld) {
		mNotificationOld = notificationOld;
		return;
	}	
	
	public String getOperatorCode() {
		return mOperatorCode;
	}


	public void setOperatorCode(String operatorCode) {
		mOperatorCode = operatorCode;
		return;
	}
	public String getOperatorCodeOld() {
		return mOperatorCodeOld;
	}


	public void setOperatorCodeOld(String operatorCodeOld) {
		mOperatorCodeOld  = operatorCodeOld;
		return;
	}

	public String getSkinCode() {
		return mSkinCode;
	}

	public void setSkinCode(String skinCode) {
		mSkinCode = skinCode;
		return;
	}

	public String getSkinCodeOld() {
		return mSkinCodeOld;
	}

	public void setSkinCodeOld(String skinCodeOld) {
		mSkinCodeOld  = skinCodeOld;
		return;
	}
	

	public String getAction() {
		return mAction;
	}

	public void setAction(String action) {
		mAction = action;
		return;
	}
	
	public Date getDateTime() {
		return mDateTime;
	}
	
	/**
	 * Stores the caller's Date object, not a copy, so later changes to it show through
	 * getDateTime.
	 */
	public void setDateTime(Date dateTime) {
		mDateTime = dateTime;
		return;
	}
	
	public boolean getExceedRecordLimit() {
		return this.mExceedRecordLimit;
	}
	
	/**
	 * The parameter name carries Flg, but the setter writes mExceedRecordLimit, the value that
	 * getExceedRecordLimit reads.
	 */
	public void setExceedRecordLimit(boolean exceedRecordLimitFlg) {
		this.mExceedRecordLimit = exceedRecordLimitFlg;
		return;
	}
	
	public String getUpdatedBy() {
		return mUpdatedBy;
	}
	
	public void setUpdatedBy(String updatedBy) {
		mUpdatedBy = updatedBy;
		return;
	}
	
	
/**
 * Set and Get Methods for the previous values.
 * 
 */

	public String getActionOld() {
		return mActionOld;
	}

	public void setActionOld(String actionOld) {
		mActionOld = actionOld;
		return;
	}

	public Date getDateTimeOld() {
		return mDateTimeOld;
	}

	/**
	 * Keeps the given Date by reference, as setDateTime does.
	 */
	public void setDateTimeOld(Date dateTimeOld) {
		mDateTimeOld = dateTimeOld;
		return;
	}
	
	/**
	 * The getter and setter names differ: this value is read with getExceedRecordLimitFlgOld and
	 * written with setExceedRecordLimitOld.
	 */
	public boolean getExceedRecordLimitFlgOld() {
		return this.mExceedRecordLimitOld;
	}
	
	public void setExceedRecordLimitOld(boolean exceedRecordLimitFlgOld) {
		this.mExceedRecordLimitOld = exceedRecordLimitFlgOld;
		return;
	}
	
	public String getUpdatedByOld() {
		return mUpdatedByOld;
	}

	/**
	 * The last setter. A null argument clears the previous updated-by value.
	 */
	public void setUpdatedByOld(String updatedByOld) {
		mUpdatedByOld = updatedByOld;
		return;
	}
}
