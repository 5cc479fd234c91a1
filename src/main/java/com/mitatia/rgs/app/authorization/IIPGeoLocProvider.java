package com.mitatia.rgs.app.authorization;

import com.mitatia.rgs.app.authorization.exception.AuthorizationException;
import com.mitatia.rgs.app.authorization.interfaces.IIPGeoLocData;

/**
 * Domain Object implementing IGeoLocProvider
 *
 */
public abstract class IIPGeoLocProvider extends IGeoLocProvider
{

	/**
	 * Override implementation in subclasses
	 * @param pIndividualIPAddress individual IP Address as a string.
	 * @return data object representing "City-Level" geo-location data of an IP address.
	 */
	public abstract IIPGeoLocData getGeoLocData(String pIndividualIPAddress) throws AuthorizationException;
	
	
	
}
