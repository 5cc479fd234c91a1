package com.mitatia.rgs.util.game.data.src.xml;

import com.mitatia.framework.util.ResourceLocatorUtil;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.value.SkinValue;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

/**
 * @file SkinValueFactory.java
 * @brief The main responsibility of this class is to create objects of
 * SkinValue. These SkinValue objects are create from an XML file.
 * 
 * @note This class is dependent on the SkinValue class.
 * 
 */
public class SkinValueFactory 
{
	// Class (static) data members.

	//! The static reference to the singleton instance of this class.
	public static final SkinValueFactory gInstance = new SkinValueFactory();

	/**
	 * This method is used to get the singleton instance of this class.
	 * 
	 * @return A constant reference to the instance of this class.
	 */
	public static SkinValueFactory getInstance()
	{
		return gInstance;
	}
	
    // Constructors and finalizer.
	
	/**
	 * This is the only constructor for this class.
	 */
    private SkinValueFactory()
    {
    }
    
    // Operations.
	
	/**
	 * This method is used to create an instance of the skin value class from the console XML file.
	 * 
	 * @param skinCd The code of the skin. 
	 * @param operatorCd The code of the operator.
	 * @param displayName The display name of the skin.
	 * @param uniqueName The unique name of the skin.
	 * @param freePlayCreditAmount The free play credit amount.
	 * @param defaultBuyinAmount The default buy-in amount.
	 * @param sessionKeepAliveUrl The session keep-alive URL.
	 * @return A constant reference to the newly created skin value object.
	 * @throws GameException If an error occurs while reading the console XML file.
	 */
    public SkinValue createSkinValue(String skinCd, 
    								 String operatorCd,
    								 String displayName,
    								 String uniqueName, 
    								 double freePlayCreditAmount,
    								 double defaultBuyinAmount,  
    								 String sessionKeepAliveUrl,
    								 String consoleXmlPath,String csEmail,String csPhoneNbr, 
    							     String unknownIpInd,
    								 String aolIpInd,
    								 String performIpCheckInd,
    								 String transferEntireBalInd,
									 int maxAllowedSpin,String checkProxyIPAddressInd,String acceptCacheProxyInd,
									 String acceptInternationalProxyInd,String acceptAreaProxyInd,String acceptSatelliteProxyInd,
									 String allowFPYAllJuris,String realityCheckType,String crossChannelGipInd,double jackpotNotificationThreshold) throws GameException    								 
    {
    	try
    	{
    		// consoleXmlPath is resolved through ResourceLocatorUtil before it is opened as a
    		// file.
    		String consolePath = ResourceLocatorUtil.getResourcePath(consoleXmlPath);
    		
        	BufferedReader consoleXMLReader = new BufferedReader (new FileReader(consolePath));
        	StringBuffer consoleXML = new StringBuffer();
        	String line;
        	try
        	{
        		while( (line = consoleXMLReader.readLine()) != null) 
        		{
        			consoleXML.append(line);
        		}
        	}
        	finally
        	{
        		consoleXMLReader.close();
        	}
    		// Arguments are positional against the SkinValue constructor. The literals are fixed
    		// values shared by every skin built here, so changing one changes all of them; only
    		// the passed-in parameters vary per skin.
    		return new SkinValue(skinCd,operatorCd,displayName,uniqueName,
			    		freePlayCreditAmount,
			    		defaultBuyinAmount,  
			            sessionKeepAliveUrl,unknownIpInd,
				          aolIpInd,
				         performIpCheckInd,
				         transferEntireBalInd,maxAllowedSpin,"D",
				         null,null,"Y","10,20,30,40,50","N",null,null,null,null,checkProxyIPAddressInd,acceptCacheProxyInd,
				         acceptInternationalProxyInd,acceptAreaProxyInd,acceptSatelliteProxyInd,"Y", allowFPYAllJuris,"DEF", null,"N","N",realityCheckType,"GMT",
				         "N",0,"N",0,0,0,"NONE","O",crossChannelGipInd,"Y",
				         10,20,"false", "N",50000.0,"T","N",jackpotNotificationThreshold, null);
		}
		catch (FileNotFoundException e)
		{
			// A missing or unreadable console file ends as a GameException wrapping the cause.
			throw new GameException(e);
		} 
		catch (IOException e) 
		{
			throw new GameException(e);
		}
	}
}
