/*
 * Authenticates a player by collecting twenty-one named values through the inherited callback
 * handler, building a UserInfo from them and asking JurisdictionValidator to authorize a cash
 * player. login calls getCallbacks first, then reads each value as a NameCallback name at a fixed
 * index, so both methods must agree on every index. The validator's action type is mapped to an
 * AuthorizationResponseType, which is passed to updateSharedState together with the authorized
 * flag, the partition date and the whole response. Errors raised during authorization are rethrown
 * as LoginException carrying a NumberedException message.
 */
package com.mitatia.rgs.app.security;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.app.authorization.JurisdictionValidator;
import com.mitatia.rgs.app.manager.bean.AuthorizationActionType;
import com.mitatia.rgs.app.manager.bean.AuthorizationResponse;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.security.AuthorizationResponseType;
import com.mitatia.rgs.util.security.RGSLoginModule;

import java.io.IOException;
import java.math.BigDecimal;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginException;

public class VerificationLoginModule extends RGSLoginModule {

	@Override
	public boolean login() throws LoginException {
		// Indexes 0 to 20 below mirror the order in which getCallbacks creates its callbacks;
		// moving one slot in either method without the other reads the wrong value.
		Callback[] callbacks = getCallbacks();
		NameCallback NSCodeCB = (NameCallback) callbacks[0];
		NameCallback SkinCodeCB = (NameCallback) callbacks[1];
		
		NameCallback IpAddressCB = (NameCallback) callbacks[2];
		NameCallback NSPlayerUniqueIdCB = (NameCallback) callbacks[3];
		NameCallback CountryCodeCB = (NameCallback) callbacks[4];
		NameCallback CurrencyCodeCB = (NameCallback) callbacks[5];
		NameCallback SecureTokenCB = (NameCallback) callbacks[6];
		NameCallback sessionId = (NameCallback) callbacks[7];
		NameCallback softwareId = (NameCallback) callbacks[8];
		NameCallback terminalId = (NameCallback) callbacks[9];
		NameCallback gameId = (NameCallback) callbacks[10];
		NameCallback xtAffiliate = (NameCallback) callbacks[11];
		NameCallback gameName = (NameCallback) callbacks[12];
		NameCallback xtToken = (NameCallback) callbacks[13];
		NameCallback channel = (NameCallback) callbacks[14];
		NameCallback mode = (NameCallback) callbacks[15];
		NameCallback isFreespin = (NameCallback) callbacks[16];
		NameCallback freespinBet = (NameCallback) callbacks[17];
		NameCallback freespinLines = (NameCallback) callbacks[18];
		NameCallback freespinTokenID = (NameCallback) callbacks[19];
		
		NameCallback userAgent = (NameCallback) callbacks[20];
		
		// a missing session id is passed on as -1
		UserInfo userInfo = new UserInfo(NSPlayerUniqueIdCB.getName(), NSCodeCB.getName(), SkinCodeCB.getName(), IpAddressCB.getName(), CountryCodeCB.getName(), CurrencyCodeCB.getName(), SecureTokenCB.getName(),
				Long.valueOf(StringUtils.isNullOrEmpty(sessionId.getName()) ? "-1" : sessionId.getName()), softwareId.getName(), terminalId.getName(), Integer.valueOf(gameId.getName()),
				gameName.getName(), xtAffiliate.getName(), xtToken.getName(), ChannelEnum.fromString(channel.getName()), IntegrationModeEnum.getIntegrationModeFromDBCode(mode.getName()));
		
		// The constructor call above parses sessionId as a Long and gameId as an Integer outside
		// the try block, so a non-numeric value throws NumberFormatException to the caller rather
		// than a LoginException.
		userInfo.setUserAgent(userAgent.getName());
		
		// Only the exact lowercase string "true" enables freespin; "TRUE" or null leaves the three
		// freespin fields unset. When enabled, the bet per line must parse as a BigDecimal, such
		// as "0.25", and the line count as an Integer.
		if("true".equals(isFreespin.getName())) {
			userInfo.setFreespin(true);
			userInfo.setFreespinBetPerLine(new BigDecimal(freespinBet.getName()));
			userInfo.setFreespinLines(Integer.valueOf(freespinLines.getName()));
			userInfo.setFreespinTokenID(freespinTokenID.getName());
		}
		
		try {
			LogFacade.logTrace(VerificationLoginModule.class, "Calling JurisdictionValidator", new Object[0]);

			AuthorizationResponse authResponse = JurisdictionValidator.getInstance().authorizeCashPlayer(userInfo);
			
			LogFacade.logTrace(VerificationLoginModule.class, "Is Player authorized "+authResponse.isAuthorized(), new Object[0]);
			
			// REJ and CREJ both map to AUTH_ILLEGAL_JURISDICTION, and any action type not listed
			// maps to AUTH_FAILURE. A null action type makes the switch throw
			// NullPointerException, which the generic catch turns into a LoginException.
			switch (authResponse.getAuthorizationActionType()) {
				case REJ:
				case CREJ:
					updateSharedState("authorizedStatus", AuthorizationResponseType.AUTH_ILLEGAL_JURISDICTION);
					break;
				case ACP:
					updateSharedState("authorizedStatus", AuthorizationResponseType.AUTH_SUCCESS);
					break;
				case PREJ:
					updateSharedState("authorizedStatus", AuthorizationResponseType.AUTH_ILLEGAL_PROXY);
					break;
				case GEOSERVICE_FAILURE:
					updateSharedState("authorizedStatus", AuthorizationResponseType.AUTH_FAILURE_GEOSERVICE_FAILURE);
					break;
				default:
					updateSharedState("authorizedStatus", AuthorizationResponseType.AUTH_FAILURE);
					break;
			}
			
			updateSharedState("authorized", new Boolean(authResponse.isAuthorized()));
			updateSharedState("partitionDate", authResponse.getPartitionDate());
			updateSharedState("authorizationResponse", authResponse);
			// The authorization id is stored only for refused players; an authorized response
			// leaves that key unset.
			if (!authResponse.isAuthorized()) { 
				updateSharedState("authorizationId", new Integer(authResponse.getAuthorizationId()));
			}
			// This line runs only when nothing was thrown, so login either returns true or throws;
			// it never returns false.
			mModuleSucceeded = true;
		} 
		catch (RGSManagerException e) {
			// The original exception is not attached as the cause; only the message built by
			// NumberedException reaches the LoginException.
			throw new LoginException(new NumberedException(e).getMessage());
		}
		catch (Exception e) {
			throw new LoginException(new NumberedException(e).getMessage());
		}
		return mModuleSucceeded;
	}

	private Callback[] getCallbacks() throws LoginException {

		// The size must stay 21 to cover indexes 0 through 20 read by login; each prompt names the
		// value the handler is expected to place in that slot.
		Callback[] cb = new Callback[21];
		cb[0] = new NameCallback("nsCode");
		cb[1] = new NameCallback("skinCode");
		
		
		cb[2] = new NameCallback("ipAddress");
		cb[3] = new NameCallback("playerId");
		cb[4] = new NameCallback("countryCode");
		cb[5] = new NameCallback("currencyCode");
		cb[6] = new NameCallback("secureToken");
		cb[7] = new NameCallback("sessionId");
		cb[8] = new NameCallback("softwareId");
		cb[9] = new NameCallback("terminalId");
		cb[10] = new NameCallback("gameId");
		cb[11] = new NameCallback("affiliate");
		cb[12] = new NameCallback("gameName");
		cb[13] = new NameCallback("xtToken");
		cb[14] = new NameCallback("channel");
		cb[15] = new NameCallback("integrationMode");
		cb[16] = new NameCallback("isFreespin");
		cb[17] = new NameCallback("freespinBetPerLine");
		cb[18] = new NameCallback("freespinLines");
		cb[19] = new NameCallback("freespinTokenID");
		
		cb[20] = new NameCallback("userAgent");
		
		try {
			// The handler fills the callbacks in place, which is why the same array is returned;
			// both failure kinds become one LoginException without the cause.
			mCallbackHandler.handle(cb);
		} catch (IOException e) {
			throw new LoginException("Failed to load callbacks");
		} catch (UnsupportedCallbackException e) {
			throw new LoginException("Failed to load callbacks");
		}

		return cb;
	}

}
