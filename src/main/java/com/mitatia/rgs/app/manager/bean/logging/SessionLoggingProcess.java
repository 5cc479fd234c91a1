/*
 * Writes one tab-delimited S record describing a player session from the UserInfo seed. It holds
 * the client address and id, the session id, the locale and currency codes, the skin and channel,
 * the presentation and software ids, the denomination amount and the minimum bet.
 */
package com.mitatia.rgs.app.manager.bean.logging;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.value.DenomValue;

import java.math.BigDecimal;

public class SessionLoggingProcess extends AbstractLoggingProcess {

	public void process(RGSContext context) throws RGSManagerException {

		// A seed that is not a UserInfo fails this cast before anything is logged.
		UserInfo user = (UserInfo) context.getSeedData();

		String ipAddress = user.getIPAddress();
		String uniqueId = user.getUniqueId();
		long sessionId = user.getSessionId();
		String countryCode = user.getCountryCode();
		String currencyCode = user.getCurrencyCode();
		String languageCode = user.getLanguage();
		String nsCode = user.getNSCode();
		String skinCode = user.getSkinCode();
		// The numeric channel is written as its name from ChannelEnum.
		String channel = ChannelEnum.getString(user.getChannel());
		String presentationType = user.getPresentationType();
		String softwareId = user.getSoftwareId();
		int denom = user.getDenomId();
		BigDecimal minBet = user.getMinBet();

		DenomValue denomValue = null;
		// A failed denomination lookup is swallowed, leaving denomValue null, so that column is
		// written empty and the session record is still logged.
		try {
			denomValue = DataManager.getInstance().getDenom(denom);
		}
		catch (GameException e) {
			// Do nothing
		}
		
		// Apart from the denomination, null values such as a missing country code or minimum bet
		// are written by StringBuilder as the text null.
		String data = new StringBuilder(String.valueOf(System.currentTimeMillis()) )
				.append(DELIMITER).append( Type)
				.append(DELIMITER).append( dataCenterId)
				.append(DELIMITER).append( ipAddress)
				.append(DELIMITER).append( uniqueId)
				.append(DELIMITER).append( sessionId)
				.append(DELIMITER).append( countryCode)
				.append(DELIMITER).append( currencyCode)
				.append(DELIMITER).append( languageCode)
				.append(DELIMITER).append( nsCode)
				.append(DELIMITER).append( skinCode)
				.append(DELIMITER).append( channel)
				.append(DELIMITER).append( presentationType)
				.append(DELIMITER).append( softwareId)
				.append(DELIMITER).append( (denomValue == null ? "" : denomValue.mDenomAmount))
				.append(DELIMITER).append( minBet)
				.toString();
		
		LogFacade.logTransactionalData(data);
	}

	public String getType() {
		return Type;
	}

	private static final String Type = "S";

}
