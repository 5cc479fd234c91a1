/*
 * Carries one entry of a regulator settings history: when and what action happened, which
 * regulator, and who made the change. It also holds current and Old values for a CDN flag, an
 * autospin flag, an autospin V3 flag, a GIP action type and a GIP action day count. The class only
 * stores what its setters receive, so the code that builds it must fill both sides of each pair
 * for a before/after view to make sense.
 */
package com.mitatia.rgs.admin.casinoadmin.business.transferobject;

import com.mitatia.framework.dao.transferobject.TO;

import java.util.Date;

public class RegulatorHistoryTO extends TO {
	/**
	 * The Date is stored and returned by reference, not copied.
	 */
	private Date dateTime;
	private String action;
	private String regulatorCode;
	private String regulatorName;
	private boolean cdnEnabledInd;
	private boolean cdnEnabledIndOld;
	private boolean autospinInd;
	private boolean autospinIndOld;
	/**
	 * The V3 pair uses get-prefixed accessors, unlike the is-prefixed ones on the other flags, so
	 * lookups by method name must use getAutospinV3Ind and getAutospinV3IndOld.
	 */
	private boolean autospinV3Ind;
	private boolean autospinV3IndOld;
	/**
	 * Action types are free strings with no checks here, and they stay null until set.
	 */
	private String casinoGIPActionType;
	private String casinoGIPActionTypeOld;
	/**
	 * Both day counts are primitive ints that start at 0, so an unset count cannot be told apart
	 * from a stored 0.
	 */
	private int casinoGIPActionDays;
	private int casinoGIPActionDaysOld;
	private String updatedBy;

	public Date getDateTime() {
		return dateTime;
	}

	public void setDateTime(Date dateTime) {
		this.dateTime = dateTime;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getRegulatorCode() {
		return regulatorCode;
	}

	public void setRegulatorCode(String regulatorCode) {
		this.regulatorCode = regulatorCode;
	}

	public String getRegulatorName() {
		return regulatorName;
	}

	public void setRegulatorName(String regulatorName) {
		this.regulatorName = regulatorName;
	}

	public boolean isCdnEnabledInd() {
		return cdnEnabledInd;
	}

	public void setCdnEnabledInd(boolean cdnEnabledInd) {
		this.cdnEnabledInd = cdnEnabledInd;
	}

	public boolean isCdnEnabledIndOld() {
		return cdnEnabledIndOld;
	}

	public void setCdnEnabledIndOld(boolean cdnEnabledIndOld) {
		this.cdnEnabledIndOld = cdnEnabledIndOld;
	}

	public boolean isAutospinInd() {
		return autospinInd;
	}

	public void setAutospinInd(boolean autospinInd) {
		this.autospinInd = autospinInd;
	}

	public boolean isAutospinIndOld() {
		return autospinIndOld;
	}

	public void setAutospinIndOld(boolean autospinIndOld) {
		this.autospinIndOld = autospinIndOld;
	}

	public String getCasinoGIPActionType() {
		return casinoGIPActionType;
	}

	public void setCasinoGIPActionType(String casinoGIPActionType) {
		this.casinoGIPActionType = casinoGIPActionType;
	}

	public String getCasinoGIPActionTypeOld() {
		return casinoGIPActionTypeOld;
	}

	public void setCasinoGIPActionTypeOld(String casinoGIPActionTypeOld) {
		this.casinoGIPActionTypeOld = casinoGIPActionTypeOld;
	}

	public int getCasinoGIPActionDays() {
		return casinoGIPActionDays;
	}

	public void setCasinoGIPActionDays(int casinoGIPActionDays) {
		this.casinoGIPActionDays = casinoGIPActionDays;
	}

	public int getCasinoGIPActionDaysOld() {
		return casinoGIPActionDaysOld;
	}

	public boolean getAutospinV3Ind() {
		return autospinV3Ind;
	}

	public boolean getAutospinV3IndOld() {
		return autospinV3IndOld;
	}

	public void setAutospinV3IndOld(boolean autospinV3IndOld) {
		this.autospinV3IndOld = autospinV3IndOld;
	}

	public void setAutospinV3Ind(boolean autospinV3Ind) {
		this.autospinV3Ind = autospinV3Ind;
	}

	public void setCasinoGIPActionDaysOld(int casinoGIPActionDaysOld) {
		this.casinoGIPActionDaysOld = casinoGIPActionDaysOld;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}
}
