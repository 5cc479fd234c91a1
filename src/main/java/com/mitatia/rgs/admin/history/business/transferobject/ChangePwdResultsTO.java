/*
 * Holds a before-and-after snapshot of one change-password result record. Every value (casino skin
 * code, operator code, user name, action, timestamp, updated-by, exceed-record-limit) has a second
 * copy named with Old. Setting a current value never touches its Old copy, so the caller fills
 * both sides itself. The current timestamp lives in the date inherited from TransferObject, while
 * the Old timestamp has its own field here.
 */
package com.mitatia.rgs.admin.history.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

import java.util.Date;

public class ChangePwdResultsTO extends TransferObject
{

	public String getCasinoSkinCode() {
		return mCasinoSkinCode;
	}
	public void setCasinoSkinCode(String casinoSkinCode) {
		mCasinoSkinCode = casinoSkinCode;
	}
	public String getCasinoSkinCodeOld() {
		return mCasinoSkinCodeOld;
	}
	public void setCasinoSkinCodeOld(String casinoSkinCodeOld) {
		mCasinoSkinCodeOld = casinoSkinCodeOld;
	}
	public String getOperatorCode() {
		return mOperatorCode;
	}
	public void setOperatorCode(String operatorCode) {
		mOperatorCode = operatorCode;
	}
	public String getOperatorCodeOld() {
		return mOperatorCodeOld;
	}
	public void setOperatorCodeOld(String operatorCodeOld) {
		mOperatorCodeOld = operatorCodeOld;
	}
	public String getUserName() {
		return mUserName;
	}
	public void setUserName(String userName) {
		mUserName = userName;
	}
	public String getUserNameOld() {
		return mUserNameOld;
	}
	public void setUserNameOld(String userNameOld) {
		mUserNameOld = userNameOld;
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
	 * Delegates to the base class date, which is the only storage for the current timestamp;
	 * mDateTimeOld is held apart, and changing one leaves the other as it was.
	 */
	public Date getDateTime() {
		return super.getDate();
	}
	public void setDateTime(Date dateTime) {
		super.setDate(dateTime);
	}
	/**
	 * Returns the same Date object that was passed to setDateTimeOld, since the setter only
	 * assigns the reference, so later changes made to that object show up here.
	 */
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
	 * Old strings start null and mExceedRecordLimitOld starts false, so an Old value that was
	 * never set reads the same as one explicitly set to null or false.
	 */
	private Date mDateTimeOld;
	private String mAction;
	private String mActionOld;
	private String mUserName;
	private String mOperatorCode;
	private String mCasinoSkinCode;
	private String mUserNameOld;
	private String mOperatorCodeOld;
	private String mCasinoSkinCodeOld;
	private String mUpdatedBy;
	private String mUpdatedByOld;
	private boolean mExceedRecordLimit;
	private boolean mExceedRecordLimitOld;
}
