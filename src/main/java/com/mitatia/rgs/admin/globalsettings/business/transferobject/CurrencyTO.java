/*
 * Carries one currency's data: its code, previous, current and future exchange rates, the date the
 * future rate starts, a display name, denominations and an award cap. The class is tagged with the
 * getSystemCurrencies cursor lookup and offers three orderings: natural order by currency code
 * with case, a case-insensitive comparator, and one on the inherited sort order. setFutureDate
 * fills the future date and both from-date fields in one step, while the other setters store a
 * single value.
 */
package com.mitatia.rgs.admin.globalsettings.business.transferobject;

import com.mitatia.framework.dao.annotation.LookupQuery;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.rgs.admin.common.business.transferobject.BaseCurrency;
import com.mitatia.rgs.common.util.DataFormatter;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

@LookupQuery(name = "getSystemCurrencies", type = Statement.Type.CURSOR)
public class CurrencyTO extends BaseCurrency implements java.lang.Comparable, Serializable 
{
    static final long serialVersionUID=-5287251141301349666L;
    
	/**
	 * Setting this through setCurrency also sets the inherited currency code, so the two match
	 * unless setCurrencyCode is called directly.
	 */
	private String mCurrency;
    
	public String getCurrency()
	{
		return mCurrency;
	}
	
	public void setCurrency(String currency)
	{
		this.mCurrency=currency;
		setCurrencyCode(currency);
	}
	
	
	/**
	 * Compares currencies ignoring case, unlike compareTo: "eur" against "USD" is negative here
	 * but positive in compareTo, because 'e' (101) is above 'U' (85).
	 */
	public static final Comparator  CASE_INSENSITIVE_ORDER=new Comparator(){
		
		//Implementing comparators for sorting in table
		
	       public  int compare(Object o1,Object o2)
	       {
	      	String name1=((CurrencyTO)o1).getCurrency();
	      	String name2=((CurrencyTO)o2).getCurrency();
	         return name1.compareToIgnoreCase(name2);
	        }
	     };
	     
	     //Implementing comparators for sorting in table
	     public static final Comparator  SORT_ORDER=new Comparator(){
		
		
	       public  int compare(Object o1,Object o2)
	       {
	      	// Sorts ascending by the inherited sort order; both arguments must be CurrencyTO or
	      	// the cast throws ClassCastException.
	      	Integer name1=((CurrencyTO)o1).getSortOrder();
	      	Integer name2=((CurrencyTO)o2).getSortOrder();
	         return name1.compareTo(name2);
	        }
	     };
	
		public int compareTo(Object o)
		{
			String name=((CurrencyTO)o).getCurrency();
			return this.getCurrency().compareTo(name);
		}
	
	private double prevExchangeRate;
	private  double currentExchangeRate;
	private double futureExchangeRate;
	private Date futureDate;
	private String fromDate;
	private Date dateFromDate;
	private String currencyName;
	private List<Double> denomList;
	
	private double awardCapAmt;
	
	public double getCurrentExchangeRate()
	{
		return currentExchangeRate;
	}
	public void setCurrentExchangeRate(double currentExchangeRate)
	{
		this.currentExchangeRate=currentExchangeRate;
	}
	public Date getFutureDate()
	{
		return futureDate;
	}
	public void setFutureDate(Date futureDate)
	{
		this.futureDate=futureDate;
		// The formatted date goes to fromDate and the same Date to dateFromDate, so a later
		// setFromDate or setDateFromDate changes only one of the three.
		fromDate = DataFormatter.getStringFromDate(futureDate,DataFormatter.getDateFormat());
		dateFromDate = futureDate;
		
	}
	public double getFutureExchangeRate()
	{
		return futureExchangeRate;
	}
	public void setFutureExchangeRate(double futureExchangeRate)
	{
		this.futureExchangeRate=futureExchangeRate;
	}
	
	public double getPrevExchangeRate()
	{
		return prevExchangeRate;
	}
	public void setPrevExchangeRate(double prevExchangeRate)
	{
		this.prevExchangeRate=prevExchangeRate;
	}
	
	public String getFromDate()
	{	
		return fromDate;
	}

	public Date getDateFromDate()
	{	
		return dateFromDate;
	}



	public void setFromDate(String fromDate)
	{	
		this.fromDate = fromDate;
	
	}
	
	public void setDateFromDate(Date fromDate)
	{	
		this.dateFromDate = fromDate;
	}
	

	public String getCurrencyName()
	{
		return currencyName;
	}
	public void setCurrencyName(String currencyName)
	{
		this.currencyName=currencyName;
	}

	public List<Double> getDenomList()
	{
		return denomList;
	}

	public void setDenomList(List<Double> denomList)
	{
		this.denomList = denomList;
	}

	public double getAwardCapAmt()
	{
		return awardCapAmt;
	}

	public void setAwardCapAmt(double awardCapAmt)
	{
		this.awardCapAmt = awardCapAmt;
	}

	



}
