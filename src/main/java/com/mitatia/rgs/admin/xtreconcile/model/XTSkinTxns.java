/*
 * One grouped summary row holding how many transactions are pending, together with the group's
 * status, jackpot type and a descriptive label, on top of the OperatorBaseTO fields.
 */
package com.mitatia.rgs.admin.xtreconcile.model;

import com.mitatia.rgs.admin.common.business.transferobject.OperatorBaseTO;

public class XTSkinTxns extends OperatorBaseTO {
	
	/**
	 * A primitive int, so it reads 0 until set rather than null.
	 */
	private int numPendingTxns;
	private String statusInd;
	private String jackpotType;
	private String channelPresTechDesc;
	public String getChannelPresTechDesc() {
		return channelPresTechDesc;
	}
	public void setChannelPresTechDesc(String channelPresTechDesc) {
		this.channelPresTechDesc = channelPresTechDesc;
	}
	public int getNumPendingTxns() {
		return numPendingTxns;
	}
	public void setNumPendingTxns(int numPendingTxns) {
		this.numPendingTxns = numPendingTxns;
	}
	public String getStatusInd() {
		return statusInd;
	}
	public void setStatusInd(String statusInd) {
		this.statusInd = statusInd;
	}
	public String getJackpotType() {
		return jackpotType;
	}
	public void setJackpotType(String jackpotType) {
		this.jackpotType = jackpotType;
	}

}
