/*
 * Supplies login values to a JAAS login module: the constructor copies the fields of one UserInfo
 * into a map keyed by prompt name, and handle answers each callback by looking up its prompt in
 * that map. Name callbacks get String values and date callbacks get Date values, so numeric fields
 * are turned into text when they are stored.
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

/**
 * Handler class for supplying callbacks to the RGS login module
 */
public class PlatformFreeCallbackHandler implements CallbackHandler
{
	/**
	 * Keys are the prompt strings that callbacks carry, and values are Strings except entries
	 * meant for date callbacks; HashMap allows null values, so empty UserInfo fields are stored as
	 * null entries.
	 */
	private Map mNameMap = new HashMap();
	
	/**
	 * Initializes the contents of the map of callback values from the UserInfo class
	 * @param userInfo - UserInfo object containing the values to be mapped
	 */
	public PlatformFreeCallbackHandler( UserInfo userInfo )
	{
		mNameMap.put( "nsCode", userInfo.getNSCode() );
		mNameMap.put( "playerId", userInfo.getUniqueId() );
		mNameMap.put( "skinCode", userInfo.getSkinCode() );
        mNameMap.put( "currencyCode", userInfo.getCurrencyCode() );
		mNameMap.put( "ipAddress", userInfo.getIPAddress() );
		// Numbers are stored as text because handle casts every value it reads for a NameCallback
		// to String; for example a game id of 42 is stored as "42".
		mNameMap.put( "gameId", Integer.toString( userInfo.getGameId() ) );
		mNameMap.put( "channel", ChannelEnum.getString( userInfo.getChannel() ) );
		mNameMap.put( "countryCode", userInfo.getCountryCode() );
		mNameMap.put( "secureToken", userInfo.getSecureToken() );
		mNameMap.put( "sessionId", Long.toString( userInfo.getSessionId() ) );	
        mNameMap.put( "softwareId", userInfo.getSoftwareId() );    
        mNameMap.put( "terminalId", userInfo.getTerminalId() );        
        mNameMap.put( "affiliate", userInfo.getXtAffiliate() );        
        mNameMap.put( "gameName", userInfo.getGameName() );        
        mNameMap.put( "xtToken", userInfo.getXtToken() );
		mNameMap.put( "integrationMode", userInfo.getIntegrationMode().dbCode() );
		mNameMap.put( "messageRef", userInfo.getMessageRef());
		mNameMap.put( "deviceNumber", userInfo.getDeviceNumber());
		mNameMap.put( "userAgent", userInfo.getUserAgent());
		mNameMap.put( "parentAuthId", Integer.toString(userInfo.getParentAuthorizationId()) );
		// Unlike the numeric fields, this value is not turned into text, because handle casts the
		// entry to Date when a DateCallback asks for this prompt.
		mNameMap.put( "parentPartitionDate", Optional.ofNullable(userInfo.getParentPartitionDate()).orElse(null));
        mNameMap.put( "status", userInfo.getStatus().toString());
		mNameMap.put( "GPSCountry", userInfo.getGPSCountry());
		mNameMap.put( "GPSState", userInfo.getGPSState());
		mNameMap.put( "GPSStateCode", userInfo.getGPSStateCode());
		mNameMap.put( "GPSCodeType", userInfo.getGPScodetype());
		mNameMap.put( "latitude", userInfo.getLatitude());
		mNameMap.put( "longitude", userInfo.getLongitude());
		mNameMap.put( "language", userInfo.getLanguage());
		mNameMap.put( "denomId", Integer.toString( userInfo.getDenomId() ) );

	}
	
	/**
	 * Fills each callback with the mapped value for its prompt
	 * @param callbacks - list of callbacks whose prompts are the key names to look up
	 */
	@Override
	public void handle( Callback [] callbacks ) throws UnsupportedCallbackException
	{
		// Callbacks are filled in array order, so when an unsupported type throws, the callbacks
		// before it stay filled and the ones after it stay empty.
		for( int i = 0; i < callbacks.length; i++)
		{
			String prompt;
			String value;
			if( callbacks[i] instanceof NameCallback)
			{
				NameCallback nc = (NameCallback) callbacks[i];
				prompt = nc.getPrompt();
				// A prompt with no map entry gives null, so the name is set to null rather than
				// failing; a non-String entry under this prompt would throw ClassCastException.
				value = (String) mNameMap.get( prompt );
				nc.setName( value );
			}
			else if ( callbacks[i] instanceof DateCallback) {
				DateCallback nc = (DateCallback) callbacks[i];
				prompt = nc.getPrompt();
				Date value_date = (Date) mNameMap.get( prompt );
				nc.setDate(value_date);
			}
			else
			{
				throw new UnsupportedCallbackException( callbacks[i], "Unrecognized Callback" );
			}
		}
	}
}
