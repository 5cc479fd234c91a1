/*
 * Wraps a GroupInformationTO, forwarding every accessor to it and raising a dirty flag when a
 * setter would change the stored value. Description, DN and object SID are compared with
 * null-aware equals. The name is compared with equals and must be non-null. Id and the assign-user
 * indicator are compared by value, and the permission list by identity. The flag starts false and
 * goes back to false only through setDirty(false).
 */
package com.mitatia.rgs.admin.usermanagement.business.transferobject;

import java.util.List;

public class GroupInformationTODirtyAwareWrapper extends GroupInformationTO{
	private boolean mDirty;
	private GroupInformationTO mGroupInformationTO;
	/**
	 * The wrapped object is held by reference, so writes made through the wrapper land directly in
	 * groupInformationTO.
	 */
	public GroupInformationTODirtyAwareWrapper(GroupInformationTO groupInformationTO){
		mGroupInformationTO = groupInformationTO;
		mDirty = false;
	}
	public boolean isDirty(){
		return mDirty;
	}
	public void setDirty(boolean dirty){
		mDirty = dirty;
	}
	@Override
	public String getGroupDescription() {
		return mGroupInformationTO.getGroupDescription();
	}
	@Override
	public void setGroupDescription(String groupDescription) {
		// A null description counts as a change only when the stored value is non-null. A
		// null stored value only counts as a change.
		if(groupDescription == null ? mGroupInformationTO.getGroupDescription() != null
				: !groupDescription.equals(mGroupInformationTO.getGroupDescription())){
			setDirty(true);
		}
		mGroupInformationTO.setGroupDescription(groupDescription);
	}
	@Override
	public int getGroupId() {
		return mGroupInformationTO.getGroupId();
	}
	@Override
	public void setGroupId(int groupId) {
		// Comparing by value means an unset id of 0 followed by setGroupId(0) leaves the wrapper
		// clean.
		if(groupId != mGroupInformationTO.getGroupId()){
			setDirty(true);
		}
		mGroupInformationTO.setGroupId(groupId);
	}
	@Override
	public String getGroupName() {
		return mGroupInformationTO.getGroupName();
	}
	@Override
	public void setGroupName(String groupName) {
		// Unlike the description, the name passed in must be non-null.
		if(!groupName.equals(mGroupInformationTO.getGroupName())){
			setDirty(true);
		}
		mGroupInformationTO.setGroupName(groupName);
	}
	@Override
	public List<IndividualPermissionTO> getPermissionList() {
		return mGroupInformationTO.getPermissionList();
	}
	@Override
	public void setPermissionList(List<IndividualPermissionTO> permissionList) {
		// Identity check: passing the same list object back does not mark dirty, even when its
		// contents were changed in place; passing an equal but distinct list does.
		if(permissionList != mGroupInformationTO.getPermissionList()){
			setDirty(true);
		}
		mGroupInformationTO.setPermissionList(permissionList);
	}
	@Override
	public boolean isAssignUserInd() {
		return mGroupInformationTO.isAssignUserInd();
	}
	@Override
	public void setAssignUserInd(boolean assignUserInd) {
		// The wrapped getter reads an unset indicator as false, so on a fresh TO
		// setAssignUserInd(false) leaves the flag clean but still stores Boolean.FALSE, while
		// setAssignUserInd(true) marks it dirty.
		if(assignUserInd!= mGroupInformationTO.isAssignUserInd()){
			setDirty(true);
		}
		mGroupInformationTO.setAssignUserInd(assignUserInd);
	}
	@Override
	public String getDN() {
		return mGroupInformationTO.getDN();
	}
	@Override
	public void setDN(String mdn) {
		// Same null-aware rule as the description: stored null with null passed stays clean,
		// stored "x" with null passed becomes dirty, and stored null with "x" passed becomes
		// dirty.
		if(mdn == null ? mGroupInformationTO.getDN() != null
				: !mdn.equals(mGroupInformationTO.getDN())){
			setDirty(true);
		}
		mGroupInformationTO.setDN(mdn);
	}
	@Override
	public String getObjectSid() {
		return mGroupInformationTO.getObjectSid();
	}
	@Override
	public void setObjectSid(String objectSid) {
		if(objectSid == null ? mGroupInformationTO.getObjectSid() != null
				: !objectSid.equals(mGroupInformationTO.getObjectSid())){
			setDirty(true);
		}
		mGroupInformationTO.setObjectSid(objectSid);
	}

}
