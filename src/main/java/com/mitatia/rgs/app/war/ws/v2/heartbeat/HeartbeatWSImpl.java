/*
 * Answers a heartbeat web service call with the server's current time as an XML timestamp, plus a
 * status. Heartbeat hands the request to the inherited service method. The overrides validate only
 * the skin code, build the timestamped response in doService, and turn business errors into a
 * HeartbeatStatus through the static statusMap. execute offers the same call through IService, and
 * getSkinCode reads the skin from the request.
 */
package com.mitatia.rgs.app.war.ws.v2.heartbeat;

import com.talrolin.rgs.app.restful.xml.Request;
import com.talrolin.rgs.app.restful.xml.Response;
import com.mitatia.rgs.app.ns.restful.IService;
import com.mitatia.rgs.app.war.ws.security.RgsWSAttributes;
import com.mitatia.rgs.app.war.ws.v2.common.ARgsWebService;
import com.mitatia.rgs.app.war.ws.v2.common.BusinessWSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSStatusEnum;
import com.mitatia.rgs.app.war.ws.v2.heartbeat.request.HeartbeatRequest;
import com.mitatia.rgs.app.war.ws.v2.heartbeat.response.HeartbeatResponse;
import com.mitatia.rgs.app.war.ws.v2.heartbeat.response.HeartbeatStatus;
import com.mitatia.rgs.app.war.ws.v2.servlet.WsMethod;

import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.security.RolesAllowed;
import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

@WsMethod("heartbeat")
@WebService(name = "HeartbeatPort", serviceName = "HeartbeatRgsWebService", targetNamespace = "http://www.talrolin.com/rgs/ws/v2/heartbeat")
@HandlerChain(file = "handlerChain.xml", name = "LogChain")
@RgsWSAttributes(enabled = true)
@RolesAllowed("ws-role")
public class HeartbeatWSImpl extends ARgsWebService implements IService {
    
    // Maps common web service status codes to this operation's status codes.
    private static Map<WSStatusEnum, HeartbeatStatus> statusMap = new HashMap<WSStatusEnum, HeartbeatStatus>();

    static {
        // Only three codes are mapped here, so UNKNOWN_PLAYER, INVALID_PARAMETER and every other
        // code fall back to FAILURE in handleBusinessException.
        statusMap.put(WSStatusEnum.ACCESS_DENIED, HeartbeatStatus.ACCESS_DENIED);
        statusMap.put(WSStatusEnum.INVALID_SKIN, HeartbeatStatus.INVALID_SKIN);
        statusMap.put(WSStatusEnum.OPERATION_DISABLED, HeartbeatStatus.OPERATION_DISABLED);
    }

    @WebMethod
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE, style = SOAPBinding.Style.DOCUMENT, use = SOAPBinding.Use.LITERAL)
    @WebResult(name = "HeartbeatResponse")
    public HeartbeatResponse Heartbeat(@WebParam(name = "Heartbeat", mode = WebParam.Mode.IN)
    HeartbeatRequest parameters) throws WSExceptionV2{
        return (HeartbeatResponse) super.service(parameters);
    }

    @Override
    protected void validate(Request parameters) throws WSExceptionV2 {
        HeartbeatRequest request = (HeartbeatRequest) parameters;
        // Only the skin code is checked, because a heartbeat names no player.
        validateSkinCode(request.getSkinCode());
    }

    @Override
    protected Response doService(Request parameters) throws WSExceptionV2 {
        HeartbeatResponse response = new HeartbeatResponse();
        XMLGregorianCalendar xmlGregorianCalendar = null;
        try {
            // DatatypeFactory.newInstance throws DatatypeConfigurationException when no
            // implementation can be created. That case is reported as FAILURE with no timestamp
            // rather than thrown.
            DatatypeFactory factory = DatatypeFactory.newInstance();
            // A new GregorianCalendar holds the current instant in the default time zone, so the
            // timestamp carries that zone's offset.
            xmlGregorianCalendar = factory.newXMLGregorianCalendar(new GregorianCalendar());
            response.setTimestamp(xmlGregorianCalendar);
            response.setStatus(HeartbeatStatus.SUCCESS);
        } catch (DatatypeConfigurationException e) {
            response.setStatus(HeartbeatStatus.FAILURE);
        }
        return response;
    }

    @WebMethod(exclude = true)
    @Override
    public Response execute(Request request) {
        // Any Request that is not a HeartbeatRequest fails this cast with a ClassCastException.
        HeartbeatRequest agent = (HeartbeatRequest) request;
        try {
            return Heartbeat(agent);
        } catch (WSExceptionV2 e) {
            // execute declares no checked exceptions, so WSExceptionV2 is wrapped in an unchecked
            // RuntimeException that keeps it as the cause.
            throw new RuntimeException(e);
        }
    }

    @Override
    protected Response handleBusinessException(BusinessWSExceptionV2 e) {
        HeartbeatResponse response = new HeartbeatResponse();
        HeartbeatStatus status = statusMap.get(e.getExceptionCode());
        // Example: INVALID_SKIN maps to HeartbeatStatus.INVALID_SKIN, while UNKNOWN_PLAYER has no
        // entry, gets null and becomes FAILURE.
        response.setStatus(status != null ? status : HeartbeatStatus.FAILURE);
        return response;
    }

    @Override
    protected String getSkinCode(Request request) {
        return ((HeartbeatRequest) request).getSkinCode();
    }
}
