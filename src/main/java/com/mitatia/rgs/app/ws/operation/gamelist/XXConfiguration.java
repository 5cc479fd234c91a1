/*
 * Base configuration node holding a minimum and maximum bet, with value equality on those two
 * doubles; XXConfigurationV3 and TableGameConfiguration build their equals and hashCode on top of
 * it.
 */
package com.mitatia.rgs.app.ws.operation.gamelist;

import com.mitatia.framework.bean2xml.annotation.XMLAttribute;
import com.mitatia.framework.bean2xml.annotation.XMLNode;

@XMLNode( name="configuration" )
public class XXConfiguration 
{
	private double mMinBet;
	private double mMaxBet;
	
	public XXConfiguration( double minBet, double maxBet ) 
	{
		mMinBet = minBet;
		mMaxBet = maxBet;
	}
	
	@XMLAttribute( name="maxBet" )
	public double getMaxBet() 
	{
		return mMaxBet;
	}
	
	@XMLAttribute( name="minBet" )
	public double getMinBet() 
	{
		return mMinBet;
	}

	@Override
	public boolean equals( Object o )
	{
		boolean result = false;
		if ( o instanceof XXConfiguration ) 
		{
			XXConfiguration cf = (XXConfiguration) o;
			result = (mMinBet == cf.mMinBet) && (mMaxBet == cf.mMaxBet);
		}
		return result;
	}

	@Override
	public int hashCode()
	{
		// The sum is truncated toward zero, so bets 0.5 and 2.75 hash to 3.
		return (int)(mMinBet + mMaxBet);
	}
}
