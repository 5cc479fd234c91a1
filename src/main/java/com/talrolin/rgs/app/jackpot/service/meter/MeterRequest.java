/*
 * Serializable meter query that names a jackpot group instance and a currency; MeterService turns
 * the group code into the URI path and the currency into a query parameter.
 */
package com.talrolin.rgs.app.jackpot.service.meter;

import com.talrolin.rgs.app.jackpot.service.IJackpotRequest;

import java.io.Serializable;

public class MeterRequest implements IJackpotRequest, Serializable {
	private static final long serialVersionUID = 1L;

	protected String groupInstanceCode;
	protected String currencyCode;
	
	public MeterRequest() {
		
	}
	
	public MeterRequest(String groupInstanceCode, String currencyCode) {
		this.groupInstanceCode = groupInstanceCode;
		this.currencyCode = currencyCode;
	}

	/**
	 * No reference id is kept: the getter returns an empty string and the setter discards its
	 * argument.
	 */
	@Override
	public String getRefId() {
		return "";
	}

	@Override
	public void setRefId(String value) {
		//NOP
	}
	
	public String getGroupInstanceCode() {
		return groupInstanceCode;
	}
	
	public void setGroupInstanceCode(String groupInstanceCode) {
		this.groupInstanceCode = groupInstanceCode;
	}
	
	public String getCurrencyCode() {
		return currencyCode;
	}
	
	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}
}
