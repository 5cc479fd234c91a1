/*
 * Decides whether to show an excessive-session warning and returns the localized text, or null
 * when none is due. The warning interval in seconds comes from the "game" config section, and a
 * value of zero or less turns the check off. The caller's `additionalParams` map holds the session
 * state: "SessionWarning" is the time of the last warning and "SessionStart" is the time of the
 * first check. A warning fires only when more than the interval has passed since the last warning
 * and the transaction amount is exactly zero.
 */
package com.talrolin.rgs.gle.request.processor.handler;

import com.talrolin.rgs.gle.message.MessageTypeEnum;
import com.talrolin.rgs.gle.util.message.MessageBySkinUtil;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.Config;
import com.mitatia.rgs.util.exception.CorruptDataGameException;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;

import java.util.Date;
import java.util.Map;

public class ExcessiveSessionMsgHandler {

	@SuppressWarnings("deprecation")
	public String perform(Map<String, Object> additionalParams, 
			 String uniqueId, 
			 String languageCode,
			 String skinCode,
			 String channel,
			 String presentType,
			 double txnAmount
			 ) throws GameException {
		String useCustomMessage = null;
		IDataNode secConfig = Config.getSectionNode("game");
		long seconds = 0;
		try {
			seconds = secConfig.getLong("excessivesessionseconds", 0);
			// Returning here, before the map is read, means a disabled check never seeds the
			// session timestamps.
			if(seconds <= 0)
				return null;
		} catch (DataException e) {
			throw new CorruptDataGameException(e);
		}

		Date alertTime = (Date) additionalParams
				.get("SessionWarning");
		// The first call seeds both timestamps to now, so the gap is near zero and no warning
		// fires on that call.
		if (alertTime == null) {
			alertTime = new Date();
			additionalParams.put("SessionWarning", alertTime);
			additionalParams.put("SessionStart", new Date());
		}
		Date currentTime = new Date();
		// For example, with 3600 seconds configured, more than 3,600,000 ms must pass since
		// "SessionWarning". The amount must also be 0.0, which is the only value `getGameStatus`
		// maps to COMPLETED.
		if ((currentTime.getTime() - alertTime.getTime()) > seconds * 1000L && getGameStatus(txnAmount) == GameTxStatus.COMPLETED) {
			// Moving the warning time restarts the interval, while "SessionStart" stays fixed so
			// the reported hours count from the first check.
			additionalParams.put("SessionWarning", currentTime);
			Date sessionStart = (Date) additionalParams
					.get("SessionStart");
			LogFacade.logBusinessError(this.getClass(), "Excessive session warning.");
			long interval = (currentTime.getTime() - sessionStart.getTime()) / 1000;
			// Rounds elapsed hours to one decimal: 5400 s gives 1.5 and 7200 s gives 2.0.
			double hours = Math.round((double) interval / 3600d * 10) / 10d;
			long hourFraction = (long) (hours * 10) % 10;
			// Whole hours print without a decimal (2.0 becomes "2"), while 1.5 prints as "1.5".
			String hourStr = (hourFraction >= 1) ? String.format("%.1f", hours) : Long.toString((long) hours);
			useCustomMessage = MessageBySkinUtil.getMessage(skinCode,
					MessageTypeEnum.ExcessiveSession.getMessageId(),
					languageCode, new String[] {hourStr});
		}
		return useCustomMessage;
	}

	private GameTxStatus getGameStatus(double txnAmount) {
		if (txnAmount == 0.0)
			return GameTxStatus.COMPLETED;
		else
			return GameTxStatus.IN_PROGRESS;
	}

}
