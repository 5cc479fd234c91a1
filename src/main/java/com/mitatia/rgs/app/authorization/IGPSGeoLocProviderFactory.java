package com.mitatia.rgs.app.authorization;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.authorization.dao.VendorDAO;

import java.util.Map;

/**
 * Instantiates the 3rd party vendor GPS implementation provider
 * 
 */
public class IGPSGeoLocProviderFactory 
{
	
	/**
	 * This is public and mutable. The one-argument factory overwrites it, so later no-argument
	 * calls look up the last name passed.
	 */
	public static String mVendorName = "GeoNames";

	/**
	 * Instantiates and initializes the vendor GPS provider
	 * @return IGPSGeoLocProvider
	 * @throws DaoException
	 */
	public static IGPSGeoLocProvider getGPSGeoLocaProvider() throws DaoException
	{
		VendorDAO lVendorDAO = new VendorDAO();
		Map<String, Object> lDataNode = lVendorDAO.getVendorDetails(mVendorName); 
		// If the vendor map lacks vendorId, this unboxing throws NullPointerException.
		int lVendorID = (Integer)lDataNode.get("vendorId");
		String lVerifyTypeCode = (String)lDataNode.get("vendorTypeCode");
		// vendorName is read only for the trace line.
		String lVendorName = (String)lDataNode.get("vendorName");
		
		LogFacade.logTrace(IGPSGeoLocProviderFactory.class, "Vendor Details: " +lVendorName+":"+lVendorID+":"+lVerifyTypeCode, new Object[] {});
		
		IGPSGeoLocProvider lGPSGeoLocProvider = new IGPSGeoLocProvider();
		lGPSGeoLocProvider.setVendorId(lVendorID);
		lGPSGeoLocProvider.setVerifyTypeCode(lVerifyTypeCode);
		return lGPSGeoLocProvider;
	}
	
	/**
	 * Instantiates and initializes the vendor GPS provider
	 * @param pVendorName
	 * @return IGPSGeoLocProvider
	 * @throws DaoException
	 */
    public static IGPSGeoLocProvider getGPSGeoLocaProvider(String pVendorName) throws DaoException
    {
		// This assignment outlives the call and changes every later lookup.
		mVendorName = pVendorName;
    	return getGPSGeoLocaProvider();
    }    
}
