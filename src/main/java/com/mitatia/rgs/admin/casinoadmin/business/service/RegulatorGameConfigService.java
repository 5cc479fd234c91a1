package com.mitatia.rgs.admin.casinoadmin.business.service;

import com.mitatia.rgs.admin.casinoadmin.business.model.RegulatorGameTO;
import com.mitatia.rgs.admin.casinoadmin.business.model.RegulatorSkinListTO;
import com.mitatia.rgs.admin.common.business.transferobject.ResponseTO;
import com.mitatia.rgs.common.admin.exception.CasinoAdminException;

import java.util.List;
import java.util.Map;

/**
 * Regulator game settings, applied per channel. The channel parameters are lists; each code is
 * handled separately, and checkRegulatorGames keys its result map by channel code.
 */
public interface RegulatorGameConfigService {

	/**
     * Gets the Regulator Game List
     *
     * @param regulatorCode Regulator Code
     * 
     * @return Regulator Game List 
     * 
     * @throws CasinoAdminException 
     */
	List<RegulatorGameTO> getRegulatorGameList(String regulatorCode)throws CasinoAdminException;
	
	/**
     * Allow Regulator Games Channel
     *
     * @param regulatorCode Regulator Code
     * @param games List of Games
     * @param channelCode List of Channel Codes
     * @param enableIndicator
     * 
     * @return response 
     * 
     * @throws CasinoAdminException 
     */
	ResponseTO allowRegulatorGamesChannel(String regulatorCode, List<RegulatorGameTO> games,
			List<String> channelCode, boolean enableIndicator) throws CasinoAdminException;
	
	/**
     * Check Regulator Games Channel
     *
     * @param regulatorCode Regulator Code
     * @param channelCode List of Channel Codes
     * 
     * @return skin lists by channel code 
     * 
     * @throws CasinoAdminException 
     */
	public Map<String,List<RegulatorSkinListTO>> checkRegulatorGames(String regulatorCode, List<String> channelCode)throws CasinoAdminException;
}
