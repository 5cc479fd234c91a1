/*
 * Reads and updates one system-wide game play state through named statements run by the framework.
 * The update reads the current state first and rejects a change to the same state or a transition
 * outside the allowed set. Only then does it run the update and report on the affected row count.
 * A read that yields no rows gives null.
 */
package com.mitatia.rgs.util.security.dao;

import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DAOExceptionEnum;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.GamePlayStateEnum;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.StatementParam;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

public class GameManagementSessionDAO extends ACommonDAO {

	public GameManagementSessionDAO() throws DaoException {
	}

	@Statement(name="getSystemGamePlayState",
			   returnParams = {"systemState"})
	public String getEnableGamePlayInd() throws DaoException {
		List<Map<String, Object>> results = super.doExecute();
		// A null or empty result means no stored state, so the method returns null. Otherwise only
		// the first row is used.
		if (results != null && !results.isEmpty()) {
			Map<String, Object> maps = results.get(0);
			return (String) maps.get("systemState");
		}
		return null;
	}
	
	@Statement(name="updateSystemGamePlayState",
			   returnParams = "numberOfAffectedRows")
	public boolean updateEnableGamePlayInd(@StatementParam("newSystemState") String newSystemState, 
										   @StatementParam("updateTimestamp") Timestamp updateTimestamp,
										   @StatementParam("updateUserId") int updateUserId,
										   @StatementParam("stateCondition") String stateCondition) throws DaoException {
		
		GamePlayStateEnum newGamePlayStateEnum = GamePlayStateEnum.getGamePlayStateEnum(newSystemState);

		// The current state is read before the update so the checks below compare it against the
		// requested state.
		String systemStateFromDb = getEnableGamePlayInd();
		GamePlayStateEnum currentGamePlayStateEnum = GamePlayStateEnum.getGamePlayStateEnum(systemStateFromDb);
		
		// if all the same state then no valid state change
		if(currentGamePlayStateEnum == newGamePlayStateEnum) {
			throw new DaoException(DAOExceptionEnum.ERR_20513.buildSQLException(
				new Object[]{newSystemState}));
		}
		
		// allowed transitions: ENABLED -> IN_PROGRESS, IN_PROGRESS -> DISABLED,
		// DISABLED -> any state other than IN_PROGRESS
		boolean errorState = false;
		// Example: a current state of IN_PROGRESS and a requested state of ENABLED skips the first
		// two branches and is flagged by the third.
		if( GamePlayStateEnum.ENABLED == currentGamePlayStateEnum && 
			GamePlayStateEnum.IN_PROGRESS != newGamePlayStateEnum) {
			errorState = true;
		}
		else if( GamePlayStateEnum.DISABLED == currentGamePlayStateEnum && 
			 	 GamePlayStateEnum.IN_PROGRESS == newGamePlayStateEnum) {
			errorState = true;
		}
		else if( GamePlayStateEnum.IN_PROGRESS == currentGamePlayStateEnum && 
			 	 GamePlayStateEnum.DISABLED != newGamePlayStateEnum) {
			errorState = true;
		}
		
		// throw excp when invalid state change
		if(errorState) {
			throw new DaoException(DAOExceptionEnum.ERR_20512.buildSQLException(
					new Object[]{systemStateFromDb, newSystemState}));
		}
		
		List<Map<String, Object>> results = super.doExecute(newSystemState, updateTimestamp,
															updateUserId, stateCondition);
		// The boolean comes from the framework's check on the returned numberOfAffectedRows value.
		return super.affectedOneRow(results, "numberOfAffectedRows");
	}
	
}
