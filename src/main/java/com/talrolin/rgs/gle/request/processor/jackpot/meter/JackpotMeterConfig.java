/*
 * Builds two jackpot service URLs, one for meters and one for wins, from the "jpkmeter" config
 * section after initialising the common environment, and hands them out through getters. init must
 * run first; until then, or when the section is absent, both getters return null. A config failure
 * in init is kept in a static field instead of being thrown, and each getter rethrows it, so the
 * error surfaces when a URL is first asked for.
 */
package com.talrolin.rgs.gle.request.processor.jackpot.meter;

import com.talrolin.rgs.gle.util.exception.GLERtException;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.util.Config;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.common.rng.log.LogFacade;
import com.mitatia.rgs.util.RgsCommonEnv;

public class JackpotMeterConfig
{
	private String jpkMeterUrl;
	private String jpkWinsUrl;
	/**
	 * Static, so one failed init makes the getters of every instance throw; init never clears it,
	 * so a later successful init does not reset it.
	 */
	public static GLERtException gException = null;
	
	//Builds the jackpot meter and wins urls from the "jpkmeter" config section
	public void init()
	{
		try
		{
			RgsCommonEnv.initialize();
		
			IDataNode jkpMeter = Config.getSectionNode("jpkmeter");
			String urlJPK = null;
			int portJPK = 0;
			String uriJPKMeter = null;
			String uriJPKWin = null;
	
			if(jkpMeter != null)
			{
	            urlJPK  = jkpMeter.getString("host","");
	            
	            portJPK  = getPortInt(jkpMeter);
	
	            uriJPKMeter  = jkpMeter.getString("meterpath","");
	
	            uriJPKWin  = jkpMeter.getString("winspath","");
	
	            StringBuilder meterBldr = new StringBuilder();
	            
	            // Only the value "on", in any letter case, selects https; any other value gives
	            // http.
	            if(jkpMeter.getString("sslindicator").equalsIgnoreCase("on"))
	            {
	            	meterBldr.append("https://");
	            }
	            else
	            {
	            	meterBldr.append("http://");
	            }
	            
	            meterBldr.append(urlJPK).append(":").append(portJPK).append("/");
	
	            this.jpkMeterUrl = meterBldr.toString() + uriJPKMeter;
	            this.jpkWinsUrl =  meterBldr.toString() + uriJPKWin;
	
	            LogFacade.logTrace(JackpotMeterConfig.class, "Jackpot Meter url"+this.jpkMeterUrl);
	            LogFacade.logTrace(JackpotMeterConfig.class, "Jackpot Wins url"+this.jpkWinsUrl);
	        }
		}
		catch(DataException de)
		{
			gException = new GLERtException(de);
		}
		catch(NumberedException ne)
		{
			gException = new GLERtException(ne);
		}
    }
	
	public String getJpkMeterUrl() 
	{
		if (gException != null)
		{
			throw gException;
		}
		
		return jpkMeterUrl;
	}

	public String getJpkWinsUrl() 
	{
		if (gException != null)
		{
			throw gException;
		}
		
		return jpkWinsUrl;
	}

	private static int getPortInt(IDataNode dataNode) throws DataException 
	{
        String portString = dataNode.getString("port", "0");
        
        if(!StringUtils.isNullOrEmpty(portString))
        {
        	// Parsing through Double accepts a decimal port such as "8080.0", which truncates to
        	// 8080; an absent key gives the default "0".
        	return Double.valueOf(portString).intValue();
        }

        return 0;
    }	
	
}
