/*
 * Gathers seventeen named values from the callback handler and builds a UserInfo from them. When
 * an earlier module has stored an authorized AuthorizationResponse under "authorizationResponse",
 * it asks GameValidator to authorize the cash player. The validator's action type is then mapped
 * to an AuthorizationResponseType and written to shared state, together with the authorized flag,
 * authorization id and partition date; a later module such as MxCashPlayMemberLoginModule reads
 * them there. If the earlier response was not authorized, shared state is left untouched and the
 * module still succeeds. Failures inside the try block become a LoginException.
 */
package com.mitatia.rgs.app.security;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.app.authorization.GameValidator;
import com.mitatia.rgs.app.manager.bean.AuthorizationResponse;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.security.AuthorizationResponseType;
import com.mitatia.rgs.util.security.RGSLoginModule;

import java.io.IOException;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginException;

public class GameVerificationModule extends RGSLoginModule
{
	public boolean login() throws LoginException 
	{
		// These indices must match the order built in getCallbacks; shifting one entry would pass
		// the wrong value into UserInfo without any error.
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
		NameCallback useragent = (NameCallback) callbacks[16];
		
		// A null or empty session id becomes -1, while "42" becomes 42. The game id has no such
		// guard: a non-numeric value throws NumberFormatException here, before the try block
		// below.
		UserInfo userInfo = new UserInfo(NSPlayerUniqueIdCB.getName(),
								NSCodeCB.getName(),
        						SkinCodeCB.getName(),
        						IpAddressCB.getName(), 				//ip address
        						CountryCodeCB.getName(), 			//country code
        						CurrencyCodeCB.getName(), 			//currency code
        						SecureTokenCB.getName(), 			//secure token
        						StringUtils.isNullOrEmpty(sessionId.getName())?-1:Long.valueOf(sessionId.getName()).longValue(),	
        						softwareId.getName(), 				//softwareId
        						terminalId.getName(), 				//terminalId
        						Integer.valueOf(gameId.getName()), 	//game id
        						gameName.getName(),					//game name
        						xtAffiliate.getName(), 				//Affiliate
        						xtToken.getName(), 					//xtToken
        						ChannelEnum.fromString(channel.getName()),//fromString
        						IntegrationModeEnum.getIntegrationModeFromDBCode(mode.getName()));	
					   
		userInfo.setUserAgent(useragent.getName());		
        
		try
		{
			LogFacade.logTrace( GameVerificationModule.class, "Calling GameValidator", new Object[0] );
			// Requires an earlier module in the login configuration to have stored the response
			// under this key.
			AuthorizationResponse authResponse = (AuthorizationResponse) mSharedState.get("authorizationResponse");
			
			// When the prior response is not authorized, no status, flag or id is written, and
			// mModuleSucceeded is still set below.
			if (authResponse.isAuthorized())
			{
				// The validator's result replaces the prior response, so the flag, id and
				// partition date stored below come from it.
				authResponse = GameValidator.getInstance().authorizeCashPlayer(userInfo,authResponse);
				LogFacade.logTrace( GameVerificationModule.class, "Is Player authorized " + authResponse.isAuthorized(), new Object[0] );
	
			  // Each listed action type maps to one status; CREJ and REJ both map to the
			  // illegal-jurisdiction status.
			  switch (authResponse.getAuthorizationActionType())
			  	{
		          // Blocked based on Player's residence
		          case CREJ:
		          case REJ:
		            updateSharedState("authorizedStatus", AuthorizationResponseType.AUTH_ILLEGAL_JURISDICTION);
		            break;
	
		          // If denial is only game specific:
		          case GREJ:
		            updateSharedState("authorizedStatus", AuthorizationResponseType.AUTH_ILLEGAL_GAME);
		            break;
	
					//If currency mismatch
		          case CURJ:
		            updateSharedState("authorizedStatus", AuthorizationResponseType.AUTH_ILLEGAL_CURRENCY);
		            break;
	
		          case ACP:
		            updateSharedState("authorizedStatus", AuthorizationResponseType.AUTH_SUCCESS);
		            break;
	
		          case GEOSERVICE_FAILURE:
		            updateSharedState("authorizedStatus", AuthorizationResponseType.AUTH_FAILURE_GEOSERVICE_FAILURE);
		            break;
	
		          // Any action type not named above ends up as a generic failure status.
		          default:
		            updateSharedState("authorizedStatus", AuthorizationResponseType.AUTH_FAILURE);
			}
	
		      // The flag comes from the validator's response and is stored whichever status was
		      // chosen above.
		      updateSharedState("authorized", new Boolean(authResponse.isAuthorized()));
		      updateSharedState("authorizationId", new Integer(authResponse.getAuthorizationId()));
		      updateSharedState("partitionDate", authResponse.getPartitionDate());
			}
			
			// Reached on both paths of the authorization check, so a successful login here does
			// not mean the player was authorized.
			mModuleSucceeded = true;

		}
		catch( RGSManagerException e )
		{
			// Both catches wrap the cause in NumberedException and pass on only its message text.
			throw new LoginException( new NumberedException(e).getMessage( ) );
		}
		catch( Exception e )
		{
			throw new LoginException( new NumberedException(e).getMessage( ) );
		}

		return mModuleSucceeded;
	}
	
	/**
	 * Builds seventeen prompts whose strings are the keys PlatformCallbackHandler looks up. The
	 * handler fills each NameCallback in place; an I/O or unsupported-callback failure becomes a
	 * LoginException with a fixed message.
	 */
	private Callback[] getCallbacks( ) throws LoginException
	{
		Callback[] cb = new Callback[17];
		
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
		cb[16] = new NameCallback("userAgent");
		
		try
		{
			mCallbackHandler.handle(cb);
		}
		catch( IOException e )
		{
			throw new LoginException( "Failed to load callbacks" );
		}
		catch( UnsupportedCallbackException e )
		{
			throw new LoginException( "Failed to load callbacks" );
		}
		
		return (cb);
	}
}
