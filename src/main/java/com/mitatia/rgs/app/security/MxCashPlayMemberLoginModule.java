/*
 * Turns the authorization results that an earlier module left in shared state into an
 * RGSPlatformIdentity principal for the subject. It reads the skin code and player id through the
 * callback handler. The "authorized" flag then decides the identity name, and the authorization
 * id, status and partition date are attached in either case. The principal is queued in
 * mPrincipalsForSubject for the inherited commit.
 */
package com.mitatia.rgs.app.security;

import com.mitatia.rgs.util.security.AuthorizationResponseType;
import com.mitatia.rgs.util.security.RGSLoginModule;
import com.mitatia.rgs.util.security.RGSPlatformIdentity;

import java.io.IOException;
import java.util.Date;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginException;

public class MxCashPlayMemberLoginModule extends RGSLoginModule
{
	public boolean login() throws LoginException 
  {
		// Only indices 1 and 3 are read; getCallbacks uses the same prompt order as
		// GameVerificationModule, so these hold the skin code and player id.
		Callback[] callbacks = getCallbacks();
		NameCallback SkinCodeCB = (NameCallback) callbacks[1];
		NameCallback NSPlayerUniqueIdCB = (NameCallback) callbacks[3];
		
		// Requires an earlier module to have stored a Boolean under "authorized"; a missing entry
		// cannot be unboxed.
		boolean isAuthorized = (Boolean) mSharedState.get("authorized");
		
		RGSPlatformIdentity rgsPlatformIdentity = null;
		
		if(isAuthorized){
			rgsPlatformIdentity = 
				new RGSPlatformIdentity("cashPlayMember", (Integer) mSharedState.get("authorizationId"), SkinCodeCB.getName(), (AuthorizationResponseType) mSharedState.get("authorizedStatus"));
			rgsPlatformIdentity.setPartitionDate((Date) mSharedState.get("partitionDate"));
			rgsPlatformIdentity.setNSPlayerUniqueId(NSPlayerUniqueIdCB.getName());
			
		}	else {
			// The unauthorized identity gets the same authorization id, skin, status and partition
			// date, but no player unique id.
			rgsPlatformIdentity = 
					new RGSPlatformIdentity("notAMemeber", (Integer) mSharedState.get("authorizationId"), SkinCodeCB.getName(), (AuthorizationResponseType) mSharedState.get("authorizedStatus"));
			rgsPlatformIdentity.setPartitionDate((Date) mSharedState.get("partitionDate"));		
		}					
				
    mPrincipalsForSubject.add( rgsPlatformIdentity );

    mModuleSucceeded = true;// Set this so that the commit method does something.

    return mModuleSucceeded;
  }
	
	@Override
	public boolean commit( ) throws LoginException
	{
		return super.commit( );
	}
	
	/**
	 * Builds fourteen prompts, a subset of those in GameVerificationModule, whose strings must
	 * match the handler's map keys. Handler failures become a LoginException.
	 */
	private Callback[] getCallbacks( ) throws LoginException
	{
		Callback[] cb = new Callback[14];
		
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
