/*
 * Software-code node keyed by its code, holding a map of XXCurrency beans whose values form the
 * currencies child. The map starts null and is supplied through setCurrenciesMap, which must be
 * called before getCurrencies.
 */
package com.mitatia.rgs.app.ws.operation.gamelist;

import com.mitatia.framework.bean2xml.annotation.XMLAttribute;
import com.mitatia.framework.bean2xml.annotation.XMLNode;

import java.util.Collection;
import java.util.Map;

@XMLNode( name="softwareCode" )
public class XXSoftwareId 
{
	private String mSoftwareId;
	private Map<String, XXCurrency> mCurrenciesMap;

	public XXSoftwareId( String softwareId ) 
	{
		mSoftwareId = softwareId;
	}
	
	@XMLAttribute( name="code" )
	public String getSoftwareId() 
	{
		return mSoftwareId;
	}
	
	@XMLNode( name="currencies" )
	public Collection<XXCurrency> getCurrencies() 
	{
		// Returns the map's live values view rather than a copy, so later changes to the map show
		// through.
		return mCurrenciesMap.values();
	}
	
	public Map<String, XXCurrency> getCurrenciesMap() 
	{
		return mCurrenciesMap;
	}
	
	public void setCurrenciesMap( Map<String, XXCurrency> xxCurrencies ) 
	{
		mCurrenciesMap = xxCurrencies;
	}
}
