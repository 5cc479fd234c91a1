package com.mitatia.rgs.admin.casinoadmin.business.service;

import com.mitatia.rgs.admin.casinoadmin.business.model.OperatorInfo;
import com.mitatia.rgs.admin.casinoadmin.business.model.SkinOperatorInfo;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoAdminMainTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoSkinContactTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoSkinEditOperatorTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoSkinGamesTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoSkinOperatorTODirtyAwareWrapper;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.ImplTypeTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.NotificationTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.OperatorSkinListTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.TrustedProxyServerTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.VersionsTO;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.GameConfigurationDetailsTO;
import com.mitatia.rgs.common.admin.exception.CasinoAdminException;
import com.mitatia.rgs.common.admin.exception.GameConfigurationException;
import com.mitatia.rgs.common.util.NameValueType;

import java.util.List;

/**
 * Interface for operator related business logic.
 */
public interface OperatorService
{
    /**
     * Get all the operators
     *
     *@return the list of operators
     * 
     *@throws CasinoAdminException If there is any errors
     */
    public List<CasinoAdminMainTO> getOperators() throws CasinoAdminException;

    /*
     * Retrieve operator skins for hiding games
     * @param operatorCode
     * @return List<OperatorSkinListTO>
     * @throws CasinoAdminException
     */
    public List<OperatorSkinListTO> getOperatorsForHideGames(String operatorCode) throws CasinoAdminException;
    
    /*
     * Retrieve operator information
     * @param operatorCode
     * @return OperatorInfo
     * @throws CasinoAdminException
     */
    public OperatorInfo getOperatorInfo(String operatorCode) throws CasinoAdminException;
    
    /*
     * Retrieve proxy servers data for Operator Blocked IP Verifications  
     * @param operatorCode
     * @return List<TrustedProxyServerTO>
     * @throws CasinoAdminException
     */
    public List<TrustedProxyServerTO> getOperatorProxyServers(String operatorCode) 
    		throws CasinoAdminException;
    
    /*
     * Fetching global proxy server information for Operator Blocked IP Verifications
     * @return List<TrustedProxyServerTO> 
     * @throws CasinoAdminException
     */
    public List<TrustedProxyServerTO> getGlobalProxyServers() throws CasinoAdminException;

    /*
     * Add the operator details
     * @param casinoSkinOperatorTODirtyAwareWrapper
     * 
     * @throws CasinoAdminException
     */
    public void addOperator(
        CasinoSkinOperatorTODirtyAwareWrapper casinoSkinOperatorTODirtyAwareWrapper)
        throws CasinoAdminException;
    
    /*
     * Update the operator details
     * @param casinoSkinEditOperatorTO
     * @throws CasinoAdminException
     */
    public void updateOperator(CasinoSkinEditOperatorTO casinoSkinEditOperatorTO)
        throws CasinoAdminException;
    
	/*
	 * Add Operator proxy server
	 * @param trustedProxyServerOperatorTO
	 * @param operatorCode
	 * @param userId
	 * @throws CasinoAdminException
	 */
    void addProxyServer(TrustedProxyServerTO trustedProxyServerOperatorTO, 
    		String operatorCode, int userId) throws CasinoAdminException;

	/*
	 * Removes Operator proxy servers
	 * @param operatorCode
	 * @param proxyAddresses
	 * @param userId
	 */
    public void deleteProxyServer(String operatorCode, List<String> proxyAddresses, 
    		int userId) throws CasinoAdminException;

    /*
     * Retrieve operator skin list for given operatorCode
     * @param operatorCode
     * @param enbledIndicator
     * 
     * @return List<OperatorSkinListTO>
     * 
     * @throws CasinoAdminException
     */
    public List<OperatorSkinListTO> getOperatorSkinList(String operatorCode, boolean enbledIndicator)
        throws CasinoAdminException;

    /*
     * Enable/Disable Skins for the selected operator
     * @param skins
     * @param enableIndicator
     * @param userId
     * @throws CasinoAdminException
     */
    void enableDisableSkins(List<OperatorSkinListTO> skins, boolean enableIndicator, int userId)
        throws CasinoAdminException;

    /*
     * Retrieve Skin info for the given skin
     * @param skin
     * @return SkinOperatorInfo
     * @throws CasinoAdminException
     */
    SkinOperatorInfo getSkinInfo(OperatorSkinListTO skin) throws CasinoAdminException;

    /*
     * Saves skin information
     * @param addedOperatorSkinInfo
     * @param userId
     * @param isUpdate
     * @throws CasinoAdminException 
     */
    void saveSkin(SkinOperatorInfo addedOperatorSkinInfo, int userId, boolean isUpdate)
        throws CasinoAdminException;

    /*
     * Retrieve Notification  for the given skinCode
     * @param skinCode
     * @return List<NotificationTO>
     * @throws CasinoAdminException
     */
    List<NotificationTO> getSkinNotifications(String skinCode) throws CasinoAdminException;

    /*
     * Update Notification  for the given skinCode
     * @param skinCode 
     * @param notifications
     * @throws CasinoAdminException
     */
    void updateSkinNotifications(String skinCode, List<NotificationTO> notifications)
        throws CasinoAdminException;

    /*
     * Retrieve Contacts for the given skinCode
     * @param skinCode
     * @return List<CasinoSkinContactTO>
     * @throws CasinoAdminException
     */
    List<CasinoSkinContactTO> getSkinContacts(String skinCode) throws CasinoAdminException;
    
    /*
     * UnAssign Contacts from the skin
     * @param skinCode
     * @param contacts
     * @param userId  
     * @throws CasinoAdminException
     */
    void unassignContactsFromSkin(String skinCode, List<CasinoSkinContactTO> contacts, int userId) 
    	throws CasinoAdminException;

    /*
     * Assign Contacts to the skin
     * @param skinCode
     * @param contacts
     * @param userId  
     * @param enableIndicator  
     * @throws CasinoAdminException
     */
	public void assignContactsToSkin(String skinCode, List<CasinoSkinContactTO> contacts, 
			int userId, boolean enableIndicator) throws CasinoAdminException;
	
    /*
     * Retrieve Shared Contact info
     * @return List<CasinoSkinContactTO>
     * @throws CasinoAdminException
     */
    List<CasinoSkinContactTO> getSharedContacts() throws CasinoAdminException;
    
    /*
     * Retrieve Skins of Shared Contacts
     * @return List<CasinoSkinContactTO>
     * @throws CasinoAdminException
     */
    List<CasinoSkinContactTO> getContactSkins() throws CasinoAdminException;
    
    /*
     * Saves New Shared Contact
     * @param contactTO  
     * @throws CasinoAdminException
     */
    public void saveSharedContact(CasinoSkinContactTO contactTO) throws CasinoAdminException;
    
    /*
     * Deletes Shared Contact
     * @param contactCodes  
     * @param userId
     * @throws CasinoAdminException
     */
    public void deleteSharedContact (List<Integer> contactCodes, int userId) 
    		throws CasinoAdminException;

    /*
	 * Enables or disables games for the given skin
	 */
    public boolean enableSkinGames (String skinCode, List<CasinoSkinGamesTO> games, 
    		boolean enableIndicator, int userId) throws CasinoAdminException;

    /*
	 * Updates the effective date of games for the given skin
	 */
    public boolean updateEffectiveDateForSkinGames(String skinCode, List<CasinoSkinGamesTO> games, String effectiveDate)
			throws CasinoAdminException;
    
    /*
     * get minimum denominations list
     */
    public List<NameValueType> fetchMinDenomList(String implType, int gameId)
    throws GameConfigurationException;

    /*
     * Saves the game configuration
     */
    public int saveGameConfiguration(List<GameConfigurationDetailsTO> 
    					configList, String operatorCode) throws GameConfigurationException;
	
    /**
     * Updates a skin contact. The acting user is passed in as userId, while saveSharedContact
     * takes none.
     */
    void updateSkinContact(CasinoSkinContactTO contactTO, int userId)
        throws CasinoAdminException;
    
    /**
     * Returns pay models for one game. Like fetchMinDenomList, failures are reported as
     * GameConfigurationException, not CasinoAdminException.
     */
    public List<NameValueType> fetchPayModels(int gameId) throws GameConfigurationException;
    
    
    /*
     * Retrieve Versions
     */
    public List<VersionsTO> getVersions(String gameCode) throws CasinoAdminException;
    
    /*
     * Verify Implementation Type of Games
     */
    public List<ImplTypeTO> getImplType(Integer gameId) throws CasinoAdminException;
    
    /*
     * Get End Point Status of Skins
     */
    public String getEndPointStatus(int endpoint) throws CasinoAdminException;
    
    /*
     * Compares disabled games for skins and returns skins where conflict exists
     */
    public String getConflictBtwnRegulatorAndSkin(String skinCode,
							String channelCode, List<String> gameCodes)
			throws CasinoAdminException;
    
    /*
     * Checks if an user has pending jackpot wins
     */
    public boolean hasPendingJPSWins(String championsHash)
			throws CasinoAdminException;
    
    /*
     * Retrieve operator skin list by active status for a given operatorCode
     */
    List<OperatorSkinListTO> getOperatorSkinListForExport(String operatorCode, boolean enableIndicator)
            throws CasinoAdminException;
    
    /*
     * Retrieve operator skin list for a given operatorCode
     */
    List<OperatorSkinListTO> getOperatorSkinListForImport(String operatorCode)
            throws CasinoAdminException;
}
