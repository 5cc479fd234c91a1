/*
 * Reads and writes regulator configuration through annotated database statements and turns the
 * returned rows into model objects. Each public data method carries a @Statement annotation and
 * @StatementParam parameters, then hands its arguments to the inherited doExecute in that same
 * order. Framework DaoException is rethrown wrapped in the admin DAOException. Query results
 * arrive as a list of maps keyed by the column-name constants declared at the top, and a private
 * static mapper per query copies each non-empty row into a Regulator, RegulatorInfo or
 * RegulatorSkinListTO. Boolean flags travel as indicator strings converted by DataFormatter, and
 * the check methods and the public save fill in the acting user from UserID.id() themselves.
 */
package com.mitatia.rgs.admin.casinoadmin.business.dao;

import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.StatementParam;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.admin.casinoadmin.business.dao.mapper.IParameterizedMapper;
import com.mitatia.rgs.admin.casinoadmin.business.model.Regulator;
import com.mitatia.rgs.admin.casinoadmin.business.model.RegulatorInfo;
import com.mitatia.rgs.admin.casinoadmin.business.model.RegulatorSkinListTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.util.DataFormatter;
import com.mitatia.rgs.common.util.UserID;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Declares no instance fields of its own, so all state used to run statements lives in the
 * ACommonDAO base.
 */
public class RegulatorDAO extends ACommonDAO
{
	// REGULATORS LIST
	public static final String REGULATOR_CODE = "mregulator_code";
	public static final String REGULATOR_NAME = "mregulator_name";
	
	
	// REGULATOR INFO
	public static final String TXNDELAY_IND = "mtxnDelay_ind";
	public static final String TXNDELAY_VALUE = "mtxnDelay_value";
	public static final String CDN_ENABLED_IND = "mcdn_enabled_ind";
	public static final String DISABLE_CDN_FOR_SKINS = "mdisable_cdn_for_skins";
	public static final String AUTOSPIN_IND = "mautospin_ind";
	public static final String AUTOSPIN_V3_IND = "mautospin_v3_ind";
	public static final String LOSS_LIMIT_IND = "mlossLimit_ind";
	public static final String WIN_LIMIT_IND = "mwinLimit_ind";
	public static final String DISABLE_AUTOSPIN_FOR_SKINS = "mdisable_autospin_for_skins";
	/**
	 * Returned only by getRegulators and stored as each regulator's number of assigned skins.
	 */
	public static final String SKINS_CNT = "mskins_cnt";
	
	/**
	 * Action flag for saveRegulator: the public save sends "E" when the RegulatorInfo is in edit
	 * mode and "N" otherwise.
	 */
	public static final String ACTION_FLG="maction_flg";
	
	public static final String SKINCODE = "mskincode";
	public static final String SKINNAME = "mskinname";
	public static final String ENABLEDIND = "menabledind";
	
	/**
	 * Commit flag for saveRegulator; the public save always passes "N".
	 */
	public static final String DOCOMMIT="mdocommit";
	/**
	 * Single result column read by the three check statements; its value is handed back to the
	 * caller as one String.
	 */
	public static final String SKIN_CODES = "mskin_codes";
	/**
	 * Parameter name for the user recorded on a save, filled from UserID.id() rather than from the
	 * model.
	 */
	public static final String USER_ID = "muser_id";
	
	// Global In Play
	public static final String MULTIPLE_GIP_IND = "mmultipleGIP_ind";
	public static final String CASINO_GIP_ACTION_TYPE = "mcasino_gip_action_type";
	public static final String CASINO_GIP_ACTION_DAYS = "mcasino_gip_action_days";
	
	// Return to Player
	public static final String SINGLE_RTP_IND = "mRTP_enabled_ind";
	public static final String RTP_IND_FOR_SKINS = "mRTP_IND_for_skins";
	
	/**
	 * Parameter name for the acting user in the read and check statements; unlike the public
	 * constants it carries no prefix and is private to this class.
	 */
	private static final String ACTIONUSERID="actionUserId";
	
	/**
	 * Propagates DaoException from the base constructor, so a failed framework setup surfaces at
	 * construction rather than on the first query.
	 */
	public RegulatorDAO() throws DaoException
	{
		super();
	}
	
	/**
	   * Returns a List of Regulators 
	   * @param actionUserId - gets the regulators that the current user is permitted to view
	   * @return List<Regulator> - all regulators that the user is allowed to view
	   * @throws DAOException 
	   */
	  @Statement(name="getRegulators", returnType=Statement.Type.CURSOR, returnParams={REGULATOR_CODE, REGULATOR_NAME, SKINS_CNT})
	  public List<Regulator> getRegulators(
		      @StatementParam(ACTIONUSERID) int actionUserId) throws DAOException
	  {    
		// Stays null only if doExecute throws, and in that case the wrapped exception leaves the
		// method before the mapper runs.
		List<Map<String,Object>> result = null;
		try
		{
			result = super.doExecute(actionUserId);
		}
		catch (DaoException e)
		{
			// Wrapped so callers deal only with the admin-layer DAOException type.
			throw new DAOException(e);
		}
		// A fresh mapper per call; the mapper classes declare no fields, so creating one is cheap.
		IParameterizedMapper<Regulator> mapper = new RegulatorMapper();
		return mapper.map(result);
	  }
	
	/**
	 * Converts getRegulators rows; rows arriving as empty maps are dropped, so the list can be
	 * shorter than the row count, and an empty input yields an empty list.
	 */
	private static class RegulatorMapper implements IParameterizedMapper<Regulator>
	{
		public List<Regulator> map(List<Map<String,Object>> rslist)
		{
			List<Regulator> resultList = new ArrayList<Regulator>();
			
			for(Map<String,Object> rs : rslist)
			{	
				if(!rs.isEmpty())
				{
					Regulator regulator = new Regulator();

					regulator.setRegulatorCode((String)rs.get(REGULATOR_CODE));
					regulator.setRegulatorName((String)rs.get(REGULATOR_NAME));					
					// The cast requires the count column to come back as an Integer object;
					// another numeric type would throw ClassCastException here.
					regulator.setNumAssignedSkins((Integer)rs.get(SKINS_CNT));					

					resultList.add(regulator);
				}
			}
			return resultList;
		}
	}

  /**
   * Saves a new or edited regulator.
   * @param mcommit            -- commit flag
   * @param regulatorCode      -- Regulator code
   * @param regulatorName      -- Regulator name
   * @param actionFlg          -- "N"-new "E"-edit
   * @param userId             -- UserID of who is making the change
   * @throws DAOException 
   */
  	@Statement(name="saveRegulator", returnParams={})
  	private void saveRegulator(
  	      @StatementParam(DOCOMMIT) String mcommit,
  	      @StatementParam(REGULATOR_CODE) String regulatorCode,
  	      @StatementParam(REGULATOR_NAME) String regulatorName,
  	      @StatementParam(ACTION_FLG) String actionFlg,
  	      @StatementParam(TXNDELAY_IND) String txnDelayInd,
  	      @StatementParam(TXNDELAY_VALUE) int txnDelayValue,
  	      @StatementParam(CDN_ENABLED_IND) String cndEnabledInd,
  	      @StatementParam(DISABLE_CDN_FOR_SKINS) String disableCdnForSkins,
  	      @StatementParam(AUTOSPIN_IND) String autospinInd,
  	      @StatementParam(DISABLE_AUTOSPIN_FOR_SKINS) String disableAutospinForSkins,
  	      @StatementParam(USER_ID) Integer userId,
  	      @StatementParam(MULTIPLE_GIP_IND) String multipleGIPInd, 
	      @StatementParam(CASINO_GIP_ACTION_TYPE) String casinoGIPActionType, 
	      @StatementParam(CASINO_GIP_ACTION_DAYS) int casinoGIPActionDays,
  	      @StatementParam(SINGLE_RTP_IND) String paytableRTPInd,
  	      @StatementParam(RTP_IND_FOR_SKINS) String RTPIndForSkins,
  	      @StatementParam(AUTOSPIN_V3_IND) String autospinV3Ind,
          @StatementParam(LOSS_LIMIT_IND) String lossLimitInd, 
          @StatementParam(WIN_LIMIT_IND) String winLimitInd) throws DAOException
    {    
		// Passes every parameter to doExecute in declaration order, so adding a statement
		// parameter means adding it to the annotated signature, this call and the public save.
		try
		{
			// The statement declares no return params, so nothing from the execution is read.
			super.doExecute(mcommit, regulatorCode, regulatorName, actionFlg, txnDelayInd, txnDelayValue,
					cndEnabledInd, disableCdnForSkins, autospinInd, disableAutospinForSkins, 
					userId,multipleGIPInd, casinoGIPActionType, casinoGIPActionDays, paytableRTPInd,
					RTPIndForSkins, autospinV3Ind, lossLimitInd, winLimitInd);
		}
		catch (DaoException e)
		{
			throw new DAOException(e);
		}
    }
  
  /**
   * Builds the full argument list from RegulatorInfo: booleans become indicator strings via
   * DataFormatter.convertBoolean, the action flag is derived from isEditMode, and the acting user
   * comes from UserID.id().
   */
  public void saveRegulator(RegulatorInfo regulatorInfo) throws DAOException {
	  
		// Logs each value that will be sent, computed the same way as the call below, so the log
		// mirrors the statement arguments; a change to one list should be repeated in the other.
		LogFacade.logInfo(getClass(), "saveRegulator - PROC: PGRGS_ADMIN.sprgs_save_regulator <<-----------------"); 
		
		LogFacade.logInfo(getClass(), "DOCOMMIT:                     '%s'","N");
		LogFacade.logInfo(getClass(), "REGULATOR_CODE:               '%s'", regulatorInfo.getRegulatorCode());
		LogFacade.logInfo(getClass(), "REGULATOR_NAME:               '%s'", regulatorInfo.getRegulatorName());
		// Example: a RegulatorInfo whose isEditMode() is true logs and sends "E"; a new one logs
		// and sends "N".
		LogFacade.logInfo(getClass(), "ACTION_FLG:                   '%s'", regulatorInfo.isEditMode() ? "E" : "N");
		LogFacade.logInfo(getClass(), "TXNDELAY_IND:                 '%s'", DataFormatter.convertBoolean(regulatorInfo.getTxnDelayInd()));
		LogFacade.logInfo(getClass(), "TXNDELAY_VALUE:               '%s'", regulatorInfo.getTxnDelayValue());
		LogFacade.logInfo(getClass(), "CDN_ENABLED_IND:              '%s'", DataFormatter.convertBoolean(regulatorInfo.getCdnEnabledInd()));
	    LogFacade.logInfo(getClass(), "DISABLE_CDN_FOR_SKINS:        '%s'", DataFormatter.convertBoolean(regulatorInfo.isDisableCdnForSkins()));
		LogFacade.logInfo(getClass(), "AUTOSPIN_IND:                 '%s'", DataFormatter.convertBoolean(regulatorInfo.getAutospinInd()));
		LogFacade.logInfo(getClass(), "DISABLE_AUTOSPIN_FOR_SKINS:   '%s'", DataFormatter.convertBoolean(regulatorInfo.isDisableAutospinForSkins()));
		// UserID.id() is evaluated once for this log line and again for the call below.
		LogFacade.logInfo(getClass(), "UPDATE_USER_ID:               '%s'", UserID.id());
		LogFacade.logInfo(getClass(), "MULTIGIP_IND:                 '%s'", DataFormatter.convertBoolean(regulatorInfo.getMultipleGIPInd()));
		LogFacade.logInfo(getClass(), "CASINO_GIP_ACTION_TYPE:       '%s'", regulatorInfo.getCasinoGIPActionType());
		LogFacade.logInfo(getClass(), "CASINO_GIP_ACTION_DAYS:       '%s'", regulatorInfo.getCasinoGIPActionDays());
		LogFacade.logInfo(getClass(), "SINGLE_RTP_IND:               '%s'", DataFormatter.convertBoolean(regulatorInfo.getPaytableRTPInd()));
		LogFacade.logInfo(getClass(), "RTP_IND_FOR_SKINS:            '%s'", regulatorInfo.getRTPIndForSkins());
		LogFacade.logInfo(getClass(), "AUTOSPIN_V3_IND:              '%s'", DataFormatter.convertBoolean(regulatorInfo.getAutospinV3Ind()));
		LogFacade.logInfo(getClass(), "LOSS_LIMIT_IND:               '%s'", DataFormatter.convertBoolean(regulatorInfo.getLossLimitInd()));
		LogFacade.logInfo(getClass(), "WIN_LIMIT_IND:                '%s'", DataFormatter.convertBoolean(regulatorInfo.getWinLimitInd()));

		
		//TODO: Should separate addRegulator() and editRegulator()
		saveRegulator(
			"N", // commit flag
			regulatorInfo.getRegulatorCode(),
			regulatorInfo.getRegulatorName(),
			regulatorInfo.isEditMode() ? "E" : "N",
			DataFormatter.convertBoolean(regulatorInfo.getTxnDelayInd()),
			regulatorInfo.getTxnDelayValue(),
			DataFormatter.convertBoolean(regulatorInfo.getCdnEnabledInd()),
			DataFormatter.convertBoolean(regulatorInfo.isDisableCdnForSkins()),
			DataFormatter.convertBoolean(regulatorInfo.getAutospinInd()),
			DataFormatter.convertBoolean(regulatorInfo.isDisableAutospinForSkins()),
			UserID.id(),
			DataFormatter.convertBoolean(regulatorInfo.getMultipleGIPInd()),
			  
			regulatorInfo.getCasinoGIPActionType(),
			regulatorInfo.getCasinoGIPActionDays(),
			DataFormatter.convertBoolean(regulatorInfo.getPaytableRTPInd()),
			regulatorInfo.getRTPIndForSkins(),
			DataFormatter.convertBoolean(regulatorInfo.getAutospinV3Ind()),
			DataFormatter.convertBoolean(regulatorInfo.getLossLimitInd()),
			DataFormatter.convertBoolean(regulatorInfo.getWinLimitInd())
        );
	}
  

  /**
   * Get all the details about a Regulator
   * @param inREGULATOR_CODE
   * @return RegulatorInfo of the first row, or an empty RegulatorInfo when none is found
   * @throws DAOException 
   */

  @Statement(name="getRegulatorInfo", returnType=Statement.Type.CURSOR, returnParams={REGULATOR_CODE, REGULATOR_NAME, TXNDELAY_IND,
	  TXNDELAY_VALUE, CDN_ENABLED_IND, AUTOSPIN_IND, AUTOSPIN_V3_IND, LOSS_LIMIT_IND, WIN_LIMIT_IND, MULTIPLE_GIP_IND, CASINO_GIP_ACTION_TYPE, CASINO_GIP_ACTION_DAYS, SINGLE_RTP_IND})
  public RegulatorInfo getRegulatorInfo(
      @StatementParam(REGULATOR_CODE) String inREGULATOR_CODE
    ) throws DAOException 
  {    
	  
	// Debug-level trace of the read, whereas the save above logs at info level.
	LogFacade.logDebug(getClass(), "getRegulatorInfo - PGRGS_ADMIN.sprgs_get_regulator <<-----------------");
	LogFacade.logDebug(getClass(), "REGULATOR_CODE:   '%s'", inREGULATOR_CODE);
		
	List<Map<String, Object>> result = null;
	try
	{
		// Only the regulator code is bound; this read takes no user argument.
		result = super.doExecute(inREGULATOR_CODE);
	}
	catch (DaoException e)
	{
		throw new DAOException(e);
	}

	IParameterizedMapper<RegulatorInfo> mapper = new RegulatorInfoMapper();
	List<RegulatorInfo> rsList = mapper.map(result);

	// Because an empty RegulatorInfo replaces a missing row, callers never receive null, and an
	// unknown code looks like a regulator holding default values.
	if (rsList != null && rsList.size() > 0)
		return rsList.get(0); // only the first row is used
	else
		return new RegulatorInfo();
  }

  /**
   * Maps the getRegulatorInfo cursor, reading indicator columns through convertIndStringToBoolean
   * and the two numeric columns as Integer objects.
   */
  private static class RegulatorInfoMapper implements IParameterizedMapper<RegulatorInfo> 
  {
      public List<RegulatorInfo> map(List<Map<String, Object>> rslist) {
          List<RegulatorInfo> resultList = new ArrayList<RegulatorInfo>();

          for (Map<String, Object> rs : rslist) {
              if (!rs.isEmpty()) {
                  RegulatorInfo regulator = new RegulatorInfo();
                  regulator.setRegulatorCode((String) rs.get(REGULATOR_CODE));
                  regulator.setRegulatorName((String) rs.get(REGULATOR_NAME));
                  regulator.setTxnDelayInd(DataFormatter.convertIndStringToBoolean((String) rs.get(TXNDELAY_IND)));
                  // This cast and the one for the GIP days column require the statement to return
                  // Integer objects for those numeric columns.
                  regulator.setTxnDelayValue((Integer) rs.get(TXNDELAY_VALUE));
                  regulator.setCdnEnabledInd(DataFormatter.convertIndStringToBoolean((String) rs.get(CDN_ENABLED_IND)));
                  regulator.setAutospinInd(DataFormatter.convertIndStringToBoolean((String) rs.get(AUTOSPIN_IND)));
                  regulator.setAutospinV3Ind(DataFormatter.convertIndStringToBoolean((String) rs.get(AUTOSPIN_V3_IND)));
                  regulator.setLossLimitInd(DataFormatter.convertIndStringToBoolean((String) rs.get(LOSS_LIMIT_IND)));
                  regulator.setWinLimitInd(DataFormatter.convertIndStringToBoolean((String) rs.get(WIN_LIMIT_IND)));
                  regulator.setMultipleGIPInd(DataFormatter.convertIndStringToBoolean((String) rs.get(MULTIPLE_GIP_IND)));
                  regulator.setCasinoGIPActionType((String) rs.get(CASINO_GIP_ACTION_TYPE));
                  regulator.setCasinoGIPActionDays((Integer) rs.get(CASINO_GIP_ACTION_DAYS));
                  regulator.setPaytableRTPInd(DataFormatter.convertIndStringToBoolean((String) rs.get(SINGLE_RTP_IND)));

                  resultList.add(regulator);
              }
          }
          return resultList;
      }
  }
  
  
  /**
   * @param inREGULATOR_CODE
   * @param actionUserID
   * @return List<RegulatorSkinListTO>
   * @throws DAOException 
   */
  @Statement(name="getRegulatorSkinList", returnType=Statement.Type.CURSOR, returnParams={SKINCODE, SKINNAME, ENABLEDIND})
	  public List<RegulatorSkinListTO> getRegulatorSkinList(
			 @StatementParam(REGULATOR_CODE) String inREGULATOR_CODE,
		     @StatementParam(ACTIONUSERID) int actionUserID) 
		     		throws DAOException {
		
		 // Lists the skins of one regulator as seen by the given user, each with its enabled flag.
		 LogFacade.logDebug(getClass(), "getRegulatorSkinList - PGRGS_ADMIN.sprgs_get_skinlistbyregulator <<-----------------");
		 LogFacade.logDebug(getClass(), "REGULATOR_CODE:   '%s'", inREGULATOR_CODE);
		 LogFacade.logDebug(getClass(), "actionUserId:  '%s'", actionUserID);
			
		List<Map<String, Object>> result = null;
		try
		{
			// Arguments follow the annotated order: regulator code, then acting user.
			result = super.doExecute(inREGULATOR_CODE, actionUserID);
		}
		catch (DaoException e)
		{
			throw new DAOException(e);
		}
		IParameterizedMapper<RegulatorSkinListTO> mapper = new RegulatorSkinListTOMapper();
		return mapper.map(result);
	  }
	
	/**
	 * Same shape as the other mappers: empty rows are skipped and the enabled indicator is
	 * converted to a boolean.
	 */
	private static class RegulatorSkinListTOMapper implements IParameterizedMapper<RegulatorSkinListTO>
	{
		public List<RegulatorSkinListTO> map(List<Map<String,Object>> rslist)
		{
			List<RegulatorSkinListTO> resultList = new ArrayList<RegulatorSkinListTO>();
			
			for(Map<String,Object> rs : rslist)
			{	
				if(!rs.isEmpty())
				{
					RegulatorSkinListTO skin = new RegulatorSkinListTO();
					skin.setSkinCode((String)rs.get(SKINCODE));
					skin.setSkinName((String)rs.get(SKINNAME));					
					skin.setEnabledInd(DataFormatter.convertIndStringToBoolean((String)rs.get(ENABLEDIND)));
					
					resultList.add(skin);
				}
			}
			return resultList;
			
		}
	}
  
  /**
   * Supplies the current user from UserID.id(); checkRegulatorAutospin and checkRegulatorRTP
   * follow the same pattern.
   */
  public String checkRegulatorCdn(String regulatorCode) throws DAOException
  {
	  return checkRegulatorCdnDAF(regulatorCode, UserID.id());
  }

	/**
	* @param inREGULATOR_CODE -	Regulator code to be checked
	* @param actionUserId -	user performing the action
	* @return the skin codes of the first row that has them, or null
	 * @throws DAOException 
	*/

  @Statement(name="checkRegulatorCdn", returnType=Statement.Type.RESULT_SET, returnParams={SKIN_CODES})   
  public String checkRegulatorCdnDAF(
      @StatementParam(REGULATOR_CODE) String inREGULATOR_CODE,
      @StatementParam(ACTIONUSERID) int actionUserId
    ) throws DAOException 
  {
	  // Unlike the cursor readers, this statement is declared RESULT_SET, and only the SKIN_CODES
	  // column is consulted.
	  LogFacade.logDebug(getClass(), "checkRegulatorCdn - PROC: PGRGS_ADMIN.sprgs_check_regulator_cdn <<-----------------");
	  LogFacade.logDebug(getClass(), "REGULATOR_CODE:      '%s'", inREGULATOR_CODE);
	  LogFacade.logDebug(getClass(), "actionUserId:        '%s'", actionUserId);

	List<Map<String, Object>> result = null;

	try {
		result = super.doExecute(inREGULATOR_CODE, actionUserId);
	} catch (DaoException e) {
		throw new DAOException(e);
	}

	// Scans rows in order and returns the first non-null SKIN_CODES. Example: rows [{},
	// {mskin_codes=null}, {mskin_codes="X"}] skip the empty map and the null value and return "X".
	for (Map rec : result) {
		if (!rec.isEmpty()) {
			String skin_codes = (String) rec.get(SKIN_CODES);
			if (null != skin_codes)	return skin_codes;
		}
	}

    // Null when the result is empty or no row carries a value, so callers must check before using
    // it.
    return null;
  }

  /**
   * Passes the four flags through unchanged and adds the current user as the last argument.
   */
  public String checkRegulatorAutospin(String regulatorCode, boolean autospinInd, boolean autospinV3Ind,
		  boolean lossLimitInd, boolean winLimitInd) throws DAOException
  {
	  return checkRegulatorAutospinDAF(regulatorCode, autospinInd, autospinV3Ind, lossLimitInd, winLimitInd,
			  UserID.id());
  }

	/**
	* @param inREGULATOR_CODE -	Regulator code to be checked
	* @param actionUserId -	user performing the action
	* @return the skin codes of the first row that has them, or null
	 * @throws DAOException 
	*/

  @Statement(name="checkRegulatorAutospin", returnType=Statement.Type.RESULT_SET, returnParams={SKIN_CODES})   
  public String checkRegulatorAutospinDAF(
      @StatementParam(REGULATOR_CODE) String inREGULATOR_CODE,
      @StatementParam(AUTOSPIN_IND) boolean autospinInd,
      @StatementParam(AUTOSPIN_V3_IND) boolean autospinV3Ind,
      @StatementParam(LOSS_LIMIT_IND) boolean lossLimitInd,
      @StatementParam(WIN_LIMIT_IND) boolean winLimitInd,
      @StatementParam(ACTIONUSERID) int actionUserId) throws DAOException 
  {
	LogFacade.logDebug(getClass(), "checkRegulatorCdn - PROC: PGRGS_ADMIN.sprgs_check_regulator_autospin <<-----------------");
	LogFacade.logDebug(getClass(), "REGULATOR_CODE:       '%s'", inREGULATOR_CODE);
	LogFacade.logDebug(getClass(), "AUTOSPIN_IND:         '%s'", autospinInd);
	LogFacade.logDebug(getClass(), "AUTOSPIN_V3_IND:      '%s'", autospinV3Ind);
	LogFacade.logDebug(getClass(), "LOSS_LIMIT_IND:       '%s'", lossLimitInd);
	LogFacade.logDebug(getClass(), "WIN_LIMIT_IND:        '%s'", winLimitInd);
	LogFacade.logDebug(getClass(), "actionUserId:         '%s'", actionUserId);
	  
	List<Map<String, Object>> result = null;

	try {
		// The booleans are converted to indicator strings only here at the call, while the log
		// lines above print them as raw booleans.
		result = super.doExecute(inREGULATOR_CODE, DataFormatter.convertBoolean(autospinInd), DataFormatter.convertBoolean(autospinV3Ind), DataFormatter.convertBoolean(lossLimitInd), DataFormatter.convertBoolean(winLimitInd), actionUserId);
	} catch (DaoException e) {
		throw new DAOException(e);
	}

	// Same first-non-null scan as checkRegulatorCdnDAF; later rows are not examined once a value
	// is found.
	for (Map rec : result) {
		if (!rec.isEmpty()) {
			String skin_codes = (String) rec.get(SKIN_CODES);
			if (null != skin_codes)	return skin_codes;
		}
	}

    return null;
  }

  /**
   * Delegates with the current user as actionUserId.
   */
  public String checkRegulatorRTP(String regulatorCode) throws DAOException
  {
	  return checkRegulatorRTPDAF(regulatorCode, UserID.id());
  }
  
	/**
	* @param inREGULATOR_CODE -	Regulator code to be checked
	* @param actionUserId -	user performing the action
	* @return the skin codes of the first row that has them, or null
	 * @throws DAOException 
	*/

  @Statement(name="checkRegulatorRTP", returnType=Statement.Type.RESULT_SET, returnParams={SKIN_CODES})   
  public String checkRegulatorRTPDAF(
	      @StatementParam(REGULATOR_CODE) String inREGULATOR_CODE,
	      @StatementParam(ACTIONUSERID) int actionUserId
	    ) throws DAOException 
	  {
		  LogFacade.logDebug(getClass(), "checkRegulatorRTP - PROC: PGRGS_ADMIN.sprgs_check_regulator_rtp <<-----------------");
		  LogFacade.logDebug(getClass(), "REGULATOR_CODE:      '%s'", inREGULATOR_CODE);
		  LogFacade.logDebug(getClass(), "actionUserId:        '%s'", UserID.id());

		List<Map<String, Object>> result = null;

		try {
			// Bound arguments are the regulator code and actionUserId as received.
			result = super.doExecute(inREGULATOR_CODE, actionUserId);
		} catch (DaoException e) {
			throw new DAOException(e);
		}

		// The first non-null SKIN_CODES wins, so the order of rows returned by the statement
		// decides the result.
		for (Map rec : result) {
			if (!rec.isEmpty()) {
				String skin_codes = (String) rec.get(SKIN_CODES);
				if (null != skin_codes)	return skin_codes;
			}
		}

	    // Reached when the result has no rows or none with a non-null value.
	    return null;
	  }

}
