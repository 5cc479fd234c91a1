package com.mitatia.rgs.admin.casinoadmin.business.service;

import com.mitatia.rgs.admin.casinoadmin.business.model.BlockedGamesTO;
import com.mitatia.rgs.admin.casinoadmin.business.model.HiddenGamesTO;
import com.mitatia.rgs.admin.casinoadmin.business.model.VerificationInfo;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.ExtraGameConfigTO;
import com.mitatia.rgs.common.admin.exception.CasinoAdminException;

import java.util.List;

/**
 * An interface which defines the contract for skin service layer implementations.
 *
 */
public interface SkinAdminService {

	/**
	 * Returns verification info for a single skin code. Any failure surfaces as
	 * CasinoAdminException.
	 */
	public VerificationInfo getVerificationInfoForSkin(String skinCode)throws CasinoAdminException;
	
	/**
	 * Copy Game settings.
	 * 
	 * @param sourceSkinCode
	 * @param targetSkinCodes
	 * @param gameIds
	 * @param categoryIds
	 * @param gameCodes
	 * @throws CasinoAdminException
	 */
	public void copyGameSettings(String sourceSkinCode, List<String> targetSkinCodes, List<Integer> gameIds, List<Integer> categoryIds, List<String> gameCodes) throws CasinoAdminException;

	/**
	 * Perform a skin settings import from another skin.
	 * 
	 * @param skinCode
	 * @param importSkinCode
	 * @param gameIds
	 * @param gameCodes
	 * @param importCdnSettings
	 * @param importAutospinSettings
	 * @param importLossLimitSettings
	 * @param importWinLimitSettings
	 * @param importPaytableRtpSettings
	 * @param settingType
	 * @throws CasinoAdminException
	 */
	@SuppressWarnings("javadoc")
	public void importSkinSetting(String skinCode,
			String importSkinCode, List<Integer> gameIds,
			List<String> gameCodes, boolean importCdnSettings, boolean importAutospinSettings, boolean importLossLimitSettings, boolean importWinLimitSettings,
			boolean importPaytableRtpSettings,
			int settingType) throws CasinoAdminException;
	/**
	 * This Method gets the the games for the selected game codes
	 * 
	 * @param userId
	 * @param selectedGameCodes
	 * @return List<BlockedGamesTO>
	 * @throws CasinoAdminException
	 */
	public List<BlockedGamesTO> getBlockedGames(String userId, List<String> selectedGameCodes) throws CasinoAdminException;
	
	/**
	 * Upserts the Game Configuration for the Selected skin code
	 * 
	 * @param selectedGameCodes
	 * @param skinNamestoCopy
	 * @param originalGames
	 * @param changeComments
	 * @throws CasinoAdminException
	 */
	public void updateBlockedGames(String selectedGameCodes, List<String> skinNamestoCopy, List<BlockedGamesTO> originalGames, String changeComments) throws CasinoAdminException;

	/**
	 * Retrieves the List of Hidden Games for the selected skin codes
	 * 
	 * @param selectedSkinCodes
	 * @return List<HiddenGamesTo> 
	 * @throws CasinoAdminException
	 */
	public List<HiddenGamesTO> getHiddenGames(List<String> selectedSkinCodes) throws CasinoAdminException;
	
	/**
	 * Upserts the Game Configuration for the Selected skin code
	 * 
	 * @param selectedSkinNamesToCopy
	 * @param hiddenGames
	 * @param changeCommnets
	 * @throws CasinoAdminException
	 */
	public void updateHideGames(List<String> selectedSkinNamesToCopy,  List<HiddenGamesTO> hiddenGames, String changeCommnets) throws CasinoAdminException ;

	/**
	 * Takes no arguments, so the result is not filtered by skin or user at this level.
	 */
	public List<ExtraGameConfigTO> getExtraGameConfiguration() throws CasinoAdminException;
	
	/**
	 * Looks up by numeric game id, unlike the game-code based methods above, and returns plain
	 * strings.
	 */
	public List<String> getSkinsForGame(int gameId) throws CasinoAdminException;
	
	/**
	 * The whole list is saved together with an explicit user id and group change comments. By
	 * contrast, updateBlockedGames and updateHideGames take only comments.
	 */
	public void updateExtraGameConfiguration(List<ExtraGameConfigTO> extraGameConfigData, String userId, String groupChangeComments) throws CasinoAdminException;
}
