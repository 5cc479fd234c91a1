package com.mitatia.rgs.admin.usermanagement.adservice;

import com.mitatia.framework.oracle.LabelFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.admin.security.login.transferObject.PermissionGroupCache;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.GroupInformationTO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.PermissionGroupMainTO;
import com.mitatia.rgs.common.admin.exception.UserAdminException;

import edu.emory.mathcs.backport.java.util.Collections;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 
 * Service implementation for Permission Group Admin related transactions
 * 
 */
public class ADPermissionGroupServiceImpl implements ADPermissionGroupService {

	/**
	 * Returns imported groups from AD
	 * 
	 * @param None
	 * @return List of Permission groups, PermissionGroupMainTO
	 * @throws UserAdminException
	 */
	@Override
	public List<PermissionGroupMainTO> getImportedGroups() throws UserAdminException {
		// The cache must return an ArrayList or this cast throws ClassCastException. The sort then
		// reorders that returned list in place by the elements' natural order.
		List<PermissionGroupMainTO> groupTOList = (ArrayList<PermissionGroupMainTO>) PermissionGroupCache.getInstance().getImportedGroups();
		Collections.sort(groupTOList);
		return groupTOList;
	}

	/**
	 * Returns groups from AD that are not imported
	 * 
	 * @param None
	 * @return List of Permission groups, PermissionGroupMainTO
	 * @throws UserAdminException
	 */
	@Override
	public List<PermissionGroupMainTO> getNonImportedGroups() throws UserAdminException {
		// Same cast and in-place sort as getImportedGroups.
		List<PermissionGroupMainTO> groupTOList = (ArrayList<PermissionGroupMainTO>) PermissionGroupCache.getInstance().getNonImportedGroups();
		Collections.sort(groupTOList);
		return groupTOList;
	}

	/**
	 * Returns last updated time of the permission groups load in the cache
	 * 
	 * @param None
	 * @return last updated time of the permission groups loaded in cache
	 * @throws UserAdminException
	 */
	@Override
	public String getLastUpdateTime() throws UserAdminException {
		return PermissionGroupCache.getInstance().getLastUpdateTime();
	}
	
	/**
	 * Returns last updated time of the permission groups load in the cache
	 * 
	 * @param None
	 * @return last updated time of the permission groups loaded in cache
	 * @throws UserAdminException
	 */
	@Override
	public Date getLastUpdateTimeasDate() throws UserAdminException {
		return PermissionGroupCache.getInstance().getLastUpdateTimeasDate();
	}

	/**
	 * reloads permission groups in cache
	 * 
	 * @param None
	 * @return void
	 * @throws UserAdminException
	 */
	@Override
	public void reset() throws UserAdminException {
		PermissionGroupCache.reset();
	}

	/**
	 * Fill Group Information Object from Permission group
	 * 
	 * @param PermissionGroupMainTO groupSource object
	 * @param GroupInformationTO groupTO object
	 * @return filled GroupInformationTO groupTO object
	 */
	@Override
	public GroupInformationTO getGroup(PermissionGroupMainTO groupSource, GroupInformationTO groupTO) {
		return PermissionGroupCache.getGroup(groupSource, groupTO);
	}

	/**
	 * Returns All AD groups whether loaded or not loaded
	 * 
	 * @param None
	 * @return List of AD groups as PermissionGroupMainTO
	 * @throws UserAdminException
	 */
	@Override
	public List<PermissionGroupMainTO> getADGroups() throws UserAdminException {
		return PermissionGroupCache.getInstance().getADGroups();
	}

	
	/**
	 * Reads adminId from the statement params. If it is missing, unboxing the null throws
	 * NullPointerException.
	 */
	private int getUserId()
	{
		return (Integer)LabelFacade.getStatementParams().get("adminId");
	}
	
	
	/**
	 * Returns one new GroupInformationTO per input group, in input order. Each one carries the
	 * group's objectSid, the current admin's id and an empty permission list. getUserId runs even
	 * for an empty input, so adminId must always be set.
	 */
	@Override
	public List<GroupInformationTO> getGroups(List<PermissionGroupMainTO> permissionGroups) {
		List<GroupInformationTO> groups = new ArrayList<GroupInformationTO>();
		int userId = getUserId();
		GroupInformationTO group;
		for (PermissionGroupMainTO permissionGroup : permissionGroups)
		{
			group = PermissionGroupCache.getGroup(permissionGroup, new GroupInformationTO());
			group.setObjectSid(permissionGroup.getObjectSid());
			group.setUserId(userId);
			group.setPermissionList(new ArrayList<>());
			
			// A null or empty description is shown as "N/A".
			if (StringUtils.isNullOrEmpty(group.getGroupDescription()))
				group.setGroupDescription("N/A");
			
			groups.add(group);
		}
		
		return groups;
	}
}
