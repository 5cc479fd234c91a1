/*
 * Holds one user management history row. It extends TransferObject and keeps its date there rather
 * than in a field of its own. Each value, such as mUserName or mStatus, has a boolean companion
 * with a Flg suffix that is set through its own setter and never derived from the value. Accessors
 * only read or assign, so unset Strings are null and flags are false. The exceed-limit and
 * enabled-indicator pairs follow the same value-plus-Flg pattern.
 */
package com.mitatia.rgs.admin.history.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

import java.util.Date;

/**
 * User Account History Transfer Object
 * 
 */

public class UserManagementHistoryTO extends TransferObject  {

	/**
	 * This class has no date field. The value behind mDateTimeFlg is stored through the inherited
	 * setDate.
	 */
	private String mAction;
	private String mStatus;
	private String mUserName;
	private String mFirstName;
	private String mLastName;
	private String mEmail;
	private String mOperatorCode;
	private String mSkinCode;
	private String mReason;
	private String mUpdatedBy;
	private boolean mDateTimeFlg;
	private boolean mActionFlg;
	private boolean mStatusFlg;
	private boolean mUserNameFlg;
	private boolean mFirstNameFlg;
	private boolean mLastNameFlg;
	private boolean mEmailFlg;
	private boolean mOperatorCodeFlg;
	private boolean mSkinCodeFlg;
	private boolean mReasonFlg;
	private boolean mUpdatedByFlg;
	/**
	 * Both exceed-limit fields are booleans, so value and flag are two independent booleans, each
	 * false until set.
	 */
	private boolean mExceedLimit;
	private boolean mExceedLimitFlg;
	/**
	 * The enabled indicator is a String, not a boolean. Its accessors come first in the class but
	 * follow the same value-plus-Flg pattern.
	 */
	private String mEnabledInd;
	private boolean mEnabledIndFlg;
	
	
	
	public String getEnabledInd() {
		return mEnabledInd;
	}

	public void setEnabledInd(String enabledInd) {
		this.mEnabledInd = enabledInd;
	}

	/**
	 * Only this flag uses the is prefix. Every other flag in this class is read with a get method.
	 */
	public boolean isEnabledIndFlg() {
		return mEnabledIndFlg;
	}

	public void setEnabledIndFlg(boolean enabledIndFlg) {
		this.mEnabledIndFlg = enabledIndFlg;
	}

	public boolean getExceedLimit() {
		return mExceedLimit;
	}

	public void setExceedLimit(boolean exceedLimit) {
		this.mExceedLimit = exceedLimit;
	}
	public boolean getExceedLimitFlg() {
		return mExceedLimitFlg;
	}

	public void setExceedLimitFlg(boolean exceedLimitFlg) {
		this.mExceedLimitFlg  = exceedLimitFlg;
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
		mActionFlg  = actionFlg;
		return;
	}
	
	// The date/time is kept in the inherited TransferObject date.
	public Date getDateTime() {
		// Returns whatever the inherited getDate returns, so getDateTime and getDate read the same
		// state.
		return getDate();
	}
	
	public void setDateTime(Date dateTime) {
		// Writes through the inherited setDate, so nothing for the date is stored in this class.
		setDate(dateTime);
		return;
	}
	
	public boolean getDateTimeFlg() {
		return mDateTimeFlg;
	}

	public void setDateTimeFlg(boolean dateTimeFlg) {
		mDateTimeFlg = dateTimeFlg;
		return;
	}
	
	public String getEmail() {
		return mEmail;
	}

	public void setEmail(String email) {
		mEmail = email;
		return;
	}
	
	public boolean getEmailFlg() {
		return mEmailFlg;
	}

	public void setEmailFlg(boolean emailFlg) {
		mEmailFlg  = emailFlg;
		return;
	}
	
	public String getFirstName() {
		return mFirstName;
	}

	public void setFirstName(String firstName) {
		mFirstName = firstName;
		return;
	}
	
	public boolean getFirstNameFlg() {
		return mFirstNameFlg;
	}

	public void setFirstNameFlg(boolean firstNameFlg) {
		mFirstNameFlg  = firstNameFlg;
		return;
	}
	
	public String getLastName() {
		return mLastName;
	}

	public void setLastName(String lastName) {
		mLastName = lastName;
		return;
	}
	
	public boolean getLastNameFlg() {
		return mLastNameFlg;
	}

	public void setLastNameFlg(boolean lastNameFlg) {
		mLastNameFlg = lastNameFlg;
		return;
	}
	
	public String getOperatorCode() {
		return mOperatorCode;
	}

	public void setOperatorCode(String operatorCode) {
		mOperatorCode = operatorCode;
		return;
	}
	
	public boolean getOperatorCodeFlg() {
		return mOperatorCodeFlg;
	}

	public void setOperatorCodeFlg(boolean operatorCodeFlg) {
		mOperatorCodeFlg = operatorCodeFlg;
		return;
	}
	
	public String getReason() {
		return mReason;
	}

	/**
	 * The reason is a free String, with no length or null check here.
	 */
	public void setReason(String reason) {
		mReason = reason;
		return;
	}
	
	public boolean getReasonFlg() {
		return mReasonFlg;
	}

	public void setReasonFlg(boolean reasonFlg) {
		mReasonFlg = reasonFlg;
		return;
	}


	
	public String getSkinCode() {
		return mSkinCode;
	}

	public void setSkinCode(String skinCode) {
		mSkinCode = skinCode;
		return;
	}
	
	public boolean getSkinCodeFlg() {
		return mSkinCodeFlg;
	}

	public void setSkinCodeFlg(boolean skinCodeFlg) {
		mSkinCodeFlg = skinCodeFlg;
		return;
	}



	public String getStatus() {
		return mStatus;
	}

	public void setStatus(String status) {
		mStatus = status;
		return;
	}
	public boolean getStatusFlg() {
		return mStatusFlg;
	}

	public void setStatusFlg(boolean statusFlg) {
		mStatusFlg = statusFlg;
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
	
	public void setUpdatedByFlg(boolean updatedByFlg) {
		mUpdatedByFlg = updatedByFlg;
		return;
	}

		/**
		 * The user name accessors come last but pair with getUserNameFlg like the rest.
		 */
		public String getUserName() {
		return mUserName;
	}
	
	public void setUserName(String userName) {
		mUserName = userName;
		return;
	}
	
	public boolean getUserNameFlg() {
		return mUserNameFlg;
	}
	
	/**
	 * Like every setter in this class, it only assigns and does not check the flag against
	 * mUserName.
	 */
	public void setUserNameFlg(boolean userNameFlg) {
		mUserNameFlg = userNameFlg;
		return;
	}

}
