/*
 * Collects 28 login values through the callback handler, builds a UserInfo from them and, when the
 * authorization response read from shared state is already authorized, runs cash-player
 * authorization again with that data. The result's action type is turned into an authorizedStatus
 * value, and the authorized flag, authorization id and partition date are then written back to
 * shared state. login calls getCallbacks first, and it reads each value by array position. The
 * position order in getCallbacks and the casts in login must therefore stay in step. Checked
 * failures inside the authorization step surface as LoginException.
 */
package com.mitatia.rgs.app.security.mxt;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.app.authorization.MobileGameValidator;
import com.mitatia.rgs.app.manager.bean.AuthorizationResponse;
import com.mitatia.rgs.app.security.DateCallback;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.security.AuthorizationResponseType;
import com.mitatia.rgs.util.security.RGSLoginModule;

import java.io.IOException;
import java.util.Optional;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginException;

public class MxtGameVerificationModule extends RGSLoginModule
{

	@Override
	public boolean login() throws LoginException 
	{
		// The array comes back from the handler already filled, so each value is read from its
		// fixed slot, not looked up by prompt name.
		Callback[] callbacks = getCallbacks();
		
		// Each cast relies on the slot order built in getCallbacks. Slot 27 is the only
		// DateCallback and all other slots are NameCallbacks. Adding or moving a value means
		// editing both methods in the same way.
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
        NameCallback messageRef = (NameCallback) callbacks[16];        
        NameCallback deviceNumber = (NameCallback) callbacks[17];        
        NameCallback userAgent = (NameCallback) callbacks[18];  
        NameCallback parentAuthId = (NameCallback) callbacks[19];
        NameCallback status = (NameCallback) callbacks[20];
        NameCallback gpscountry = (NameCallback) callbacks[21];
        NameCallback gpsstate = (NameCallback) callbacks[22];
        NameCallback gpsstatecode = (NameCallback) callbacks[23];
        NameCallback gpscodetype = (NameCallback) callbacks[24];
        NameCallback latitude = (NameCallback) callbacks[25];
        NameCallback longitude = (NameCallback) callbacks[26];
        DateCallback parentPartitionDate = (DateCallback) callbacks[27];
        
		// A null or empty sessionId becomes -1, so an empty string yields Long -1. gameId has no
		// such default: a null or non-numeric value throws NumberFormatException here. That
		// happens before the try block, so it leaves login unwrapped rather than as a
		// LoginException.
		UserInfo userInfo = new UserInfo(NSPlayerUniqueIdCB.getName(), NSCodeCB.getName(), SkinCodeCB.getName(), IpAddressCB.getName(), CountryCodeCB.getName(), 
				CurrencyCodeCB.getName(), SecureTokenCB.getName(), Long.valueOf(StringUtils.isNullOrEmpty(sessionId.getName())? "-1" : sessionId.getName()),
				softwareId.getName(), terminalId.getName(), Integer.valueOf(gameId.getName()), gameName.getName(), xtAffiliate.getName(), xtToken.getName(), 
				ChannelEnum.fromString(channel.getName()), IntegrationModeEnum.getIntegrationModeFromDBCode(mode.getName()));

		userInfo.setMessageRef(messageRef.getName());
		userInfo.setDeviceNumber(deviceNumber.getName());
		userInfo.setUserAgent(userAgent.getName());
		// Like gameId, parentAuthId must be a numeric string. Otherwise Integer.valueOf throws
		// outside the try block.
		userInfo.setParentAuthorizationId(Integer.valueOf(parentAuthId.getName()));
		userInfo.setParentPartitionDate(Optional.ofNullable(parentPartitionDate.getDate()).orElse(null));
		// The status text must match an RGSResponseStatus constant name exactly, or valueOf throws
		// IllegalArgumentException.
		userInfo.setStatus(RGSResponseStatus.valueOf(status.getName()));
		userInfo.setGPSCountry(gpscountry.getName());
		userInfo.setGPSState(gpsstate.getName());
		userInfo.setGPSStateCode(gpsstatecode.getName());
		userInfo.setGPScodetype(gpscodetype.getName());
		userInfo.setLatitude(latitude.getName());
		userInfo.setLongitude(longitude.getName());
		
		try {
			LogFacade.logTrace(MxtGameVerificationModule.class, "Calling GameValidator");
			// If no authorizationResponse is in shared state, the next line throws
			// NullPointerException. The generic catch below turns it into a LoginException.
			AuthorizationResponse MxtResponse = (AuthorizationResponse) mSharedState.get("authorizationResponse");
			// When the stored response is not authorized, this module writes nothing to shared
			// state but still reports success at the end.
			if(MxtResponse.isAuthorized())
			{
				// The validator's result replaces the stored response, so every later read uses
				// the new authorization outcome.
				MxtResponse = MobileGameValidator.getInstance().authorizeCashPlayer(userInfo, MxtResponse);
				LogFacade.logTrace(MxtGameVerificationModule.class, "Is Player authorized " + MxtResponse.isAuthorized());
				
				// CREJ and REJ share one status. Any action type not listed, such as a new
				// constant, falls to AUTH_FAILURE. A null action type makes the switch throw,
				// which ends as a LoginException.
				switch (MxtResponse.getAuthorizationActionType()) {
				case CREJ:
				case REJ:
					updateSharedState("authorizedStatus",AuthorizationResponseType.AUTH_ILLEGAL_JURISDICTION);
					break;
				case GREJ:
	                updateSharedState("authorizedStatus"  , AuthorizationResponseType.AUTH_ILLEGAL_GAME);
	                break;
				case CURJ:
	                updateSharedState("authorizedStatus"  , AuthorizationResponseType.AUTH_ILLEGAL_CURRENCY);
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
				
				// These three entries are written whatever status the switch chose, including
				// rejected outcomes.
				updateSharedState("authorized", new Boolean(MxtResponse.isAuthorized()));
				updateSharedState("authorizationId", new Integer(MxtResponse.getAuthorizationId()));
				updateSharedState("partitionDate", MxtResponse.getPartitionDate());
			}
			
		} catch (RGSManagerException e) {
			throw new LoginException(new NumberedException(e).getMessage());
		} catch (Exception e) {
			// Wrapping in NumberedException supplies the message text, and only that message is
			// kept in the LoginException.
			throw new LoginException(new NumberedException(e).getMessage());
		}
		
		// This line is reached only when no exception escaped, whether or not the player was
		// authorized.
		mModuleSucceeded = true;
		return mModuleSucceeded;
	}
	
	private Callback[] getCallbacks() throws LoginException 
	{
		// The length of 28 covers slots 0 to 27, which are all read by login.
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
			// The handler fills the name or date inside each callback in place, and the same array
			// is returned to the caller.
			mCallbackHandler.handle(cb);
		} catch (IOException ioe) {
			
			// Both handler failures give the same message, and the original exception is not
			// attached as the cause.
			throw new LoginException("Failed to load callbacks");
			
		} catch (UnsupportedCallbackException uce) {
			
			throw new LoginException("Failed to load callbacks");	
		}

		return cb;
	}
	
}
