/*
 * Runs the detailed session search against the sessionDetSearch stored procedure and returns the
 * matching sessions. The public sessionDetSearch takes a DetailedSearchCriteria and rejects it
 * unless both dates are set. It then turns blank or "0" filter values into null, and a zero
 * session id into -1, before calling the private overload. That overload passes its fourteen
 * arguments to doExecute in parameter order, under the names given by its annotations, and hands
 * the cursor rows to SessionResultsMapper. Framework DaoExceptions are rethrown as DAOException.
 */
package com.mitatia.rgs.admin.common.business.dao;

import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.StatementParam;
import com.mitatia.rgs.admin.casinoadmin.business.dao.mapper.IParameterizedMapper;
import com.mitatia.rgs.admin.search.business.transferobject.SearchGameResultsTO;
import com.mitatia.rgs.admin.search.model.DetailedSearchCriteria;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.util.DataFormatter;
import com.mitatia.rgs.common.util.UserID;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Provides the session detailed search information.
 */
public class SessionDetailedSearchDAO extends ACommonDAO 
{
	private static final String OPERATORCODE                = "OPERATORCODE";   
	private static final String SKINCODE                    = "SKINCODE";       
	private static final String PLAYERNAME                  = "PLAYERNAME";     
	private static final String GAMEID                      = "GAMEID";
	private static final String SESSIONID                   = "SESSIONID";
	private static final String STARTDATE                   = "STARTDATE";      
	private static final String ENDDATE                     = "ENDDATE";        
	private static final String SESSIONSTATUS               = "SESSIONSTATUS";  
	private static final String CURRENCYCODE                = "CURRENCYCODE";   
	private static final String CHANNELCODE                 = "CHANNELCODE";    
	private static final String PRESENTATIONCODE            = "PRESENTATIONCODE";
	private static final String TECHNOLOGYCODE              = "TECHNOLOGYCODE";  
	private static final String SPINTYPE                    = "SPINTYPE";
	private static final String ACTIONUSERID = "ACTIONUSERID";

	public SessionDetailedSearchDAO ()throws DaoException
	{
		
	}
	/**
	 * sessionDetailedSearch - Detailed session search
    * 
	 * @param operatorCode        - operator code
	 * @param skinCode            - skincode
	 * @param playerName          - player name
	 * @param gameId              - game id
	 * @param sessionId           - session id
	 * @param startDate           - start date
	 * @param endDate             - end date
	 * @param sessionStatus       - session status
	 * @param currencyCode        - currency code
	 * @param channelCode         - channel code
	 * @param presentationCode    - presentation code
	 * @param technologyCode      - technology code
	 * @param spinType            - spin type
	 * @param actionUserId        - acting user id
	 * @return resultList         - list of SearchGameResultsTO
	 * @exception DAOException    - Exception
	 */
	@Statement(name="sessionDetSearch", 
			   returnType = Statement.Type.CURSOR,
			   returnParams = {"startTime", "endTime", "uniqueidStr", "sessionId",
			   "gameName", "currencyCode", "handle", "winAmt", "sessionStatus", "verifyActionDesc",
			   "languageCode", "operatorName", "skinCode", "gameTxnNbr", "skinName", "jackpotWinInd", 
			   "gameFamilyCode", "nsIntModeCode", "channelCode", "presTypeCode", 
			   "technologyCode", "jackpotTypeFlg", "chanlPresTechDesc",
			   "spinType", "gameType", "operatorCode", "revealId", "partitionDT", "freeSpinToken"})
	private List<SearchGameResultsTO> sessionDetSearch(
								@StatementParam(value = OPERATORCODE) String operatorCode,
								@StatementParam(value = SKINCODE) String skinCode, 
								@StatementParam(value = PLAYERNAME) String playerName, 
								@StatementParam(value = GAMEID) String gameId, 
								@StatementParam(value = SESSIONID) Integer sessionId, 
								@StatementParam(value = STARTDATE) Timestamp startDate,
								@StatementParam(value = ENDDATE) Timestamp endDate,
								@StatementParam(value = SESSIONSTATUS) String sessionStatus, 
								@StatementParam(value = CURRENCYCODE) String currencyCode, 
								@StatementParam(value = CHANNELCODE) String channelCode, 
								@StatementParam(value = PRESENTATIONCODE) String presentationCode, 
								@StatementParam(value = TECHNOLOGYCODE) String technologyCode, 
								@StatementParam(value = SPINTYPE) String spinType, 
								@StatementParam(value = ACTIONUSERID) final int actionUserId)
	throws DAOException
	{
		List<Map<String, Object>> resultList = null;
		try
		{
			// The array lists the arguments in the same order as the method's parameters and their
			// @StatementParam names, so adding or moving a parameter means changing both together.
			resultList = super.doExecute(new Object[] { 
										operatorCode, skinCode, playerName, gameId, sessionId, startDate, endDate,
										sessionStatus, currencyCode, channelCode, presentationCode, 
										technologyCode, spinType, actionUserId});
            // SessionResultsMapper reads each row by the column names declared in returnParams
            // above, so a renamed column must change in both places.
            IParameterizedMapper<SearchGameResultsTO> mapper = new SessionResultsMapper();
            return mapper.map(resultList);
		}
		catch(DaoException e)
		{
			// Callers such as SearchServiceImpl see only the DAOException type, not the
			// framework's DaoException.
			throw new DAOException(e);
		}
	}
	
	/**
	 * sessionDetSearch -  Detailed session search
	 * 
	 * @param searchCriteria - SearchCriteria object that carries search criteria
	 * @return List&lt;SearchGameResultsTO&gt;
	 * @throws Exception
	 */
	public List<SearchGameResultsTO> sessionDetSearch(DetailedSearchCriteria searchCriteria) throws Exception
	{
		Timestamp startDate;
		Timestamp endDate;
		String operatorCode;
		String skinCode;
		String uniqueID;
		String gameID;
		// The -1 start value is always overwritten by the session id assignment below.
		int sessionID = -1;
		String sessionStatus;
		String currencyCode;
		String spinType;

		// Both dates are required; if either is missing, a plain Exception is thrown before any
		// database call.
		if ((searchCriteria.getStartDate() != null) && (searchCriteria.getEndDate() != null))
		{
			// DataFormatter converts each date to a Timestamp for the Timestamp parameters of the
			// private overload.
			startDate = DataFormatter.getTimestampFromDate(searchCriteria.getStartDate());
			endDate = DataFormatter.getTimestampFromDate(searchCriteria.getEndDate());
			
		}
		else
		{
			throw new Exception("fromDate and/or toDate cannot be null.");
		}
		// for each of the parameters, pass null if the database should ignore
		// the value
		operatorCode = searchCriteria.getOperatorCode();
		// For example, null, "  " and "0" all become null, while "OP1" is passed through
		// unchanged.
		operatorCode = StringUtils.isBlank(operatorCode) || "0".equals(operatorCode) ? null : operatorCode;

		skinCode = searchCriteria.getSkinCode();
		skinCode = StringUtils.isBlank(skinCode) || "0".equals(skinCode) ? null : skinCode;
		
		uniqueID = searchCriteria.getUniqueID();
		uniqueID = StringUtils.isBlank(uniqueID) || "0".equals(uniqueID) ? null : uniqueID;

		gameID = searchCriteria.getGameID();
		// gameID also treats "0.0" as no value, so both "0" and "0.0" become null.
		gameID = StringUtils.isBlank(gameID) || "0".equals(gameID) || "0.0".equals(gameID) ? null : searchCriteria
				.getGameID();

		// The session id is an int and can't be null, so 0 is mapped to -1 instead; for example, 0
		// gives -1 and 42 stays 42.
		sessionID = (searchCriteria.getSessionID() == 0) ? -1 : searchCriteria.getSessionID();

		sessionStatus = searchCriteria.getSessionStatus();
		sessionStatus = StringUtils.isBlank(sessionStatus) || "0".equals(sessionStatus) ? null : sessionStatus;

		currencyCode = searchCriteria.getCurrencyCode();
		currencyCode = StringUtils.isBlank(currencyCode) || "0".equals(currencyCode) ? null : currencyCode;
		
		spinType = searchCriteria.getSpinType();
		spinType = StringUtils.isBlank(spinType) || "0".equals(spinType) ? null : spinType;		
		
		// The criteria's uniqueID fills the PLAYERNAME parameter slot. The channel, presentation
		// and technology codes go through without the blank or "0" check, and UserID.id() supplies
		// the acting user.
		return sessionDetSearch(operatorCode, skinCode, uniqueID, gameID, sessionID,
				startDate, endDate, sessionStatus, currencyCode, searchCriteria.getChannelCode(),
				searchCriteria.getPresentationCode(), searchCriteria.getTechnologyCode(), spinType, 
				UserID.id());
	}

}
