/*
 * Wraps a ChangeUserStatusTO so that every read and write goes to the wrapped object, while a
 * dirty flag records that a setter was given a value differing from the stored one. Every accessor
 * of ChangeUserStatusTO is overridden, so the fields the wrapper inherits are never used. The flag
 * starts false and becomes false again only through setDirty(false).
 */
package com.mitatia.rgs.admin.usermanagement.business.transferobject;

public class ChangeUserStatusTODirtyAwareWrapper extends ChangeUserStatusTO{
	
	private boolean mDirty;
	private ChangeUserStatusTO mChangeUserStatusTO;
	
	/**
	 * The wrapped object is held by reference, not copied, so writes through the wrapper are seen
	 * by any other holder of changeUserStatusTO; a null argument makes every later accessor throw
	 * NullPointerException.
	 */
	public ChangeUserStatusTODirtyAwareWrapper(ChangeUserStatusTO changeUserStatusTO){
		mChangeUserStatusTO = changeUserStatusTO;
		mDirty = false;
	}
	public boolean isDirty(){
		return mDirty;
	}
	
	/**
	 * Public so callers can clear the flag, for example after the changes have been saved.
	 */
	public void setDirty(boolean dirty){
		mDirty = dirty;
	}
	@Override
	public boolean getStatus() {
		return mChangeUserStatusTO.getStatus();
	}
	@Override
	public void setStatus(boolean status) {
		// Comparing before storing keeps repeated writes harmless: with a stored status of true,
		// setStatus(true) leaves the flag false, while setStatus(false) sets it.
		if(status != mChangeUserStatusTO.getStatus()){
			setDirty(true);
		}
		mChangeUserStatusTO.setStatus(status);
	}
	@Override
	public String getReason() {
		return mChangeUserStatusTO.getReason();
	}
	@Override
	public void setReason(String reason) {
		if(reason != mChangeUserStatusTO.getReason()){
			setDirty(true);
		}
		mChangeUserStatusTO.setReason(reason);
	}
	@Override
	public String getAdminUserId() {
		return mChangeUserStatusTO.getAdminUserId(); 
	}
	@Override
	public void setAdminUserId(String userId) {
		if(userId != mChangeUserStatusTO.getAdminUserId()){
			setDirty(true);
		}
		mChangeUserStatusTO.setAdminUserId(userId);
	}
	@Override
	public String getStatusCode() {
		return mChangeUserStatusTO.getStatusCode();
	}
	@Override
	public void setStatusCode(String statusCode) {
		if(statusCode != mChangeUserStatusTO.getStatusCode()){
			setDirty(true);
		}
		mChangeUserStatusTO.setStatusCode(statusCode);
	}
	@Override
	public String getAdminUserName() {
		return mChangeUserStatusTO.getAdminUserName();
	}
	@Override
	public void setAdminUserName(String adminUserName) {
		if(adminUserName != mChangeUserStatusTO.getAdminUserName()){
			setDirty(true);
		}
		mChangeUserStatusTO.setAdminUserName(adminUserName);
	}
}
