package com.mitatia.rgs.util.manager.seed;

import java.util.HashMap;
import java.util.Map;

/** 
 * An enumeration of all the different states a Game Transaction can be in
 */
public enum GameTxStatus
{
	/**
	 * Codes must stay unique. Because the map is keyed by code, a later constant with a duplicate
	 * code would replace the earlier one.
	 */
	COMPLETED("COMP"),
	IN_PROGRESS("PROG"),
	HOLD("HOLD"),
	PENDING("PEND"),
	PAYOUT_PENDING("PP"),
	WAGER_PENDING("WP"),
	JACKPOT_PAYOUT_PENDING("JP"),
	VOID("VOID"),
	VOID_PENDING("VP"),
	PARTIAL_PAYOUT_PENDING("PPP"),
	PARTIAL_PAYOUT("PPO"),
	FEED_PENDING("FP"),
	JPS_JACKPOT_PAYOUT_PENDING("JSP"),
	/**
	 * These five reuse the GameTxActionEnum codes, so a code such as "NR" resolves in both enums.
	 */
	NR("NR"),
	WR("WR"),
	VDGO("VDGO"),
	VDGT("VDGT"),
	JACKPOT_WIN("JWIN");
	
	private String mStatus;
	
	// Stores GameTxStatus Enums by code name
    static private Map<String, GameTxStatus> dbMap = new HashMap<String, GameTxStatus>();

    // Assign the status codes into the Map
    static
    {
    // Runs after all constants exist and registers every value, so a new constant is picked up
    // without editing this block.
    for(GameTxStatus txStatus:GameTxStatus.values())
		dbMap.put(txStatus.mStatus, txStatus);
    }
    
    
	GameTxStatus(String status)
	{
		mStatus = status;	
	}
	
	/**
	 * Get status code
	 * @return String - status code
	 */
	public String getStatusCode()
	{
		return mStatus;
	}
	
	/**
	 * Returns the GameTxStatus for the description retrieved from the queries
	 * @param description
	 * @return GameTxStatus - GameTxStatus for the specified description
	 */
	public static GameTxStatus getGameTxStatusFromDBCode(String description)
	{
		// Returns null when the code is unknown or null.
		return dbMap.get(description);
	}

}
