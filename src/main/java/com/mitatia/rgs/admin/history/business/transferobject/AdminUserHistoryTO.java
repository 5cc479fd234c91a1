package com.mitatia.rgs.admin.history.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

import java.util.Date;

/**
 * One row of user change history. Every value has a boolean companion ending in Flg. Each pair is
 * independent, the flags start false, and no setter touches any field but its own.
 */
public class AdminUserHistoryTO extends TransferObject {

	private String mAction;
	private boolean mActionFlg;
	private boolean mDateTimeFlg;
	private String mIndPermissions;
	private boolean mIndPermissionsFlg;
	private String mOperatorCode;
	private boolean mOperatorCodeFlg;
	private String mPermissionGroups;
	private boolean mPermissionGroupsFlg;
	private String mSkinCode;
	private boolean mSkinCodeFlg;
	private String mStatus;
	private boolean mStatusFlg;
	private String mUpdatedBy;
	private boolean mUpdatedByFlg;
	private String mUserName;
	private boolean mUserNameFlg;
	/**
	 * mExceedLimit is a value in its own right, not a flag; mExceedLimitFlg is its companion. Both
	 * default to false, so an unset row reads as not exceeded.
	 */
	private boolean mExceedLimit;
	private boolean mExceedLimitFlg;
	private String mEnabledInd;
	private boolean mEnabledIndFlg;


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
	 * @return the exceedLimitFlg
	 */
	public boolean getExceedLimitFlg() {
		return mExceedLimitFlg;
	}


	/**
	 * @param exceedLimitFlg the exceedLimitFlg to set
	 */
	public void setExceedLimitFlg(boolean exceedLimitFlg) {
		mExceedLimitFlg = exceedLimitFlg;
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
	 * @return the actionFlg
	 */
	public boolean getActionFlg() {
		return mActionFlg;
	}


	/**
	 * @param actionFlg the actionFlg to set
	 */
	public void setActionFlg(boolean actionFlg) {
		mActionFlg = actionFlg;
	}


	/**
	 * @return the dateTime
	 */
	public Date getDateTime() {
		// This class has no date field of its own. The value is the inherited date, so getDate and
		// getDateTime always return the same value. mDateTimeFlg, by contrast, lives here.
		return getDate();
	}


	/**
	 * @param dateTime the dateTime to set
	 */
	public void setDateTime(Date dateTime) {
		// Writes the inherited date, replacing anything set earlier through setDate.
		setDate(dateTime);
	}


	/**
	 * @return the dateTimeFlg
	 */
	public boolean getDateTimeFlg() {
		return mDateTimeFlg;
	}


	/**
	 * @param dateTimeFlg the dateTimeFlg to set
	 */
	public void setDateTimeFlg(boolean dateTimeFlg) {
		mDateTimeFlg = dateTimeFlg;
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
	 * @return the indPermissionsFlg
	 */
	public boolean getIndPermissionsFlg() {
		return mIndPermissionsFlg;
	}


	/**
	 * @param indPermissionsFlg the indPermissionsFlg to set
	 */
	public void setIndPermissionsFlg(boolean indPermissionsFlg) {
		mIndPermissionsFlg = indPermissionsFlg;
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
	 * @return the operatorCodeFlg
	 */
	public boolean getOperatorCodeFlg() {
		return mOperatorCodeFlg;
	}


	/**
	 * @param operatorCodeFlg the operatorCodeFlg to set
	 */
	public void setOperatorCodeFlg(boolean operatorCodeFlg) {
		mOperatorCodeFlg = operatorCodeFlg;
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
	 * @return the permissionGroupsFlg
	 */
	public boolean getPermissionGroupsFlg() {
		return mPermissionGroupsFlg;
	}


	/**
	 * @param permissionGroupsFlg the permissionGroupsFlg to set
	 */
	public void setPermissionGroupsFlg(boolean permissionGroupsFlg) {
		mPermissionGroupsFlg = permissionGroupsFlg;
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
	 * @return the skinCodeFlg
	 */
	public boolean getSkinCodeFlg() {
		return mSkinCodeFlg;
	}


	/**
	 * @param skinCodeFlg the skinCodeFlg to set
	 */
	public void setSkinCodeFlg(boolean skinCodeFlg) {
		mSkinCodeFlg = skinCodeFlg;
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
	 * @return the statusFlg
	 */
	public boolean getStatusFlg() {
		return mStatusFlg;
	}


	/**
	 * @param statusFlg the statusFlg to set
	 */
	public void setStatusFlg(boolean statusFlg) {
		mStatusFlg = statusFlg;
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
	 * @return the updatedByFlg
	 */
	public boolean getUpdatedByFlg() {
		return mUpdatedByFlg;
	}


	/**
	 * @param updatedByFlg the updatedByFlg to set
	 */
	public void setUpdatedByFlg(boolean updatedByFlg) {
		mUpdatedByFlg = updatedByFlg;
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
	 * @return the userNameFlg
	 */
	public boolean getUserNameFlg() {
		return mUserNameFlg;
	}


	/**
	 * @param userNameFlg the userNameFlg to set
	 */
	public void setUserNameFlg(boolean userNameFlg) {
		mUserNameFlg = userNameFlg;
	}

	/**
	 * The enabled indicator is a string, not a boolean like exceedLimit, so it can be null when
	 * unset. Its flag follows the same rule as the others.
	 */
	public void setEnabledInd(String enabledInd) {
		this.mEnabledInd = enabledInd;
	}


	public String getEnabledInd() {
		return mEnabledInd;
	}


	public void setEnabledIndFlg(boolean enabledIndFlg) {
		this.mEnabledIndFlg = enabledIndFlg;
	}


	public boolean getEnabledIndFlg() {
		return mEnabledIndFlg;
	}

}
