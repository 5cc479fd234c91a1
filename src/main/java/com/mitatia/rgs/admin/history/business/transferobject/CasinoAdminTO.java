package com.mitatia.rgs.admin.history.business.transferobject;

import java.util.Date;

/**
 * Holds the current and previous values of one casino admin entry. It is not a TransferObject, so
 * both dates are its own fields. Strings stay null and booleans false until set, and no setter
 * derives one field from another.
 */
public class CasinoAdminTO {

	private String mOperatorCodeOld;
	private String mOperatorCode;
	private String mSkinCodeOld;
	private String mSkinCode;
	private String mStatus;
	private String mStatusOld;
	private Date mDateTime;
	private String mAction;
	private String mUpdatedBy;
	private boolean mExceedRecordLimit;
	private Date mDateTimeOld;
	private String mActionOld;
	private String mUpdatedByOld;
	private boolean mExceedRecordLimitOld;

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
	 * @return the dateTime
	 */
	public Date getDateTime() {
		// Returns the stored Date object itself, not a copy. The setter and the old-date accessors
		// below keep the caller's object the same way.
		return mDateTime;
	}
	/**
	 * @param dateTime the dateTime to set
	 */
	public void setDateTime(Date dateTime) {
		mDateTime = dateTime;
	}
	/**
	 * @return the exceedRecordLimit
	 */
	public boolean getExceedRecordLimit() {
		return mExceedRecordLimit;
	}
	/**
	 * @param exceedRecordLimitFlg the exceedRecordLimit to set
	 */
	public void setExceedRecordLimit(boolean exceedRecordLimitFlg) {
		// The parameter name mentions a flag, but the value goes into mExceedRecordLimit.
		mExceedRecordLimit = exceedRecordLimitFlg;
	}
	/**
	 * @return the exceedRecordLimit old
	 */
	public boolean getExceedRecordLimitFlgOld() {
		// Returns the value stored by setExceedRecordLimitOld.
		return mExceedRecordLimitOld;
	}
	/**
	 * @param exceedRecordLimitFlgOld the old exceedRecordLimit to set
	 */
	public void setExceedRecordLimitOld(boolean exceedRecordLimitFlgOld) {
		mExceedRecordLimitOld = exceedRecordLimitFlgOld;
	}
	/**
     * @return the updatedBy
     */
    public String getUpdatedBy() {
        return mUpdatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.mUpdatedBy = updatedBy;
    }

    /**
     * @return the actionOld
     */
    public String getActionOld() {
        return mActionOld;
    }

    public void setActionOld(String actionOld) {
        this.mActionOld = actionOld;
    }

    /**
     * @return the dateTimeOld
     */
    public Date getDateTimeOld() {
        return mDateTimeOld;
    }

    public void setDateTimeOld(Date dateTimeOld) {
        this.mDateTimeOld = dateTimeOld;
    }

    /**
     * @return the updatedByOld
     */
    public String getUpdatedByOld() {
        return mUpdatedByOld;
    }

    public void setUpdatedByOld(String updatedByOld) {
        this.mUpdatedByOld = updatedByOld;
    }


}
