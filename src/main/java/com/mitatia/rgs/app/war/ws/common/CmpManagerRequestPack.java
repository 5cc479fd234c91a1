/*
 * Holds one request's values as a mutable bean, one private field with a getter and setter each,
 * with no validation.
 */
package com.mitatia.rgs.app.war.ws.common;

public class CmpManagerRequestPack {

	/**
	 * A plain string; nothing here ties it to the CmpManagerAction values.
	 */
	private String actionId;
	private String skinCode;
	private String uniqueId;
	private String campainId;
	private String externalCampaignId;
	private String currencyCode;
	/**
	 * Primitive amounts start at 0 and cannot be null, so an unset amount reads as 0.0 rather than
	 * missing.
	 */
	private double denomAmt;
	/**
	 * Stored as a long; this class fixes no unit or reference point for it.
	 */
	private long expires;
	private double offerAmt;
	/**
	 * Unset string fields, like this one, stay null until their setter is called.
	 */
	private String walletId;

	public String getActionId() {
		return actionId;
	}

	public void setActionId(String actionId) {
		this.actionId = actionId;
	}

	public String getSkinCode() {
		return skinCode;
	}

	public void setSkinCode(String skinCode) {
		this.skinCode = skinCode;
	}

	public String getUniqueId() {
		return uniqueId;
	}

	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

	public String getCampainId() {
		return campainId;
	}

	public void setCampainId(String campainId) {
		this.campainId = campainId;
	}

	public String getExternalCampaignId() {
		return externalCampaignId;
	}

	public void setExternalCampaignId(String externalCampaignId) {
		this.externalCampaignId = externalCampaignId;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public double getDenomAmt() {
		return denomAmt;
	}

	public void setDenomAmt(double denomAmt) {
		this.denomAmt = denomAmt;
	}

	public long getExpires() {
		return expires;
	}

	public void setExpires(long expires) {
		this.expires = expires;
	}

	public double getOfferAmt() {
		return offerAmt;
	}

	public void setOfferAmt(double offerAmt) {
		this.offerAmt = offerAmt;
	}

	public String getWalletId() {
		return walletId;
	}

	public void setWalletId(String walletId) {
		this.walletId = walletId;
	}

}
