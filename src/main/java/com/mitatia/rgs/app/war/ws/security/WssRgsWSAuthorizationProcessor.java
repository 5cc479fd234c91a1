/*
 * Decides access from the principal name and container roles of the context stored in
 * WSContextProxy; the userId argument is never read.
 */
package com.mitatia.rgs.app.war.ws.security;

import com.mitatia.rgs.app.war.ws.v2.common.BusinessWSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSStatusEnum;
import com.mitatia.rgs.app.ws.Authorization;

import javax.xml.ws.WebServiceContext;

public class WssRgsWSAuthorizationProcessor implements IRgsWSAuthorizationProcessor {

	@Override
	public boolean isAdminAuthorizedOperation(Authorization auth, String userId) throws WSExceptionV2{	
		//	ws-admin is the super admin user; all other users are customers
		WebServiceContext ctx = WSContextProxy.getWebServiceContext();
		// Requires a context set on this thread and an authenticated principal; otherwise this
		// throws NullPointerException.
		String userName = ctx.getUserPrincipal().getName();
		Boolean returnValue = false;
		// ws-admin passes only for ADMIN and every other user only for RVB; ALL and any other type
		// return false.
		if(userName.equals("ws-admin") && auth==Authorization.ADMIN){
			returnValue = true;
		}else if(!userName.equals("ws-admin") && auth==Authorization.RVB){
			returnValue = true;
		}
		return returnValue;
	}

	@Override
	public void isAuthorizedOperation(Authorization auth, String userId, String requestRole) throws WSExceptionV2{
		//	ws-admin is the super admin user; all other users are customers
		WebServiceContext ctx = WSContextProxy.getWebServiceContext();
		boolean returnValue = false;
		String userName = ctx.getUserPrincipal().getName();
		// ADMIN admits only ws-admin, RVB admits only holders of requestRole, and any other type
		// admits either.
		if(auth==Authorization.ADMIN){
			returnValue = userName.equals("ws-admin");
		}else if (auth==Authorization.RVB){
			returnValue = ctx.isUserInRole(requestRole);
		}else{
			returnValue = userName.equals("ws-admin") || ctx.isUserInRole(requestRole);
		}
		if(!returnValue){
			throw new BusinessWSExceptionV2(WSStatusEnum.ACCESS_DENIED);
		}
	}

}
