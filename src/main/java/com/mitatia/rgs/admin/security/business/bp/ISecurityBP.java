/*
 * Contract shared by the database and directory-service security classes: change a password and
 * get a status back, or reset one from user information, where failures surface as
 * SecurityException.
 */
package com.mitatia.rgs.admin.security.business.bp;

import com.mitatia.rgs.admin.security.business.transferobject.ChangePasswordTO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.UserInformationTO;
import com.mitatia.rgs.common.admin.exception.SecurityException;

public interface ISecurityBP {
	
	SecurityResponseStatusEnum updatePassword(ChangePasswordTO changePasswordTO) throws SecurityException;
	
	void resetPassword(UserInformationTO userInfo) 
		throws SecurityException;
}
