/*
 * Holds currencies, their current and future exchange rates, and future dates as four separate
 * lists for the saveCurrencyExchangeRates update. Each list starts empty, so callers can add to
 * what the getters return without a null check; the setters keep the caller's list itself.
 */
package com.mitatia.rgs.admin.globalsettings.business.transferobject;

import com.mitatia.framework.dao.annotation.UpdateQuery;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

@UpdateQuery(name = "saveCurrencyExchangeRates")
public class GlobalSettingsCurrenciesTO extends com.mitatia.rgs.common.admin.transferobject.TransferObject 
{
	/**
	 * Nothing here links an entry to the entries at the same position in the other lists or checks
	 * that their sizes match.
	 */
	private List<String> currencies=new ArrayList<String>();
	private List<Double> currentExchangeRates=new ArrayList<Double>();
	private List<Double> futureExchangeRates=new ArrayList<Double>();
	private List<Timestamp> futureDates=new ArrayList<Timestamp>();
	
	public List<String> getCurrencies()
	{
		return currencies;
	}
	public void setCurrencies(List<String> currencies)
	{
		this.currencies = currencies;
	}
	
	public List<Timestamp> getFutureDates()
	{
		return futureDates;
	}
	public void setFutureDates(List<Timestamp> futureDates)
	{
		this.futureDates = futureDates;
	}
	public List<Double> getCurrentExchangeRates()
	{
		return currentExchangeRates;
	}
	public void setCurrentExchangeRates(List<Double> currentExchangeRates)
	{
		this.currentExchangeRates = currentExchangeRates;
	}
	public List<Double> getFutureExchangeRates()
	{
		return futureExchangeRates;
	}
	public void setFutureExchangeRates(List<Double> futureExchangeRates)
	{
		this.futureExchangeRates = futureExchangeRates;
	}
	
}
