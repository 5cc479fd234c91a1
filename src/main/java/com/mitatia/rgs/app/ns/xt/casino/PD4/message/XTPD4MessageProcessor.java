/*
 * Converts the XML replies of one remote service into the platform's internal response objects, on
 * top of the version 7 REST processor it extends. Each translate method unmarshals the reply with
 * the inherited xmlProcessor, passes any error block to processError, and then copies ids,
 * messages and flags across. It maps the reply's status to a WSErrorEnum through lookup tables
 * inherited from the parent. processError keeps only the error code, storing it in
 * CustomNsThreadLocal instead of on the response. getGameDetailsV5 picks a channel and
 * presentation, first from CustomDataStore keyed by session and skin, then from thread-local
 * request parameters, and finally from fixed defaults.
 */
package com.mitatia.rgs.app.ns.xt.casino.PD4.message;

import com.talrolin.framework.customer.store.CustomDataStore;
import com.talrolin.framework.customer.store.CustomDataStoreException;
import com.talrolin.rgs.util.threadlocal.CustomNsThreadLocal;
import com.mitatia.framework.data.accessor.formula.ParseException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.manager.bean.AuthPlayerRequestAdapter;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.ws.authentication.NSAuthPlayerResponse;
import com.mitatia.rgs.app.ns.ws.heartbeat.NSHeartbeatResponse;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.HeartBeatResponse;
import com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Message;
import com.mitatia.rgs.app.ns.xt.casino.v5.message.base.common.GameDetails;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelResponse;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionResponse;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.GetPlayerBalanceResponse;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitResponse;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.XTRestMessageProcessorV7;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressResponse;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayResponse;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayResponseStatusEnum;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.ReconResponse;
import com.mitatia.rgs.app.ns.xt.message.AXTRequest;
import com.mitatia.rgs.app.ns.xt.message.AXTResponse;
import com.mitatia.rgs.app.ns.xt.message.XTRestTraceHandler;
import com.mitatia.rgs.app.ns.xt.message.cancel.XTCancelResponse;
import com.mitatia.rgs.app.ns.xt.message.endsession.XTEndPlaySessionResponse;
import com.mitatia.rgs.app.ns.xt.message.getPlayerBalance.XTGetPlayerBalanceResponse;
import com.mitatia.rgs.app.ns.xt.message.notifyGameInProgress.XTNotifyGameInProgressResponse;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayResponse;
import com.mitatia.rgs.app.ns.xt.message.recon.XTReconResponse;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitAction;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitInfo;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitMsg;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.transform.Source;

public class XTPD4MessageProcessor extends XTRestMessageProcessorV7 {

    /**
     * Suffixes that form the channel keys in two places: in CustomDataStore as
     * sessionId_skinCode_channel (session 42, skin "ABC" gives "42_ABC_channel") and in the
     * thread-local parameter map as skinCode_channel ("ABC_channel").
     */
    private static final String CUSTOM_CHANNEL_SUFFIX = "_channel";
    private static final String CUSTOM_SUBCHANNEL_SUFFIX = "_subchannel";

    public XTPD4MessageProcessor(NSServiceInfo serviceInfo) {
        super(serviceInfo);
    }

    @Override
    public INSResponse translateNotifyGameInProgressResponse(Source source) throws ParseException {
        NotifyGameInProgressResponse resp = xmlProcessor.unmarshal(source, NotifyGameInProgressResponse.class);
        XTNotifyGameInProgressResponse xtResp = new XTNotifyGameInProgressResponse();

        // processError only records the code and does not return early, so the body below is still
        // read even when an error block is present.
        if (resp.getError() != null) {
            processError(xtResp, resp.getError());
        }

        // A status that is missing from the mapping, or null, becomes XT_FAILURE, so an
        // unrecognised reply is treated as a failure.
        WSErrorEnum error = notifyGameInProgressResponseStatusMapping.get(resp.getBody().getStatus());
        xtResp.setErrorCode(error == null ? WSErrorEnum.XT_FAILURE : error);
        xtResp.setNsMessage(resp.getBody().getMessage());

        return xtResp;
    }

    /**
     * The channel is chosen in a fixed order. Stored values for a nonzero session come first, then
     * the first element of the thread-local parameters, then the defaults picked from the request
     * channel. Both values of a pair must be non-empty before that pair is used.
     */
    @Override
    protected GameDetails getGameDetailsV5(AXTRequest request) {

        GameDetails gameDetails = new GameDetails();
        gameDetails.setExtGameId(request.getSoftwareId());
        gameDetails.setClazz(getClassname());
        gameDetails.setName(request.getGameName());

        String channel = null;
        String subchannel = null;
        String channel_default = null;
        String subchannel_default = null;

        ChannelEnum gameChannel = request.getChannel();
        String gameChannelStr = ChannelEnum.getString(gameChannel);
        // Only the string "MOB" selects Mobile. A null or empty string and every other channel
        // fall to Internet, and the presentation default is Portal in both branches.
        if (!StringUtils.isNullOrEmpty(gameChannelStr) && gameChannelStr.equals("MOB")) {
            channel_default = "Mobile";
            subchannel_default = "Portal";
        } else {
            channel_default = "Internet";
            subchannel_default = "Portal";
        }


        try{
            // Requests of type AuthPlayerRequestAdapter skip the store lookup, so channel stays
            // null and they go straight to the thread-local parameters.
            if (!(request instanceof AuthPlayerRequestAdapter)) {
                channel = CustomDataStore.getInstance().get(request.getSessionId() + "_"
                    + request.getSkinCode() + CUSTOM_CHANNEL_SUFFIX);
                subchannel = CustomDataStore.getInstance().get(request.getSessionId() + "_"
                    + request.getSkinCode() + CUSTOM_SUBCHANNEL_SUFFIX);
            }

            // A session id of 0 counts as no session, so any values stored for it are ignored.
            if (!StringUtils.isNullOrEmpty(channel) && !StringUtils.isNullOrEmpty(subchannel) &&
                request.getSessionId() != 0l) {
                gameDetails.setChannel(channel);
                gameDetails.setPresentation(subchannel);
            } else {

                // The thread-local custom data is cast to a map from parameter name to value
                // array, as in servlet request parameters; only index 0 of each array is read.
                Map<String, String[]> params = (Map<String, String[]>) CustomNsThreadLocal.getInCustomData();

                if (params != null) {
                    String[] channelArray = null;
                    String[] subchannelArray = null;

                    channelArray = params.get(request.getSkinCode() + CUSTOM_CHANNEL_SUFFIX);
                    subchannelArray = params.get(request.getSkinCode() + CUSTOM_SUBCHANNEL_SUFFIX);

                    // The literal text "null" is rejected as well as empty values, so a parameter
                    // written from a null value cannot become the channel.
                    if (channelArray != null && subchannelArray != null &&
                        !StringUtils.isNullOrEmpty(channelArray[0]) && !StringUtils.isNullOrEmpty(subchannelArray[0]) &&
                        !channelArray[0].equals("null") && !subchannelArray[0].equals("null")) {
                        channel = channelArray[0];
                        subchannel = subchannelArray[0];
                        gameDetails.setChannel(channel);
                        gameDetails.setPresentation(subchannel);


                        // The values are saved only for a real session. A later request with the
                        // same session and skin then finds them at the store lookup without
                        // needing the parameters again.
                        if (request.getSessionId() != 0l) {
                            CustomDataStore.getInstance().save(request.getSessionId() + "_"
                                + request.getSkinCode() + CUSTOM_CHANNEL_SUFFIX, channel);
                            CustomDataStore.getInstance().save(request.getSessionId() + "_"
                                + request.getSkinCode() + CUSTOM_SUBCHANNEL_SUFFIX, subchannel);

                        }
                    }
                }
            }

            // This catches every path that left either value unset: no store hit, no parameters,
            // or a half-filled pair. Both are then overwritten together, so a stored channel is
            // never mixed with a default presentation.
            if (StringUtils.isNullOrEmpty(gameDetails.getChannel()) ||
                StringUtils.isNullOrEmpty(gameDetails.getPresenation())) {

                gameDetails.setChannel(channel_default);
                gameDetails.setPresentation(subchannel_default);

            }


        } catch (CustomDataStoreException e) {
            // If the store fails before the defaults step, that step is skipped and the returned
            // details may have no channel or presentation.
            LogFacade.logError(CustomDataStore.class, "Fail to get pd4 channel or presentation", new Object[]{e});
        }
        return gameDetails;
    }

    @Override
    public INSResponse translatePlayResponse(Source source) throws ParseException {
        XTPlayResponse xtResponse = new XTPlayResponse();

        PlayResponse response = xmlProcessor.unmarshal(source, PlayResponse.class);

        com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Error error = response.getError();
        if (error != null) {
            processError(xtResponse, error);
        }

        // The play id, actions, status message and cap status all come from the play element. The
        // auth header and the player protection messages come from the header.
        xtResponse.setId(response.getPlay().getId());

        xtResponse.addRgsActions(getResponseRGSActions(response.getPlay().getRgsGame().getRgsActions()));
        PlayResponseStatusEnum status = response.getPlay().getStatus();
        // The status is kept in a local variable because the message loop below needs it to decide
        // on RELOAD.
        xtResponse.setErrorCode(playResponseStatusMapping(status));

        xtResponse.setNsMessage(response.getPlay().getMsg());
        // Finished is set only when the element is present; "Y" gives true and any other value
        // gives false.
        if (response.getPlay().getRgsGame().getFinished() != null) {
            xtResponse.setFinished("Y".equals(response.getPlay().getRgsGame().getFinished()));
        }

        Header header = response.getHeader();
        setAuthHeaderV4(xtResponse, header);
        // Each header message becomes a player protection message. A CONTINUE action (any case)
        // stays CONTINUE, and any other action becomes CLOSE. The exception is a REJECTED play,
        // where a CONTINUE on the last position becomes RELOAD. With three messages on a rejected
        // play, messages one and two stay CONTINUE and message three becomes RELOAD.
        if (header.getMessages() != null) {
            List<Message> message_arr = header.getMessages().getMessage();
            if (message_arr != null && message_arr.size() > 0) {
                PlayerProtectionLimitInfo playerProtectionLimit = new PlayerProtectionLimitInfo();
                // The counter starts at 1 and also advances past null entries, so the last
                // position is measured against the full list size.
                int i = 1;
                for (Message msg : message_arr) {

                    if (msg != null) {

                        PlayerProtectionLimitMsg message = new PlayerProtectionLimitMsg();

                        if ("CONTINUE".equalsIgnoreCase(msg.getAction())) {
                            if (PlayResponseStatusEnum.REJECTED.equals(status) && i == message_arr.size()) {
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
                    i++;

                }
                // The limit info is attached only when the header has at least one message entry;
                // the entries may all be null, in which case the info holds no messages.
                xtResponse.setPlayerProtectionLimit(playerProtectionLimit);
            }
        }
        xtResponse.setCapStatus(capStatusMapping.get(response.getPlay().getRgsGame().getCapStatus()));

        return xtResponse;
    }

    @Override
    public INSResponse translateReconResponse(Source source) throws ParseException {

        XTReconResponse xtResponse = new XTReconResponse();

        // Unlike play, recon and cancel unmarshal with an XTRestTraceHandler built around the
        // response being filled.
        ReconResponse response =
                xmlProcessor.unmarshal(source, ReconResponse.class, new XTRestTraceHandler(xtResponse));

        com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Error error = response.getError();
        if (error != null) {
            processError(xtResponse, error);
        }

        xtResponse.setId(response.getRecon().getId());
        xtResponse.setAction(response.getRecon().getAction());
        // The finished flag is always set here through the inherited decodeFromYesNo, whereas play
        // sets it only when the element is present.
        xtResponse.setFinished(decodeFromYesNo(response.getRecon().getRgsGame().getFinished()));
        xtResponse.addRgsActions(getResponseRGSActions(response.getRecon().getRgsGame().getRgsActions()));

        // No XT_FAILURE fallback is applied here, so the result depends only on what the recon
        // mapping returns for the status.
        xtResponse.setErrorCode(reconResponseStatusMapping.get(response.getRecon().getStatus()));
        xtResponse.setNsMessage(response.getRecon().getMsg());

        // Recon and cancel use setHeader, while init and balance use setAuthHeader and play uses
        // setAuthHeaderV4.
        setHeader(xtResponse, response.getHeader());
        xtResponse.setCapStatus(capStatusMapping.get(response.getRecon().getRgsGame().getCapStatus()));

        return xtResponse;
    }

    @Override
    public INSResponse translateInitResponse(Source source) throws ParseException {
        NSAuthPlayerResponse xtResponse = new NSAuthPlayerResponse();

        InitResponse response = xmlProcessor.unmarshal(source, InitResponse.class);

        com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Error error = response.getError();
        if (error != null) {
            processError(xtResponse, error);
        }

        // The init reply fills a generic authentication response rather than an XT-specific type.
        setAuthHeader(xtResponse, response.getHeader());
        xtResponse.setErrorCode(initResponseStatusMapping.get(response.getInit().getStatus()));
        xtResponse.setNsMessage(response.getInit().getMsg());

        return xtResponse;
    }

    @Override
    public INSResponse translateCancelResponse(Source source) throws ParseException {
        XTCancelResponse xtResponse = new XTCancelResponse();

        CancelResponse response = xmlProcessor.unmarshal(source, CancelResponse.class, new XTRestTraceHandler(xtResponse));

        com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Error error = response.getError();
        if (error != null) {
            processError(xtResponse, error);
        }

        xtResponse.setId(response.getCancel().getId());
        // The cancel response also carries the game transaction id from the rgsGame element.
        xtResponse.setGameTxnId(response.getCancel().getRgsGame().getTxnId());
        xtResponse.addRgsActions(getResponseRGSActions(response.getCancel().getRgsGame().getRgsActions()));
        xtResponse.setErrorCode(cancelResponseStatusMapping.get(response.getCancel().getStatus()));
        xtResponse.setNsMessage(response.getCancel().getMsg());

        setHeader(xtResponse, response.getHeader());

        return xtResponse;
    }

    @Override
    public INSResponse translateEndSessionResponse(Source source) throws ParseException {
        XTEndPlaySessionResponse xtResponse = new XTEndPlaySessionResponse();

        EndSessionResponse response = xmlProcessor.unmarshal(source, EndSessionResponse.class);

        com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Error error = response.getError();
        if (error != null) {
            processError(xtResponse, error);
        }

        // End session takes the player id from the header's customer element; the error code and
        // message come from the body.
        xtResponse.setNSPlayerId(response.getHeader().getCustomer().getUserId());
        xtResponse.setErrorCode(endSessionResponseStatusMapping.get(response.getBody().getStatus()));
        xtResponse.setNsMessage(response.getBody().getMsg());

        return xtResponse;
    }

    @Override
    public INSResponse translateGetPlayerBalanceResponse(Source source) throws ParseException {
        XTGetPlayerBalanceResponse xtResponse = new XTGetPlayerBalanceResponse();
        GetPlayerBalanceResponse response = xmlProcessor.unmarshal(source, GetPlayerBalanceResponse.class);

        com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Error error = response.getError();
        if (error != null) {
            processError(xtResponse, error);
        }

        // Balance copies the header, error code and message; no balance amount is read here.
        setAuthHeader(xtResponse, response.getHeader());
        xtResponse.setErrorCode(getPlayerBalanceResponseStatusMapping.get(response.getPlayerBalance().getStatus()));
        xtResponse.setNsMessage(response.getPlayerBalance().getMsg());

        return xtResponse;
    }

    @Override
    public INSResponse translateHeartBeatResponse(Source source) throws ParseException {
        NSHeartbeatResponse xtResponse = new NSHeartbeatResponse();

        HeartBeatResponse response = xmlProcessor.unmarshal(source, HeartBeatResponse.class);

        com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Error error = response.getError();
        if (error != null) {
            processError(xtResponse, error);
        }

        // The heartbeat time is the local clock at translation time, not a value from the reply.
        xtResponse.setNsTime(Calendar.getInstance());
        xtResponse.setErrorCode(heartBeatResponseStatusMapping.get(response.getHeartBeat().getStatus()));

        return xtResponse;
    }


    /**
     * Overrides the parent to do nothing with the response object. It stores a fresh single-entry
     * map under "ErrorCode" in the thread-local, replacing any map stored before. A null error or
     * a null code leaves the thread-local untouched.
     */
    @Override
    protected void processError(AXTResponse xtResponse,
                                com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Error error) {


        if (error != null && error.getCode() != null) {

            Map<String, String> errorMap = new HashMap<>();
            errorMap.put("ErrorCode", error.getCode());
            CustomNsThreadLocal.setErrorCode(errorMap);
        }
    }

}
