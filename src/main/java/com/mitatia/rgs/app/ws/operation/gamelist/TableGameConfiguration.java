/*
 * Table-game configuration node that adds minimum and maximum side-bet limits to the denomination
 * and bet range held by XXConfigurationV3. Equality and hashing chain through the parents, so two
 * instances match only when the bet range, the denomination and both side-bet limits agree.
 */
package com.mitatia.rgs.app.ws.operation.gamelist;

import com.mitatia.framework.bean2xml.annotation.XMLAttribute;
import com.mitatia.framework.bean2xml.annotation.XMLNode;

@XMLNode( name="configuration" )
public class TableGameConfiguration extends XXConfigurationV3
{
	private double mMinSideBet;
	private double mMaxSideBet;
	
	public TableGameConfiguration( double denomAmount, double minBet, double maxBet, double minSideBet, double maxSideBet )
	{
		super( denomAmount, minBet, maxBet );
		mMinSideBet = minSideBet;
		mMaxSideBet = maxSideBet;
	}
	
	@XMLAttribute( name = "maxSideBet" )
	public double getMaxSideBet()
	{
		return mMaxSideBet;
	}

	@XMLAttribute( name = "minSideBet" )
	public double getMinSideBet()
	{
		return mMinSideBet;
	}
	
	@Override
	public boolean equals( Object o )
	{
		boolean result = false;
		if ( super.equals( o ) ) 
		{
			if ( o instanceof TableGameConfiguration ) 
			{
				TableGameConfiguration tgc = (TableGameConfiguration) o;
				result = (mMinSideBet == tgc.mMinSideBet) && (mMaxSideBet == tgc.mMaxSideBet);
			}
		}
		return result;
	}

	@Override
	public int hashCode()
	{
		// Adds the truncated side-bet sum to the parent hash: minBet 1, maxBet 100, denomination
		// 0.5 and side bets 0.5 and 5 give 101 + 5 = 106.
		return super.hashCode() + (int)(mMinSideBet + mMaxSideBet);
	}
}
