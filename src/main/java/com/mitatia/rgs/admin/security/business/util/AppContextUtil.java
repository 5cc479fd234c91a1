package com.mitatia.rgs.admin.security.business.util;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.util.Config;

import org.apache.commons.lang.StringUtils;

/**
 * Returns the string value of the appType from the config file
 */
public class AppContextUtil
{
	public static final AppContextUtil instance = new AppContextUtil();
	
	public static final String TCS = "appType:TCS";
	public static final String INTERNET = "appType:INET";
	
	/**
	 * @return the appType matching the "authentication" value of the "security" config section,
	 *         or null if it is neither "database" nor "activeDirectory"
	 */
	public String getAppType()
	{
		try
		{
			// The match ignores case, so "Database" and "DATABASE" both map to INTERNET.
			String appType = Config.getSectionNode("security").getString("authentication");
        			if("database".equalsIgnoreCase(appType))
        			{
        				return INTERNET;
        			}
        			else if ("activeDirectory".equalsIgnoreCase(appType))
        			{
        				return TCS;
        			}
        			else
        			{
        				return null;
        			}
		}
        		catch (DataException e)
		{
			// A missing security section is not a checked error for callers.
			throw new RuntimeException(e);
		}//end try-catch
	}//end public String getAppType() 
	
	/**
	 * This strips the "appType:" prefix, so "appType:TCS" becomes "TCS". It returns null when
	 * getAppType returns null.
	 */
	public String getAppTypeCode()
	{
		String appType = getAppType();
		if(!StringUtils.isBlank(appType))
		{
			return appType.substring(appType.indexOf(":")+1);
		}
		else
		{
			return null;
		}
	}

}//end public class AppContextUtil
