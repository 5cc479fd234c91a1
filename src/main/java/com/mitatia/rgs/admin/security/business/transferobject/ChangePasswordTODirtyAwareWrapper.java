/*
 * Wraps a ChangePasswordTO and forwards each property, plus equals and toString, to it, while
 * keeping its own dirty flag. The flag starts false and is raised by the old, new and confirm
 * password and user name setters when the passed value differs from the stored one. Only setDirty
 * clears it.
 */
package com.mitatia.rgs.admin.security.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.DirtyAware;

public class ChangePasswordTODirtyAwareWrapper extends ChangePasswordTO implements
		DirtyAware
{
	private boolean mDirty;
	private ChangePasswordTO mChangePasswordTO;

	/**
	 * Constructor for ChangePasswordTODirtyAwareWrapper.
	 */
	public ChangePasswordTODirtyAwareWrapper(ChangePasswordTO changePasswordTO)
	{
		mChangePasswordTO = changePasswordTO;
		mDirty = false;
	}

	public boolean isDirty()
	{
		return mDirty;
	}

	public void setDirty(boolean dirty)
	{
		mDirty = dirty;
	}

	public boolean equals(Object obj)
	{
		// Equality is decided entirely by the wrapped object, so the result matches calling equals
		// on it directly.
		return mChangePasswordTO.equals(obj);
	}

	public String toString()
	{
		return mChangePasswordTO.toString();
	}

	public String getUsersCurrentPassword()
	{
		return mChangePasswordTO.getUsersCurrentPassword();
	}

	public void setUsersCurrentPassword(String usersCurrentPassword)
	{
		// Stored without touching the dirty flag.
		mChangePasswordTO.setUsersCurrentPassword(usersCurrentPassword);
	}

	public String getOldPassword()
	{
		return mChangePasswordTO.getOldPassword();
	}

	public void setOldPassword(String oldPassword)
	{
		// Compares references, not text, against the current value, and marks dirty before the new
		// value is stored.
		if (oldPassword != mChangePasswordTO.getOldPassword())
		{
			setDirty(true);
		}
		mChangePasswordTO.setOldPassword(oldPassword);
	}

	public String getNewPassword()
	{
		return mChangePasswordTO.getNewPassword();
	}

	public void setNewPassword(String newPassword)
	{
		if (newPassword != mChangePasswordTO.getNewPassword())
		{
			setDirty(true);
		}
		mChangePasswordTO.setNewPassword(newPassword);
	}

	public String getConfirmPassword()
	{
		return mChangePasswordTO.getConfirmPassword();
	}

	public void setConfirmPassword(String confirmPassword)
	{
		if (confirmPassword != mChangePasswordTO.getConfirmPassword())
		{
			setDirty(true);
		}
		mChangePasswordTO.setConfirmPassword(confirmPassword);
	}

	public int getUserId()
	{
		return mChangePasswordTO.getUserId();
	}

	/**
	 * @param userId
	 */
	public void setUserId(int userId)
	{
		// Unlike the password and user name setters, this does not touch the dirty flag.
		mChangePasswordTO.setUserId(userId);
	}

	public String getUserName()
	{
		return mChangePasswordTO.getUserName();
	}

	/**
	 * @param userName
	 */
	public void setUserName(String userName)
	{
		if(userName != mChangePasswordTO.getUserName())
		{
			setDirty(true);
		}
		mChangePasswordTO.setUserName(userName);
	}

}
