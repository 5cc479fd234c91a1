package com.mitatia.rgs.admin.history.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

import java.util.Date;

/**
 * Holds the current and previous (Old) values of one admin user side by side. There are no flags
 * here. Each Old field is set on its own and stays null, or false for booleans, until it is set.
 */
public class AdminUserTO extends TransferObject {

	private String mAction;
	private String mIndPermissions;
	private String mOperatorCode;
	private String mPermissionGroups;
	private String mSkinCode;
	private String mStatus;
	private String mUpdatedBy;
	private String mUserName;
	private String mActionOld;
	/**
	 * Only the old timestamp has its own field here. The current one is the inherited date,
	 * reached through getDateTime and setDateTime.
	 */
	private Date mDateTimeOld;
	private String mIndPermissionsOld;
	private String mOperatorCodeOld;
	private String mPermissionGroupsOld;
	private String mSkinCodeOld;
	private String mStatusOld;
	private String mUpdatedByOld;
	private String mUserNameOld;
	/**
	 * These booleans cannot be null, so an unset exceedLimit or exceedLimitOld reads false, the
	 * same as an explicit false.
	 */
	private boolean mExceedLimit;
	private boolean mExceedLimitOld;
	/**
	 * enabledInd and its old value are strings, so unlike the exceedLimit pair they are null until
	 * set.
	 */
	private String mEnabledInd;
	private String mEnabledIndOld;

	/**
	 * @return the exceedLimit
	 */
	public boolean getExceedLimit() {
		return mExceedLimit;
	}

	/**
	 * @param exceedLimit the exceedLimit to set
	 */
	public void setExceedLimit(boolean exceedLimit) {
		mExceedLimit = exceedLimit;
	}

	/**
	 * @return the exceedLimitOld
	 */
	public boolean getExceedLimitOld() {
		return mExceedLimitOld;
	}

	/**
	 * @param exceedLimitOld the exceedLimitOld to set
	 */
	public void setExceedLimitOld(boolean exceedLimitOld) {
		mExceedLimitOld = exceedLimitOld;
	}


	/**
	 * @return the action
	 */
	public String getAction() {
		return mAction;
	}

	/**
	 * @param action the action to set
	 */
	public void setAction(String action) {
		mAction = action;
	}


	/**
	 * @return the actionOld
	 */
	public String getActionOld() {
		return mActionOld;
	}

	/**
	 * @param actionOld the actionOld to set
	 */
	public void setActionOld(String actionOld) {
		mActionOld = actionOld;
	}


	/**
	 * @return the dateTime
	 */
	public Date getDateTime() {
		// Returns the same value as getDate from the superclass. There is no separate current-date
		// field to keep in step.
		return getDate();
	}

	/**
	 * @param dateTime the dateTime to set
	 */
	public void setDateTime(Date dateTime) {
		setDate(dateTime);
	}

	/**
	 * @return the dateTimeOld
	 */
	public Date getDateTimeOld() {
		return mDateTimeOld;
	}

	/**
	 * @param dateTimeOld the dateTimeOld to set
	 */
	public void setDateTimeOld(Date dateTimeOld) {
		mDateTimeOld = dateTimeOld;
	}


	/**
	 * @return the indPermissions
	 */
	public String getIndPermissions() {
		return mIndPermissions;
	}

	/**
	 * @param indPermissions the indPermissions to set
	 */
	public void setIndPermissions(String indPermissions) {
		mIndPermissions = indPermissions;
	}


	/**
	 * @return the indPermissionsOld
	 */
	public String getIndPermissionsOld() {
		return mIndPermissionsOld;
	}

	/**
	 * @param indPermissionsOld the indPermissionsOld to set
	 */
	public void setIndPermissionsOld(String indPermissionsOld) {
		mIndPermissionsOld = indPermissionsOld;
	}


	/**
	 * @return the operatorCode
	 */
	public String getOperatorCode() {
		return mOperatorCode;
	}

	/**
	 * @param operatorCode the operatorCode to set
	 */
	public void setOperatorCode(String operatorCode) {
		mOperatorCode = operatorCode;
	}


	/**
	 * @return the operatorCodeOld
	 */
	public String getOperatorCodeOld() {
		return mOperatorCodeOld;
	}

	/**
	 * @param operatorCodeOld the operatorCodeOld to set
	 */
	public void setOperatorCodeOld(String operatorCodeOld) {
		mOperatorCodeOld = operatorCodeOld;
	}


	/**
	 * @return the permissionGroups
	 */
	public String getPermissionGroups() {
		return mPermissionGroups;
	}

	/**
	 * @param permissionGroups the permissionGroups to set
	 */
	public void setPermissionGroups(String permissionGroups) {
		mPermissionGroups = permissionGroups;
	}


	/**
	 * @return the permissionGroupsOld
	 */
	public String getPermissionGroupsOld() {
		return mPermissionGroupsOld;
	}

	/**
	 * @param permissionGroupsOld the permissionGroupsOld to set
	 */
	public void setPermissionGroupsOld(String permissionGroupsOld) {
		mPermissionGroupsOld = permissionGroupsOld;
	}


	/**
	 * @return the skinCode
	 */
	public String getSkinCode() {
		return mSkinCode;
	}

	/**
	 * @param skinCode the skinCode to set
	 */
	public void setSkinCode(String skinCode) {
		mSkinCode = skinCode;
	}


	/**
	 * @return the skinCodeOld
	 */
	public String getSkinCodeOld() {
		return mSkinCodeOld;
	}

	/**
	 * @param skinCodeOld the skinCodeOld to set
	 */
	public void setSkinCodeOld(String skinCodeOld) {
		mSkinCodeOld = skinCodeOld;
	}


	/**
	 * @return the status
	 */
	public String getStatus() {
		return mStatus;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		mStatus = status;
	}


	/**
	 * @return the statusOld
	 */
	public String getStatusOld() {
		return mStatusOld;
	}

	/**
	 * @param statusOld the statusOld to set
	 */
	public void setStatusOld(String statusOld) {
		mStatusOld = statusOld;
	}


	/**
	 * @return the updatedBy
	 */
	public String getUpdatedBy() {
		return mUpdatedBy;
	}

	/**
	 * @param updatedBy the updatedBy to set
	 */
	public void setUpdatedBy(String updatedBy) {
		mUpdatedBy = updatedBy;
	}


	/**
	 * @return the updatedByOld
	 */
	public String getUpdatedByOld() {
		return mUpdatedByOld;
	}

	/**
	 * @param updatedByOld the updatedByOld to set
	 */
	public void setUpdatedByOld(String updatedByOld) {
		mUpdatedByOld = updatedByOld;
	}


	/**
	 * @return the userName
	 */
	public String getUserName() {
		return mUserName;
	}

	/**
	 * @param userName the userName to set
	 */
	public void setUserName(String userName) {
		mUserName = userName;
	}


	/**
	 * @return the userNameOld
	 */
	public String getUserNameOld() {
		return mUserNameOld;
	}

	/**
	 * @param userNameOld the userNameOld to set
	 */
	public void setUserNameOld(String userNameOld) {
		mUserNameOld = userNameOld;
	}

	/**
	 * @param enabledInd the enabledInd to set
	 */
	public void setEnabledInd(String enabledInd) {
		this.mEnabledInd = enabledInd;
	}

	/**
	 * @return the enabledInd
	 */
	public String getEnabledInd() {
		return mEnabledInd;
	}

	/**
	 * @param enabledIndOld the enabledIndOld to set
	 */
	public void setEnabledIndOld(String enabledIndOld) {
		this.mEnabledIndOld = enabledIndOld;
	}

	/**
	 * @return the enabledIndOld
	 */
	public String getEnabledIndOld() {
		return mEnabledIndOld;
	}

}
