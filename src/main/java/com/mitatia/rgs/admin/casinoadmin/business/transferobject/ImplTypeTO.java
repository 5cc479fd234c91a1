/*
 * Transfer object describing one implementation type by ID, code and display name, plus the
 * sharedWSURIInd flag.
 */
package com.mitatia.rgs.admin.casinoadmin.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

public class ImplTypeTO extends TransferObject {
    /**
     * Boxed Integer, so the ID is null until set rather than 0.
     */
    private Integer  implTypeID;
    private String   displayName;
    private String   implTypeCode;
	/**
	 * Primitive, so it reads false until set; its getter uses the get prefix.
	 */
	private boolean sharedWSURIInd;
    
	public Integer getImplTypeID() {
		return implTypeID;
	}
	public void setImplTypeID(Integer implTypeID) {
		this.implTypeID = implTypeID;
	}
	public String getDisplayName() {
		return displayName;
	}
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	public String getImplTypeCode() {
		return implTypeCode;
	}
	public void setImplTypeCode(String implTypeCode) {
		this.implTypeCode = implTypeCode;
	}
	public boolean getSharedWSURIInd() {
		return sharedWSURIInd;
	}
	public void setSharedWSURIInd(boolean sharedWSURIInd) {
		this.sharedWSURIInd = sharedWSURIInd;
	}
	
	
}
