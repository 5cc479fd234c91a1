/*
 * Holds a current and an Old copy of each value in a currency record: action, timestamp,
 * updated-by, currency code, exchange rate and exceed-record-limit. Setters assign only their own
 * field, so filling the Old side is up to the caller. The current timestamp is read from and
 * written to the date inherited from TransferObject, while the Old timestamp is a field of this
 * class.
 */
package com.mitatia.rgs.admin.history.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

import java.util.Date;

public class GSCurrenciesTO extends TransferObject
{

	public String getAction() {
		return mAction;
	}
	public void setAction(String action) {
		mAction = action;
	}
	public String getActionOld() {
		return mActionOld;
	}
	public void setActionOld(String actionOld) {
		mActionOld = actionOld;
	}
	/**
	 * The current timestamp is stored only in the base class date, so it and mDateTimeOld never
	 * change together.
	 */
	public Date getDateTime() {
		return super.getDate();
	}
	public void setDateTime(Date dateTime) {
		super.setDate(dateTime);
	}
	public Date getDateTimeOld() {
		return mDateTimeOld;
	}
	public void setDateTimeOld(Date dateTimeOld) {
		mDateTimeOld = dateTimeOld;
	}	
	public String getUpdatedBy() {
		return mUpdatedBy;
	}
	public void setUpdatedBy(String updatedBy) {
		mUpdatedBy = updatedBy;
	}
	public String getUpdatedByOld() {
		return mUpdatedByOld;
	}
	public void setUpdatedByOld(String updatedByOld) {
		mUpdatedByOld = updatedByOld;
	}
	public String getCurrency() {
		return mCurrency;
	}
	public void setCurrency(String currency) {
		mCurrency = currency;
	}
	public String getCurrencyOld() {
		return mCurrencyOld;
	}
	public void setCurrencyOld(String currencyOld) {
		mCurrencyOld = currencyOld;
	}
	/**
	 * Both rates are primitive doubles that start at 0.0, so an Old rate that was never set looks
	 * like an old rate of zero.
	 */
	public double getExchangeRate() {
		return mExchangeRate;
	}
	public void setExchangeRate(double exchangeRate) {
		mExchangeRate = exchangeRate;
	}
	public double getExchangeRateOld() {
		return mExchangeRateOld;
	}
	public void setExchangeRateOld(double exchangeRateOld) {
		mExchangeRateOld = exchangeRateOld;
	}
	public boolean getExceedRecordLimit() {
		return mExceedRecordLimit;
	}
	public void setExceedRecordLimit(boolean exceedRecordLimit) {
		mExceedRecordLimit = exceedRecordLimit;
	}
	public boolean getExceedRecordLimitOld() {
		return mExceedRecordLimitOld;
	}
	public void setExceedRecordLimitOld(boolean exceedRecordLimitOld) {
		mExceedRecordLimitOld = exceedRecordLimitOld;
	}
	/**
	 * Strings start null and booleans start false until their setters run.
	 */
	private Date mDateTimeOld;
	private String mAction;
	private String mActionOld;
	private String mCurrency;
	private double mExchangeRate;
	private String mCurrencyOld;
	private double mExchangeRateOld;
	private String mUpdatedBy;
	private String mUpdatedByOld;
	private boolean mExceedRecordLimit;
	private boolean mExceedRecordLimitOld;
}
