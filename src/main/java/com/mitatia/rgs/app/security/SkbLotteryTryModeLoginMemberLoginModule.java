/*
 * Logs a player into lottery try mode as a JAAS-style login module. login() asks the callback
 * handler for 26 named values, builds a UserInfo from them and passes it to decideNsCheck.
 * decideNsCheck reads the authorization results that earlier modules left in mSharedState and
 * picks a cashPlayMember or a notAMemeber identity, calling nsCheck to authenticate against the
 * native system only in some states. nsCheck copies balances, limits and tokens from a successful
 * answer onto the identity and turns every error code into an AuthorizationResponseType. login()
 * then puts the skin's lottery try balance on the identity and adds it to mPrincipalsForSubject,
 * and commit() is left to the base class.
 */
package com.mitatia.rgs.app.security;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.manager.bean.AuthPlayerRequestAdapter;
import com.mitatia.rgs.app.manager.bean.AuthorizationResponse;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.app.ns.WSManager;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.ws.authentication.IAuthPlayerResponse;
import com.mitatia.rgs.app.ns.ws.authentication.NSAuthPlayerResponse;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitInfo;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.security.AuthorizationResponseType;
import com.mitatia.rgs.util.security.RGSLoginModule;
import com.mitatia.rgs.util.security.RGSPlatformIdentity;
import com.mitatia.rgs.util.value.SkinValue;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Date;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginException;

import org.apache.commons.lang.StringUtils;

public class SkbLotteryTryModeLoginMemberLoginModule extends RGSLoginModule {

	/**
	 * Returns true unless an exception escapes; a failed native check does not fail login, it only
	 * yields a failure response type or a notAMemeber identity on the principal.
	 */
	@Override
	public boolean login() throws LoginException {

		// Setup the callbacks
		Callback[] callbacks = getCallbacks();
		
		// Params all need converting from the callback
		NameCallback NSCodeCB = (NameCallback) callbacks[0];
		// These indexes must match the order in which getCallbacks fills the array; moving a
		// prompt there without moving it here silently swaps values.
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
		NameCallback messageRef = (NameCallback) callbacks[16];
		NameCallback status = (NameCallback) callbacks[17];

		NameCallback presentationType = (NameCallback) callbacks[18];
		NameCallback isFreespin = (NameCallback) callbacks[19];
		NameCallback freespinBet = (NameCallback) callbacks[20];
		NameCallback freespinLines = (NameCallback) callbacks[21];
		NameCallback freespinTokenID = (NameCallback) callbacks[22];
		NameCallback technologyType = (NameCallback) callbacks[23];
		NameCallback language = (NameCallback) callbacks[24];
		NameCallback denomId = (NameCallback) callbacks[25];
		
		// Set the user information from the callback
		UserInfo userInfo = new UserInfo(NSPlayerUniqueIdCB.getName(), NSCodeCB.getName(), SkinCodeCB.getName(),
				IpAddressCB.getName(), CountryCodeCB.getName(), CurrencyCodeCB.getName(), SecureTokenCB.getName(), Long.valueOf(sessionId.getName()),
				softwareId.getName(), terminalId.getName(), Integer.valueOf(gameId.getName()), gameName.getName(),
				xtAffiliate.getName(), xtToken.getName(), ChannelEnum.fromString(channel.getName()),
				IntegrationModeEnum.getIntegrationModeFromDBCode(mode.getName()));
		userInfo.setMessageRef(messageRef.getName());
		// The status string is turned into an RGSResponseStatus here, and decideNsCheck compares
		// it against SUCCESS and the AUTH_PENDING variants to choose the identity.
		userInfo.setStatus(RGSResponseStatus.valueOf(status.getName()));
		
		userInfo.setPresentationType(presentationType.getName());
		userInfo.setTechnology(technologyType.getName());
		userInfo.setLanguage(language.getName());
		// Like sessionId and gameId above, denomId is parsed with valueOf, so a null or
		// non-numeric value throws NumberFormatException out of login() rather than a
		// LoginException.
		userInfo.setDenomId(Integer.valueOf(denomId.getName()));

		// Set free spin
		if ("true".equals(isFreespin.getName())) {
			// Only the exact lowercase string "true" turns free spins on; freespinBet must then
			// parse as a BigDecimal and freespinLines as an integer, while for any other value
			// those three callbacks are ignored.
			userInfo.setFreespin(true);
			userInfo.setFreespinBetPerLine(new BigDecimal(freespinBet.getName()));
			userInfo.setFreespinLines(Integer.valueOf(freespinLines.getName()));
			userInfo.setFreespinTokenID(freespinTokenID.getName());
		}

		// decideNsCheck can return a freshly built notAMemeber object, so the try balance below is
		// set only on the object it returns.
		RGSPlatformIdentity rgsPlatformIdentity = decideNsCheck(userInfo, SkinCodeCB.getName());
		
		// set try balance
		double tryBalance = 0.00;
		try {
			SkinValue skinValue = DataManager.getInstance().getSkin(SkinCodeCB.getName());
			// When getSkin returns null the try balance stays 0.00 and login goes on; only a
			// GameException from the lookup aborts it.
			if (skinValue != null) {
				tryBalance = skinValue.mLotteryTryBalance;
			}

		} catch (GameException ge) {
			String errorMessage = ge.getMessage();
			LogFacade.logErrorExplicit(getClass(), errorMessage);
			// The message is logged first because the LoginException is built from the text alone,
			// without the GameException as its cause.
			throw new LoginException(errorMessage);
		}
		
		rgsPlatformIdentity.setTryBalance(tryBalance);
		
		
		// Add the fact that we logged in
		mPrincipalsForSubject.add(rgsPlatformIdentity);

		mModuleSucceeded = true;

		return mModuleSucceeded;
	}
	
	/**
	 * Picks the identity from the authorization state in the shared state and
	 * runs the native system check where the state calls for it.
	 */
	private RGSPlatformIdentity decideNsCheck(UserInfo userInfo, String skinCode) {
		
		// Retrieve the stuff from sharedstate that we need
		boolean authResult = (Boolean) mSharedState.get("authorized");
		// This object and the "authorized" flag above must both already be in mSharedState: the
		// flag is unboxed and this object is dereferenced on the next line, so a missing entry
		// throws NullPointerException.
		AuthorizationResponse authResponse = (AuthorizationResponse) mSharedState.get("authorizationResponse");
		// The IP and mobile geolocation results are only tested for presence, and only the second
		// branch below uses these two flags.
		boolean hasQuovaResult = authResponse.getIpGeoLocData() != null;
		boolean hasTyntecResult = authResponse.getMobileGeoLocData() != null;
		
		AuthorizationResponseType authStatus = (AuthorizationResponseType) mSharedState.get("authorizedStatus");			
		
		RGSResponseStatus userStatus = userInfo.getStatus();
		
		// Both candidates get authorizationId and authorizedStatus from mSharedState; notAMember
		// is returned when none of the branches below matches.
		RGSPlatformIdentity cashPlayMember = new RGSPlatformIdentity("cashPlayMember", (Integer) mSharedState.get("authorizationId"), skinCode, (AuthorizationResponseType) mSharedState.get("authorizedStatus"));
		RGSPlatformIdentity notAMember = new RGSPlatformIdentity("notAMemeber", (Integer) mSharedState.get("authorizationId"), skinCode, (AuthorizationResponseType) mSharedState.get("authorizedStatus"));
		
		RGSPlatformIdentity rgsPlatformIdentity = notAMember;
				
		// The branches are tested in order and at most one applies; for example authorized false,
		// user status SUCCESS and authorizedStatus AUTH_PENDING picks cashPlayMember, copies the
		// mobile geolocation message reference and runs nsCheck.
		if (!authResult && RGSResponseStatus.SUCCESS.equals(userStatus) && AuthorizationResponseType.AUTH_PENDING.equals(authStatus)) {
			cashPlayMember.setMessageRef(authResponse.getMobileGeoLocData().getMessageRef());
			rgsPlatformIdentity = cashPlayMember;
			nsCheck(userInfo, rgsPlatformIdentity, skinCode);
		} 
		
		else if (!authResult && RGSResponseStatus.AUTH_PENDING.equals(userStatus) && AuthorizationResponseType.AUTH_PENDING.equals(authStatus) && !hasQuovaResult && !hasTyntecResult) {
			// Pending on both sides with neither geolocation result yet: cashPlayMember without a
			// native check or message reference.
			rgsPlatformIdentity = cashPlayMember;
		} 
		
		else if (authResult && RGSResponseStatus.AUTH_PENDING.equals(userStatus) && AuthorizationResponseType.AUTH_SUCCESS.equals(authStatus)) {
			// Authorization succeeded while the user status is still AUTH_PENDING: cashPlayMember
			// without a native check or message reference.
			rgsPlatformIdentity = cashPlayMember;	
		} 
		
		else if (authResult && RGSResponseStatus.SUCCESS.equals(userStatus) && AuthorizationResponseType.AUTH_SUCCESS.equals(authStatus)) {
			// Here a missing mobile geolocation result just leaves the message reference null.
			cashPlayMember.setMessageRef(authResponse.getMobileGeoLocData() == null ? null : authResponse.getMobileGeoLocData().getMessageRef());
			rgsPlatformIdentity = cashPlayMember;
			nsCheck(userInfo, rgsPlatformIdentity, skinCode);
		} 
		
		else if (!authResult && (RGSResponseStatus.AUTH_PENDING_FV.equals(userStatus) || RGSResponseStatus.AUTH_PENDING_GPS_DN.equals(userStatus)) && AuthorizationResponseType.AUTH_PENDING.equals(authStatus)) {
			// User status AUTH_PENDING_FV or AUTH_PENDING_GPS_DN with pending authorization is
			// handled like the first branch.
			cashPlayMember.setMessageRef(authResponse.getMobileGeoLocData().getMessageRef());
			rgsPlatformIdentity = cashPlayMember;
			nsCheck(userInfo, rgsPlatformIdentity, skinCode);
		} 
		
		else if (authResult && (RGSResponseStatus.AUTH_PENDING_GPS.equals(userStatus) || RGSResponseStatus.AUTH_PENDING_GPS_DN.equals(userStatus)) && AuthorizationResponseType.AUTH_SUCCESS.equals(authStatus)) {
			// AUTH_PENDING_GPS_DN appears both here and in the branch above; the authResult flag
			// decides which of the two applies.
			cashPlayMember.setMessageRef(authResponse.getMobileGeoLocData() == null ? null : authResponse.getMobileGeoLocData().getMessageRef());
			rgsPlatformIdentity = cashPlayMember;
			nsCheck(userInfo, rgsPlatformIdentity, skinCode);
		}
		
		// An identity whose authorization status is false and whose response type is anything but
		// AUTH_PENDING, such as AUTH_FAILURE set by nsCheck, is rebuilt as a bare notAMemeber that
		// keeps only the authorization id, response type and player protection limit, not the
		// other values nsCheck copied.
		if (!rgsPlatformIdentity.getAuthorizationStatus() && !rgsPlatformIdentity.getAuthorizationResponseType().equals(AuthorizationResponseType.AUTH_PENDING)){
			PlayerProtectionLimitInfo ppl = rgsPlatformIdentity.getPlayerProtectionLimit();
			rgsPlatformIdentity = new RGSPlatformIdentity("notAMemeber", rgsPlatformIdentity.getAuthorizationId(), skinCode, rgsPlatformIdentity.getAuthorizationResponseType());
			rgsPlatformIdentity.setPlayerProtectionLimit(ppl);
		}
		// The parent ids and partition date are set after the possible rebuild so they reach
		// whichever object is returned.
		rgsPlatformIdentity.setParentAuthorizationId(authResponse.getParentAuthorizationId());
		rgsPlatformIdentity.setParentPartitionDate(authResponse.getParentPartitionDate());
		rgsPlatformIdentity.setPartitionDate((Date) mSharedState.get("partitionDate"));
		
		return rgsPlatformIdentity;
	}
	
	
	/**
	 * Calls the native authenticate service for userInfo and records the outcome only on
	 * rgsPlatformIdentity; an NSException is caught and becomes AUTH_FAILURE, so a timeout never
	 * stops login.
	 */
	private void nsCheck(UserInfo userInfo, RGSPlatformIdentity rgsPlatformIdentity, String skinCode){
		INSResponse nsResponse = null;
		AuthPlayerRequestAdapter request = new AuthPlayerRequestAdapter(userInfo);
		
		try {

			WSManager wsManager = WSManager.getInstance();			
			nsResponse = wsManager.perform(ServiceMethods.authenticate, request);
			
			LogFacade.logTrace(CashPlayMemberLoginModule.class, "nsResponse Error code is " + nsResponse.getErrorCode());
			if (nsResponse.getErrorCode() != WSErrorEnum.SUCCESS) {
				LogFacade.logErrorExplicit(getClass(),
						"Native system returned error code %s for Authenticate", nsResponse.getErrorCode().getDescription());
			}			
			// Error codes map one to one: SUCCESS to AUTH_SUCCESS, the three free-spin errors to
			// their AUTH_FREESPIN_ counterparts, and every other code to AUTH_FAILURE.
			if (nsResponse.getErrorCode() == WSErrorEnum.SUCCESS) {
				rgsPlatformIdentity
						.setAuthorizationResponseType(AuthorizationResponseType.AUTH_SUCCESS);
			} else if (nsResponse.getErrorCode() == WSErrorEnum.XT_FREESPIN_TOKEN_EXPIRED) {
				rgsPlatformIdentity
						.setAuthorizationResponseType(AuthorizationResponseType.AUTH_FREESPIN_TOKEN_EXPIRED);
			} else if (nsResponse.getErrorCode() == WSErrorEnum.XT_FREESPIN_INVALID_CFG) {
				rgsPlatformIdentity
						.setAuthorizationResponseType(AuthorizationResponseType.AUTH_FREESPIN_INVALID_CFG);
			} else if (nsResponse.getErrorCode() == WSErrorEnum.XT_FREESPIN_NO_REMAINING) {
				rgsPlatformIdentity
						.setAuthorizationResponseType(AuthorizationResponseType.AUTH_FREESPIN_NO_REMAINING);
			} else {
				rgsPlatformIdentity.setAuthorizationResponseType(AuthorizationResponseType.AUTH_FAILURE);
			}
			

			if (nsResponse.getErrorCode() == WSErrorEnum.SUCCESS) {
				
				IAuthPlayerResponse authResponse = (IAuthPlayerResponse) nsResponse;
				
				// A successful answer still fails unless its currency equals the requested one
				// exactly and its country is absent or equal; a request for GBP and GB passes
				// against an answer of GBP with no country but fails against EUR. userInfo must
				// carry a currency code, since equals is called on it.
				if (userInfo.getCurrencyCode().equals(authResponse.getCurrencyCode()) &&
						(authResponse.getCountryCode() == null || userInfo.getCountryCode().equals(authResponse.getCountryCode()))) {
					
					rgsPlatformIdentity.setNSPlayerUniqueId(authResponse.getNSPlayerId());
					rgsPlatformIdentity.setBalance(authResponse.getBalance());
					rgsPlatformIdentity.setStakeLimit(authResponse.getStakeLimit());
					rgsPlatformIdentity.setLossLimit(authResponse.getLossLimit());
					rgsPlatformIdentity.setSessionLimit(authResponse.getSessionLimit());
					rgsPlatformIdentity.setLossLimitExpiration(authResponse.getLossLimitExpiration());
					rgsPlatformIdentity.setLossLimitWarningThresholds(authResponse.getLossLimitWarningThresholds());
					rgsPlatformIdentity.setStakeLimitWarningThresholds((authResponse.getStakeLimitWarningThresholds()));
					rgsPlatformIdentity.setStakeReminderInterval(authResponse.getStakeReminderInterval());
					rgsPlatformIdentity.setLossReminderInterval(authResponse.getLossReminderInterval());
					rgsPlatformIdentity.setXtBalances(authResponse.getXtBalances());
					rgsPlatformIdentity.setXtToken(authResponse.getXtToken());
					rgsPlatformIdentity.setTransactionLimitCount(authResponse.getTransactionLimitCount());
					rgsPlatformIdentity.setCustomComm(authResponse.getCustomCommNode());
					// An empty secure token from the native system leaves the token already on the
					// identity untouched.
					if (StringUtils.isNotEmpty(authResponse.getSecureToken())) {
						rgsPlatformIdentity.setSecureToken(authResponse.getSecureToken());
					}
					
					// Free-spin state is only switched on here, never cleared.
					if (authResponse.isFreespin()) {
						rgsPlatformIdentity.setFreespin(true);
						rgsPlatformIdentity.setFreespinCount(authResponse.getFreespinCount());
					}

				} else {
					rgsPlatformIdentity.setAuthorizationResponseType(AuthorizationResponseType.AUTH_FAILURE);
					LogFacade.logErrorExplicit(getClass(),
							"Authentication failed: " +
							"Request-CountryCode: %s ns-CountryCode: %s " +
							" Request-CurrencyCode: %s  ns-CurrencyCode: %s", 
							userInfo.getCountryCode(),
							authResponse.getCountryCode(),
							userInfo.getCurrencyCode(),
							authResponse.getCurrencyCode()
						);					
				}
			}
			
			// The player protection limit is copied for every response, whatever its error code,
			// which needs the response to be an NSAuthPlayerResponse; decideNsCheck keeps this
			// limit when it rebuilds a failed identity.
			if(nsResponse != null){
				NSAuthPlayerResponse authResponse = (NSAuthPlayerResponse) nsResponse;
				rgsPlatformIdentity.setPlayerProtectionLimit(authResponse.getPlayerProtectionLimit());
			}
			
		} catch (NSException nse) {
			// Don't propogate the error, just note it down
			LogFacade.logErrorExplicit(getClass(), "Native system timed out for Authenticate");
			rgsPlatformIdentity.setAuthorizationResponseType(AuthorizationResponseType.AUTH_FAILURE);
		}
		
	}

	/**
	 * We install our RGSPlatformIdentity in the login() method.
	 * 
	 */
	@Override
	public boolean commit() throws LoginException {
		// Nothing extra is installed here because login() already added the identity to
		// mPrincipalsForSubject.
		return super.commit();
	}

	/**
	 * Requests the 26 values that login() reads, each by name in a fixed order; the handler fills
	 * in each NameCallback's name.
	 */
	private Callback[] getCallbacks() throws LoginException {
		
		Callback[] cb = new Callback[26];
		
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
		cb[16] = new NameCallback("messageRef");
		cb[17] = new NameCallback("status");
		
		cb[18] = new NameCallback("presentationType");
		cb[19] = new NameCallback("isFreespin");
		cb[20] = new NameCallback("freespinBetPerLine");
		cb[21] = new NameCallback("freespinLines");
		cb[22] = new NameCallback("freespinTokenID");
		cb[23] = new NameCallback("technology");
		cb[24] = new NameCallback("language");
		cb[25] = new NameCallback("denomId");

		// An IO failure and an unsupported callback both become the same LoginException, and the
		// original cause is not attached.
		try {
			mCallbackHandler.handle(cb);
		} catch (IOException ioe) {
			throw new LoginException("Failed to load callbacks");
		} catch (UnsupportedCallbackException ucbe) {
			throw new LoginException("Failed to load callbacks");
		}

		return cb;
	}

}
