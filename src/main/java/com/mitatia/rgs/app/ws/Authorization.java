package com.mitatia.rgs.app.ws;

/**
 * Access level an operation requires, set through WSOperation.security.
 */
public enum Authorization {
	ALL, // all valid login players can use
	ADMIN, // admin player can use
	RVB //cas player/guest login can use
}
