/*
 * Records a jurisdiction and area with their wager and non-wager codes, and turns each code into a
 * JurisdictionWagerType on request.
 */
package com.mitatia.rgs.admin.casinoadmin.business.model;

import com.mitatia.framework.dao.transferobject.TO;

public class ModifiedJurisdiction extends TO
{

	private String jurisdictionCode;

	private String areaCode;

	private String wagerInd;

	private String nonWagerInd;

	public ModifiedJurisdiction()
	{

	}

	/**
	 * Takes nonWagerInd before wagerInd, the reverse of the field order, so swapping the two
	 * arguments swaps the two permissions without any error.
	 */
	public ModifiedJurisdiction(String jurisdictionCode, String areaCode, String nonWagerInd, String wagerInd)
	{
		this.jurisdictionCode = jurisdictionCode;
		this.areaCode = areaCode;
		this.nonWagerInd = nonWagerInd;
		this.wagerInd = wagerInd;
	}

	public String getJurisdictionCode()
	{
		return jurisdictionCode;
	}

	public void setJurisdictionCode(String jurisdictionCode)
	{
		this.jurisdictionCode = jurisdictionCode;
	}

	public String getAreaCode()
	{
		return areaCode;
	}

	public void setAreaCode(String areaCode)
	{
		this.areaCode = areaCode;
	}

	public String getNonWagerInd()
	{
		return nonWagerInd;
	}

	public void setNonWagerInd(String nonWagerInd)
	{
		this.nonWagerInd = nonWagerInd;
	}

	public String getWagerInd()
	{
		return wagerInd;
	}

	public void setWagerInd(String wagerInd)
	{
		this.wagerInd = wagerInd;
	}

	/**
	 * Derived from the stored code on every call rather than cached, so a later setWagerInd
	 * changes the result; an unknown or null code yields NOT_ALLOWED.
	 */
	public JurisdictionWagerType getJurisdictionWagerType() {
		return JurisdictionWagerType.fromType(wagerInd);

	}
	public JurisdictionWagerType getJurisdictionNonWagerType() {
		return JurisdictionWagerType.fromType(nonWagerInd);

	}

}
