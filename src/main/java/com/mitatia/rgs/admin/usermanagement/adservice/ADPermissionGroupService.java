package com.mitatia.rgs.admin.usermanagement.adservice;

import com.mitatia.rgs.admin.usermanagement.business.transferobject.GroupInformationTO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.PermissionGroupMainTO;
import com.mitatia.rgs.common.admin.exception.UserAdminException;

import java.util.Date;
import java.util.List;

/**
 * 
 * Service interface for Permission Group Admin related transactions
 * 
 */
public interface ADPermissionGroupService {
       
    /**
     * Returns imported groups from AD
     * @param None
     * @return List of Permission groups, PermissionGroupMainTO
     * @throws UserAdminException
     */
	public List<PermissionGroupMainTO> getImportedGroups() throws UserAdminException;
    
    
    /**
     * Returns groups from AD that are not imported
     * @param None
     * @return List of Permission groups, PermissionGroupMainTO
     * @throws UserAdminException
     */
	public List<PermissionGroupMainTO> getNonImportedGroups() throws UserAdminException;
    
    /**
     * Returns last updated time of the permission groups load in the cache
     * @param None
     * @return last updated time of the permission groups loaded in cache
     * @throws UserAdminException
     */
	public String getLastUpdateTime() throws UserAdminException;
    
    /**
     * Returns last updated time of the permission groups load in the cache
     * @param None
     * @return last updated time of the permission groups loaded in cache
     * @throws UserAdminException
     */
	public Date getLastUpdateTimeasDate() throws UserAdminException;
    
    /**
     * reloads permission groups in cache
     * @param None
     * @return void
     * @throws UserAdminException
     */
	public void reset() throws UserAdminException;
    
    /**
     * Fill Group Information Object from Permission group 
     * 
     * @param PermissionGroupMainTO groupSource object
     * @param GroupInformationTO groupTO object
     * @return filled GroupInformationTO groupTO object
     */
	public GroupInformationTO getGroup(PermissionGroupMainTO groupSource, GroupInformationTO groupTO);
    
    /**
     * Returns All AD groups whether loaded or not loaded
     * @param None
     * @return List of AD groups as PermissionGroupMainTO
     * @throws UserAdminException
     */
	public List<PermissionGroupMainTO> getADGroups() throws UserAdminException;
		
	/**
     * Convert PermissionGroupMainTO to GroupInformationTO
     * Set objectSid and userId
     * 
     * @param List<PermissionGroupMainTO> PermissionGroupMainTO object list 
     * @return List<GroupInformationTO> GroupInformationTO
     */
	public List<GroupInformationTO> getGroups(List<PermissionGroupMainTO> permissionGroups);
}
