/*
 * Tracks whether a UserAdminMainTO has been edited. It holds the wrapped object and forwards the
 * operator code, skin code, status, user name and user information list to it. Each setter raises
 * a dirty flag when it receives a value that differs from the current one, and forwards the value
 * in every case. The flag starts false and is cleared only through setDirty.
 */
package com.mitatia.rgs.admin.usermanagement.business.transferobject;

import java.util.ArrayList;

public class UserAdminMainTODirtyAwareWrapper extends UserAdminMainTO
{
	/**
	 * get the value of mDirty
	 * @return the boolean value of mDirty
	 */
	public boolean isDirty()
	{
		return mDirty;
	}

	/**
	 * set the value of mDirty
	 * @param pDirty
	 */
	public void setDirty(boolean pDirty)
	{
		mDirty = pDirty;
	}

	public UserAdminMainTODirtyAwareWrapper(UserAdminMainTO pUserAdminMainTO)
	{
		// Only the reference is kept, so every forwarded setter changes the caller's own object.
		mUserAdminMainTO = pUserAdminMainTO;
		mDirty = false;
	}

	public String getOperatorCode()
	{
		return mUserAdminMainTO.getOperatorCode();
	}

	public void setOperatorCode( String pOperatorCode)
	{
		// The check is by reference, so an equal string held in a different String object still
		// marks the wrapper dirty.
		if (pOperatorCode != mUserAdminMainTO.getOperatorCode())
		{
			setDirty(true);
		}
		mUserAdminMainTO.setOperatorCode(pOperatorCode);
	}

	public String getSkinCode()
	{
		return mUserAdminMainTO.getSkinCode();
	}

	public void setSkinCode(String pSkinCode)
	{
		if (pSkinCode != mUserAdminMainTO.getSkinCode())
		{
			setDirty(true);
		}
		mUserAdminMainTO.setSkinCode(pSkinCode);
	}

	public String getStatus()
	{
		return mUserAdminMainTO.getStatus();
	}

	public void setStatus(String pStatus)
	{
		if (pStatus != mUserAdminMainTO.getStatus())
		{
			setDirty(true);
		}
		mUserAdminMainTO.setStatus(pStatus);
	}
	public ArrayList<UserInformationTO> getUserInformationTO() 
	{
		return mUserAdminMainTO.getUserInformationTO();
	}

	public void setUserInformationTO(ArrayList<UserInformationTO> pUserInformationTO) 
	{
		// The list is compared with equals, so an equal list leaves the flag unchanged; a null
		// argument throws here before anything is set.
		if(!pUserInformationTO.equals(mUserAdminMainTO.getUserInformationTO()))
		{
			setDirty(true);
		}
			mUserAdminMainTO.setUserInformationTO(pUserInformationTO);
	}

	public String getUserName() 
	{
		return mUserAdminMainTO.getUserName();
	}

	public void setUserName(String pUserName) 
	{
		if(pUserName != mUserAdminMainTO.getUserName())
		{
			setDirty(true);
		}
			mUserAdminMainTO.setUserName(pUserName);
	}

	private boolean mDirty;
	private UserAdminMainTO mUserAdminMainTO;

}
