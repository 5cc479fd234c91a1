package com.mitatia.rgs.admin.rolemanagement.business.ldap;

import com.mitatia.rgs.admin.usermanagement.business.transferobject.PermissionGroupMainTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;

import java.util.List;

/**
 * RoleDAO, its implementation, returns an empty list rather than null when the search finds
 * nothing.
 */
public interface IRoleDAO {

	/**
	 * This method performs a search on objects of type groups and returns them as permission groups.
	 * @return all the PermissionGroupTos 
	 * @throws DAOException
	 */
	List<PermissionGroupMainTO> getGroups() throws DAOException;
}
