/*
 * Holds two separate currency lists, one for wager play and one for non-wager play; both stay null
 * until their setters are called.
 */
package com.mitatia.rgs.admin.casinoadmin.business.model;

import com.mitatia.rgs.admin.globalsettings.business.transferobject.CurrencyTO;

import java.util.List;

public class CurrencySettings {
	private List<CurrencyTO> wagerCurrencies;
	private List<CurrencyTO> nonWagerCurrencies;

	public List<CurrencyTO> getWagerCurrencies() {
		return wagerCurrencies;
	}

	public void setWagerCurrencies(List<CurrencyTO> wagerCurrencies) {
		this.wagerCurrencies = wagerCurrencies;
	}

	public List<CurrencyTO> getNonWagerCurrencies() {
		return nonWagerCurrencies;
	}

	public void setNonWagerCurrencies(List<CurrencyTO> nonWagerCurrencies) {
		this.nonWagerCurrencies = nonWagerCurrencies;
	}
}
