/*
 * Holds the set of skin codes for which free play must be verified. The set is read once from a
 * configuration registered with the broker's configuration manager. getInstance builds the single
 * instance lazily, and its constructor runs init to fill the set; after that, callers only ask
 * whether a skin code is in it. Configuration and service errors surface as SecurityException, so
 * the first getInstance call can throw.
 */
package com.mitatia.rgs.app.security;

import com.mitatia.framework.configuration.Configuration;
import com.mitatia.framework.configuration.ConfigurationEvent;
import com.mitatia.framework.configuration.ConfigurationException;
import com.mitatia.framework.configuration.ConfigurationListener;
import com.mitatia.framework.configuration.IConfigurationManager;
import com.mitatia.framework.services.Broker;
import com.mitatia.framework.services.ServiceException;
import com.mitatia.framework.util.StringUtils;

import java.util.HashSet;

public class FreePlayVerificationManager  implements ConfigurationListener 
{
    private static final String kVerifyFreeSkins = "verifyFreeSkins";
	/**
	 * Filled only during init; a skin counts as requiring verification only on an exact,
	 * case-sensitive match.
	 */
	private HashSet<String> verSkins = new HashSet<String>();
	private static FreePlayVerificationManager fpVerificationMgr = null;

	private FreePlayVerificationManager( ) throws SecurityException 
	{		
		init();
	}
	
	@Override
	public void ConfigurationUpdated(ConfigurationEvent event)
			throws ConfigurationException 
	{}

	public static FreePlayVerificationManager getInstance() throws SecurityException
	{
		if(fpVerificationMgr == null)
		{
			fpVerificationMgr = new FreePlayVerificationManager();
		}
		return fpVerificationMgr;
	}

	private void init() throws SecurityException 
	{		
		try 
		{
		  Configuration config = 
				  	Broker.getInstance().getService(IConfigurationManager.class).registerConfiguration(this);
		  
		  // An empty configuration is an error, but a configuration that lacks the key simply
		  // leaves the set empty.
		  if(config.isEmpty())
			  throw new SecurityException("freePlaySkinVerification.properties is empty.");
		  
		  String skinsValue = config.getString(kVerifyFreeSkins);
		  
		  if(StringUtils.isNullOrEmpty(skinsValue)) {
			  return;
		  }
		  
		  // skin codes are colon-separated
		  String [] skins = skinsValue.split(":");			  
		  for (String skin : skins)
		  {			 
			  verSkins.add(skin);			  
		  }
		  
		} 
		catch (ConfigurationException cx) 
		{
			throw new SecurityException(cx);
		} 
		catch (ServiceException sx) 
		{
			throw new SecurityException(sx);
		}		
	}
	
	/**
	 * Returns false for any skin that is not listed, including every skin when the key was absent.
	 */
	public boolean getFreePlayVerificationRequired(String skin)
	{		
		return verSkins.contains(skin); 
	}

}
