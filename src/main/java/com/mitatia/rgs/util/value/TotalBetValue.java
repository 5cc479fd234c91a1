/*
 * Immutable record of one total bet amount with its id and a band instance id; the key pairs the
 * class with the id in decimal text, so id 7 is keyed as "7".
 */
package com.mitatia.rgs.util.value;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;

public class TotalBetValue implements IValueObject {
	
	public final int mTotalBetId;
	
	public final long mTotalBet;
	
	public final String mBandInstanceId;

	@Override
	public Key<TotalBetValue> getKey() {
		return new Key<TotalBetValue>(TotalBetValue.class, Integer.toString(this.mTotalBetId));
	}

	public TotalBetValue( int totalBetId, long totalBet, String bandInstanceId)
	{
		this.mTotalBetId = totalBetId;
		this.mTotalBet = totalBet;
		this.mBandInstanceId = bandInstanceId;
	}
}
