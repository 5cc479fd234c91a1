/*
 * Reads and updates per-regulator game configuration through named database statements declared
 * with @Statement annotations. Query methods pass their parameters to the inherited doExecute and
 * get back rows as maps keyed by the constant column names. Each non-empty row becomes a transfer
 * object, and any framework DaoException is rewrapped as DAOException so callers handle a single
 * exception type. Public write methods prepare the arguments (game id lists, action flags, the
 * current user id, a fixed "N" commit flag) and delegate to private annotated overloads. The
 * settings-based save instead builds a parameter tree and runs the statement inside a transaction
 * that it opens and closes itself.
 */
package com.mitatia.rgs.admin.casinoadmin.business.dao;

import com.mitatia.framework.access.AccessException;
import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.Statement.Type;
import com.mitatia.framework.dao.annotation.StatementParam;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;
import com.mitatia.framework.data.node.TreeDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.admin.casinoadmin.business.dao.mapper.IParameterizedMapper;
import com.mitatia.rgs.admin.casinoadmin.business.model.RegulatorGameTO;
import com.mitatia.rgs.admin.casinoadmin.business.model.RegulatorSkinListTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoSkinSettingsTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.admin.event.AdminEventUtil;
import com.mitatia.rgs.common.util.DataFormatter;
import com.mitatia.rgs.common.util.UserID;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class RegulatorGameConfigDAO extends ACommonDAO {

	public static final String REGULATOR_CODE = "mregulator_code";
	public static final String GAME_ID = "mgame_id";
	public static final String GAME_NAME = "mgame_name";
	public static final String GAME_FAMILY_CODE = "mgame_family_code";
	public static final String GAME_TYPE_FLG = "mgame_type_flg";
	public static final String JACKPOT_TYPE_FLG = "mjackpot_type_flg";
	public static final String GAME_ENG_VER_NBR = "mgame_eng_ver_nbr";
	public static final String INT_ENABLED_IND = "mint_enabled_ind";
	public static final String MOB_ENABLED_IND = "mmob_enabled_ind";
	public static final String TAB_ENABLED_IND = "mtab_enabled_ind";
	public static final String GAME_CHANNELS = "mgame_channels";

	public static final String GAMEID_LIST = "mgameid_list";
	public static final String CHANNEL_CODE = "mchannel_code";
	public static final String SKIN_CODE = "mskin_codes";
	public static final String CROSS_CHANNEL_GIP_IND = "mcross_channel_gip_ind";

	public static final String ACTION_FLG = "maction_flg";
	public static final String USER_ID = "muser_id";
	public static final String REVEAL_ID="reveal_id";
	public static final String SKB_GATEWAY_VERSION="skb_gateway_version";
	public static final String CUSTOM_GAME_NAME = "custom_game_name";
	public static final String PARTIAL_PAYOUT_IND = "partial_payout_ind";
	private static final String ACTIONUSERID = "actionUserId";

	public RegulatorGameConfigDAO() throws DaoException {

	}

	/**
	 * Returns one RegulatorGameTO per non-empty row for the given regulator; an empty cursor
	 * yields an empty list.
	 */
	@Statement(name = "getRegulatorGameList", returnType = Type.CURSOR, returnParams = {
			GAME_ID, GAME_NAME, GAME_FAMILY_CODE, GAME_TYPE_FLG,
			JACKPOT_TYPE_FLG, GAME_ENG_VER_NBR, INT_ENABLED_IND,
			MOB_ENABLED_IND, TAB_ENABLED_IND, GAME_CHANNELS, REVEAL_ID, SKB_GATEWAY_VERSION, CUSTOM_GAME_NAME, PARTIAL_PAYOUT_IND})
	public List<RegulatorGameTO> getRegulatorGameList(
			@StatementParam(REGULATOR_CODE) String regulatorCode)
			throws DAOException {

		LogFacade.logDebug(this.getClass(), "getRegulatorGameList - PGRGS_ADMIN.sprgs_get_regulator_games "
				+ "<<-----------------");
		LogFacade.logDebug(this.getClass(), "REGULATOR_CODE:   '%s'",
				regulatorCode);

		List<Map<String, Object>> result = null;
		
		try {
			// Framework failures are rewrapped so callers only ever see DAOException from this
			// method.
			result = super.doExecute(regulatorCode);
		} catch (DaoException e) {
			throw new DAOException(e);
		}
		
		IParameterizedMapper<RegulatorGameTO> mapper = new RegulatorGameConfigTOMapper();
		
		return mapper.map(result);
		
	}

	/**
	 * Converts raw rows to RegulatorGameTO and skips rows whose map is empty; it keeps no state,
	 * so a fresh instance per call is enough.
	 */
	private static class RegulatorGameConfigTOMapper implements
			IParameterizedMapper<RegulatorGameTO> {
		
		
		@Override
		public List<RegulatorGameTO> map(List<Map<String, Object>> rslist)  {

			List<RegulatorGameTO> resultList = new ArrayList<RegulatorGameTO>();
			for (Map<String, Object> rs : rslist) {
				if(!rs.isEmpty()){
					RegulatorGameTO game = new RegulatorGameTO();
					game.setGameId((Integer) rs.get(GAME_ID));
					game.setGameTitle((String) rs.get(GAME_NAME));
					game.setGameFamilyId((String) rs.get(GAME_FAMILY_CODE));
					game.setGameType((String) rs.get(GAME_TYPE_FLG));
					game.setGameSubType((String) rs.get(JACKPOT_TYPE_FLG));
					// The engine version is stored as text whatever its column type, e.g. 12
					// becomes "12"; because String.valueOf receives an Object, a missing value
					// becomes the string "null" rather than null.
					game.setGameVersionId(String.valueOf(rs.get(GAME_ENG_VER_NBR)));
					game.setDesktopChannelEnabledInd(DataFormatter.convertIndStringToBoolean((String) rs.get(INT_ENABLED_IND)));
					game.setMobileChannelEnabledInd(DataFormatter.convertIndStringToBoolean((String) rs.get(MOB_ENABLED_IND)));
					game.setTabletChannelEnabledInd(DataFormatter.convertIndStringToBoolean((String) rs.get(TAB_ENABLED_IND)));
					// Channels arrive as one comma-separated string and are uppercased before
					// splitting, e.g. "int,mob" becomes [INT, MOB]; the value must be present for
					// toUpperCase, and the resulting list is fixed-size, backed by the split
					// array.
					game.setGameChannels((Arrays.asList(((String) rs.get(GAME_CHANNELS)).toUpperCase().split(","))));
					game.setRevealId((Integer) rs.get(REVEAL_ID));
					game.setSkbGatewayVersion((String) rs.get(SKB_GATEWAY_VERSION));
					game.setCustomGameName((String) rs.get(CUSTOM_GAME_NAME));
					game.setPartialPayoutInd(DataFormatter.convertIndStringToBoolean((String) rs.get(PARTIAL_PAYOUT_IND)));
					resultList.add(game);
				}
			}
				return resultList;
		}
	}
	
	/**
	 * Arguments go to doExecute in the same order as the annotated parameters, so that order must
	 * be kept if the parameters change.
	 */
	@Statement(name = "allowRegulatorGamesChannel", returnParams = {})
	private void allowRegulatorGamesChannel(
			@StatementParam(REGULATOR_CODE) String regulatorCode,
			@StatementParam(GAMEID_LIST) List<Integer> gameidList,
			@StatementParam(CHANNEL_CODE) String channelCode,
			@StatementParam(ACTION_FLG) String actionFlg,
			@StatementParam(USER_ID) Integer userId)

	throws DAOException {

		try {
			super.doExecute(regulatorCode,
							gameidList,
							channelCode,
							actionFlg,
							userId);
		} catch (DaoException e) {
			throw new DAOException(e);
		}

	}		
	
	/**
	 * Enables or disables one channel for many games in one call: only the game ids of the given
	 * transfer objects are sent, true becomes action flag "A" and false becomes "B", and the
	 * acting user comes from UserID.id() rather than from the caller.
	 */
	public void allowRegulatorGamesChannel(String regulatorCode,
			List<RegulatorGameTO> regulatorGameTOLst, String gameChannelInd,
			boolean regulatorChannelInd) throws DAOException {

		// An empty input list still runs the statement, with an empty id list.
		List<Integer> gameIdList = new ArrayList<Integer>();
		for (RegulatorGameTO to : regulatorGameTOLst) {
			gameIdList.add(to.getGameId());
		}

		LogFacade.logDebug(this.getClass(), "saveRegulatorGames - " +
				"PROC: PGRGS_ADMIN.sprgs_save_regulatorGameChnl "
				+ "<<-----------------");
		LogFacade.logDebug(this.getClass(), "REGULATOR_CODE:      '%s'",
				regulatorCode);
		LogFacade.logDebug(this.getClass(), "GAMEID_LIST:         '%s'",
				gameIdList);
		LogFacade.logDebug(this.getClass(), "CHANNEL_CODE:        '%s'",
				gameChannelInd);
		LogFacade.logDebug(this.getClass(), "ACTION_FLG:          '%s'",
				(regulatorChannelInd == true ? "A" : "B"));
		LogFacade.logDebug(this.getClass(), "USER_ID:             '%s'",
				UserID.id());

		allowRegulatorGamesChannel(regulatorCode,
									gameIdList,
									gameChannelInd,
									(regulatorChannelInd == true ? "A" : "B"),
									UserID.id());
	}

	/**
	 * Returns the skin rows produced by the check statement for a regulator and channel, each with
	 * its skin code and its cross-channel indicator converted to a boolean; empty rows are
	 * dropped, and no rows give an empty list.
	 */
	@Statement(name = "checkRegulatorGames", returnType = Type.CURSOR, returnParams = {
			SKIN_CODE, CROSS_CHANNEL_GIP_IND })
	public List<RegulatorSkinListTO>  checkRegulatorGames(
			@StatementParam(REGULATOR_CODE) String regulatorCode,
			@StatementParam(CHANNEL_CODE) String channelCode,
			@StatementParam(ACTIONUSERID) int actionUserId)
			throws DAOException {

		LogFacade.logDebug(this.getClass(), "checkRegulatorGames - " +
				"PROC: PGRGS_ADMIN.sprgs_check_regGameChnlConf "
				+ "<<-----------------");
		
		LogFacade.logDebug(this.getClass(), "REGULATOR_CODE:      '%s'",
				regulatorCode);
		LogFacade.logDebug(this.getClass(), "CHANNEL_CODE:        '%s'",
				channelCode);
		LogFacade.logDebug(this.getClass(), "actionUserId:        '%s'",
				actionUserId);
		
		List<Map<String, Object>> result = null;
		
		try {
			result = super.doExecute(regulatorCode,
									channelCode,
									actionUserId);
		} catch (DaoException e) {
			throw new DAOException(e);
		}
		
		List<RegulatorSkinListTO> resultList = new ArrayList<RegulatorSkinListTO>();
		for(Map<String,Object>map :result){
			if(!map.isEmpty()){
				RegulatorSkinListTO checkGame = new RegulatorSkinListTO();
				checkGame.setSkinCode((String) map.get(SKIN_CODE));
				checkGame.setCrossChannelGIPInd(DataFormatter.convertIndStringToBoolean((String) map.get(CROSS_CHANNEL_GIP_IND)));
				resultList.add(checkGame);
			}
			
		}
		return resultList;
	}

	
	
	/**
	 * Low-level update of a game's custom name; the first argument is the commit flag passed
	 * through to the statement.
	 */
	@Statement(name = "saveCustomGameName", returnParams = {})
	private void saveCustomGameName(	
			@StatementParam("doCommit") String doCommit,
			@StatementParam("regulator_code") String regulatorCode,
			@StatementParam("game_id") Integer gameId,
			@StatementParam("custom_game_name") String customGameName,
			@StatementParam("update_user_id") Integer upDateUserId)

	throws DAOException {

		try {
			super.doExecute(doCommit,
							regulatorCode,
							gameId,
							customGameName,
							upDateUserId);
		} catch (DaoException e) {
			throw new DAOException(e);
		}

	}
	
	public void saveCustomGameName(String regulatorCode, Integer gameId, String customGameName, Integer upDateUserId) throws DAOException{
		// Always passes "N" as the commit flag.
		this.saveCustomGameName("N", regulatorCode, gameId, customGameName, upDateUserId);
	}
	
	
	/**
	 * Saves through a hand-built parameter tree inside a required transaction instead of through
	 * doExecute; it returns true whenever it returns, since every failure leaves as a
	 * DAOException.
	 */
	public boolean saveCustomGameName(CasinoSkinSettingsTO casinoSkinSettingsTO) throws DAOException{
		TreeDataNode queryParams = new TreeDataNode();
		boolean result = false;
		AbstractTransaction aTx = null;
		try {
			// The transaction is started or joined before it is fetched, so aTx refers to the one
			// the query then runs in; if this step fails, aTx stays null and the finally block has
			// nothing to close.
			AbstractTransaction.startRequiredTransaction();
			aTx = AbstractTransaction.getAbstractTransaction();
			
			queryParams.addAccessor("do_commit",
					ConstantAccessorFactory.newAccessor("N"));
			
			queryParams.addAccessor("regulator_code",
					ConstantAccessorFactory.newAccessor(casinoSkinSettingsTO.getOperatorCode()));
			
			queryParams.addAccessor("game_id", ConstantAccessorFactory.newAccessor(casinoSkinSettingsTO.getCasinoSkinCode()));
			
			// The trimmed text is parsed as a double, e.g. " 10.5 " gives 10.5; a null or
			// non-numeric value throws, and the generic catch wraps that as DAOException.
			queryParams.addAccessor("custom_game_name", ConstantAccessorFactory.newAccessor(Double.valueOf(casinoSkinSettingsTO.getFreeplayCredits().trim()).doubleValue()));

			queryParams.addAccessor("update_user_id", ConstantAccessorFactory.newAccessor(casinoSkinSettingsTO.getCasinoSkinName()));
						
			// Runs the named statement with the accumulated parameters inside aTx.
			mNodeBuilder.executeQueryUserTxn("saveCustomGameName", mBroker, queryParams, aTx);
			
			result = true;
			
        }
        catch (AccessException ae){
            throw new DAOException(ae);
        }
        catch (DataException de){
            throw new DAOException(de);
        }
        catch (Exception e) {
            throw new DAOException(e);
        }
        finally {
            // The transaction is closed after both success and failure; a close failure is
            // reported as an admin event and rethrown as DAOException, which replaces any
            // exception already leaving the try block.
            try {
                if (aTx != null) {
                    aTx.close();
                }
            } catch (SQLException sqle) {
                AdminEventUtil.submitError(this.getClass(), "Save Custom Game Name - SQLException \twhile closing Abstract transaction");
            throw new DAOException(sqle);
            }
        }
		
		return result;

	}

}
