/*
 * Wraps an existing casino skin contact transfer object and records whether any of its properties
 * were changed through the wrapper. Every getter and setter here forwards to the wrapped object,
 * so the values live there rather than in the wrapper's own inherited fields. Each setter compares
 * the incoming value with the wrapped object's current one, raises the dirty flag on a difference,
 * and then stores the value. The setters only ever move the flag from false to true; lowering it
 * again is left to setDirty.
 */
package com.mitatia.rgs.admin.casinoadmin.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.DirtyAware;

public class CasinoSkinContactTODirtyAwareWrapper extends CasinoSkinContactTO implements DirtyAware
{

	/**
	 * Holds the real values. The caller's object is kept by reference, so changes made through the
	 * wrapper are seen by anyone else holding that object, and the other way round.
	 */
	private CasinoSkinContactTO mCasinoSkinContactTO;
	/**
	 * Starts false so that values already present in the wrapped object when it is wrapped do not
	 * count as edits.
	 */
	private boolean mDirty;
	
	public CasinoSkinContactTODirtyAwareWrapper(CasinoSkinContactTO pObj)
	{		
		mCasinoSkinContactTO = pObj;
		mDirty = false;
	}
	
	public boolean isDirty() {
		return mDirty;
	}
	/**
	 * This is the only way to lower the flag, because the setters below only ever raise it.
	 */
	public void setDirty(boolean pIsDirty) {
		mDirty = pIsDirty;
	}
	/**
	 * Equality is decided by the wrapped object, so the wrapper compares against the argument
	 * exactly as that object would.
	 */
	public boolean equals(Object obj) {
		return mCasinoSkinContactTO.equals(obj);
	}
	public String getEmail() {
		return mCasinoSkinContactTO.getEmail();
	}
	public void setEmail(String email) {
		// The comparison runs before the value is written; afterwards the wrapped object would
		// already hold the new value and no difference could be seen.
		if (email != mCasinoSkinContactTO.getEmail()) {
			setDirty(true);
		}
		mCasinoSkinContactTO.setEmail(email);
	}
	public String getFirstName() {
		return mCasinoSkinContactTO.getFirstName();
	}
	public void setFirstName(String firstName) {
		if (firstName != mCasinoSkinContactTO.getFirstName()) {
			setDirty(true);
		}
		mCasinoSkinContactTO.setFirstName(firstName);
	}
	public String getJobTitle() {
		return mCasinoSkinContactTO.getJobTitle();
	}
	public void setJobTitle(String jobTitle) {
		if (jobTitle != mCasinoSkinContactTO.getJobTitle()) {
			setDirty(true);
		}
		mCasinoSkinContactTO.setJobTitle(jobTitle);
	}
	public String getLastName() {
		return mCasinoSkinContactTO.getLastName();
	}
	public void setLastName(String lastName) {
		if (lastName != mCasinoSkinContactTO.getLastName()) {
			setDirty(true);
		}
		mCasinoSkinContactTO.setLastName(lastName);
	}
	public String getMobilePhoneNumber() {
		return mCasinoSkinContactTO.getMobilePhoneNumber();
	}
	public void setMobilePhoneNumber(String mobilePhoneNumber) {
		if (mobilePhoneNumber != mCasinoSkinContactTO.getMobilePhoneNumber()) {
			setDirty(true);
		}
		mCasinoSkinContactTO.setMobilePhoneNumber(mobilePhoneNumber);
	}
	public String getSkinCode() {
		return mCasinoSkinContactTO.getSkinCode();
	}
	public void setSkinCode(String skinCode) {
		if (skinCode != mCasinoSkinContactTO.getSkinCode()) {
			setDirty(true);
		}
		mCasinoSkinContactTO.setSkinCode(skinCode);
	}
	public String getWorkPhoneNumber() {
		return mCasinoSkinContactTO.getWorkPhoneNumber();
	}
	public void setWorkPhoneNumber(String workPhoneNumber) {
		if (workPhoneNumber != mCasinoSkinContactTO.getWorkPhoneNumber()) {
			setDirty(true);
		}
		mCasinoSkinContactTO.setWorkPhoneNumber(workPhoneNumber);
	}
	public int getPersonId() {
		return mCasinoSkinContactTO.getPersonId();
	}
	public void setPersonId(int personId) {
		// For the int and boolean properties, a repeated value leaves the flag as it was. For
		// example, setting personId to 7 when it is already 7 marks nothing.
		if (personId != mCasinoSkinContactTO.getPersonId()) {
			setDirty(true);
		}
		mCasinoSkinContactTO.setPersonId(personId);
	}

	public boolean isDelete() {
		return mCasinoSkinContactTO.isDelete();
	}
	public void setDelete(boolean delete) {
		// The delete indicator is tracked like any other property, so switching it either way
		// marks the wrapper dirty.
		if (delete != mCasinoSkinContactTO.isDelete()) {
			setDirty(true);
		}
		mCasinoSkinContactTO.setDelete(delete);
	}

	@Override
	public String getNotificationStr() {
		return mCasinoSkinContactTO.getNotificationStr();
	}
	@Override
	public void setNotificationStr(String notification) {
		if (notification != mCasinoSkinContactTO.getNotificationStr()) {
			setDirty(true);
		}
		mCasinoSkinContactTO.setNotificationStr(notification);
	}
	@Override
	public boolean getJackpotNotification() {
		return mCasinoSkinContactTO.getJackpotNotification();
	}
	@Override
	public void setJackpotNotification(boolean jackpotNotification) {
		if (jackpotNotification != mCasinoSkinContactTO.getJackpotNotification()) {
			setDirty(true);
		}
		mCasinoSkinContactTO.setJackpotNotification(jackpotNotification);
	}
	@Override
	public boolean getOperatorJackpotNotification() {
		return mCasinoSkinContactTO.getOperatorJackpotNotification();
	}
	@Override
	public void setOperatorJackpotNotification(
			boolean operatorJackpotNotification) {
		if (operatorJackpotNotification != mCasinoSkinContactTO.getOperatorJackpotNotification()) {
			setDirty(true);
		}
		mCasinoSkinContactTO.setOperatorJackpotNotification(operatorJackpotNotification);
	}
	@Override
	public boolean getSystemNotification() {
		return mCasinoSkinContactTO.getSystemNotification();
	}
	@Override
	public void setSystemNotification(boolean systemNotification) {
		if (systemNotification != mCasinoSkinContactTO.getSystemNotification()) {
			setDirty(true);
		}
		mCasinoSkinContactTO.setSystemNotification(systemNotification);
	}
	@Override
	public boolean isAllNotification() {
		return mCasinoSkinContactTO.isAllNotification();
	}
	@Override
	public void setAllNotification(boolean allNotification) {
		// Only this single value is forwarded and compared; any link between allNotification and
		// the other notification flags is up to the wrapped object.
		if (allNotification != mCasinoSkinContactTO.isAllNotification()) {
			setDirty(true);
		}
		mCasinoSkinContactTO.setAllNotification(allNotification);
	}
	
}
