package com.mitatia.rgs.app.ws.operation;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.ws.WSCriticalError;
import com.mitatia.rgs.app.ws.WSOperationException;
import com.mitatia.rgs.app.ws.WSOperationParams;
import com.mitatia.rgs.app.ws.annotation.WSOperation;
import com.mitatia.rgs.app.ws.operation.helper.AWSOperation;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationResponseBuilder;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationResult;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationStatusEnum;
import com.mitatia.rgs.util.manager.bean.dao.SessionInfo;
import com.mitatia.rgs.util.manager.bean.dao.UserInfoDAO;

import java.util.List;
import java.util.Map;

/**
 * Get active sessions
 * 
 */
@WSOperation(operationName = "activeSessionList", enabled = true, operationRequiredParams = { "nsCode" })
public class ActiveSessionListWSOperation extends AWSOperation
{

	/**
	 * Executes WS operation
	 * 
	 * @pre none
	 * @post Operation is executed
	 * @param wsParams
	 *            WS parameters and sessionId from the rgsmanager service (<host>/
	 *            /services/rgssecurity/services/rgsmanager/ACTION)
	 * @return Result of the operation
	 * @throws WSOperationException
	 *             Exception
	 */
	@Override
	protected WSOperationResult performInvoke(final WSOperationParams wsParams) throws WSOperationException
	{
		// nsCode is a required parameter. skinCode and uniqueId are optional, and together they
		// decide how far the lookup is narrowed.
		String nsCode = wsParams.getParam("nsCode");
		String skinCode = wsParams.getParam("skinCode");
		String playerName = wsParams.getParam("uniqueId");

		WSOperationStatusEnum statusEnum = WSOperationStatusEnum.SUCCESS;
		List<Map<String, String>> values = null;

		// Without a skin code the whole operator is listed, with no skin, operator or player
		// checks. A DAO failure on that path is reported as INVALID_UNIQUE_ID rather than thrown
		// as a critical error.
		if (!StringUtils.isNullOrEmpty(skinCode))
		{
			statusEnum = validateSkinCode(skinCode);
			if (statusEnum == WSOperationStatusEnum.SUCCESS)
			{
				String properNsCode = getNsCode(skinCode);
				// The skin must belong to the operator named in the request. Otherwise the status
				// becomes INVALID_OPERATOR_CODE and no lookup runs.
				if (!nsCode.equals(properNsCode))
				{
					LogFacade.logBusinessError(this.getClass(), "Invalid operator Code");
					statusEnum = WSOperationStatusEnum.INVALID_OPERATOR_CODE;
				}
				if (statusEnum == WSOperationStatusEnum.SUCCESS)
				{
					// With a player name, the player is validated against the skin before listing.
					// Without one, every active session on the skin is listed.
					if (!StringUtils.isNullOrEmpty(playerName))
					{
						statusEnum = validatePlayer(skinCode, playerName);
						if (statusEnum == WSOperationStatusEnum.SUCCESS)
						{
							try
							{
								values = getActiveSessionsList(playerName, nsCode, skinCode);
							}
							catch (DaoException e)
							{
								throw new WSCriticalError(e);
							}
						}
					}
					else
					{
						try
						{
							values = getActiveSessionsList(playerName, nsCode, skinCode);
						}
						catch (DaoException e)
						{
							throw new WSCriticalError(e);
						}
					}
				}
			}
		}
		else
		{
			try
			{
				values = getActiveSessionsList(playerName, nsCode, skinCode);
			}
			catch (DaoException e)
			{
				LogFacade.logErrorExplicit(this.getClass(), "Critical Exception occured while getting active sessions while terminating active sessions", e);
				LogFacade.logBusinessError(this.getClass(), "Invalid Unique Id");
				statusEnum = WSOperationStatusEnum.INVALID_UNIQUE_ID;
			}
		}

		// values stays null whenever a validation step fails, so the result then carries only the
		// status.
		return new WSOperationResult(statusEnum, values);

	}

	/**
	 * This method returns the List of Sessions.
	 * 
	 * @param playerName
	 *            -User profile Id
	 * @param nsCode
	 *            - operator code
	 * @param skinCode
	 *            - site code or skin code
	 * @return sessionList - List of Sessions.
	 * @throws DaoException
	 *             the dao exception
	 */
	private List<Map<String, String>> getActiveSessionsList(String playerName, String nsCode, String skinCode) throws DaoException
	{
		// The DAO takes its arguments in the order operator, skin, player, which differs from this
		// method's parameter order.
		List<SessionInfo> sessions = getActiveSessions(nsCode, skinCode, playerName);
		WSOperationResponseBuilder responseBuilder = new WSOperationResponseBuilder();

		for (SessionInfo session : sessions)
		{
			// Each session becomes one response element with uniqueId, skinCode and balance
			// mappings.
			responseBuilder.addElement();
			responseBuilder.addMapping("uniqueId", session.getPlayerName());
			responseBuilder.addMapping("skinCode", session.getSkinCode());
			responseBuilder.addMapping("balance", String.valueOf(session.getBalance()));
		}

		return responseBuilder.getResponseList();
	}

	/**
	 * This method is to call the dao layer to get the session list.
	 * 
	 * @param playerName
	 *            -User profile Id
	 * @param nsCode
	 *            - operator code
	 * @param skinCode
	 *            - site code or skin code
	 * @return List of active sessions.
	 */
	private List<SessionInfo> getActiveSessions(String nsCode, String skinCode, String playerName) throws DaoException
	{

		UserInfoDAO dao = new UserInfoDAO();
		return dao.getActiveSessions(nsCode, skinCode, playerName);

	}

}
