package com.mitatia.rgs.util.manager.seed;

import java.util.HashMap;
import java.util.Map;

/** 
 * An enumeration of possible JPS win transaction status
 */
public enum JPSWinTxStatus 
{
	/**
	 * Codes contain spaces and mixed case, and the lookup is an exact, case-sensitive match.
	 * "approved" or "Approved " would not resolve.
	 */
	WON("Won"),
	APPROVAL_PENDING("Approval Pending"),
	APPROVED("Approved"),
	REJECTION_PENDING("Rejection Pending"),
	REJECTED("Rejected");

	private String mStatus;
	/** Stores JPSWinTxStatus Enums by status code */
	private static Map<String, JPSWinTxStatus> statuses = new HashMap<String, JPSWinTxStatus>();
	
	static 
	{
		// Each constant is registered by hand. A new constant needs its own put, or
		// getJPSWinTxStatus returns null for its code.
		statuses.put(WON.mStatus, WON);
		statuses.put(APPROVAL_PENDING.mStatus, APPROVAL_PENDING);
		statuses.put(APPROVED.mStatus, APPROVED);
		statuses.put(REJECTION_PENDING.mStatus, REJECTION_PENDING);
		statuses.put(REJECTED.mStatus, REJECTED);
    }

	JPSWinTxStatus(String status) 
	{
		mStatus = status;
	}

	/** 
	 * Method returns JPS Win Transaction status in string
	 * @return Status code.
	 */
	public String getStatusCode() 
	{
		return mStatus;
	}

	/** 
	 * Gets JPS Win Transaction status at database level to application level.
	 * @param status  JPS Win Transaction status in string at database level.
	 * @return JPS Win Transaction status at application level.
	 */	
	public static JPSWinTxStatus getJPSWinTxStatus(String status) 
	{
		// Returns null when nothing matches.
		return statuses.get(status);
	}
}
