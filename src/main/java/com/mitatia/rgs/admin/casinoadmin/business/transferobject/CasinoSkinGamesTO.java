/*
 * Extends the game transfer object with per-skin commercial settings: revenue share, its type,
 * effective and expiry dates, minimum bet and a version id. All accessors are plain reads and
 * writes with no validation.
 */
package com.mitatia.rgs.admin.casinoadmin.business.transferobject;

import com.mitatia.rgs.admin.gameconfig.business.transferobject.GameTO;

import java.util.Date;

public class CasinoSkinGamesTO extends GameTO
{
	private String mRevenue;
	
	private String mRevShareType;
	
	/**
	 * The effective and expiry dates are held as strings with no parsing here. expiryDateTime is a
	 * separate Date field, and nothing in this class keeps the two expiry values in step.
	 */
	private String mEffectiveDate;
	
	private String mExpiryDate;
	
	private double minBet;
	
	private Date expiryDateTime;
	
	private String versionId;
	
	public Date getExpiryDateTime() {
		return expiryDateTime;
	}

	public void setExpiryDateTime(Date expiryDateTime) {
		this.expiryDateTime = expiryDateTime;
	}

	public double getMinBet() {
		return minBet;
	}

	public void setMinBet(double minBet) {
		this.minBet = minBet;
	}

	public String getRevenue() {
		return mRevenue;
	}

	public void setRevenue(String revenue) {
		mRevenue = revenue;
	}

	public String getRevShareType() {
		return mRevShareType;
	}

	public void setRevShareType(String revShareType) {
		mRevShareType = revShareType;
	}
	

	public String getEffectiveDate() {
		return mEffectiveDate;
	}

	public void setEffectiveDate(String date) {
		mEffectiveDate = date;
	}

	public String getExpiryDate() {
		return mExpiryDate;
	}

	public void setExpiryDate(String expiryDate) {
		mExpiryDate = expiryDate;
	}

	/**
	 * @return the versionId
	 */
	public String getVersionId() {
		return versionId;
	}

	/**
	 * @param versionId the versionId to set
	 */
	public void setVersionId(String versionId) {
		this.versionId = versionId;
	}
}
