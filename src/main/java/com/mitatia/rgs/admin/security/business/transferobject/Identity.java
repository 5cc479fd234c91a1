package com.mitatia.rgs.admin.security.business.transferobject;

import java.io.Serializable;
import java.security.Principal;

/**
 * Implementation of <b>java.security.Principal</b> that identifies the requesting user
 * by name and user id.
 * 
 */

public class Identity implements Principal, Serializable
{
    /**
     * Version identifier for this Serializable class
     */
    static final long serialVersionUID = 1000L;

    /**
     * @member mName Name of the security user to identify the requesting user info
     */
    protected String mName;

    /**
     * @member mUserId Unique identifier of the requesting userInfo info.
     */
    protected int mUserId;

    /**
     * Constructor for Identity.
     * 
     * 
     * @param name the string containing the user name
     * @param userId the integer identifier of the userInfo of this identity
     */
    public Identity(String name, int userId)
    {
        // Rejecting null here keeps getName, equals and hashCode free of null checks on mName.
        if (name == null) throw new NullPointerException("Illegal null name");
        mName = name;
        mUserId = userId;
    }

    /**
     * Gets getName for the property <b>mName.</b><br>
     * @return the java.lang.String containing name value for the property.
     */
    public String getName()
    {
        return mName;
    }

    /**
     * Gets getUserId for the property <b>mUserId</b>.<br>
     * @return the int containing userId of the identity.
     */
    public int getUserId()
    {
        return mUserId;
    }

    /**
     * <p>Return a string representation of this object.</p>
     */
    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        buf.append("[Identity");
        buf.append(" mName=").append(mName);
        buf.append(" mUserId=").append(mUserId);
        buf.append("]");
        return buf.toString();
    }

    /**
     * <p>Compares this object with the specified object for equality. Another Identity is
     * equal when both name and user id match; any other Principal is equal when the name matches.</p>
     * 
     * @param   o the Object to be compared.
     * 
     * @return  true if the specified object is equal to this identity.
     */
    public boolean equals(Object o)
    {
        if (o == null)
        {
            return false;
        }
        if (this == o)
        {
            return true;
        }
        Identity that;
        if (o instanceof Identity)
        {
            that = (Identity) o;
            // Both sides are Identity, so the name match and the id match are both required.
            return that.getName().equals(getName()) && that.getUserId() == getUserId();
        }

        else if (o instanceof Principal)
        {
            Principal principal;
            principal = (Principal) o;
            // Any other Principal carries no user id, so only its name is compared.
            return principal.getName().equals(getName());
        }
        return false;
    }

    /**
     * <p>Returns a hash code value for this object.</p>
     * 
     * @return  a hash code value for this object.
     */
    public int hashCode()
    {
        // Identities that are equal share name and id, so they get the same hash. For example,
        // name hash 100 with user id 7 gives 100 ^ 7 = 103.
        return mName.hashCode() ^ mUserId;
    }
}
