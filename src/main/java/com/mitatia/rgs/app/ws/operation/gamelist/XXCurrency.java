/*
 * Currency node keyed by a code, exposed as the code attribute. Its XXConfiguration set is filled
 * in after construction through setConfigurations and emitted as the configurations child.
 */
package com.mitatia.rgs.app.ws.operation.gamelist;

import com.mitatia.framework.bean2xml.annotation.XMLAttribute;
import com.mitatia.framework.bean2xml.annotation.XMLNode;

import java.util.Set;

@XMLNode( name="currency" )
public class XXCurrency 
{
	private String mCurrencyCode;
	private Set<XXConfiguration> mConfiguration;
	/**
	 * The configurations stay null until setConfigurations is called.
	 */
	public XXCurrency( String currencyCode ) 
	{
		mCurrencyCode = currencyCode;
	}

	@XMLAttribute( name="code" )
	public String getCurrencyCode() 
	{
		return mCurrencyCode;
	}

	@XMLNode( name="configurations" )
	public Set<XXConfiguration> getConfigurations() 
	{
		return mConfiguration;
	}
	
	public void setConfigurations( Set<XXConfiguration> xxConfs ) 
	{
		mConfiguration = xxConfs;
	}
}
