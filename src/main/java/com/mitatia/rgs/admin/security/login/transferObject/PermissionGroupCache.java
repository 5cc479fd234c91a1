/*
 * Keeps an in-memory snapshot of directory (AD) groups and of the groups stored in the database,
 * split into imported and non-imported sets, and keeps the database in step with the directory.
 * The single instance is built by getInstance. Its constructor runs initialize, which loads AD
 * groups keyed by SID and indexes them by lowercased DN. It then loads database groups, filling in
 * missing SIDs through the DN index, derives the non-imported set and writes changed AD details
 * back to the database. All snapshot state sits in static fields, and any directory event or
 * watcher error triggers reset, which rebuilds everything.
 */
package com.mitatia.rgs.admin.security.login.transferObject;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.admin.common.business.dao.ServiceLookup;
import com.mitatia.rgs.admin.rolemanagement.business.ldap.IRoleDAO;
import com.mitatia.rgs.admin.rolemanagement.business.ldap.RoleDAO;
import com.mitatia.rgs.admin.rolemanagement.business.ldap.listener.AbstractDirectoryListener;
import com.mitatia.rgs.admin.rolemanagement.business.ldap.watcher.IDirectoryWatcher;
import com.mitatia.rgs.admin.usermanagement.business.dao.PermissionGroupDAO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.GroupInformationTO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.PermissionGroupMainTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.admin.exception.UserAdminException;
import com.mitatia.rgs.common.util.DataFormatter;
import com.mitatia.rgs.common.util.EqualsUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

public class PermissionGroupCache extends AbstractDirectoryListener {

	/**
	 * The only instance; null until getInstance runs, and again between unset and the next
	 * getInstance.
	 */
	private static PermissionGroupCache mInstance;

	/**
	 * Directory groups keyed by objectSid, in the order the role DAO returned them.
	 */
	private static Map<String, PermissionGroupMainTO> mADGroups;
	/**
	 * Database groups keyed by objectSid; publishUpdatedGroups replaces entries with the matching
	 * AD group objects when it saves them.
	 */
	private static Map<String, PermissionGroupMainTO> mImportedGroups;
	/**
	 * AD groups whose SID has no key among the imported groups.
	 */
	private static Map<String, PermissionGroupMainTO> mNonImportedGroups;
	private static String mLastUpdateTime;
	private static Date mLastUpdateTimeasDate;
	/**
	 * The same AD group objects as mADGroups, keyed by lowercased DN for case-insensitive lookup.
	 */
	private static Map<String, PermissionGroupMainTO> mADGroupsByDN;
	
	/**
	 * Database groups that had no SID and got one from their DN during the current load;
	 * publishUpdatedGroups reads it to force a save and clears it in its finally block.
	 */
	private static Map<String, PermissionGroupMainTO> dbGroupsWithoutSID = new LinkedHashMap<String, PermissionGroupMainTO>();
	
	// Spring-managed (injected) properties
	private static PermissionGroupDAO permissionGroupDAO;
 
	// The cache is a singleton created outside of Spring (no bean of it is made), so getInstance takes
	// the dependency from the context into this static field, which the setter can also set.
	@Autowired  
	public void setPermissionGroupDAO(PermissionGroupDAO permissionGroupDAO) {
		PermissionGroupCache.permissionGroupDAO = permissionGroupDAO;
	}
	
	private PermissionGroupCache(IDirectoryWatcher watcher) throws UserAdminException {
		super(watcher);
		initialize();
		// Started only after initialize has filled every static map; if initialize throws, no
		// listener is started.
		startListening();
	}

	public static synchronized PermissionGroupCache getInstance() throws UserAdminException {
		if (mInstance == null) {
			// Looked up before construction because initialize, run by the constructor, needs
			// permissionGroupDAO.
			permissionGroupDAO = (PermissionGroupDAO) ServiceLookup.getBean("permissionGroupDAO");
			// The watcher bean is requested with one constructor argument: a map from "group" to a
			// RoleDAO.GroupContextMapper.
			IDirectoryWatcher directoryWatcher = (IDirectoryWatcher)ServiceLookup.getBean("directoryWatcher", new Object[]{Collections.singletonMap("group", new RoleDAO.GroupContextMapper())});
			mInstance = new PermissionGroupCache(directoryWatcher);
		}
		return mInstance;
	}

	public String getLastUpdateTime() {
		return mLastUpdateTime;
	}

	public Date getLastUpdateTimeasDate() {
		return mLastUpdateTimeasDate;
	}

	private static void initialize() throws UserAdminException {
		// The string and the Date come from two separate clock reads, so they may differ by a few
		// milliseconds.
		mLastUpdateTime = DataFormatter.getStringFromDate(new GregorianCalendar().getTime(), DataFormatter.getFullDateFormat());
		mLastUpdateTimeasDate = new GregorianCalendar().getTime();
		// Order matters: the DN index must exist before fetchImportedGroups, which resolves
		// missing SIDs through it, and both maps must exist before the non-imported set and the
		// write-back.
		mADGroups = fetchADGroups();
		mADGroupsByDN =  fetchADGroupsByDN(mADGroups);
		mImportedGroups = fetchImportedGroups();
		mNonImportedGroups = fetchNonImportedGroups(mADGroups, mImportedGroups);
		publishUpdatedGroups(mADGroups,mImportedGroups);
	}
	
	private static Map<String, PermissionGroupMainTO> fetchADGroupsByDN(Map<String, PermissionGroupMainTO> adGroupsMap) {
		Map<String, PermissionGroupMainTO> adGroupsByDNMap = new LinkedHashMap<String, PermissionGroupMainTO>();
		List<PermissionGroupMainTO> allAdGroups = new ArrayList<PermissionGroupMainTO>(adGroupsMap.values());
		for (PermissionGroupMainTO adGroup : allAdGroups) {
			// Groups with a null or empty DN are left out of the index; for DNs differing only in
			// case, the last one wins.
			if(!StringUtils.isNullOrEmpty(adGroup.getDN())) {
				adGroupsByDNMap.put(adGroup.getDN().toLowerCase(), adGroup);
			}
		}		
		return adGroupsByDNMap;
	}

	private static Map<String, PermissionGroupMainTO> fetchADGroups()
			throws UserAdminException {
		try {
			IRoleDAO roleDAO = (IRoleDAO) ServiceLookup.getBean("roleDAO");

			List<PermissionGroupMainTO> groups = roleDAO.getGroups();
			Map<String, PermissionGroupMainTO> adGroupsMap = new LinkedHashMap<String, PermissionGroupMainTO>();
			for (PermissionGroupMainTO group : groups) {
				// If two groups share a SID, the later one replaces the earlier.
				adGroupsMap.put(group.getObjectSid(), group);
			}
			return adGroupsMap;
		} catch (DAOException e) {
			throw new UserAdminException(e.getMessage(), e);
		}
	}

	private static Map<String, PermissionGroupMainTO> fetchImportedGroups()
			throws UserAdminException {
		Map<String, PermissionGroupMainTO> dbGroupsMap = new LinkedHashMap<String, PermissionGroupMainTO>();
		try {			
			List<PermissionGroupMainTO> dbGroups = permissionGroupDAO.getAllUserGroupsList();
			for (PermissionGroupMainTO dbGroup : dbGroups) {
				// A group with a SID is keyed by it directly. Otherwise its DN is looked up in the
				// AD index; e.g. a database group with DN "CN=Ops,DC=corp" and no SID matches AD
				// entry "cn=ops,dc=corp" with SID sid1, gets sid1 set on it and is recorded in
				// dbGroupsWithoutSID. Groups with neither a SID nor a matching DN are left out.
				if(!StringUtils.isNullOrEmpty(dbGroup.getObjectSid())){
					dbGroupsMap.put(dbGroup.getObjectSid(), dbGroup);
				} else {
					if(!StringUtils.isNullOrEmpty(dbGroup.getDN())) {
						PermissionGroupMainTO adGroup = mADGroupsByDN.get(dbGroup.getDN().toLowerCase());
						if(adGroup != null) {
							dbGroup.setObjectSid(adGroup.getObjectSid());
							dbGroupsMap.put(dbGroup.getObjectSid(), dbGroup);
							dbGroupsWithoutSID.put(dbGroup.getObjectSid(), dbGroup);
						}
					}
				}
			}			
			return dbGroupsMap;
		} catch (DAOException de) {			
			throw new UserAdminException(de.getMessage(), de);
		} 
	}

	private static Map<String, PermissionGroupMainTO> fetchNonImportedGroups(
			Map<String, PermissionGroupMainTO> allAdGroupsMap,
			Map<String, PermissionGroupMainTO> dbGroupsMap) {
		
		Map<String, PermissionGroupMainTO> nonImportedGroups = new LinkedHashMap<String, PermissionGroupMainTO>();
		
		List<PermissionGroupMainTO> allAdGroups = new ArrayList<PermissionGroupMainTO>(allAdGroupsMap.values());
		
		for(PermissionGroupMainTO adGroup : allAdGroups){
			// Example: AD SIDs {A, B, C} and imported SIDs {B} give a non-imported map of A and C,
			// in AD order.
			if(dbGroupsMap.containsKey(adGroup.getObjectSid())){
				continue;
			}
			nonImportedGroups.put(adGroup.getObjectSid(), adGroup);
		}		
		
		return nonImportedGroups;
	}
	
	/**
	 * This method checks if any of the fields in AD has changed or not, since the last scan it has done and if they have then it will update
	 * RGS GROUPS accordingly.
	 * @param adGroupsMap
	 * @param dbGroupsMap
	 * @throws UserAdminException
	 */
	private static void publishUpdatedGroups(Map<String, PermissionGroupMainTO> adGroupsMap, Map<String, PermissionGroupMainTO> dbGroupsMap) throws UserAdminException {		
		// Iterates over a copy of the values because the loop puts into dbGroupsMap.
		List<PermissionGroupMainTO> dbGroups = new ArrayList<PermissionGroupMainTO>(dbGroupsMap.values());		
		try{
			for (PermissionGroupMainTO dbGroup : dbGroups) {
				
				if(!StringUtils.isNullOrEmpty(dbGroup.getObjectSid())){
					PermissionGroupMainTO adGroup = adGroupsMap.get(dbGroup.getObjectSid());
					
					if(adGroup != null) {
						// Gives the AD group the database id so that getGroup copies it into the
						// record being saved.
						adGroup.setGroupId(dbGroup.getGroupId());							
						// skip unless the AD group changed or its SID was just resolved from its DN
						if(areEqual(dbGroup, adGroup) && !dbGroupsWithoutSID.containsKey(dbGroup.getObjectSid())) {
							continue;
						}
						// Loads the stored permissions and overwrites only id, name, description,
						// DN and SID with the AD values, so the rest of the permission data is
						// saved as loaded.
						GroupInformationTO dbGroupPerm = permissionGroupDAO.getGroupPermissionsList(dbGroup.getGroupId(), "O");													
						permissionGroupDAO.saveGroupPermissions(getGroup(adGroup,dbGroupPerm),"O");					
						// Replaces the database entry with the AD group, so mImportedGroups then
						// holds the AD values together with the database id.
						dbGroupsMap.put(adGroup.getObjectSid(), adGroup);
					}
				}
			}
		}catch(DAOException de){
			throw new UserAdminException(de.getMessage(), de);
		} finally{
			// Cleared even on failure, so the next load starts with an empty set.
			dbGroupsWithoutSID.clear();
		}		
	}

	/**
	 * Copies id, description, name, DN and SID from src onto dst and returns dst itself; other
	 * fields of dst are kept.
	 */
	public static GroupInformationTO getGroup(PermissionGroupMainTO src, GroupInformationTO dst) {
		dst.setGroupId(src.getGroupId());
		dst.setGroupDescription(src.getGroupDescription());
		dst.setGroupName(src.getGroupName());
		dst.setDN(src.getDN());
		dst.setObjectSid(src.getObjectSid());
		return dst;
	}
	
	
	/**
	 * Compares only name, description, SID and DN; the group id is not part of the check.
	 */
	private static boolean areEqual(PermissionGroupMainTO o1,
			PermissionGroupMainTO o2) {
		return EqualsUtil.areEqual(o1.getGroupName(),o2.getGroupName()) &&
				EqualsUtil.areEqual(o1.getGroupDescription(),o2.getGroupDescription()) &&
				EqualsUtil.areEqual(o1.getObjectSid(),o2.getObjectSid()) &&
				EqualsUtil.areEqual(o1.getDN(),o2.getDN());
	}

	/**
	 * The old instance stops listening, then getInstance builds a new one that reloads every
	 * static map and starts its own listener.
	 */
	public static synchronized void reset() throws UserAdminException {
		unset();
		mInstance = getInstance();
	}

	public static synchronized void unset() throws UserAdminException {
		mInstance.stopListening();
		mInstance = null;
	}

	public List<PermissionGroupMainTO> getADGroups() {
		// Each getter returns a new list, so callers can change it without touching the map; the
		// group objects inside are shared with the cache.
		return new ArrayList<PermissionGroupMainTO>(mADGroups.values());
	}

	public List<PermissionGroupMainTO> getImportedGroups() {
		return new ArrayList<PermissionGroupMainTO>(mImportedGroups.values());
	}

	public List<PermissionGroupMainTO> getNonImportedGroups() {
		return new ArrayList<PermissionGroupMainTO>(mNonImportedGroups.values());
	}

	/**
	 * Any directory insert, change or delete rebuilds the whole cache rather than patching one
	 * entry; a failed rebuild is logged and rethrown unchecked.
	 */
	@Override
	public void changeUpdate(Object object) {
		try {
			reset();
		} catch (UserAdminException e) {
			LogFacade.logErrorExplicitForAdmin(getClass(), "Exception occured while resetting Cache", new Object[]{e.getMessage()});
			throw new RuntimeException(e);
		}
	}

	@Override
	public void deleteUpdate(Object object) {
		try {
			reset();
		} catch (UserAdminException e) {
			LogFacade.logErrorExplicitForAdmin(getClass(), "Exception occured while resetting Cache", new Object[]{e.getMessage()});
			throw new RuntimeException(e);
		}
	}

	@Override
	public void exceptionThrown(Exception e) {
		// A watcher error also triggers a full rebuild, after logging the error.
		LogFacade.logErrorExplicitForAdmin(getClass(), "Exception occured while watching AD" + e.getMessage(), new Object[0]);
		try {
			reset();
		} catch (UserAdminException e1) {
			LogFacade.logErrorExplicitForAdmin(getClass(), "Exception occured while resetting Cache", new Object[]{e1.getMessage()});
			throw new RuntimeException(e1);
		}
	}

	@Override
	public void insertUpdate(Object object) {
		try {
			reset();
		} catch (UserAdminException e) {
			LogFacade.logErrorExplicitForAdmin(getClass(), "Exception occured while resetting Cache", new Object[]{e.getMessage()});
			throw new RuntimeException(e);
		}
	}
}
