/*
 * Contract for checking the caller of a web service operation: one method throws on denial, the
 * other returns a flag.
 */
package com.mitatia.rgs.app.war.ws.security;

import com.mitatia.rgs.app.war.ws.v2.common.WSExceptionV2;
import com.mitatia.rgs.app.ws.Authorization;

/**
 * The implementation shown ignores userId and reads the caller from WSContextProxy instead.
 */
public interface IRgsWSAuthorizationProcessor {
	
	/**
     * Checks whether the current user may perform an operation of the given authorization type.
     * 
	 * @param auth Indicates authorization type
	 * @param userId User Id
	 * @param requestRole role the user must have
	 * @throws WSExceptionV2 if access is denied
	 */
	public void isAuthorizedOperation(Authorization auth,String userId, String requestRole) throws WSExceptionV2;
	
	/**
     * Returns whether the current user is authorized for the given authorization type.
     * 
	 * @param auth Indicates authorization type
	 * @param userId User Id
	 * @throws WSExceptionV2 
	 */
	public boolean isAdminAuthorizedOperation(Authorization auth,String userId) throws WSExceptionV2;


}
