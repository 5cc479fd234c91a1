/*
 * Currency node that pairs a currency code with a set of XConfiguration beans, which the getter
 * exposes as the configurations child; XGame holds a set of these.
 */
package com.mitatia.rgs.app.ws.operation.gamelist;

import com.mitatia.framework.bean2xml.annotation.XMLAttribute;
import com.mitatia.framework.bean2xml.annotation.XMLNode;

import java.util.Set;

/**
 * Currency
 *
 */
@XMLNode( name="currency" )
public class XCurrency {

	private String mCurrencyCode;
	private Set<XConfiguration> mConfs;

	public XCurrency() {}
	
	public XCurrency( String currencyCd, Set<XConfiguration> confs ) {
		this.mCurrencyCode = currencyCd;
		// Stores a reference to the caller's set, so later changes to that set show in the output.
		this.mConfs = confs;
	}

	@XMLAttribute( name="currencyCode" )
	public String getCurrencyCode() {
		return mCurrencyCode;
	}

	@XMLNode( name="configurations" )
	public Set<XConfiguration> getConfigurations() {
		return mConfs;
	}
}
