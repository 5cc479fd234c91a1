/*
 * Carries the inputs of a reconcile request: which skins and transaction ids to act on, a
 * reconcile type code with a reason, two processing flags, and codes that narrow the work by skin,
 * channel, presentation, technology, jackpot win flag and status. The two array getters give back
 * an empty array in place of null, so callers can loop without null checks. Every other property
 * is returned exactly as it was set.
 */
package com.mitatia.rgs.admin.xtreconcile.model;

import com.mitatia.framework.dao.transferobject.TO;

public class XTReconcileTO extends TO{

	/**
	 * Like transactionList, the array is stored and returned as the same reference, so a caller
	 * that changes the returned array changes this object.
	 */
	private String[] skinList;
	private String reconcileType;
	private String reason;
	private Long[] transactionList;
	private boolean isSync;
	private boolean withTrace;
	private String skinCode;
	private String channelCode;
	private String presentationCode;
	/**
	 * Kept as text; any numeric parsing or checking is left to the code that reads it.
	 */
	private String manualAwardAmt;
	private String technologyCode;
	private String jackpotWinFlag;
	private String statusInd;

	public String[] getSkinList() {
		// While the field is unset, each call builds a new zero-length array, so writing into it
		// has no effect on this object.
		if(skinList == null){
			return new String[0];
		}
		return skinList;
	}
	public void setSkinList(String[] skinList) {
		this.skinList = skinList;
	}
	public String getReconcileType() {
		return reconcileType;
	}
	public void setReconcileType(String reconcileType) {
		this.reconcileType = reconcileType;
	}
	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	public Long[] getTransactionList() {
		if(transactionList == null){
			return new Long[0];
		}
		return transactionList;
	}
	public void setTransactionList(Long[] transactionList) {
		this.transactionList = transactionList;
	}

	public boolean isSync() {
		return isSync;
	}

	public void setSync(boolean sync) {
		isSync = sync;
	}

	public boolean isWithTrace() {
		return withTrace;
	}

	public void setWithTrace(boolean withTrace) {
		this.withTrace = withTrace;
	}
	public String getSkinCode() {
		return skinCode;
	}
	public void setSkinCode(String skinCode) {
		this.skinCode = skinCode;
	}
	
	public String getChannelCode() {
		return channelCode;
	}
	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}
	public String getPresentationCode() {
		return presentationCode;
	}
	public void setPresentationCode(String presentationCode) {
		this.presentationCode = presentationCode;
	}
	public String getManualAwardAmt() {
		return manualAwardAmt;
	}
	public void setManualAwardAmt(String manualAwardAmt) {
		this.manualAwardAmt = manualAwardAmt;
	}

	public String getTechnologyCode() {
		return technologyCode;
	}

	public void setTechnologyCode(String technologyCode) {
		this.technologyCode = technologyCode;
	}
	public String getJackpotWinFlag() {
		return jackpotWinFlag;
	}
	public void setJackpotWinFlag(String jackpotWinFlag) {
		this.jackpotWinFlag = jackpotWinFlag;
	}

	public String getStatusInd() {
		return statusInd;
	}

	public void setStatusInd(String statusInd) {
		this.statusInd = statusInd;
	}

}
