/*
 * Declares the user-administration operations: listing groups and users, reading and saving group
 * and user permissions, adding users to or removing them from groups, changing group and user
 * status, and importing or exporting a user. Calls exchange the transfer objects of the
 * transferobject package. Failures surface as UserAdminException, except on the four user save
 * methods that return BaseTO, which declare no checked exception.
 */
package com.mitatia.rgs.admin.usermanagement.business.service;

import com.mitatia.rgs.admin.common.business.transferobject.BaseTO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.ChangeUserStatusTO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.GroupInformationTO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.IndividualPermissionTO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.PermissionGroupMainTO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.UserAdminMainTO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.UserInformationTO;
import com.mitatia.rgs.common.admin.exception.UserAdminException;

import java.util.ArrayList;
import java.util.List;

public interface UserAdminService {
	public List<PermissionGroupMainTO> getGroups() throws UserAdminException;
	/**
	 * The same UserAdminMainTO type is both argument and result. It carries criteria-style fields
	 * (user name, status, operator and skin codes, group id, exclusion settings) alongside a list
	 * of UserInformationTO.
	 */
	public UserAdminMainTO getUsers(UserAdminMainTO userMainTO) throws UserAdminException;
	public ArrayList<PermissionGroupMainTO> getAllUserGroupsDetailsList(final String userId) throws UserAdminException;
	public void updateGroupStatus(ArrayList<PermissionGroupMainTO> permissionGroupMainTOList) throws UserAdminException;
	public UserInformationTO getUserAdminProperties(String userToRetrieve) throws UserAdminException;
	public UserInformationTO getUserAdminSkins(String userToRetrieve) throws UserAdminException;
	public UserInformationTO getUserAdminPermissions(String userToRetrieve) throws UserAdminException ;
	/**
	 * SecurityException is written fully qualified because java.lang.SecurityException is imported
	 * implicitly, and the bare name would resolve to that class instead.
	 */
	public List<IndividualPermissionTO> getPermissionSummary(String adminUserId) throws UserAdminException,com.mitatia.rgs.common.admin.exception.SecurityException;
	public GroupInformationTO getGroupPermissionsList(int groupId) throws UserAdminException;
	public BaseTO saveGroupPermissions(final GroupInformationTO groupInformationTO) throws UserAdminException;
	/**
	 * The added and removed users arrive as two separate Integer lists rather than one list of
	 * changes.
	 */
	public void updateUserstoGroup(ArrayList<Integer> addedUserIdList, ArrayList<Integer> removedUserIdList, String userName) throws UserAdminException;
	public boolean updateUserStatus(ArrayList<ChangeUserStatusTO> changeUserStatusTOList) throws UserAdminException;
	/**
	 * These four save methods report their outcome through the returned BaseTO rather than through
	 * a checked exception.
	 */
	public BaseTO saveUserInformation(UserInformationTO userInformationTO);
	
	public void saveADGroupPermissions(List<GroupInformationTO> groupInformationTOList) throws UserAdminException;
	public BaseTO saveUserProperties(UserInformationTO userInformationTO);
	public BaseTO saveUserPermissionSkinList(UserInformationTO userInformationTO);
	public BaseTO saveUserPermissionList(UserInformationTO userInformationTO);
	
	public BaseTO importUser(String targetUserId,String dn,boolean isEnabled,boolean assignedToDL,boolean isOverWrite) throws UserAdminException;
	/**
	 * Unlike importUser, this returns a list of BaseTO rather than a single one.
	 */
	public ArrayList<BaseTO> exportUser(String userIdToExport,ArrayList<String> targetGroupsList,boolean isOverWrite,boolean exportSkins,boolean exportgroups) throws UserAdminException;

}
