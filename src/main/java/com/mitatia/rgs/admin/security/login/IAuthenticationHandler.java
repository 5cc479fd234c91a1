/*
 * Contract for the database and Active Directory login back ends that AdminLoginModule selects
 * from the "security" configuration.
 */
package com.mitatia.rgs.admin.security.login;

import java.util.List;

import javax.security.auth.login.FailedLoginException;

public interface IAuthenticationHandler {
	public int authenticate(String username, char[] password)
			throws FailedLoginException;
	
	public boolean verifyPasswd(int userid, String pwd);
	
	public void authenticateWithNoPermissions(List permissionList) throws FailedLoginException;
}
