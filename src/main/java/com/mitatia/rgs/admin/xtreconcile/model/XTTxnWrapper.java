/*
 * Bundles grouped XTSkinTxns summaries with a flat list of XTTxns rows so both travel together;
 * each list is null until set and is returned as stored.
 */
package com.mitatia.rgs.admin.xtreconcile.model;

import java.util.List;

public class XTTxnWrapper {

	private List<XTSkinTxns> xtTxnGroup;
	private List<XTTxns> xtTxnList;
	
	
	public List<XTSkinTxns> getXtTxnGroup() {
		return xtTxnGroup;
	}
	public void setXtTxnGroup(List<XTSkinTxns> xtTxnGroup) {
		this.xtTxnGroup = xtTxnGroup;
	}
	public List<XTTxns> getXtTxnList() {
		return xtTxnList;
	}
	public void setXtTxnList(List<XTTxns> xtTxnList) {
		this.xtTxnList = xtTxnList;
	}
	

}
