package com.mitatia.rgs.admin.history.business.transferobject;

import java.util.Date;

/**
 * Keeps the date time in a field of its own instead of delegating to an inherited getDate, as the
 * other history objects here do.
 */
public class GameProgressTO extends BaseHistoryTO {

	private String mAction;
	/**
	 * The setter stores the caller's Date object as is. Later changes to that object show through
	 * getDateTime.
	 */
	private Date mDateTime;
	private String mOperatorCode;
	private String mOperatorName;
    private String mSkinCode;
    private String mSkinName;
    private String mUniqueId;
	private String mTxnId;
	private String mStatus;
	private String mReason;
    private String mUpdatedBy;
    /**
     * The user id is an Integer, so null means unset and is distinct from 0.
     */
    private Integer mUserId;
    /**
     * Despite the Flg suffix this is a String, not a boolean. Its accessors pass any text through
     * unchanged.
     */
    private String mLimitFlg;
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
		this.mAction = action;
	}
	/**
	 * @return the dateTime
	 */
	public Date getDateTime() {
		return mDateTime;
	}
	/**
	 * @param dateTime the dateTime to set
	 */
	public void setDateTime(Date dateTime) {
		this.mDateTime = dateTime;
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
		this.mOperatorCode = operatorCode;
	}
	/**
	 * @return the reason
	 */
	public String getReason() {
		return mReason;
	}
	/**
	 * @param reason the reason to set
	 */
	public void setReason(String reason) {
		this.mReason = reason;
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
		this.mSkinCode = skinCode;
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
		this.mStatus = status;
	}
	/**
	 * @return the txnId
	 */
	public String getTxnId() {
		return mTxnId;
	}
	/**
	 * @param txnId the txnId to set
	 */
	public void setTxnId(String txnId) {
		this.mTxnId = txnId;
	}
	/**
	 * @return the uniqueId
	 */
	public String getUniqueId() {
		return mUniqueId;
	}
	/**
	 * @param uniqueId the uniqueId to set
	 */
	public void setUniqueId(String uniqueId) {
		this.mUniqueId = uniqueId;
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
		this.mUpdatedBy = updatedBy;
	}
	/**
	 * @return the limitFlg
	 */
	public String getLimitFlg() {
		return mLimitFlg;
	}
	/**
	 * @param limitFlg the limitFlg to set
	 */
	public void setLimitFlg(String limitFlg) {
		this.mLimitFlg = limitFlg;
	}
    public String getOperatorName() {
        return mOperatorName;
    }
    public void setOperatorName(String operatorName) {
        mOperatorName = operatorName;
    }
    public String getSkinName() {
        return mSkinName;
    }
    public void setSkinName(String skinName) {
        mSkinName = skinName;
    }
    public Integer getUserId() {
        return mUserId;
    }
    public void setUserId(Integer userId) {
        mUserId = userId;
    }
}
