/*
 * Carries one row of an operator history result, pairing each of operator name, operator code,
 * shared players, date, action, updater and record limit with a boolean flag. Unlike the other
 * history objects, it extends nothing and keeps its own date field. Values and flags are plain
 * fields set and read independently, so the caller that fills a row decides how each flag relates
 * to its value.
 */
package com.mitatia.rgs.admin.history.business.transferobject;

import java.util.Date;

public class OprResultsHistoryTO {

	/**
	 * The String and Date fields start as null and the booleans as false until set.
	 */
	private String mOperatorName;
	private boolean mOperatorNameFlg;
	private String mOperatorCode;
	private boolean mOperatorCodeFlg;
	private String mSharedPlayers;
	private boolean mSharedPlayersFlg;
	private Date mDateTime;
	private String mAction;
	private String mUpdatedBy;
	/**
	 * The record limit has its own flag as well, so getExceedRecordLimit() and
	 * getExceedRecordLimitFlg() may differ.
	 */
	private boolean mExceedRecordLimit;
	private boolean mDateTimeFlg;
	private boolean mActionFlg;
	private boolean mUpdatedByFlg;
	private boolean mExceedRecordLimitFlg;
	
	public String getOperatorCode() {
		return mOperatorCode;
	}
	public void setOperatorCode(String operatorCode) {
		this.mOperatorCode = operatorCode;
	}
	/**
	 * The operator flags use the "is" prefix while the other flags use "get". Both forms are
	 * accepted for a boolean bean property, but callers must use the exact method name.
	 */
	public boolean isOperatorCodeFlg() {
		return mOperatorCodeFlg;
	}
	public void setOperatorCodeFlg(boolean operatorCodeFlg) {
		this.mOperatorCodeFlg = operatorCodeFlg;
	}
	public String getOperatorName() {
		return mOperatorName;
	}
	public void setOperatorName(String operatorName) {
		this.mOperatorName = operatorName;
	}
	public boolean isOperatorNameFlg() {
		return mOperatorNameFlg;
	}
	public void setOperatorNameFlg(boolean operatorNameFlg) {
		this.mOperatorNameFlg = operatorNameFlg;
	}
	public String getSharedPlayers() {
		return mSharedPlayers;
	}
	public void setSharedPlayers(String sharedPlayers) {
		this.mSharedPlayers = sharedPlayers;
	}
	public boolean isSharedPlayersFlg() {
		return mSharedPlayersFlg;
	}
	public void setSharedPlayersFlg(boolean sharedPlayersFlg) {
		this.mSharedPlayersFlg = sharedPlayersFlg;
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
	/**
	 * Returns the stored reference directly, with no copy made here, so changing the returned Date
	 * changes this row.
	 */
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
	public boolean getExceedRecordLimit() {
		return mExceedRecordLimit;
	}
	public void setExceedRecordLimit(boolean exceedRecordLimit) {
		this.mExceedRecordLimit = exceedRecordLimit;
	}
	public boolean getExceedRecordLimitFlg() {
		return mExceedRecordLimitFlg;
	}
	public void setExceedRecordLimitFlg(boolean exceedRecordLimitFlg) {
		this.mExceedRecordLimitFlg = exceedRecordLimitFlg;
	}
	public String getUpdatedBy() {
		return mUpdatedBy;
	}
	public void setUpdatedBy(String updatedBy) {
		this.mUpdatedBy = updatedBy;
	}
	public boolean getUpdatedByFlg() {
		return mUpdatedByFlg;
	}
	public void setUpdatedByFlg(boolean updatedByFlg) {
		this.mUpdatedByFlg = updatedByFlg;
	}

}
