/*
 * Carries one user-status change: the new status flag, a reason, a status code, and an admin user
 * id and name; updateUserStatus takes a list of these.
 */
package com.mitatia.rgs.admin.usermanagement.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

public class ChangeUserStatusTO extends TransferObject {
	
	private boolean mStatus;
	private String mReason;
	private String mAdminUserId;
	private String mStatusCode;
	private String mAdminUserName;
	
	/**
	 * The boolean getter is named getStatus rather than isStatus, and the dirty-aware wrapper
	 * overrides it under that name.
	 */
	public boolean getStatus(){
		return mStatus;
	}
	public void setStatus(boolean status){
		mStatus = status;
	}
	
	public String getReason(){
		return mReason;
	}
	
	public void setReason(String reason){
		mReason = reason;
	}
	
	public String getAdminUserId(){
		return mAdminUserId;
	}
	
	public void setAdminUserId(String userId){
		mAdminUserId = userId;
	}
	public String getStatusCode(){
		return mStatusCode;
	}
	public void setStatusCode(String statusCode){
		mStatusCode = statusCode;
	}
	public String getAdminUserName() {
		return mAdminUserName;
	}
	public void setAdminUserName(String adminUserName) {
		mAdminUserName = adminUserName;
	}
}
