package com.mitatia.rgs.admin.history.business.transferobject;

import java.util.Date;

/**
 * One row of casino admin history. It does not extend TransferObject, so the date is its own
 * mDateTime field rather than an inherited one. Each value has a Flg companion that is set on its
 * own and starts false.
 */
public class CasinoAdminHistoryTO {

	private String mOperatorCode;
	private boolean mOperatorCodeFlg;
	private String mSkinCode;
	private boolean mSkinCodeFlg;
	private String mStatus;
	private boolean mStatusFlg;
	private Date mDateTime;
	private boolean mDateTimeFlg;
	private String mAction;
	private boolean mActionFlg;
	/**
	 * mExceedRecordLimit is a value, not a flag; mExceedRecordLimitFlg is its companion. Both
	 * start false.
	 */
	private boolean mExceedRecordLimit;
	private boolean mExceedRecordLimitFlg;
	private String mUpdatedBy;
	private boolean mUpdatedByFlg;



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
	public boolean isOperatorCodeFlg() {
		// Some flag getters use the is prefix and others use get. For a boolean, JavaBeans treats
		// both forms as a readable property named after the rest of the method name.
		return mOperatorCodeFlg;
	}
	/**
	 * @param operatorCodeFlg the operatorCodeFlg to set
	 */
	public void setOperatorCodeFlg(boolean operatorCodeFlg) {
		mOperatorCodeFlg = operatorCodeFlg;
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
	public boolean isSkinCodeFlg() {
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
    public boolean isStatusFlg() {
		return mStatusFlg;
	}
    /**
     * @param statusFlg the statusFlg to set
     */
    public void setSkinNameFlg(boolean statusFlg) {
		mStatusFlg = statusFlg;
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
		// Returns the stored Date object itself, not a copy. Changing the returned object changes
		// this row.
		return mDateTime;
	}
	/**
	 * @param dateTime the dateTime to set
	 */
	public void setDateTime(Date dateTime) {
		mDateTime = dateTime;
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
	 * @return the exceedRecordLimit
	 */
	public boolean getExceedRecordLimit() {
		return mExceedRecordLimit;
	}
	/**
	 * @param exceedRecordLimit the exceedRecordLimit to set
	 */
	public void setExceedRecordLimit(boolean exceedRecordLimit) {
		mExceedRecordLimit = exceedRecordLimit;
	}
	/**
	 * @return the exceedRecordLimitFlg
	 */
	public boolean getExceedRecordLimitFlg() {
		return mExceedRecordLimitFlg;
	}
	/**
	 * @param exceedLimitFlg the exceedRecordLimitFlg to set
	 */
	public void setExceedRecordLimitFlg(boolean exceedLimitFlg) {
		mExceedRecordLimitFlg = exceedLimitFlg;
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
     * @return the updatedByFlg
     */
    public boolean getUpdatedByFlg() {
        return mUpdatedByFlg;
    }
    /**
     * @param updatedByFlg the updatedByFlg to set
     */
    public void setUpdatedByFlg(boolean updatedByFlg) {
        this.mUpdatedByFlg= updatedByFlg;
    }
	/**
	 * @param statusFlg the statusFlg to set
	 */
	public void setStatusFlg(boolean statusFlg) {
		this.mStatusFlg = statusFlg;
	}

}
