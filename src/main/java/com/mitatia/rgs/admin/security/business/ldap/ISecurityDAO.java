/*
 * Declares the directory operations for logging a user in, changing a password, and resetting a
 * forgotten one after an email check. Failures surface either as a DAOException or as a
 * SecurityResponseStatusEnum status.
 */
package com.mitatia.rgs.admin.security.business.ldap;

import com.mitatia.rgs.admin.security.business.bp.SecurityResponseStatusEnum;
import com.mitatia.rgs.admin.security.business.transferobject.LdapUserTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;

public interface ISecurityDAO {
	LdapUserTO loginUser(String username, String password) throws DAOException;

	SecurityResponseStatusEnum updatePassword(String username, String oldPassword, String newPassword)
			throws DAOException;

	SecurityResponseStatusEnum resetPassword(String username, String resetPassword, String emailAddress)
			throws DAOException;

}
