/*
 * Plain transfer object holding a list of currency codes, a list of skin codes and an allow flag,
 * with no logic of its own.
 */
package com.mitatia.rgs.admin.casinoadmin.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

import java.util.List;

public class CurrencySkinStatusTO extends TransferObject {

    private List<String> currCodeList;
    private List<String> skinCodeList;
	/**
	 * A boxed Boolean, so it is null until set, a third state next to true and false.
	 */
	private Boolean allowInd;

	public List<String> getCurrCodeList() {
		return currCodeList;
	}

	public void setCurrCodeList(List<String> currCodeList) {
		this.currCodeList = currCodeList;
	}

	public List<String> getSkinCodeList() {
		return skinCodeList;
	}

	public void setSkinCodeList(List<String> skinCodeList) {
		this.skinCodeList = skinCodeList;
	}
	
	public Boolean getAllowInd() {
		return allowInd;
	}

	public void setAllowInd(Boolean allowInd) {
		this.allowInd = allowInd;
	}
}
