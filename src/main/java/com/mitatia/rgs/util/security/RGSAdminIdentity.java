/*
 * Principal for an admin user, identified by a required name plus a user id, carrying a mutable
 * list of role strings that RGSJAASUtil.userHasAllRoles checks.
 */
package com.mitatia.rgs.util.security;

import java.io.Serializable;
import java.security.Principal;
import java.util.ArrayList;

/**
 * This class identifies a user in the Admin Realm
 */
public class RGSAdminIdentity implements RGSIdentity, Serializable {

    static final long serialVersionUID = 1000;

    protected String mName;

	protected String mUserName;

	protected int mUserId;

	private ArrayList mRoles = new ArrayList(10);

	public RGSAdminIdentity(String name,
	                        String user,
	                        int userId) {
		this.mName = name;
		this.mUserName = user;
		this.mUserId = userId;
		// The fields are assigned before this check, but a null name still aborts construction
		// with NullPointerException, so getName and hashCode can rely on a non-null name.
		if (name == null) {
			throw new NullPointerException("Illegal null name");
		}
	}

	public String getName() {
		return this.mName;
	}

	public String getUserName() {
		return this.mUserName;
	}

	public int getUserId() {
		return this.mUserId;
	}

	@Override
    public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("[Identity");
		buf.append(" mName=").append(this.mName);
		buf.append(" mUserName=").append(this.mUserName);
		buf.append(" mUserId=").append(this.mUserId);
		buf.append("]");
		return buf.toString();
	}

	@Override
    public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		if (this == o) {
			return true;
		}
		// Another admin identity matches only when both name and user id are equal; any other
		// Principal matches on name alone, so a principal named "ops" equals an admin "ops" with
		// any user id.
		if (o instanceof RGSAdminIdentity) {
			RGSAdminIdentity that = (RGSAdminIdentity) o;
			if (that.getName().equals(this.getName())
			&&  that.getUserId() == this.getUserId()) {
				return true;
			}
			return false;
		} 
		if (o instanceof Principal) {
			Principal that = (Principal) o;
			return that.getName().equals(this.getName());
		}
		return false;
	}

	@Override
    public int hashCode() {
		return this.mName.hashCode() ^ this.mUserId;
	}

	/**
	 * Returns the live list, so roles added through it count for this identity.
	 */
	public ArrayList getRoles() {
	    return mRoles;
	    
	}

	public void setRole(String role) {
		if (role == null) return;
	    this.mRoles.add(role);
	}
}
