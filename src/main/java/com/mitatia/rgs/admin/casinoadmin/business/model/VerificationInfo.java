/*
 * Carries a skin's verification settings as a transfer object built on TO. It holds boolean
 * switches for address checks on desktop and mobile, accepting unmapped entries, wager and
 * non-wager, proxy-IP checks and white-list checks. It also holds three text areas, one per device
 * kind, and a list of TrustedWhiteListIPInfo entries. Every member is a plain getter or setter
 * with no validation or defaults beyond Java's own: false for the flags and null for the strings
 * and the list.
 */
package com.mitatia.rgs.admin.casinoadmin.business.model;

import com.mitatia.framework.dao.transferobject.TO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.TrustedWhiteListIPInfo;

import java.util.List;

public class VerificationInfo extends TO {
	private boolean verifyAddressEnabled;
	private boolean acceptUnmappedEnabled;
	private boolean verifyAddressEnabledMob;
	private boolean wagerEnabled;
	private boolean nonWagerEnabled;
	/**
	 * The three area strings are stored as opaque text, one each for desktop, mobile and tablet.
	 * Nothing here parses or checks them, and each stays null until its setter is called.
	 */
	private String verifyEnabledAreaByDesktopGeoCooridnates;
	private String verifyEnabledAreaByMobileGeoCooridnates;
	private String verifyEnabledAreaByTabletGeoCooridnates;
	private boolean checkProxyIPEnabled;
	private boolean checkWhiteListEnabled;
	/**
	 * The setter keeps the caller's list reference rather than a copy, so changes made through
	 * either side are shared.
	 */
	private List<TrustedWhiteListIPInfo> whiteList;


	public boolean isCheckProxyIPEnabled() {
		return checkProxyIPEnabled;
	}

	public void setCheckProxyIPEnabled(boolean checkProxyIPEnabled) {
		this.checkProxyIPEnabled = checkProxyIPEnabled;
	}

	public boolean isVerifyAddressEnabled() {
		return verifyAddressEnabled;
	}
	
	
	public void setVerifyAddressEnabled(boolean verifyAddressEnabled) {
		this.verifyAddressEnabled = verifyAddressEnabled;
	}

	public boolean isAcceptUnmappedEnabled() {
		return acceptUnmappedEnabled;
	}

	public void setAcceptUnmappedEnabled(boolean acceptUnmappedEnabled) {
		this.acceptUnmappedEnabled = acceptUnmappedEnabled;
	}

	public boolean isNonWagerEnabled() {
		return nonWagerEnabled;
	}

	public void setNonWagerEnabled(boolean nonWagerEnabled) {
		this.nonWagerEnabled = nonWagerEnabled;
	}
	
	public boolean isWagerEnabled() {
		return wagerEnabled;
	}

	public void setWagerEnabled(boolean wagerEnabled) {
		this.wagerEnabled = wagerEnabled;
	}

	/**
	 * The mobile flag is independent of verifyAddressEnabled. Setting one never changes the other.
	 */
	public boolean isVerifyAddressEnabledMob()
    {
        return verifyAddressEnabledMob;
    }

    public void setVerifyAddressEnabledMob(boolean verifyAddressEnabledMob)
    {
        this.verifyAddressEnabledMob = verifyAddressEnabledMob;
    }

	/**
	 * Read through a get-prefixed method, unlike the is-prefixed readers of the other boolean
	 * flags in this class.
	 */
	public boolean getCheckWhiteListEnabled() { return checkWhiteListEnabled; }
	public void setCheckWhiteListEnabled(boolean checkWhiteListEnabled) {
		this.checkWhiteListEnabled = checkWhiteListEnabled;
	}

	public List<TrustedWhiteListIPInfo> getWhiteList() {
		return whiteList;
	}

	public void setWhiteList(List<TrustedWhiteListIPInfo> whiteList) {
		this.whiteList = whiteList;
	}

	public String getVerifyEnabledAreaByDesktopGeoCooridnates() {
		return verifyEnabledAreaByDesktopGeoCooridnates;
	}

	public void setVerifyEnabledAreaByDesktopGeoCooridnates(String verifyEnabledAreaByDesktopGeoCooridnates) {
		this.verifyEnabledAreaByDesktopGeoCooridnates = verifyEnabledAreaByDesktopGeoCooridnates;
	}

	public String getVerifyEnabledAreaByMobileGeoCooridnates() {
		return verifyEnabledAreaByMobileGeoCooridnates;
	}

	public void setVerifyEnabledAreaByMobileGeoCooridnates(String verifyEnabledAreaByMobileGeoCooridnates) {
		this.verifyEnabledAreaByMobileGeoCooridnates = verifyEnabledAreaByMobileGeoCooridnates;
	}

	public String getVerifyEnabledAreaByTabletGeoCooridnates() {
		return verifyEnabledAreaByTabletGeoCooridnates;
	}

	public void setVerifyEnabledAreaByTabletGeoCooridnates(String verifyEnabledAreaByTabletGeoCooridnates) {
		this.verifyEnabledAreaByTabletGeoCooridnates = verifyEnabledAreaByTabletGeoCooridnates;
	}
}
