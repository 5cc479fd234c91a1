/*
 * Declares the business operations for system-wide settings. These cover reading and saving
 * general settings and currency exchange rates, switching game play on or off and reading its
 * state, managing the list of global trusted proxy servers, and generating and reading a hashtag.
 * Failures surface as checked exceptions, mostly GlobalSettingsException, while the game-play
 * calls may raise SecurityException or RGSException instead. Proxy changes and hashtag generation
 * return a ResponseTO carrying a success flag and message keys rather than a plain boolean.
 */
package com.mitatia.rgs.admin.globalsettings.business.service;

import com.mitatia.rgs.admin.casinoadmin.business.model.CurrencySettings;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.TrustedProxyServerTO;
import com.mitatia.rgs.admin.common.business.transferobject.ResponseTO;
import com.mitatia.rgs.admin.globalsettings.business.transferobject.CurrencyTO;
import com.mitatia.rgs.admin.globalsettings.business.transferobject.GlobalSettingsSettingsTO;
import com.mitatia.rgs.admin.globalsettings.business.transferobject.HashtagTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.admin.exception.GlobalSettingsException;
import com.mitatia.rgs.common.admin.exception.SecurityException;
import com.mitatia.rgs.util.wsclient.RGSException;

import java.util.List;

public interface GlobalSettingsService {
	
	public GlobalSettingsSettingsTO getGlobalSettings() throws GlobalSettingsException;
	
	public boolean saveGlobalSettings(GlobalSettingsSettingsTO globalSettingsSettingsTO)throws GlobalSettingsException;
	
	public CurrencySettings getCurrencies()throws GlobalSettingsException, DAOException;
	
	public boolean saveCurrencies(List<CurrencyTO> currencies) throws GlobalSettingsException;
	
	public boolean enableGamePlay(int userId) throws SecurityException, GlobalSettingsException;
	
	public boolean disableGamePlay(int userId) throws RGSException;

	public int getGamePlayStatus()throws SecurityException;
	
	public List<TrustedProxyServerTO> getGlobalProxies() throws GlobalSettingsException;
	
	public ResponseTO updateGlobalProxy(TrustedProxyServerTO proxy)throws GlobalSettingsException;
	
	public ResponseTO removeGlobalProxies(List<TrustedProxyServerTO> proxy)throws GlobalSettingsException;
	
	public ResponseTO generateHashtag()throws GlobalSettingsException;
	
	public HashtagTO getHashtag()throws GlobalSettingsException;

}
