/*
 * Declares the password operations offered to the client: a forgot-password reset checked against
 * an email address, a user lookup by name, and a password change.
 */
package com.mitatia.rgs.admin.security.business.service;

import com.mitatia.rgs.admin.common.business.transferobject.ResponseTO;
import com.mitatia.rgs.admin.security.business.transferobject.UserTO;
import com.mitatia.rgs.common.admin.exception.FlexException;

public interface PasswordService {
	ResponseTO forgotPassword(String username, String emailAddress) throws FlexException;

	UserTO getMoreUserInfo(String userName) throws FlexException;

	void updatePassword(int userId, String username, String currentPasswd, String newPasswd, String confirmPasswd)
			throws FlexException;
}
