/*
 * Search criteria for transactions, adding status, spin type and jackpot type filters to the
 * fields inherited from OperatorBaseTO.
 */
package com.mitatia.rgs.admin.xtreconcile.model;

import com.mitatia.rgs.admin.common.business.transferobject.OperatorBaseTO;

public class XTSearchQuery extends OperatorBaseTO{

	/**
	 * All three filters are plain strings and stay null until set.
	 */
	private String statusInd;
	private String spinType;
	private String jackpotType;


	public String getStatusInd() {
		return statusInd;
	}

	public void setStatusInd(String statusInd) {
		this.statusInd = statusInd;
	}

	public String getSpinType() {
		return spinType;
	}

	public void setSpinType(String spinType) {
		this.spinType = spinType;
	}

	public String getJackpotType() {
		return jackpotType;
	}

	public void setJackpotType(String jackpotType) {
		this.jackpotType = jackpotType;
	}

}
