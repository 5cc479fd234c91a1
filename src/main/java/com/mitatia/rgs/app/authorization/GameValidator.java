package com.mitatia.rgs.app.authorization;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.manager.bean.AuthorizationResponse;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.UserInfo;

/**
 * Implements Abstract Game Validator. Validates ip check and facevalue
 */
public class GameValidator extends AbstractGameValidator 
{

	/**
	 * gGameValidator - Static default instance of GameValidator
	 */
    private static GameValidator gGameValidator = new GameValidator();
    
    /**
     * Constructor - Instantiates an IIPGeoLocProvider interface and sets internal member value
     */
    private GameValidator() {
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
     * @return GameValidator
     */
    public static GameValidator getInstance() {
        // Always returns the one instance built at class load, since the constructor is private.
        return gGameValidator;
    }    
    
    /**
     * Face value validation & ip check
     * @param pUserInfo
     * @return AuthorizationResponse
     * @throws RGSManagerException 
     */    
    public AuthorizationResponse authorizeCashPlayer(UserInfo pUserInfo, AuthorizationResponse pAuthorizationResponse) 
    		throws RGSManagerException 
    {
		LogFacade.logTrace( GameValidator.class, "In GameValidator", new Object [] {});		    
	    try 
	    { 
		    //1. Face Value Validation     
		    boolean isAuthorised = validate(pUserInfo, pUserInfo.getCountryCode(), pAuthorizationResponse);
			// A failed face value check skips the IP check and leaves the response as validate
			// left it. The response is still written to the database below.
			if (isAuthorised)
			{ 
				LogFacade.logTrace(GameValidator.class, "Face value check passed", new Object[] {});
				
				//2. Ip Check
				pAuthorizationResponse = doIpCheck(pUserInfo, pAuthorizationResponse);
			}
		}
		catch (GameException e) 
		{
			// A GameException is wrapped and rethrown, so updateDatabase is never reached on this
			// path.
			LogFacade.logTrace(GameValidator.class,  "Error: "+e.getMessage(), new Object[] {});
			throw new RGSManagerException(e); 		
		} 		
		//Update ACL table
		updateDatabase(pUserInfo, pAuthorizationResponse);
		return pAuthorizationResponse;    	
    }    
    
    /**
     * Overriding Base Class and Disabling Face Value validation for Free Credit player 
     */
    public AuthorizationResponse authorizeFreePlayer(UserInfo pUserInfo, AuthorizationResponse pAuthorizationResponse) 
    	throws RGSManagerException 
    {
		LogFacade.logTrace( GameValidator.class, "In GameValidator", new Object [] {});		    
	    // No face value check runs here. The database is updated with whatever the IP check
	    // returns, accept or reject.
	    try 
	    { 
				//Ip Check
				pAuthorizationResponse = doIpCheck(pUserInfo, pAuthorizationResponse);
		}
		catch (GameException e) 
		{
			throw new RGSManagerException(e); 		
		} 		
		//Update ACL table
		updateDatabase(pUserInfo, pAuthorizationResponse);
		return pAuthorizationResponse;    	    	
    }

	
}
