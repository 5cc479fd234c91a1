/*
 * Translates between the internal XT request and response objects and the version-12 SOAP messages
 * for game-in-progress notifications, cancel, play and recon calls, building on the v11 processor
 * and its inherited header and action helpers. Each outgoing translator casts the generic
 * INSRequest to its XT type, fills an RGSGameRequest and turns any NullPointerException from a
 * missing field into an NSFormatException. Incoming translators map SOAP status enums to
 * WSErrorEnum through the static lookup tables, which the static block fills once at class load
 * and all instances share. For play responses, header messages become player protection limit
 * info, and their CONTINUE and RELOAD actions are rewritten from the response status and the
 * message's position.
 */
package com.mitatia.rgs.app.ns.xt.ws.v12.message;

import com.talrolin.rgs.util.dto.WagerDTO;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.exception.NSFormatException;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.xt.message.cancel.XTCancelRequest;
import com.mitatia.rgs.app.ns.xt.message.notifyGameInProgress.XTNotification;
import com.mitatia.rgs.app.ns.xt.message.notifyGameInProgress.XTNotificationTypeEnum;
import com.mitatia.rgs.app.ns.xt.message.notifyGameInProgress.XTNotifyGameInProgressRequest;
import com.mitatia.rgs.app.ns.xt.message.notifyGameInProgress.XTNotifyGameInProgressResponse;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayRequest;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayResponse;
import com.mitatia.rgs.app.ns.xt.message.recon.XTReconRequest;
import com.mitatia.rgs.app.ns.xt.message.recon.XTReconResponse;
import com.mitatia.rgs.app.ns.xt.ws.v11.message.XTSoapMessageProcessorV11;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitAction.ActionType;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitInfo;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitMsg;
import com.mitatia.rgsxt.soap.v1.RGSGameResponse;
import com.mitatia.rgsxt.soap.v1.VoidBodyRequest;
import com.mitatia.rgsxt.soap.v12.CAPStatusEnum;
import com.mitatia.rgsxt.soap.v12.Notification;
import com.mitatia.rgsxt.soap.v12.NotificationTypeEnum;
import com.mitatia.rgsxt.soap.v12.NotifyGameInProgressRequest;
import com.mitatia.rgsxt.soap.v12.NotifyGameInProgressRequestBody;
import com.mitatia.rgsxt.soap.v12.NotifyGameInProgressResponse;
import com.mitatia.rgsxt.soap.v12.NotifyGameInProgressResponseStatusEnum;
import com.mitatia.rgsxt.soap.v12.PlayResponse;
import com.mitatia.rgsxt.soap.v12.PlayResponseStatusEnum;
import com.mitatia.rgsxt.soap.v12.RGSGameRequest;
import com.mitatia.rgsxt.soap.v12.ReconResponse;
import com.mitatia.rgsxt.soap.v12.ReconResponseStatusEnum;
import com.mitatia.rgsxt.soap.v8.ActionParameter;
import com.mitatia.rgsxt.soap.v8.ActionParameters;
import com.mitatia.rgsxt.soap.v8.AuthHeaderResponse;
import com.mitatia.rgsxt.soap.v8.Message;
import com.mitatia.rgsxt.soap.v8.MessageAction;
import com.mitatia.rgsxt.soap.v9.BodyRequest;
import com.mitatia.rgsxt.soap.v9.Play;
import com.mitatia.rgsxt.soap.v9.Recon;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

public class XTSoapMessageProcessorV12 extends XTSoapMessageProcessorV11
{
    public XTSoapMessageProcessorV12(NSServiceInfo inServiceInfo)
    {
        super(inServiceInfo);
    }

    /**
     * Written into the header's game-details class when a cancel, play or recon request is flagged
     * auto-complete.
     */
    public static final String AUTO_COMPLETE_CLASS_NAME = "RGS-AUTO-REVEAL";
    /**
     * Written into the same game-details class field for partial-payout play and recon requests;
     * it is set after the auto-complete value, so a request with both flags ends up with this one.
     */
    private static final String PARTIAL_PAYOUT_CLASS_NAME = "PARTIAL_PAYOUT";

    /**
     * One-to-one mapping of XT notification types to SOAP types of the same name; a type with no
     * entry, or a null type, makes get return null, and that null is passed to the SOAP object
     * unchanged.
     */
    public static Map<XTNotificationTypeEnum, NotificationTypeEnum> notificationTypeMapping = new HashMap<XTNotificationTypeEnum, NotificationTypeEnum>();
    /**
     * Statuses missing from this map, null included, are turned into XT_FAILURE by
     * translateNotifyGameInProgressResponse rather than left null.
     */
    public static Map<NotifyGameInProgressResponseStatusEnum, WSErrorEnum> notifyGameInProgressResponseStatusMapping = new HashMap<NotifyGameInProgressResponseStatusEnum, WSErrorEnum>();
    /**
     * Read by getCAPStatus; a CAP status with no entry yields a null result.
     */
    public static Map<CAPStatusEnum, WSErrorEnum> capStatusMapping = new HashMap<CAPStatusEnum, WSErrorEnum>();
    /**
     * Used by translatePlayResponseV12 with no fallback, so any play status without an entry
     * leaves the response error code null.
     */
    public static Map<PlayResponseStatusEnum, WSErrorEnum> playResponseStatusMapping = new HashMap<PlayResponseStatusEnum, WSErrorEnum>();
    /**
     * Used the same way for recon statuses; unmapped statuses give a null error code.
     */
    public static Map<ReconResponseStatusEnum, WSErrorEnum> reconResponseStatusMapping = new HashMap<ReconResponseStatusEnum, WSErrorEnum>();

    static
    {
        notificationTypeMapping.put(XTNotificationTypeEnum.AUTO_REVEAL_GAME_WIN_HIGH_TIER, NotificationTypeEnum.AUTO_REVEAL_GAME_WIN_HIGH_TIER);
        notificationTypeMapping.put(XTNotificationTypeEnum.AUTO_REVEAL_GAME_WIN_LOW_TIER, NotificationTypeEnum.AUTO_REVEAL_GAME_WIN_LOW_TIER);
        notificationTypeMapping.put(XTNotificationTypeEnum.AUTO_REVEAL_NOT_A_WINNER, NotificationTypeEnum.AUTO_REVEAL_NOT_A_WINNER);
        notificationTypeMapping.put(XTNotificationTypeEnum.GAME_NON_WIN, NotificationTypeEnum.GAME_NON_WIN);
        notificationTypeMapping.put(XTNotificationTypeEnum.GAME_WIN_HIGH_TIER, NotificationTypeEnum.GAME_WIN_HIGH_TIER);
        notificationTypeMapping.put(XTNotificationTypeEnum.GAME_WIN_LOW_TIER, NotificationTypeEnum.GAME_WIN_LOW_TIER);
        notificationTypeMapping.put(XTNotificationTypeEnum.UNFINISHED_GAME_PENDING, NotificationTypeEnum.UNFINISHED_GAME_PENDING);
        notificationTypeMapping.put(XTNotificationTypeEnum.WAGER_RECONCILIATION_GAME_NON_WIN, NotificationTypeEnum.WAGER_RECONCILIATION_GAME_NON_WIN);
        notificationTypeMapping.put(XTNotificationTypeEnum.WAGER_RECONCILIATION_GAME_WIN, NotificationTypeEnum.WAGER_RECONCILIATION_GAME_WIN);
        notificationTypeMapping.put(XTNotificationTypeEnum.WAGER_RECONCILIATION_GAME_WIN_CLAIM, NotificationTypeEnum.WAGER_RECONCILIATION_GAME_WIN_CLAIM);
        notificationTypeMapping.put(XTNotificationTypeEnum.WAGER_RECONCILIATION_WAGER_NOT_LOGGED, NotificationTypeEnum.WAGER_RECONCILIATION_WAGER_NOT_LOGGED);

        notifyGameInProgressResponseStatusMapping.put(NotifyGameInProgressResponseStatusEnum.SUCCESS, WSErrorEnum.SUCCESS);
        notifyGameInProgressResponseStatusMapping.put(NotifyGameInProgressResponseStatusEnum.FAILURE, WSErrorEnum.XT_FAILURE);
        notifyGameInProgressResponseStatusMapping.put(NotifyGameInProgressResponseStatusEnum.NOT_FOUND, WSErrorEnum.XT_NOT_FOUND);

        capStatusMapping.put(CAPStatusEnum.PENDING, WSErrorEnum.CAP_PENDING);
        capStatusMapping.put(CAPStatusEnum.NON_PENDING, WSErrorEnum.CAP_NON_PENDING);

        playResponseStatusMapping.put(PlayResponseStatusEnum.FAILURE, WSErrorEnum.XT_FAILURE);
        playResponseStatusMapping.put(PlayResponseStatusEnum.REJECTED, WSErrorEnum.XT_REJECTED);
        playResponseStatusMapping.put(PlayResponseStatusEnum.SETTLED, WSErrorEnum.XT_SETTLED);
        playResponseStatusMapping.put(PlayResponseStatusEnum.INSUFFICIENT_FUNDS, WSErrorEnum.XT_INSUFFICIENT_FUNDS);
        playResponseStatusMapping.put(PlayResponseStatusEnum.SESSION_EXPIRED, WSErrorEnum.XT_SESSION_EXPIRED);
        playResponseStatusMapping.put(PlayResponseStatusEnum.FREESPIN_NO_REMAINING, WSErrorEnum.XT_FREESPIN_NO_REMAINING);
        playResponseStatusMapping.put(PlayResponseStatusEnum.FREESPIN_TOKEN_EXPIRED, WSErrorEnum.XT_FREESPIN_TOKEN_EXPIRED);
        playResponseStatusMapping.put(PlayResponseStatusEnum.FREESPIN_INVALID_CFG, WSErrorEnum.XT_FREESPIN_INVALID_CFG);
        playResponseStatusMapping.put(PlayResponseStatusEnum.ERROR_WITH_CAP_PENDING, WSErrorEnum.XT_ERROR_WITH_CAP_PENDING);

        reconResponseStatusMapping.put(ReconResponseStatusEnum.NOT_FOUND, WSErrorEnum.XT_NOT_FOUND);
        reconResponseStatusMapping.put(ReconResponseStatusEnum.FAILURE, WSErrorEnum.XT_FAILURE);
        reconResponseStatusMapping.put(ReconResponseStatusEnum.SETTLED, WSErrorEnum.XT_SETTLED);
        reconResponseStatusMapping.put(ReconResponseStatusEnum.INSUFFICIENT_FUNDS, WSErrorEnum.XT_INSUFFICIENT_FUNDS);
        reconResponseStatusMapping.put(ReconResponseStatusEnum.FREESPIN_NO_REMAINING, WSErrorEnum.XT_FREESPIN_NO_REMAINING);
        reconResponseStatusMapping.put(ReconResponseStatusEnum.FREESPIN_TOKEN_EXPIRED, WSErrorEnum.XT_FREESPIN_TOKEN_EXPIRED);
        reconResponseStatusMapping.put(ReconResponseStatusEnum.FREESPIN_INVALID_CFG, WSErrorEnum.XT_FREESPIN_INVALID_CFG);
        reconResponseStatusMapping.put(ReconResponseStatusEnum.ERROR_WITH_CAP_PENDING, WSErrorEnum.XT_ERROR_WITH_CAP_PENDING);
    }

    /**
     * Builds the SOAP notification request with the auth header and an always-present body, so a
     * null or empty notification list still produces a request with an empty notification list.
     * Passing any other INSRequest type throws ClassCastException, which is not caught here.
     */
    public NotifyGameInProgressRequest translateNotifyGameInProgressRequest(INSRequest nsRequest)
    {
        XTNotifyGameInProgressRequest xtRequest = (XTNotifyGameInProgressRequest) nsRequest;
        NotifyGameInProgressRequest request = new NotifyGameInProgressRequest();
        request.setHeader(getAuthHeader(xtRequest));
        request.setBody(new NotifyGameInProgressRequestBody());
        // CollectionUtils.isNotEmpty is false for both null and empty lists, so the loop never
        // touches a null list.
        if (CollectionUtils.isNotEmpty(xtRequest.getNotifications()))
        {
            for (XTNotification notification : xtRequest.getNotifications())
            {
                request.getBody().getNotification().add(convertNotification(notification));
            }
        }
        return request;
    }

    /**
     * Copies the transaction id and wager amount, converts the start Date to epoch milliseconds
     * and maps the type. For example, a Date 1000 ms after the epoch is sent as 1000, and a null
     * Date stays null instead of throwing.
     */
    protected Notification convertNotification(XTNotification notification)
    {
        Notification result = new Notification();
        result.setTxnId(notification.getTxnId());
        result.setWagerAmount(notification.getWagerAmount());
        result.setTxnStartTime(notification.getTxnStartTime() == null ? null : notification.getTxnStartTime().getTime());
        result.setType(notificationTypeMapping.get(notification.getType()));
        return result;
    }

    /**
     * Reads the status and message from the response body; a null body throws NullPointerException
     * here, because this method has no catch that converts it.
     */
    public INSResponse translateNotifyGameInProgressResponse(NotifyGameInProgressResponse resp)
    {
        XTNotifyGameInProgressResponse xtResponse = new XTNotifyGameInProgressResponse();
        WSErrorEnum error = notifyGameInProgressResponseStatusMapping.get(resp.getBody().getStatus());
        xtResponse.setErrorCode(error == null ? WSErrorEnum.XT_FAILURE : error);
        xtResponse.setNsMessage(resp.getBody().getMessage());
        return xtResponse;
    }

    /**
     * Builds a v1 Void request, the SOAP cancel message, with the admin id as the reference and
     * the cancel reason. Unlike the play translator, it takes its header from getHeader, not
     * getAuthHeader. A null user data, action list or header detail raises a NullPointerException,
     * which is reported as an NSFormatException.
     */
    public com.mitatia.rgsxt.soap.v1.Void translateCancelRequestV12(INSRequest nsRequest) throws NSException
    {
        XTCancelRequest xtRequest = (XTCancelRequest) nsRequest;
        com.mitatia.rgsxt.soap.v1.Void request = new com.mitatia.rgsxt.soap.v1.Void();

        try
        {
            VoidBodyRequest cancelBody = new VoidBodyRequest();
            cancelBody.setRef(xtRequest.getAdminId());
            cancelBody.setReason(xtRequest.getReason());

            RGSGameRequest rgsGame = new RGSGameRequest();
            // The RGS game object is attached before it is filled; it is the same object, so the
            // later setters still reach the body.
            cancelBody.setRGSGame(rgsGame);
            rgsGame.setFinished(xtRequest.isFinished());
            rgsGame.setTxnId(xtRequest.getGameTxnId());
            // A missing sub-game indicator defaults to "N", while a null user data object still
            // throws and ends up as a format error.
            rgsGame.setSubGameIND(xtRequest.getUserData().getSubGameInd() == null ? "N" : xtRequest.getUserData().getSubGameInd().getStatus());
            rgsGame.getRGSAction().addAll(getRequestRgsActions(xtRequest.getRgsActions()));
            setTxnStartTime(rgsGame, xtRequest.getTxnStartTime());

            request.setHeader(getHeader(xtRequest));
            request.setBody(cancelBody);
            // getGameDetails() must be non-null when the flag is set, otherwise the
            // NullPointerException becomes "Cancel Request invalid".
            if (xtRequest.isAutoComplete())
                request.getHeader().getGameDetails().setClazz(AUTO_COMPLETE_CLASS_NAME);
            return request;
        }
        catch (NullPointerException e)
        {
            throw new NSFormatException("Cancel Request invalid");
        }
    }

    /**
     * Same structure as the cancel translator, plus the jackpot flag, the lottery prize division
     * and external id, the mapped notification type and the total stake; the header comes from
     * getAuthHeader.
     */
    public Play translatePlayRequestV12(INSRequest nsRequest) throws NSException
    {
        XTPlayRequest xtRequest = (XTPlayRequest) nsRequest;
        Play request = new Play();

        try
        {
            BodyRequest body = new BodyRequest();

            RGSGameRequest rgsGame = new RGSGameRequest();
            body.setRGSGame(rgsGame);
            rgsGame.setFinished(xtRequest.isFinished());
            rgsGame.setTxnId(xtRequest.getGameTxnId());
            rgsGame.setSubGameIND(xtRequest.getUserData().getSubGameInd() == null ? "N" : xtRequest.getUserData().getSubGameInd().getStatus());
            rgsGame.getRGSAction().addAll(getRequestRgsActions(xtRequest.getRgsActions()));
            rgsGame.setHasJackpot(xtRequest.isHasJackpot());
            setLotteryTransactionInfo(rgsGame, xtRequest.getLotteryTransactionInfo());
            setTxnStartTime(rgsGame, xtRequest.getTxnStartTime());
            // An unmapped or null notification type sets a null type on the SOAP game rather than
            // failing.
            rgsGame.setNotificationType(notificationTypeMapping.get(xtRequest.getNotificationType()));
            rgsGame.setTotalStake(xtRequest.getTotalStake());

            request.setHeader(getAuthHeader(xtRequest));
            request.setBody(body);
            // The two class-name checks run in order, so when both auto-complete and partial
            // payout are true the second call overwrites the first and PARTIAL_PAYOUT is sent.
            if (xtRequest.isAutoComplete())
				request.getHeader().getGameDetails().setClazz(AUTO_COMPLETE_CLASS_NAME);
			if (xtRequest.isPartialPayout())
				request.getHeader().getGameDetails().setClazz(PARTIAL_PAYOUT_CLASS_NAME);
            return request;
        }
        catch (NullPointerException e)
        {
            throw new NSFormatException("Play Request invalid");
        }
    }

    /**
     * Builds a recon request like the play translator but with getHeader and no jackpot flag.
     */
    public Recon translateReconRequestV12(INSRequest nsRequest) throws NSException
    {
        XTReconRequest xtRequest = (XTReconRequest) nsRequest;
        Recon request = new Recon();

        try
        {
            BodyRequest body = new BodyRequest();

            RGSGameRequest rgsGame = new RGSGameRequest();
            body.setRGSGame(rgsGame);
            rgsGame.setTxnId(xtRequest.getGameTxnId());
            // Unlike cancel and play, there is no "N" default here, so a null sub-game indicator
            // throws and is reported as "Recon Request invalid".
            rgsGame.setSubGameIND(xtRequest.getUserData().getSubGameInd().getStatus());
            rgsGame.setFinished(xtRequest.isFinished());
            rgsGame.getRGSAction().addAll(getRequestRgsActions(xtRequest.getRgsActions()));
            setLotteryTransactionInfo(rgsGame, xtRequest.getLotteryTransactionInfo());
            setTxnStartTime(rgsGame, xtRequest.getTxnStartTime());
            rgsGame.setNotificationType(notificationTypeMapping.get(xtRequest.getNotificationType()));
            rgsGame.setTotalStake(xtRequest.getTotalStake());

            request.setHeader(getHeader(xtRequest));
            request.setBody(body);
            if (xtRequest.isAutoComplete())
				request.getHeader().getGameDetails().setClazz(AUTO_COMPLETE_CLASS_NAME);
			if (xtRequest.isPartialPayout())
				request.getHeader().getGameDetails().setClazz(PARTIAL_PAYOUT_CLASS_NAME);
            return request;
        }
        catch (NullPointerException e)
        {
            throw new NSFormatException("Recon Request invalid");
        }
    }

    /**
     * Copies the prize division and external transaction id from the wager onto the SOAP game; a
     * null wager leaves both fields unset instead of throwing.
     */
    private void setLotteryTransactionInfo(RGSGameRequest rgsGame, WagerDTO txn)
    {
        if (txn == null) return;
        rgsGame.setDivision(txn.getPrizeDivision());
        rgsGame.setRefExternalId(txn.getExternalTransactionId());
    }

    /**
     * Sends the start time as epoch milliseconds, and leaves the field unset when the date is
     * null.
     */
    private void setTxnStartTime(RGSGameRequest rgsGame, Date date)
    {
        if (date == null) return;
        rgsGame.setTxnStartTime(date.getTime());
    }

    /**
     * Turns the header's messages into one PlayerProtectionLimitInfo set on the XT response, but
     * only when the list is non-empty; otherwise the response gets no limit info at all. The
     * caller checks that getMessages() is non-null before calling.
     */
    protected void parseMessages(PlayResponse response, XTPlayResponse xtResponse)
    {
        AuthHeaderResponse header = response.getHeader();
        List<Message> message_arr = header.getMessages().getMessage();
        if ((message_arr != null) && (message_arr.size()>0))
        {
            PlayResponseStatusEnum  status  = response.getBody().getStatus();
            PlayerProtectionLimitInfo playerProtectionLimit = new PlayerProtectionLimitInfo();
            // i counts positions from 1, so lastMessage becomes true on the final element: with
            // three messages it is false for the first two and true for the third.
            int i=1;
            boolean lastMessage = false;
            for (Message msg : message_arr)
            {
                if (i == message_arr.size()){
                    lastMessage = true;
                }
                i++;

                // Null entries are skipped but still counted, so if the final entry is null, no
                // parsed message receives lastMessage true.
                if (msg == null) continue;
                PlayerProtectionLimitMsg message = parseMessage(status, lastMessage, msg);
                playerProtectionLimit.addMessages(message);
            }
            xtResponse.setPlayerProtectionLimit(playerProtectionLimit);
        }
    }


    /**
     * Copies text and type, then returns early without actions when the actions container or its
     * list is null. Each action name is parsed with ActionType.valueOf; an unknown name, or a null
     * one, which makes valueOf throw, falls back to CLOSE and is logged. The action type then
     * passes through convertAction and is stored with its parameter map.
     */
    private PlayerProtectionLimitMsg parseMessage(
            PlayResponseStatusEnum status, boolean lastMessage, Message msg)
    {
        PlayerProtectionLimitMsg message = new PlayerProtectionLimitMsg();
        message.setMassage(msg.getMessage());
        message.setType(msg.getType());
        if (msg.getMessageActions() == null) return message;
        List<MessageAction> actions = msg.getMessageActions().getMessageAction();
        if (actions == null) return message;
        for (MessageAction action : actions)
        {
            Map<String, String> parameterMap = convertParameters2Map(action.getActionParameters());
            ActionType actionType = null;
            try
            {
                actionType = ActionType.valueOf(action.getName());
            }
            catch (Exception e)
            {
                actionType = ActionType.CLOSE;
                LogFacade.logErrorExplicit(this.getClass(), "Unknown PPL action: "+action.getName(), new Object[]{});
            }
            actionType = convertAction (status, lastMessage, actionType);
            message.addAction(actionType, parameterMap);
        }
        return message;
    }

    /**
     * Flattens name/value action parameters into a map; a null container or list gives an empty
     * map, and for a repeated name the later value wins.
     */
    private Map<String, String> convertParameters2Map(ActionParameters parameters)
    {
        Map<String, String> parameterMap = new HashMap<String, String>();

        if (parameters != null && parameters.getActionParameter() != null)
        {
            for (ActionParameter parameter : parameters.getActionParameter())
            {
                parameterMap.put(parameter.getName(), parameter.getValue());
            }
        }
        return parameterMap;
    }

    /**
     * Only CONTINUE and RELOAD are rewritten, and every other type is returned as is. Either one
     * becomes RELOAD when the status is REJECTED and this is the last message, and CONTINUE
     * otherwise. For example, RELOAD on the first of two messages of a REJECTED response becomes
     * CONTINUE, while CONTINUE on the last one becomes RELOAD.
     */
    private  ActionType convertAction(PlayResponseStatusEnum status, boolean lastMessage, ActionType actionType)
    {
        if ((actionType != ActionType.CONTINUE) &&
            (actionType != ActionType.RELOAD)) return actionType;
        if (PlayResponseStatusEnum.REJECTED.equals(status) && lastMessage)
        {
            return ActionType.RELOAD;
        }
        else
            return ActionType.CONTINUE;
    }

    /**
     * Fills id, actions, mapped error code, message and finished flag from the body, then copies
     * customer and game details into a v4 header so the inherited setAuthHeaderV4 can handle it.
     * Any NullPointerException inside the try becomes "Play response invalid".
     */
    public INSResponse translatePlayResponseV12(PlayResponse response) throws NSException
    {
        XTPlayResponse xtResponse = new XTPlayResponse();
        try
        {
            xtResponse.setId(response.getBody().getId());
            xtResponse.addRgsActions(getResponseRGSActions(response.getBody().getRGSGame().getRGSAction()));
            PlayResponseStatusEnum  status  = response.getBody().getStatus();
            xtResponse.setErrorCode(playResponseStatusMapping.get(status));
            xtResponse.setNsMessage(response.getBody().getMsg());
            // isFinished returns a Boolean that may be null, and in that case the XT response
            // keeps its own default rather than throwing on unboxing.
            if (response.getBody().getRGSGame().isFinished() != null)
                xtResponse.setFinished(response.getBody().getRGSGame().isFinished());

            AuthHeaderResponse header = response.getHeader();
            com.mitatia.rgsxt.soap.v4.AuthHeaderResponse header4 = new com.mitatia.rgsxt.soap.v4.AuthHeaderResponse();
            header4.setCustomer(header.getCustomer());
            header4.setGameDetails(header.getGameDetails());
            setAuthHeaderV4(xtResponse, header4);
            // Messages are parsed only when the header has a messages container, which
            // parseMessages needs because it dereferences it without a check.
            if (header.getMessages() != null)
			{
               parseMessages(response, xtResponse);
			}
        }
        catch (NullPointerException e)
        {
            throw new NSFormatException("Play response invalid");
        }
        // This runs after the try; by then the body and its RGS game have been read successfully
        // inside it, so they are non-null here.
        xtResponse.setLotteryTransactionInfo(convertRGSGameResponseToLotteryTransactionInfo(response.getBody().getRGSGame()));
        xtResponse.setCapStatus(getCAPStatus(response.getBody().getRGSGame()));
        return xtResponse;
    }

    /**
     * Mirrors the play response translation, adding the operator action mapped through the
     * inherited mapOperatorAction and using the inherited setHeader instead of building a v4
     * header.
     */
    public INSResponse translateReconResponseV12(ReconResponse response) throws NSException
    {
        XTReconResponse xtResponse = new XTReconResponse();
        try
        {
            xtResponse.setId(response.getBody().getId());
            xtResponse.setAction(mapOperatorAction(response.getBody().getAction()));
            xtResponse.addRgsActions(getResponseRGSActions(response.getBody().getRGSGame().getRGSAction()));
            xtResponse.setErrorCode(reconResponseStatusMapping.get(response.getBody().getStatus()));
            xtResponse.setNsMessage(response.getBody().getMsg());
            setHeader(xtResponse, response.getHeader());

            // A null finished flag leaves the default unchanged, as in the play response.
            if (response.getBody().getRGSGame().isFinished() != null)
            xtResponse.setFinished(response.getBody().getRGSGame().isFinished());
        }
        catch (NullPointerException e)
        {
            throw new NSFormatException("Recon response invalid");
        }
        xtResponse.setLotteryTransactionInfo(convertRGSGameResponseToLotteryTransactionInfo(response.getBody().getRGSGame()));
        xtResponse.setCapStatus(getCAPStatus(response.getBody().getRGSGame()));

        return xtResponse;
    }

    /**
     * Only the v12 game response carries a CAP status; any other RGSGameResponse type, or null,
     * which fails instanceof, returns null, as does an unmapped status.
     */
    protected WSErrorEnum getCAPStatus(RGSGameResponse rgsGame)
    {
        WSErrorEnum rs = null;
        if (rgsGame instanceof com.mitatia.rgsxt.soap.v12.RGSGameResponse)
        {
            rs = capStatusMapping.get(((com.mitatia.rgsxt.soap.v12.RGSGameResponse)rgsGame).getCapStatus());
        }
        return  rs;
    }

    /**
     * Reverses setLotteryTransactionInfo, building a WagerDTO from the v12 game's division and
     * external id; null or non-v12 games return null, and the null check is covered by instanceof
     * as well.
     */
    protected WagerDTO convertRGSGameResponseToLotteryTransactionInfo(RGSGameResponse rgsGameV1)
    {
        if (rgsGameV1 == null || !(rgsGameV1 instanceof com.mitatia.rgsxt.soap.v12.RGSGameResponse))
            return null;
        com.mitatia.rgsxt.soap.v12.RGSGameResponse rgsGame = (com.mitatia.rgsxt.soap.v12.RGSGameResponse) rgsGameV1;
        WagerDTO txn = new WagerDTO();
        txn.setPrizeDivision(rgsGame.getDivision());
        txn.setExternalTransactionId(rgsGame.getRefExternalId());
        return  txn;
    }
}
