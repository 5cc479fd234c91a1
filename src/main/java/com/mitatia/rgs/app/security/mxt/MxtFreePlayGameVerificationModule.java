/*
 * Checks whether a free-play player may open a game, as one step of a JAAS-style login chain.
 * login asks getCallbacks for 28 values from the callback handler and builds a UserInfo from them.
 * It then either records a skin-wide free-play bypass in shared state, or re-authorizes through
 * MobileGameValidator. The second path runs only when an earlier module left an authorized
 * authorizationResponse in shared state. The validator's action type is then mapped to an
 * authorization status, and authorized, partitionDate and authorizationId are written back to
 * shared state.
 */
package com.mitatia.rgs.app.security.mxt;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.app.authorization.MobileGameValidator;
import com.mitatia.rgs.app.manager.bean.AuthorizationResponse;
import com.mitatia.rgs.app.security.DateCallback;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.security.AuthorizationResponseType;
import com.mitatia.rgs.util.security.RGSLoginModule;
import com.mitatia.rgs.util.value.SkinValue;

import java.io.IOException;
import java.util.Optional;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginException;

public class MxtFreePlayGameVerificationModule extends RGSLoginModule
{

	public MxtFreePlayGameVerificationModule()
	{
		super();
	}

	public boolean login() throws LoginException
	{

		// Each index below must match the position the same name was given in getCallbacks, since
		// values are read by position, not by prompt.
		Callback[] callbacks = getCallbacks();

		NameCallback NSCodeCB = (NameCallback)callbacks[0];
		NameCallback SkinCodeCB = (NameCallback)callbacks[1];
		NameCallback IpAddressCB = (NameCallback)callbacks[2];
		NameCallback NSPlayerUniqueIdCB = (NameCallback)callbacks[3];
		NameCallback CountryCodeCB = (NameCallback)callbacks[4];
		NameCallback CurrencyCodeCB = (NameCallback)callbacks[5];
		NameCallback SecureTokenCB = (NameCallback)callbacks[6];
		NameCallback sessionId = (NameCallback)callbacks[7];
		NameCallback softwareId = (NameCallback)callbacks[8];
		NameCallback terminalId = (NameCallback)callbacks[9];
		NameCallback gameId = (NameCallback)callbacks[10];
		NameCallback xtAffiliate = (NameCallback)callbacks[11];
		NameCallback gameName = (NameCallback)callbacks[12];
		NameCallback xtToken = (NameCallback)callbacks[13];
		NameCallback channel = (NameCallback)callbacks[14];
		NameCallback mode = (NameCallback)callbacks[15];
		NameCallback messageRef = (NameCallback)callbacks[16];
		NameCallback deviceNumber = (NameCallback)callbacks[17];
		NameCallback userAgent = (NameCallback)callbacks[18];
		NameCallback parentAuthId = (NameCallback)callbacks[19];
		NameCallback status = (NameCallback)callbacks[20];
		NameCallback gpscountry = (NameCallback)callbacks[21];
		NameCallback gpsstate = (NameCallback)callbacks[22];
		NameCallback gpsstatecode = (NameCallback)callbacks[23];
		NameCallback gpscodetype = (NameCallback)callbacks[24];
		NameCallback latitude = (NameCallback)callbacks[25];
		NameCallback longitude = (NameCallback)callbacks[26];
		// Index 27 is the only callback that is not a NameCallback, so it is cast to DateCallback.
		DateCallback parentPartitionDate = (DateCallback)callbacks[27];
		
		// A null or empty sessionId becomes -1. A gameId that is null or non-numeric throws
		// NumberFormatException here, outside the try, so it is not turned into a LoginException.
		UserInfo userInfo = new UserInfo(
						 NSPlayerUniqueIdCB.getName()
						,NSCodeCB.getName()					 
						,SkinCodeCB.getName()
						,IpAddressCB.getName()
						,CountryCodeCB.getName()								
						,CurrencyCodeCB.getName()
						,SecureTokenCB.getName()				
						,Long.valueOf(StringUtils.isNullOrEmpty(sessionId.getName()) ? "-1" : sessionId.getName())
						,softwareId.getName()				 				
						,terminalId.getName()				 							 
                        ,Integer.valueOf(gameId.getName())
						,gameName.getName()
						,xtAffiliate.getName()
						,xtToken.getName()
						,ChannelEnum.fromString(channel.getName())
						,IntegrationModeEnum.getIntegrationModeFromDBCode(mode.getName())								
						);						

		userInfo.setMessageRef(messageRef.getName());
		userInfo.setDeviceNumber(deviceNumber.getName());
		userInfo.setUserAgent(userAgent.getName());		
		// parentAuthId must be a numeric string; otherwise Integer.valueOf throws before
		// validation starts.
		userInfo.setParentAuthorizationId(Integer.valueOf(parentAuthId.getName()));
		// The date is passed through as is, null included.
		userInfo.setParentPartitionDate(Optional.ofNullable(parentPartitionDate.getDate()).orElse(null));
		// status must exactly equal the name of an RGSResponseStatus constant, or valueOf throws
		// IllegalArgumentException.
		userInfo.setStatus(RGSResponseStatus.valueOf(status.getName()));
		userInfo.setGPSCountry(gpscountry.getName());		
		userInfo.setGPSState(gpsstate.getName());
		userInfo.setGPSStateCode(gpsstatecode.getName());
		userInfo.setGPScodetype(gpscodetype.getName());
		userInfo.setLatitude(latitude.getName());
		userInfo.setLongitude(longitude.getName());		
		

		try
		{
			// Call MobileGameValidator.
			LogFacade.logTrace(MxtFreePlayGameVerificationModule.class, "Calling MobileGameValidator");			
			
			SkinValue skinValue = DataManager.getInstance().getSkin(userInfo.getSkinCode());	
			
			// When the skin allows free play in every jurisdiction, the module returns at once. It
			// sets only freePlayBypass, leaves mModuleSucceeded untouched and writes no
			// authorization keys.
			if("Y".equalsIgnoreCase(skinValue.mAllowFPYAllJuris)) {
				updateSharedState("freePlayBypass", new Boolean(true));
				return true;	
			}
			
			// An earlier module must have stored this response. If it is absent, the call below
			// throws NullPointerException, which the generic catch turns into a LoginException.
			AuthorizationResponse authResponse = (AuthorizationResponse) mSharedState.get("authorizationResponse");
			
			// If the earlier response was not authorized, no status keys are written, yet the
			// module still reports success.
			if (authResponse.isAuthorized())
			{
				authResponse = MobileGameValidator.getInstance().authorizeFreePlayer(userInfo, authResponse);
				LogFacade.logTrace(MxtFreePlayGameVerificationModule.class, "Is Player game authorized:\t " + authResponse.isAuthorized());
				
				// CREJ and REJ both map to an illegal jurisdiction. Any action type not listed
				// falls to AUTH_FAILURE.
				switch (authResponse.getAuthorizationActionType()) {
				case CREJ:
				case REJ:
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
				// These values come from the validator's new response, replacing what the earlier
				// module stored.
				updateSharedState("authorized", new Boolean(authResponse.isAuthorized()));
				updateSharedState("partitionDate", authResponse.getPartitionDate());
				updateSharedState("authorizationId", new Integer(authResponse.getAuthorizationId()));
			}
			
			// Reached both after re-authorization and when the earlier response was not
			// authorized.
			mModuleSucceeded = true;
		}
		catch (RGSManagerException e)
		{
			LogFacade.logError(this.getClass(), "caught exception:", new Object[] {e});
			// The checked RGSManagerException is wrapped in a NumberedException, and only that
			// exception's message is carried into the LoginException.
			throw new LoginException(new NumberedException(e).getMessage());
		}
		catch (Exception e)
		{
			//DO not deliberately mask exceptions
			LogFacade.logError(this.getClass(), "caught exception:", new Object[] {e});
			throw new LoginException(new NumberedException(e).getMessage());
		}

		return mModuleSucceeded;
	}

	/**
	 * Builds one callback per login value, with fixed prompts, and has the injected handler fill
	 * them all in a single call.
	 */
	private Callback[] getCallbacks() throws LoginException
	{
		// The array length of 28 and each slot's prompt define the contract with the handler and
		// with the index reads in login.
		Callback[] cb = new Callback[28];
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
		cb[17] = new NameCallback("deviceNumber");
		cb[18] = new NameCallback("userAgent");
		cb[19] = new NameCallback("parentAuthId");
		cb[20] = new NameCallback("status");
		cb[21] = new NameCallback("GPSCountry");
		cb[22] = new NameCallback("GPSState");
		cb[23] = new NameCallback("GPSStateCode");
		cb[24] = new NameCallback("GPSCodeType");
		cb[25] = new NameCallback("latitude");
		cb[26] = new NameCallback("longitude");
		cb[27] = new DateCallback("parentPartitionDate");
		try
		{
			// The handler is expected to set a value on every callback. Unset name values reach
			// login as null.
			mCallbackHandler.handle(cb);
		}
		catch (IOException e)
		{
			// I/O and unsupported-callback failures both become the same LoginException message,
			// and the original cause is not attached.
			throw new LoginException("Failed to load callbacks");
		}
		catch (UnsupportedCallbackException e)
		{
			throw new LoginException("Failed to load callbacks");
		}
		return cb;
	}

}
