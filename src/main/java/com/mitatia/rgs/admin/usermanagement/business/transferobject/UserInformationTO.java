/*
 * Carries one admin user's account data: identity, names, email, status code and description, a
 * directory DN and SID, the password and its digest, a password-reset mode, and lists of skins,
 * operator codes, permission groups and individual permissions. Most members are plain accessors.
 * setPassword derives the digest from the plain password, and the isReset methods test the reset
 * mode against the letter codes. The two enabled-list methods filter the skin and group lists, and
 * compareTo orders users by admin user name.
 */
package com.mitatia.rgs.admin.usermanagement.business.transferobject;

import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.OperatorSkinListTO;
import com.mitatia.rgs.common.admin.transferobject.TransferObject;
import com.mitatia.rgs.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class UserInformationTO extends TransferObject implements Comparable<UserInformationTO>
{
	/**
	 * Letter codes held in the reset-password field; the isReset methods test that field against
	 * kAutomatic and kManual.
	 */
	public final static String kNew = "N";
	public final static String kManual = "M";
	public final static String kAutomatic = "A";

	private String mAdminUserId;
	private String mAdminUserName;
	private String mEmail;
	private String mFirstName;
	private String mLastName;
	private String mUserStatusCode;
	private String mUserStatusDesc;
	private String mPassword;
	private String mEncryptedPassword;
	private boolean mStatus;
	/**
	 * These lists are package-private rather than private, so other classes in this package can
	 * reach them directly.
	 */
	List<OperatorSkinListTO> mSkinList;
	List<String> operatorCodeList;
	List<PermissionGroupMainTO> mGroupList;
	List<IndividualPermissionTO> mPermissionsList;
	private String mEmailResetPassword;
	private String mDN;
	private String mSid;

	private String emailTemplateName; 

	//default the flag to be true
	private boolean autoSuspendInd = true;
	
	private boolean allOperatorsAssignedInd;
	
	private String reason;

	public List<String> getOperatorCodeList() {
		return operatorCodeList;
	}

	public void setOperatorCodeList(List<String> operatorCodeList) {
		this.operatorCodeList = operatorCodeList;
	}

	public boolean isResetAutomatically()
	{
		return kAutomatic.equals(this.getEmailResetPassword());
	}

	public boolean isResetManually()
	{
		return kManual.equals(this.getEmailResetPassword());
	}

	public boolean isResetPassword()
	{
		// True for either letter code and false for null or any other value, kNew included.
		return kAutomatic.equals(this.getEmailResetPassword()) || kManual.equals(this.getEmailResetPassword()) ;
	}

	public String getEncryptedPassword()
	{
		return  mEncryptedPassword;
	}

	public String getPassword()
	{
		return mPassword;
	}

	/**
	 * Sets both the plain password and its digest; the digest has no setter of its own, so within
	 * this class this is the one way to change it.
	 */
	public void setPassword(String pPassword)
	{
		mPassword = pPassword;
		// A null or empty password is copied into the digest as it is, so the digest is then null
		// or empty too.
		if (StringUtils.isNullOrEmpty(pPassword))
		{
			mEncryptedPassword = pPassword;
		}
		else
		{
			// The characters go through StringUtil.toBytes and the resulting bytes through
			// StringUtil.getDigest, and the digest is recomputed on every call.
			mEncryptedPassword = StringUtil.getDigest(StringUtil.toBytes(pPassword.toCharArray()));
		}
	}

	public String getAdminUserId() {
		return mAdminUserId;
	}
	public void setAdminUserId(String adminUserId) {
		this.mAdminUserId = adminUserId;
	}
	public String getAdminUserName() {
		return mAdminUserName;
	}
	public void setAdminUserName(String adminUserName) {
		this.mAdminUserName = adminUserName;
	}
	public String getEmail() {
		return mEmail;
	}
	public void setEmail(String email) {
		this.mEmail = email;
	}
	public String getFirstName() {
		return mFirstName;
	}
	public void setFirstName(String firstName) {
		this.mFirstName = firstName;
	}
	public String getLastName() {
		return mLastName;
	}
	public void setLastName(String lastName) {
		this.mLastName = lastName;
	}
	public String getUserStatusCode() {
		return mUserStatusCode;
	}
	public void setUserStatusCode(String userStatusCode) {
		this.mUserStatusCode = userStatusCode;
	}
	/**
	 * @return the status
	 */
	public boolean isStatus() {
		return mStatus;
	}
	/**
	 * @param pStatus the status to set
	 */
	public void setStatus(boolean pStatus) {
		this.mStatus = pStatus;
	}

	public String getUserStatusDesc()
	{
		return mUserStatusDesc;
	}
	public void setUserStatusDesc(String userStatusDesc) {
		this.mUserStatusDesc = userStatusDesc;
	}

	public List<PermissionGroupMainTO> getGroupList()
	{
		return mGroupList;
	}
	public void setGroupList(List<PermissionGroupMainTO> groupList) {
		this.mGroupList = groupList;
	}

	public List<IndividualPermissionTO> getPermissionsList() {
		return mPermissionsList;
	}
	public void setPermissionsList(List<IndividualPermissionTO> permissionsList) {
		this.mPermissionsList = permissionsList;
	}
	public List<OperatorSkinListTO> getSkinList() {
		return mSkinList;
	}
	public void setSkinList(List<OperatorSkinListTO> skinList) {
		this.mSkinList = skinList;
	}

	/** enabled skins list */
	public List<OperatorSkinListTO> getEnabledSkinList()
	{
		// Builds a new list on each call that holds the skins whose operator is enabled, in their
		// original order. The stored list is left untouched, and it must have been set, since
		// iterating a null list throws.
		List<OperatorSkinListTO> list = new ArrayList<OperatorSkinListTO>();

		for(OperatorSkinListTO skinListTO : mSkinList)
		{
			if(skinListTO.getOperatorEnabledInd())
			{
				list.add(skinListTO);
			}
		}

		return list;
	}

	public String getEmailResetPassword() {
		return mEmailResetPassword;
	}
	public void setEmailResetPassword(String emailResetPassword) {
		this.mEmailResetPassword = emailResetPassword;
	}
	public String getDN() {
		return mDN;
	}
	public void setDN(String userDN) {
		this.mDN = userDN;
	}
	public String getObjectSid() {
		return mSid;
	}
	public void setObjectSid(String userSid) {
		this.mSid = userSid;
	}
	/** enabled groups list */
	public List<PermissionGroupMainTO> getEnabledGroupList()
	{
		// Same filtering for groups by isEnabledInd: with groups A enabled, B disabled and C
		// enabled, the result is [A, C].
		List<PermissionGroupMainTO> list = new ArrayList<PermissionGroupMainTO>();

		for(PermissionGroupMainTO groupMainTO : mGroupList)
		{
			if(groupMainTO.isEnabledInd())
			{
				list.add(groupMainTO);
			}
		}

		return list;
	}

	public String getEmailTemplateName() {
		return emailTemplateName;
	}

	public void setEmailTemplateName(String emailTemplateName) {
		this.emailTemplateName = emailTemplateName;
	}

	/**
	 * Orders users by admin user name ignoring case, so "alice" sorts before "Bob" though 'B'
	 * precedes 'a' in plain String order; both names must be non-null.
	 */
	public int compareTo(UserInformationTO userInfo)
	{
		return this.mAdminUserName.compareToIgnoreCase(userInfo.mAdminUserName);
	}

	public boolean getAutoSuspendInd() {
		return autoSuspendInd;
	}

	public void setAutoSuspendInd(boolean autoSuspendInd) {
		this.autoSuspendInd = autoSuspendInd;
	}

	public boolean getAllOperatorsAssignedInd() {
		return allOperatorsAssignedInd;
	}

	public void setAllOperatorsAssignedInd(boolean allOperatorsAssignedInd) {
		this.allOperatorsAssignedInd = allOperatorsAssignedInd;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	
}
