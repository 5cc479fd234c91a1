/*
 * Translates internal XT requests into version 7 wire messages marshalled to an XML Source, and
 * unmarshals version 7 replies back into XT response objects. It extends the version 6 processor
 * and reuses its header pieces, action converters, yes/no coding, error handling and the shared
 * xmlProcessor. Each request path casts the incoming INSRequest to the subtype it expects, builds
 * a header and a body, may override the game class for auto-complete, then marshals. Each response
 * path unmarshals, hands any error element to processError and returns early, and otherwise copies
 * body fields and turns status enums into WSErrorEnum codes through the static lookup tables.
 */
package com.mitatia.rgs.app.ns.xt.casino.v7.message;

import com.talrolin.rgs.util.dto.WagerDTO;
import com.mitatia.framework.bean2xml.Bean2XMLException;
import com.mitatia.framework.data.accessor.formula.ParseException;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.manager.bean.AuthPlayerRequestAdapter;
import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.ResponseStatus;
import com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Message;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.XTRestMessageProcessorV6;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.Body;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.CAPStatusEnum;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.Customer;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.RGSGame;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.cancel.CancelRequest;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.cancel.common.CancelBody;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.endsession.EndSessionRequest;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.getPlayerBalance.GetPlayerBalanceRequest;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.init.InitRequest;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.Notification;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressRequest;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressRequestBody;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressResponse;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressStatus;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayRequest;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayResponse;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayResponseStatusEnum;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.ReconRequest;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.ReconResponse;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.ReconResponseStatusEnum;
import com.mitatia.rgs.app.ns.xt.message.AXTRequest;
import com.mitatia.rgs.app.ns.xt.message.XTRestTraceHandler;
import com.mitatia.rgs.app.ns.xt.message.cancel.XTCancelRequest;
import com.mitatia.rgs.app.ns.xt.message.endsession.XTEndPlaySessionRequest;
import com.mitatia.rgs.app.ns.xt.message.getPlayerBalance.XTGetPlayerBalanceRequest;
import com.mitatia.rgs.app.ns.xt.message.notifyGameInProgress.XTNotification;
import com.mitatia.rgs.app.ns.xt.message.notifyGameInProgress.XTNotificationTypeEnum;
import com.mitatia.rgs.app.ns.xt.message.notifyGameInProgress.XTNotifyGameInProgressRequest;
import com.mitatia.rgs.app.ns.xt.message.notifyGameInProgress.XTNotifyGameInProgressResponse;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayRequest;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayResponse;
import com.mitatia.rgs.app.ns.xt.message.recon.XTReconRequest;
import com.mitatia.rgs.app.ns.xt.message.recon.XTReconResponse;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitAction;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitInfo;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitMsg;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.transform.Source;

import org.apache.commons.collections.CollectionUtils;

public class XTRestMessageProcessorV7 extends XTRestMessageProcessorV6 {
    /**
     * Written into the header's game details class when a play, recon or cancel request is flagged
     * auto-complete, replacing the value getGameDetailsV5 put there.
     */
    protected static final String AUTO_COMPLETE_CLASS_NAME = "RGS-AUTO-REVEAL";
    /**
     * Public static table shared by every instance and filled once in the static block below; a
     * status with no entry here is reported as XT_FAILURE by
     * translateNotifyGameInProgressResponse.
     */
    public static Map<NotifyGameInProgressStatus, WSErrorEnum> notifyGameInProgressResponseStatusMapping = new HashMap<NotifyGameInProgressStatus, WSErrorEnum>();
    /**
     * Consulted by both the play and the recon response paths; a cap status with no entry, null
     * included, gives a null cap status on the XT response.
     */
    public static Map<CAPStatusEnum, WSErrorEnum> capStatusMapping = new HashMap<CAPStatusEnum, WSErrorEnum>();
    /**
     * Statuses without an entry, and a null status, come back as a null error code through
     * playResponseStatusMapping(...).
     */
    public static Map<PlayResponseStatusEnum, WSErrorEnum> playResponseStatusMapping = new HashMap<PlayResponseStatusEnum, WSErrorEnum>();
    /**
     * Holds eight entries against the play table's nine: it adds NOT_FOUND and has no REJECTED or
     * SESSION_EXPIRED, so those two yield a null error code on recon.
     */
    public static Map<ReconResponseStatusEnum, WSErrorEnum> reconResponseStatusMapping = new HashMap<ReconResponseStatusEnum, WSErrorEnum>();
    
    static {
        // The static initializer runs once at class load, so the tables are complete before any
        // instance can translate a reply.
        notifyGameInProgressResponseStatusMapping.put(NotifyGameInProgressStatus.SUCCESS, WSErrorEnum.SUCCESS);
        notifyGameInProgressResponseStatusMapping.put(NotifyGameInProgressStatus.FAILURE, WSErrorEnum.XT_FAILURE);
        notifyGameInProgressResponseStatusMapping.put(NotifyGameInProgressStatus.NOT_FOUND, WSErrorEnum.XT_NOT_FOUND);
        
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
     * No version 7 state of its own; the service info goes straight to the version 6 processor.
     */
    public XTRestMessageProcessorV7(NSServiceInfo serviceInfo) {
        super(serviceInfo);
    }
    
    /**
     * Throws ClassCastException when handed anything other than an XTNotifyGameInProgressRequest.
     * The header carries the secure token, and the body is always created, so a null or empty
     * notification list marshals an empty body rather than leaving it out.
     */
    public Source translateNotifyGameInProgressRequest(final INSRequest req)
            throws Bean2XMLException {
        XTNotifyGameInProgressRequest xtReq = (XTNotifyGameInProgressRequest) req;
        NotifyGameInProgressRequest request = new NotifyGameInProgressRequest();
        request.setHeader(getAuthHeaderV7(xtReq));
        request.setBody(new NotifyGameInProgressRequestBody());
        
        // Guards the loop so a null list is treated like an empty one instead of failing.
        if (CollectionUtils.isNotEmpty(xtReq.getNotifications())) {
            for (XTNotification noti : xtReq.getNotifications()) {
                request.getBody().getNotification().add(convertNotification(noti));
            }
        }
    
        return xmlProcessor.marshal(request, NotifyGameInProgressRequest.class);
    }
    
    /**
     * The type is converted through value(), so a notification with a null type throws
     * NullPointerException. The start time becomes epoch milliseconds, for example a Date one
     * second after the epoch becomes 1000, and a null Date stays null.
     */
    protected Notification convertNotification(XTNotification noti) {
        Notification result = new Notification();
        result.setType(noti.getType().value());
        result.setTxnId(noti.getTxnId());
        result.setTxnStartTime(noti.getTxnStartTime() == null ? null : noti.getTxnStartTime().getTime());
        result.setWagerAmount(noti.getWagerAmount());
        return result;
    }
    
    /**
     * An error element takes precedence; the body status is only read when no error is present.
     */
    public INSResponse translateNotifyGameInProgressResponse(final Source s)
            throws ParseException {
        NotifyGameInProgressResponse resp = xmlProcessor.unmarshal(s,
                NotifyGameInProgressResponse.class);
        
        XTNotifyGameInProgressResponse xtResp = new XTNotifyGameInProgressResponse();
        
        if (resp.getError() != null) {
            processError(xtResp, resp.getError());
        } else {
            // For example NOT_FOUND maps to XT_NOT_FOUND, while a status outside the three
            // entries, or a null status, falls through to XT_FAILURE on the next line.
            WSErrorEnum error = notifyGameInProgressResponseStatusMapping.get(resp.getBody()
                    .getStatus());
            xtResp.setErrorCode(error == null ? WSErrorEnum.XT_FAILURE : error);
            xtResp.setNsMessage(resp.getBody().getMessage());
        }
        
        return xtResp;
    }
    
    /**
     * The auto-complete override is applied after conversion, so it overwrites whatever class the
     * header builder set.
     */
    @Override
    public Source translatePlayRequest(final INSRequest nsRequest) throws Bean2XMLException {
        XTPlayRequest xtRequest = (XTPlayRequest) nsRequest;
        PlayRequest request = convertPlayRequestV7((XTPlayRequest) nsRequest);
        if (xtRequest.isAutoComplete()) {
            request.getHeader().getGameDetails().setClazz(AUTO_COMPLETE_CLASS_NAME);
        }
        return xmlProcessor.marshal(request, request.getClass());
    }
    
    
    /**
     * Builds an authenticated header and one Body wrapping a single RGSGame. getUserData() is
     * dereferenced without a check, so it must be non-null. The software id is sent as the game
     * version only when the header has no external game id, which is why the header has to be set
     * before that check.
     */
    protected PlayRequest convertPlayRequestV7(XTPlayRequest xtRequest){
        PlayRequest request = new PlayRequest();
        request.setHeader(getAuthHeaderV7(xtRequest));
        Body play = new Body();
        RGSGame rgsGame = new RGSGame();
        play.setRgsGame(rgsGame);
        rgsGame.setFinished(encodeToYesNo(xtRequest.isFinished()));
        rgsGame.setTxnId(xtRequest.getGameTxnId());
        // When no sub-game indicator is supplied the game is marked "N".
        rgsGame.setSubGameIND(xtRequest.getUserData().getSubGameInd() == null ? "N" : xtRequest.getUserData().getSubGameInd().getStatus());
        rgsGame.setRgsActions(getRequestRgsActions(xtRequest.getRgsActions()));
        rgsGame.setTotalStake(xtRequest.getTotalStake());
        // Both helpers return without touching the game when their input is null, leaving those
        // fields unset.
        setTxnStartTime(rgsGame, xtRequest.getTxnStartTime());
        setLotteryTransactionInfo(rgsGame, xtRequest.getLotteryTransactionInfo());
        rgsGame.setNotificationType(XTNotificationTypeEnum.toValue(xtRequest.getNotificationType()));
        if(StringUtils.isNullOrEmpty(request.getHeader().getGameDetails().getExtGameId())){
            rgsGame.setVersion(xtRequest.getSoftwareId());
        }
        request.setPlay(play);
        return request;
    }
    
    /**
     * A null date leaves the field unset rather than writing a null; otherwise the value is epoch
     * milliseconds.
     */
    protected void setTxnStartTime(RGSGame rgsGame, Date date){
        if(date == null){
            return;
        }
        rgsGame.setTxnStartTime(date.getTime());  
    }
    
    /**
     * Adds the secure token to the customer that getHeaderV7 built. Init, balance, play, recon and
     * notify use this form; cancel and end session use getHeaderV7 and send no token.
     */
    protected Header getAuthHeaderV7(AXTRequest request) {
        Header header = getHeaderV7(request);
        header.getCustomer().setUserAuth(request.getSecureToken());
        return header;
    }
    
    /**
     * Game details come from the version 5 builder and the customer from getCustomerV7, so both
     * the authenticated and the plain header share the skin name.
     */
    protected Header getHeaderV7(AXTRequest request) {
        Header header = new Header();
        header.setAuth(getAuth(request));
        header.setFundMode(getFundMode(request));
        header.setGameDetails(getGameDetailsV5(request));
        header.setCustomer(getCustomerV7(request));
        return header;
    }
    
    /**
     * Starts from the version 6 customer through the Customer copy constructor, then adds the skin
     * name.
     */
    protected Customer getCustomerV7(AXTRequest request){
        Customer customer = new Customer(getCustomerV6(request));
        customer.setSkinName(request.getSkinName());
        return customer;
    }
    
    /**
     * Copies five lottery fields from the wager onto the game; a null wager leaves all five unset.
     */
    protected void setLotteryTransactionInfo(RGSGame rgsGame, WagerDTO txn){
        if(txn == null){
            return;
        }
        rgsGame.setDivision(txn.getPrizeDivision());
        rgsGame.setGridId(txn.getLotteryGridNumber());
        rgsGame.setRefExternalId(txn.getExternalTransactionId());
        rgsGame.setRevealId(txn.getRevealId());
        rgsGame.setRevealVersionId(txn.getRevealVersionId());
    }
    
    /**
     * Same steps as the play path: cast, convert, optional auto-complete class, marshal.
     */
    @Override
    public Source translateReconRequest(final INSRequest nsRequest) throws Bean2XMLException {
        XTReconRequest xtRequest = (XTReconRequest) nsRequest;
        ReconRequest request = convertReconRequestV7(xtRequest);
        if (xtRequest.isAutoComplete()) {
            request.getHeader().getGameDetails().setClazz(AUTO_COMPLETE_CLASS_NAME);
        }
        return xmlProcessor.marshal(request, request.getClass());
    }
    
    /**
     * Fills the game much as the play conversion does, but never sets the version, whatever the
     * header's external game id.
     */
    protected ReconRequest convertReconRequestV7(XTReconRequest xtRequest){
        ReconRequest request = new ReconRequest();
        request.setHeader(getAuthHeaderV7(xtRequest));
        Body recon = new Body();
        RGSGame rgsGame = new RGSGame();
        recon.setRgsGame(rgsGame);
        rgsGame.setTxnId(xtRequest.getGameTxnId());
        rgsGame.setSubGameIND(xtRequest.getUserData().getSubGameInd() == null ? "N" : xtRequest
                .getUserData().getSubGameInd().getStatus());
        rgsGame.setFinished(encodeToYesNo(xtRequest.isFinished()));
        rgsGame.setRgsActions(getRequestRgsActions(xtRequest.getRgsActions()));
        rgsGame.setTotalStake(xtRequest.getTotalStake());
        setTxnStartTime(rgsGame,xtRequest.getTxnStartTime());
        setLotteryTransactionInfo(rgsGame, xtRequest.getLotteryTransactionInfo());
        rgsGame.setNotificationType(XTNotificationTypeEnum.toValue(xtRequest.getNotificationType()));
        request.setRecon(recon);
        return request;
    }
    
    /**
     * Uses the header without the secure token and adds admin id and reason. Unlike play, it sends
     * no total stake, lottery info or notification type; the version follows the same
     * external-game-id rule as play.
     */
    protected CancelRequest convertCancelRequestV7(XTCancelRequest xtRequest){
        CancelRequest request = new CancelRequest();
        request.setHeader(getHeaderV7(xtRequest));
        CancelBody cancelBody = new CancelBody();
        cancelBody.setAdminId(xtRequest.getAdminId());
        cancelBody.setReason(xtRequest.getReason());
        RGSGame rgsGame = new RGSGame();
        cancelBody.setRgsGame(rgsGame);
        rgsGame.setFinished(encodeToYesNo(xtRequest.isFinished()));
        rgsGame.setSubGameIND(xtRequest.getUserData().getSubGameInd() == null ? "N" : xtRequest
                .getUserData().getSubGameInd().getStatus());
        rgsGame.setTxnId(xtRequest.getGameTxnId());
        rgsGame.setRgsActions(getRequestRgsActions(xtRequest.getRgsActions()));
        setTxnStartTime(rgsGame,xtRequest.getTxnStartTime());
        if(StringUtils.isNullOrEmpty(request.getHeader().getGameDetails().getExtGameId())){
            rgsGame.setVersion(xtRequest.getSoftwareId());
        }
        request.setCancel(cancelBody);
        return request;
    }
    
    /**
     * Auto-complete is applied after conversion, exactly as in the play and recon paths.
     */
    @Override
    public Source translateCancelRequest(final INSRequest nsRequest) throws Bean2XMLException {
        XTCancelRequest xtRequest = (XTCancelRequest) nsRequest;
        CancelRequest request = convertCancelRequestV7(xtRequest);
        if (xtRequest.isAutoComplete()) {
            request.getHeader().getGameDetails().setClazz(AUTO_COMPLETE_CLASS_NAME);
        }
        return xmlProcessor.marshal(request, request.getClass());
    }
    
    /**
     * Expects an AuthPlayerRequestAdapter; the init element is a fresh ResponseStatus with nothing
     * filled in.
     */
    @Override
    public Source translateInitRequest(final INSRequest insRequest) throws Bean2XMLException {
        InitRequest request = new InitRequest();
        AuthPlayerRequestAdapter xtRequest = (AuthPlayerRequestAdapter) insRequest;
        request.setHeader(getAuthHeaderV7(xtRequest));
        request.setInit(new ResponseStatus());
        return xmlProcessor.marshal(request, request.getClass());
    }
    
    /**
     * Sends no secure token; the reason is taken from the request's terminate session status.
     */
    @Override
    public Source translateEndSessionRequest(final INSRequest request) throws Bean2XMLException {
        XTEndPlaySessionRequest xtRequest = (XTEndPlaySessionRequest) request;
        EndSessionRequest endSessionReq = new EndSessionRequest();
        endSessionReq.setHeader(getHeaderV7(xtRequest));
        endSessionReq.setEndSessionReason(xtRequest.getTerminateSessionStatus());
        return xmlProcessor.marshal(endSessionReq, endSessionReq.getClass());
    }
    
    /**
     * Only an authenticated header is sent; the balance message has no body.
     */
    @Override
    public Source translateGetPlayerBalanceRequest(final INSRequest insRequest)
            throws Bean2XMLException {
        XTGetPlayerBalanceRequest xtRequest = (XTGetPlayerBalanceRequest) insRequest;
        GetPlayerBalanceRequest request = new GetPlayerBalanceRequest();
        request.setHeader(getAuthHeaderV7(xtRequest));
        return xmlProcessor.marshal(request, request.getClass());
    }
    
    /**
     * An error element short-circuits, so nothing past it, the cap status included, is filled in.
     * The header goes through setAuthHeaderV4, and player protection messages from it are turned
     * into a PlayerProtectionLimitInfo.
     */
    @Override
    public INSResponse translatePlayResponse(final Source s) throws ParseException {
        XTPlayResponse xtResponse = new XTPlayResponse();
        PlayResponse response = xmlProcessor.unmarshal(s, PlayResponse.class);
        com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Error error = response.getError();
        if (error != null) {
            processError(xtResponse, error);
            return xtResponse;
        }
        
        xtResponse.setId(response.getPlay().getId());
        xtResponse.addRgsActions(getResponseRGSActions(response.getPlay().getRgsGame()
                .getRgsActions()));
        // Going through the protected method lets a subclass change the mapping for play replies
        // without touching the shared table.
        PlayResponseStatusEnum status = response.getPlay().getStatus();
        xtResponse.setErrorCode(playResponseStatusMapping(status));
        xtResponse.setNsMessage(response.getPlay().getMsg());
        // Finished is only updated when the element is present; then only an exact, case-sensitive
        // "Y" counts as true, and any other value sets false.
        if (response.getPlay().getRgsGame().getFinished() != null) {
            xtResponse.setFinished("Y".equals(response.getPlay().getRgsGame().getFinished()));
        }
        com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Header header = response.getHeader();
        setAuthHeaderV4(xtResponse, header);
        // Player protection info is attached only when the message list has at least one slot; if
        // every slot is null an empty info object is still set.
        if (header.getMessages() != null) {
            List<Message> message_arr = header.getMessages().getMessage();
            if (message_arr != null && message_arr.size() > 0) {
                PlayerProtectionLimitInfo playerProtectionLimit = new PlayerProtectionLimitInfo();
                // One-based position in the list, used to spot the last slot.
                int i = 1;
                for (Message msg : message_arr) {
                    if(msg != null) {
                        PlayerProtectionLimitMsg message = new PlayerProtectionLimitMsg();
                        // Action matching ignores case; any other action, null included, becomes
                        // CLOSE.
                        if ("CONTINUE".equalsIgnoreCase(msg.getAction())) {
                            // a rejected play turns the last CONTINUE message into a reload
                            if (PlayResponseStatusEnum.REJECTED.equals(status) && i == message_arr.size()) {
                                // For example, with three CONTINUE messages on a REJECTED play,
                                // the first two stay CONTINUE and the third becomes RELOAD.
                                message.addAction(PlayerProtectionLimitAction.ActionType.RELOAD);
                            } else {
                                message.addAction(PlayerProtectionLimitAction.ActionType.CONTINUE);
                            }
                        } else {
                            message.addAction(PlayerProtectionLimitAction.ActionType.CLOSE);
                        }
                        message.setMassage(msg.getMessage());
                        message.setType(msg.getType());
                        playerProtectionLimit.addMessages(message);
                    }
                    // Incremented outside the null check, so null slots still count toward the
                    // position; if the last slot is null, no message gets RELOAD.
                    i++;
                }
                xtResponse.setPlayerProtectionLimit(playerProtectionLimit);
            }
        }
        // A cap status that has no entry in the table leaves the response's cap status null.
        xtResponse.setCapStatus(capStatusMapping.get(response.getPlay().getRgsGame().getCapStatus()));
        return xtResponse;
    }
    
    /**
     * Shares its name with the static table; the lookup returns null for statuses the table lacks.
     */
    protected WSErrorEnum playResponseStatusMapping(PlayResponseStatusEnum status){
        return  playResponseStatusMapping.get(status);
    }
    
    /**
     * Unmarshals with a trace handler bound to the new response. Unlike the play path, finished is
     * always decoded, the action is copied, the header goes through setHeader rather than
     * setAuthHeaderV4, no protection messages are read, and the status is looked up in the table
     * directly.
     */
    @Override
    public INSResponse translateReconResponse(final Source s) throws ParseException {
        XTReconResponse xtResponse = new XTReconResponse();
        ReconResponse response = xmlProcessor.unmarshal(s, ReconResponse.class,
                new XTRestTraceHandler(xtResponse));
        
        com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Error error = response.getError();
        if (error != null) {
            processError(xtResponse, error);
            return xtResponse;
        }
        
        xtResponse.setId(response.getRecon().getId());
        xtResponse.setAction(response.getRecon().getAction());
        xtResponse.setFinished(decodeFromYesNo(response.getRecon().getRgsGame().getFinished()));
        xtResponse.addRgsActions(getResponseRGSActions(response.getRecon().getRgsGame()
                .getRgsActions()));
        xtResponse.setErrorCode(reconResponseStatusMapping.get(response.getRecon().getStatus()));
        xtResponse.setNsMessage(response.getRecon().getMsg());
        setHeader(xtResponse, response.getHeader());
        xtResponse.setCapStatus(capStatusMapping.get(response.getRecon().getRgsGame().getCapStatus()));
        return xtResponse;
    }
    
}
