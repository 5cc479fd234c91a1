/*
 * Carries one row of change-password result history as plain mutable state. Each text value
 * (casino skin code, operator code, user name, action, updated-by) and the exceed-record-limit
 * value sits beside its own boolean companion named with Flg. The timestamp has no field here and
 * is kept in the date inherited from TransferObject. No accessor reads or alters any other member,
 * so a value and its Flg companion change only through their own setters.
 */
package com.mitatia.rgs.admin.history.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

import java.util.Date;

public class ChangePwdResultsHistoryTO extends TransferObject
{

	public String getCasinoSkinCode() {
		return mCasinoSkinCode;
	}
	public void setCasinoSkinCode(String casinoSkinCode) {
		mCasinoSkinCode = casinoSkinCode;
	}
	public boolean getCasinoSkinCodeFlg() {
		return mCasinoSkinCodeFlg;
	}
	public void setCasinoSkinCodeFlg(boolean casinoSkinCodeFlg) {
		mCasinoSkinCodeFlg = casinoSkinCodeFlg;
	}
	public String getOperatorCode() {
		return mOperatorCode;
	}
	public void setOperatorCode(String operatorCode) {
		mOperatorCode = operatorCode;
	}
	public boolean getOperatorCodeFlg() {
		return mOperatorCodeFlg;
	}
	public void setOperatorCodeFlg(boolean operatorCodeFlg) {
		mOperatorCodeFlg = operatorCodeFlg;
	}
	public String getUserName() {
		return mUserName;
	}
	public void setUserName(String userName) {
		mUserName = userName;
	}
	public boolean getUserNameFlg() {
		return mUserNameFlg;
	}
	public void setUserNameFlg(boolean userNameFlg) {
		mUserNameFlg = userNameFlg;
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
	 * Reads the date held by TransferObject, so a date stored through the base class setDate is
	 * returned here, and setDateTime changes what the base class getDate returns; mDateTimeFlg is
	 * a separate boolean that this does not touch.
	 */
	public Date getDateTime() {
		return super.getDate();
	}
	public void setDateTime(Date dateTime) {
		super.setDate(dateTime);
	}
	public boolean getDateTimeFlg() {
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
	 * Returns whatever boolean the caller stored; nothing here derives it from a count or a limit,
	 * and it reads false until set.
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
	 * Strings start null and every boolean starts false, so an unset value and its Flg companion
	 * both read as null or false until a setter is called.
	 */
	private String mCasinoSkinCode;
	private boolean mCasinoSkinCodeFlg;
	private String mOperatorCode;
	private boolean mOperatorCodeFlg;
	private String mUserName;
	private boolean mUserNameFlg;
	private String mAction;
	private boolean mActionFlg;
	private boolean mDateTimeFlg;
	private String mUpdatedBy;
	private boolean mUpdatedByFlg;
	private boolean mExceedRecordLimit;
	private boolean mExceedRecordLimitFlg;
}
