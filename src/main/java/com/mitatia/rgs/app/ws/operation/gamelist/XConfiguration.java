/*
 * Bean holding a bet range and a software code, emitted as a configuration node whose minBet,
 * maxBet and softwareCode attributes come from the getters; XCurrency holds a set of these.
 */
package com.mitatia.rgs.app.ws.operation.gamelist;

import com.mitatia.framework.bean2xml.annotation.XMLAttribute;
import com.mitatia.framework.bean2xml.annotation.XMLNode;

/**
 * Maps to configuration
 *
 */
@XMLNode( name="configuration" )
public class XConfiguration {

	private double mMinBet;
	private double mMaxBet;
	private String mSoftwareCode;
	
	/**
	 * The no-argument constructor leaves both bets at 0.0 and the software code null.
	 */
	public XConfiguration() {}
	
	public XConfiguration( double minBet, double maxBet, String softwareCode ) 
	{
		this.mMinBet = minBet;
		this.mMaxBet = maxBet;
		this.mSoftwareCode = softwareCode;
	}
	
	@XMLAttribute( name="minBet" )
	public double getMinBet() {
		return mMinBet;
	}
	
	@XMLAttribute( name="maxBet" )
	public double getMaxBet() {
		return mMaxBet;
	}
	
	@XMLAttribute( name="softwareCode" )
	public String getSoftwareCode() {
		return mSoftwareCode;
	}
}
