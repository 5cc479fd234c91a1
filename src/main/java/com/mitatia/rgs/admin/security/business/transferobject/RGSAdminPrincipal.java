package com.mitatia.rgs.admin.security.business.transferobject;

import com.mitatia.rgs.util.security.RGSPrincipal;

import java.io.Serializable;

/**
 * Unlike Identity, the name may be null and is not checked.
 */
public class RGSAdminPrincipal implements RGSPrincipal, Serializable
{
	static final long serialVersionUID = 1000L; // Version identifier for this Serializable class

	private String mName;
	public static final String kRGSAdminMember = "rgsAdminMember";

	/**
	 * Constructor for RGSAdminPrincipal.
	 * 
	 * 
	 * @param name the string containing the user name
	 */
	public RGSAdminPrincipal(String name)
	{
		mName = name;
	}

	public String getName()
	{
		return mName;
	}

	public String toString()
	{
		StringBuffer buf = new StringBuffer();
		buf.append("[RGSAdminPrincipal");
		buf.append(" mName=").append(mName);
		// For a name of "bob", the result is "[RGSAdminPrincipal mName=bob]".
		buf.append(']');
		return buf.toString();
	}

}
