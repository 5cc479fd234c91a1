package com.mitatia.rgs.admin.dashboard.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

/**
 * Transfer Object that captures data fields for Welcome Dashboard.
 * 
 * 
 */
public class DashboardDetailsTO extends TransferObject {
	
	/**
	 * All fields are null until set. No setter validates, so null or empty values are stored as
	 * given.
	 */
	private String mOperatorCode;

	private String mCasinoSkinName;

	private String mCasinoSkinCode;

	private String mOperatorName;

	/**
	 * Kept as text rather than a date type; nothing here parses or checks its format.
	 */
	private String mSavedDate;

	/**
	 * DashboardDAO fills this with a comma-separated list of service names; this class does not
	 * split it.
	 */
	private String mAffectedServices;

	private String mDescription;

	/**
	 * Returns the affectedServices attribute for the DashboardDetailsTO object.
	 * 
	 * @return String affectedServices
	 */
	public String getAffectedServices() {
		return mAffectedServices;
	}

	/**
	 * Sets the affectedServices attribute for the DashboardDetailsTO object.
	 * 
	 * @param affectedServices
	 */
	public void setAffectedServices(final String affectedServices) {
		this.mAffectedServices = affectedServices;
	}

	/**
	 * Returns the casinoskinCode attribute for the DashboardDetailsTO object.
	 * 
	 * @return String casinoSkinCode
	 */
	public String getCasinoSkinCode() {
		return mCasinoSkinCode;
	}

	/**
	 * Sets the casinoSkinCode attribute for the DashboardDetailsTO object.
	 * 
	 * @param casinoSkinCode
	 */
	public void setCasinoSkinCode(final String casinoSkinCode) {
		this.mCasinoSkinCode = casinoSkinCode;
	}

	/**
	 * Returns the casinoskinName attribute for the DashboardDetailsTO object.
	 * 
	 * @return String casinoSkinName
	 */
	public String getCasinoSkinName() {
		return mCasinoSkinName;
	}

	/**
	 * Sets the casinoskinName attribute for the DashboardDetailsTO object.
	 * 
	 * @param casinoSkinName
	 */
	public void setCasinoSkinName(final String casinoSkinName) {
		this.mCasinoSkinName = casinoSkinName;
	}

	/**
	 * Returns the description attribute for the DashboardDetailsTO object.
	 * 
	 * @return String description
	 */
	public String getDescription() {
		return mDescription;
	}

	/**
	 * Sets the description attribute for the DashboardDetailsTO object.
	 * 
	 * @param description
	 */
	public void setDescription(final String description) {
		this.mDescription = description;
	}

	/**
	 * Returns the operatorCode attribute for the DashboardDetailsTO object.
	 * 
	 * @return String operatorCode
	 */
	public String getOperatorCode() {
		return mOperatorCode;
	}

	/**
	 * Sets the operatorCode attribute for the DashboardDetailsTO object.
	 * 
	 * @param operatorCode
	 */
	public void setOperatorCode(final String operatorCode) {
		this.mOperatorCode = operatorCode;
	}

	/**
	 * Returns the operatorName attribute for the DashboardDetailsTO object.
	 * 
	 * @return String operatorName
	 */
	public String getOperatorName() {
		return mOperatorName;
	}

	/**
	 * Sets the operatorName attribute for the DashboardDetailsTO object.
	 * 
	 * @param operatorName
	 */
	public void setOperatorName(final String operatorName) {
		this.mOperatorName = operatorName;
	}

	/**
	 * Returns the savedDate attribute for the DashboardDetailsTO object.
	 * 
	 * @return String savedDate
	 */
	public String getSavedDate() {
		return mSavedDate;
	}

	/**
	 * Sets the savedDate attribute for the DashboardDetailsTO object.
	 * 
	 * @param savedDate
	 */
	public void setSavedDate(final String savedDate) {
		this.mSavedDate = savedDate;
	}
}
