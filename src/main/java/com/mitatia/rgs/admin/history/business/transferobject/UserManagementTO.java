/*
 * Holds one user-management record as two parallel snapshots: every attribute has a current value
 * and an "Old" value, so a caller can load both and compare what changed. The current date-time
 * has no field here and is stored in the inherited TransferObject date through getDate and
 * setDate, while the old date-time has its own field. Every accessor only reads or writes its
 * field, with no checks or conversions, so any object field may hold null.
 */
package com.mitatia.rgs.admin.history.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

import java.util.Date;

public class UserManagementTO extends TransferObject
{
	/**
	 * The only date field declared here; the current date-time is kept by the superclass instead
	 * (see getDateTime).
	 */
	private Date		mDateTimeOld;
	private String		mAction;
	private String		mStatus;
	private String		mUserName;
	private String		mFirstName;
	private String		mLastName;
	private String		mEmail;
	private String		mOperatorCode;
	private String		mSkinCode;
	private String		mReason;
	private String		mUpdatedBy;

	/**
	 * This block mirrors the current-value block field for field; nothing in the class keeps the
	 * two in step, so each side must be set on its own.
	 */
	private String		mActionOld;
	private String		mStatusOld;
	private String		mUserNameOld;
	private String		mFirstNameOld;
	private String		mLastNameOld;
	private String		mEmailOld;
	private String		mOperatorCodeOld;
	private String		mSkinCodeOld;
	private String		mReasonOld;
	private String		mUpdatedByOld;
	/**
	 * Booleans default to false, so an exceedLimit that was never set reads the same as an
	 * explicit false.
	 */
	private boolean		mExceedLimit;
	private boolean		mExceedLimitOld;
	/**
	 * Held as a String rather than a boolean, and its values are not checked here, so any text or
	 * null is accepted.
	 */
	private String		mEnabledInd;
	private String		mEnabledIndOld;

	public String getEnabledInd()
	{
		return mEnabledInd;
	}

	public void setEnabledInd(String enabledInd)
	{
		mEnabledInd = enabledInd;
	}

	public String getEnabledIndOld()
	{
		return mEnabledIndOld;
	}

	public void setEnabledIndOld(String enabledIndOld)
	{
		mEnabledIndOld = enabledIndOld;
	}

	public boolean getExceedLimit()
	{
		return mExceedLimit;
	}

	/**
	 * @param exceedLimit the exceedLimit to set
	 */
	public void setExceedLimit(boolean exceedLimit)
	{
		mExceedLimit = exceedLimit;
	}

	/**
	 * @return the exceedLimitOld
	 */
	public boolean getExceedLimitOld()
	{
		return mExceedLimitOld;
	}

	/**
	 * @param exceedLimitOld the exceedLimitOld to set
	 */
	public void setExceedLimitOld(boolean exceedLimitOld)
	{
		mExceedLimitOld = exceedLimitOld;
	}

	public String getAction()
	{
		return mAction;
	}

	public void setAction(String action)
	{
		mAction = action;
	}

	public String getActionOld()
	{
		return mActionOld;
	}

	public void setActionOld(String actionOld)
	{
		mActionOld = actionOld;
	}

	/**
	 * Reads the date held by the inherited TransferObject, so any other code that calls setDate on
	 * this object changes what this returns.
	 */
	public Date getDateTime()
	{
		return getDate();
	}

	/**
	 * Writes through the inherited setDate, so this and any direct setDate call overwrite the same
	 * stored value.
	 */
	public void setDateTime(Date dateTime)
	{
		setDate(dateTime);
	}

	/**
	 * Unlike getDateTime, this reads a field of this class, so the two dates are stored
	 * independently.
	 */
	public Date getDateTimeOld()
	{
		return mDateTimeOld;
	}

	public void setDateTimeOld(Date dateTimeOld)
	{
		mDateTimeOld = dateTimeOld;
	}

	public String getEmail()
	{
		return mEmail;
	}

	public void setEmail(String email)
	{
		mEmail = email;
	}

	public String getEmailOld()
	{
		return mEmailOld;
	}

	public void setEmailOld(String emailOld)
	{
		mEmailOld = emailOld;
	}

	public String getFirstName()
	{
		return mFirstName;
	}

	public void setFirstName(String firstName)
	{
		mFirstName = firstName;
	}

	public String getFirstNameOld()
	{
		return mFirstNameOld;
	}

	public void setFirstNameOld(String firstNameOld)
	{
		mFirstNameOld = firstNameOld;
	}

	public String getLastName()
	{
		return mLastName;
	}

	public void setLastName(String lastName)
	{
		mLastName = lastName;
	}

	public String getLastNameOld()
	{
		return mLastNameOld;
	}

	public void setLastNameOld(String lastNameOld)
	{
		mLastNameOld = lastNameOld;
	}

	public String getOperatorCode()
	{
		return mOperatorCode;
	}

	public void setOperatorCode(String operatorCode)
	{
		mOperatorCode = operatorCode;
	}

	public String getOperatorCodeOld()
	{
		return mOperatorCodeOld;
	}

	public void setOperatorCodeOld(String operatorCodeOld)
	{
		mOperatorCodeOld = operatorCodeOld;
	}

	public String getReason()
	{
		return mReason;
	}

	public void setReason(String reason)
	{
		mReason = reason;
	}

	public String getReasonOld()
	{
		return mReasonOld;
	}

	public void setReasonOld(String reasonOld)
	{
		mReasonOld = reasonOld;
	}

	public String getSkinCode()
	{
		return mSkinCode;
	}

	public void setSkinCode(String skinCode)
	{
		mSkinCode = skinCode;
	}

	public String getSkinCodeOld()
	{
		return mSkinCodeOld;
	}

	public void setSkinCodeOld(String skinCodeOld)
	{
		mSkinCodeOld = skinCodeOld;
	}

	public String getStatus()
	{
		return mStatus;
	}

	public void setStatus(String status)
	{
		mStatus = status;
	}

	public String getStatusOld()
	{
		return mStatusOld;
	}

	public void setStatusOld(String statusOld)
	{
		mStatusOld = statusOld;
	}

	public String getUpdatedBy()
	{
		return mUpdatedBy;
	}

	public void setUpdatedBy(String updatedBy)
	{
		mUpdatedBy = updatedBy;
	}

	public String getUpdatedByOld()
	{
		return mUpdatedByOld;
	}

	public void setUpdatedByOld(String updatedByOld)
	{
		mUpdatedByOld = updatedByOld;
	}

	public String getUserName()
	{
		return mUserName;
	}

	public void setUserName(String userName)
	{
		mUserName = userName;
	}

	public String getUserNameOld()
	{
		return mUserNameOld;
	}

	public void setUserNameOld(String userNameOld)
	{
		mUserNameOld = userNameOld;
	}
}
