/*
 * Reports whether the integration endpoint behind an operator configuration id is reachable, as a
 * SOAP operation that hands the request to the inherited service call. The validate override
 * resolves the id through DataManager and turns a lookup failure or a null result into an
 * INVALID_OPERATOR_CONFIG_ID business exception. The doService override sends one heartbeat for
 * that id and answers UP only on SUCCESS, otherwise DOWN. Business exceptions become response
 * statuses through a static table filled once at class load.
 */
package com.mitatia.rgs.app.war.ws.v2.endpointStatus;

import com.talrolin.rgs.app.restful.xml.Request;
import com.talrolin.rgs.app.restful.xml.Response;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.ws.heartbeat.HeartbeatTask;
import com.mitatia.rgs.app.war.ws.security.RgsWSAttributes;
import com.mitatia.rgs.app.war.ws.v2.common.ARgsWebService;
import com.mitatia.rgs.app.war.ws.v2.common.BusinessWSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSStatusEnum;
import com.mitatia.rgs.app.war.ws.v2.endpointStatus.request.EndpointStatusRequest;
import com.mitatia.rgs.app.war.ws.v2.endpointStatus.response.EndpointStatus;
import com.mitatia.rgs.app.war.ws.v2.endpointStatus.response.EndpointStatusResponse;
import com.mitatia.rgs.app.war.ws.v2.servlet.WsMethod;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.value.IntegrationConfigurationValue;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.security.RolesAllowed;
import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

@WsMethod("EndpointStatus")
@WebService(name = "EndpointStatusPort", serviceName = "EndpointStatusWebService", targetNamespace = "http://www.talrolin.com/rgs/ws/v2/EndpointStatus")
@RgsWSAttributes(enabled=true)
@RolesAllowed("ws-role")
@HandlerChain( file = "handlerChain.xml", name = "LogChain")
public class EndpointStatusWSImpl extends ARgsWebService {

    /**
     * Maps business-exception codes to endpoint statuses. It has only three entries, and any other
     * code falls back to DOWN in handleBusinessException.
     */
    private static Map<WSStatusEnum, EndpointStatus> statusMap = new HashMap<WSStatusEnum, EndpointStatus>();

    static {
        statusMap.put(WSStatusEnum.ACCESS_DENIED, EndpointStatus.ACCESS_DENIED);
        statusMap.put(WSStatusEnum.OPERATION_DISABLED, EndpointStatus.OPERATION_DISABLED);
        statusMap.put(WSStatusEnum.INVALID_OPERATOR_CONFIG_ID, EndpointStatus.INVALID_OPERATOR_CONFIG_ID);
    }

    /**
     * Lets callers pass the generic Request type. The cast fails with ClassCastException for any
     * other request class. The checked WSExceptionV2 is wrapped in a RuntimeException because this
     * signature declares none.
     */
    @Override
    @WebMethod(exclude = true)
    public Response execute(Request request) {
        EndpointStatusRequest req = (EndpointStatusRequest)request;
        try {
            return EndpointStatus(req);
        } catch (WSExceptionV2 e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Document/literal bare style makes the EndpointStatus element the whole request body. The
     * inherited service result is cast to the concrete response type.
     */
    @WebMethod
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE, style = SOAPBinding.Style.DOCUMENT, use = SOAPBinding.Use.LITERAL)
    @WebResult(name = "EndpointStatusResponse")
    public EndpointStatusResponse EndpointStatus(
            @WebParam(name = "EndpointStatus", mode = WebParam.Mode.IN) EndpointStatusRequest request) throws WSExceptionV2 {

        return (EndpointStatusResponse)super.service(request);
    }

    /**
     * Both a GameException from the lookup and a null configuration raise the same exception and
     * message; only the logged text differs. The configuration is not used after this check.
     */
    @Override
    protected void validate(Request request) throws WSExceptionV2 {

        EndpointStatusRequest req = (EndpointStatusRequest) request;
        int operConfigId = req.getOperConfigId();
        IntegrationConfigurationValue configuration = null;

        try {
            configuration = DataManager.getInstance().getIntegrationConfiguration(operConfigId);
        } catch (GameException e) {
        	LogFacade.logBusinessError(this.getClass(), "Operator config id not found");
            throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_OPERATOR_CONFIG_ID,
                    "Invalid Operator Config Id [Operator Config Id: [" + operConfigId + "]");
        }

        if (configuration == null) {
        	LogFacade.logBusinessError(this.getClass(), "Invalid operator config id");
            throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_OPERATOR_CONFIG_ID,
                    "Invalid Operator Config Id [Operator Config Id: [" + operConfigId + "]");
        }
    }

    @Override
    protected Response doService(Request request) throws WSExceptionV2 {
        EndpointStatusRequest req = (EndpointStatusRequest) request;
        EndpointStatusResponse resp = new EndpointStatusResponse();
        // DOWN is the default, so any heartbeat error code other than SUCCESS reports the endpoint
        // as down.
        resp.setStatus(EndpointStatus.DOWN);

        Integer configurationId = req.getOperConfigId();
        INSResponse response = HeartbeatTask.sendHeartBeat(configurationId, false);
        if (response.getErrorCode() == WSErrorEnum.SUCCESS ) {
            resp.setStatus(EndpointStatus.UP);
        }

        return resp;
    }

    /**
     * The response carries only a status. For example, ACCESS_DENIED maps to
     * EndpointStatus.ACCESS_DENIED, while a code absent from statusMap, such as INVALID_SKIN,
     * yields DOWN.
     */
    @Override
    protected Response handleBusinessException(BusinessWSExceptionV2 e) {

        EndpointStatusResponse resp = new EndpointStatusResponse();

        EndpointStatus status = statusMap.get(e.getExceptionCode());
        resp.setStatus((status != null) ? status : EndpointStatus.DOWN);

        return resp;
    }

    /**
     * This request carries no skin code, so null is returned.
     */
    @Override
    protected String getSkinCode(Request request) {
        return null;
    }
}
