package com.mitatia.rgs.admin.security.login;

import com.mitatia.framework.oracle.LabelFacade;
import com.mitatia.rgs.util.security.Authentication;

import java.util.Collections;

import javax.security.auth.Subject;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

/**
 * Runs the JAAS RGSAdminLogin configuration with the given username, password and client type.
 */
public class AdminAuthentication implements Authentication {

	private String username;

	private String password;

	private String clientType;

	private LoginContext loginContext = null;

	/**
	 * Creates an AdminAuthentication for the given credentials.
	 */
	public AdminAuthentication(String username, String password,
			String clientType) {
		this.username = username;
		this.password = password;
		this.clientType = clientType;
	}

	/**
	 * Default authenticate request to authenticate. Creates a JAAS login
	 * context using the <code>RGSAdminLogin</code> JAAS realm.
	 * @return true if the login was successful
	 * @throws FailedLoginException
	 *             if the login credentials are invalid (aka username /
	 *             password).
	 * @see Authentication#authenticate()
	 */
	public boolean authenticate() throws FailedLoginException {

		try {

			// "RGSAdminLogin" must match an entry in the JAAS login configuration. If it does not,
			// the constructor fails and false is returned.
			loginContext = new LoginContext(
					"RGSAdminLogin",
					new AdminCallbackHandler(username, password, clientType));

		} catch (SecurityException se) {
			return false;
		} catch (LoginException le) {
			// Only a FailedLoginException is passed on from context creation. Any other
			// LoginException gives false.
			if (le instanceof FailedLoginException) {
				throw (FailedLoginException) le;
			}
			return false;
		}

		try {
			LabelFacade.setLabelData(Collections.singletonMap("skinCode", "WW"));
			// Every failure from the login modules, checked or not, comes out as a
			// FailedLoginException carrying the original message.
			loginContext.login();
			return true;
		} catch (Exception e) {
			throw new FailedLoginException(e.getMessage());
		}
	}

	/**
	 * Returns the Subject object if the login was successful.
	 * @return the Subject object
	 * @throws IllegalStateException
	 *             if the login failed or the authentication method hasn't been
	 *             called.
	 * @see com.mitatia.rgs.util.security.Authentication#getSubject()
	 * @see javax.security.auth.login.LoginContext#getSubject()
	 */
	public Subject getSubject() {
		// This only checks that a LoginContext was created, not that login() succeeded.
		if (loginContext == null) {
			throw new IllegalStateException(
					"either login failed or the authenticate method hasn't been called.");
		}
		return loginContext.getSubject();
	}
}
