package com.mitatia.rgs.admin.gameconfig.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

/**
 * Wrapper object that allows mega jackpot currency specific information to be
 * sent through to the UI.
 *
 */
public class MegaJackpotCurrencyTO extends TransferObject {

	/**
	 * Until a setter is called, the currency ID is null and the three int values are 0.
	 */
	private String mCurrencyID;			// ID for this currency.
	private int mTargetValue;			// The target value for meter crossing
	private int mStartingValue;			// The starting value to use for meter crossing
	/**
	 * The rate is stored as given. Nothing in this class derives it from the target and starting
	 * values.
	 */
	private int mCalculatedRate;		// The calculated rate used to reach the target starting from the starting value.
		
	
	/**
	 * A no-argument constructor lets callers fill the object through its setters.
	 */
	public MegaJackpotCurrencyTO() {
	
	}
	
	/**
	 * Returns the currency ID.
	 *
	 * @return The currency ID.
	 */
	public String getCurrencyID() {
	
		return mCurrencyID;
	}

	/**
	 * Sets the currency ID.
	 *
	 * @param currencyID The currency ID to set.
	 */
	public void setCurrencyID(String currencyID) {
	
		mCurrencyID = currencyID;
	}

	/**
	 * Returns the target value.
	 *
	 * @return The target value.
	 */
	public int getTargetValue() {
	
		return mTargetValue;
	}

	/**
	 * Sets the target value.
	 *
	 * @param targetValue The target value to set.
	 */
	public void setTargetValue(int targetValue) {
	
		mTargetValue = targetValue;
	}

	/**
	 * Returns the starting value.
	 *
	 * @return The starting value.
	 */
	public int getStartingValue() {
	
		return mStartingValue;
	}

	/**
	 * Sets the starting value.
	 *
	 * @param startingValue The starting value to set.
	 */
	public void setStartingValue(int startingValue) {
	
		mStartingValue = startingValue;
	}

	/**
	 * Returns the calculated rate.
	 *
	 * @return The calculated rate.
	 */
	public int getCalculatedRate() {
	
		return mCalculatedRate;
	}

	/**
	 * Sets the calculated rate.
	 *
	 * @param calculatedRate The calculated rate to set.
	 */
	public void setCalculatedRate(int calculatedRate) {
	
		mCalculatedRate = calculatedRate;
	}

}
