/*
 * Declares a second set of remote operations that return plain booleans, strings and lists instead
 * of RGSResponse: ending a session, listing active operator configuration ids, querying endpoint
 * and JPS status, and triggering reveal and payout actions. Each method can throw RGSException.
 */
package com.mitatia.rgs.util.wsclient;

import java.util.List;

public interface IRGSFacadeV2 {
	
	public boolean terminateSessionV4(String token, String username, String playerId,
            String operatorCode, String channel) throws RGSException;
	
	/**
	 * Ids come back as Integer, while autoRevealGIP and partialPayoutGIP take the configuration id
	 * as Long or long, so callers widen them.
	 */
	public List<Integer> activeOperConfigList() throws RGSException;
	
	public String endPointStatus(int operConfigId) throws RGSException;
	
	public String jpsStatus() throws RGSException;
	
	/**
	 * Boxed Boolean, unlike the other boolean results, so the type allows a null answer.
	 */
	public Boolean allowJackpot() throws RGSException;
	
	public boolean autoRevealGIP(Long operConfigId, String gameCode, String serialNumber, String authToken, String username, String channelCode, int platformId, String playerId) throws RGSException;
	
	public boolean jackpotwinplatformpayout(String gameCode, String currencyCode, String authToken,
            String username, String channelCode, int platformId, int priority,
            double amount, String payoutId, int jackpotId) throws RGSException;
	
	public boolean partialPayoutGIP(String gameCode, long operConfigId,
            String currency, String serialNo, String authToken,
            String channel, int platformId, String username) throws RGSException;
	
}
