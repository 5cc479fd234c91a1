/*
 * Authorizes a free-play game launch as the second step, after an earlier module in the same login
 * chain has stored an "authorizationResponse" in the shared state (FreePlayVerificationLoginModule
 * does this). login first pulls nine values from the callback handler through getCallbacks and
 * builds a UserInfo from them. It then loads the player's skin. If the skin allows free play in
 * every jurisdiction, it records a bypass flag and stops. Otherwise it re-authorizes the stored
 * response at game level and publishes the outcome under shared-state keys that
 * FreePlayMemberLoginModule reads later.
 */
package com.mitatia.rgs.app.security;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.app.authorization.GameValidator;
import com.mitatia.rgs.app.manager.bean.AuthorizationResponse;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.security.AuthorizationResponseType;
import com.mitatia.rgs.util.security.RGSLoginModule;
import com.mitatia.rgs.util.value.SkinValue;

import java.io.IOException;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginException;

/**
 * RGS FreePlayGameVerificationModule is responsible for authorizing the user
 * for playing a free game, based on the authorization response already
 * stored in the shared state.
 * 
 */
public class FreePlayGameVerificationModule extends RGSLoginModule {

	@SuppressWarnings("unchecked")
	public boolean login() throws LoginException {

		Callback[] callbacks = getCallbacks();
		
		// Each index must match the slot getCallbacks filled with that prompt; reordering either
		// side silently mixes up the values.
		NameCallback NSCodeCB = (NameCallback) callbacks[0];
		NameCallback NSPlayerUniqueIdCB = (NameCallback) callbacks[1];
		NameCallback SkinCodeCB = (NameCallback) callbacks[2];
		NameCallback CurrencyCodeCB = (NameCallback) callbacks[3];
		NameCallback IpAddressCB = (NameCallback) callbacks[4];
		NameCallback gameId = (NameCallback) callbacks[5];
		NameCallback channel = (NameCallback) callbacks[6];
		NameCallback mode = (NameCallback) callbacks[7];
		NameCallback useragent = (NameCallback) callbacks[8];

		// set the user info
		UserInfo userInfo = new UserInfo(NSPlayerUniqueIdCB.getName(), NSCodeCB.getName(), SkinCodeCB.getName(), CurrencyCodeCB.getName(), IpAddressCB.getName(), Integer.valueOf(gameId.getName()).intValue(), ChannelEnum.fromString(channel.getName()), IntegrationModeEnum.getIntegrationModeFromDBCode(mode.getName()));
		userInfo.setUserAgent(useragent.getName());

		AuthorizationResponse authResponse = null;

		try {
			SkinValue skinValue = DataManager.getInstance().getSkin(userInfo.getSkinCode());
			// The constant is on the left, so a null flag counts as "not allowed" rather than
			// throwing; "y" matches as well as "Y".
			if("Y".equalsIgnoreCase(skinValue.mAllowFPYAllJuris))
			{
				// This returns before mModuleSucceeded is set and without touching the
				// authorization keys. Later modules must check freePlayBypass before reading those
				// keys.
				updateSharedState("freePlayBypass", new Boolean(true));
				return true;
			}
			
			// The flag is written on every non-bypass path because FreePlayMemberLoginModule
			// unboxes it unconditionally.
			updateSharedState("freePlayBypass", new Boolean(false));
			
			// A missing entry gives null here, which fails at isAuthorized and leaves through the
			// generic catch as a LoginException.
			authResponse = (AuthorizationResponse) mSharedState.get("authorizationResponse");
			// If the earlier jurisdiction check already rejected the player, nothing more is
			// written, and the status and id stored by that module stay in place.
			if(authResponse.isAuthorized()){
				// The game-level result replaces the jurisdiction-level response, so every key
				// written below reflects the game check.
				authResponse = GameValidator.getInstance().authorizeFreePlayer(userInfo, authResponse);
			
				LogFacade.logTrace(FreePlayGameVerificationModule.class, "Is Player authorized " + authResponse.isAuthorized());
			
				// Sets the Authorized Status
				switch( authResponse.getAuthorizationActionType() ) {
					// REJ and CREJ share one status. Any action type without a case here, PREJ
					// included, falls to the default AUTH_FAILURE.
					case REJ:
					case CREJ:
						updateSharedState("authorizedStatus", AuthorizationResponseType.AUTH_ILLEGAL_JURISDICTION);
						break;
					case GREJ:
						updateSharedState("authorizedStatus", AuthorizationResponseType.AUTH_ILLEGAL_GAME);
						break;
					case CURJ:
						updateSharedState("authorizedStatus", AuthorizationResponseType.AUTH_ILLEGAL_CURRENCY);
						break;
					case ACP:
						updateSharedState("authorizedStatus", AuthorizationResponseType.AUTH_SUCCESS);
						break;
					case GEOSERVICE_FAILURE:
						updateSharedState("authorizedStatus", AuthorizationResponseType.AUTH_FAILURE_GEOSERVICE_FAILURE);
						break;
					default:
						updateSharedState("authorizedStatus", AuthorizationResponseType.AUTH_FAILURE);
						break;
				}
				
				updateSharedState("authorized", new Boolean(authResponse.isAuthorized()));
				// This overwrites any id the earlier module stored, so the principal built later
				// carries the game-level authorization id.
				updateSharedState("authorizationId", new Integer(authResponse.getAuthorizationId()));
				updateSharedState("partitionDate", authResponse.getPartitionDate());
				
			}
			
			mModuleSucceeded = true;

		} catch (final RGSManagerException e) {

			// Both handlers wrap the cause in a NumberedException and keep only its message.
			throw new LoginException((new NumberedException(e)).getMessage());

		} catch (final Exception e) {

			throw new LoginException((new NumberedException(e)).getMessage());
		}

		return mModuleSucceeded;
	}

	/**
	 * This sets the callback parameters in the callback object.
	 * 
	 * @return Callback[] An array of callbacks
	 */
	private Callback[] getCallbacks() throws LoginException {

		// Nine slots, and their order is the contract with the casts in login.
		Callback[] cb = new Callback[9];

		// nsCode
		cb[0] = new NameCallback("nsCode");

		// playerId 
		cb[1] = new NameCallback("playerId");

		// skinCode
		cb[2] = new NameCallback("skinCode");

		// currencyCode
		cb[3] = new NameCallback("currencyCode");

		// ipAddress
		cb[4] = new NameCallback("ipAddress");

		// gameId
		cb[5] = new NameCallback("gameId");

		// channel
		cb[6] = new NameCallback("channel");

		// integration mode
		cb[7] = new NameCallback("integrationMode");

		// useragent
		cb[8] = new NameCallback("userAgent");

		try {
			// The handler fills in the name of each callback. I/O and unsupported-callback
			// failures both become the same generic LoginException, and the cause is dropped.
			mCallbackHandler.handle(cb);
		} catch (final IOException e) {
			throw new LoginException("Failed to load callbacks");
		} catch (final UnsupportedCallbackException e) {
			throw new LoginException("Failed to load callbacks");
		}
		return cb;
	}
	
}
