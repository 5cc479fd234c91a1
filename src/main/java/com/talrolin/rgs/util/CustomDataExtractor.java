package com.talrolin.rgs.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Gets custom parameters for the specified Skin Code
 */
public class CustomDataExtractor 
{
	/**
	 * Gets a Map with all custom parameters that start with SkinCode and underscore
	 * @param skinCode the Skin Code for which custom parameters are being requested
	 * @param params the servlet request custom params
	 * @return the custom params
	 */
	public static Map<String,String[]> getCustomParams(String skinCode, Map<String,String[]> params)
	{		
		// return null on invalid args
		if(params == null || skinCode == null)
		{
			return null;
		}
		Map<String,String[]> customParams = new HashMap<String, String[]>();		
		// The underscore is part of the prefix, so skin "AB" matches "AB_x" but not "ABC_x".
		// Matching is case-sensitive.
		skinCode = skinCode + "_";
		Iterator<String> iter = params.keySet().iterator();
		while(iter.hasNext())
		{
			String paramName;
			paramName = iter.next();
			if(paramName == null || paramName.length() == 0)
			{
				continue;// ignore null or empty string
			}			
			// A null value is stored as an empty array, so callers never get null for a returned
			// key.
			if(paramName.startsWith(skinCode))
			{
				// this is a match
				customParams.put(paramName, params.get(paramName) == null? new String[0] : params.get(paramName) );
			}
		}// end while
		// No match gives null, never an empty map, so callers must null-check both here and for
		// invalid arguments.
		if(customParams.size() == 0)
		{
			return null;
		}
		else
		{
			return customParams;
		}
	}
}
