/*
 * Translates internal XT request objects into v7 SOAP messages for notify-game-in-progress, play,
 * recon and cancel, and turns the SOAP play, recon and notify responses back into XT responses,
 * building on the V6 processor whose header, customer and action helpers it reuses. Five static
 * maps, filled once when the class loads, convert notification types and SOAP statuses into
 * internal enums. Each request translator fills an RGSGameRequest, adds optional lottery data and
 * start time, attaches a header and then, for auto-complete requests, stamps the header's game
 * class. The play, recon and cancel translators turn a NullPointerException raised while building
 * into NSFormatException. The play and recon response translators read lottery data and CAP status
 * only from v7 game responses.
 */
package com.mitatia.rgs.app.ns.xt.ws.v7.message;

import com.talrolin.rgs.util.dto.WagerDTO;
import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.exception.NSFormatException;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.xt.message.AXTRequest;
import com.mitatia.rgs.app.ns.xt.message.cancel.XTCancelRequest;
import com.mitatia.rgs.app.ns.xt.message.notifyGameInProgress.XTNotification;
import com.mitatia.rgs.app.ns.xt.message.notifyGameInProgress.XTNotificationTypeEnum;
import com.mitatia.rgs.app.ns.xt.message.notifyGameInProgress.XTNotifyGameInProgressRequest;
import com.mitatia.rgs.app.ns.xt.message.notifyGameInProgress.XTNotifyGameInProgressResponse;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayRequest;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayResponse;
import com.mitatia.rgs.app.ns.xt.message.recon.XTReconRequest;
import com.mitatia.rgs.app.ns.xt.message.recon.XTReconResponse;
import com.mitatia.rgs.app.ns.xt.ws.v6.message.XTSoapMessageProcessorV6;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitAction;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitInfo;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitMsg;
import com.mitatia.rgsxt.soap.v1.AuthCustomerRequest;
import com.mitatia.rgsxt.soap.v1.CustomerRequest;
import com.mitatia.rgsxt.soap.v1.RGSGameResponse;
import com.mitatia.rgsxt.soap.v1.VoidBodyRequest;
import com.mitatia.rgsxt.soap.v4.AuthHeaderResponse;
import com.mitatia.rgsxt.soap.v4.BodyRequest;
import com.mitatia.rgsxt.soap.v4.Message;
import com.mitatia.rgsxt.soap.v4.Play;
import com.mitatia.rgsxt.soap.v4.Recon;
import com.mitatia.rgsxt.soap.v7.CAPStatusEnum;
import com.mitatia.rgsxt.soap.v7.Notification;
import com.mitatia.rgsxt.soap.v7.NotificationTypeEnum;
import com.mitatia.rgsxt.soap.v7.NotifyGameInProgressRequest;
import com.mitatia.rgsxt.soap.v7.NotifyGameInProgressRequestBody;
import com.mitatia.rgsxt.soap.v7.NotifyGameInProgressResponse;
import com.mitatia.rgsxt.soap.v7.NotifyGameInProgressResponseStatusEnum;
import com.mitatia.rgsxt.soap.v7.PlayResponse;
import com.mitatia.rgsxt.soap.v7.PlayResponseStatusEnum;
import com.mitatia.rgsxt.soap.v7.RGSGameRequest;
import com.mitatia.rgsxt.soap.v7.ReconResponse;
import com.mitatia.rgsxt.soap.v7.ReconResponseStatusEnum;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

public class XTSoapMessageProcessorV7 extends XTSoapMessageProcessorV6 {

    /**
     * Written into the header's game details class by the play, recon and cancel request
     * translators whenever the XT request reports auto-complete.
     */
    public static final String AUTO_COMPLETE_CLASS_NAME = "RGS-AUTO-REVEAL";

    public XTSoapMessageProcessorV7(NSServiceInfo serviceInfo) {
        super(serviceInfo);
    }
    
    /**
     * Maps each of the eleven listed XT notification types to the SOAP type of the same name. A
     * type with no entry, or a null type, makes get return null, so the outgoing notification type
     * is simply left null.
     */
    public static Map<XTNotificationTypeEnum, NotificationTypeEnum> notificationTypeMapping = new HashMap<XTNotificationTypeEnum, NotificationTypeEnum>();
    /**
     * Only three statuses are listed. translateNotifyGameInProgressResponse turns any miss,
     * including a null status, into XT_FAILURE.
     */
    public static Map<NotifyGameInProgressResponseStatusEnum, WSErrorEnum> notifyGameInProgressResponseStatusMapping = new HashMap<NotifyGameInProgressResponseStatusEnum, WSErrorEnum>();
    /**
     * Read only by getCAPStatus; any CAP status not listed, or a null one, yields a null result.
     */
    public static Map<CAPStatusEnum, WSErrorEnum> capStatusMapping = new HashMap<CAPStatusEnum, WSErrorEnum>();
    /**
     * Any play status without an entry here, or a null status, leaves the XT response's error code
     * null, because translatePlayResponseV7 does not substitute a default.
     */
    public static Map<PlayResponseStatusEnum, WSErrorEnum> playResponseStatusMapping = new HashMap<PlayResponseStatusEnum, WSErrorEnum>();
    /**
     * As with the play map, a recon status that is not listed here produces a null error code.
     */
    public static Map<ReconResponseStatusEnum, WSErrorEnum> reconResponseStatusMapping = new HashMap<ReconResponseStatusEnum, WSErrorEnum>();

    static {
        // These maps are public, static and mutable, so every instance reads the same entries that
        // were put here at class load.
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
     * The request must be an XTNotifyGameInProgressRequest, or the cast throws ClassCastException.
     * This method does not catch NullPointerException, so a failure in getAuthHeader or a null
     * notification entry propagates unchanged.
     */
    public NotifyGameInProgressRequest translateNotifyGameInProgressRequest(INSRequest nsRequest) {
        XTNotifyGameInProgressRequest xtRequest = (XTNotifyGameInProgressRequest)nsRequest;
        NotifyGameInProgressRequest request = new NotifyGameInProgressRequest();

        request.setHeader(getAuthHeader(xtRequest));
        // The body is always created, so a request with no notifications is still sent with an
        // empty notification list rather than a null body.
        request.setBody(new NotifyGameInProgressRequestBody());
        // CollectionUtils.isNotEmpty covers both a null list and an empty list, so neither reaches
        // the loop.
        if (CollectionUtils.isNotEmpty(xtRequest.getNotifications())) {
            for(XTNotification noti : xtRequest.getNotifications()) {
                request.getBody().getNotification().add(convertNotification(noti));
            }
        }

        return request;
    }

    /**
     * Copies four fields one to one. The type goes through notificationTypeMapping, so an unmapped
     * type becomes null.
     */
    protected Notification convertNotification(XTNotification noti) {
        Notification result = new Notification();
        result.setType(notificationTypeMapping.get(noti.getType()));
        result.setTxnId(noti.getTxnId());
        // Date.getTime gives epoch milliseconds, so a start time of 1970-01-01T00:00:01Z becomes
        // 1000. A missing start time stays null instead of throwing.
        result.setTxnStartTime(noti.getTxnStartTime() == null ? null : noti.getTxnStartTime().getTime());
        result.setWagerAmount(noti.getWagerAmount());
        return result;
    }

    public INSResponse translateNotifyGameInProgressResponse(NotifyGameInProgressResponse resp) {
        XTNotifyGameInProgressResponse xtResp = new XTNotifyGameInProgressResponse();
        // Example: a body status of NOT_FOUND becomes XT_NOT_FOUND. An unlisted or null status
        // returns null here and is replaced on the next line.
        WSErrorEnum error = notifyGameInProgressResponseStatusMapping.get(resp.getBody().getStatus());
        xtResp.setErrorCode(error == null ? WSErrorEnum.XT_FAILURE : error);
        // resp and its body must be non-null, because a NullPointerException here is not converted
        // to NSFormatException.
        xtResp.setNsMessage(resp.getBody().getMessage());

        return xtResp;
    }

    /**
     * Builds a v4 Play envelope around a v7 RGSGameRequest, so the v7-only fields (notification
     * type, total stake, lottery data) travel inside the older body type.
     */
    public Play translatePlayRequestV7(INSRequest nsRequest) throws NSException {

        XTPlayRequest xtRequest = (XTPlayRequest)nsRequest;
        Play request = new Play();

        // Any NullPointerException in this block becomes NSFormatException. That includes null
        // user data and nulls raised inside the inherited helpers, so the original cause is not
        // kept.
        try {
            BodyRequest body = new BodyRequest();
            RGSGameRequest rgsGame = new RGSGameRequest();
            body.setRGSGame(rgsGame);
            rgsGame.setFinished(xtRequest.isFinished());
            rgsGame.setTxnId(xtRequest.getGameTxnId());
            // A missing sub-game indicator defaults to "N", but getUserData() itself must not be
            // null.
            rgsGame.setSubGameIND(xtRequest.getUserData().getSubGameInd() == null ? "N" : xtRequest.getUserData().getSubGameInd().getStatus());
            rgsGame.getRGSAction().addAll(this.getRequestRgsActions(xtRequest.getRgsActions()));
            setLotteryTransactionInfo(rgsGame, xtRequest.getLotteryTransactionInfo());
            setTxnStartTime(rgsGame, xtRequest.getTxnStartTime());
            // An unmapped or null notification type leaves the field null rather than failing.
            rgsGame.setNotificationType(notificationTypeMapping.get(xtRequest.getNotificationType()));
            rgsGame.setTotalStake(xtRequest.getTotalStake());

            request.setHeader(getAuthHeader(xtRequest));
            request.setBody(body);
            // This must run after setHeader, because it writes into the header just attached. If
            // the header has no game details, the NullPointerException is reported as an invalid
            // play request.
            if (xtRequest.isAutoComplete()) {
                request.getHeader().getGameDetails().setClazz(AUTO_COMPLETE_CLASS_NAME);
            }
            return request;
        } catch (NullPointerException e) {
            throw new NSFormatException("Play Request invalid");
        }
    }

    /**
     * A null time leaves the field unset. Otherwise the value is epoch milliseconds taken from
     * Date.getTime.
     */
    public void setTxnStartTime(RGSGameRequest rgsGame, Date txnStartTime) {
        if (txnStartTime == null) {
            return;
        }
        rgsGame.setTxnStartTime(txnStartTime.getTime());
    }

    /**
     * Copies the five lottery fields of the wager. A null wager leaves all of them unset.
     * convertRGSGameResponseToLotteryTransactionInfo performs the reverse copy on responses.
     */
    public void setLotteryTransactionInfo(RGSGameRequest rgsGame, WagerDTO txn) {
        if (txn == null) {
            return;
        }
        rgsGame.setDivision(txn.getPrizeDivision());
        rgsGame.setGridId(txn.getLotteryGridNumber());
        rgsGame.setRefExternalId(txn.getExternalTransactionId());
        rgsGame.setRevealId(txn.getRevealId());
        rgsGame.setRevealVersionId(txn.getRevealVersionId());
    }

    /**
     * Same shape as translatePlayRequestV7, but the header comes from getHeader rather than
     * getAuthHeader.
     */
    public Recon translateReconRequestV7(INSRequest nsRequest) throws NSException {

        XTReconRequest xtRequest = (XTReconRequest)nsRequest;
        Recon request = new Recon();

        try {
            BodyRequest body = new BodyRequest();
            RGSGameRequest rgsGame = new RGSGameRequest();
            body.setRGSGame(rgsGame);
            rgsGame.setTxnId(xtRequest.getGameTxnId());
            // Unlike play and cancel, there is no "N" default here. A null sub-game indicator
            // throws NullPointerException, which surfaces as "Recon Request invalid".
            rgsGame.setSubGameIND(xtRequest.getUserData().getSubGameInd().getStatus());
            rgsGame.setFinished(xtRequest.isFinished());
            rgsGame.getRGSAction().addAll(this.getRequestRgsActions(xtRequest.getRgsActions()));
            setLotteryTransactionInfo(rgsGame, xtRequest.getLotteryTransactionInfo());
            setTxnStartTime(rgsGame, xtRequest.getTxnStartTime());
            rgsGame.setNotificationType(notificationTypeMapping.get(xtRequest.getNotificationType()));
            rgsGame.setTotalStake(xtRequest.getTotalStake());

            request.setHeader(this.getHeader(xtRequest));
            request.setBody(body);
            if (xtRequest.isAutoComplete()) {
                request.getHeader().getGameDetails().setClazz(AUTO_COMPLETE_CLASS_NAME);
            }
            return request;
        } catch (NullPointerException e) {
            throw new NSFormatException("Recon Request invalid");
        }
    }

    /**
     * Builds a v1 Void envelope whose body carries the admin id as ref and the cancel reason.
     * Lottery data, notification type and total stake are not set for cancels.
     */
    public com.mitatia.rgsxt.soap.v1.Void translateCancelRequestV7(INSRequest nsRequest) throws NSException {

        XTCancelRequest xtRequest = (XTCancelRequest)nsRequest;
        com.mitatia.rgsxt.soap.v1.Void request = new com.mitatia.rgsxt.soap.v1.Void();

        try {
            VoidBodyRequest cancelBody =  new VoidBodyRequest();
            cancelBody.setRef(xtRequest.getAdminId());
            cancelBody.setReason(xtRequest.getReason());

            RGSGameRequest rgsGame = new RGSGameRequest();
            cancelBody.setRGSGame(rgsGame);

            rgsGame.setFinished(xtRequest.isFinished());
            rgsGame.setTxnId(xtRequest.getGameTxnId());
            // A missing sub-game indicator defaults to "N", as in the play request.
            rgsGame.setSubGameIND(xtRequest.getUserData().getSubGameInd() == null ? "N" : xtRequest.getUserData().getSubGameInd().getStatus());
            rgsGame.getRGSAction().addAll(this.getRequestRgsActions(xtRequest.getRgsActions()));
            setTxnStartTime(rgsGame, xtRequest.getTxnStartTime());

            request.setHeader(this.getHeader(xtRequest));
            request.setBody(cancelBody);
            if (xtRequest.isAutoComplete()) {
                request.getHeader().getGameDetails().setClazz(AUTO_COMPLETE_CLASS_NAME);
            }
            return request;
        } catch (NullPointerException e) {
            throw new NSFormatException("Cancel Request invalid");
        }

    }

    /**
     * Maps the SOAP status, message, id, actions and finished flag onto an XTPlayResponse. It then
     * converts the header messages into player-protection entries and finally attaches lottery
     * data and CAP status.
     */
    public INSResponse translatePlayResponseV7(PlayResponse response) throws NSException {

        XTPlayResponse xtResponse = new XTPlayResponse();
        try {
            xtResponse.setId(response.getBody().getId());
            // Dereferences the body and its RGSGame, so by the time the code after the try block
            // runs, both are known to be non-null.
            xtResponse.addRgsActions(this.getResponseRGSActions(response.getBody().getRGSGame().getRGSAction()));

            PlayResponseStatusEnum status = response.getBody().getStatus();
            // An unlisted status, such as any status missing from playResponseStatusMapping, sets
            // a null error code.
            xtResponse.setErrorCode(playResponseStatusMapping.get(status));
            xtResponse.setNsMessage(response.getBody().getMsg());

            // The finished flag is copied only when the SOAP value is present. Otherwise the XT
            // response keeps whatever value it already held.
            if(response.getBody().getRGSGame().isFinished() != null) {
                xtResponse.setFinished(response.getBody().getRGSGame().isFinished());
            }

            AuthHeaderResponse header = response.getHeader();
            setAuthHeaderV4(xtResponse, header);

            // A null header throws NullPointerException in setAuthHeaderV4 or here, which becomes
            // "Play response invalid".
            if(header.getMessages() != null){
                List<Message> message_arr = header.getMessages().getMessage();

                if(message_arr != null && message_arr.size() > 0){
                    PlayerProtectionLimitInfo playerProtectionLimit = new PlayerProtectionLimitInfo();

                    Message msg = null;
                    PlayerProtectionLimitMsg message = null;
                    // i is the 1-based position in message_arr. It is incremented for null entries
                    // too, so i == size still identifies the final element even when some entries
                    // are skipped.
                    int i = 1;

                    for(Iterator<Message> iterator = message_arr.iterator(); iterator.hasNext();){
                        msg = iterator.next();

                        if(msg != null){
                            message = new PlayerProtectionLimitMsg();

                            // A rejected play offers a reload on its last message instead of continuing
                            if("CONTINUE".equalsIgnoreCase(msg.getAction())){
                                // Example: a REJECTED play with three CONTINUE messages yields
                                // CONTINUE, CONTINUE, RELOAD. Any other status yields three
                                // CONTINUEs.
                                if(PlayResponseStatusEnum.REJECTED.equals(status) && i == message_arr.size()) {
                                    message.addAction(PlayerProtectionLimitAction.ActionType.RELOAD);
                                } else {
                                    message.addAction(PlayerProtectionLimitAction.ActionType.CONTINUE);
                                }
                            } else {
                                message.addAction(PlayerProtectionLimitAction.ActionType.CLOSE);
                            }

                            // setMassage is the setter name as declared on
                            // PlayerProtectionLimitMsg.
                            message.setMassage(msg.getMessage());
                            message.setType(msg.getType());
                            playerProtectionLimit.addMessages(message);
                        }

                        i++;
                    }

                    // The limit info is attached whenever the list is non-empty, even if every
                    // entry was null and it holds no messages.
                    xtResponse.setPlayerProtectionLimit(playerProtectionLimit);
                }
            }
        } catch (NullPointerException e) {
            throw new NSFormatException("Play response invalid");
        }
        // This sits outside the try block, but it only reads the body and RGSGame that were
        // already dereferenced above, so it cannot fail on those being null.
        xtResponse.setLotteryTransactionInfo(convertRGSGameResponseToLotteryTransactionInfo(response.getBody().getRGSGame()));
        xtResponse.setCapStatus(getCAPStatus(response.getBody().getRGSGame()));

        return xtResponse;
    }

    /**
     * Same pattern as translatePlayResponseV7, plus the operator action mapped by
     * mapOperatorAction, with the header applied through setHeader. No player-protection messages
     * are read.
     */
    public INSResponse translateReconResponseV7(ReconResponse response) throws NSException {

        XTReconResponse xtResponse = new XTReconResponse();
        try {
            xtResponse.setId(response.getBody().getId());
            xtResponse.setAction(mapOperatorAction(response.getBody().getAction()));
            xtResponse.addRgsActions(this.getResponseRGSActions(response.getBody().getRGSGame().getRGSAction()));
            // A null or unlisted recon status leaves the error code null.
            xtResponse.setErrorCode(reconResponseStatusMapping.get(response.getBody().getStatus()));
            xtResponse.setNsMessage(response.getBody().getMsg());
            this.setHeader(xtResponse, response.getHeader());

            if(response.getBody().getRGSGame().isFinished() != null)
                xtResponse.setFinished(response.getBody().getRGSGame().isFinished());
        } catch (NullPointerException e) {
            throw new NSFormatException("Recon response invalid");
        }
        // The body and RGSGame were dereferenced inside the try block, so both are non-null here.
        xtResponse.setLotteryTransactionInfo(convertRGSGameResponseToLotteryTransactionInfo(response.getBody().getRGSGame()));
        xtResponse.setCapStatus(getCAPStatus(response.getBody().getRGSGame()));

        return xtResponse;
    }

    /**
     * Returns null when the game response is not the v7 subtype (instanceof is also false for
     * null) or when its CAP status has no entry in capStatusMapping.
     */
    protected WSErrorEnum getCAPStatus(RGSGameResponse rgsGame) {
        WSErrorEnum rs = null;
        if (rgsGame instanceof com.mitatia.rgsxt.soap.v7.RGSGameResponse) {
            rs = capStatusMapping.get(((com.mitatia.rgsxt.soap.v7.RGSGameResponse) rgsGame).getCapStatus());
        }
        return rs;
    }

    /**
     * Returns null for a null or non-v7 game response. Otherwise it copies the same five fields
     * that setLotteryTransactionInfo writes on requests, into a new WagerDTO.
     */
    public WagerDTO convertRGSGameResponseToLotteryTransactionInfo(RGSGameResponse rgsGameV1) {
        if(rgsGameV1 == null || !(rgsGameV1 instanceof com.mitatia.rgsxt.soap.v7.RGSGameResponse)) {
            return null;
        }
        com.mitatia.rgsxt.soap.v7.RGSGameResponse rgsGame = (com.mitatia.rgsxt.soap.v7.RGSGameResponse) rgsGameV1;
        WagerDTO txn = new WagerDTO();
        txn.setPrizeDivision(rgsGame.getDivision());
        txn.setLotteryGridNumber(rgsGame.getGridId());
        txn.setExternalTransactionId(rgsGame.getRefExternalId());
        txn.setRevealId(rgsGame.getRevealId());
        txn.setRevealVersionId(rgsGame.getRevealVersionId());
        return txn;
    }

    /**
     * Creates the v7 customer type so that the skin name can be set, then lets the parent's
     * two-argument getCustomer fill the shared customer fields on that same object.
     */
    @Override
    protected CustomerRequest getCustomer(AXTRequest request) {
        com.mitatia.rgsxt.soap.v7.CustomerRequest customer = new com.mitatia.rgsxt.soap.v7.CustomerRequest();
        customer.setSkinName(request.getSkinName());
        super.getCustomer(request, customer);
        return customer;
    }

    /**
     * Follows the same steps as getCustomer but with the v7 auth customer type. The parent's
     * two-argument getCustomer fills it as well.
     */
    @Override
    protected AuthCustomerRequest getAuthCustomer(AXTRequest request) {
        com.mitatia.rgsxt.soap.v7.AuthCustomerRequest customer = new com.mitatia.rgsxt.soap.v7.AuthCustomerRequest();
        customer.setSkinName(request.getSkinName());
        super.getCustomer(request, customer);
        return customer;
    }
    
}
