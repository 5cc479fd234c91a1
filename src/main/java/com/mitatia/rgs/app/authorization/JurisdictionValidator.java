package com.mitatia.rgs.app.authorization;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.authorization.interfaces.IIPGeoLocData;
import com.mitatia.rgs.app.manager.bean.AuthorizationActionType;
import com.mitatia.rgs.app.manager.bean.AuthorizationResponse;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.value.CountryValue;
import com.mitatia.rgs.util.value.SkinValue;

/**
 * Implements Abstract JurisdictionValidator. Validates ip check.
 */
public class JurisdictionValidator extends AbstractJurisdictionValidator 
{
	
	/**
	 * gJurisdictionValidator - Static default instance of JurisdictionValidator
	 */
    private static JurisdictionValidator gJurisdictionValidator = new JurisdictionValidator();
    
    /**
     * Constructor - Instantiates an IIPGeoLocProvider interface and sets internal member value
     */
    private JurisdictionValidator() {
        // A DAO failure is not thrown here, because this runs while the static instance is built.
        // It is kept in gException and the setter is skipped.
        try
        {
        	setIPGeoLocProvider(IIPGeoLocProviderFactory.getIPGeoLocaProvider());
        }
        catch (DaoException e) 
        {
        	gException = new RGSManagerException(e);
		} 
    	
    }
    
    /**
     * Singleton method
     * @return JurisdictionValidator
     */
    public static JurisdictionValidator getInstance() {
        // Always returns the one instance built at class load, since the constructor is private.
        return gJurisdictionValidator;
    }   
	
    /**
     * Validates face value country and ip check.
     * @param pUserInfo
     * @return AuthorizationResponse
     * @throws RGSManagerException
     */
    public AuthorizationResponse authorizeCashPlayer(UserInfo pUserInfo) throws RGSManagerException 
      {
		LogFacade.logTrace( JurisdictionValidator.class, "In JurisdictionValidator", new Object [] {});
	    AuthorizationResponse lAuthorizationResponse = null;
	    CountryValue lCountryValue = null;
	    try {        
    		//1. do face value validation
    		lCountryValue = DataManager.getInstance().getCountry(pUserInfo.getSkinCode(), pUserInfo.getCountryCode());
    		// An unknown skin and country pair is rejected with CREJ, and the IP check is not run.
    		if (lCountryValue == null)
    		{
    			LogFacade.logTrace( JurisdictionValidator.class, "Invalid face value Country", new Object [] {});
    			lAuthorizationResponse = new AuthorizationResponse();
    			lAuthorizationResponse.setAuthorizationActionType(AuthorizationActionType.CREJ);
    			lAuthorizationResponse.setAuthorized(false);
    		}
    		else
    		{
    			//2. do Ip check    		
    			lAuthorizationResponse = doIpCheck(pUserInfo);
    		}
    		// Only rejections reach updateDatabase, so accepted players, including those who
    		// bypass the IP check, are not written.
    		if (lAuthorizationResponse.isAuthorized()==false)
    		{
    			//Update ACL table only incase of rejection
    			updateDatabase(pUserInfo, lAuthorizationResponse);
    		}
    		return lAuthorizationResponse;
	    } 
	    catch (GameException e) 
	    {
			// The GameException is wrapped, and nothing is written to the database on this path.
			LogFacade.logTrace(JurisdictionValidator.class,  "Error: "+e.getMessage(), new Object[] {});
	    	throw new RGSManagerException(e);
	    } 
    }
    
    /**
     * Overriding base class and doing only IPCheck validation.
     */
    public AuthorizationResponse authorizeFreePlayer(UserInfo pUserInfo) throws RGSManagerException 
      {
	    // Free players skip the country lookup, so an unknown country is never rejected here.
	    try 
	    {    		
    		//do Ip check    		
		    AuthorizationResponse lAuthorizationResponse = doIpCheck(pUserInfo);
    		if (lAuthorizationResponse.isAuthorized()==false)
    		{
    			//Update ACL table only incase of rejection
    			updateDatabase(pUserInfo, lAuthorizationResponse);
    		}
    		return lAuthorizationResponse;
	    } 
	    catch (GameException e) 
	    {
	    	throw new RGSManagerException(e);
	    } 
    }

    
    /**
     * Performs the IPCheck when the skin is configured for it.
     * If the skin does not perform an IPCheck, the player is authorized.
     * @param pUserInfo
     * @return AuthorizationResponse
     * @throws GameException
     * @throws RGSManagerException
     */
    private AuthorizationResponse doIpCheck(UserInfo pUserInfo) throws GameException, RGSManagerException
    {
    	// This response is built up front and returned, authorized with ACP, when the skin does
    	// not ask for an IP check.
    	AuthorizationResponse lBypassAuthorizationResponse = new AuthorizationResponse();
    	lBypassAuthorizationResponse.setAuthorized(true);
    	lBypassAuthorizationResponse.setAuthorizationActionType(AuthorizationActionType.ACP);
        
        String    lSkinCode = pUserInfo.getSkinCode();
        SkinValue lSkinValue = DataManager.getInstance().getSkin(lSkinCode);
        // If lSkinValue is null, this trace line throws NullPointerException before the indicator
        // is tested.
        LogFacade.logTrace( JurisdictionValidator.class, "skinValue perform ipcheck" + lSkinValue.mPerformIpCheckInd, new Object [] {});
        
        // Only the exact string "Y" turns the check on. null, "y" and "N" all bypass it, and the
        // constant-first equals keeps a null indicator from throwing.
        if ( !"Y".equals(lSkinValue.mPerformIpCheckInd) )
        {
            LogFacade.logTrace( JurisdictionValidator.class, "need not do ipcheck", new Object [] {});
            return lBypassAuthorizationResponse;
        }

        // This path always hands the base check null geo data.
        IIPGeoLocData lIPGeoLocData = null;
		return super.doIpCheck(pUserInfo, lIPGeoLocData);
    }
    
        
}
