package com.mitatia.rgs.admin.history.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

/**
 * One row of group change history. Each value has a boolean companion ending in Flg. The flags
 * start false and are set on their own; setting a value never changes its flag.
 */
public class AdminGroupsHistoryTO extends TransferObject {

	private String mDateTime;
	private boolean mDateTimeFlg;
	private String mAction;
	private boolean mActionFlg;
	private String mGroupName;
	private boolean mGroupNameFlg;
	private String mPermissions;
	private boolean mPermissionsFlg;
	private String mUpdatedBy;
    private boolean mUpdatedByFlg;


	public String getAction() {
		return mAction;
	}

	public void setAction(String action) {
		mAction = action;
	}

	public boolean getActionFlg() {
		return mActionFlg;
	}

	public void setActionFlg(boolean actionFlg) {
		mActionFlg = actionFlg;
	}
	/**
     * @deprecated Use {@link #getDate()}
     * @return the dateTime
     */
    @Deprecated
    public String getDateTime() {
        // Reads only the deprecated string field. setDateTime never touches the inherited date, so
        // either one may be null while the other is set.
        return mDateTime;
    }
    /**
     * @deprecated Use {@link #setDate(java.util.Date)}
     * @param dateTime the dateTime to set
     */
    @Deprecated
    public void setDateTime(String dateTime) {
        mDateTime = dateTime;
    }

    /**
     * @return the dateTimeFlg
     */
    public boolean getDateTimeFlg() {
        return mDateTimeFlg;
    }
    /**
     * @param dateTimeFlg the dateTimeFlg to set
     */
    public void setDateTimeFlg(boolean dateTimeFlg) {
        mDateTimeFlg = dateTimeFlg;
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
     * @return the groupNameFlg
     */
	public boolean getGroupNameFlg() {
		return mGroupNameFlg;
	}

	public void setGroupNameFlg(boolean groupNameFlg) {
		mGroupNameFlg = groupNameFlg;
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
      * @return the permissionsFlg
      */
	 public boolean getPermissionsFlg() {
		 return mPermissionsFlg;
	 }

	 public void setPermissionsFlg(boolean permissionsFlg) {
		 mPermissionsFlg = permissionsFlg;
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

    public boolean getUpdatedByFlg() {
        return mUpdatedByFlg;
    }

    public void setUpdatedByFlg(boolean updatedByFlg) {
        this.mUpdatedByFlg = updatedByFlg;
    }
}
