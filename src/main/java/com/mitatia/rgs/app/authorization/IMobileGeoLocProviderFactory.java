/*
 * Builds the mobile geo-location provider in the same way: a fresh VendorDAO loads the record
 * named by mVendorName, and a new TyntecMobileGeoLocProvider receives its vendor id and type code
 * on every call.
 */
package com.mitatia.rgs.app.authorization;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.authorization.dao.VendorDAO;
import com.mitatia.rgs.app.authorization.tyntec.TyntecMobileGeoLocProvider;

import java.util.Map;

/**
 * 
 * Instantiates the 3rd party vendor Tyntec prover
 *
 */
public class IMobileGeoLocProviderFactory 
{
	
	
	public static String mVendorName ="Tyntec";

	/**
	 * 
	 * @return IMobileGeoLocProvider
	 * @throws DaoException
	 */
	public static IMobileGeoLocProvider getMobileGeoLocaProvider() throws DaoException
	{
		VendorDAO lVendorDAO = new VendorDAO();
		Map<String, Object> lDataNode = lVendorDAO.getVendorDetails(mVendorName); 
		// The map must hold an Integer under "vendorId": a missing key unboxes null and throws
		// NullPointerException, and a value of another type throws ClassCastException.
		int lVendorID = (Integer)lDataNode.get("vendorId");
		String lVerifyTypeCode = (String)lDataNode.get("vendorTypeCode");
		String lVendorName = (String)lDataNode.get("vendorName");
		
		LogFacade.logTrace(IIPGeoLocProviderFactory.class, "Vendor Details: " +lVendorName+":"+lVendorID+":"+lVerifyTypeCode, new Object[] {});
		IMobileGeoLocProvider lMobileGeoLocProvider = new TyntecMobileGeoLocProvider();
		lMobileGeoLocProvider.setVendorId(lVendorID);
		lMobileGeoLocProvider.setVerifyTypeCode(lVerifyTypeCode);
		return lMobileGeoLocProvider;
	}	
}
