/*
 * Declares operations against a remote service: cache invalidation and flushing, disabling game
 * play, checking an endpoint with supplied credentials, and resending transactions either by date
 * range or by arrays of transaction ids. Every method can throw RGSException, and most return an
 * RGSResponse, while the two cache methods return a String.
 */
package com.mitatia.rgs.util.wsclient;

import java.util.Date;

public interface IRGSFacade {
	
	public String invalidateCache() throws RGSException;
	
	public String flushCacheByFqnforConsole(String operatorCode, String channel, String gameCode) throws RGSException;
	
	public RGSResponse disableGamePlay(int timeout) throws RGSException;
	
	public RGSResponse validateEndpoint(String endpointUrl, String username, String password, String operatorCode, String gameCode, String currencyCode, String authorizationToken, String platformId) throws RGSException;

	public RGSResponse resendCancelToNS(Long operatorConfigurationId, String gameCode, String currencyCode, boolean instantResend, boolean forceResend, int channel, String serialNo) throws RGSException;
	
	/**
	 * The two resendToNS overloads select transactions either by a date window with operator code,
	 * serial number and username, or by explicit ids with forceResend and instantResend flags
	 * instead.
	 */
	public RGSResponse resendToNS(Date transactionStartDate, Date transactionEndDate, String gameCode, String operatorCode, String currency, String resendType, int channel, String serialNo, String username) throws RGSException;
	
	public RGSResponse resendToNS(Long[] txIds, String gameCode, String resendType, boolean forceResend, boolean instantResend, String currency, int channel) throws RGSException;
	
	public RGSResponse resendToJPS(String currency, Long[] txIds, String gameCode, String resendType, boolean insant, int channel) throws RGSException;
	
	/**
	 * Date-range counterpart of the id-based resendToJPS above, which takes the insant flag rather
	 * than an operator code and serial number.
	 */
	public RGSResponse resendToJPS(Date startDate, Date endDate, String gameCode, String currency, String operatorCode, String resendType, String serialNumber, int channel) throws RGSException;
}
