package com.mitatia.rgs.util.manager.seed;

import java.util.HashMap;
import java.util.Map;

/**
 * Lottery win transaction status in seed
 */
public enum LotteryWinStatusEnum {
	/**
	 * This status is used in case of no win
	 */
	NOT_WIN("NW"), 
	/**
	 * This status is used when a lottery win amount is less than lottery tier win cap
	 */
	LOW_TIER_WIN("LW"), 
	/**
	 * This status is used when a lottery win amount is more than lottery tier win cap
	 */
	HIGH_TIER_WIN("HW"),
	/**
	 * Cap pending variant of NOT_WIN
	 */
	NOT_WIN_PENDING("NP"), 
	/**
	 * Cap pending variant of LOW_TIER_WIN
	 */
	LOW_TIER_WIN_PENDING("LP"), 
	/**
	 * Cap pending variant of HIGH_TIER_WIN
	 */
	HIGH_TIER_WIN_PENDING("HP"),
	/**
	 * Cap non-pending variant of NOT_WIN
	 */
	NOT_WIN_NON_PENDING("NN"), 
	/**
	 * Cap non-pending variant of LOW_TIER_WIN
	 */
	LOW_TIER_WIN_NON_PENDING("LN"), 
	/**
	 * Cap non-pending variant of HIGH_TIER_WIN
	 */
	HIGH_TIER_WIN_NON_PENDING("HN");

	/**
	 * Only the three base statuses are keys in these two maps. Asking a pending or non-pending
	 * status for its next status therefore returns null.
	 */
	private static final Map<LotteryWinStatusEnum, LotteryWinStatusEnum> nextCapPendingMap = new HashMap<LotteryWinStatusEnum, LotteryWinStatusEnum>();
	private static final Map<LotteryWinStatusEnum, LotteryWinStatusEnum> nextCapNonPendingMap = new HashMap<LotteryWinStatusEnum, LotteryWinStatusEnum>();
	/**
	 * Filled from values() in the static block, so every constant is found by its two-letter code.
	 */
	private static final Map<String, LotteryWinStatusEnum> statuses = new HashMap<String, LotteryWinStatusEnum>();

	static {
		nextCapPendingMap.put(NOT_WIN, NOT_WIN_PENDING);
		nextCapPendingMap.put(LOW_TIER_WIN, LOW_TIER_WIN_PENDING);
		nextCapPendingMap.put(HIGH_TIER_WIN, HIGH_TIER_WIN_PENDING);
		
		nextCapNonPendingMap.put(NOT_WIN, NOT_WIN_NON_PENDING);
		nextCapNonPendingMap.put(LOW_TIER_WIN, LOW_TIER_WIN_NON_PENDING);
		nextCapNonPendingMap.put(HIGH_TIER_WIN, HIGH_TIER_WIN_NON_PENDING);
		
		// Static initializers run after all constants are constructed, so every status field is
		// already set here.
		for (LotteryWinStatusEnum lotteryWinStatus: LotteryWinStatusEnum.values()) {
			statuses.put(lotteryWinStatus.status, lotteryWinStatus);
		}
	}

	private String status;

	LotteryWinStatusEnum(String status) {
		this.status = status;
	}

	/**
	 * return lottery win status code
	 *
	 * @return lottery win status code
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * Finds the cap pending status corresponding to a base status
	 *  
	 * @return the pending status, or null if there is none for this status
	 */
	public LotteryWinStatusEnum capPending() {
		// For example, LOW_TIER_WIN gives LOW_TIER_WIN_PENDING ("LP"). Calling it on
		// LOW_TIER_WIN_PENDING gives null because there is no further step.
		return nextCapPendingMap.get(this);
	}
	
	/**
	 * Finds the cap non-pending status corresponding to a base status
	 *  
	 * @return the non-pending status, or null if there is none for this status
	 */
	public LotteryWinStatusEnum capNonPending() {
		// For example, HIGH_TIER_WIN gives HIGH_TIER_WIN_NON_PENDING ("HN"). Calling it on any
		// pending or non-pending status gives null.
		return nextCapNonPendingMap.get(this);
	}
	
	/**
	 * Check whether this status is a pending status or not.
	 * The pending statuses are NOT_WIN_PENDING, LOW_TIER_WIN_PENDING and HIGH_TIER_WIN_PENDING.
	 * @return true if the status is a pending one
	 */
	public boolean isCapPending() {
		// Base statuses and the non-pending variants both return false. A new pending constant
		// must be added to this check by hand.
		if(this == NOT_WIN_PENDING || this == LOW_TIER_WIN_PENDING || this == HIGH_TIER_WIN_PENDING){
			return true;
		}
		return false;
	}

	/**
	 * Returns the status code of the given enum, or null if it is null.
	 *
	 * @param status
	 */
	public static String getStatus(LotteryWinStatusEnum status) {
		// Null-safe: a null status yields a null code instead of throwing.
		return ( status == null ? null : status.getStatus());
	}

	/**
	 * Returns the enum for the status code passed.
	 *
	 * @param lotteryWinStatusCode
	 * @return Enum or null if the status is invalid.
	 */
	public static LotteryWinStatusEnum getLotteryWinStatusEnum(String lotteryWinStatusCode) {
		// Matches the exact two-letter code. An unknown or null code returns null.
		return statuses.get(lotteryWinStatusCode);
	}	
}
