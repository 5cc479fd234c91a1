/*
 * Translates version 8 XT SOAP play and notify messages to and from the service's generic request
 * and response types, reusing the version 6 processor's body and header helpers. A play response
 * goes through body parsing, then a copy of its header into the version 4 header form, then
 * parsing of any player protection limit messages, each of which becomes typed actions with
 * parameter maps. Notify requests carry a reality check choice, and notify responses map their
 * status. A NullPointerException during translation is rethrown as NSFormatException.
 */
package com.mitatia.rgs.app.ns.xt.ws.v8.message;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.exception.NSFormatException;
import com.mitatia.rgs.app.ns.xt.message.notify.XTNotifyRequest;
import com.mitatia.rgs.app.ns.xt.message.notify.XTNotifyResponse;
import com.mitatia.rgs.app.ns.xt.message.notify.common.XTNotifyResponseStatus;
import com.mitatia.rgs.app.ns.xt.message.notify.common.XTRealityCheckTypes;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayResponse;
import com.mitatia.rgs.app.ns.xt.ws.v6.message.XTSoapMessageProcessorV6;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitAction;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitInfo;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitMsg;
import com.mitatia.rgsxt.soap.v6.PlayResponse;
import com.mitatia.rgsxt.soap.v6.PlayResponseStatusEnum;
import com.mitatia.rgsxt.soap.v8.ActionParameter;
import com.mitatia.rgsxt.soap.v8.ActionParameters;
import com.mitatia.rgsxt.soap.v8.AuthHeaderResponse;
import com.mitatia.rgsxt.soap.v8.Message;
import com.mitatia.rgsxt.soap.v8.MessageAction;
import com.mitatia.rgsxt.soap.v8.Notify;
import com.mitatia.rgsxt.soap.v8.NotifyBodyRequest;
import com.mitatia.rgsxt.soap.v8.NotifyResponse;
import com.mitatia.rgsxt.soap.v8.NotifyResponseStatus;
import com.mitatia.rgsxt.soap.v8.RealityCheckContent;
import com.mitatia.rgsxt.soap.v8.RealityCheckType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XTSoapMessageProcessorV8 extends XTSoapMessageProcessorV6 {

    public XTSoapMessageProcessorV8(NSServiceInfo serviceInfo) {
        super(serviceInfo);
    }

    /**
     * Version 4 play responses are not handled here, so play replies must go through
     * translatePlayResponseV8.
     */
    @Override
    public INSResponse translatePlayResponseV4(PlayResponse response)
        throws NSException {
        throw new UnsupportedOperationException();
    }

    /**
     * A null parameters object or a null list gives an empty map. When two parameters share a
     * name, the later value replaces the earlier one.
     */
    private Map<String, String> convertParameters2Map(
        ActionParameters parameters) {
        Map<String, String> parameterMap = new HashMap<String, String>();
        if (parameters == null || parameters.getActionParameter() == null) {
            return parameterMap;
        }
        for (ActionParameter parameter : parameters.getActionParameter()) {
            parameterMap.put(parameter.getName(), parameter.getValue());
        }
        return parameterMap;
    }

    /**
     * Any action other than CONTINUE or RELOAD is returned unchanged. CONTINUE and RELOAD are both
     * rewritten: they become RELOAD only on the last message of a rejected play and CONTINUE
     * otherwise. For example, RELOAD on the first of two messages of a rejected play becomes
     * CONTINUE, and CONTINUE on the last one becomes RELOAD.
     */
    private PlayerProtectionLimitAction.ActionType convertAction(PlayResponseStatusEnum status,
                                     boolean lastMessage, PlayerProtectionLimitAction.ActionType actionType) {
        if (actionType != PlayerProtectionLimitAction.ActionType.CONTINUE
            && actionType != PlayerProtectionLimitAction.ActionType.RELOAD) {
            return actionType;
        }
        if (PlayResponseStatusEnum.rejected.equals(status) && lastMessage) {
            return PlayerProtectionLimitAction.ActionType.RELOAD;
        }
        return PlayerProtectionLimitAction.ActionType.CONTINUE;
    }

    /**
     * The message text and type are always copied. A message with no action container or no action
     * list is returned without actions.
     */
    private PlayerProtectionLimitMsg parseMessage(PlayResponseStatusEnum status,
                                                  boolean lastMessage, Message msg) {
        PlayerProtectionLimitMsg message = new PlayerProtectionLimitMsg();
        message.setMassage(msg.getMessage());
        message.setType(msg.getType());
        if (msg.getMessageActions() == null) {
            return message;
        }
        List<MessageAction> actions =
            msg.getMessageActions().getMessageAction();
        if (actions == null) {
            return message;
        }
        for (MessageAction action : actions) {
            Map<String, String> parameterMap =
                convertParameters2Map(action.getActionParameters());
            PlayerProtectionLimitAction.ActionType actionType = null;
            try {
                // valueOf matches the enum constant name exactly, including case, so a name that
                // differs only in case takes the fallback below.
                actionType = PlayerProtectionLimitAction.ActionType.valueOf(action.getName());
            } catch (Exception e) {
                // unknown action names fall back to CLOSE
                actionType = PlayerProtectionLimitAction.ActionType.CLOSE;
                LogFacade
                    .logErrorExplicit(getClass(), "Unknown PPL action: " + action.getName());
            }
            // The rewrite runs after the fallback, so an unknown name stays CLOSE.
            actionType = convertAction(status, lastMessage, actionType);
            message.addAction(actionType, parameterMap);
        }
        return message;
    }

    /**
     * Expects header.getMessages() to be non-null, which translatePlayResponseV8 checks before
     * calling. An empty message list leaves the response without player protection limit info.
     */
    protected void parseMessages(
        com.mitatia.rgsxt.soap.v8.PlayResponse response,
        XTPlayResponse xtResponse) {
        AuthHeaderResponse header = response.getHeader();
        List<Message> message_arr = header.getMessages().getMessage();
        if (message_arr == null || message_arr.size() <= 0) {
            return;
        }
        PlayResponseStatusEnum status = response.getBody().getStatus();
        PlayerProtectionLimitInfo playerProtectionLimit =
            new PlayerProtectionLimitInfo();
        // The counter starts at 1 and advances even for null entries, so lastMessage tracks
        // position in the list. With three entries, only the third is flagged. If the last entry
        // is null, no parsed message gets the flag.
        int i = 1;
        boolean lastMessage = false;
        for (Message msg : message_arr) {
            if (i == message_arr.size()) {
                lastMessage = true;
            }
            i++;
            if (msg == null) {
                continue;
            }
            PlayerProtectionLimitMsg message =
                parseMessage(status, lastMessage, msg);
            playerProtectionLimit.addMessages(message);
        }
        xtResponse.setPlayerProtectionLimit(playerProtectionLimit);
    }

    public INSResponse translatePlayResponseV8(
        com.mitatia.rgsxt.soap.v8.PlayResponse response)
        throws NSException {

        XTPlayResponse xtResponse = new XTPlayResponse();

        try {
            // Body parsing comes first, so a missing body fails before any header work.
            parseResponseBody(response.getBody(), xtResponse);
            AuthHeaderResponse header = response.getHeader();
            // The version 8 header's customer and game details are copied into a version 4 header
            // object, so the inherited setAuthHeaderV4 can fill the response.
            com.mitatia.rgsxt.soap.v4.AuthHeaderResponse header4 =
                new com.mitatia.rgsxt.soap.v4.AuthHeaderResponse();
            header4.setCustomer(header.getCustomer());
            header4.setGameDetails(header.getGameDetails());
            setAuthHeaderV4(xtResponse, header4);

            if (header.getMessages() != null) {
                parseMessages(response, xtResponse);
            }

        } catch (NullPointerException npe) {
            throw new NSFormatException("Play response invalid");
        }

        return xtResponse;
    }

    /**
     * The header is already in the version 4 form and goes straight to setAuthHeaderV4. A missing
     * header or body becomes NSFormatException.
     */
    public INSResponse translateNotifyResponse(NotifyResponse response)
        throws NSException {

        XTNotifyResponse xtResponse = new XTNotifyResponse();
        try {
            com.mitatia.rgsxt.soap.v4.AuthHeaderResponse header =
                response.getHeader();

            header.setCustomer(header.getCustomer());
            header.setGameDetails(header.getGameDetails());
            setAuthHeaderV4(xtResponse, header);

            // A status that is neither SUCCESS nor FAILURE leaves the response status unset.
            if (NotifyResponseStatus.SUCCESS == response.getBody().getStatus()) {
                xtResponse.setStatus(XTNotifyResponseStatus.SUCCESS);
            } else if (NotifyResponseStatus.FAILURE == response.getBody()
                .getStatus()) {
                xtResponse.setStatus(XTNotifyResponseStatus.FAILURE);
            }
        } catch (NullPointerException npe) {
            throw new NSFormatException("Notify Response invalid");
        }

        return xtResponse;
    }

    /**
     * Copies the auth header from the request, then builds a body with one reality check action. A
     * null request or header field becomes NSFormatException.
     */
    public Notify translateNotifyRequest(INSRequest nsRequest)
        throws NSException {
        Notify request = new Notify();
        XTNotifyRequest xtRequest = null;
        try {
            xtRequest = (XTNotifyRequest) nsRequest;

            request.setHeader(getAuthHeader(xtRequest));
        } catch (NullPointerException npe) {
            throw new NSFormatException("Notify Request invalid");
        }

        NotifyBodyRequest bodyRequest = new NotifyBodyRequest();
        RealityCheckContent realityCheckContent = new RealityCheckContent();
        // The content object is attached before its action is chosen. Setting the action
        // afterwards still reaches the body, because the body holds that same object.
        bodyRequest.setRealityCheck(realityCheckContent);
        request.setBody(bodyRequest);

        // CONTINUE and CLOSE map directly. Any other type, including null, becomes
        // VIEW_ACCOUNT_HISTORY.
        if (XTRealityCheckTypes.CONTINUE == xtRequest.getRealityCheckType()) {
            realityCheckContent.setAction(RealityCheckType.CONTINUE);
        } else if (XTRealityCheckTypes.CLOSE == xtRequest.getRealityCheckType()) {
            realityCheckContent.setAction(RealityCheckType.CLOSE);
        } else {
            realityCheckContent
                .setAction(RealityCheckType.VIEW_ACCOUNT_HISTORY);
        }

        return request;
    }
}
