/*
 * Transfer object holding a skin code, transaction ID, unique ID, reason text and operator code as
 * plain strings, each read and written through an accessor pair with no checks.
 */
package com.mitatia.rgs.admin.search.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

public class GIPGameTxnTO extends TransferObject {

	private String mSkinCode;
	private String mTxnId;
	private String mUniqueId;
	private String mReason;
	private String mOperatorCode;
	
	public String getSkinCode() {
		return mSkinCode;
	}
	public void setSkinCode(String skinCode) {
		mSkinCode = skinCode;
	}
	public String getTxnId() {
		return mTxnId;
	}
	public void setTxnId(String txnId) {
		mTxnId = txnId;
	}
	public String getUniqueId() {
		return mUniqueId;
	}
	public void setUniqueId(String uniqueId) {
		mUniqueId = uniqueId;
	}
	public String getReason() {
		return mReason;
	}
	/**
	 * The parameter name is capitalised, but the setter simply replaces mReason.
	 */
	public void setReason(String Reason) {
		mReason = Reason;
	}
	public String getOperatorCode() {
		return mOperatorCode;
	}
	public void setOperatorCode(String operatorCode) {
		mOperatorCode = operatorCode;
	}
}
