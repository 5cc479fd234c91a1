/*
 * Carries one skin verification history record in which every setting is held twice: once as its
 * current value and once in an Old field as its previous value. A caller can fill both sides on
 * one object. Each method only reads or assigns its own field, with no validation, no state shared
 * between fields and no required call order. Unset fields keep Java defaults: null for the String
 * and Date fields, and false for the two record-limit booleans. The IP address, country list,
 * status, area, jurisdiction and Perform...Checkind values are all Strings, so their format is set
 * by whoever fills the object.
 */
package com.mitatia.rgs.admin.history.business.transferobject;

import java.util.Date;

/**
 * Skin verification Transfer Object
 * Holds the current and previous values of the skin verification settings.
 * 
 */

public class SkinVerificationTO {

	/**
	 * Each current-value field is followed by its Old twin of the same type. When adding a
	 * setting, add both fields and both accessor pairs so that every current value has a previous
	 * one to set alongside it.
	 */
	private String mCheckUniqueIdentifiersIPAddress;
	private String mCheckUniqueIdentifiersIPAddressOld;
	private String mAcceptAOLIPAddress;
	private String mAcceptAOLIPAddressOld;
	private String mAcceptUnmappedIPAddress;
	private String mAcceptUnmappedIPAddressOld;
	private String mAcceptAnonymizerRoutingIPAddress;
	private String mAcceptAnonymizerRoutingIPAddressOld;
	/**
	 * The country list is a single String, not a collection. Any separator inside it comes from
	 * the caller and is never parsed here.
	 */
	private String mCountryList;
	private String mCountryListOld;
	private String mStatus;
	private String mStatusOld;
	/**
	 * The date, action, updated-by and record-limit fields are paired too. Their Old twins follow
	 * from mDateTimeOld onward, in the same order.
	 */
	private Date mDateTime;
	private String mAction;
	private String mUpdatedBy;
	/**
	 * A primitive boolean, so it reads false until setExceedRecordLimit stores true.
	 */
	private boolean mExceedRecordLimit;
	private Date mDateTimeOld;
	private String mActionOld;
	private String mUpdatedByOld;
	private boolean mExceedRecordLimitOld;
	private String mOperatorCode;
	private String mOperatorCodeOld;
	private String mSkinCode;
	private String mSkinCodeOld;
	private String mChannelCode;
	private String mChannelCodeOld;
	private String mAllowFPYAllJuris;
	private String mAllowFPYAllJurisOld;
	
	private String mArea;
	private String mAreaOld;
	
	private String mAreaStatus;
	private String mAreaStatusOld;
	private String mJurisStatus;
	private String mJurisStatusOld;
	
/**
 * Unlike the other pairs, these three fields mark the current side with a New suffix instead of no
 * suffix. The matching Old fields hold the previous values.
 */
private String mPerformIntCheckindNew;
	
	private String mPerformIntCheckindOld;
	private String mPerformMobCheckindNew;

	private String mPerformMobCheckindOld;
	
	private String mPerformTabCheckindNew;

	private String mPerformTabCheckindOld;
	
	
	public String getAcceptAOLIPAddress() {
		return mAcceptAOLIPAddress;
	}
	
	public void setAcceptAOLIPAddress(String acceptAOLIPAddress) {
		mAcceptAOLIPAddress = acceptAOLIPAddress;
		return;
	}
	
	public String getAcceptAOLIPAddressOld() {
		return mAcceptAOLIPAddressOld;
	}
	
	public void setAcceptAOLIPAddressOld(String acceptAOLIPAddressOld) {
		mAcceptAOLIPAddressOld = acceptAOLIPAddressOld;
		return;
	}	

	public String getAcceptUnmappedIPAddress() {
		return mAcceptUnmappedIPAddress;
	}
	
	public void setAcceptUnmappedIPAddress(String acceptUnmappedIPAddress) {
		mAcceptUnmappedIPAddress = acceptUnmappedIPAddress;
		return;
	}
	
	public String getAcceptUnmappedIPAddressOld() {
		return mAcceptUnmappedIPAddressOld;
	}
	
	public void setAcceptUnmappedIPAddressOld(String acceptUnmappedIPAddressOld) {
		mAcceptUnmappedIPAddressOld = acceptUnmappedIPAddressOld;
		return;
	}	
	
	public String getCheckUniqueIdentifiersIPAddress() {
		return mCheckUniqueIdentifiersIPAddress;
	}
	
	public void setCheckUniqueIdentifiersIPAddress(String checkUniqueIdentifiersIPAddress) {
		mCheckUniqueIdentifiersIPAddress = checkUniqueIdentifiersIPAddress;
		return;
	}
	
	public String getCheckUniqueIdentifiersIPAddressOld() {
		return mCheckUniqueIdentifiersIPAddressOld;
	}
	
	public void setCheckUniqueIdentifiersIPAddressOld(String checkUniqueIdentifiersIPAddressOld) {
		mCheckUniqueIdentifiersIPAddressOld = checkUniqueIdentifiersIPAddressOld;
		return;
	}	
	
	public String getCountryList() {
		return mCountryList;
	}
	
	public void setCountryList(String countryList) {
		mCountryList = countryList;
		return;
	}
	
	public String getCountryListOld() {
		return mCountryListOld;
	}
	
	public void setCountryListOld(String countryListOld) {
		mCountryListOld = countryListOld;
		return;
	}	

	public String getStatus() {
		return mStatus;
	}
	
	public void setStatus(String status)
	{
		mStatus = status;
		return;
	}
	
	public String getStatusOld() {
		return mStatusOld;
	}
	
	public void setStatusOld(String statusOld) {
		mStatusOld = statusOld;
		return;
	}
	
	public String getAction() {
		return mAction;
	}

	public void setAction(String action) {
		mAction = action;
		return;
	}
	
	public Date getDateTime() {
		return mDateTime;
	}
	
	/**
	 * Stores the caller's Date object itself, not a copy. A later change to that Date by the
	 * caller also changes what getDateTime returns.
	 */
	public void setDateTime(Date dateTime) {
		mDateTime = dateTime;
		return;
	}
	/**
	 * Uses the get prefix rather than is for a boolean. Any caller that refers to it by name must
	 * use getExceedRecordLimit.
	 */
	public boolean getExceedRecordLimit() {
		return this.mExceedRecordLimit;
	}
	
	public void setExceedRecordLimit(boolean exceedRecordLimitFlg) {
		this.mExceedRecordLimit = exceedRecordLimitFlg;
		return;
	}
	
	public String getUpdatedBy() {
		return mUpdatedBy;
	}
	
	public void setUpdatedBy(String updatedBy) {
		mUpdatedBy = updatedBy;
		return;
	}
	
	
/**
 * Set and Get Methods for the previous values.
 * 
 */

	public String getActionOld() {
		return mActionOld;
	}

	public void setActionOld(String actionOld) {
		mActionOld = actionOld;
		return;
	}

	public Date getDateTimeOld() {
		return mDateTimeOld;
	}

	/**
	 * Like setDateTime, keeps the passed Date by reference.
	 */
	public void setDateTimeOld(Date dateTimeOld) {
		mDateTimeOld = dateTimeOld;
		return;
	}
	
	/**
	 * The getter name carries Flg but the setter below does not. This value is read with
	 * getExceedRecordLimitFlgOld and written with setExceedRecordLimitOld, and both work on
	 * mExceedRecordLimitOld.
	 */
	public boolean getExceedRecordLimitFlgOld() {
		return this.mExceedRecordLimitOld;
	}
	
	public void setExceedRecordLimitOld(boolean exceedRecordLimitFlgOld) {
		this.mExceedRecordLimitOld = exceedRecordLimitFlgOld;
		return;
	}
	
	public String getUpdatedByOld() {
		return mUpdatedByOld;
	}

	public void setUpdatedByOld(String updatedByOld) {
		mUpdatedByOld = updatedByOld;
		return;
	}


	public String getOperatorCode() {
		return mOperatorCode;
	}

	public void setOperatorCode(String operatorCode) {
		mOperatorCode = operatorCode;
		return;
	}

	public String getOperatorCodeOld() {
		return mOperatorCodeOld;
	}


	public void setOperatorCodeOld(String operatorCodeOld) {
		mOperatorCodeOld  = operatorCodeOld;
		return;
	}

	public String getSkinCode() {
		return mSkinCode;
	}

	public void setSkinCode(String skinCode) {
		mSkinCode = skinCode;
		return;
	}

	public String getSkinCodeOld() {
		return mSkinCodeOld;
	}

	public void setSkinCodeOld(String skinCodeOld) {
		mSkinCodeOld  = skinCodeOld;
		return;
	}

	public String getArea() {
		return mArea;
	}

	/**
	 * The parameter has the same name as the field, so the this qualifier is required. Without it,
	 * the assignment would write the parameter back to itself and leave the field unchanged.
	 */
	public void setArea(String mArea) {
		this.mArea = mArea;
	}

	public String getAreaOld() {
		return mAreaOld;
	}

	/**
	 * Same shadowing as in setArea: this.mAreaOld is the field, and mAreaOld alone is the
	 * parameter.
	 */
	public void setAreaOld(String mAreaOld) {
		this.mAreaOld = mAreaOld;
	}

	public String getChannelCode() {
		return mChannelCode;
	}

	public void setChannelCode(String channelCode) {
		mChannelCode  = channelCode;
		return;
	}

	public String getChannelCodeOld() {
		return mChannelCodeOld;
	}

	public void setChannelCodeOld(String channelCodeOld) {
		mChannelCodeOld  = channelCodeOld;
		return;
	}
	
	/**
	 * Kept as a String like the other settings, so whatever encoding it uses comes from the
	 * caller.
	 */
	public String getAllowFPYAllJuris() {
		return mAllowFPYAllJuris;
	}

	public void setAllowFPYAllJuris(String allowFPYAllJuris) {
		mAllowFPYAllJuris = allowFPYAllJuris;
		return;
	}

	public String getAllowFPYAllJurisOld() {
		return mAllowFPYAllJurisOld;
	}

	public void setAllowFPYAllJurisOld(String allowFPYAllJurisOld) {
		mAllowFPYAllJurisOld  = allowFPYAllJurisOld;
		return;
	}

	public String getAreaStatus() {
		return mAreaStatus;
	}

	public void setAreaStatus(String areaStatus) {
		this.mAreaStatus = areaStatus;
	}
	
	public String getAreaStatusOld() {
		return mAreaStatusOld;
	}

	public void setAreaStatusOld(String areaStatusOld) {
		this.mAreaStatusOld = areaStatusOld;
	}

	public String getJurisStatusOld() {
		return mJurisStatusOld;
	}

	public void setJurisStatusOld(String jurisStatusOld) {
		this.mJurisStatusOld = jurisStatusOld;
	}

	public String getJurisStatus() {
		return mJurisStatus;
	}

	public void setJurisStatus(String jurisStatus) {
		this.mJurisStatus = jurisStatus;
	}

	public String getAcceptAnonymizerRoutingIPAddress() {
		return mAcceptAnonymizerRoutingIPAddress;
	}

	public void setAcceptAnonymizerRoutingIPAddress(
			String acceptAnonymizerRoutingIPAddress) {
		mAcceptAnonymizerRoutingIPAddress = acceptAnonymizerRoutingIPAddress;
	}
	public String getAcceptAnonymizerRoutingIPAddressOld() {
		return mAcceptAnonymizerRoutingIPAddressOld;
	}

	public void setAcceptAnonymizerRoutingIPAddressOld(
			String acceptAnonymizerRoutingIPAddressOld) {
		mAcceptAnonymizerRoutingIPAddressOld = acceptAnonymizerRoutingIPAddressOld;
	}

	/**
	 * The accessors keep the New suffix of their field, so this class has no getPerformIntCheckind
	 * without it.
	 */
	public String getPerformIntCheckindNew() {
		return mPerformIntCheckindNew;
	}

	public void setPerformIntCheckindNew(String performIntCheckindNew) {
		this.mPerformIntCheckindNew = performIntCheckindNew;
	}

	public String getPerformIntCheckindOld() {
		return mPerformIntCheckindOld;
	}

	public void setPerformIntCheckindOld(String performIntCheckindOld) {
		this.mPerformIntCheckindOld = performIntCheckindOld;
	}

	public String getPerformMobCheckindNew() {
		return mPerformMobCheckindNew;
	}

	public void setPerformMobCheckindNew(String performMobCheckindNew) {
		this.mPerformMobCheckindNew = performMobCheckindNew;
	}

	public String getPerformMobCheckindOld() {
		return mPerformMobCheckindOld;
	}

	public void setPerformMobCheckindOld(String performMobCheckindOld) {
		this.mPerformMobCheckindOld = performMobCheckindOld;
	}

	public String getPerformTabCheckindNew() {
		return mPerformTabCheckindNew;
	}

	public void setPerformTabCheckindNew(String performTabCheckindNew) {
		this.mPerformTabCheckindNew = performTabCheckindNew;
	}

	public String getPerformTabCheckindOld() {
		return mPerformTabCheckindOld;
	}

	/**
	 * Like the other Perform setters, this only assigns, with no check. A null argument simply
	 * clears the previous value.
	 */
	public void setPerformTabCheckindOld(String performTabCheckindOld) {
		this.mPerformTabCheckindOld = performTabCheckindOld;
	}
}
