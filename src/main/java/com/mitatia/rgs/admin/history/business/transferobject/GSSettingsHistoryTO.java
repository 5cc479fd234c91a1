/*
 * Carries one row of settings history. Four settings are kept as text: incomplete transaction
 * days, max login failures, max password reset failures and unique password changes. They sit
 * beside the action, updated-by and exceed-record-limit values, and each of these has a boolean
 * Flg companion. The timestamp is held in the date inherited from TransferObject, with only its
 * Flg companion stored here. Every setter assigns just its own field and runs no checks.
 */
package com.mitatia.rgs.admin.history.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

import java.util.Date;

public class GSSettingsHistoryTO extends TransferObject
{

	/**
	 * Kept as a String rather than a number, so any text, including null or non-numeric text, is
	 * stored and returned unchanged; any parsing is left to whoever reads it.
	 */
	public String getIncompleteTransactionDays() {
		return mIncompleteTransactionDays;
	}
	public void setIncompleteTransactionDays(String incompleteTransactionDays) {
		mIncompleteTransactionDays = incompleteTransactionDays;
	}
	public boolean getIncompleteTransactionDaysFlg() {
		return mIncompleteTransactionDaysFlg;
	}
	public void setIncompleteTransactionDaysFlg(boolean incompleteTransactionDaysFlg) {
		mIncompleteTransactionDaysFlg = incompleteTransactionDaysFlg;
	}
	public String getMaxLoginFailures() {
		return mMaxLoginFailures;
	}
	public void setMaxLoginFailures(String maxLoginFailures) {
		mMaxLoginFailures = maxLoginFailures;
	}
	public boolean getMaxLoginFailuresFlg() {
		return mMaxLoginFailuresFlg;
	}
	public void setMaxLoginFailuresFlg(boolean maxLoginFailuresFlg) {
		mMaxLoginFailuresFlg = maxLoginFailuresFlg;
	}
	public String getMaxPasswordResetFailures() {
		return mMaxPasswordResetFailures;
	}
	public void setMaxPasswordResetFailures(String maxPasswordResetFailures) {
		mMaxPasswordResetFailures = maxPasswordResetFailures;
	}
	public boolean getMaxPasswordResetFailuresFlg() {
		return mMaxPasswordResetFailuresFlg;
	}
	public void setMaxPasswordResetFailuresFlg(boolean maxPasswordResetFailuresFlg) {
		mMaxPasswordResetFailuresFlg = maxPasswordResetFailuresFlg;
	}
	public String getUniquePasswordChanges() {
		return mUniquePasswordChanges;
	}
	public void setUniquePasswordChanges(String uniquePasswordChanges) {
		mUniquePasswordChanges = uniquePasswordChanges;
	}
	public boolean getUniquePasswordChangesFlg() {
		return mUniquePasswordChangesFlg;
	}
	public void setUniquePasswordChangesFlg(boolean uniquePasswordChangesFlg) {
		mUniquePasswordChangesFlg = uniquePasswordChangesFlg;
	}
	public String getAction() {
		return mAction;
	}
	public void setAction(String action) {
		mAction = action;
	}
	public boolean getActionFlg() {
		return mActionFlg;
	}
	public void setActionFlg(boolean actionFlg) {
		mActionFlg = actionFlg;
	}
	/**
	 * Reads the date kept by TransferObject, so this and the base class getDate always return the
	 * same object.
	 */
	public Date getDateTime() {
		return super.getDate();
	}
	public void setDateTime(Date dateTime) {
		super.setDate(dateTime);
	}
	/**
	 * Unlike the other Flg accessors in this class, this one uses the is prefix. JavaBeans
	 * introspection still reports it as the boolean property dateTimeFlg, but there is no method
	 * named getDateTimeFlg here.
	 */
	public boolean isDateTimeFlg() {
		return mDateTimeFlg;
	}
	public void setDateTimeFlg(boolean dateTimeFlg) {
		mDateTimeFlg = dateTimeFlg;
	}
	public String getUpdatedBy() {
		return mUpdatedBy;
	}
	public void setUpdatedBy(String updatedBy) {
		mUpdatedBy = updatedBy;
	}
	public boolean getUpdatedByFlg() {
		return mUpdatedByFlg;
	}
	public void setUpdatedByFlg(boolean updatedByFlg) {
		mUpdatedByFlg = updatedByFlg;
	}
	/**
	 * Holds a boolean supplied by the caller; nothing here compares any count against a limit.
	 */
	public boolean getExceedRecordLimit() {
		return mExceedRecordLimit;
	}
	public void setExceedRecordLimit(boolean exceedRecordLimit) {
		mExceedRecordLimit = exceedRecordLimit;
	}
	public boolean getExceedRecordLimitFlg() {
		return mExceedRecordLimitFlg;
	}
	public void setExceedRecordLimitFlg(boolean exceedRecordLimitFlg) {
		mExceedRecordLimitFlg = exceedRecordLimitFlg;
	}
	/**
	 * The four setting values start null and every boolean starts false, so a Flg companion reads
	 * false until set, whatever its value holds.
	 */
	private String mMaxLoginFailures;
	private String mMaxPasswordResetFailures;
	private String mUniquePasswordChanges;
	private String mIncompleteTransactionDays;
	private boolean mMaxLoginFailuresFlg;
	private boolean mMaxPasswordResetFailuresFlg;
	private boolean mUniquePasswordChangesFlg;
	private boolean mIncompleteTransactionDaysFlg;
	private String mAction;
	private boolean mActionFlg;
	private boolean mDateTimeFlg;
	private String mUpdatedBy;
	private boolean mUpdatedByFlg;
	private boolean mExceedRecordLimit;
	private boolean mExceedRecordLimitFlg;
}
