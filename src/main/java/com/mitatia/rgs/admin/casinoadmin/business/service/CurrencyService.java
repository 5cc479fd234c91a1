/*
 * Declares currency operations for skins: a summary, reading and updating per-skin currency
 * status, reading and saving a skin's wager currencies, and copying currencies between skins.
 */
package com.mitatia.rgs.admin.casinoadmin.business.service;

import com.mitatia.rgs.admin.casinoadmin.business.model.SkinWagerCurrency;
import com.mitatia.rgs.admin.casinoadmin.business.model.WagerCurrency;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CurrencyOperatorStatusTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CurrencySkinStatusTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CurrencySkinTO;

import java.util.List;

public interface CurrencyService{
	public List<CurrencySkinTO> getCurrencySummary();
    public List<CurrencyOperatorStatusTO> getCurrencySkinStatus(List<String> skinCode);
    public void updateCurrencySkinStatus(CurrencySkinStatusTO currencySkinStatusTO);
 
    public SkinWagerCurrency getSkinCurrencies(String skinCode);
	public void saveSkinWagerCurrencies(String skinTO, List<WagerCurrency> currencies);
    
	/**
	 * Takes the target skin code first and the list of source skin codes second.
	 */
	public void copyCurrencies( String toSkinCode, List<String> fromSkincode);
	
}
