/*
 * Summarises one permission group for listing screens: id, name, description, enabled flag, user
 * and permission counts, two separate assignment indicators, a DN and an object SID. getGroups and
 * getAllUserGroupsDetailsList return lists of these, and updateGroupStatus takes them back.
 * Instances order by group name ignoring case, so Collections.sort can arrange such a list
 * alphabetically.
 */
package com.mitatia.rgs.admin.usermanagement.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

public class PermissionGroupMainTO extends TransferObject  implements Comparable<PermissionGroupMainTO>{

	private int mGroupId;

	private String mGroupName;

	private String mGroupDescription;

	private boolean mEnabledInd;

	/**
	 * Stored counts, set by whoever fills the TO; nothing here derives them.
	 */
	private int mUserCount;

	private int mPermissionCount;
	
	/**
	 * Independent of assignUserInd below; setting one leaves the other unchanged.
	 */
	private boolean assignedtouserInd;
	
	private boolean assignUserInd;
	private String mDN;
	private String mObjectSid;

	
	public boolean isAssignedtouserInd() {
		return assignedtouserInd;
	}

	public void setAssignedtouserInd(boolean assignedtouserInd) {
		this.assignedtouserInd = assignedtouserInd;
	}

	public boolean isEnabledInd() {
		return mEnabledInd;
	}

	public void setEnabledInd(boolean enabledInd) {
		mEnabledInd = enabledInd;
	}

	public String getGroupDescription() {
		return mGroupDescription;
	}

	public void setGroupDescription(String groupDescription) {
		mGroupDescription = groupDescription;
	}

	public int getGroupId() {
		return mGroupId;
	}

	public void setGroupId(int groupId) {
		mGroupId = groupId;
	}

	public String getGroupName() {
		return mGroupName;
	}

	public void setGroupName(String groupName) {
		mGroupName = groupName;
	}

	public String getDN(){
		return mDN;
	}
	
	public void setDN(String DN){
		mDN = DN;
	}
	
	public String getObjectSid(){
		return mObjectSid;
	}
	
	public void setObjectSid(String sid){
		mObjectSid = sid;
	}
	

	public int getUserCount() {
		return mUserCount;
	}

	public void setUserCount(int userCount) {
		mUserCount = userCount;
	}
	

	public int getPermissionCount() {
		return mPermissionCount;
	}

	public void setPermissionCount(int permissionCount) {
		mPermissionCount = permissionCount;
	}


	@Override
	public int compareTo(PermissionGroupMainTO groupInfo) {
		// Case-insensitive: "admins" and "Admins" compare as 0, and "alpha" sorts before "Beta".
		// Both group names must be non-null, or compareToIgnoreCase throws NullPointerException.
		return getGroupName().compareToIgnoreCase(groupInfo.getGroupName());
	}	

	public boolean isAssignUserInd() {
		return assignUserInd;
	}

	public void setAssignUserInd(boolean assignUserInd) {
		this.assignUserInd = assignUserInd;
	}

}
