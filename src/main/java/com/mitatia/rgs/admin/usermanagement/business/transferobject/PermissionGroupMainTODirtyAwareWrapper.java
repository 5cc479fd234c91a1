/*
 * Wraps a PermissionGroupMainTO, forwarding the enabled flag, description, id, name and
 * assign-user indicator to it and setting a dirty flag when one of those setters receives a
 * differing value. Because compareTo calls getGroupName, which is overridden here, wrappers sort
 * by the wrapped group's name. The flag starts false and returns to false only through
 * setDirty(false).
 */
package com.mitatia.rgs.admin.usermanagement.business.transferobject;

public class PermissionGroupMainTODirtyAwareWrapper extends
		PermissionGroupMainTO {
	private boolean mDirty;
	private PermissionGroupMainTO mPermissionGroupMainTO;
	/**
	 * Keeps the caller's object by reference, so changes made through the wrapper show up in
	 * permissionGroupMainTO.
	 */
	public PermissionGroupMainTODirtyAwareWrapper(PermissionGroupMainTO permissionGroupMainTO){
		mPermissionGroupMainTO = permissionGroupMainTO;
		mDirty = false;
	}
	public boolean isDirty(){
		return mDirty;
	}
	public void setDirty(boolean dirty){
		mDirty = dirty;
	}
	@Override
	public boolean isEnabledInd() {
		return mPermissionGroupMainTO.isEnabledInd();
	}

	@Override
	public void setEnabledInd(boolean enabledInd) {
		// Example: a group stored as enabled stays clean after setEnabledInd(true) and becomes
		// dirty after setEnabledInd(false).
		if(enabledInd != mPermissionGroupMainTO.isEnabledInd()){
			setDirty(true);
		}
		mPermissionGroupMainTO.setEnabledInd(enabledInd);
	}

	@Override
	public String getGroupDescription() {
		return mPermissionGroupMainTO.getGroupDescription();
	}

	@Override
	public void setGroupDescription(String groupDescription) {
		if(groupDescription != mPermissionGroupMainTO.getGroupDescription()){
			setDirty(true);
		}
		mPermissionGroupMainTO.setGroupDescription(groupDescription);
	}

	@Override
	public int getGroupId() {
		return mPermissionGroupMainTO.getGroupId();
	}

	@Override
	public void setGroupId(int groupId) {
		if(groupId != mPermissionGroupMainTO.getGroupId()){
			setDirty(true);
		}
		mPermissionGroupMainTO.setGroupId(groupId);
	}

	@Override
	public String getGroupName() {
		return mPermissionGroupMainTO.getGroupName();
	}

	@Override
	public void setGroupName(String groupName) {
		if(groupName != mPermissionGroupMainTO.getGroupName()){
			setDirty(true);
		}
		mPermissionGroupMainTO.setGroupName(groupName);
	}


	@Override
	public boolean isAssignUserInd() {
		return mPermissionGroupMainTO.isAssignUserInd();
	}

	@Override
	public void setAssignUserInd(boolean assignUserInd) {
		// Same value comparison as the enabled flag; the new value is stored either way.
		if(assignUserInd != mPermissionGroupMainTO.isAssignUserInd()){
			setDirty(true);
		}
		mPermissionGroupMainTO.setAssignUserInd(assignUserInd);
	}

	
	
}
