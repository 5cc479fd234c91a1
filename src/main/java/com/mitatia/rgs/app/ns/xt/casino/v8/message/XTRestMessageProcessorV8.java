/*
 * Turns version-8 casino XML play and notify responses into internal XT response objects, and
 * builds version-8 notify requests from XT notify requests. For a play response, the XML is
 * unmarshalled first. An error element stops processing after the error details are copied.
 * Otherwise basic info and the auth header are set. If the header carries version-8 messages, each
 * message becomes a player-protection-limit message whose actions are mapped to ActionType values.
 * For a notify request, the reality-check type chooses the RealityCheck action to marshal;
 * unsupported types produce no XML.
 */
package com.mitatia.rgs.app.ns.xt.casino.v8.message;

import com.mitatia.framework.bean2xml.Bean2XMLException;
import com.mitatia.framework.data.accessor.formula.ParseException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.XTRestMessageProcessorV6;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayResponseStatusEnum;
import com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.ActionParameter;
import com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.ActionParameters;
import com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.Message;
import com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.MessageAction;
import com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.NotifyRequestBody;
import com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.NotifyResponseBody;
import com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.RealityCheck;
import com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.ResponseHeader;
import com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.NotifyRequest;
import com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.NotifyResponse;
import com.mitatia.rgs.app.ns.xt.casino.v8.message.play.PlayResponse;
import com.mitatia.rgs.app.ns.xt.message.notify.XTNotifyRequest;
import com.mitatia.rgs.app.ns.xt.message.notify.XTNotifyResponse;
import com.mitatia.rgs.app.ns.xt.message.notify.common.XTNotifyResponseStatus;
import com.mitatia.rgs.app.ns.xt.message.notify.common.XTRealityCheckTypes;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayResponse;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitAction;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitAction.ActionType;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitInfo;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitMsg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.transform.Source;

public class XTRestMessageProcessorV8 extends XTRestMessageProcessorV6 {

    public XTRestMessageProcessorV8(NSServiceInfo serviceInfo) {
        super(serviceInfo);
    }


    /**
     * Flattens an action's parameters into a name-to-value map. A null container or null list
     * gives an empty map. For duplicate names the last value wins, because put overwrites.
     */
    private Map<String, String> convertParameters2Map(ActionParameters parameters) {
        Map<String, String> parameterMap = new HashMap<String, String>();
        if (parameters != null && parameters.getParameters() != null) {
            for (ActionParameter parameter : parameters.getParameters()) {
                parameterMap.put(parameter.getName(), parameter.getValue());
            }
        }
        return parameterMap;
    }

    /**
     * Only CONTINUE and RELOAD are rewritten; every other type passes through unchanged. Either
     * becomes RELOAD only when the play was rejected and this is the last message, otherwise
     * CONTINUE. For example, RELOAD on the first of two messages of a rejected play becomes
     * CONTINUE, and CONTINUE on the second becomes RELOAD.
     */
    private ActionType convertAction(PlayResponseStatusEnum status, boolean lastMessage, ActionType actionType) {
        if (actionType == PlayerProtectionLimitAction.ActionType.CONTINUE || actionType == PlayerProtectionLimitAction.ActionType.RELOAD) {
            if (PlayResponseStatusEnum.REJECTED.equals(status) && lastMessage)
                return PlayerProtectionLimitAction.ActionType.RELOAD;
            return PlayerProtectionLimitAction.ActionType.CONTINUE;
        }

        return actionType;
    }

    /**
     * Copies the message text and type into a new limit message. If the actions container or its
     * list is null, the message is returned with no actions.
     */
    private PlayerProtectionLimitMsg parseMessage(PlayResponseStatusEnum status, boolean lastMessage, Message msg) {
        PlayerProtectionLimitMsg message = new PlayerProtectionLimitMsg();
        message.setMassage(msg.getMessage());
        message.setType(msg.getType());

        if (msg.getActions() == null)
            return message;

        List<MessageAction> actions = msg.getActions().getActions();

        if (actions == null)
            return message;


        for (MessageAction action : actions) {
            Map<String, String> parameterMap = convertParameters2Map(action.getParameters());

            ActionType actionType = null;
            // Enum.valueOf throws for a name that matches no constant and for a null name. Both
            // cases are caught, logged and treated as CLOSE.
            try {
                actionType = ActionType.valueOf(action.getName());
            } catch (Exception e) {
                actionType = ActionType.CLOSE;
                LogFacade.logErrorExplicit(getClass(), "Unknown PPL action: " + action.getName());
            }

            // Runs after the CLOSE fallback, so an unknown action is never turned into CONTINUE or
            // RELOAD.
            actionType = convertAction(status, lastMessage, actionType);

            message.addAction(actionType, parameterMap);

        }
        return message;
    }

    /**
     * Expects a non-null header whose version-8 messages container is non-null; the caller checks
     * the container. A null or empty message list returns without setting any player protection
     * limit on the XT response.
     */
    protected void parseMessages(PlayResponse response, XTPlayResponse xtResponse) {
        ResponseHeader header = response.getHeaderV8();
        List<Message> message_arr = header.getMessagesV8().getMessage();

        if (message_arr == null || message_arr.size() <= 0)
            return;

        PlayResponseStatusEnum status = response.getPlay().getStatus();

        PlayerProtectionLimitInfo playerProtectionLimit = new PlayerProtectionLimitInfo();

        // The position i counts from 1, so lastMessage turns true on the final list element. Null
        // entries are counted too. With three entries, lastMessage is true only while the third is
        // handled; if that third entry is null, no parsed message gets lastMessage true.
        int i = 1;
        boolean lastMessage = false;
        for (Message msg : message_arr) {
            if (i == message_arr.size()) {
                lastMessage = true;
            }
            i++;

            // Skipped entries still move the counter, so the last-message test above stays tied to
            // list position.
            if (msg == null)
                continue;

            PlayerProtectionLimitMsg message = parseMessage(status, lastMessage, msg);
            playerProtectionLimit.addMessages(message);
        }
        // Set whenever the list had at least one entry, even if every entry was null and the info
        // holds no messages.
        xtResponse.setPlayerProtectionLimit(playerProtectionLimit);
    }


    /**
     * Delegates with the base PlayResponse class; the overload below accepts a subclass to
     * unmarshal into.
     */
    @Override
    public INSResponse translatePlayResponse(Source s) throws ParseException {
        return translatePlayResponse(s, PlayResponse.class);
    }

    protected INSResponse translatePlayResponse(Source s, Class<? extends PlayResponse> clazz) throws ParseException {
        XTPlayResponse xtResponse = new XTPlayResponse();

        PlayResponse response = xmlProcessor.unmarshal(s, clazz);

        com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Error error = response.getError();
        // An error response returns right away, carrying only the error details.
        if (error != null) {
            processError(xtResponse, error);
            return xtResponse;
        }

        setXTResponseBasicInfo(xtResponse, response);

        ResponseHeader header = response.getHeaderV8();
        setAuthHeaderV4(xtResponse, header);
        

        // Messages are parsed only when the header has a version-8 messages container;
        // parseMessages reads the header from the response again.
        if (header.getMessagesV8() != null) {
            //parse messages
            parseMessages(response, xtResponse);
        }
        return xtResponse;
    }
    
    /**
     * Maps the body status onto the XT notify status. If the status is neither SUCCESS nor FAILURE
     * (for example null when absent), the XT status is left unset. The body must be non-null.
     */
    protected void setXTResponseBasicInfo(XTNotifyResponse xtResponse, NotifyResponse response) {
        
        if (response.getBody().getStatus() == NotifyResponseBody.NotifyResponseStatus.SUCCESS) {
            xtResponse.setStatus(XTNotifyResponseStatus.SUCCESS);
            return;
        }

        if (response.getBody().getStatus() == NotifyResponseBody.NotifyResponseStatus.FAILURE) {
            xtResponse.setStatus(XTNotifyResponseStatus.FAILURE);
            return;
        }
    }

    /**
     * Mirrors the play flow: unmarshal, stop on error, then set status and auth header. Here the
     * header is read as the version-4 Header type.
     */
    public INSResponse translateNotifyResponse(final Source s) throws ParseException {
        
        XTNotifyResponse xtNotifyResponse = new XTNotifyResponse();

        NotifyResponse response = xmlProcessor.unmarshal(s, NotifyResponse.class);

        com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Error error = response.getError();
        if (error != null) {
            processError(xtNotifyResponse, error);
            return xtNotifyResponse;
        }
        
        setXTResponseBasicInfo(xtNotifyResponse, response);
        Header header = response.getHeader();
        setAuthHeaderV4(xtNotifyResponse, header);

        return xtNotifyResponse;
    }
    
    public Source translateNotifyRequest(INSRequest nsRequest) throws Bean2XMLException {
        // The request must be an XTNotifyRequest; any other type throws ClassCastException.
        XTNotifyRequest xtRequest = (XTNotifyRequest)nsRequest;
        NotifyRequest notifyRequest = new NotifyRequest();
        notifyRequest.setHeader(getAuthHeaderV6(xtRequest));
        
        NotifyRequestBody body = new NotifyRequestBody();
        RealityCheck realityCheck = new RealityCheck();
        body.setRealityCheck(realityCheck);
        notifyRequest.setBody(body);
        
        // Each of the three supported reality-check types maps to the RealityCheck action of the
        // same name and is marshalled. Any other type, including null, returns null and nothing is
        // marshalled.
        if (XTRealityCheckTypes.CONTINUE == xtRequest.getRealityCheckType()) {
            realityCheck.setAction(RealityCheck.RealityCheckType.CONTINUE);
            return xmlProcessor.marshal(notifyRequest, notifyRequest.getClass());
        }
        else if (XTRealityCheckTypes.VIEW_ACCOUNT_HISTORY == xtRequest.getRealityCheckType()) {
            realityCheck.setAction(RealityCheck.RealityCheckType.VIEW_ACCOUNT_HISTORY);
            return xmlProcessor.marshal(notifyRequest, notifyRequest.getClass());
        }
        else if (XTRealityCheckTypes.CLOSE == xtRequest.getRealityCheckType()) {
            realityCheck.setAction(RealityCheck.RealityCheckType.CLOSE);
            return xmlProcessor.marshal(notifyRequest, notifyRequest.getClass());
        }
        else {
            return null;
        }
    }
}
