/*
 * Terminates a player's session. It is reachable as a SOAP operation, and through FlowHandler
 * under the key "terminateSession" by way of execute. Both paths enter TerminateSession, which
 * delegates to the inherited service method; this class overrides the hooks validate, doService,
 * handleBusinessException and getSkinCode. doService passes a UserInfo to
 * RGSManager.terminateSession and maps the status read back from it to a TerminateSessionStatus.
 * statusMap turns business exception codes into response statuses, and any code it lacks becomes
 * FAILURE.
 */
package com.mitatia.rgs.app.war.ws.v2.sessiontermination;

import com.talrolin.rgs.app.restful.xml.Request;
import com.talrolin.rgs.app.restful.xml.Response;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.app.ns.restful.IService;
import com.mitatia.rgs.app.war.ws.security.RgsWSAttributes;
import com.mitatia.rgs.app.war.ws.v2.common.ARgsWebService;
import com.mitatia.rgs.app.war.ws.v2.common.BusinessWSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSStatusEnum;
import com.mitatia.rgs.app.war.ws.v2.servlet.WsMethod;
import com.mitatia.rgs.app.war.ws.v2.sessiontermination.request.TerminateSessionRequest;
import com.mitatia.rgs.app.war.ws.v2.sessiontermination.response.TerminateSessionResponse;
import com.mitatia.rgs.app.war.ws.v2.sessiontermination.response.TerminateSessionStatus;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManager;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.SessionStatus;
import com.mitatia.rgs.util.manager.seed.UserInfo;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.security.RolesAllowed;
import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

@WsMethod("terminateSession")
@WebService(name = "TerminateSessionPort", serviceName = "TerminateSessionWebService", targetNamespace = "http://www.talrolin.com/rgs/ws/v2/terminatesession")
@HandlerChain(file = "handlerChain.xml", name = "LogChain")
@RgsWSAttributes(enabled = true)
@RolesAllowed({ "ws-role" })
public class TerminateSessionWSImpl extends ARgsWebService implements IService {

    // Filled once by the static initializer and only read afterwards; codes not listed here fall
    // back to FAILURE.
    private static Map<WSStatusEnum, TerminateSessionStatus> statusMap = new HashMap<WSStatusEnum, TerminateSessionStatus>();
    
    static {
        statusMap.put(WSStatusEnum.ACCESS_DENIED, TerminateSessionStatus.ACCESS_DENIED);
        statusMap.put(WSStatusEnum.INVALID_SKIN, TerminateSessionStatus.INVALID_SKIN);
        statusMap.put(WSStatusEnum.OPERATION_DISABLED, TerminateSessionStatus.OPERATION_DISABLED);
        statusMap.put(WSStatusEnum.UNKNOWN_PLAYER, TerminateSessionStatus.UNKNOWN_PLAYER);
    }
    
    @Override
    protected void validate(Request request) throws WSExceptionV2 {
        TerminateSessionRequest req = (TerminateSessionRequest) request;
        
        // The skin is checked first because the player check also takes the skin code.
        super.validateSkinCode(req.getSkinCode());
        super.validatePlayer(req.getSkinCode(), req.getUniqueId());
    }

    @WebMethod
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE, style = SOAPBinding.Style.DOCUMENT, use = SOAPBinding.Use.LITERAL)
    @WebResult(name = "TerminateSessionResponse")
    public TerminateSessionResponse TerminateSession(
            @WebParam(name = "TerminateSession", mode = WebParam.Mode.IN) TerminateSessionRequest request) throws WSExceptionV2 {
        // The cast holds while the response comes from doService or handleBusinessException, since
        // both build a TerminateSessionResponse.
        return (TerminateSessionResponse) super.service(request);
    }

    @Override
    protected Response doService(Request request) throws WSExceptionV2 {
        TerminateSessionRequest req = (TerminateSessionRequest) request;
        TerminateSessionResponse resp = new TerminateSessionResponse();

        String playerName = req.getUniqueId();
        String skinCode = req.getSkinCode();

        // The same UserInfo is read again after the call, so the termination outcome is taken from
        // the status left on this object.
        UserInfo userInfo = new UserInfo(playerName, skinCode, 0L, SessionStatus.TERMINATED, null, null);

        try {
            // A manager failure is logged and rethrown as a WSExceptionV2 under the UN module,
            // rather than as a status in the response.
            RGSManager.terminateSession(new RGSContext(userInfo));
        } catch (RGSManagerException e) {
            LogFacade.logError(this.getClass(), "Error terminating session", e);
            // reported as an undefined error
            throw new WSExceptionV2(ExceptionModuleEnum.UN, e);
        }

        // Three outcomes: NO_ACTIVE_SESSION maps to NO_ACTIVE_SESSION, SUCCESS maps to SUCCESS,
        // and any other status maps to FAILURE.
        if (userInfo.getStatus() == RGSResponseStatus.NO_ACTIVE_SESSION) {
            LogFacade.logBusinessError(this.getClass(), "No active Session");
            resp.setStatus(TerminateSessionStatus.NO_ACTIVE_SESSION);
        } else if (RGSResponseStatus.SUCCESS != userInfo.getStatus()) {
            LogFacade.logBusinessError(this.getClass(), "No active Session");
            resp.setStatus(TerminateSessionStatus.FAILURE);
        } else {
            resp.setStatus(TerminateSessionStatus.SUCCESS);
        }
        return resp;
    }
    
    @Override
    @WebMethod(exclude = true)
    public Response execute(Request request) {
        // This is the public, one-argument, non-void execute method that FlowHandler's Handler
        // invokes; it is excluded from SOAP, and a request of any other type fails the cast.
        TerminateSessionRequest tsRequest = (TerminateSessionRequest) request;
        try {
            return TerminateSession(tsRequest);
        } catch (WSExceptionV2 e) {
            // The checked exception is wrapped unchecked; under reflection it arrives as
            // InvocationTargetException and becomes FlowHandler's InternalServerErrorException.
            throw new RuntimeException(e);
        }
    }

    @Override
    protected Response handleBusinessException(BusinessWSExceptionV2 e) {
        TerminateSessionResponse resp = new TerminateSessionResponse();
        // For example, the code INVALID_SKIN yields INVALID_SKIN, while a code absent from the map
        // yields null and is replaced with FAILURE below.
        TerminateSessionStatus status = statusMap.get(e.getExceptionCode());
        
        resp.setStatus(status != null ? status : TerminateSessionStatus.FAILURE);
        return resp;
    }

    @Override
    protected String getSkinCode(Request request) {
        // The request is assumed to be a TerminateSessionRequest; any other type throws
        // ClassCastException.
        return ((TerminateSessionRequest) request).getSkinCode();
    }
}
