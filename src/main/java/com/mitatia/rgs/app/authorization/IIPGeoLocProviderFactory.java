/*
 * Builds the IP geo-location provider: each call creates a VendorDAO, loads the vendor record
 * named by mVendorName, and returns a new QuovaIPGeoLocProvider carrying that record's id and type
 * code, with nothing cached between calls.
 */
package com.mitatia.rgs.app.authorization;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.authorization.dao.VendorDAO;
import com.mitatia.rgs.app.authorization.quova.QuovaIPGeoLocProvider;

import java.util.Map;

/**
 * Instantiates the 3rd party vendor IP prover
 * 
 */
public class IIPGeoLocProviderFactory 
{
	
	/**
	 * Public and mutable; every call reads its current value, so changing it selects a different
	 * vendor row while the class built stays QuovaIPGeoLocProvider.
	 */
	public static String mVendorName ="Quova";
	/**
	 * @return IIPGeoLocProvider
	 * @throws DaoException
	 */
	public static IIPGeoLocProvider getIPGeoLocaProvider() throws DaoException
	{
		VendorDAO lVendorDAO = new VendorDAO();
		Map<String, Object> lDataNode = lVendorDAO.getVendorDetails(mVendorName); 
		int lVendorID = (Integer)lDataNode.get("vendorId");
		String lVerifyTypeCode = (String)lDataNode.get("vendorTypeCode");
		String lVendorName = (String)lDataNode.get("vendorName");
		
		LogFacade.logTrace(IIPGeoLocProviderFactory.class, "Vendor Details: " +lVendorName+":"+lVendorID+":"+lVerifyTypeCode, new Object[] {});
		IIPGeoLocProvider lIPGeoLocProvider = new QuovaIPGeoLocProvider();
		lIPGeoLocProvider.setVendorId(lVendorID);
		lIPGeoLocProvider.setVerifyTypeCode(lVerifyTypeCode);
		return lIPGeoLocProvider;
	}
}
