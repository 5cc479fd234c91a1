/*
 * Declares the player, session, terminal, game, currency, country and getXtAffiliate values that
 * an authentication request carries on top of the secure-request contract.
 */
package com.mitatia.rgs.app.ns.ws.authentication;

import com.mitatia.rgs.app.ns.INSSecureRequest;

public abstract interface IAuthPlayerRequest extends INSSecureRequest
{
	public abstract String getPlayerUniqueId();
	
	public abstract String getSoftwareId();
	
	public abstract long getSessionId();

	public abstract String getTerminalId();

	public abstract String getGameName();
	
	public abstract String getCurrencyCode();
	
	public abstract String getCountryCode();
	
	public abstract String getXtAffiliate();
}
