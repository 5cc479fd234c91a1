package com.mitatia.rgs.admin.rolemanagement.business.ldap;

import com.mitatia.rgs.admin.usermanagement.business.transferobject.PermissionGroupMainTO;
import com.mitatia.rgs.common.admin.business.dao.ALdapDAO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.util.LDAPUtils;

import java.util.ArrayList;
import java.util.List;

import javax.naming.directory.SearchControls;

import org.springframework.ldap.core.DirContextOperations;
import org.springframework.ldap.core.support.AbstractContextMapper;

public class RoleDAO extends ALdapDAO implements IRoleDAO {

	/** Stores the fully qualified name of the groups */
	private String groupsDn;

	/**
	 * Map an LDAP group to a group TO so we can use it throughout our
	 * application code
	 * 
	 */
	public static final class GroupContextMapper extends AbstractContextMapper {
		
		/**
		 * This method maps an LDAP context to a group TO.
		 * 
		 * @param ctx
		 *            The LDAP context to be mapped
		 * @return a new group TO with its attributes set from the LDAP entry
		 */
		@Override
		protected Object doMapFromContext(DirContextOperations ctx) {
			PermissionGroupMainTO group = new PermissionGroupMainTO();

			// getStringAttribute gives null when the entry lacks the attribute, so name,
			// description or DN may be null.
			group.setGroupName(ctx.getStringAttribute("cn"));
			group.setGroupDescription(ctx.getStringAttribute("description"));
			group.setDN(ctx.getStringAttribute("distinguishedName"));

			// Get the SID as an array of bytes
			group.setObjectSid(LDAPUtils.getSIDAsString((byte[]) ctx.getObjectAttribute("objectSid")));

			// Every group read from the directory is marked enabled; no attribute of the entry is
			// consulted.
			group.setEnabledInd(true);
			return group;
		}
	}

	/**
	 * This method performs a search on objects of type groups and maps them using 
	 * the GroupContextMapper.
	 * 
	 * Search the whole subtree under groupsDn 
	 * Set the Timeout to 30 seconds (in milliseconds) 
	 * Filter on Group 
	 * Ensure that the list is not null 
	 * @return all the PermissionGroupTos 
	 * @throws DAOException
	 */
	public List<PermissionGroupMainTO> getGroups() throws DAOException {
		
		SearchControls controls = new SearchControls();
		controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
		// The JNDI time limit is in milliseconds: 30 * 1000 = 30000 ms, or 30 seconds.
		controls.setTimeLimit(30 * 1000);

		AbstractContextMapper groupContextMapper = new GroupContextMapper();

		// Subtree scope covers groupsDn and everything below it, so nested containers are
		// included.
		List<PermissionGroupMainTO> groups = ldapTemplate.search(groupsDn, "(objectClass=Group)", controls,
				groupContextMapper);

		// Callers may iterate the result without a null check.
		groups = groups == null ? new ArrayList<PermissionGroupMainTO>() : groups;

		return groups;
	}

	/**
	 * @return the groupsDn
	 */
	public String getGroupsDn() {
		return groupsDn;
	}

	/**
	 * @param groupsDn
	 *            the groupsDn to set
	 */
	public void setGroupsDn(String groupsDn) {
		this.groupsDn = groupsDn;
	}
}
