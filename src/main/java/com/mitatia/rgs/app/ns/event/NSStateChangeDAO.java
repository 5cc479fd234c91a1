/*
 * Records a heartbeat status per endpoint. saveHeartBeat resolves the endpoint name from the
 * operator endpoint configuration, then tries updateNSState. When no row was updated, it falls
 * back to insertEndpointStatus, so a status row is created on first use and updated afterwards.
 * The statement methods are bound by their @Statement names, and the values passed to doExecute
 * follow the order of the annotated parameters.
 */
package com.mitatia.rgs.app.ns.event;

import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DAOExceptionEnum;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.StatementParam;
import com.mitatia.rgs.app.util.ApplEnv;
import com.mitatia.rgs.util.RGSUtil;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

public class NSStateChangeDAO extends ACommonDAO {

	public NSStateChangeDAO() throws DaoException  {
		ApplEnv.getInstance();
	}

	public void saveHeartBeat(final int operConfigId, 
			                  final String status, 
			                  final int updateUserId) 
	                          throws DaoException {

		final Map<String, Object> operatorEndpointConfig = 
				getOperatorEndpointConfig(operConfigId);
		// Rejects the call before any write when the looked-up row has no operConfigId or a
		// different one.
		if (operatorEndpointConfig.get("operConfigId") == null || 
			(((Integer)operatorEndpointConfig.get("operConfigId")).intValue() !=
			 operConfigId)) 
			throw new DaoException(DAOExceptionEnum.ERR_20999
					               .buildSQLException("Invalid Oper Config Id..."));

		final String endpointName = (String) operatorEndpointConfig.get("endpointName");
		final boolean successfulUpdate;

		// the same timestamp is used for the state change and the update,
		// whether the row is updated or inserted
	    final Timestamp nsStateChangeTimestamp = RGSUtil.getTimestampWithNanos();
		final Timestamp updateTimestamp = nsStateChangeTimestamp;

		successfulUpdate = updateNSState(status, 
									  nsStateChangeTimestamp, 
									  updateTimestamp, 
									  updateUserId,
									  endpointName);

		// A false result means the update changed no endpoint row, so the row is inserted instead.
		// If that insert also fails, the save ends in a DaoException.
		if (!successfulUpdate) {
			final boolean savedOK;

			savedOK = insertEndpointStatus(endpointName, 
										status, 
										nsStateChangeTimestamp,
										updateTimestamp, 
										updateUserId);

			if (!savedOK) 
				throw new DaoException(DAOExceptionEnum
						               .ERR_20999
						               .buildSQLException("save endpoint heartbeat failure..."));
			
		}

	}

	/**
	 * Inserts a new status row for the endpoint; success is judged by affectedOneRow on the
	 * returned numberOfAffectedRows.
	 */
	@Statement(name = "insertEndpointStatus", returnParams = {"numberOfAffectedRows"})
	public boolean insertEndpointStatus(@StatementParam("endpointName") final String endpointName, 			
			@StatementParam("nsStateInd") final String nsStateInd, 
			@StatementParam("nsStateChangeTimestamp") final Timestamp nsStateChangeTimestamp, 
			@StatementParam("updateTimestamp") final Timestamp updateTimestamp,	
			@StatementParam("updateUserId") final int updateUserId) 
	                                throws DaoException {
		final List<Map<String, Object>> retInfoList = super.doExecute(
				new Object[] { 
						endpointName, 
						nsStateInd,
						nsStateChangeTimestamp, 
						updateTimestamp,
						updateUserId });
		return affectedOneRow(retInfoList,"numberOfAffectedRows");
	}

	/**
	 * Returns only the first row of the result. With an empty result, get(0) throws
	 * IndexOutOfBoundsException rather than returning a map.
	 */
	@Statement(name = "getOperatorEndpointConfig", returnParams = {
			"operConfigId", "operatorCode", "operConfigName",
			"nsIntModeCode", "endpointName" })
	public Map<String, Object> getOperatorEndpointConfig(@StatementParam("operConfigId") final int operConfigId)
	                                                throws DaoException {
		final List<Map<String, Object>> operInfoList = 
				super.doExecute(new Object[] { operConfigId });
		return operInfoList.get(0);
	}

	/**
	 * Passes the new state, both timestamps and the user id, with endpointName last. The boolean
	 * from affectedOneRow is what saveHeartBeat uses to decide whether to insert instead.
	 */
	@Statement(name = "updateNSState", returnParams = {"numberOfAffectedRows"})
	public boolean updateNSState(@StatementParam("nsStateInd") final String nsStateInd,
			@StatementParam("nsStateChangeTimestamp") final Timestamp nsStateChangeTimestamp, 
			@StatementParam("updateTimestamp") final Timestamp updateTimestamp,	
			@StatementParam("userId") final int userId, 			
			@StatementParam("endpointName") final String endpointName) 
					throws DaoException {
		final List<Map<String, Object>> retInfoList = super.doExecute(
				new Object[] { 
						nsStateInd, 
						nsStateChangeTimestamp,
						updateTimestamp, 
						userId,
						endpointName });
		
		return affectedOneRow(retInfoList, "numberOfAffectedRows");
	}
}
