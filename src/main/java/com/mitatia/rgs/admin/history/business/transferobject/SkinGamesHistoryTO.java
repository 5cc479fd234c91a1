/*
 * Holds one skin-game history row: twelve values, covering dates, title, codes, revenue, share
 * type, action, status, timestamp, record-limit marker and updater, each paired with a boolean
 * field ending in Flg, plus a family id with no flag. Every method only reads or writes one field;
 * nothing validates, converts or relates fields, so a value and its flag are set by separate
 * calls, in any order. Dates and Strings start as null and every boolean starts as false, so a
 * fresh instance reports every flag as false until a caller sets it.
 */
package com.mitatia.rgs.admin.history.business.transferobject;

import java.util.Date;

public class SkinGamesHistoryTO {

	/** 
	 * Effective Date 
	 */   
	private Date mEffectiveDate;
	/** 
	 * Effective Date Flag
	 */   
	private boolean mEffectiveDateFlg;
	
	/** 
	 * Expiration Date
	 */
	private Date mExpirationDate;
	/**
	 * Expiration Date Flag
	 */
	private boolean mExpirationDateFlg;
	
	/**
	 * Game Title
	 */
	private String mGameTitle;
	/**
	 * Game title Flag
	 */
	private boolean mGameTitleFlg;
	
	/** 
	 * Operator code
	 */   
	private String 	mOperatorCode;
	
	/**
	 * Operator Code Flag
	 */
	private boolean mOperatorCodeFlg;
	
	/**
	 * Revenue
	 */
	private String mRevenue;
	
	/**
	 * Revenue flag
	 */
	private boolean mRevenueFlg;
	
	/**
	 * Revenue Share Type
	 */
	private String mRevShareType;
	
	/**
	 * Revenue Share Type flag
	 */
	private boolean mRevShareTypeFlg;
	
	
	/**
	 * Skin Code
	 */
	private String mSkinCode;
	
	/**
	 * SkinCode Flag
	 */
	private boolean mSkinCodeFlg;
	
	/**
	 * Action
	 */
	private String mAction;
	
	/**
	 * Action Flag
	 */
	private boolean mActionFlg;
	
	/**
	 * Status
	 */
	private String mStatus;
	
	/**
	 * Status Flag
	 */
	private boolean mStatusFlg;
	
	/**
	 * Date Time
	 */
	private Date mDateTime;
	
	/**
	 * Date Time Flag
	 */
	private boolean mDateTimeFlg;
	
	/**
	 * ExceedRecordLimit
	 */
	private boolean mExceedRecordLimit;
	
	/**
	 * ExceedRecordLimit Flag
	 */
	private boolean mExceedRecordLimitFlg;
	
	/**
	 * UpdatedBy
	 */
	private String mUpdatedBy;
	
	
	/**
	 * UpdatedBy Flag
	 */
	private boolean mUpdatedByFlg;
	
	/**
	 * Family ID
	 */
	private String  mFamilyId;
	
	//Effective Date
	public Date getEffectiveDate() {
		return mEffectiveDate;
	}
	
	public void setEffectiveDate(Date effectiveDate) {
		// The given Date reference is kept, not copied, so a caller that changes that Date
		// afterwards changes what getEffectiveDate returns; the same applies to mExpirationDate
		// and mDateTime.
		this.mEffectiveDate = effectiveDate;
	}
	
	/**
	 * The flag getters for the first seven pairs use the is prefix, while those from getActionFlg
	 * onward use get; both are accepted forms for a primitive boolean bean getter, so callers must
	 * use each one's exact name.
	 */
	public boolean isEffectiveDateFlg() {
		return mEffectiveDateFlg;
	}


	public void setEffectiveDateFlg(boolean effectiveDateFlg) {
		this.mEffectiveDateFlg = effectiveDateFlg;
	}
	
	//Expiration Date
	public Date getExpirationDate() {
		return mExpirationDate;
	}
	
	public void setExpirationDate(Date expirationDate) {
		// Nothing ties the two dates together, so an expiration before the effective date, or
		// either date null, is stored as given.
		this.mExpirationDate= expirationDate;
	}
	
	public boolean isExpirationDateFlg() {
		return mExpirationDateFlg;
	}

	public void setExpirationDateFlg(boolean expirationDateFlg) {
		this.mExpirationDateFlg = expirationDateFlg;
	}
	
	
	//Game Title
	public String getGameTitle() {
		return mGameTitle;
	}

	public void setGameTitle(String gameTitle) {
		this.mGameTitle = gameTitle;
	}
	
	public boolean isGameTitleFlg() {
		return mGameTitleFlg;
	}


	public void setGameTitleFlg(boolean gameTitleFlg) {
		this.mGameTitleFlg = gameTitleFlg;
	}

	
	//Operator code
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
	 * Get Operator Code Flg
	 * @return
	 */
	public boolean isOperatorCodeFlg() {
		return mOperatorCodeFlg;
	}

	/**
	 * Set Operator Code Flg
	 * @param operatorCodeFlg
	 */
	public void setOperatorCodeFlg(boolean operatorCodeFlg) {
		// Setting the flag does not touch mOperatorCode, and setOperatorCode does not touch the
		// flag, so a code can be carried with its flag false or a true flag with a null code.
		this.mOperatorCodeFlg = operatorCodeFlg;
	}
	
	//Revenue
	public String getRevenue(){
		return mRevenue;
		
	}
	
	public void setRevenue(String revenue) {
		// Revenue is kept as a String with no parsing, so any text, including null or an empty
		// String, is accepted and returned unchanged; any numeric handling is left to callers.
		this.mRevenue= revenue;
	}
	
	public boolean isRevenueFlg() {
		return mRevenueFlg;
	}


	public void setRevenueFlg(boolean revenueFlg) {
		this.mRevenueFlg = revenueFlg;
	}
	
	//Revenue Share type
	public String getRevShareType(){
		return mRevShareType;
		
	}
	public void setRevShareType(String revShareType) {
		// The share type is likewise free text, and nothing checks it against mRevenue, so the two
		// can be set in any combination.
		this.mRevShareType = revShareType;
	}
	
	public boolean isRevShareTypeFlg() {
		return mRevShareTypeFlg;
	}
	public void setRevShareTypeFlg(boolean revShareTypeFlg) {
		this.mRevShareTypeFlg = revShareTypeFlg;
	}

	//Skin Code
	public String getSkinCode(){
		return mSkinCode;
		
	}
	public void setSkinCode(String skinCode) {
		this.mSkinCode = skinCode;
	}


	public boolean isSkinCodeFlg() {
		return mSkinCodeFlg;
	}


	public void setSkinCodeFlg(boolean skinCodeFlg) {
		this.mSkinCodeFlg = skinCodeFlg;
	}
	
	
	
	//Action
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
	
	//Status
	public String getStatus(){
		return mStatus;
		
	}
	
	public void setStatus(String status) {
		this.mStatus = status;
	}
	
	public boolean getStatusFlg() {
		return mStatusFlg;
	}


	public void setStatusFlg(boolean statusFlg) {
		this.mStatusFlg = statusFlg;
	}
	
	//dateTime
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
	
	//exceedRecordLimit
	public boolean getExceedRecordLimit(){
		return mExceedRecordLimit;
	}
	public void setExceedRecordLimit(boolean exceedRecordLimit){
		// mExceedRecordLimit is itself a boolean and also has its own flag in
		// mExceedRecordLimitFlg, so two independent booleans travel together; setting one never
		// changes the other.
		this.mExceedRecordLimit = exceedRecordLimit;
	}
	
	public boolean getExceedRecordLimitFlg(){
		return mExceedRecordLimitFlg;
	}
	public void setExceedRecordLimitFlg(boolean exceedRecordLimitFlg){
		this.mExceedRecordLimitFlg = exceedRecordLimitFlg;
	}

	//UpdatedBy
	public String getUpdatedBy(){
		return mUpdatedBy;
	}
	public void setUpdatedBy(String updatedBy){
		this.mUpdatedBy = updatedBy;
	}
	
	public boolean getUpdatedByFlg(){
		return mUpdatedByFlg;
	}
	public void setUpdatedByFlg(boolean updatedByFlg){
		this.mUpdatedByFlg = updatedByFlg;
	}
	
	
	/**
	 * Get Family Id
	 * @return
	 */
	public String getFamilyId() {
		return mFamilyId;
	}

	/**
	 * Set Family Id
	 * @param familyId
	 */
	public void setFamilyId(String familyId) {
		// The family id is the only field without a paired flag, so a single setter call fully
		// sets it, and it stays null until that call.
		this.mFamilyId = familyId;
	}
}
