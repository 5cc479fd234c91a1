/*
 * Copies a UserInfo into a map keyed by prompt strings when it is constructed. It then answers
 * NameCallback and DateCallback requests by looking up each callback's prompt. Login modules
 * depend on their prompt strings matching these keys; an unknown prompt gets null rather than an
 * error. Any other callback type stops handling with UnsupportedCallbackException, and callbacks
 * earlier in the array stay filled.
 */
package com.mitatia.rgs.app.security;

import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.manager.seed.UserInfo;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

public class PlatformCallbackHandler implements CallbackHandler 
{

	/**
	 * handle casts each value to String for name prompts and to Date for date prompts, so every
	 * key must hold the type its callback expects.
	 */
	private Map<String,Object> mNameMap = new HashMap<String,Object>();

	public PlatformCallbackHandler(UserInfo userInfo)
	{
	  mNameMap.put("nsCode", userInfo.getNSCode());
	  mNameMap.put("playerId", userInfo.getUniqueId());
	  mNameMap.put("skinCode", userInfo.getSkinCode());
	  mNameMap.put("countryCode", userInfo.getCountryCode());
	  mNameMap.put("currencyCode", userInfo.getCurrencyCode());	  
	  mNameMap.put("ipAddress", userInfo.getIPAddress());
	  mNameMap.put("secureToken",userInfo.getSecureToken());	
	  // Numbers are stored as decimal strings; for example, session id -1 becomes "-1", which
	  // GameVerificationModule parses back with Long.valueOf.
	  mNameMap.put("sessionId", Long.toString(userInfo.getSessionId()));
	  mNameMap.put("softwareId", userInfo.getSoftwareId());
	  mNameMap.put("terminalId", userInfo.getTerminalId());
	  mNameMap.put("gameId", Integer.toString(userInfo.getGameId()));
	  mNameMap.put("affiliate", userInfo.getXtAffiliate());
	  mNameMap.put("gameName", userInfo.getGameName());
	  mNameMap.put("xtToken",userInfo.getXtToken());	
	  mNameMap.put("channel",ChannelEnum.getString(userInfo.getChannel()));
	  mNameMap.put("integrationMode",userInfo.getIntegrationMode().dbCode());
	  mNameMap.put("messageRef", userInfo.getMessageRef());
	  mNameMap.put("parentAuthId", Integer.toString(userInfo.getParentAuthorizationId()));
	  // Optional.ofNullable(x).orElse(null) yields x itself, so the value is stored as is, null
	  // included.
	  mNameMap.put("parentPartitionDate", Optional.ofNullable(userInfo.getParentPartitionDate()).orElse(null));
	  mNameMap.put("deviceNumber", userInfo.getDeviceNumber());
	  mNameMap.put("userAgent",userInfo.getUserAgent());
	  // Requires a non-null status, since toString is called on it.
	  mNameMap.put("status",userInfo.getStatus().toString());
	  mNameMap.put("GPSCountry",userInfo.getGPSCountry());
	  mNameMap.put("GPSState",userInfo.getGPSState());
	  mNameMap.put("GPSStateCode",userInfo.getGPSStateCode());
	  mNameMap.put("GPSCodeType",userInfo.getGPScodetype());
	  mNameMap.put("latitude", userInfo.getLatitude());
	  mNameMap.put("longitude", userInfo.getLongitude());
	  mNameMap.put("presentationType",userInfo.getPresentationType());
	  mNameMap.put("technology",userInfo.getTechnology());
	  mNameMap.put("language", userInfo.getLanguage());
	  mNameMap.put("denomId",Integer.toString(userInfo.getDenomId()));
	  // The four freespin keys exist only for freespin players; for others, lookups of these
	  // prompts return null.
	  if(userInfo.isFreespin()) {
		  mNameMap.put("isFreespin","true");
		  mNameMap.put("freespinBetPerLine",userInfo.getFreespinBetPerLine().toString());
		  mNameMap.put("freespinLines",String.valueOf(userInfo.getFreespinLines()));
		  mNameMap.put("freespinTokenID",userInfo.getFreespinTokenID());
	  }
	  // playModeChoice is likewise present only when the UserInfo has one.
	  if(userInfo.getPlayModeChoice() != null) {
		  mNameMap.put("playModeChoice",userInfo.getPlayModeChoice().toString());
	  }
	}
 
	public void handle(Callback[] callbacks) throws UnsupportedCallbackException 
	{
		for (int i = 0; i < callbacks.length; i++) 
		{
			Callback callback = callbacks[i];
	 
			if (callback instanceof NameCallback) 
			{
				NameCallback nc = (NameCallback)callback;
	 
				String prompt = nc.getPrompt();
				// A prompt with no entry in the map gets null as its name.
				String value = (String)mNameMap.get(prompt);
	 
				nc.setName(value);
			}
			else if (callback instanceof DateCallback)
			{
				// DateCallback is a type from this package that offers getPrompt and setDate.
				DateCallback nc = (DateCallback)callback;
				 
				String prompt = nc.getPrompt();
				Date value = (Date)mNameMap.get(prompt);
	 
				nc.setDate(value);
			}
		
			else 
			{
				// Thrown at the first unsupported callback; earlier entries in the array keep the
				// values already set.
				throw new UnsupportedCallbackException
				(callback, "Unrecognized Callback");
			}
		}
	}
}
