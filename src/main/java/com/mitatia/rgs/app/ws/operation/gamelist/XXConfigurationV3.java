/*
 * Extends XXConfiguration with a denomination amount, exposed as the denomAmount attribute, and
 * narrows equality so that the denominations must match as well.
 */
package com.mitatia.rgs.app.ws.operation.gamelist;

import com.mitatia.framework.bean2xml.annotation.XMLAttribute;
import com.mitatia.framework.bean2xml.annotation.XMLNode;

@XMLNode( name="configuration" )
public class XXConfigurationV3 extends XXConfiguration
{
	private double mDenomAmount;
	
	public XXConfigurationV3( double denomAmount, double minBet, double maxBet ) 
	{
		super( minBet, maxBet );
		
		mDenomAmount = denomAmount;
	}
	
	@XMLAttribute( name="denomAmount" )
	public double getDenomAmount()
	{
		return mDenomAmount;
	}
	
	@Override
	public boolean equals( Object o )
	{
		boolean result = false;
		// The parent check runs first: it compares the bet range and rejects null or
		// non-XXConfiguration arguments before the cast.
		if ( super.equals( o ) ) 
		{
			if ( o instanceof XXConfigurationV3 ) 
			{
				XXConfigurationV3 cf = (XXConfigurationV3) o;
				result = (mDenomAmount == cf.mDenomAmount);
			}
		}
		return result;
	}

	@Override
	public int hashCode()
	{
		// Truncation happens after the addition, so a parent hash of 101 plus a denomination of
		// 0.5 yields 101.
		return (int)(super.hashCode() + mDenomAmount);
	}
}
