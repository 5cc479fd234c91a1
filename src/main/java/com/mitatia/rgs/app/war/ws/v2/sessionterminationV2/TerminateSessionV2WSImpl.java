/*
 * Exposes a SOAP operation that ends player sessions in bulk for one skin. The request carries a
 * list of sessions; validate checks that the list exists and that every entry shares a valid skin
 * code. doService then takes the sessions one at a time: it checks the fields, maps channel and
 * presentation, confirms the player and calls RGSManager.terminateSession. It folds the
 * per-session outcomes into a single status. Business exceptions from the inherited hooks become a
 * response status through statusMap. An exception from the session manager ends the whole call.
 */
package com.mitatia.rgs.app.war.ws.v2.sessionterminationV2;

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
import com.mitatia.rgs.app.war.ws.v2.sessionterminationV2.request.TerminateSessionV2Request;
import com.mitatia.rgs.app.war.ws.v2.sessionterminationV2.response.TerminateSessionStatus;
import com.mitatia.rgs.app.war.ws.v2.sessionterminationV2.response.TerminateSessionV2Response;
import com.mitatia.rgs.util.game.attributes.ChanPresTechOldNewMapper;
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

/**
 * Published as a document/literal, bare-parameter SOAP endpoint, callable only by the "ws-role"
 * role. Also implements IService, so execute offers a non-SOAP entry that runs through the same
 * web method.
 */
@WsMethod("TerminateSessionV2")
@WebService(
    serviceName = "TerminateSessionV2WebService",
    targetNamespace = "http://www.talrolin.com/rgs/ws/v2/TerminateSessionV2",
    name = "TerminateSessionV2Port")
@HandlerChain(file = "handlerChain.xml", name = "LogChain")
@RgsWSAttributes(enabled = true)
@RolesAllowed({"ws-role"})
public class TerminateSessionV2WSImpl extends ARgsWebService implements IService {
    // Translates the shared web-service error codes into this operation's own status values. Holds
    // four entries; any other code falls back to FAILURE in handleBusinessException.
    private static Map<WSStatusEnum, TerminateSessionStatus> statusMap = new HashMap<WSStatusEnum, TerminateSessionStatus>();
    static {
        statusMap.put(WSStatusEnum.ACCESS_DENIED, TerminateSessionStatus.ACCESS_DENIED);
        statusMap.put(WSStatusEnum.INVALID_SKIN, TerminateSessionStatus.INVALID_SKIN);
        statusMap.put(WSStatusEnum.OPERATION_DISABLED, TerminateSessionStatus.OPERATION_DISABLED);
        statusMap.put(WSStatusEnum.INVALID_PARAMETER, TerminateSessionStatus.INVALID_PARAMETER);
    }

    // Rejects the whole call before any session is touched. A missing or empty session list gives
    // INVALID_PARAMETER. An empty or too-long first skin code gives INVALID_SKIN. Any later entry
    // whose skin code differs from the first one, case aside, gives INVALID_PARAMETER.
    @Override
    protected void validate(Request request) throws WSExceptionV2 {
        TerminateSessionV2Request req = (TerminateSessionV2Request) request;
        TerminateSessionV2Request.Sessions sessions = req.getSessions();
        if (sessions != null) {
            List<TerminateSessionV2Request.Sessions.Session> sessionList = sessions.getSession();
            if (sessionList != null && sessionList.size() > 0) {

                // The first session's skin code is the reference that every other entry is
                // compared against.
                String skinCode = sessionList.get(0).getSkinCode();

                if (StringUtils.isEmpty(skinCode) || skinCode.length() > WSParamLengthConstants.skinCodeLength) {
                    LogFacade.logBusinessError(getClass(), "skin code is empty or exceeds its length limit of %s bytes", WSParamLengthConstants.skinCodeLength);
                    throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_SKIN, "skin code is empty or exceeds the length limit of 255");
                }

                // The loop also compares entry 0 with itself, which always passes. A null skin
                // code on a later entry fails equalsIgnoreCase and is rejected.
                for (TerminateSessionV2Request.Sessions.Session s : sessionList) {
                    if (!skinCode.equalsIgnoreCase(s.getSkinCode())) {
                        LogFacade.logBusinessError(getClass(), "skin codes must be same in one webservice call");
                        throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_PARAMETER, "skin code is empty or exceeds the length limit of 255");
                    }
                }

                // Only runs after all entries agree, so a single inherited skin check covers the
                // whole batch.
                validateSkinCode(skinCode);

            } else {
                throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_PARAMETER, "sessions is empty");
            }
        } else {
            throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_PARAMETER, "sessions is empty");
        }
    }

    @WebMethod
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE, style = SOAPBinding.Style.DOCUMENT, use = SOAPBinding.Use.LITERAL)
    @WebResult(name = "TerminateSessionV2Response")
    public TerminateSessionV2Response TerminateSessionV2(@WebParam(name = "TerminateSessionV2", mode = WebParam.Mode.IN)
        final TerminateSessionV2Request TerminateSessionV2Request) throws WSExceptionV2 {
        // Hands the typed request to the inherited service flow; this class plugs into that flow
        // through its overrides.
        return (TerminateSessionV2Response) super.service(TerminateSessionV2Request);
    }

    // Terminates each listed session and combines the outcomes into one status. It starts at
    // SUCCESS. A status other than FAILURE survives only when every session ends the same way. For
    // example, sessions ending SUCCESS then NO_ACTIVE_SESSION yield FAILURE. FAILURE, once set,
    // stays for the rest of the loop.
    @Override protected Response doService(Request request) throws WSExceptionV2 {
        final TerminateSessionV2Request req = (TerminateSessionV2Request) request;
        final TerminateSessionV2Response resp = new TerminateSessionV2Response();
        resp.setStatus(TerminateSessionStatus.SUCCESS);

        TerminateSessionV2Request.Sessions sessions = req.getSessions();
        // A missing sessions element is answered with SUCCESS, not with an error.
        if (sessions == null) {
            LogFacade.logInfo(getClass(), "No sessions in the request for this call", new Object[0]);
            resp.setStatus(TerminateSessionStatus.SUCCESS);
            return resp;
        }

        List<TerminateSessionV2Request.Sessions.Session> sessionList = sessions.getSession();
        int sessionListSize = sessionList.size();
        if (sessionList == null) {
            LogFacade.logInfo(getClass(), "No sessions in the request for this call", new Object[0]);
            resp.setStatus(TerminateSessionStatus.SUCCESS);
            return resp;
        } else if (sessionListSize <= 0){
            LogFacade.logInfo(getClass(), "No sessions in the request for this call", new Object[0]);
            resp.setStatus(TerminateSessionStatus.SUCCESS);
            return resp;
        }

        // A bad entry does not stop the loop; later sessions are still processed and can only
        // leave the status as FAILURE or keep a uniform one.
        for (int index = 0; index < sessionListSize; index++) {
            final TerminateSessionV2Request.Sessions.Session s = sessionList.get(index);
            String uniqueId = s.getUniqueId();
            String skinCode = s.getSkinCode();
            // Puts the skin and player into the log context before any per-session logging, so the
            // messages below carry them.
            LogFacade.setContext(LogFacade.ContextEnum.SKIN.toString(), skinCode);
            LogFacade.setContext(LogFacade.ContextEnum.PLAYER.toString(), uniqueId);
            String channel = s.getChannelCode();
            String presentationType = s.getPresentationType();
    
            // Each of the channel, uniqueId and presentation type must be non-empty and within its
            // length limit. Otherwise the session is skipped and the overall status becomes
            // FAILURE.
            if(StringUtils.isEmpty(channel) || channel.length() > WSParamLengthConstants.channelCodeLength   ||
                    StringUtils.isEmpty(uniqueId) || uniqueId.length() > WSParamLengthConstants.uniqueIdLength    ||
                    StringUtils.isEmpty(presentationType)|| presentationType.length() > WSParamLengthConstants.presentationTypeLength) {
                LogFacade.logBusinessError(getClass(),"Error terminating session for [ channel: %s presentationType: %s]." +
                        "some requested parameters are empty or exceeds the length limits", channel, presentationType);
                resp.setStatus(TerminateSessionStatus.FAILURE);
                continue;
            }
    
            // Converts the request's channel and presentation codes into the values that UserInfo
            // is built from.
            ChanPresTechOldNewMapper.NewResult newR = ChanPresTechOldNewMapper.getIntance().toNewResult(channel,presentationType);
    
            // create session information
            final UserInfo userInfo = new UserInfo(uniqueId, skinCode, 0L, SessionStatus.TERMINATED, newR.channel, null);
            // The mapped presentation is stored as a string.
            userInfo.setPresentationType(newR.presentation.toString());
    
            try {
                // An unknown player is counted and skipped; terminateSession is not called for it.
                validatePlayer(skinCode, uniqueId);
            } catch (BusinessWSExceptionV2 e) {
                LogFacade.logBusinessError(getClass(), "Unkown player [channel: %s presentationType: %s]", channel, presentationType);
    
                // UNKNOWN_PLAYER is set only by the first entry and kept only while later entries
                // are also unknown. For example, first unknown then second unknown keeps
                // UNKNOWN_PLAYER, but first success then second unknown becomes FAILURE.
                if (index == 0) {
                    resp.setStatus(TerminateSessionStatus.UNKNOWN_PLAYER);
                } else {
                    if(resp.getStatus() != TerminateSessionStatus.UNKNOWN_PLAYER) {
                        resp.setStatus(TerminateSessionStatus.FAILURE);
                    }
                }
                continue;
            }
    
            try {
                // The result of the termination is read back from userInfo's status below. It is
                // not returned by this call.
                RGSManager.terminateSession(new RGSContext(userInfo));
            } catch (RGSManagerException e) {
                LogFacade.logBusinessError(getClass(), "Error terminating session for [channel: %s presentationType: %s]. Exception occured", channel, presentationType, e);
                // A manager exception aborts the remaining sessions and propagates as a
                // WSExceptionV2 instead of a status.
                throw new WSExceptionV2(ExceptionModuleEnum.UN, e);
            }
    
            // Mirrors the unknown-player rule: NO_ACTIVE_SESSION survives only if the first entry
            // set it and every later entry hit the same case.
            if (userInfo.getStatus() == RGSResponseStatus.NO_ACTIVE_SESSION) {
                LogFacade.logBusinessError(getClass(), "No active Session [channel: %s presentationType: %s]", channel, presentationType);
                if (index == 0) {
                    resp.setStatus(TerminateSessionStatus.NO_ACTIVE_SESSION);
                }else {
                    if(resp.getStatus() != TerminateSessionStatus.NO_ACTIVE_SESSION) {
                        resp.setStatus(TerminateSessionStatus.FAILURE);
                    }
                }
            } else if (RGSResponseStatus.SUCCESS != userInfo.getStatus()) {
                // session can't be terminated because of error on response status.
                LogFacade.logBusinessError(getClass(), "Error terminating session for [channel: %s presentationType: %s]. response status is not SUCCESS", channel, presentationType);
                // Any non-SUCCESS status other than NO_ACTIVE_SESSION always forces FAILURE,
                // whatever the index.
                resp.setStatus(TerminateSessionStatus.FAILURE);
            } else {
                // session is successfully terminated. 
                LogFacade.logInfo(getClass(), "successfully terminated a session for [channel: %s presentationType: %s]", channel, presentationType);    
                // A success leaves SUCCESS in place. After an UNKNOWN_PLAYER or NO_ACTIVE_SESSION
                // from an earlier entry, it turns the mix into FAILURE.
                if(resp.getStatus() != TerminateSessionStatus.SUCCESS) {
                    resp.setStatus(TerminateSessionStatus.FAILURE);
                }
            }
        }
        return resp;
    }

    // Excluded from the SOAP contract. It routes IService callers through the same web method and
    // wraps the checked WSExceptionV2 in a RuntimeException.
    @Override
    @WebMethod(exclude = true) 
    public Response execute(Request request) {
        final TerminateSessionV2Request tsRequest = (TerminateSessionV2Request) request;
        try {
            return TerminateSessionV2(tsRequest);
        } catch (WSExceptionV2 e) {
            throw new RuntimeException(e);
        }
    }
    
    // Builds a response that carries only a status; the code is looked up in statusMap. For
    // example, INVALID_SKIN from validate becomes the INVALID_SKIN status, and an unmapped code
    // becomes FAILURE.
    @Override protected Response handleBusinessException(BusinessWSExceptionV2 e) {
        TerminateSessionV2Response resp = new TerminateSessionV2Response();
        TerminateSessionStatus status = statusMap.get(e.getExceptionCode());
        resp.setStatus((status != null) ? status : TerminateSessionStatus.FAILURE);
        return resp;
    }

    // Gives the first session's skin code. It returns null when the request is another type, has
    // no sessions, has a null list or has an empty list, because each of these throws and is
    // caught.
    @Override protected String getSkinCode(Request request) {
        try {
            return ((TerminateSessionV2Request) request).getSessions().getSession().get(0).getSkinCode();
        } catch (Exception e) {
            return null;
        }

    }
}
