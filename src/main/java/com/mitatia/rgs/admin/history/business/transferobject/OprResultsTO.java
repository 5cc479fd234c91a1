package com.mitatia.rgs.admin.history.business.transferobject;

import java.util.Date;

/**
 * Holds one history row for an operator as pairs of current and Old values, one pair per field. No
 * setter checks or compares its argument, so any value, null included, is stored as given. The
 * String and Date fields read null until they are set.
 */
public class OprResultsTO {

	/** 
	 * Operator name
	 */   
	private String 	mOperatorName;
	private String	mOperatorNameOld;

	/** 
	 * Operator code 
	 */   
	private String 	mOperatorCode;
	private String 	mOperatorCodeOld;
	
	/**
	 * Shared player
	 */
	private String	mSharedPlayers;
	private String	mSharedPlayersOld;
	
	private Date	mDateTime;
	private String  mAction;
	private String  mUpdatedBy;
	/**
	 * Booleans default to false, so a row that never calls setExceedRecordLimit reports the limit
	 * as not exceeded.
	 */
	private boolean mExceedRecordLimit;
	
	/**
	 * The Old fields mirror the current ones above and are set and read independently. Setting one
	 * never touches its partner.
	 */
	private Date	mDateTimeOld;
	private String  mActionOld;
	private String  mUpdatedByOld;
	private boolean mExceedRecordLimitOld;
	
	
	/**
	 * Get Operator Code 
	 * @return
	 */
	public String getOperatorCode() {
		return mOperatorCode;
	}

	/**
	 * Set Operator Code
	 * @param operatorCode
	 */
	public void setOperatorCode(String operatorCode) {
		this.mOperatorCode = operatorCode;
	}
	
	/**
	 * Get Operator Code Old
	 * @return
	 */
	public String getOperatorCodeOld() {
		return mOperatorCodeOld;
	}

	/**
	 * set Operator Code Old
	 * @param operatorCodeOld
	 */
	public void setOperatorCodeOld(String operatorCodeOld) {
		this.mOperatorCodeOld = operatorCodeOld;
	}
	
	/**
	 * Get Operator Name
	 * @return
	 */
	public String getOperatorName() {
		return mOperatorName;
	}

	/**
	 * Set Operator Name
	 * @param operatorName
	 */
	public void setOperatorName(String operatorName) {
		this.mOperatorName = operatorName;
	}
	
	/**
	 * Get Operator Name OLD
	 * @return
	 */
	public String getOperatorNameOld() {
		return mOperatorNameOld;
	}

	/**
	 * Set Operator Name Old
	 * @param operatorNameOld
	 */
	public void setOperatorNameOld(String operatorNameOld) {
		this.mOperatorNameOld = operatorNameOld;
	}
	
	/**
	 * Get Shared Players
	 * @return
	 */
	public String getSharedPlayers() {
		return mSharedPlayers;
	}
	
	/**
	 * Set Shared Players
	 * @param sharedPlayers
	 */
	public void setSharedPlayers(String sharedPlayers) {
		this.mSharedPlayers = sharedPlayers;
	}
	
	/**
	 * Get Shared Players Old
	 * @return
	 */
	public String getSharedPlayersOld() {
		return mSharedPlayersOld;
	}
	
	/**
	 * Set Shared Players Old
	 * @param sharedPlayersOld
	 */
	public void setSharedPlayersOld(String sharedPlayersOld) {
		this.mSharedPlayersOld = sharedPlayersOld;
	}

	public String getAction() {
		return mAction;
	}

	public void setAction(String action) {
		this.mAction = action;
	}

	public Date getDateTime() {
		return mDateTime;
	}

	public void setDateTime(Date dateTime) {
		// Only the reference is kept. A java.util.Date the caller changes after this call also
		// changes the value this object returns.
		this.mDateTime = dateTime;

	}

	public boolean getExceedRecordLimit() {
		return mExceedRecordLimit;
	}

	public void setExceedRecordLimit(boolean exceedRecordLimitFlg) {
		this.mExceedRecordLimit = exceedRecordLimitFlg;
	}

	public String getUpdatedBy() {
		return mUpdatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.mUpdatedBy = updatedBy;
	}
	
	public String getActionOld() {
		return mActionOld;
	}

	public void setActionOld(String actionOld) {
		this.mActionOld = actionOld;
	}

	public Date getDateTimeOld() {
		return mDateTimeOld;
	}

	public void setDateTimeOld(Date dateTimeOld) {
		this.mDateTimeOld = dateTimeOld;

	}

	public boolean getExceedRecordLimitFlgOld() {
		return mExceedRecordLimitOld;
	}

	public void setExceedRecordLimitOld(boolean exceedRecordLimitFlgOld) {
		this.mExceedRecordLimitOld = exceedRecordLimitFlgOld;
	}

	public String getUpdatedByOld() {
		return mUpdatedByOld;
	}

	public void setUpdatedByOld(String updatedByOld) {
		this.mUpdatedByOld = updatedByOld;
	}
}
