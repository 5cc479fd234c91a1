/*
 * Wraps an IndividualPermissionTO and forwards its id, names, category code and name, description,
 * display name and included flag to it, setting a dirty flag when one of those setters sees a
 * differing value. The flag starts false and is cleared only by setDirty(false). A caller can
 * collect only the dirty entries of a permission list to find which ones the user edited.
 */
package com.mitatia.rgs.admin.usermanagement.business.transferobject;

public class IndividualPermissionTODirtyAwareWrapper extends
		IndividualPermissionTO {
	private boolean mDirty;
	private IndividualPermissionTO mIndividualPermissionTO;
	/**
	 * Stores the reference only; later writes through the wrapper change the object passed here.
	 */
	public IndividualPermissionTODirtyAwareWrapper(IndividualPermissionTO individualPermissionTO){
		mIndividualPermissionTO = individualPermissionTO;
		mDirty = false;
	}
	public boolean isDirty(){
		return mDirty;
	}
	public void setDirty(boolean dirty){
		mDirty = dirty;
	}
	@Override
	public String getDisplayName() {
		return mIndividualPermissionTO.getDisplayName();
	}

	@Override
	public void setDisplayName(String displayName) {
		if(displayName != mIndividualPermissionTO.getDisplayName()){
			setDirty(true);
		}
		mIndividualPermissionTO.setDisplayName(displayName);
		
	}

	@Override
	public boolean isIncludedInd() {
		return mIndividualPermissionTO.isIncludedInd();
	}

	@Override
	public void setIncludedInd(boolean includedInd) {
		// Value comparison on the flag: with a stored false, setIncludedInd(false) keeps the
		// wrapper clean and setIncludedInd(true) marks it dirty. Both calls still write the value
		// through.
		if(includedInd != mIndividualPermissionTO.isIncludedInd()){
			setDirty(true);
		}
		mIndividualPermissionTO.setIncludedInd(includedInd);
	}

	@Override
	public String getPermissionCategoryCode() {
		return mIndividualPermissionTO.getPermissionCategoryCode();
	}

	@Override
	public void setPermissionCategoryCode(String permissionCategoryCode) {
		if(permissionCategoryCode != mIndividualPermissionTO.getPermissionCategoryCode()){
			setDirty(true);
		}
		mIndividualPermissionTO.setPermissionCategoryCode(permissionCategoryCode);
	}

	@Override
	public String getPermissionDesc() {
		return mIndividualPermissionTO.getPermissionDesc();
	}

	@Override
	public void setPermissionDesc(String permissionDesc) {
		if(permissionDesc != mIndividualPermissionTO.getPermissionDesc()){
			setDirty(true);
		}
		mIndividualPermissionTO.setPermissionDesc(permissionDesc);
	}

	@Override
	public int getPermissionId() {
		return mIndividualPermissionTO.getPermissionId();
	}

	@Override
	public void setPermissionId(int permissionId) {
		// Example: with a stored id of 7, setPermissionId(7) leaves the flag as it was, while
		// setPermissionId(8) sets it.
		if(permissionId != mIndividualPermissionTO.getPermissionId()){
			setDirty(true);
		}
		mIndividualPermissionTO.setPermissionId(permissionId);
	}

	@Override
	public String getPermissionName() {
		return mIndividualPermissionTO.getPermissionName();
	}

	@Override
	public void setPermissionName(String permissionName) {
		if(permissionName != mIndividualPermissionTO.getPermissionName()){
			setDirty(true);
		}
		mIndividualPermissionTO.setPermissionName(permissionName);
	}

	@Override
	public String getPermissionCategoryName() {
		return mIndividualPermissionTO.getPermissionCategoryName();
	}

	@Override
	public void setPermissionCategoryName(String permissionCategoryName) {
		if(permissionCategoryName != mIndividualPermissionTO.getPermissionCategoryName()){
			setDirty(true);
		}
		mIndividualPermissionTO.setPermissionCategoryName(permissionCategoryName);
	}

}
