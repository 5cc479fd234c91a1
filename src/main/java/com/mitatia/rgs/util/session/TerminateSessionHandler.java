/*
 * Ends a player's game session through RGSManager with a request marked as timed out, and reports
 * whether the session is now closed. Skin, player id and session id are put into the LogFacade
 * context for the length of the call and cleared afterwards.
 */
package com.mitatia.rgs.util.session;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManager;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.SessionStatus;
import com.mitatia.rgs.util.manager.seed.UserInfo;

public class TerminateSessionHandler {

	@SuppressWarnings("deprecation")
	public boolean perform(Class<?> clazz, long sessionId,String uniqueId, String skinCode,String channelCode,
			String presentType) {

		// If skin, channel or unique id is null or empty, nothing is terminated and true is
		// returned without any call to RGSManager.
		if(!StringUtils.isNullOrEmpty(skinCode)&&!StringUtils.isNullOrEmpty(channelCode)&&!StringUtils.isNullOrEmpty(uniqueId)){
			boolean response = false;
			LogFacade.setContext(LogFacade.ContextEnum.SKIN.toString(), skinCode);
			LogFacade.setContext(LogFacade.ContextEnum.PLAYER.toString(), uniqueId);
			LogFacade.setContext(LogFacade.ContextEnum.SESSION_ID.toString(), sessionId);
			// The request carries SessionStatus.TIMED_OUT; the outcome is read back from this same
			// UserInfo after terminateSession returns.
			UserInfo user = new UserInfo(uniqueId, skinCode, sessionId,
					SessionStatus.TIMED_OUT, null,
					null);
			user.setChannel(ChannelEnum.fromString(channelCode));
			user.setPresentationType(PresentationTypeEnum.fromString(presentType).toString());

			try {
				RGSManager.terminateSession(new RGSContext(user));
				// A missing session counts as success, so terminating a session that is already
				// closed still returns true.
				if (user.getStatus() == RGSResponseStatus.NO_ACTIVE_SESSION
						|| user.getStatus() == RGSResponseStatus.SUCCESS) {
					response = true;

				} 

			} catch (RGSManagerException e) {
				// An RGSManagerException yields false; any other exception propagates, but the
				// finally block still logs and clears the context.
				response = false;

				LogFacade.logError(clazz, "Exception happened: "+e,new Object[0]);
				e.printStackTrace();
			}finally {
				if (response) {
					LogFacade.logTrace(clazz, "Session terminated for skinCode: "+skinCode+" uniqueId: "+uniqueId+" sessionId: "+sessionId+" user status: "+user.getStatus(),new Object[0]);
				} else {
					LogFacade.logTrace(clazz, "Session Termination Failed for skinCode: "+skinCode+" uniqueId: "+uniqueId+" sessionId: "+sessionId+" user status: "+user.getStatus(),new Object[0]);
				}
				LogFacade.clearContext();
			}
			return response;
		}else{
			return true;
		}
	}
}
