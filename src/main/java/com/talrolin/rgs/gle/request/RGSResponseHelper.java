/*
 * Turns RGS response statuses into GLE exceptions. checkRGSResponseStatus throws a
 * BusinessGLERtException for four groups of failure statuses and returns normally for any other
 * status, so a caller invokes it after an RGS call and goes on only when it returns. The
 * constructGLEException overloads build a business or system exception without throwing it,
 * choosing by whether RGSResponseStatus reports the status as a business error. They differ only
 * in whether they pass a message, arguments, or both.
 */
package com.talrolin.rgs.gle.request;

import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.util.exception.BusinessGLERtException;
import com.talrolin.rgs.gle.util.exception.GLEExceptionUtil;
import com.talrolin.rgs.gle.util.exception.GLERtException;
import com.talrolin.rgs.gle.util.exception.SystemGLERtException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.ProcessorException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.manager.RGSResponseStatus;

public class RGSResponseHelper {
	
	public static void checkRGSResponseStatus(RGSResponseStatus responseStatus, PlayerParams playerParams,
			NSParams nsParams) throws ProcessorException {

		// The playerID and skinCode fallbacks feed only the terminated-session log line; sessionID
		// also goes into that branch's message, as 0 when no player params are given.
		String playerID = (playerParams != null) ? playerParams.getUniqueId() : "N/A";
		String langCode = (playerParams != null) ? playerParams.getLanguageCode() : "N/A";
		String skinCode = (nsParams != null) ? nsParams.getSkinCode() : "N/A";
		long sessionID = (playerParams != null) ? playerParams.getSessionId() : 0;

		// Expired and missing sessions share code 1007 and, unlike the branches below, carry no
		// customer support arguments.
		if (RGSResponseStatus.AUTH_SESSION_EXPIRED == responseStatus || RGSResponseStatus.NO_ACTIVE_SESSION == responseStatus) {
			// 1007 = The player's session is not active or expired
			throw new BusinessGLERtException(ExceptionModuleEnum.WS, 1007,
					StringUtils.format(false, "The player's session is not active or expired.", new Object[0]));
		} else if (RGSResponseStatus.GAME_DISABLED == responseStatus) {
			// 1011 = Need to make customer support tab
			throw new BusinessGLERtException(ExceptionModuleEnum.WS, 1011, GLEExceptionUtil.getCustSupportArgs(
					nsParams.getSkinCode(), ChannelEnum.getString(playerParams.getChannel())), StringUtils.format(
					false, "Game is not enabled.", new Object[0]));
		} else if (RGSResponseStatus.SYSTEM_DISABLED == responseStatus) {
			// 1028 = Need to make customer support tab
			throw new BusinessGLERtException(ExceptionModuleEnum.WS, 1028, GLEExceptionUtil.getCustSupportArgs(
					nsParams.getSkinCode(), ChannelEnum.getString(playerParams.getChannel())), StringUtils.format(
					false, "The system is currently unavailable, and all game play has been disabled.", new Object[0]));
		} else if (RGSResponseStatus.SESSION_TERMINATED == responseStatus) {
			// 1027 = Need to make customer support tab
			LogFacade.setContext(LogFacade.ContextEnum.EXCEPTION_ID.toString(), String.valueOf(1027));
			// Exception id 1027 is put into the log context just before this line, so the debug
			// entry carries it.
			LogFacade.logDebug(RGSResponseHelper.class, "[SESSION TERMINATED %s %s %s ]", new Object[] { playerID,
					skinCode, sessionID });
			// The message embeds the session id; for example, sessionID 42 gives "Your session has
			// been terminated.[sessionId: 42]".
			throw new BusinessGLERtException(ExceptionModuleEnum.WS, 1027, GLEExceptionUtil.getCustSupportArgs(
					nsParams.getSkinCode(), ChannelEnum.getString(playerParams.getChannel())), StringUtils.format(
					false, "Your session has been terminated." + "[sessionId: " + sessionID + "]", new Object[0]));
		}
	}

	public static GLERtException constructGLEException(RGSResponseStatus responseStatus, ExceptionModuleEnum module,
			int exceptionId,
			String exceptionMsg) {
		// A business error becomes a BusinessGLERtException and any other status a
		// SystemGLERtException; both overloads below make the same choice.
		if (RGSResponseStatus.isBusinessError(responseStatus)) {
			return new BusinessGLERtException(module, exceptionId, exceptionMsg);
		} else {
			return new SystemGLERtException(module, exceptionId, exceptionMsg);
		}
	}

	public static GLERtException constructGLEException(RGSResponseStatus responseStatus, ExceptionModuleEnum module,
			int exceptionId,
			String[] args) {
		if (RGSResponseStatus.isBusinessError(responseStatus)) {
			return new BusinessGLERtException(module, exceptionId, args);
		} else {
			return new SystemGLERtException(module, exceptionId, args);
		}
	}

	public static GLERtException constructGLEException(RGSResponseStatus responseStatus, ExceptionModuleEnum module,
			int exceptionId,
			String[] args, String exceptionMsg) {
		if (RGSResponseStatus.isBusinessError(responseStatus)) {
			return new BusinessGLERtException(module, exceptionId, args, exceptionMsg);
		} else {
			return new SystemGLERtException(module, exceptionId, args, exceptionMsg);
		}
	}

}
