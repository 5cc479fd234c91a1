/*
 * Sends a reality check notification for a player. It rejects an invalid game session, builds user
 * data through the inherited buildUserData, adds freespin and session-held details, then passes
 * the user to RGSManager.notifyNsForRealityCheck.
 */
package com.talrolin.rgs.gle.request.processor.handler;

import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.ProcessorException;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManager;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.UserInfo;

import java.util.Map;

public class NotifyHandler extends  AuthenticationHandler {

	@Override
	public void perform(PlayerParams playerParams, GameParams game, NSParams ns, 
			Map<String,Object> session, Map<String,Object> context) 
						throws RGSManagerException, ProcessorException {
		// An invalid session stops the call with critical code 1027 before any user data is built.
		if ( handler.isGameSessionInvalid( playerParams, game, ns, session,context)) {
			String errorMsg = "Fail to invoke NS for reality check: Game session invalid.";
			LogFacade.logError(NotifyHandler.class, errorMsg );
			throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1027, errorMsg);
		}
		UserInfo user = this.buildUserData(playerParams,game,ns,session);
		// The freespin bet, line count and token are copied only when the game is in freespin
		// mode.
		if (game.isFreespin())
		{
			user.setFreespin(true);
			user.setFreespinBetPerLine(game.getFreespinBetIncrement());
			user.setFreespinLines(game.getFreespinLines());
			user.setFreespinTokenID(game.getFreespinTokenID());
		}			
		// Balances, tokens and the session id come from the PlayerParams stored in the session,
		// while the reality check type comes from the request's playerParams.
		PlayerParams sessionPlayerParams = (PlayerParams) session.get("PlayerParams");
		user.setXtBalances(sessionPlayerParams.getXTBalances());
		user.setXtToken(sessionPlayerParams.getXtToken());
		// The secure token is set only when non-empty; otherwise the user keeps whatever secure
		// token it already had.
		if(StringUtils.isNotEmpty(sessionPlayerParams.getSecureToken())) {
			user.setSecureToken(sessionPlayerParams.getSecureToken());
		}
		user.setSessionId(sessionPlayerParams.getSessionId());
		user.setRealityCheckType(playerParams.getRealityCheck());
		RGSManager.notifyNsForRealityCheck(new RGSContext(user));
		return ;
	}	
	
}
