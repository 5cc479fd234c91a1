/*
 * Maps an operation string to a service method, a request and a response object; each lookup may
 * throw NSException.
 */
package com.mitatia.rgs.app.ns.xt.message.custom;

import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.app.ns.exception.NSException;

public interface CustomReqRespGenerator {

    public ServiceMethods getServiceMethod(String operation) throws NSException ;
    
    public AbstractCustomNSRequest getRequest(String operation) throws NSException ;
    
    public AbstractCustomNSResponse getResponse(String operation) throws NSException ;
}
