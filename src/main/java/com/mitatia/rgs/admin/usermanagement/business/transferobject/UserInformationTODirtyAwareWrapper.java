/*
 * Tracks edits to a UserInformationTO. It holds the wrapped object, and each overridden accessor
 * forwards to it, with setters raising a dirty flag when the new value differs from the wrapped
 * object's current value. Strings are compared by reference and lists with equals, and the value
 * is forwarded either way. The flag starts false and is cleared only through setDirty. Members not
 * overridden here, such as getDN, getReason or getEnabledSkinList, act on the wrapper's own
 * inherited fields rather than on the wrapped object.
 */
package com.mitatia.rgs.admin.usermanagement.business.transferobject;

import com.mitatia.rgs.admin.casinoadmin.business.transferobject.OperatorSkinListTO;

import java.util.ArrayList;
import java.util.List;

public class UserInformationTODirtyAwareWrapper extends UserInformationTO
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

	public UserInformationTODirtyAwareWrapper(UserInformationTO pUserInformationTO) 
	{
		// Only the reference is kept, so forwarded setters change the caller's object directly.
		mUserInformationTO = pUserInformationTO;
		mDirty = false;
	}

	public String getAdminUserId() 
	{
		return mUserInformationTO.getAdminUserId();
	}

	public void setAdminUserId(String pAdminUserId) 
	{
		// The check is by reference: an equal ID held in a different String object still sets the
		// flag, while passing back the very object returned by getAdminUserId does not.
		if (pAdminUserId != mUserInformationTO.getAdminUserId()) 
		{
			setDirty(true);
		}
		mUserInformationTO.setAdminUserId(pAdminUserId);
	}

	public String getAdminUserName() 
	{
		return mUserInformationTO.getAdminUserName();
	}

	public void setAdminUserName(String pAdminUserName) 
	{
		if (pAdminUserName != mUserInformationTO.getAdminUserName()) 
		{
			setDirty(true);
		}
		mUserInformationTO.setAdminUserName(pAdminUserName);
	}

	public String getEmail() 
	{
		return mUserInformationTO.getEmail();
	}

	public void setEmail(String pEmail) 
	{
		if (pEmail != mUserInformationTO.getEmail()) 
		{
			setDirty(true);
		}
		mUserInformationTO.setEmail(pEmail);
	}

	public String getFirstName() 
	{
		return mUserInformationTO.getFirstName();
	}

	public void setFirstName(String pFirstName) 
	{
		if (pFirstName != mUserInformationTO.getFirstName()) 
		{
			setDirty(true);
		}
		mUserInformationTO.setFirstName(pFirstName);
	}

	public String getLastName() 
	{
		return mUserInformationTO.getLastName();
	}

	public void setLastName(String pLastName) 
	{
		if (pLastName != mUserInformationTO.getLastName()) 
		{
			setDirty(true);
		}
		mUserInformationTO.setLastName(pLastName);
	}

	public String getUserStatusCode() 
	{
		return mUserInformationTO.getUserStatusCode();
	}

	public void setUserStatusCode(String pUserStatusCode) 
	{
		if (pUserStatusCode != mUserInformationTO.getUserStatusCode()) 
		{
			setDirty(true);
		}
		mUserInformationTO.setUserStatusCode(pUserStatusCode);
	}

	public String getEncryptedPassword()
	{
		return mUserInformationTO.getEncryptedPassword();
	}

	public String getPassword() 
	{
		return mUserInformationTO.getPassword();
	}

	public void setPassword(String pPassword) 
	{
		// The wrapped setPassword also recomputes its digest, which getEncryptedPassword then
		// reads from the wrapped object.
		if (pPassword != mUserInformationTO.getPassword()) 
		{
			setDirty(true);
		}
		mUserInformationTO.setPassword(pPassword);
	}

	public String getUserStatusDesc()
	{
		return mUserInformationTO.getUserStatusDesc();
	}
	public void setUserStatusDesc(String pUserStatusDesc) 
	{
		if (pUserStatusDesc != mUserInformationTO.getUserStatusDesc()) 
		{
			setDirty(true);
		}
		mUserInformationTO.setUserStatusDesc(pUserStatusDesc);
	}

	public List<PermissionGroupMainTO> getGroupList()
	{
		return mUserInformationTO.getGroupList();
	}
	/**
	 * This takes ArrayList while the base setter takes List, so it overloads rather than
	 * overrides. The List overload below overrides the base setter, so a call typed as List
	 * also reaches the wrapped object and sets the flag.
	 */
	public void setGroupList(ArrayList<PermissionGroupMainTO> pGroupList) 
	{
		if(!pGroupList.equals(mUserInformationTO.getGroupList()))
		{
			setDirty(true);
		}
		mUserInformationTO.setGroupList(pGroupList);
	}

	public void setGroupList(List<PermissionGroupMainTO> pGroupList)
	{
		// Overrides the inherited List setter, so the check runs for any list. equals compares the
		// elements in order, and a null argument throws before anything is set.
		if(!pGroupList.equals(mUserInformationTO.getGroupList()))
		{
			setDirty(true);
		}
		mUserInformationTO.setGroupList(pGroupList);
	}

	public List<IndividualPermissionTO> getPermissionsList() 
	{
		return mUserInformationTO.getPermissionsList();
	}
	/**
	 * Takes ArrayList, so it overloads the inherited List setter. A call whose argument is typed
	 * as List goes to the inherited setter instead, which touches neither the flag nor the wrapped
	 * object.
	 */
	public void setPermissionsList(ArrayList<IndividualPermissionTO> pPermissionsList) 
	{
		if(!pPermissionsList.equals(mUserInformationTO.getPermissionsList()))
		{
			setDirty(true);
		}
		mUserInformationTO.setPermissionsList(pPermissionsList);
	}
	public List<OperatorSkinListTO> getSkinList() 
	{
		return mUserInformationTO.getSkinList();
	}
	/**
	 * Same overloading as setPermissionsList: only ArrayList-typed calls reach this check and the
	 * wrapped object.
	 */
	public void setSkinList(ArrayList<OperatorSkinListTO> pSkinList) 
	{
		if(!pSkinList.equals(mUserInformationTO.getSkinList()))
		{
			setDirty(true);
		}
		mUserInformationTO.setSkinList(pSkinList);
	}

	private boolean mDirty;
	private UserInformationTO mUserInformationTO;
}
