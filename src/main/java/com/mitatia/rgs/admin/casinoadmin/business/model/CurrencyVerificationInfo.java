/*
 * Carries one flag saying whether FPY is allowed in all jurisdictions, false until set.
 */
package com.mitatia.rgs.admin.casinoadmin.business.model;

public class CurrencyVerificationInfo {
	private boolean allowFPYInAllJurisdictions;

	public boolean isAllowFPYInAllJurisdictions() {
		return allowFPYInAllJurisdictions;
	}

	public void setAllowFPYInAllJurisdictions(boolean allowFPYInAllJurisdictions) {
		this.allowFPYInAllJurisdictions = allowFPYInAllJurisdictions;
	}
}
