/*
 * Records the web service request, response, exception trace and RGSResponseStatus for one
 * transaction. Its identity comes from one of four constructors, each setting a different subset
 * of uniqueId, skinCode and txnId. Those three have no setters, while request, response, trace and
 * status are filled afterwards through setters and stay null until then.
 */
package com.mitatia.rgs.util.manager.seed;

import com.mitatia.rgs.util.manager.RGSResponseStatus;

import java.io.Serializable;

/**
 * Holds the web service request, response and status of a transaction
 */
public class XTTxnInfo implements Serializable
{
	// Variables
	private static final long serialVersionUID = 1L;
	private String mSkinCode;
	private String mWsRequest;
	private String mWsResponse;
	private String exceptionTrace;
	private RGSResponseStatus mStatus;
	private String mUniqueId;
	private long mTxnId;

	// Constructors
	public XTTxnInfo(String uniqueId, String skinCode)
	{
		super();
		mUniqueId = uniqueId;
		mSkinCode = skinCode;
	}
	
	public XTTxnInfo(String uniqueId)
	{
		super();
		mUniqueId = uniqueId;
	}
	
	public XTTxnInfo(String uniqueId, String skinCode, long txnId)
	{
		super();
		mUniqueId = uniqueId;
		mSkinCode = skinCode;
		mTxnId = txnId;
	}
	
	/**
	 * Leaves uniqueId and skinCode null, while the single-String constructor leaves txnId at 0, so
	 * a 0 from getTxnId can mean no id was supplied.
	 */
	public XTTxnInfo(long txnId)
	{
		super();
		mTxnId = txnId;
	}
		
	// Getters and Setters
	public String getSkinCode() {
		return mSkinCode;
	}

	public String getWsRequest() {
		return mWsRequest;
	}

	public void setWsRequest(String wsRequest) {
		this.mWsRequest = wsRequest;
	}

	public String getWsResponse() {
		return mWsResponse;
	}

	public void setWsResponse(String wsResponse) {
		this.mWsResponse = wsResponse;
	}

	public RGSResponseStatus getStatus() {
		return mStatus;
	}

	public void setStatus(RGSResponseStatus status) {
		this.mStatus = status;
	}

	public String getUniqueId() {
		return mUniqueId;
	}

	public long getTxnId() {
		return mTxnId;
	}

	public String getExceptionTrace() {
		return exceptionTrace;
	}

	public void setExceptionTrace(String exceptionTrace) {
		this.exceptionTrace = exceptionTrace;
	}
}
