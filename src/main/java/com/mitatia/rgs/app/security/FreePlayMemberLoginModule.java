/*
 * Builds the subject's principal for a free-play player from values that the earlier verification
 * modules left in the shared state. login reads six callback values, of which only the skin code
 * is used. It then chooses between two identity forms depending on the "freePlayBypass" flag. The
 * chosen identity is added to mPrincipalsForSubject, and commit leaves the rest to the superclass.
 * The module must therefore run after a module that always sets freePlayBypass.
 */
package com.mitatia.rgs.app.security;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.util.security.AuthorizationResponseType;
import com.mitatia.rgs.util.security.RGSLoginModule;
import com.mitatia.rgs.util.security.RGSPlatformIdentity;

import java.io.IOException;
import java.util.Date;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginException;

public class FreePlayMemberLoginModule extends RGSLoginModule {

	public boolean login() throws LoginException {
		Callback[] callbacks = getCallbacks();

		NameCallback nsCodeCB = (NameCallback) callbacks[0];
		NameCallback SkinCodeCB = (NameCallback) callbacks[1];
		NameCallback playerUniqueIdCB = (NameCallback) callbacks[2];
		NameCallback currencyCodeCB = (NameCallback) callbacks[3];
		NameCallback channelCB = (NameCallback) callbacks[4];
		NameCallback integrationModeCB = (NameCallback) callbacks[5];

		try {
			LogFacade.logTrace(FreePlayMemberLoginModule.class, "Creating RGSPlatformIdentity for FreePlayMember");
			
			RGSPlatformIdentity rgsPlatformIdentity = null; 
			
			// A missing flag makes this unboxing throw, which surfaces as a LoginException
			// carrying that exception's message.
			if(((Boolean) mSharedState.get("freePlayBypass")).booleanValue()) {
				// On the bypass path, only a fixed success status is recorded, with no
				// authorization id or skin code, since no authorization ran.
				rgsPlatformIdentity	= new RGSPlatformIdentity("freePlayMember", AuthorizationResponseType.AUTH_SUCCESS);
				rgsPlatformIdentity.setPartitionDate((Date)mSharedState.get("partitionDate"));
			}
			 else {
				// This branch requires both "authorizationId" and "authorizedStatus" in the shared
				// state. A null id fails on intValue and turns into a LoginException.
				rgsPlatformIdentity	= new RGSPlatformIdentity("freePlayMember", ((Integer) mSharedState.get("authorizationId")).intValue(), SkinCodeCB.getName(), (AuthorizationResponseType)mSharedState.get("authorizedStatus"));
				rgsPlatformIdentity.setPartitionDate((Date)mSharedState.get("partitionDate"));
			}
			// The principal is only collected here. Attaching it to the subject is left to commit.
			mPrincipalsForSubject.add(rgsPlatformIdentity);

		} catch (Exception e) {
			throw new LoginException(e.getMessage());
		}

		mModuleSucceeded = true;
		return mModuleSucceeded;
	}

	@Override
	public boolean commit() throws LoginException {
		// No behaviour is added beyond the superclass commit.
		return super.commit();
	}
	
	private Callback[] getCallbacks() throws LoginException {

		// Six slots whose indices must line up with the casts in login. The order differs from the
		// other free-play modules: skinCode is second here.
		Callback[] cb = new Callback[6];

		// nsCode
		cb[0] = new NameCallback("nsCode");

		// skinCode
		cb[1] = new NameCallback("skinCode");

		// playerUniqueId
		cb[2] = new NameCallback("playerId");

		// currencyCode
		cb[3] = new NameCallback("currencyCode");
		
		// channel
		cb[4] = new NameCallback("channel");
		
		// integrationMode
		cb[5] = new NameCallback("integrationMode");
		
		try {
			// Both handler failures collapse into the same LoginException message.
			mCallbackHandler.handle(cb);
		} catch (IOException e) {
			throw new LoginException("Failed to load callbacks");
		} catch (UnsupportedCallbackException e) {
			throw new LoginException("Failed to load callbacks");
		}

		return cb;

	}

}
