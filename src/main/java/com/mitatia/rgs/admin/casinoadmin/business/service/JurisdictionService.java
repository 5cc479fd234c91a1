package com.mitatia.rgs.admin.casinoadmin.business.service;

import com.mitatia.rgs.admin.casinoadmin.business.model.AnonymizerProxyInfo;
import com.mitatia.rgs.admin.casinoadmin.business.model.CountryJurisdiction;
import com.mitatia.rgs.admin.casinoadmin.business.model.CurrencyVerificationInfo;
import com.mitatia.rgs.admin.casinoadmin.business.model.ModifiedJurisdiction;
import com.mitatia.rgs.admin.casinoadmin.business.model.SkinGameJurisdiction;
import com.mitatia.rgs.admin.casinoadmin.business.model.VerificationInfo;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.TrustedWhiteListIPInfo;
import com.mitatia.rgs.common.admin.exception.CasinoAdminException;

import java.util.List;

/**
 * Interface to access Jurisdiction and IP Verification related functionality
 * in the casino admin.
 */  
public interface JurisdictionService {
	
	/**
	 * Returns a list of all global jurisdictions including areas.
	 * @return A list of all global jurisdictions including areas.
	 * @throws CasinoAdminException
	 */
	public List<CountryJurisdiction> getGlobalJurisdictions() throws CasinoAdminException;
	
    /**
     * Returns a list of global jurisdictions for games for a given skin
     * @param skinName the name of the skin to retreive global skin games for
     * @param gameIds the list of game ids
     * @return a list of jurisdictions and their information
	 * @throws CasinoAdminException
     */
    public List<CountryJurisdiction> getSkinGameJurisdictions(String skinName, Integer[] gameIds) throws CasinoAdminException;
    
    /**
     * @param gameIds The list of game ids.
     * @return A list of all blocked jurisdictions for the given list of games.
     * @throws CasinoAdminException
     */
    public List<CountryJurisdiction> getBlockedJurisdictions(Integer[] gameIds) throws CasinoAdminException;
    
    /**
     * Save the blocked games. The selected games will be blocked in all given countries.
     * @param gameIds List of Game ids to update.
     * @param countryCodes List of country codes to update.
     * @param blocked Flag indicating whether the selected games in the given countries will be blocked.
     * @throws CasinoAdminException
     */
    public void saveBlockedJurisdictions(Integer[] gameIds, String[] countryCodes, Boolean blocked) throws CasinoAdminException;
	
    
	/**
	 * Save the given list of modified Jurisdictions.  This list may contain
	 * both new and updated Jurisdictions.
	 * @param modifiedJurisdictions New and updated Jurisdictions.
	 */
	public void saveGlobalJurisdiction(List<ModifiedJurisdiction> modifiedJurisdictions);
	
	/**
	 * Returns the jurisdictions configured for the named skin.
	 */
	public List<CountryJurisdiction> getSkinJurisdictions(String skinName) throws CasinoAdminException;

	/**
	 * Saves jurisdiction settings for the named skin. The list may hold any CountryJurisdiction
	 * subtype.
	 */
	public void saveSkinJurisdiction(String skinName, 
			List<? extends CountryJurisdiction> modifiedJurisdictions, boolean force) throws CasinoAdminException;
	
	/**
	 * Returns the IP verification settings for the named skin.
	 */
	public VerificationInfo getIPVerifications(String skinName) throws CasinoAdminException;
	
	/**
	 * Saves the given IP verification settings for the named skin.
	 */
	public void saveIPVerifications(String skinName, VerificationInfo verificationInfo) throws CasinoAdminException;

    /**
     * Copies from the source skin to every skin in targetSkinNames. The two flags select whether
     * jurisdictions, IP groups, or both are copied.
     */
    public void copyJurisdictionsAndIPVerifications(String sourceSkinName,
            List<? extends CountryJurisdiction> countries,
            List<String> targetSkinNames, boolean isCopyJurisdictions, boolean isCopyIPGroups) throws CasinoAdminException;

    /**
     * Returns currency verification information for a specific skin.
     * @param skinName Skin name.
     * @return Currency verification information for the skin.
     */
    public CurrencyVerificationInfo getCurrencyVerifications(String skinName) throws CasinoAdminException;
    
    /**
     * Saves currency verification settings for the named skin; getCurrencyVerifications reads them
     * back.
     */
    public void saveCurrencyVerifications(String skinName, CurrencyVerificationInfo currencyVerificationInfo) throws CasinoAdminException;
    
    /**
     * Saves the settings carried by one SkinGameJurisdiction. Unlike the other save methods, it
     * takes no separate skin name.
     */
    public void saveSkinGameJurisdiction(SkinGameJurisdiction skinGameJurisdiction) throws CasinoAdminException;

    /**
     * Saves anonymizer proxy settings for the named skin; getAnonymizerProxyInfo reads them back.
     */
    public void saveAnonymizerProxy(String skinname, AnonymizerProxyInfo anonymizerProxyInfo)
	  throws CasinoAdminException;

    /**
     * Returns the anonymizer proxy settings for the named skin.
     */
    public AnonymizerProxyInfo getAnonymizerProxyInfo(String skinname)
	  throws CasinoAdminException;
    
    /**
     * Saves data for a specific skin
     * @param skinName          The skin in which to save data.
     * @param trustedWhiteListIPInfoList  The data to save for the whitelist IPs
     */
	public void saveWhiteList(String skinName, List<TrustedWhiteListIPInfo> trustedWhiteListIPInfoList) throws CasinoAdminException;

	/**
     * Retrieves the whitelist IP data for the specified skin.
     * @param skinName The skin from which to get the whitelist IP data.
	 * @throws CasinoAdminException 
     */
	public List<TrustedWhiteListIPInfo> getWhiteList(String skinName) throws CasinoAdminException;
}
