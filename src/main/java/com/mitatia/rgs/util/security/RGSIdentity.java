package com.mitatia.rgs.util.security;

import java.io.Serializable;
import java.security.Principal;

/**
 * The principal's name is its membership name, which RGSJAASUtil compares against role sets.
 */
public interface RGSIdentity extends Principal, Serializable {

    static final long serialVersionUID = 1000;

	/** User is a memeber of the Player Group. */
	public static final String kCashPlayMember = "cashPlayMember";
	public static final String kFreePlayMember = "freePlayMember";
	/**
	 * Role checks compare exact strings, so this value must stay as written.
	 */
	public static final String kNotAMember     = "notAMemeber";
	public static final String kAdminMember    = "adminMember";

    /**
     * Provides the membership name of this identity, compared against role sets.
     */
    String getName();
}
