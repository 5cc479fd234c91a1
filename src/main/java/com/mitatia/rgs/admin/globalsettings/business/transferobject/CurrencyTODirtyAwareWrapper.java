/*
 * Wraps a CurrencyTO, sets a dirty flag when a setter receives a value different from the wrapped
 * one, and then passes the value on to the wrapped object. Only the overridden getters and setters
 * reach the wrapped object; inherited members such as setFutureDate or getCurrencyName act on the
 * wrapper's own fields instead.
 */
package com.mitatia.rgs.admin.globalsettings.business.transferobject;

import java.util.Date;

public class CurrencyTODirtyAwareWrapper extends CurrencyTO
{
	private boolean mDirty;
	private CurrencyTO mCurrencyTO;

	public CurrencyTODirtyAwareWrapper(CurrencyTO currencyTO)
	{
		this.mCurrencyTO = currencyTO;
		mDirty = false;
	}

	public boolean isDirty()
	{
		return mDirty;
	}

	public void setDirty(boolean dirty)
	{
		this.mDirty = dirty;
	}

	public boolean equals(Object obj)
	{
		return mCurrencyTO.equals(obj);
	}

	public void setCurrency(String currency)
	{
		// The wrapped currency must already be set, since equals is called on it.
		if (!mCurrencyTO.getCurrency().equals(currency))
		{
			setDirty(true);
		}
		mCurrencyTO.setCurrency(currency);
	}

	public void setCurrentExchangeRate(double exchangeRate)
	{
		// Rates are compared exactly, so 1.1 against 1.1000000001 counts as a change.
		if (mCurrencyTO.getCurrentExchangeRate() != exchangeRate)
		{
			setDirty(true);
		}
		mCurrencyTO.setCurrentExchangeRate(exchangeRate);
	}
	
	public void setFromDate(String fromDate)
	{
		// A null stored from date never marks the wrapper dirty: changing null to any string
		// leaves the flag as it was. The wrapped dateFromDate is not updated.
		if (mCurrencyTO.getFromDate() != null && !mCurrencyTO.getFromDate().equals(fromDate) )
		{
			setDirty(true);
		}
		mCurrencyTO.setFromDate(fromDate);
	}
	
	public void setPrevExchangeRate(double prevExchangeRate)
	{
		if (mCurrencyTO.getPrevExchangeRate() != prevExchangeRate)
		{
			setDirty(true);
		}
		mCurrencyTO.setPrevExchangeRate(prevExchangeRate);
	}
	
	public void setFutureExchangeRate(double futureExchangeRate)
	{
		if (mCurrencyTO.getFutureExchangeRate() != futureExchangeRate)
		{
			setDirty(true);
		}
		mCurrencyTO.setFutureExchangeRate(futureExchangeRate);
	}
	
	public void setEnabled(boolean futureEnabled)
	{
		if (mCurrencyTO.isEnabled() != futureEnabled)
		{
			setDirty(true);
		}
		mCurrencyTO.setEnabled(futureEnabled);
	}
	
	public String getCurrency()
	{
		return mCurrencyTO.getCurrency();
	}

	public double getCurrentExchangeRate()
	{
		return mCurrencyTO.getCurrentExchangeRate();
	}
	
	public double getPrevExchangeRate()
	{
		return mCurrencyTO.getPrevExchangeRate();
	}
	
	public double getFutureExchangeRate()
	{
		return mCurrencyTO.getFutureExchangeRate();
	}
	
	@Deprecated
	public String getFromDate()
	{
		return mCurrencyTO.getFromDate();
	}
	
	public Date getDateFromDate()
	{
		return mCurrencyTO.getDateFromDate();
	}
	
	public boolean isEnabled()
	{
		return mCurrencyTO.isEnabled();
	}

}
