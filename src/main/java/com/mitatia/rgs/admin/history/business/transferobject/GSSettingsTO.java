/*
 * Holds a current and an Old copy of each settings value: the four numeric-looking settings kept
 * as text, plus action, timestamp, updated-by and exceed-record-limit. A setter for a current
 * value does not fill its Old partner, so the two sides stay independent until the caller sets
 * both. The current timestamp is stored in the date inherited from TransferObject; the Old
 * timestamp is a field here.
 */
package com.mitatia.rgs.admin.history.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

import java.util.Date;

public class GSSettingsTO extends TransferObject
{

	/**
	 * Like every setting in this class it is text: a value such as "30" is returned as the same
	 * string, and no check rejects empty or non-numeric input.
	 */
	public String getIncompleteTransactionDays() {
		return mIncompleteTransactionDays;
	}
	public void setIncompleteTransactionDays(String incompleteTransactionDays) {
		mIncompleteTransactionDays = incompleteTransactionDays;
	}
	public String getIncompleteTransactionDaysOld() {
		return mIncompleteTransactionDaysOld;
	}
	public void setIncompleteTransactionDaysOld(String incompleteTransactionDaysOld) {
		mIncompleteTransactionDaysOld = incompleteTransactionDaysOld;
	}
	public String getMaxLoginFailures() {
		return mMaxLoginFailures;
	}
	public void setMaxLoginFailures(String maxLoginFailures) {
		mMaxLoginFailures = maxLoginFailures;
	}
	public String getMaxLoginFailuresOld() {
		return mMaxLoginFailuresOld;
	}
	public void setMaxLoginFailuresOld(String maxLoginFailuresOld) {
		mMaxLoginFailuresOld = maxLoginFailuresOld;
	}
	public String getMaxPasswordResetFailures() {
		return mMaxPasswordResetFailures;
	}
	public void setMaxPasswordResetFailures(String maxPasswordResetFailures) {
		mMaxPasswordResetFailures = maxPasswordResetFailures;
	}
	public String getMaxPasswordResetFailuresOld() {
		return mMaxPasswordResetFailuresOld;
	}
	public void setMaxPasswordResetFailuresOld(String maxPasswordResetFailuresOld) {
		mMaxPasswordResetFailuresOld = maxPasswordResetFailuresOld;
	}
	public String getUniquePasswordChanges() {
		return mUniquePasswordChanges;
	}
	public void setUniquePasswordChanges(String uniquePasswordChanges) {
		mUniquePasswordChanges = uniquePasswordChanges;
	}
	public String getUniquePasswordChangesOld() {
		return mUniquePasswordChangesOld;
	}
	public void setUniquePasswordChangesOld(String uniquePasswordChangesOld) {
		mUniquePasswordChangesOld = uniquePasswordChangesOld;
	}
	public String getAction() {
		return mAction;
	}
	public void setAction(String action) {
		mAction = action;
	}
	public String getActionOld() {
		return mActionOld;
	}
	public void setActionOld(String actionOld) {
		mActionOld = actionOld;
	}
	/**
	 * The inherited date is the only storage for the current timestamp; setDateTimeOld writes a
	 * different field.
	 */
	public Date getDateTime() {
		return super.getDate();
	}
	public void setDateTime(Date dateTime) {
		super.setDate(dateTime);
	}
	public Date getDateTimeOld() {
		return mDateTimeOld;
	}
	public void setDateTimeOld(Date dateTimeOld) {
		mDateTimeOld = dateTimeOld;
	}	
	public String getUpdatedBy() {
		return mUpdatedBy;
	}
	public void setUpdatedBy(String updatedBy) {
		mUpdatedBy = updatedBy;
	}
	public String getUpdatedByOld() {
		return mUpdatedByOld;
	}
	public void setUpdatedByOld(String updatedByOld) {
		mUpdatedByOld = updatedByOld;
	}
	/**
	 * Reads false until set, and setting it never changes mExceedRecordLimitOld.
	 */
	public boolean getExceedRecordLimit() {
		return mExceedRecordLimit;
	}
	public void setExceedRecordLimit(boolean exceedRecordLimit) {
		mExceedRecordLimit = exceedRecordLimit;
	}
	public boolean getExceedRecordLimitOld() {
		return mExceedRecordLimitOld;
	}
	public void setExceedRecordLimitOld(boolean exceedRecordLimitOld) {
		mExceedRecordLimitOld = exceedRecordLimitOld;
	}
	/**
	 * Unset Old strings read null, so a comparison with the current value must allow for null on
	 * either side.
	 */
	private Date mDateTimeOld;
	private String mAction;
	private String mActionOld;
	private String mMaxLoginFailures;
	private String mMaxPasswordResetFailures;
	private String mUniquePasswordChanges;
	private String mIncompleteTransactionDays;
	private String mMaxLoginFailuresOld;
	private String mMaxPasswordResetFailuresOld;
	private String mUniquePasswordChangesOld;
	private String mIncompleteTransactionDaysOld;
	private String mUpdatedBy;
	private String mUpdatedByOld;
	private boolean mExceedRecordLimit;
	private boolean mExceedRecordLimitOld;
}
