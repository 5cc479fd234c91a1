/*
 * Describes one permission as listed for a group or user: id, category code and name, permission
 * name, description, display name, an included flag, a separate database-side name, a level and a
 * parent permission id. The class only stores values, and the dirty-aware subclass tracks changes
 * to most of them.
 */
package com.mitatia.rgs.admin.usermanagement.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

public class IndividualPermissionTO extends TransferObject{
	
	private int mPermissionId;
	private String mPermissionCategoryCode;
	private String mPermissionCategoryName;
	private String mPermissionName;
	private String mPermissionDesc;
	/**
	 * Primitive, so a new instance reads as not included until set.
	 */
	private boolean mIncludedInd;
	private String mDisplayName;
	private String dbPermissionName;
	/**
	 * plevel and parentPermissionId are plain ints, so a never-set value reads as 0 and cannot be
	 * told apart from an explicit 0.
	 */
	private int plevel;
	/**
	 * Holds another permission's id, which lets entries of a flat list refer to a parent entry.
	 */
	private int parentPermissionId;
	
	public String getDisplayName() {
		return mDisplayName;
	}
	
	public void setDisplayName(String displayName) {
		mDisplayName = displayName;
	}

	public boolean isIncludedInd() {
		return mIncludedInd;
	}
	
	public void setIncludedInd(boolean includedInd) {
		mIncludedInd = includedInd;
	}
	
	public String getPermissionCategoryCode() {
		return mPermissionCategoryCode;
	}
	
	public void setPermissionCategoryCode(String permissionCategoryCode) {
		mPermissionCategoryCode = permissionCategoryCode;
	}
	
	public String getPermissionDesc() {
		return mPermissionDesc;
	}
	
	public void setPermissionDesc(String permissionDesc) {
		mPermissionDesc = permissionDesc;
	}
	
	public int getPermissionId() {
		return mPermissionId;
	}

	/**
	 * A permission's identity within the lists is this int, which the wrapper compares by value.
	 */
	public void setPermissionId(int permissionId) {
		mPermissionId = permissionId;
	}
	
	public String getPermissionName() {
		return mPermissionName;
	}
	
	public void setPermissionName(String permissionName) {
		mPermissionName = permissionName;
		
	}

	public String getPermissionCategoryName() {
		return mPermissionCategoryName;
	}
	
	public void setPermissionCategoryName(String permissionCategoryName) {
		mPermissionCategoryName = permissionCategoryName;
	}

	public int getPlevel() {
		return plevel;
	}

	public void setPlevel(int plevel) {
		this.plevel = plevel;
	}

	public int getParentPermissionId() {
		return parentPermissionId;
	}

	public void setParentPermissionId(int parentPermissionId) {
		this.parentPermissionId = parentPermissionId;
	}

	public String getDbPermissionName() {
		return dbPermissionName;
	}

	public void setDbPermissionName(String dbPermissionName) {
		this.dbPermissionName = dbPermissionName;
	}

	

}
