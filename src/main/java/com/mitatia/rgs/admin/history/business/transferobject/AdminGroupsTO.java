package com.mitatia.rgs.admin.history.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

import java.util.Date;

/**
 * Holds the current and previous values of one admin group. Each previous value uses the same name
 * plus Old. This class has no flags, and each Old field stays null until it is set.
 */
public class AdminGroupsTO extends TransferObject {

	private String mDateTime;
	private String mAction;
	private String mGroupName;
	private String mPermissions;
	private String mUpdatedBy;
	/**
	 * The old timestamp has two fields: this deprecated string and mDateTimeOldDate. Neither
	 * setter updates the other, so code moving to the Date form must set that field itself.
	 */
	private String mDateTimeOld;
	private String mActionOld;
	private String mGroupNameOld;
	private String mPermissionsOld;
	private String mUpdatedByOld;
	private Date mDateTimeOldDate;

	public String getAction() {
		return mAction;
	}

	public void setAction(String action) {
		mAction = action;
	}

	public String getActionOld() {
		return mActionOld;
	}

	public void setActionOld(String actionOld) {
		mActionOld = actionOld;
	}
	
	/**
     * @deprecated Use {@link #getDate()}
     * @return the dateTime
     */
    @Deprecated
    public String getDateTime() {
        // Reads only the string field. The current date in the deprecation note is the inherited
        // date, and it is never derived from this string.
        return mDateTime;
    }
    
    /**
     * @deprecated Use {@link #setDate(Date)}
     * @param dateTime the dateTime to set
     */
    @Deprecated
    public void setDateTime(String dateTime) {
        mDateTime = dateTime;
    }

    /**
     * @deprecated Use {@link #getDateTimeOldDate()}
     * @return the dateTimeOld
     */
    @Deprecated
    public String getDateTimeOld() {
        return mDateTimeOld;
    }
    
    /**
     * @deprecated Use {@link #setDateTimeOldDate(Date)}
     * @param dateTimeOld the dateTimeOld to set
     */
    @Deprecated
    public void setDateTimeOld(String dateTimeOld) {
        mDateTimeOld = dateTimeOld;
    }
    
    /**
     * 
     * @return the old date
     */
    public Date getDateTimeOldDate() {
    	return mDateTimeOldDate;
    }
    
    /**
     * 
     * @param dateTimeOld the old date to set
     */
    public void setDateTimeOldDate(Date dateTimeOld) {
    	mDateTimeOldDate = dateTimeOld;
    }

    /**
     * @return the groupName
     */
    public String getGroupName() {
        return mGroupName;
    }

    /**
     * @param groupName the groupName to set
     */
    public void setGroupName(String groupName) {
        mGroupName = groupName;
    }

    /**
     * @return the groupNameOld
     */
    public String getGroupNameOld() {
        return mGroupNameOld;
    }

    /**
     * @param operatorNameOld the groupNameOld to set
     */
    public void setGroupNameOld(String operatorNameOld) {
        // Stores into mGroupNameOld, whatever the parameter is called.
        mGroupNameOld = operatorNameOld;
    }
    
    
    /**
     * @return the permissions
     */
    public String getPermissions() {
        return mPermissions;
    }

    /**
     * @param permissions the permissions to set
     */
    public void setPermissions(String permissions) {
        mPermissions = permissions;
    }

    /**
     * @return the permissionsOld
     */
    public String getPermissionsOld() {
        return mPermissionsOld;
    }

    /**
     * @param permissionsOld the permissionsOld to set
     */
    public void setPermissionsOld(String permissionsOld) {
        mPermissionsOld = permissionsOld;
    }
    /**
     * @return the updatedBy
     */
    public String getUpdatedBy() {
        return mUpdatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.mUpdatedBy = updatedBy;
    }

    /**
     * @return the updatedByOld
     */
    public String getUpdatedByOld() {
        return mUpdatedByOld;
    }

    public void setUpdatedByOld(String updatedByOld) {
        this.mUpdatedByOld = updatedByOld;
    }

}
