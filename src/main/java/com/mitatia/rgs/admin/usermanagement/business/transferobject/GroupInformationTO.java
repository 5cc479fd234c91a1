/*
 * Holds one permission group's editable details: id, name, description, its list of
 * IndividualPermissionTO entries, a DN, an object SID and an assign-user indicator.
 * getGroupPermissionsList returns one of these, and saveGroupPermissions and
 * saveADGroupPermissions take them back.
 */
package com.mitatia.rgs.admin.usermanagement.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

import java.util.List;

public class GroupInformationTO extends TransferObject{
	
	private int mGroupId;
	
	private String mGroupName;
	
	private String mGroupDescription;
	
	/**
	 * The list is stored as given, not copied, so the caller and this object share it.
	 */
	private List<IndividualPermissionTO> mPermissionList;
	
	private String mDN;
	private String mObjectSid;
	/**
	 * Boxed so that it stays null until setAssignUserInd is called; the setter autoboxes its
	 * primitive argument, so after any call the field is never null.
	 */
	private Boolean assignUserInd;
	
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
	
	public List<IndividualPermissionTO> getPermissionList() {
		return mPermissionList;
	}
	
	/**
	 * The dirty-aware wrapper compares this list by identity, so a different list object counts as
	 * a change while edits made in place do not.
	 */
	public void setPermissionList(List<IndividualPermissionTO> permissionList) {
		mPermissionList = permissionList;
	}
	
	public String getDN(){
		return mDN;
	}
	
	public String getObjectSid(){
		return mObjectSid;
	}
	
	public void setDN(String mdn){
		mDN = mdn;
	}
	
	public void setObjectSid(String objectSid){
		mObjectSid = objectSid;
	}

	public boolean isAssignUserInd() {
		// an unset indicator reads as false
		return assignUserInd != null && assignUserInd;
	}

	public void setAssignUserInd(boolean assignUserInd) {
		this.assignUserInd = assignUserInd;
	}

}
