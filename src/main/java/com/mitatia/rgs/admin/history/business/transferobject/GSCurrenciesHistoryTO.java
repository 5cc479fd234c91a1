/*
 * Carries one row of currency history: a currency code, its exchange rate, the action and
 * updated-by text, and the exceed-record-limit value, each paired with a boolean Flg companion.
 * The timestamp is stored in the date inherited from TransferObject rather than in a field here.
 * All members are independent plain properties with no validation and no setter that updates
 * another member.
 */
package com.mitatia.rgs.admin.history.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

import java.util.Date;

public class GSCurrenciesHistoryTO extends TransferObject
{

	public String getCurrency() {
		return mCurrency;
	}
	public void setCurrency(String currency) {
		mCurrency = currency;
	}
	public boolean getCurrencyFlg() {
		return mCurrencyFlg;
	}
	public void setCurrencyFlg(boolean currencyFlg) {
		mCurrencyFlg = currencyFlg;
	}
	/**
	 * Stored as a primitive double, so an unset rate reads as 0.0 and cannot be told apart from a
	 * rate set to 0.0; no rounding or range check is applied.
	 */
	public double getExchangeRate() {
		return mExchangeRate;
	}
	public void setExchangeRate(double exchangeRate) {
		mExchangeRate = exchangeRate;
	}
	public boolean getExchangeRateFlg() {
		return mExchangeRateFlg;
	}
	public void setExchangeRateFlg(boolean exchangeRateFlg) {
		mExchangeRateFlg = exchangeRateFlg;
	}
	public String getAction() {
		return mAction;
	}
	public void setAction(String action) {
		mAction = action;
	}
	public boolean getActionFlg() {
		return mActionFlg;
	}
	public void setActionFlg(boolean actionFlg) {
		mActionFlg = actionFlg;
	}
	/**
	 * Uses the inherited date as its storage; mDateTimeFlg is unrelated to it and stays false
	 * unless setDateTimeFlg is called.
	 */
	public Date getDateTime() {
		return super.getDate();
	}
	public void setDateTime(Date dateTime) {
		super.setDate(dateTime);
	}
	public boolean getDateTimeFlg() {
		return mDateTimeFlg;
	}
	public void setDateTimeFlg(boolean dateTimeFlg) {
		mDateTimeFlg = dateTimeFlg;
	}
	public String getUpdatedBy() {
		return mUpdatedBy;
	}
	public void setUpdatedBy(String updatedBy) {
		mUpdatedBy = updatedBy;
	}
	public boolean getUpdatedByFlg() {
		return mUpdatedByFlg;
	}
	public void setUpdatedByFlg(boolean updatedByFlg) {
		mUpdatedByFlg = updatedByFlg;
	}
	public boolean getExceedRecordLimit() {
		return mExceedRecordLimit;
	}
	public void setExceedRecordLimit(boolean exceedRecordLimit) {
		mExceedRecordLimit = exceedRecordLimit;
	}
	public boolean getExceedRecordLimitFlg() {
		return mExceedRecordLimitFlg;
	}
	public void setExceedRecordLimitFlg(boolean exceedRecordLimitFlg) {
		mExceedRecordLimitFlg = exceedRecordLimitFlg;
	}
	private String mCurrency;
	private boolean mCurrencyFlg;
	private double mExchangeRate;
	private boolean mExchangeRateFlg;
	private String mAction;
	private boolean mActionFlg;
	private boolean mDateTimeFlg;
	private String mUpdatedBy;
	private boolean mUpdatedByFlg;
	private boolean mExceedRecordLimit;
	private boolean mExceedRecordLimitFlg;
}
