/*
 * Mutable holder of a wager's amounts plus the factor used to convert them; conversion strategies
 * read the factor and write the scaled values back through the setters.
 */
package com.mitatia.rgs.common.game.wager.conversion;

public class WagerData 
{
	/**
	 * Fields are package-private, so other classes in this package can read or write them without
	 * the accessors.
	 */
	double mDelta;
	double mPending;
	double mSettled;
	double mWithdrawn;
	double mVigorish;
	double mPayout;
	double mLimitCheck;
	
	/**
	 * Set only by the constructor and has no setter, so a strategy cannot change the factor it
	 * applies.
	 */
	double mConversion;
	
	/**
	 * Arguments are stored without validation; a conversion of 1 leaves every amount unchanged
	 * after convert.
	 */
	public WagerData(double delta, double pending, double settled, double withdrawn, double vigorish, double payout, double limitCheck, double conversion)
	{
		mDelta = delta;
		mPending = pending;
		mSettled = settled;
		mWithdrawn = withdrawn;
		mVigorish = vigorish;
		
		mPayout = payout;
		mLimitCheck = limitCheck;
		
		mConversion = conversion;
	}

	public double getDelta()
	{
		return mDelta;
	}

	public void setDelta(double delta)
	{
		mDelta = delta;
	}

	public double getLimitCheck()
	{
		return mLimitCheck;
	}

	public void setLimitCheck(double limitCheck)
	{
		mLimitCheck = limitCheck;
	}

	public double getPayout()
	{
		return mPayout;
	}

	public void setPayout(double payout)
	{
		mPayout = payout;
	}

	public double getPending()
	{
		return mPending;
	}

	public void setPending(double pending)
	{
		mPending = pending;
	}

	public double getSettled()
	{
		return mSettled;
	}

	public void setSettled(double settled)
	{
		mSettled = settled;
	}

	public double getVigorish()
	{
		return mVigorish;
	}

	public void setVigorish(double vigorish)
	{
		mVigorish = vigorish;
	}

	public double getWithdrawn()
	{
		return mWithdrawn;
	}

	public void setWithdrawn(double withdrawn)
	{
		mWithdrawn = withdrawn;
	}

	public double getConversion()
	{
		return mConversion;
	}
}
