/*
 * Provides one entry point per kind of player, each running a named JAAS login configuration with
 * a callback handler built from the supplied UserInfo. Each authenticate method replaces the
 * stored LoginContext before logging in. On a LoginException it logs the message and returns
 * false; otherwise it returns true. getSubject returns the subject of the context created last, so
 * call it after an authenticate method on the same instance. Free-play logins use
 * PlatformFreeCallbackHandler; the others use PlatformCallbackHandler.
 */
package com.mitatia.rgs.app.security;

import com.mitatia.rgs.common.rng.log.LogFacade;
import com.mitatia.rgs.util.manager.seed.UserInfo;

import javax.security.auth.Subject;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

public class PlatformAuthentication 
{
	/**
	 * Holds the most recent context; it is assigned before login, so it is set even when that
	 * login fails.
	 */
	private LoginContext lc;
	
	public boolean authenticateCashPlayMember(UserInfo userInfo)
  {
  	try 
  	{
  		// The name picks the login configuration entry, which decides which modules run and in
  		// what order; the handler supplies the values they ask for.
  		lc = new LoginContext("CashPlayMemberLoginModule", new PlatformCallbackHandler(userInfo));
  		lc.login();
  	} 
  	catch (LoginException le)
  	{
  		LogFacade.logError( getClass(), le.getMessage() );
  		return false;
  	}
  		return true;

  }
	public boolean authenticateTryModeLoginPlayMember(UserInfo userInfo)
  {
  	try 
  	{
  		lc = new LoginContext("TryModeLoginPlayMemberLoginModule", new PlatformCallbackHandler(userInfo));
  		lc.login();
  	} 
  	catch (LoginException le)
  	{
  		LogFacade.logError( getClass(), le.getMessage() );
  		return false;
  	}
  		return true;
  }  
  
	public boolean authenticateTryModeAnonymousPlayMember(UserInfo userInfo)
  {
  	try 
  	{
  		lc = new LoginContext("TryModeAnonymousPlayMemberLoginModule", new PlatformCallbackHandler(userInfo));
  		lc.login();
  	} 
  	catch (LoginException le)
  	{
  		LogFacade.logError( getClass(), le.getMessage() );
  		return false;
  	}
  		return true;
  }  
  
	public boolean authenticateFreePlayMember(UserInfo userInfo)
  {
  	try 
  	{
  		// Free-play logins use a different handler type from the cash and try-mode logins.
  		lc = new LoginContext("FreePlayMemberLoginModule", new PlatformFreeCallbackHandler(userInfo));
  		lc.login();
  	} 
  	catch (LoginException le)
  	{
  		LogFacade.logError( getClass(), le.getMessage() );
  		return false;
  	}
  		return true;
  		
  }
  
  /**
   * Throws only if no authenticate method has run. After a failed login the context exists, and
   * whatever LoginContext.getSubject reports is returned.
   */
  public Subject getSubject()
  {
  	if (lc == null)
  		throw new IllegalStateException("Login Failed or Authentication methods are not called.");
  	
  	return lc.getSubject();
  }

	public boolean authenticateMxCashPlayMember(UserInfo userInfo)
  {
  	try 
  	{
  		lc = new LoginContext("MxCashPlayMemberLoginModule", new PlatformCallbackHandler(userInfo));
  		lc.login();
  	} 
  	catch (LoginException le)
  	{
  		LogFacade.logError( getClass(), le.getMessage() );
  		return false;
  	}
  		return true;

  }

	public boolean authenticateMtxCashPlayMember(UserInfo userInfo)
  {
  	try 
  	{
  		lc = new LoginContext("MxtCashPlayMemberLoginModule", new PlatformCallbackHandler(userInfo));
  		lc.login();
  	} 
  	catch (LoginException le)
  	{
  		LogFacade.logError( getClass(), le.getMessage() );
  		return false;
  	}
  	
  		return true;
  }

  
  
	public boolean authenticateSkbLotteryMtxTryModeLoginPlayMember(UserInfo userInfo)
  {
  	try 
  	{
  		lc = new LoginContext("SkbLotteryMxtTryModeLoginPlayMemberLoginModule", new PlatformCallbackHandler(userInfo));
  		lc.login();
  	} 
  	catch (LoginException le)
  	{
  		LogFacade.logError( getClass(), le.getMessage() );
  		return false;
  	}
  		return true;
  }  
  
	public boolean authenticateSkbLotteryMtxTryModeAnonymousPlayMember(UserInfo userInfo)
  {
  	try 
  	{
  		lc = new LoginContext("SkbLotteryMxtTryModeAnonymousPlayMemberLoginModule", new PlatformCallbackHandler(userInfo));
  		lc.login();
  	} 
  	catch (LoginException le)
  	{
  		LogFacade.logError( getClass(), le.getMessage() );
  		return false;
  	}
  		return true;
  }  
  
	public boolean authenticateMxtFreePlayMember(UserInfo userInfo)
  {
  	try 
  	{
  		lc = new LoginContext("MxtFreePlayMemberLoginModule", new PlatformFreeCallbackHandler(userInfo));
  		lc.login();
  	} 
  	catch (LoginException le)
  	{
  		LogFacade.logError( getClass(), le.getMessage() );
  		return false;
  	}
  		return true;
  		
  }

}
