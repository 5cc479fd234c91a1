/*
 * Logs an anonymous player into try mode without calling the native system. login() reads 21 named
 * values through the callback handler, builds a UserInfo, and always creates a cashPlayMember
 * identity from the authorization id, status and partition date in mSharedState. The identity
 * takes its player id and xt token straight from the caller's input, and its balances come from
 * the skin's lottery try balance rather than from any account. commit() is left to the base class.
 */
package com.mitatia.rgs.app.security;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.security.AuthorizationResponseType;
import com.mitatia.rgs.util.security.RGSLoginModule;
import com.mitatia.rgs.util.security.RGSPlatformIdentity;
import com.mitatia.rgs.util.value.SkinValue;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginException;

public class TryModeAnonymousMemberLoginModule extends RGSLoginModule {

	/**
	 * Returns true unless parsing, a callback or the skin lookup throws; no branch here yields a
	 * notAMemeber identity.
	 */
	public boolean login() throws LoginException {

		// Setup the callbacks
		Callback callbacks[] = getCallbacks();
		
		// Params all need converting from the callback
		NameCallback NSCodeCB = (NameCallback) callbacks[0];
		// Indexes must follow getCallbacks; this module has no messageRef, status, technology,
		// language or denomId prompts, so from index 16 on its layout differs from the 26-value
		// member module.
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
		NameCallback presentationType = (NameCallback) callbacks[16];
		NameCallback isFreespin = (NameCallback) callbacks[17];
		NameCallback freespinBet = (NameCallback) callbacks[18];
		NameCallback freespinLines = (NameCallback) callbacks[19];
		NameCallback freespinTokenID = (NameCallback) callbacks[20];

		// Set the user information from the callback
		UserInfo userInfo = new UserInfo(NSPlayerUniqueIdCB.getName(), NSCodeCB.getName(), SkinCodeCB.getName(),
				IpAddressCB.getName(), CountryCodeCB.getName(), CurrencyCodeCB.getName(), SecureTokenCB.getName(), Long.valueOf(sessionId.getName()),
				softwareId.getName(), terminalId.getName(), Integer.valueOf(gameId.getName()), gameName.getName(),
				xtAffiliate.getName(), xtToken.getName(), ChannelEnum.fromString(channel.getName()),
				IntegrationModeEnum.getIntegrationModeFromDBCode(mode.getName()));
		userInfo.setPresentationType(presentationType.getName());
		// Free spins turn on only for the exact string "true", and then freespinBet must parse as
		// a BigDecimal and freespinLines as an integer.
		if ("true".equals(isFreespin.getName())) {
			userInfo.setFreespin(true);
			userInfo.setFreespinBetPerLine(new BigDecimal(freespinBet.getName()));
			userInfo.setFreespinLines(Integer.valueOf(freespinLines.getName()));
			userInfo.setFreespinTokenID(freespinTokenID.getName());
		}

		// authorizedStatus is taken as is from mSharedState; no native authentication runs here,
		// so nothing later changes it.
		RGSPlatformIdentity rgsPlatformIdentity = new RGSPlatformIdentity("cashPlayMember", (Integer) mSharedState.get("authorizationId"), SkinCodeCB.getName(), (AuthorizationResponseType) mSharedState.get("authorizedStatus"));
		rgsPlatformIdentity.setPartitionDate((Date) mSharedState.get("partitionDate"));
		
		LogFacade.logTrace(TryModeAnonymousMemberLoginModule.class, "The count of shared state is "
				+ mSharedState.values().size());
		// Both values are copied straight from the callbacks, unchecked.
		rgsPlatformIdentity.setNSPlayerUniqueId(userInfo.getUniqueId());
		rgsPlatformIdentity.setXtToken(userInfo.getXtToken());
		
		// set try balance
		double balance = 0.00;
		try {
			SkinValue skinValue = DataManager.getInstance().getSkin(SkinCodeCB.getName());
			// When getSkin returns null the balance stays 0.00; only a GameException aborts login.
			if (skinValue != null) {
				balance = skinValue.mLotteryTryBalance;
			}

		} catch (GameException ge) {
			String errorMessage = ge.getMessage();
			LogFacade.logErrorExplicit(getClass(), errorMessage);
			throw new LoginException(errorMessage);
		}

		// The plain balance stays 0.00 while the try balance goes into the CASH entry; a skin try
		// balance of 25.0 becomes the string "25.0" and so BigDecimal 25.0, with BONUS at 0.
		rgsPlatformIdentity.setBalance(0.00);
		Map<String, BigDecimal> xtBalances = new HashMap<String, BigDecimal>();
		xtBalances.put("CASH", new BigDecimal("" + balance));
		xtBalances.put("BONUS", new BigDecimal("0"));
		rgsPlatformIdentity.setXtBalances(xtBalances);

		rgsPlatformIdentity.setTryBalance(balance);

		// Add the fact that we logged in
		mPrincipalsForSubject.add(rgsPlatformIdentity);

		mModuleSucceeded = true;

		return mModuleSucceeded;

	}

	/**
	 * We install our RGSPlatformIdentity in the login() method.
	 */
	public boolean commit() throws LoginException {

		return super.commit();

	}

	/**
	 * Asks the handler for the 21 values login() reads, in the order login() indexes them; either
	 * kind of handler failure becomes the same LoginException.
	 */
	private Callback[] getCallbacks() throws LoginException {

		Callback cb[] = new Callback[21];
		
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
		cb[16] = new NameCallback("presentationType");
		cb[17] = new NameCallback("isFreespin");
		cb[18] = new NameCallback("freespinBetPerLine");
		cb[19] = new NameCallback("freespinLines");
		cb[20] = new NameCallback("freespinTokenID");

		try {
			this.mCallbackHandler.handle(cb);
		} catch (IOException ioe) {
			throw new LoginException("Failed to load callbacks");
		} catch (UnsupportedCallbackException ucbe) {
			throw new LoginException("Failed to load callbacks");
		}

		return cb;
	}

}
