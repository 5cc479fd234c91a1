package com.mitatia.rgs.app.war.ws;

import com.mitatia.rgs.app.ws.Authorization;

import java.util.Map;

import javax.xml.ws.WebServiceContext;

/**
 * IOperationAuthorization delegates the Authorization of an operation. 
 */
public interface IOperationAuthorization {

    /**
     * Validates the user's authorization for a given operation.
     * @param auth
     *      The authorization requirements for the operation
     * @param ctx
     *      The web service context
     * @return
     *      true if user is authorized to execute the operation, false otherwise
     */
    public boolean isAdminAuthorizedOperation(Authorization auth, WebServiceContext ctx) throws WSException ;
    
	/**
     * Validates the user's authorization for a given operation.
     * @param auth
     *      The authorization requirements for the operation
     * @param params
     *      The parameters for the operation
     * @param ctx
     *      The web service context
     * @throws WSException
     *      if the user is not authorized to execute the operation
     */
    void isAuthorizedOperation(Authorization auth, Map<String, String> params, WebServiceContext ctx) throws WSException;

}
