/*
 * Exposes the same InvokeOperation SOAP entry point under a second service name and namespace,
 * passing every call unchanged to RGSWebService, which does all parsing, authorization and status
 * mapping.
 */
package com.mitatia.rgs.app.war.ws;

import javax.annotation.security.RolesAllowed;
import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;

/**
 * Unlike the parent class, no RPC SOAPBinding style is declared here.
 */
@WebService(name = "RGS", serviceName = "RGSAlternateWebService", targetNamespace = "http://com.mitatia.rgs.services/AlternateWSOperation")
@RolesAllowed({"ws-role"})
@HandlerChain(file= "handlerChain.xml", name="LogChain")
public class RGSAlternateWebService extends RGSWebService {

    @Override
    @WebMethod
    @WebResult(name = "WSResponse")
    public WSResponse InvokeOperation(@WebParam(mode = WebParam.Mode.IN) java.lang.String operationName,
            @WebParam(mode = WebParam.Mode.IN) com.mitatia.rgs.app.war.ws.ArrayOfWSParamLiteral paramList)
            throws WSException {

    	return super.InvokeOperation(operationName, paramList);
    }
}
