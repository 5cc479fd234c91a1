package com.mitatia.rgs.app.authorization;

import com.mitatia.rgs.app.authorization.exception.AuthorizationException;
import com.mitatia.rgs.app.authorization.interfaces.IMobileGeoLocData;

/**
 * Domain Object implementing IGeoLocProvider
 */

public abstract class IMobileGeoLocProvider extends IGeoLocProvider
{
	
	/**
	 * Override implementation in subclasses to fetch the webservice timeout setting from DB.
	 * @return the timeout setting
	 */
	public abstract int getTimeoutSetting();
	
	/**
	 * Override implementation in subclasses
	 * @param pMobileNumber individual Mobile as a string.
	 * @return data object representing details of a mobile number.
	 */
	public abstract IMobileGeoLocData getGeoLocData(String pMobileNumber) throws AuthorizationException;
	
}
