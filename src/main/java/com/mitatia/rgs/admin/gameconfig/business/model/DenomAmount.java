/*
 * Holds one denomination entry: an integer id, an amount and a name, as plain properties with no
 * checks.
 */
package com.mitatia.rgs.admin.gameconfig.business.model;

import com.mitatia.framework.dao.transferobject.TO;

public class DenomAmount extends TO {

	private int denomId;
	/**
	 * Boxed Double, so unlike denomId it can be null when unset.
	 */
	private Double denomAmt;
	private String denomName;

	public int getDenomId() {
		return denomId;
	}
	public void setDenomId(int pDenomId) {
		this.denomId = pDenomId;
	}
	public Double getDenomAmt() {
		return denomAmt;
	}
	public void setDenomAmt(Double pDenomAmt) {
		this.denomAmt = pDenomAmt;
	}
	public String getDenomName() {
		return denomName;
	}
	public void setDenomName(String denomName) {
		this.denomName = denomName;
	}

}
