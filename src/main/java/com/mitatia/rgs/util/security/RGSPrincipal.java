package com.mitatia.rgs.util.security;

import java.security.Principal;

/**
 * Redeclares getName and toString from Object and Principal without adding methods.
 */
public interface RGSPrincipal extends Principal {

    /**
     * Provides the username for this user.
     */
	String getName();

    /**
     * Returns a nice presentation of this object.
     */
    String toString();	
}
