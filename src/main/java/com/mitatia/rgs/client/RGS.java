/*
 * Service endpoint interface for the RGS SOAP port: one operation sends an operation name plus a
 * WSParam list and gets back a WSResponse. Typed proxies come from getRGSPort in RGSWebService or
 * RGSAlternateWebService.
 */
package com.mitatia.rgs.client;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Action;

/**
 * RPC style sends each parameter as its own named part, operationName and paramList, inside the
 * operation element, with no wrapper bean.
 */
@WebService(targetNamespace = "http://com.mitatia.rgs.services/WSOperation", name = "RGS")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface RGS {


    /**
     * 
     * @param paramList
     * @param operationName
     * @return
     *     returns com.mitatia.rgs.client.WSResponse
     */
    @WebMethod(operationName = "InvokeOperation")
    @WebResult(name = "WSResponse", targetNamespace = "", partName = "WSResponse")
    @Action(input = "http://com.mitatia.rgs.services/WSOperation/RGS/InvokeOperationRequest", output = "http://com.mitatia.rgs.services/WSOperation/RGS/InvokeOperationResponse")
    public WSResponse invokeOperation(
        @WebParam(name = "operationName", targetNamespace = "", partName = "operationName")
        String operationName,
        @WebParam(name = "paramList", targetNamespace = "", partName = "paramList")
        ArrayOfWSParamLiteral paramList);

}
