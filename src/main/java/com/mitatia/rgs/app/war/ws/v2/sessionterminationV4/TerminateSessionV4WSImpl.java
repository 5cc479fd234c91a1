/*
 * Exposes a SOAP operation that terminates one or more player sessions, all of which must belong
 * to the same skin. The web method hands the request to the inherited service flow, and this class
 * overrides its hooks. validate rejects empty batches and mixed or bad skin codes. doService
 * terminates each session through RGSManager and folds the per-session outcomes into one response
 * status. handleBusinessException turns business errors into a response through a shared status
 * table. execute lets the same operation be called through the IService interface.
 */
package com.mitatia.rgs.app.war.ws.v2.sessionterminationV4;

import com.talrolin.rgs.app.restful.xml.Request;
import com.talrolin.rgs.app.restful.xml.Response;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.app.ns.restful.IService;
import com.mitatia.rgs.app.war.ws.security.RgsWSAttributes;
import com.mitatia.rgs.app.war.ws.v2.WSParamLengthConstants;
import com.mitatia.rgs.app.war.ws.v2.common.ARgsWebService;
import com.mitatia.rgs.app.war.ws.v2.common.BusinessWSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSStatusEnum;
import com.mitatia.rgs.app.war.ws.v2.servlet.WsMethod;
import com.mitatia.rgs.app.war.ws.v2.sessionterminationV4.request.TerminateSessionV4Request;
import com.mitatia.rgs.app.war.ws.v2.sessionterminationV4.request.TerminateSessionV4Request.Sessions.Session;
import com.mitatia.rgs.app.war.ws.v2.sessionterminationV4.response.TerminateSessionStatus;
import com.mitatia.rgs.app.war.ws.v2.sessionterminationV4.response.TerminateSessionV4Response;
import com.mitatia.rgs.util.game.attributes.ChanPresTechOldNewMapper;
import com.mitatia.rgs.util.game.attributes.ChanPresTechOldNewMapper.NewResult;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManager;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.SessionStatus;
import com.mitatia.rgs.util.manager.seed.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.security.RolesAllowed;
import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

@WsMethod("TerminateSessionV4")
@WebService(
        name = "TerminateSessionV4Port",
        targetNamespace = "http://www.talrolin.com/rgs/ws/v2/TerminateSessionV4",
        serviceName = "TerminateSessionV4WebService")
@HandlerChain(file = "handlerChain.xml", name = "LogChain")
@RgsWSAttributes(enabled = true)
@RolesAllowed("ws-role")
public class TerminateSessionV4WSImpl extends ARgsWebService implements IService {
    /**
     * Translates generic web-service error codes into this endpoint's own statuses. It is filled
     * once in the static block and only read afterwards; any code not listed here becomes FAILURE
     * in handleBusinessException.
     */
    private static Map<WSStatusEnum, TerminateSessionStatus> statusMap;

    static {
        statusMap = new HashMap<>();

        statusMap.put(WSStatusEnum.ACCESS_DENIED, TerminateSessionStatus.ACCESS_DENIED);
        statusMap.put(WSStatusEnum.INVALID_SKIN, TerminateSessionStatus.INVALID_SKIN);
        statusMap.put(WSStatusEnum.OPERATION_DISABLED, TerminateSessionStatus.OPERATION_DISABLED);
        statusMap.put(WSStatusEnum.INVALID_PARAMETER, TerminateSessionStatus.INVALID_PARAMETER);
    }

    public TerminateSessionV4WSImpl() {
    }

    @WebMethod
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE, style = SOAPBinding.Style.DOCUMENT,
            use = SOAPBinding.Use.LITERAL)
    @WebResult(name = "TerminateSessionV4Response")
    public TerminateSessionV4Response TerminateSessionV4(
            @WebParam(name = "TerminateSessionV4", mode = WebParam.Mode.IN) TerminateSessionV4Request request)
                    throws WSExceptionV2 {
        // The cast assumes the inherited flow returns the response built by doService or
        // handleBusinessException, both of which create a TerminateSessionV4Response.
        return (TerminateSessionV4Response) super.service(request);
    }

    @WebMethod(exclude = true)
    @Override
    public Response execute(Request request) {
        TerminateSessionV4Request tsRequest = (TerminateSessionV4Request) request;
        try {
            // execute declares no checked exceptions, so the checked WSExceptionV2 from the web
            // method is rethrown wrapped in a RuntimeException.
            return TerminateSessionV4(tsRequest);
        } catch (WSExceptionV2 e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected Response doService(Request request) throws WSExceptionV2 {
        TerminateSessionV4Request req = (TerminateSessionV4Request) request;
        TerminateSessionV4Response resp = new TerminateSessionV4Response();

        // The status starts at SUCCESS, and each session can only keep it or replace it. If every
        // session ends the same way, that outcome is reported; any mix gives FAILURE.
        resp.setStatus(TerminateSessionStatus.SUCCESS);


        TerminateSessionV4Request.Sessions sessions = req.getSessions();
        if (sessions != null) {
            List<Session> sessionList = sessions.getSession();
            int sesssionListSize = sessionList.size();
            // An empty list is not an error here and still answers SUCCESS.
            if (sessionList == null || sesssionListSize <= 0) {
                LogFacade.logInfo(getClass(), "No sessions in the request for this call");
                resp.setStatus(TerminateSessionStatus.SUCCESS);
            } else {
                // Worked example: if all three sessions have unknown players, session 0 sets
                // UNKNOWN_PLAYER and sessions 1 and 2 leave it alone, so the result is
                // UNKNOWN_PLAYER. If session 0 succeeds and session 1 has no active session, the
                // status is not NO_ACTIVE_SESSION at index 1, so the result is FAILURE.
                for (int index = 0; index < sesssionListSize; index++) {
                    Session s = sessionList.get(index);

                    String uniqueId = s.getUniqueId();
                    String skinCode = s.getSkinCode();
                    // The log context is set for each session, so every log line below names the
                    // skin and player being handled.
                    LogFacade.setContext(LogFacade.ContextEnum.SKIN.toString(), skinCode);
                    LogFacade.setContext(LogFacade.ContextEnum.PLAYER.toString(), uniqueId);
                    String channel = s.getChannelCode();
                    String presentationType = s.getPresentationType();
                    String techCode = s.getTechnologyCode();

                    // The technology code is not checked here, and the skin code was already
                    // checked in validate. A session that fails these checks marks the batch
                    // FAILURE and is skipped, while the remaining sessions are still processed.
                    if (StringUtils.isEmpty(channel) || channel.length() > WSParamLengthConstants.channelCodeLength || StringUtils.isEmpty(uniqueId)
                            || uniqueId.length() > WSParamLengthConstants.uniqueIdLength || StringUtils.isEmpty(presentationType)
                            || presentationType.length() > WSParamLengthConstants.presentationTypeLength) {

                        LogFacade.logBusinessError(getClass(),
                                "Error terminating session for [ channel: %s presentationType: %s]."
                                        + "some requested parameters are empty or exceeds the length limits",
                                channel, presentationType);

                        resp.setStatus(TerminateSessionStatus.FAILURE);
                        continue;
                    }

                    // Converts the request's channel, presentation and technology codes into the
                    // values that UserInfo and the manager work with.
                    NewResult newResult = ChanPresTechOldNewMapper.getIntance().toNewResult(channel, presentationType,
                            techCode);

                    // The UserInfo carries the TERMINATED target status into the manager. The
                    // outcome of the call is read back from this same object below.
                    UserInfo userInfo = new UserInfo(uniqueId, skinCode, 0L, SessionStatus.TERMINATED,
                            newResult.channel, null);
                    userInfo.setPresentationType(newResult.presentation.toString());

                    // A business error for one player is caught here, so it does not abort the
                    // batch. That session is skipped, and the batch status is updated as described
                    // above.
                    try {
                        // validate player before terminating the session
                        validatePlayer(skinCode, uniqueId);
                    } catch (BusinessWSExceptionV2 e) {
                        LogFacade.logBusinessError(getClass(), "Unkown player [channel: %s presentationType: %s]",
                                channel, presentationType);

                        // Only the first session can set UNKNOWN_PLAYER. A later unknown player
                        // keeps it only when every earlier session also ended as UNKNOWN_PLAYER.
                        if (index == 0) {
                            resp.setStatus(TerminateSessionStatus.UNKNOWN_PLAYER);
                        } else {
                            if (resp.getStatus() != TerminateSessionStatus.UNKNOWN_PLAYER)
                                resp.setStatus(TerminateSessionStatus.FAILURE);
                        }

                        continue;
                    }

                    RGSContext context = new RGSContext(userInfo);
                    try {
                        // Unlike the other per-session errors, a manager exception ends the whole
                        // call. The loop stops and the response built so far is discarded in
                        // favour of a WSExceptionV2.
                        RGSManager.terminateSession(context);
                    } catch (RGSManagerException e) {
                        LogFacade.logBusinessError(getClass(),
                                "Error terminating session for [channel: %s presentationType: %s]. Exception occured",
                                channel, presentationType, e);

                        throw new WSExceptionV2(ExceptionModuleEnum.UN, e);
                    }

                    // terminateSession reports its outcome through the status of userInfo rather
                    // than through a return value.
                    if (userInfo.getStatus() == RGSResponseStatus.NO_ACTIVE_SESSION) {
                        LogFacade.logBusinessError(getClass(), "No active Session [channel: %s presentationType: %s]",
                                channel, presentationType);

                        // This uses the same first-session rule as the unknown-player case:
                        // NO_ACTIVE_SESSION survives only if every session reported it.
                        if (index == 0) {
                            resp.setStatus(TerminateSessionStatus.NO_ACTIVE_SESSION);
                        } else {
                            if (resp.getStatus() != TerminateSessionStatus.NO_ACTIVE_SESSION)
                                resp.setStatus(TerminateSessionStatus.FAILURE);
                        }

                    } else if (RGSResponseStatus.SUCCESS != userInfo.getStatus()) {
                        LogFacade.logBusinessError(getClass(),
                                "Error terminating session for [channel: %s presentationType: %s]."
                                        + " response status is not SUCCESS",
                                channel, presentationType);

                        // Any other non-success manager status is a plain failure, whatever
                        // earlier sessions reported.
                        resp.setStatus(TerminateSessionStatus.FAILURE);
                    } else {
                        LogFacade.logInfo(getClass(),
                                "successfully terminated a session for [channel: %s presentationType: %s]", channel,
                                presentationType);

                        // A success keeps the status only if all earlier sessions also succeeded.
                        // After any earlier specific status or failure, the result becomes
                        // FAILURE.
                        if (resp.getStatus() != TerminateSessionStatus.SUCCESS)
                            resp.setStatus(TerminateSessionStatus.FAILURE);
                    }

                }
            }
        } else {
            // With no sessions element at all, the call answers SUCCESS without doing any work.
            LogFacade.logInfo(getClass(), "No sessions in the request for this call");
            resp.setStatus(TerminateSessionStatus.SUCCESS);
        }

        return resp;
    }

    @Override
    protected void validate(Request request) throws WSExceptionV2 {
        // Requires at least one session. The first session's skin code must be non-empty and
        // within the length limit, and every session must share that skin code. Only then is the
        // skin checked by the inherited validateSkinCode.
        TerminateSessionV4Request req = (TerminateSessionV4Request) request;
        TerminateSessionV4Request.Sessions sessions = req.getSessions();
        if (sessions == null) {
            throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_PARAMETER, "sessions is empty");
        }

        List<Session> sessionList = sessions.getSession();
        if (sessionList == null || sessionList.size() <= 0) {
            throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_PARAMETER, "sessions is empty");
        } else {
            // The first session is the reference that all the others are compared against.
            String skinCode = sessionList.get(0).getSkinCode();
            if (StringUtils.isEmpty(skinCode) || skinCode.length() > WSParamLengthConstants.skinCodeLength) {
                LogFacade.logBusinessError(getClass(), "skin code is empty or exceeds its length limit of %s bytes",
                        WSParamLengthConstants.skinCodeLength);
                throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_SKIN,
                        "skin code is empty or " + "exceeds the length " + "limit of 255");
            }

            // validate if all skin codes are same or not
            for (Session s : sessionList) {
                // The comparison ignores case, so "ABC" and "abc" pass. A session with a null skin
                // code fails the comparison, because equalsIgnoreCase returns false for null.
                if (!skinCode.equalsIgnoreCase(s.getSkinCode())) {
                    LogFacade.logBusinessError(getClass(), "skin codes must be same in one webservice call");
                    throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_PARAMETER,
                            "skin code is empty or " + "exceeds the length " + "limit of 255");
                }
            }

            validateSkinCode(skinCode);
        }
    }

    protected Response handleBusinessException(BusinessWSExceptionV2 e) {
        TerminateSessionV4Response resp = new TerminateSessionV4Response();
        // For example, the INVALID_SKIN error thrown in validate yields an INVALID_SKIN response,
        // while an unmapped code yields FAILURE.
        TerminateSessionStatus status = statusMap.get(e.getExceptionCode());
        resp.setStatus(status != null ? status : TerminateSessionStatus.FAILURE);
        return resp;
    }

    /**
     * Returns the first session's skin code. Any exception, such as a wrong request type, a
     * missing sessions element or an empty list, yields null instead of being thrown.
     */
    protected String getSkinCode(Request request) {
        try {
            TerminateSessionV4Request req = (TerminateSessionV4Request) request;
            TerminateSessionV4Request.Sessions sessions = req.getSessions();
            Session s = sessions.getSession().get(0);
            return s.getSkinCode();
        } catch (Exception e) {
            return null;
        }
    }


}
