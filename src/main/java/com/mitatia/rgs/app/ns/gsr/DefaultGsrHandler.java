/*
 * Bridges internal NS request and response objects to the GSR service. A request becomes its WS
 * counterpart by being written to JSON and read back as the class clsMap pairs with it, and is
 * then enriched from DataManager lookups and thread-local values. callGSRClient wraps the WS
 * request in a FlowRequest and sends it through GsrClient.INSTANCE to the path urlPathMap holds
 * for the service method. The reply payload is decoded as the class respClassTypeMap holds for
 * that method, and getNSResponse maps it back to an NS type by the same JSON route. The static
 * tables are filled once in the static initializer and are only read afterwards.
 */
package com.mitatia.rgs.app.ns.gsr;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.talrolin.microservice.common.util.httpclient.HttpConnectorResponse;
import com.talrolin.microservice.common.vo.FlowRequest;
import com.talrolin.microservice.common.vo.FlowResponse;
import com.talrolin.microservice.common.vo.ws.GameTypeEnum;
import com.talrolin.microservice.common.vo.ws.WSRequest;
import com.talrolin.microservice.common.vo.ws.WSResponse;
import com.talrolin.microservice.common.vo.ws.cancel.CancelWSRequest;
import com.talrolin.microservice.common.vo.ws.cancel.CancelWSResponse;
import com.talrolin.microservice.common.vo.ws.close.CloseWSRequest;
import com.talrolin.microservice.common.vo.ws.close.CloseWSResponse;
import com.talrolin.microservice.common.vo.ws.init.GetPlayerBalanceWSRequest;
import com.talrolin.microservice.common.vo.ws.init.GetPlayerBalanceWSResponse;
import com.talrolin.microservice.common.vo.ws.init.InitWSRequest;
import com.talrolin.microservice.common.vo.ws.init.InitWSResponse;
import com.talrolin.microservice.common.vo.ws.notify.NotifyGIPWSRequest;
import com.talrolin.microservice.common.vo.ws.notify.NotifyGIPWSResponse;
import com.talrolin.microservice.common.vo.ws.notify.NotifyWSRequest;
import com.talrolin.microservice.common.vo.ws.notify.NotifyWSResponse;
import com.talrolin.microservice.common.vo.ws.play.PlayWSRequest;
import com.talrolin.microservice.common.vo.ws.play.PlayWSResponse;
import com.talrolin.microservice.common.vo.ws.recon.ReconcileWSRequest;
import com.talrolin.microservice.common.vo.ws.recon.ReconcileWSResponse;
import com.talrolin.microservice.common.voserializer.VoSerializerFactory;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.rgs.gle.util.gsr.GsrClient;
import com.talrolin.rgs.util.threadlocal.CustomNsThreadLocal;
import com.talrolin.rgs.util.threadlocal.GIPTxnOrgSessionThreadLocal;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.app.manager.bean.AuthPlayerRequestAdapter;
import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.app.ns.ws.authentication.NSAuthPlayerResponse;
import com.mitatia.rgs.app.ns.xt.message.AXTRequest;
import com.mitatia.rgs.app.ns.xt.message.cancel.XTCancelRequest;
import com.mitatia.rgs.app.ns.xt.message.cancel.XTCancelResponse;
import com.mitatia.rgs.app.ns.xt.message.endsession.XTEndPlaySessionRequest;
import com.mitatia.rgs.app.ns.xt.message.endsession.XTEndPlaySessionResponse;
import com.mitatia.rgs.app.ns.xt.message.getPlayerBalance.XTGetPlayerBalanceRequest;
import com.mitatia.rgs.app.ns.xt.message.getPlayerBalance.XTGetPlayerBalanceResponse;
import com.mitatia.rgs.app.ns.xt.message.notify.XTNotifyRequest;
import com.mitatia.rgs.app.ns.xt.message.notify.XTNotifyResponse;
import com.mitatia.rgs.app.ns.xt.message.notifyGameInProgress.XTNotifyGameInProgressRequest;
import com.mitatia.rgs.app.ns.xt.message.notifyGameInProgress.XTNotifyGameInProgressResponse;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayRequest;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayResponse;
import com.mitatia.rgs.app.ns.xt.message.recon.XTReconRequest;
import com.mitatia.rgs.app.ns.xt.message.recon.XTReconResponse;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.FreespinVersionEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyIntegrationType;
import com.mitatia.rgs.util.value.DenomValue;
import com.mitatia.rgs.util.value.GameValue;
import com.mitatia.rgs.util.value.SkinValue;
import com.mitatia.rgs.util.value.TechnologyTypeValue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Default IGsrHandler that makes a single GSR round trip: prepareNSRequest leaves the request
 * untouched and sendSecondGsrRequest returns the NS response it is given, so only
 * sendFirstGsrRequest contacts GSR.
 */
public class DefaultGsrHandler implements IGsrHandler {

    // ~Static Fields........................................
    protected static final ObjectMapper jsonMapper = new ObjectMapper();

    /**
     * Relative path handed to GsrClient.sendRequest for each service method; a method with no
     * entry yields a null path from get.
     */
    protected static final Map<ServiceMethods, String> urlPathMap = new HashMap<ServiceMethods, String>();
    
    protected static final String BALANCE_TYPE_FREESPIN = "FREESPIN";

    /**
     * Pairs each source class with the class its JSON is read back into, in both directions: NS
     * request to WS request, and WS response to NS response. Lookups use getClass(), the exact
     * runtime class, so only the listed classes themselves match, not their subclasses.
     */
    protected static final Map<Class, Class> clsMap = new HashMap<Class, Class>();

    /**
     * Class the GSR reply payload is decoded as, per service method; several methods share a
     * class, e.g. every void variant decodes as CancelWSResponse.
     */
    protected static final Map<ServiceMethods, Class> respClassTypeMap = new HashMap<ServiceMethods, Class>();

    // ~Static Initializers............................................
    static {
        // Ignoring unknown properties lets each JSON round trip drop fields that exist on the
        // source class but not on the target, such as NS-only fields of an AXTRequest, instead of
        // failing the conversion.
        jsonMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // Null fields are left out of the written JSON, so a null source field leaves the target
        // field at its own default rather than explicitly setting it to null.
        jsonMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        
        // Request direction, used by getWSRequest: each NS request class maps to the WS request
        // class that GSR expects.
        clsMap.put(AuthPlayerRequestAdapter.class, InitWSRequest.class);
        clsMap.put(XTPlayRequest.class, PlayWSRequest.class);
        clsMap.put(XTGetPlayerBalanceRequest.class, GetPlayerBalanceWSRequest.class);
        clsMap.put(XTEndPlaySessionRequest.class, CloseWSRequest.class);
        clsMap.put(XTReconRequest.class, ReconcileWSRequest.class);
        clsMap.put(XTCancelRequest.class, CancelWSRequest.class);
        clsMap.put(XTNotifyRequest.class, NotifyWSRequest.class);
        clsMap.put(XTNotifyGameInProgressRequest.class, NotifyGIPWSRequest.class);
        
        // Response direction, used by getNSResponse; every class that respClassTypeMap lists
        // appears here as a key, so each decoded reply has an NS type to map to.
        clsMap.put(InitWSResponse.class, NSAuthPlayerResponse.class);
        clsMap.put(PlayWSResponse.class, XTPlayResponse.class);
        clsMap.put(GetPlayerBalanceWSResponse.class, XTGetPlayerBalanceResponse.class);
        clsMap.put(CloseWSResponse.class, XTEndPlaySessionResponse.class);
        clsMap.put(ReconcileWSResponse.class, XTReconResponse.class);
        clsMap.put(CancelWSResponse.class, XTCancelResponse.class);
        clsMap.put(NotifyWSResponse.class, XTNotifyResponse.class);
        clsMap.put(NotifyGIPWSResponse.class, XTNotifyGameInProgressResponse.class);

        // Each service method gets both a path and a response class; the two maps must gain
        // entries together, since callGSRClient reads both with the same key.
        urlPathMap.put(ServiceMethods.authenticate, "authenticate");
        respClassTypeMap.put(ServiceMethods.authenticate, InitWSResponse.class);

        urlPathMap.put(ServiceMethods.xtPlay, "play");
        respClassTypeMap.put(ServiceMethods.xtPlay, PlayWSResponse.class);

        urlPathMap.put(ServiceMethods.xtGetPlayerBalance, "getplayerbalance");
        respClassTypeMap.put(ServiceMethods.xtGetPlayerBalance, GetPlayerBalanceWSResponse.class);

        urlPathMap.put(ServiceMethods.endGameSession, "close");
        respClassTypeMap.put(ServiceMethods.endGameSession, CloseWSResponse.class);

        urlPathMap.put(ServiceMethods.xtRecon, "reconcile");
        respClassTypeMap.put(ServiceMethods.xtRecon, ReconcileWSResponse.class);

        // xtCancel posts to the same path as voidPasTransactionWithRefund below, and both decode
        // as CancelWSResponse.
        urlPathMap.put(ServiceMethods.xtCancel, "voidPasTransactionWithRefund");
        respClassTypeMap.put(ServiceMethods.xtCancel, CancelWSResponse.class);

        urlPathMap.put(ServiceMethods.xtNotify, "notify");
        respClassTypeMap.put(ServiceMethods.xtNotify, NotifyWSResponse.class);

        urlPathMap.put(ServiceMethods.notifyGameInProgress, "notifygip");
        respClassTypeMap.put(ServiceMethods.notifyGameInProgress, NotifyGIPWSResponse.class);
        
        urlPathMap.put(ServiceMethods.voidPasTransaction, "voidPasTransaction");
        respClassTypeMap.put(ServiceMethods.voidPasTransaction, CancelWSResponse.class);
        
        // The completePASTransaction paths carry a sub-path after the slash; the reply shape
        // matches the ordinary play and reconcile calls.
        urlPathMap.put(ServiceMethods.completePasTransactionPlay, "completePASTransaction/play");
        respClassTypeMap.put(ServiceMethods.completePasTransactionPlay, PlayWSResponse.class);

        urlPathMap.put(ServiceMethods.completePasTransactionReconcile, "completePASTransaction/reconcile");
        respClassTypeMap.put(ServiceMethods.completePasTransactionReconcile, ReconcileWSResponse.class);

        urlPathMap.put(ServiceMethods.voidPasTransactionWithRefund, "voidPasTransactionWithRefund");
        respClassTypeMap.put(ServiceMethods.voidPasTransactionWithRefund, CancelWSResponse.class);

        urlPathMap.put(ServiceMethods.voidPasTransactionAdminDB, "voidPasTransaction/adminDB");
        respClassTypeMap.put(ServiceMethods.voidPasTransactionAdminDB, CancelWSResponse.class);

        urlPathMap.put(ServiceMethods.openPasSession, "openPasSession");
        respClassTypeMap.put(ServiceMethods.openPasSession, InitWSResponse.class);

        urlPathMap.put(ServiceMethods.closePasSession, "closePasSession");
        respClassTypeMap.put(ServiceMethods.closePasSession, CloseWSResponse.class);
    }

    /**
     * Builds the WS request for an AXTRequest and returns null for any other INSRequest. After the
     * JSON round trip it sets the freespin integration type, denomination amount, game type and
     * custom data cache id from lookups, in that order.
     */
    protected WSRequest getWSRequest(INSRequest request) throws GameException {
        if (request instanceof AXTRequest) {
            AXTRequest req = (AXTRequest) request;
            String node = null;
            WSRequest wsRequest = null;
            try {
                // Both conversion failures are logged with their cause and rethrown as
                // CriticalGLERtException code 1000; the cause itself is not passed to the new
                // exception.
                node = jsonMapper.writeValueAsString(req);
            } catch (JsonProcessingException e) {
                LogFacade.logError(DefaultGsrHandler.class, "Fail to convert ws request to json string because of exception.",
                        e);
                throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1000,
                        "Fail to convert ws request to json string because of exception.");
            }
            try {
                // The target class comes from clsMap by the request's runtime class, e.g. an
                // XTPlayRequest is read back as a PlayWSRequest.
                wsRequest = (WSRequest) jsonMapper.readValue(node, clsMap.get(request.getClass()));
            } catch (IOException e) {
                 LogFacade.logError(DefaultGsrHandler.class, "Fail to json string to ws request because of exception.",
                        e);
                throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1000,
                        "Fail to json string to ws request because of exception.");
            }
            
            // set necessary data by game id
            int gameId = req.getUserData().getGameId();
            // A game id of 0 is treated as unset and resolved by software id instead; if that
            // lookup finds nothing, orElse keeps it at 0.
            if (gameId == 0) {
                Optional<Integer> gameIdOpt = DataManager.gInstance.getGameIdBySoftwareId(req.getSoftwareId());
                gameId = gameIdOpt.orElse(0);
            }
            // The freespin integration type is set only when a new presentation type is present;
            // otherwise it keeps whatever value the JSON round trip carried over.
            if (req.getNewPresentationType() != null) {
                // The lookup uses the resolved gameId, so the software-id fallback above also
                // feeds the technology choice.
                TechnologyTypeValue dbTechnology = DataManager.gInstance.getTechnologyBySkinChannelGamePresentationType(
                        req.getSkinCode(), req.getNewChannel(), PresentationTypeEnum.fromString(req.getNewPresentationType()),
                        gameId);
                LogFacade.logTrace(DefaultGsrHandler.class, "gameId:%s,dbTechnology:%s", gameId, dbTechnology);
                // For a non-LEGACY technology the skin's freespin version decides:
                // DEFAULT_FREESPIN gives V1, OFFER_FREESPIN gives V1 for MIN presentation and V2
                // for any other, and any other version leaves the type unchanged. A missing
                // technology or a LEGACY one always gives V1.
                if (dbTechnology != null && TechnologyIntegrationType.LEGACY != dbTechnology.getIntegrationType()) {
                    SkinValue skin = DataManager.getInstance().getSkin(req.getSkinCode());
                    if (FreespinVersionEnum.DEFAULT_FREESPIN.toString().equals(skin.mPFSVersion)) {
                        wsRequest.setFreespinIntegrationType(WSRequest.FreespinIntegrationType.V1);
                    } else if (FreespinVersionEnum.OFFER_FREESPIN.toString().equals(skin.mPFSVersion)) {
                        if(PresentationTypeEnum.fromString(req.getNewPresentationType()) == PresentationTypeEnum.MIN) {
                            wsRequest.setFreespinIntegrationType(WSRequest.FreespinIntegrationType.V1);
                        }else {
                            wsRequest.setFreespinIntegrationType(WSRequest.FreespinIntegrationType.V2);
                        }
                    }
                } else {
                    wsRequest.setFreespinIntegrationType(WSRequest.FreespinIntegrationType.V1);
                }
            }
            // The amount is copied only when the denom id resolves; otherwise the user data keeps
            // the amount it received from the round trip.
            DenomValue denom = DataManager.getInstance().getDenom(req.getUserData().getDenomId());
            if(denom != null) {
                wsRequest.getUserData().setDenomAmount(BigDecimal.valueOf(denom.mDenomAmount));
            }
            
            // Uses the resolved gameId, including the fallback; when no game is found the game
            // type is left as is.
            GameValue game = DataManager.getInstance().getGame(gameId);
            if (game != null) {
                wsRequest.getUserData().setGameType(GameTypeEnum.fromString(game.mGameType));
            }
            
            // The cache id is read from a thread-local, so this call sees only what was stored on
            // the current thread.
            wsRequest.setCustomDataCacheId(CustomNsThreadLocal.getCacheId());
            return wsRequest;
        } else {
            // Any other request type is only traced and yields null without conversion.
            LogFacade.logTrace(DefaultGsrHandler.class, "INSRequest isn't AXTRequest:" + request);
            return null;
        }
    }

    /**
     * Maps a WS reply back to its NS type with the same JSON round trip, looking up clsMap by the
     * reply's runtime class, e.g. PlayWSResponse becomes XTPlayResponse. Both conversion failures
     * are logged and rethrown as CriticalGLERtException code 1000.
     */
    protected INSResponse getNSResponse(com.talrolin.microservice.common.vo.ws.WSResponse response) {
        INSResponse res = null;
        String node = null;
        try {
            node = jsonMapper.writeValueAsString(response);
        } catch (JsonProcessingException e) {
            LogFacade.logError(DefaultGsrHandler.class,
                    "Fail to convert ws response to json string because of exception.", e);
            throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1000,
                    "Fail to convert ws response to json string because of exception.");
        }
        try {
            res = (INSResponse) jsonMapper.readValue(node, clsMap.get(response.getClass()));
        } catch (IOException e) {
            LogFacade.logError(DefaultGsrHandler.class,
                    "Fail to convert json string to ws response because of exception.", e);
            throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1000,
                    "Fail to convert json string to ws response because of exception.");
        }
        return res;
    }
    
    /**
     * Runs the whole first phase: convert the NS request, attach GIP transaction ids when
     * invokeNss is true, call GSR with no extra headers, and convert the decoded reply back to an
     * NS response.
     */
    @Override
    public INSResponse sendFirstGsrRequest(INSRequest request, ServiceMethods requestType, boolean invokeNss)
            throws GameException {
        WSRequest req = getWSRequest(request);
        if (invokeNss) {
            // The ids come from a thread-local map filled on this thread; the keys must match
            // "GipTxnId" and "GipTxnidOrgSessionId" exactly, and a missing key gives null, which
            // is passed to the setter as is.
            Map<String, Long> map = GIPTxnOrgSessionThreadLocal.getParams();
            if (map != null) {
                req.getUserData().setGipTxnId(map.get("GipTxnId"));
                req.getUserData().setGipTxnidOrgSessionId(map.get("GipTxnidOrgSessionId"));
            }
        }
        // The flag is copied onto the request in both cases, while the GIP ids above are added
        // only when it is true.
        req.setInvokeNss(invokeNss);
        WSResponse resp = callGSRClient(req, null, requestType);

        return getNSResponse(resp);
    }

    /**
     * Performs one GSR call: the WS request becomes a JSON payload inside a FlowRequest, which is
     * encoded in GsrClient's protocol and posted to the method's path; the reply is read as a
     * FlowResponse whose payload is decoded as the method's response class. Each encoding or
     * decoding failure is logged and rethrown as CriticalGLERtException code 1000.
     */
    protected WSResponse callGSRClient(WSRequest requestPayload, Map<String, String> requestHeaders,
            ServiceMethods requestType) {
        FlowRequest req = new FlowRequest();
        // A null header map is replaced with an empty one, so the FlowRequest always carries a
        // map; a caller's non-null map is used as given.
        if (requestHeaders == null) {
            requestHeaders = new HashMap<String, String>();
        }
        req.setExtensionHeaders(requestHeaders);

        String payload = null;
        try {
            payload = jsonMapper.writeValueAsString(requestPayload);
        } catch (JsonProcessingException e) {
            LogFacade.logError(DefaultGsrHandler.class, "Fail to convert gsr request payload because of exception.", e);
            throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1000,
                    "Fail to convert gsr request payload because of exception.");
        }
        req.setPayload(payload);
        // The full JSON payload is traced together with the service method, before it is wrapped.
        LogFacade.logTrace(DefaultGsrHandler.class, "requestMethod=%s,request:\n%s", requestType, payload);

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            // Writer and reader are both created for GsrClient's protocol, so the encoding of the
            // request and the decoding of the reply follow the same format.
            VoSerializerFactory.INSTANCE.createFlowRequestVoWriter(GsrClient.INSTANCE.getProtocol()).write(req, bos);
        } catch (IOException e) {

            LogFacade.logError(DefaultGsrHandler.class, "Fail to write gsr flow request because of exception.", e);
            throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1000,
                    "Fail to write gsr flow request because of exception.");
        }
        // The path comes from urlPathMap by request type; the body is the whole encoded
        // FlowRequest, not the bare JSON payload.
        HttpConnectorResponse resp = GsrClient.INSTANCE.sendRequest(urlPathMap.get(requestType), bos.toByteArray(), null);

        ByteArrayInputStream bis = new ByteArrayInputStream(resp.getResponseContent());
        FlowResponse flowResp = null;
        try {
            flowResp = VoSerializerFactory.INSTANCE.createFlowResponseVoReader(GsrClient.INSTANCE.getProtocol())
                    .read(bis);
        } catch (IOException e) {
            LogFacade.logError(DefaultGsrHandler.class, "Fail to convert gsr flow response because of exception.", e);
            throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1000,
                    "Fail to convert gsr flow response because of exception.");
        }

        // handleFlowResponseErrorStatus throws for every status but SUCCESS, so the payload below
        // is decoded only on success.
        if (FlowResponse.Status.SUCCESS != flowResp.getStatus()) {
            handleFlowResponseErrorStatus(flowResp.getStatus());
        }

        String respPayload = flowResp.getPayload();
        LogFacade.logTrace(DefaultGsrHandler.class, "requestMethod=%s,response:\n%s", requestType, respPayload);
        try {
            // Decoded as respClassTypeMap's class for this method, e.g. endGameSession reads the
            // payload as CloseWSResponse.
            return (WSResponse) jsonMapper.readValue(respPayload, respClassTypeMap.get(requestType));
        } catch (IOException e) {
            LogFacade.logError(DefaultGsrHandler.class, "Fail to convert gsr response payload because of exception.", e);
            throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1000,
                    "Fail to convert gsr response payload because of exception.");
        }
    }


    /**
     * Leaves req untouched; this handler has no step between the first GSR call and the NS
     * request.
     */
    @Override
    public void prepareNSRequest(INSResponse firstResp, INSRequest req) {
    	
    }

    /**
     * Makes no second GSR call and returns responseNs unchanged, ignoring firstResp and req.
     */
    @Override
    public INSResponse sendSecondGsrRequest(INSResponse firstResp, INSResponse responseNs, INSRequest req)
            throws GameException {
        return responseNs;
    }

    /**
     * Turns a flow status into a logged CriticalGLERtException with a status-specific code; only
     * SUCCESS returns normally. GSR gives 1061, NSS 1062, PAS 1063, CFGS 1064, Cache 1065, UID
     * 1066, NSS notify 1611, an unfinished freespin_v2 session 1614, and the other three
     * freespin_v2 errors share 1615; RGS and any unlisted status give 1000.
     */
    protected void handleFlowResponseErrorStatus(FlowResponse.Status status) {
        switch (status) {
        // callGSRClient skips this method on SUCCESS; the case keeps the switch from falling to
        // default if it is called with that status.
        case SUCCESS:
            break;
        case SYSTEM_GSR_ERROR:
            LogFacade.logError(DefaultGsrHandler.class, "Fail to invoke GSR because of exception.");
            throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1061, "Fail to invoke GSR because of exception.");
        case SYSTEM_NSS_ERROR:
            LogFacade.logError(DefaultGsrHandler.class,
                    "Fail to invoke GSR because of exception on GSR invoke NSS.");
            throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1062,
                    "Fail to invoke GSR because of exception on GSR invoke NSS.");
        case SYSTEM_PAS_ERROR:
            LogFacade.logError(DefaultGsrHandler.class,
                    "Fail to invoke GSR because of exception on GSR invoke PAS.");
            throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1063,
                    "Fail to invoke GSR because of exception on GSR invoke PAS.");
        case SYSTEM_CFGS_ERROR:
            LogFacade.logError(DefaultGsrHandler.class, "Fail to invoke GSR because of exception on GSR invoke CFGS.");
            throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1064,
                    "Fail to invoke GSR because of exception on GSR invoke CFGS.");
        case SYSTEM_CACHE_ERROR:
            LogFacade.logError(DefaultGsrHandler.class,
                    "Fail to invoke GSR because of exception on GSR invoke Cache.");
            throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1065,
                    "Fail to invoke GSR because of exception on GSR invoke Cache.");
        // Shares code 1000 with the conversion failures and the default case, so only the logged
        // message distinguishes an RGS error.
        case SYSTEM_RGS_ERROR:
            LogFacade.logError(DefaultGsrHandler.class, "Fail to invoke GSR because of exception on GSR invoke RGS.");
            throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1000,
                    "Fail to invoke GSR because of exception on GSR invoke RGS.");
        case SYSTEM_UID_ERROR:
            LogFacade.logError(DefaultGsrHandler.class, "Fail to invoke GSR because of exception on GSR invoke UID.");
            throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1066,
                    "Fail to invoke GSR because of exception on GSR invoke UID.");
        case SYSTEM_NSS_NOTIFY_ERROR:
            LogFacade.logError(DefaultGsrHandler.class,
                    "Fail to invoke GSR because of exception on GSR invoke NSS(For Notify).");
            throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1611,
                    "Fail to invoke GSR because of exception on GSR invoke NSS(For Notify).");
        case PFS_V2_UNFINISHED_ERROR:
            LogFacade.logError(DefaultGsrHandler.class,
                    "Fail to invoke GSR because of exception on active freespin_v2 session in other channel with same camapaign.");
            throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1614,
                    "Fail to invoke GSR because of exception on active freespin_v2 session in other channel with same camapaign.");
        // Expired campaign, insufficient funds and closed wallet all throw code 1615, so the code
        // alone does not tell them apart; the message does.
        case PFS_V2_EXPIRED_GSR_ERROR:
            LogFacade.logError(DefaultGsrHandler.class,
                    "Fail to invoke GSR because of exception on freespin_v2 campaign is expired.");
            throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1615,
                    "Fail to invoke GSR because of exception on freespin_v2 campaign is expired.");
        case PFS_V2_INSUFFICIENT_FUNDS_GSR_ERROR:
            LogFacade.logError(DefaultGsrHandler.class,
                    "Fail to invoke GSR because of exception on freespin_v2 insufficient fund.");
            throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1615,
                    "Fail to invoke GSR because of exception on freespin_v2 insufficient fund.");
        case PFS_V2_WALLET_CLOSED_GSR_ERROR:
            LogFacade.logError(DefaultGsrHandler.class,
                    "Fail to invoke GSR because of exception on freespin_v2 wallet is closed.");
            throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1615,
                    "Fail to invoke GSR because of exception on freespin_v2 wallet is closed.");
        // Any status without its own case lands here and throws code 1000 with a generic message.
        default:
            LogFacade.logError(DefaultGsrHandler.class,
                    "Fail to invoke GSR because of unknown exception.");
            throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1000,
                    "Fail to invoke GSR because of unknown exception.");
        }
    }

}
