package com.mitatia.rgs.admin.security.login;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.oracle.LabelFacade;
import com.mitatia.framework.util.Config;
import com.mitatia.rgs.admin.security.business.dao.SecurityDAO;
import com.mitatia.rgs.util.security.RGSAdminIdentity;
import com.mitatia.rgs.util.security.RGSLoginModule;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginException;

import org.apache.commons.lang.exception.ExceptionUtils;

/**
 * JAAS login module for admin users. It hands credential checking to the handler chosen once per
 * class load, and puts an RGSAdminIdentity with its roles on the Subject.
 */
public class AdminLoginModule extends RGSLoginModule  {

	
	private String mUserName;

	private int mUserId;

	private char[] mPassword;
	
	private String mClientType;

	private boolean mSucceeded;

	private RGSAdminIdentity mIdentity;

	private static IAuthenticationHandler handler = null;
	
	static {
		// Picks the database or Active Directory handler from the security configuration.
		try {
			String platform = Config.getSectionNode("security").getString("authentication");
			
			LogFacade.logInfo(AdminLoginModule.class,"The platform token read was:"+platform);
			
			// Any value other than "database", including null, selects Active Directory.
			handler = "database".equalsIgnoreCase(platform)
			? new DatabaseAuthenticationHandler()
			: new ActiveDirectoryAuthenticationHandler();
			
		}catch(DataException de){
			// If the configuration cannot be read, handler stays null. login and verifyPasswd then
			// throw NullPointerException for every user.
			de.printStackTrace();
			String message = "Error while initializing: %s. Server can't authenticate any admin user. Please check the value of authentication element in admin-config.xml.";
			LogFacade.logErrorExplicitForAdmin(AdminLoginModule.class.getClass(),message,AdminLoginModule.class.getClass().getName(),de);
		}
	}

	
	/**
	 * Authenticate the subject (phase one). The implementation of
	 * this method authenticates a Subject. For example, it may prompt for
	 * Subject information such as a user name and password and then verify the
	 * password. This method saves the result of the authentication attempt as
	 * private mState affecting the subject, pending a commit in phase two (commit) or a
	 * abort in phase three (abort)
	 * 
	 * @exception LoginException if the authentication fails
	 * 
	 * @return true if the authentication succeeded, or false if this
	 * <code>LoginModule</code> should be ignored.
	 */
	public boolean login() throws LoginException {


		if (mCallbackHandler == null)
			throw new LoginException(
					"Error: no CallbackHandler available "
							+ "to garner authentication information from the user");

		// Index order matters: 0 is the username, 1 the password, 2 the client type. The reads
		// below depend on it.
		Callback[] callbacks = new Callback[3];
		callbacks[0] = new NameCallback("username");
		callbacks[1] = new PasswordCallback("mPassword: ", false);
		callbacks[2] = new NameCallback("clientType");

		try {
			mCallbackHandler.handle(callbacks);
			mUserName  = ((NameCallback) callbacks[0]).getName();
			char[] tmpPassword = ((PasswordCallback) callbacks[1]).getPassword();
			if (tmpPassword == null) {
				// treat a NULL mPassword as an empty mPassword for
				// authentication
				tmpPassword = new char[0];
			}
			// The password is copied before the callback is cleared, because clearPassword wipes
			// the callback's copy.
			mPassword = new char[tmpPassword.length];
			System.arraycopy(tmpPassword, 0, mPassword, 0, tmpPassword.length);
			((PasswordCallback) callbacks[1]).clearPassword();
			mClientType = ((NameCallback)callbacks[2]).getName();

		} catch (IOException ioe) {
			throw new LoginException(ioe.toString());
		} catch (UnsupportedCallbackException uce) {
			throw new LoginException("Error: " + uce.getCallback().toString()
					+ " not available to garner authentication information"
					+ " from the user");
		}
		

		// -1 means not authenticated. A handler may fail by throwing or by returning -1. In the -1
		// case login still returns true, and commit returns false.
		mUserId = -1;
	
		mUserId = handler.authenticate(mUserName, mPassword);
		
		if (mUserId != -1) {
			mSucceeded = true;
		}
		return true;
	}

	/**
	 * This method is called if the overall authentication succeeded (the relevant
	 * REQUIRED, REQUISITE, SUFFICIENT and OPTIONAL LoginModules
	 * succeeded). If this LoginModule's own authentication attempt succeeded (which would mean mState the
	 * LoginModule's login method returned true), then this method associates
	 * RGSIdentity object to the Subject and ensures the username and mPassword are out
	 * of the login module. If this LoginModule's own authentication attempted
	 * failed, then this method returns false. After invoking commit, a LoginModule can return true or false (a
	 * LoginException will be thrown if a failure should occur).
	 * 
	 * @exception LoginException if the commit fails.
	 * 
	 * @return true if this method succeeded, or false if this
	 * <code>LoginModule</code> should be ignored.
	 */
	public boolean commit() throws LoginException {
		

		if (mSucceeded == false) {
			return false;
		} else {
			// add an RGSIdentity to the subject, if one doesn't
			// already exist
			mIdentity = new RGSAdminIdentity("adminMember", mUserName,mUserId);
			if (!mSubject.getPrincipals().contains(mIdentity)) {
				((Set) mSubject.getPrincipals()).add(mIdentity);

			}
			try  
			{
				// Add the roles
				SecurityDAO dao = new SecurityDAO();   
				// The client type read during login limits which permissions are loaded.
				List permissionList = dao.getPermissionsForUser(mUserId,null,mClientType);
				
				// Must run before the roles are added. The AD handler rejects an empty or null
				// list here, while the database handler accepts it.
				handler.authenticateWithNoPermissions(permissionList);
				
				Iterator it = permissionList.iterator();
				while(it.hasNext()){
					String role = (String)it.next();
					if(!(mIdentity.getRoles().contains(role)))
						mIdentity.setRole(role);
				}

				LabelFacade.setLabelData(Collections.singletonMap("skinCode", "WW"));
					
				// add the channel mode permissions as roles
				mIdentity.getRoles().addAll(dao.getChannelModePermissions(mUserId,null)); 
			}
			catch (Exception e) {
				// Any failure while loading roles becomes a LoginException with the root cause
				// message.
				String message = e.getMessage();
				Throwable t = ExceptionUtils.getRootCause(e);
				if(t != null)
					message = t.getMessage();
				
				LogFacade.logTrace(this.getClass(), "commit error", e);
				throw new LoginException(message);
			}


			// In any case, clean out mState
			mUserName = null;
			// The password is overwritten with spaces before the reference is dropped, so the
			// characters do not stay in memory.
			for (int i = 0; i < mPassword.length; i++) {
				mPassword[i] = ' ';
			}
			mPassword = null;
			mCommitSucceeded = true;
			return true;
		}
	}

	/**
	 * This method is called if the LoginContext's overall authentication
	 * failed. (the relevant REQUIRED, REQUISITE, SUFFICIENT and OPTIONAL
	 * LoginModules did not succeed). If this LoginModule's own authentication
	 * attempt succeeded (which would mean mState the LoginModule's login method
	 * returned true),
	 * then this method cleans up any mState that was originally saved. After
	 * invoking abort, a LoginModule returns true (a LoginException will be
	 * thrown if a failure should occur).
	 * 
	 * @exception LoginException if the abort fails.
	 * 
	 * @return true if this method succeeded, or false if this
	 * <code>LoginModule</code> should be ignored.
	 */
	public boolean abort() throws LoginException {
				
		// Three cases: login did not succeed, so there is nothing to undo; login succeeded but the
		// overall commit failed, so state is cleared here; both succeeded, so logout does the
		// clean-up.
		if (mSucceeded == false) {
			return false;
		} else if (mSucceeded == true && !mCommitSucceeded) {

			// The login succeeded, but the commit of another LoginModule failed
			// clean out mState
			mSucceeded = false;
			mUserName = null;
			if (mPassword != null) {
				for (int i = 0; i < mPassword.length; i++) {
					mPassword[i] = ' ';
				}
				mPassword = null;
			}
			mIdentity = null;
		} else {
			// the login succeeded and the commit suceeded. Call logout to
			// to the cleanup
			logout();
		}
		return true;
	}

	/**
	 * Logout a subject.
	 * 
	 * This method is called to log out thet Subject. A RGSIdentity principal is
	 * removed from the Subject's principal set if one was previously added to
	 * it.
	 * 
	 * @exception LoginException if the logout fails.
	 * 
	 * @return true always.
	 */
	public boolean logout() throws LoginException {
		// remove the added identity
		mSubject.getPrincipals().remove(mIdentity);
		
		// clean the defaults
		mSucceeded = false;
		// Both flags are reset so a later abort treats this module as not logged in.
		mCommitSucceeded = mSucceeded;
		mUserName = null;
		if (mPassword != null) {
			for (int i = 0; i < mPassword.length; i++) {
				mPassword[i] = ' ';
			}
			mPassword = null;
		}

		mIdentity = null;
		return true;
	}
	
	public static boolean verifyPasswd(int userId, String pwd){
		return handler.verifyPasswd(userId, pwd);
		
	}
}
