/*
 * Serves the admin-only sessionTerminationForAll operation for a numeric userId. It first records
 * a new game-play state through GameManagementSessionDAO. It then reads every active session and
 * hands the list to an AsyncSessionTerminationExecutor. The operation answers SUCCESS as soon as
 * the executor is started, and its status never reflects the executor's later work. Input problems
 * and a failed state update return INTERNAL_SERVER_ERROR with no response list. Failures creating
 * the UserInfoDAO or reading sessions escape as critical errors.
 */
package com.mitatia.rgs.app.ws.operation;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.GamePlayStateEnum;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.ws.Authorization;
import com.mitatia.rgs.app.ws.WSCriticalError;
import com.mitatia.rgs.app.ws.WSOperationException;
import com.mitatia.rgs.app.ws.WSOperationParams;
import com.mitatia.rgs.app.ws.annotation.WSOperation;
import com.mitatia.rgs.app.ws.operation.helper.AWSOperation;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationResult;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationStatusEnum;
import com.mitatia.rgs.util.RGSUtil;
import com.mitatia.rgs.util.manager.bean.dao.SessionInfo;
import com.mitatia.rgs.util.manager.bean.dao.UserInfoDAO;
import com.mitatia.rgs.util.security.dao.GameManagementSessionDAO;

import java.sql.Timestamp;
import java.util.List;

import org.apache.commons.lang.StringUtils;

@WSOperation(operationName = "sessionTerminationForAll", enabled = true, operationRequiredParams = {"userId"}, security=Authorization.ADMIN)
public class SessionTerminationForAllWSOperation extends AWSOperation
{
	@Override
	protected WSOperationResult performInvoke(WSOperationParams wsParams) throws WSOperationException
	{
		String strUserId = wsParams.getParam("userId");
		try
		{			
			UserInfoDAO dao;
			// Validate User ID
			if (StringUtils.isEmpty(strUserId))
			{
				LogFacade.logDebug(SessionTerminationForAllWSOperation.class, "User ID cannot be empty");
				// An empty userId is reported as INTERNAL_SERVER_ERROR rather than a validation
				// status, and is logged only at debug level.
				return new WSOperationResult(WSOperationStatusEnum.INTERNAL_SERVER_ERROR, null);

			}
			int userId = 0;
			try 
			{
				// The id must fit an int. For example, "42" parses, while "abc" or a value beyond
				// Integer.MAX_VALUE goes to the catch below.
				userId = Integer.parseInt(strUserId);
			}
			catch (NumberFormatException e) 
			{
				LogFacade.logDebug(SessionTerminationForAllWSOperation.class, "Invalid User ID");
				return new WSOperationResult(WSOperationStatusEnum.INTERNAL_SERVER_ERROR, null);
			}

			// Update Game platform state to "I" by user
			GameManagementSessionDAO stateDao = new GameManagementSessionDAO();
			Timestamp updateTimestamp = RGSUtil.getTimestampWithNanos();
			String newGamePlayState = GamePlayStateEnum.IN_PROGRESS.getGamePlayStateIndicator();
			// The state update runs before the sessions are read. If a later step fails, the new
			// state has already been written.
			stateDao.updateEnableGamePlayInd(newGamePlayState, updateTimestamp, userId, newGamePlayState);

			try {
				dao = new UserInfoDAO();
			} catch (DaoException e) {
				throw new WSCriticalError(e,
						"Critical Exception occured while getting UserInfoDAO instance:[UserId: " + strUserId + " ]");
			}
			
			
			// Terminate all active sessions asynchronously
			List<SessionInfo> sessions;
			try {
				// Null is passed for all three arguments, and the returned list is given to the
				// executor unchanged.
				sessions = dao.getActiveSessions(null, null, null);
			} catch (DaoException e) {
				throw new WSCriticalError(e,
						"Critical Exception occured while getting active sessions while terminating active sessions:[UserId: " + strUserId + " ]");
			}
			
			AsyncSessionTerminationExecutor executor = new AsyncSessionTerminationExecutor(strUserId, sessions);
			// start is the last step before SUCCESS is returned, so the result does not wait for
			// any session to be terminated.
			executor.start();
			
		}
		catch (DaoException e) 
		{
			LogFacade.logErrorExplicit(SessionTerminationForAllWSOperation.class, "Failed to update Game platform state to \"I\" by user:" + strUserId, e);
			return new WSOperationResult(WSOperationStatusEnum.INTERNAL_SERVER_ERROR, null);
		}

		return new WSOperationResult(WSOperationStatusEnum.SUCCESS, null);

	}
}
