/*
 * Decides whether a free-play session is invalid. The subject stored under "rgssubject" must hold
 * the "freePlayMember" role, and the inherited isSessionParamsInvalid check is consulted only when
 * it does. isGameSessionInvalid simply forwards to isHttpSessionInvalid, so both give the same
 * answer.
 */
package com.talrolin.rgs.gle.request.processor.handler.freeplay;

import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.request.processor.handler.VerifySessionHandler;
import com.talrolin.rgs.gle.util.exception.BusinessGLERtException;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.ProcessorException;
import com.mitatia.rgs.util.security.RGSJAASUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import javax.security.auth.Subject;

/**
 * <p>
 * This class represents the verify session handler to be used by the free play flow.
 * </p>
 */
public class FreePlayVerifySessionHandler extends VerifySessionHandler
{
	@Override
	protected void handleGameSessionError(PlayerParams playerParams, NSParams nsParams) throws ProcessorException
	{
		// Always throws; the message carries the skin code, unique id and session id taken from
		// the params.
		throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1007, 
				StringUtils.format(false, "Invalid Session Id: [skinCode: %s uniqueId: %s sessionId: %d].",
					nsParams.getSkinCode(), playerParams.getUniqueId(), playerParams.getSessionId()));
	}
	
	@Override
	public boolean isGameSessionInvalid(PlayerParams playerParams, GameParams gameParams, NSParams nsParams,
			Map<String, Object> session, Map<String, Object> context) throws ProcessorException
	{
		// Free play has no game-session check of its own; the HTTP-session result is reused.
		return isHttpSessionInvalid(playerParams, gameParams, nsParams, session, context);
	}

	@Override
	public boolean isHttpSessionInvalid(PlayerParams playerParams, GameParams gameParams, NSParams nsParams,
			Map<String, Object> session, Map<String, Object> context) throws ProcessorException
	{
		boolean invalid = false;

		// the session subject must hold the free-play role
		invalid = !RGSJAASUtil.userHasAnyRole(
				(Subject)session.get("rgssubject"),
				new HashSet<String>(Arrays.asList(new String[] { "freePlayMember" })));
		
		// Short-circuits: a missing role returns true without reading the session params, while a
		// role-holding subject with invalid params also returns true.
		invalid = invalid ? invalid : isSessionParamsInvalid(playerParams, gameParams, nsParams, session, context);
		return invalid;
	}

}
