/*
 * Carries the request and response of getUsers in a single object. It holds string fields for user
 * name, status, operator code and skin code, an int group id and excludeUserInGroup, a string
 * excludeSkinInd, and the list of UserInformationTO found. Nothing here validates or combines the
 * fields.
 */
package com.mitatia.rgs.admin.usermanagement.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

import java.util.ArrayList;

public class UserAdminMainTO extends TransferObject {

	private String mUserName;

	/**
	 * A String here, unlike the boolean status of ChangeUserStatusTO.
	 */
	private String mStatus;

	private String mOperatorCode;

	private String mSkinCode;
	
	/**
	 * groupId and excludeUserInGroup are ints, so when never set they read as 0.
	 */
	private int groupId;
	
	private int excludeUserInGroup;

	/**
	 * Null until setUserInformationTO is called; the list is stored and returned by reference, not
	 * copied.
	 */
	private ArrayList<UserInformationTO> mUserInformationTO;

	private String excludeSkinInd;

	public String getExcludeSkinInd() {
		return excludeSkinInd;
	}

	public void setExcludeSkinInd(String excludeSkinInd) {
		this.excludeSkinInd = excludeSkinInd;
	}

	public int getGroupId() {
		return groupId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public String getOperatorCode() {
		return mOperatorCode;
	}

	public void setOperatorCode(String operatorCode) {
		mOperatorCode = operatorCode;
	}

	public String getSkinCode() {
		return mSkinCode;
	}

	public void setSkinCode(String skinCode) {
		mSkinCode = skinCode;
	}

	public String getStatus() {
		return mStatus;
		
	}

	public void setStatus(String status) {
		mStatus = status;
	}

	public ArrayList<UserInformationTO> getUserInformationTO() {
		return mUserInformationTO;
	}

	public void setUserInformationTO(
			ArrayList<UserInformationTO> userInformationTO) {
		mUserInformationTO = userInformationTO;
	}

	public String getUserName() {
		return mUserName;
	}

	public void setUserName(String userName) {
		mUserName = userName;
	}

	
	public int getExcludeUserInGroup() {
		return excludeUserInGroup;
	}

	public void setExcludeUserInGroup(int excludeUserInGroup) {
		this.excludeUserInGroup = excludeUserInGroup;
	}

	

}
